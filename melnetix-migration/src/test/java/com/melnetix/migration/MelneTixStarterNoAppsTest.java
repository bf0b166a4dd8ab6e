/*
 * Runs the Tomcat migration on a copy of the sample Tomcat input with every application removed,
 * then reads the generated conf/melnetix.xml. The migration gets the input and output folders only
 * through static fields on Constants, so those fields must be set before execTomcatMigration is
 * called.
 */
package com.melnetix.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.melnetix.migration.config.Constants;

import java.io.File;
import java.nio.file.Path;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

/** Tomcat job on configuration without any application: no deployment folder is made. */
class MelneTixStarterNoAppsTest {

	@TempDir
	Path tmp;

	@Test
	void migratesConfigurationWithoutApplications() throws Exception {
		File in = tmp.resolve("in").toFile();
		// Works on a temp copy, so the deletions and the server.xml edit below leave the shared
		// test resources untouched.
		FileUtil.copyContent(new File("src/test/resources/tomcat"), in, true);
		FileUtil.del(new File(in, "shop"));
		FileUtil.del(new File(in, "blog.war"));
		// The regex removes every self-closing Context element, so server.xml declares no
		// application either.
		FileUtil.writeUtf8String(FileUtil.readUtf8String(new File(in, "server.xml")).replaceAll("<Context [^>]*/>", ""),
				new File(in, "server.xml"));
		File out = tmp.resolve("out").toFile();
		out.mkdirs();
		Constants.inputPath = in.getPath();
		Constants.outputPath = out.getPath();

		MelneTixStarter.execTomcatMigration();

		Document xml = new SAXReader().read(new File(out, "conf/melnetix.xml"));
		assertEquals("false", xml.valueOf("//hot-deploy/@enabled"));
		assertNotNull(xml.selectSingleNode("//security-service/auth-realm[@name='fileEnginesRealm']"));
	}
}
