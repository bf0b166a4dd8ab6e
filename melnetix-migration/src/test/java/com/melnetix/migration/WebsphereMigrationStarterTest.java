/*
 * Runs the WebSphere web job with two answers, the app path and the home path, against a home
 * whose melnetix.xml is a minimal stub declaring demo on vs-names "server". It checks values taken
 * from the descriptors into melnetix-web.xml, and that the demo entry in melnetix.xml is rewritten
 * with default_host and jsp-compile true.
 */
package com.melnetix.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melnetix.migration.config.Constants;

import java.io.File;
import java.nio.file.Path;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

class WebsphereMigrationStarterTest {

	@TempDir
	Path tmp;

	@Test
	void migratesIbmWebDescriptorsIntoTheDeployedApp() throws Exception {
		File app = tmp.resolve("demo").toFile();
		FileUtil.copyContent(new File("src/test/resources/websphere/demo"), app, true);
		File home = tmp.resolve("home").toFile();
		FileUtil.copyContent(app, new File(home, "deployment/demo"), true);
		FileUtil.writeUtf8String("<melnetix><apps><web-app name=\"demo\" context-root=\"/demo\" vs-names=\"server\"/></apps></melnetix>",
				new File(home, "conf/melnetix.xml"));
		Constants.sourcetype = "websphere";
		// Only two answers are queued; this job gets no option number.
		System.setIn(new TerminalInput(app.getPath(), home.getPath()));

		MigrationToolStarter.main(new String[0]);

		Document web = new SAXReader().read(new File(home, "deployment/demo/WEB-INF/melnetix-web.xml"));
		assertEquals("demo-web", web.valueOf("/melnetix-web-app/context-root"));
		assertEquals("3", web.valueOf("//property[@name='reload-interval']/@value"));
		assertEquals("false", web.valueOf("//property[@name='enable-directory-browsing']/@value"));
		Document conf = new SAXReader().read(new File(home, "conf/melnetix.xml"));
		assertEquals("default_host", conf.valueOf("//web-app[@name='demo']/@vs-names"));
		assertEquals("true", conf.valueOf("//web-app[@name='demo']/@jsp-compile"));
	}
}
