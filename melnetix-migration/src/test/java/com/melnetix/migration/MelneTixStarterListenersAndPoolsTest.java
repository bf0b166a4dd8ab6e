/*
 * Runs the full Tomcat migration on a hand-made input folder and checks melnetix.xml: listener
 * names and redirect ports, which JDBC pools are created with which driver jar, and the type given
 * to a JMS queue factory. Input and output folders reach the migration through the static
 * Constants fields, so they must be set before execTomcatMigration runs.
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

/** Redirects to a migrated HTTPS listener, data sources of the server and of an application, and a queue factory. */
class MelneTixStarterListenersAndPoolsTest {

	@TempDir
	Path tmp;

	@Test
	void redirectsDataSourcesAndQueueFactory() throws Exception {
		// This is a relative path, resolved against the working directory in which the tests run.
		File res = new File("src/test/resources/tomcat");
		File in = tmp.resolve("in").toFile();
		FileUtil.copy(new File(res, "tomcat-users.xml"), new File(in, "tomcat-users.xml"), true);
		// The MySQL driver lies at the input root, while the PostgreSQL driver below sits only in
		// the shop application's WEB-INF/lib.
		FileUtil.copy(new File(res, "mysql-connector-java-5.1.49.jar"), new File(in, "mysql-connector-java-5.1.49.jar"), true);
		FileUtil.copy(new File(res, "shop/WEB-INF/web.xml"), new File(in, "shop/WEB-INF/web.xml"), true);
		FileUtil.copy(new File(res, "postgresql-42.2.5.jar"), new File(in, "shop/WEB-INF/lib/postgresql-42.2.5.jar"), true);
		FileUtil.writeUtf8String("<Context><Resource name=\"jdbc/shopDB\" type=\"javax.sql.DataSource\""
				+ " driverClassName=\"org.postgresql.Driver\" url=\"jdbc:postgresql://db:5432/shop\"/></Context>",
				new File(in, "shop/META-INF/context.xml"));
		// no ojdbc jar anywhere: this pool is skipped, the ones after it are not
		FileUtil.writeUtf8String("<Context><Resource name=\"jdbc/oraDB\" type=\"javax.sql.DataSource\""
				+ " driverClassName=\"oracle.jdbc.OracleDriver\" url=\"jdbc:oracle:thin:@db:1521:orcl\"/></Context>",
				new File(in, "context.xml"));
		// Two plain connectors redirect to HTTPS port 9443, and jdbc/xa only points at xaDs
		// through dataSourceJNDI, so its driver must be found through that MySQL XA resource.
		FileUtil.writeUtf8String("<Server><GlobalNamingResources>"
				+ "<Resource name=\"jdbc/globalDB\" type=\"javax.sql.DataSource\" driverClassName=\"com.mysql.jdbc.Driver\" url=\"jdbc:mysql://db:3306/shop\"/>"
				+ "<Resource name=\"jdbc/xa\" dataSourceJNDI=\"xaDs\"/>"
				+ "<Resource name=\"jdbc/xaDs\" type=\"com.mysql.jdbc.jdbc2.optional.MysqlXADataSource\" URL=\"jdbc:mysql://db:3306/xa\"/>"
				+ "<Resource name=\"jms/orderQCF\" type=\"com.ibm.mq.jms.MQQueueConnectionFactory\"/>"
				+ "</GlobalNamingResources><Service name=\"Catalina\">"
				+ "<Connector port=\"9443\" protocol=\"HTTP/1.1\" SSLEnabled=\"true\" scheme=\"https\"/>"
				+ "<Connector port=\"8019\" protocol=\"AJP/1.3\" redirectPort=\"9443\"/>"
				+ "<Connector port=\"8080\" protocol=\"HTTP/1.1\" redirectPort=\"9443\"/>"
				+ "<Engine name=\"Catalina\" defaultHost=\"localhost\"><Host name=\"localhost\" appBase=\"webapps\"/></Engine>"
				+ "</Service></Server>", new File(in, "server.xml"));
		File out = tmp.resolve("out").toFile();
		out.mkdirs();
		Constants.inputPath = in.getPath();
		Constants.outputPath = out.getPath();

		MelneTixStarter.execTomcatMigration();

		Document xml = new SAXReader().read(new File(out, "conf/melnetix.xml"));
		// Listener names join a prefix with the port; for example, HTTPS on 9443 becomes
		// tong-https-listener-9443.
		assertEquals("9443", xml.valueOf("//http-listener[@name='tong-https-listener-9443']/@port"));
		assertEquals("9443", xml.valueOf("//http-listener[@name='tong-http-listener-8080']/@redirect-port"));
		assertEquals("9443", xml.valueOf("//ajp-listener[@name='tong-ajp-listener-8019']/@redirect-port"));

		String lib = out.getPath() + "/lib/";
		// An empty value means no pool named jdbc/oraDB was written.
		assertEquals("", xml.valueOf("//jdbc-connection-pool[@name='jdbc/oraDB']/@name"));
		assertEquals(lib + "mysql-connector-java-5.1.49.jar", xml.valueOf("//jdbc-connection-pool[@name='jdbc/globalDB']/@class-path"));
		// The XA pool gets the MySQL jar by following dataSourceJNDI to xaDs.
		assertEquals(lib + "mysql-connector-java-5.1.49.jar", xml.valueOf("//jdbc-connection-pool[@name='jdbc/xa']/@class-path"));
		assertEquals(lib + "postgresql-42.2.5.jar", xml.valueOf("//jdbc-connection-pool[@name='jdbc/shopDB']/@class-path"));
		// The application's driver is copied into the output lib folder, and the pool's class-path
		// points there.
		assertTrue(new File(out, "lib/postgresql-42.2.5.jar").exists());

		// The IBM MQ factory type is written as the standard JMS queue factory interface.
		assertEquals("javax.jms.QueueConnectionFactory", xml.valueOf("//jms-connection-factory[@name='jms/orderQCF']/@type"));
	}
}
