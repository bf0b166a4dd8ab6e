/*
 * Runs the WebLogic EJB job on an exploded module copied from test resources, with a MelneTix home
 * copied from the template. The job reads its answers from System.in, and TerminalInput hands them
 * out one line per read: module path, then home path, then "1". Both tests check the
 * melnetix-ejb.xml written under the home's deployment folder.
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

class WebLogicEJBMigrationStarterTest {

	@TempDir
	Path tmp;

	@Test
	void migratesExplodedEjbModule() throws Exception {
		File module = tmp.resolve("hello-ejb").toFile();
		FileUtil.copyContent(new File("src/test/resources/weblogic/hello-ejb"), module, true);
		File home = tmp.resolve("home").toFile();
		// The home starts as a copy of the template for Constants.melnetixVersion.
		FileUtil.copyContent(new File(Constants.getMelneTixTemplatePath(Constants.melnetixVersion)), home, true);
		Constants.sourcetype = "WebLogicEJB";
		System.setIn(new TerminalInput(module.getPath(), home.getPath(), "1"));

		MigrationToolStarter.main(new String[0]);

		Document ejb = new SAXReader().read(new File(home, "deployment/hello-ejb/META-INF/melnetix-ejb.xml"));
		assertEquals("hello", ejb.valueOf("/melnetix-ejb-jar/module-name"));
		assertEquals(2, ejb.selectNodes("/melnetix-ejb-jar/enterprise-beans/ejb").size());
		assertEquals("ejb/HelloHome", ejb.valueOf("//ejb[ejb-name='HelloBean']/jndi-name"));
		assertEquals("ejb/HelloLocalHome", ejb.valueOf("//ejb[ejb-name='HelloBean']/local-jndi-name"));
		assertEquals("ejb/OrderHome", ejb.valueOf("//ejb[ejb-name='OrderBean']/jndi-name"));
		// Role admin must map to two principals.
		assertEquals(2, ejb.selectNodes("//security-role-mapping[role-name='admin']/principal-name").size());
		assertEquals("users", ejb.valueOf("//security-role-mapping[role-name='user']/principal-name"));
	}

	@Test
	void readsAnUnindentedDescriptorAndGivesADeployedWebXmlItsMelnetixWebXml() throws Exception {
		File module = tmp.resolve("hello-ejb").toFile();
		FileUtil.copyContent(new File("src/test/resources/weblogic/hello-ejb"), module, true);
		File descriptor = new File(module, "META-INF/weblogic-ejb-jar.xml");
		// With (?m), the regex strips leading whitespace from every line, so the descriptor has no
		// indentation at all; the same values must still be read.
		FileUtil.writeUtf8String(FileUtil.readUtf8String(descriptor).replaceAll("(?m)^\\s+", ""), descriptor);
		File home = tmp.resolve("home").toFile();
		FileUtil.copyContent(new File(Constants.getMelneTixTemplatePath(Constants.melnetixVersion)), home, true);
		// A web.xml placed in the deployed module, next to which a melnetix-web.xml is expected
		// after the run.
		FileUtil.copy(new File("src/test/resources/weblogic/shop/WEB-INF/web.xml"), new File(home, "deployment/hello-ejb/WEB-INF/web.xml"), true);
		Constants.sourcetype = "WebLogicEJB";
		// CONFIG_INPUT_DOCUMENT is a static collection. Clearing it before the run and again in
		// finally keeps entries from other tests out of this run, and this run's entries out of
		// later tests.
		Constants.CONFIG_INPUT_DOCUMENT.clear();
		System.setIn(new TerminalInput(module.getPath(), home.getPath(), "1"));

		try {
			MigrationToolStarter.main(new String[0]);
		} finally {
			Constants.CONFIG_INPUT_DOCUMENT.clear();
		}

		Document ejb = new SAXReader().read(new File(home, "deployment/hello-ejb/META-INF/melnetix-ejb.xml"));
		assertEquals("ejb/HelloHome", ejb.valueOf("//ejb[ejb-name='HelloBean']/jndi-name"));
		assertEquals("users", ejb.valueOf("//security-role-mapping[role-name='user']/principal-name"));
		assertTrue(new File(home, "deployment/hello-ejb/WEB-INF/melnetix-web.xml").isFile());
	}
}
