/*
 * Runs the WebSphere EJB job on an application folder that is also copied into the home's
 * deployment folder, answering the prompts with the source path, the home path and "2". It checks
 * the bindings turned into melnetix-ejb.xml and melnetix-application.xml, and that
 * WebsphereDefaultVersion is 9 afterwards.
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

class WebSphereEJBMigrationStarterTest {

	@TempDir
	Path tmp;

	@Test
	void migratesIbmEjbAndApplicationBindingsIntoTheDeployedModule() throws Exception {
		File app = tmp.resolve("store").toFile();
		FileUtil.copyContent(new File("src/test/resources/websphere/store"), app, true);
		File home = tmp.resolve("home").toFile();
		// The assertions read this deployed copy, not the source folder.
		FileUtil.copyContent(app, new File(home, "deployment/store"), true);
		Constants.sourcetype = "WebSphereEJBServer";
		System.setIn(new TerminalInput(app.getPath(), home.getPath(), "2"));

		MigrationToolStarter.main(new String[0]);

		Document ejb = new SAXReader().read(new File(home, "deployment/store/META-INF/melnetix-ejb.xml"));
		assertEquals("HelloBean", ejb.valueOf("/melnetix-ejb-jar/enterprise-beans/ejb/ejb-name"));
		assertEquals("ejb/HelloBean", ejb.valueOf("//ejb/jndi-name"));
		// The bean's timeout is expected as a property named time-out.
		assertEquals("600", ejb.valueOf("//ejb/property[@name='time-out']/@value"));
		// written only into the default descriptor the starter creates
		Document application = new SAXReader().read(new File(home, "deployment/store/META-INF/melnetix-application.xml"));
		assertEquals("manager", application.valueOf("/melnetix-application-app/security-role-mapping/role-name"));
		assertEquals("managers", application.valueOf("//security-role-mapping/group-name"));
		assertEquals(9, Constants.WebsphereDefaultVersion);
	}
}
