/*
 * Runs the full Tomcat job through MigrationToolStarter.main and checks the output folder end to
 * end. It covers listeners and virtual hosts, applications, JDBC pools, the realm with its users
 * and groups files, deployment copies, libraries, web.xml additions and start-up options. The
 * shared loader points at a jar in its own temp folder, so the test can see that jar copied to
 * lib/sl and listed in assets.xml. A stale file placed in the output checks that the output folder
 * is emptied before anything is written.
 */
package com.melnetix.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnetix.cipher.PasswordCipherUtil;
import com.melnetix.migration.config.Constants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

class MelneTixStarterTest {

	@TempDir
	Path tmp;

	@Test
	void migratesTomcatFilesIntoTheMelneTixTemplate() throws Exception {
		File in = tmp.resolve("in").toFile();
		FileUtil.copyContent(new File("src/test/resources/tomcat"), in, true);
		File shared = tmp.resolve("shared").toFile();
		FileUtil.writeUtf8String("jar", new File(shared, "util-1.0.jar"));
		// A glob over an absolute temp path; the single jar it matches is expected in lib/sl.
		FileUtil.writeUtf8String("shared.loader=" + shared + "/*.jar\n", new File(in, "catalina.properties"));
		File out = tmp.resolve("out").toFile();
		out.mkdirs();
		// Pre-existing output content that must be gone after the run.
		FileUtil.writeUtf8String("stale", new File(out, "old.txt"));
		Constants.sourcetype = "tomcat";
		Constants.inputPath = in.getPath();
		Constants.outputPath = out.getPath();

		// Called with no arguments; the Constants fields set above are the only input this test
		// gives it.
		MigrationToolStarter.main(new String[0]);

		assertFalse(new File(out, "old.txt").exists());
		Document xml = new SAXReader().read(new File(out, "conf/melnetix.xml"));
		// 8080 is free and runs on the executor's threads; 9060 is taken, so it moves up by 10
		assertEquals("300", xml.valueOf("//http-listener[@name='tong-http-listener-8080']/protocol/@max-threads"));
		assertEquals("8", xml.valueOf("//http-listener[@name='tong-http-listener-8080']/protocol/@min-spare-threads"));
		assertEquals("9070", xml.valueOf("//http-listener[@name='tong-http-listener-9070']/@port"));
		// HTTPS and AJP connectors on the template's ports merge into its listeners
		assertEquals("JKS", xml.valueOf("//http-listener[@name='tong-https-listener']/ssl/@keystore-type"));
		assertEquals("16384", xml.valueOf("//ajp-listener[@name='tong-ajp-listener']/ajp-options/@packet-size"));
		assertEquals("tong-http-listener-8080,tong-http-listener-9070,tong-http-listener",
				xml.valueOf("//virtual-host[@name='www.example.com']/@listeners"));
		assertEquals("127\\.0\\.0\\.1|192\\.168\\.1\\.\\d+",
				xml.valueOf("//virtual-host[@name='www.example.com']/remote-filter/@allow-addr"));
		assertNull(xml.selectSingleNode("//virtual-host[@name='server']/remote-filter/@allow-addr"));
		assertEquals("www.example.com", xml.valueOf("//web-app[@name='blog']/@vs-names"));
		assertEquals("/shop", xml.valueOf("//web-app[@name='shop']/@context-root"));
		assertEquals("jdbc:mysql://localhost:3306/shop", xml.valueOf("//jdbc-connection-pool[@name='jdbc/globalDB']/@jdbc-url"));
		assertEquals("20", xml.valueOf("//jdbc-connection-pool[@name='jdbc/globalDB']/@max-active"));
		assertEquals("org.postgresql.Driver", xml.valueOf("//jdbc-connection-pool[@name='jdbc/ctxDB']/@jdbc-driver"));
		assertNotNull(xml.selectSingleNode("//security-service/auth-realm[@name='fileEnginesRealm']"));
		assertEquals("false", xml.valueOf("//hot-deploy/@enabled"));

		assertTrue(new File(out, "deployment/shop/index.jsp").exists());
		assertTrue(new File(out, "deployment/blog/index.jsp").exists());
		// Driver jars from the input reach lib, but Tomcat's own catalina.jar must not.
		assertTrue(new File(out, "lib/mysql-connector-java-5.1.49.jar").exists());
		assertFalse(new File(out, "lib/catalina.jar").exists());
		assertTrue(new File(out, "lib/sl/util-1.0.jar").exists());
		assertTrue(read(out, "conf/assets.xml").contains("<lib>util-1.0.jar</lib>"));
		String users = read(out, "conf/security/fileEnginesRealm_users.properties");
		// The expected entry is built the same way the users file should hold it: a SHA-256 digest
		// from PasswordCipherUtil, never the plain password.
		assertTrue(users.contains("alice=" + PasswordCipherUtil.digest("SHA-256", "alicepw")));
		assertTrue(read(out, "conf/security/fileEnginesRealm_groups.properties").contains("bob=manager-gui"));
		String webXml = read(out, "deployment/shop/WEB-INF/web.xml");
		assertTrue(webXml.contains("<realm-name>fileEnginesRealm</realm-name>"));
		assertTrue(webXml.contains("<jsp-config>"));
		assertTrue(read(out, "deployment/shop/WEB-INF/melnetix-web.xml")
				.contains("<manager max-active-sessions=\"500\" max-inactive-interval=\"1800\""));
		String vmoptions = read(out, "bin/external.vmoptions");
		assertTrue(vmoptions.contains("-Xms256m") && vmoptions.contains("-Dfile.encoding=UTF-8"));
		// The input's JAVA_HOME is expected on the line right after the #java_home marker.
		assertTrue(vmoptions.contains("#java_home\n/usr/lib/jvm/java-8"));
		// Only the true form of WebModuleOnly may remain; a leftover false would conflict.
		assertTrue(vmoptions.contains("-DWebModuleOnly=true") && !vmoptions.contains("-DWebModuleOnly=false"));
	}

	/**
	 * Turns CRLF into LF, so the contains checks that use "\n" pass whichever line endings the
	 * files were written with.
	 */
	private static String read(File dir, String name) throws Exception {
		return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8).replace("\r\n", "\n");
	}
}
