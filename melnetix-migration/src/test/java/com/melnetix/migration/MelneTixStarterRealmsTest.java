/*
 * Migrates the sample Tomcat folder with its server.xml replaced by one that declares a realm on a
 * Host, another on a Context, and JMS resources. It then checks the generated melnetix.xml, each
 * deployed application's web.xml, the realm users file and the vmoptions.
 */
package com.melnetix.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnetix.migration.config.Constants;

import java.io.File;
import java.nio.file.Path;
import java.util.stream.Collectors;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

/** Realms declared on a Host and on a Context, and JMS resources, in one Tomcat migration. */
class MelneTixStarterRealmsTest {

	@TempDir
	Path tmp;

	@Test
	void hostAndContextRealmsAndJmsResources() throws Exception {
		File in = tmp.resolve("in").toFile();
		FileUtil.copyContent(new File("src/test/resources/tomcat"), in, true);
		// Overwrites only server.xml; the applications and other files from the base sample stay
		// in place.
		FileUtil.copy(new File("src/test/resources/tomcat-realms/server.xml"), in, true);
		File out = tmp.resolve("out").toFile();
		out.mkdirs();
		Constants.inputPath = in.getPath();
		Constants.outputPath = out.getPath();

		MelneTixStarter.execTomcatMigration();

		Document xml = new SAXReader().read(new File(out, "conf/melnetix.xml"));
		// selectNodes returns names in document order, so this also fixes the order (Host realm
		// first) and requires that these two are the only auth-realm entries.
		assertEquals("[fileHostsRealm1, fileContextsRealm1]", xml.selectNodes("//auth-realm/@name").stream()
				.map(n -> n.getText()).collect(Collectors.toList()).toString());
		// shop is expected to take the Host's realm and blog the Context's own realm.
		assertTrue(FileUtil.readUtf8String(new File(out, "deployment/shop/WEB-INF/web.xml"))
				.contains("<realm-name>fileHostsRealm1</realm-name>"));
		assertTrue(FileUtil.readUtf8String(new File(out, "deployment/blog/WEB-INF/web.xml"))
				.contains("<realm-name>fileContextsRealm1</realm-name>"));
		// a Host realm's digest is used for the users file when no Engine realm sets one
		assertTrue(FileUtil.readUtf8String(new File(out, "conf/security/fileEnginesRealm_users.properties"))
				.contains("bob=f64ec58f956f20eb2b94f83a93d89993"));

		// The connection factory and the queue are typed by their javax.jms interfaces. The broker
		// URL sits on the genericra connector, and a matching system property goes into the
		// vmoptions.
		assertEquals("javax.jms.ConnectionFactory", xml.valueOf("//jms-connection-factory[@name='jms/ConnectionFactory']/@type"));
		assertEquals("javax.jms.Queue", xml.valueOf("//jms-destination[@name='jms/orders']/@type"));
		assertEquals("BrokerURL=tcp://localhost:61616",
				xml.valueOf("//connector-app[@name='genericra']/property[@name='ConnectionFactoryProperties']/@value"));
		assertTrue(FileUtil.readUtf8String(new File(out, "bin/external.vmoptions")).contains("-Dgenericra.inAppClientContainer=true"));
	}
}
