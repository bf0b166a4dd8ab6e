#!/bin/sh
JAVA_OPTS="-Xms256m -Xmx1024m -Dfile.encoding=UTF-8"
JAVA_OPTS="$JAVA_OPTS $JSSE_OPTS"
export JAVA_HOME=/usr/lib/jvm/java-8
