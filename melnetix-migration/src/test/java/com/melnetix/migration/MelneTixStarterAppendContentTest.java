package com.melnetix.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melnetix.migration.config.Constants;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

/** appendContent on MelneTix 6 for Windows: where -DWebModuleOnly=true goes in each script shape. */
class MelneTixStarterAppendContentTest {

	@TempDir
	Path tmp;

	@Test
	void webModuleOnlyFlagFollowsTheJavaOptsLines() throws Exception {
		Constants.outputPath = tmp.toString();
		Constants.MelnetixDefaultVersion = 6;
		Constants.operatingSystem = 1;
		File vmoptions = tmp.resolve("bin/external.vmoptions").toFile();
		File bat = tmp.resolve("bin/startserver.bat").toFile();
		String rem = "rem adjust endorsed lib depending on the java version";
		String[][] cases = {
				// no JAVA_OPTS value: a new set line after the rem marker
				{ "set JAVA_OPTS=\n" + rem + "\n", "set JAVA_OPTS=\n" + rem + "\nset JAVA_OPTS=-DWebModuleOnly=true\n" },
				// one value: extended right after it
				{ "set JAVA_OPTS=-Xmx1g\n" + rem + "\n",
						"set JAVA_OPTS=-Xmx1g\nset JAVA_OPTS=%JAVA_OPTS% -DWebModuleOnly=true\n" + rem + "\n" },
				// several: after the last line that extends %JAVA_OPTS%
				{ "set JAVA_OPTS=-Xmx1g\nset JAVA_OPTS=%JAVA_OPTS% -Xss1m\nset JAVA_OPTS=%JAVA_OPTS% -Da=b\necho\n",
						"set JAVA_OPTS=-Xmx1g\nset JAVA_OPTS=%JAVA_OPTS% -Xss1m\nset JAVA_OPTS=%JAVA_OPTS% -Da=b\n"
								+ "set JAVA_OPTS=%JAVA_OPTS% -DWebModuleOnly=true\necho\n" },
				// already present and not commented out: left alone
				{ "set JAVA_OPTS=-DWebModuleOnly=true\n", "set JAVA_OPTS=-DWebModuleOnly=true\n" } };
		Method appendContent = MelneTixStarter.class.getDeclaredMethod("appendContent");
		appendContent.setAccessible(true);
		for (String[] c : cases) {
			FileUtil.writeUtf8String("#jvm_options\n#server_options\n", vmoptions);
			FileUtil.writeUtf8String(c[0], bat);
			appendContent.invoke(null);
			assertEquals(c[1], FileUtil.readUtf8String(bat).replace("\r\n", "\n"));
			assertEquals("#jvm_options\n#server_options\n-DWebModuleOnly=true\n",
					FileUtil.readUtf8String(vmoptions).replace("\r\n", "\n"));
		}
	}
}
