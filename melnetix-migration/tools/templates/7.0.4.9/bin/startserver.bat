@echo off
rem Stand-in for the MelneTix install's bin/startserver.bat: only the lines the migration reads and edits.
set JAVA_OPTS=
rem adjust endorsed lib depending on the java version
java %JAVA_OPTS% -cp "%~dp0..\lib\*" com.melnetix.Server %*
