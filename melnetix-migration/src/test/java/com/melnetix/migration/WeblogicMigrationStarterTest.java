/*
 * Each test zips the sample shop folder into a WAR, copies the MelneTix template into a home, and
 * places the app's web.xml in the deployed shop folder. It then answers the prompts with the WAR
 * path, the home path and "3". The first test checks melnetix-web.xml, the web.xml cookie settings
 * and the vmoptions. The second checks that a javaEncoding init-param already in
 * conf/default-web.xml is updated rather than added a second time.
 */
package com.melnetix.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnetix.migration.config.Constants;

import java.io.File;
import java.nio.file.Path;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.ZipUtil;

class WeblogicMigrationStarterTest {

	@TempDir
	Path tmp;

	@Test
	void migratesWarIntoTheDeployedApp() throws Exception {
		File war = tmp.resolve("apps/shop.war").toFile();
		ZipUtil.zip(new File("src/test/resources/weblogic/shop").getAbsolutePath(), war.getPath());
		File home = tmp.resolve("home").toFile();
		FileUtil.copyContent(new File(Constants.getMelneTixTemplatePath(Constants.melnetixVersion)), home, true);
		// The deployed shop needs this web.xml; the cookie assertions read it back from here.
		FileUtil.copy(new File("src/test/resources/weblogic/shop/WEB-INF/web.xml"), new File(home, "deployment/shop/WEB-INF/web.xml"), true);
		Constants.sourcetype = "weblogic";
		System.setIn(new TerminalInput(war.getPath(), home.getPath(), "3"));

		MigrationToolStarter.main(new String[0]);

		Document twWeb = new SAXReader().read(new File(home, "deployment/shop/WEB-INF/melnetix-web.xml"));
		assertEquals("/shop", twWeb.valueOf("/melnetix-web-app/context-root"));
		assertEquals("true", twWeb.valueOf("//property[@name='prefer-web-inf-classes']/@value"));
		assertEquals("UTF-8", twWeb.valueOf("//property[@name='input-charset']/@value"));
		assertEquals("/data/shop/images/*", twWeb.valueOf("//property/@aliases"));
		Document web = new SAXReader().read(new File(home, "deployment/shop/WEB-INF/web.xml"));
		// local-name() matches elements whatever namespace web.xml declares.
		assertEquals("SHOPSESSIONID", web.valueOf("//*[local-name()='cookie-config']/*[local-name()='name']"));
		assertEquals("/shop", web.valueOf("//*[local-name()='cookie-config']/*[local-name()='path']"));
		String vmoptions = FileUtil.readUtf8String(new File(home, "bin/external.vmoptions"));
		// Uses System.lineSeparator() because the marker and its option are expected on
		// consecutive lines joined by the platform separator; the message prints the file if the
		// check fails.
		assertTrue(vmoptions.contains("#jvm_options" + System.lineSeparator() + "-Djava.io.tmpdir=/tmp/shop-jsp"), vmoptions);
		assertTrue(vmoptions.contains("#server_options" + System.lineSeparator() + "-DSharedSessionEnabled=true"), vmoptions);
	}

	@Test
	void updatesAJavaEncodingTheDefaultWebXmlAlreadyHas() throws Exception {
		File war = tmp.resolve("apps/shop.war").toFile();
		ZipUtil.zip(new File("src/test/resources/weblogic/shop").getAbsolutePath(), war.getPath());
		File home = tmp.resolve("home").toFile();
		FileUtil.copyContent(new File(Constants.getMelneTixTemplatePath(Constants.melnetixVersion)), home, true);
		FileUtil.copy(new File("src/test/resources/weblogic/shop/WEB-INF/web.xml"), new File(home, "deployment/shop/WEB-INF/web.xml"), true);
		File defaultWeb = new File(home, "conf/default-web.xml");
		// replace hits every servlet-class end tag, adding a javaEncoding init-param set to UTF-8
		// after each one.
		FileUtil.writeUtf8String(FileUtil.readUtf8String(defaultWeb).replace("</servlet-class>",
				"</servlet-class>\n        <init-param><param-name>javaEncoding</param-name><param-value>UTF-8</param-value></init-param>"),
				defaultWeb);
		Constants.sourcetype = "weblogic";
		System.setIn(new TerminalInput(war.getPath(), home.getPath(), "3"));

		MigrationToolStarter.main(new String[0]);

		Document web = new SAXReader().read(defaultWeb);
		// Exactly one javaEncoding name must remain, now with GBK: the existing entry is changed,
		// not duplicated.
		assertEquals(1, web.selectNodes("//*[local-name()='param-name'][.='javaEncoding']").size());
		assertEquals("GBK", web.valueOf("//*[local-name()='init-param'][*[local-name()='param-name']='javaEncoding']/*[local-name()='param-value']"));
	}
}
