package com.melnetix.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnetix.migration.config.Constants;

import java.io.File;
import java.nio.file.Path;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

/**
 * Tomcat job on applications and shared libraries beside the plain sample: a Host without appBase,
 * a root Context whose docBase lies outside the input, web.xml files with a login-config inside a
 * comment, an application without web.xml, a war backup file and several shared.loader entries.
 */
class MelneTixStarterAppsTest {

	private static final String COMMENTED_LOGIN = "  <!--\n  <login-config>\n    <auth-method>FORM</auth-method>\n  </login-config>\n  -->\n"
			+ "  <login-config>\n    <auth-method>BASIC</auth-method>\n  </login-config>\n";

	@TempDir
	Path tmp;

	@Test
	void migratesEveryApplicationAndSharedLibrary() throws Exception {
		File in = tmp.resolve("in").toFile();
		FileUtil.copyContent(new File("src/test/resources/tomcat"), in, true);
		// the root Context's docBase is named like a folder of the working directory (the module's tools/)
		File ext = tmp.resolve("tools").toFile();
		FileUtil.writeUtf8String("ext", new File(ext, "index.jsp"));
		FileUtil.writeUtf8String("intra", new File(in, "intra/index.html"));
		FileUtil.writeUtf8String("static", new File(in, "static/index.html"));
		FileUtil.writeUtf8String("<web-app>\n  <display-name>notes</display-name>\n" + COMMENTED_LOGIN + "</web-app>\n",
				new File(in, "notes/WEB-INF/web.xml"));
		FileUtil.writeUtf8String("<web-app>\n  <display-name>shop</display-name>\n" + COMMENTED_LOGIN + "</web-app>\n",
				new File(in, "shop/WEB-INF/web.xml"));
		FileUtil.copy(new File(in, "blog.war"), new File(in, "blog.war.bak"), true);
		String server = FileUtil.readUtf8String(new File(in, "server.xml"))
				.replace("<Host name=\"localhost\"", "<Host name=\"intranet\"><Context path=\"/intra\" docBase=\"intra\"/></Host>\n<Host name=\"localhost\"")
				.replace("<Context path=\"/shop\"", "<Context path=\"\" docBase=\"" + ext.getPath() + "\"/>\n<Context path=\"/shop\"");
		FileUtil.writeUtf8String(server, new File(in, "server.xml"));
		File shared = tmp.resolve("shared").toFile();
		FileUtil.writeUtf8String("jar", new File(shared, "a.jar"));
		FileUtil.writeUtf8String("jar", new File(tmp.toFile(), "one/b.jar"));
		FileUtil.writeUtf8String("shared.loader=\"" + shared + "/*.jar\",\"" + tmp.resolve("one") + "/b.jar\"\n",
				new File(in, "catalina.properties"));
		File out = tmp.resolve("out").toFile();
		out.mkdirs();
		Constants.inputPath = in.getPath();
		Constants.outputPath = out.getPath();

		MelneTixStarter.execTomcatMigration();

		Document xml = new SAXReader().read(new File(out, "conf/melnetix.xml"));
		// a Host without appBase is Tomcat's webapps host
		assertEquals("intranet", xml.valueOf("//web-app[@name='intra']/@vs-names"));
		assertTrue(new File(out, "deployment/intra/index.html").exists());
		// the root Context is copied from its docBase, not the whole input folder
		assertTrue(new File(out, "deployment/tools/index.jsp").exists());
		assertFalse(new File(out, "deployment/tools/server.xml").exists());
		// blog.war.bak is no war: the folders are still copied
		assertTrue(new File(out, "deployment/notes/WEB-INF/web.xml").exists());
		// a login-config in a comment leaves web.xml as it was instead of emptying it
		assertTrue(FileUtil.readUtf8String(new File(out, "deployment/shop/WEB-INF/web.xml")).contains("<display-name>shop"));
		assertTrue(FileUtil.readUtf8String(new File(out, "deployment/notes/WEB-INF/web.xml")).contains("<display-name>notes"));
		// an application without web.xml does not stop the realm migration
		assertNotNull(xml.selectSingleNode("//security-service/auth-realm[@name='fileEnginesRealm']"));
		// every shared.loader entry is migrated, and the backup keeps the template's assets.xml
		assertTrue(new File(out, "lib/sl/a.jar").exists());
		assertTrue(new File(out, "lib/sl/b.jar").exists());
		assertFalse(FileUtil.readUtf8String(new File(out, "conf/assets.xml.migration_bak")).contains("<lib>"));
	}
}
