/*
 * Each test writes only the Tomcat start script it needs into the input folder and the MelneTix
 * files into the output folder. It sets the static Constants through setUp, runs
 * StartupParameters.parameter(), then reads the result. The cases cover catalina.sh and .bat
 * scripts with versions 6 and 7.
 */
package com.melnetix.migration.service.allocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnetix.migration.config.Constants;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

/**
 * The start-up parameter step of the Tomcat job (MelneTixStarter calls StartupParameters.parameter()
 * after copying the template), run on a Tomcat input folder and a MelneTix output folder.
 */
class StartupParametersTest {

	@TempDir
	Path tmp;

	private File in;
	private File out;

	/**
	 * The tests pass 1 with .bat scripts and 2 with catalina.sh. MelneTix_WithJDK is forced false
	 * so every case starts from the same setting.
	 */
	private void setUp(int operatingSystem, int version) {
		in = tmp.resolve("in").toFile();
		out = tmp.resolve("out").toFile();
		Constants.inputPath = in.getPath();
		Constants.outputPath = out.getPath();
		Constants.operatingSystem = operatingSystem;
		Constants.MelnetixDefaultVersion = version;
		Constants.MelneTix_WithJDK = false;
	}

	@Test
	void linuxMergeKeepsCommentsAndReplacesTheOppositeBoolean() throws Exception {
		setUp(2, 7);
		// The input sets -Dapp.cache=true while the output already has -Dapp.cache=false. The
		// merge must keep true, drop false and keep the comment line first.
		FileUtil.writeUtf8String("JAVA_OPTS=\"-Xms256m -Dapp.cache=true\"\n", new File(in, "catalina.sh"));
		FileUtil.writeUtf8String("# keep heap small here\n#java_home\n#jvm_options\n-Dapp.cache=false\n#server_options\n",
				new File(out, "bin/external.vmoptions"));

		StartupParameters.parameter();

		String vmoptions = FileUtil.readUtf8String(new File(out, "bin/external.vmoptions"));
		assertTrue(vmoptions.startsWith("# keep heap small here\n"), vmoptions);
		assertTrue(vmoptions.contains("-Dapp.cache=true") && !vmoptions.contains("-Dapp.cache=false"), vmoptions);
	}

	@Test
	void linuxSetsJavaHomeInEnvironmentConfWithTwoUserAssignments() throws Exception {
		setUp(2, 6);
		FileUtil.writeUtf8String("export JAVA_HOME=/opt/jdk8\n", new File(in, "catalina.sh"));
		FileUtil.writeUtf8String("#java_home\n#jvm_options\n", new File(out, "bin/external.vmoptions"));
		// Both JAVA_HOME lines are expected to be replaced, not just the first; EXTRA stays as it
		// is.
		FileUtil.writeUtf8String("JAVA_HOME=/opt/a\nJAVA_HOME=/opt/b\nEXTRA=1\n", new File(out, "conf/environment.conf"));

		StartupParameters.parameter();

		assertEquals("JAVA_HOME=/opt/jdk8\nJAVA_HOME=/opt/jdk8\nEXTRA=1\n",
				FileUtil.readUtf8String(new File(out, "conf/environment.conf")));
	}

	@Test
	void windows6KeepsStartserverOptionsAndSetsJavaHome() throws Exception {
		setUp(1, 6);
		FileUtil.writeUtf8String("set JAVA_OPTS=-Xms256m\nset JAVA_OPTS=%JAVA_OPTS% -Dfile.encoding=UTF-8\n",
				new File(in, "bin/catalina.bat"));
		FileUtil.writeUtf8String("set JAVA_HOME=C:\\jdk8\n", new File(in, "bin/setclasspath.bat"));
		FileUtil.writeUtf8String("#java_home\n#jvm_options\n", new File(out, "bin/external.vmoptions"));
		// The -Xms1g -Xmx1g -Xss1m line is expected split into one set line per option, with each
		// option after the first appended to %JAVA_OPTS%.
		FileUtil.writeUtf8String("set JAVA_HOME=C:\\a\nset JAVA_HOME=C:\\b\nset JAVA_OPTS=-Xms1g -Xmx1g -Xss1m\n"
				+ "java %JAVA_OPTS% com.melnetix.Server\n", new File(out, "bin/startserver.bat"));

		StartupParameters.parameter();

		// Normalizes CRLF, so the checks pass with either line ending.
		String bat = FileUtil.readUtf8String(new File(out, "bin/startserver.bat")).replace("\r\n", "\n");
		assertTrue(bat.contains("set JAVA_HOME=C:\\jdk8") && !bat.contains("C:\\a") && !bat.contains("C:\\b"), bat);
		assertTrue(bat.contains("set JAVA_OPTS=-Xms1g\nset JAVA_OPTS=%JAVA_OPTS% -Xmx1g\nset JAVA_OPTS=%JAVA_OPTS% -Xss1m\n"), bat);
		assertTrue(bat.contains("set JAVA_OPTS=%JAVA_OPTS% -Dfile.encoding=UTF-8"), bat);
	}

	@Test
	void windows7MigratesAppendingJavaOptsLines() throws Exception {
		setUp(1, 7);
		// Here catalina.bat sits at the input root, whereas the version 6 case used bin/.
		FileUtil.writeUtf8String("set JAVA_OPTS=-Xms256m\nset JAVA_OPTS=%JAVA_OPTS% -Dfile.encoding=UTF-8\n",
				new File(in, "catalina.bat"));
		FileUtil.writeUtf8String("#java_home\n#jvm_options\n#server_options\n", new File(out, "bin/external.vmoptions"));

		StartupParameters.parameter();

		String vmoptions = FileUtil.readUtf8String(new File(out, "bin/external.vmoptions"));
		assertTrue(vmoptions.contains("\n-Xms256m\n") && vmoptions.contains("\n-Dfile.encoding=UTF-8\n"), vmoptions);
		// The %JAVA_OPTS% references must not be carried over; only the bare options belong in
		// vmoptions.
		assertFalse(vmoptions.contains("%"), vmoptions);
	}
}
