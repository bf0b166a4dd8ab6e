/*
 * Tests that WebSphere descriptor values reach the generated descriptors: CommonService with
 * hand-built tasks of each type code, the shipped rule set through TaskHandle against XMI
 * descriptors, and EjbService routing writes by task. Each test first calls deploy, which repoints
 * the static Constants paths at a fresh temp home. It then writes a default target file, sets the
 * source descriptor paths in Constants and runs the tasks. Finally it re-reads the targets with
 * SAXReader. Because the services take their paths from shared static Constants, every Constants
 * assignment must precede the first dealTask call.
 */
package com.melnetix.migration.service.washandle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTaskManger;
import com.melnetix.migration.rule.WebsphereTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.XmlFileAppUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;
import java.nio.file.Path;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

class WashandleServicesTest {

	/**
	 * XPath to the root element named web-ext; local-name() matches it whatever namespace the IBM
	 * descriptor declares.
	 */
	static final String EXT = "/*[local-name()='web-ext']";

	@TempDir
	Path tmp;

	/**
	 * Fills only the fields every task needs. Callers then set type-specific fields such as
	 * selement, telement, sattr or tattr on the returned task.
	 */
	static WebsphereTask task(String name, String source, String type, String sxpath, String target, String txpath) {
		WebsphereTask task = new WebsphereTask();
		task.setName(name);
		task.setSource(source);
		task.setType(type);
		task.setSxpath(sxpath);
		task.setTarget(target);
		task.setTxpath(txpath);
		return task;
	}

	/**
	 * Overwrites the static output path, project name and App_Target_Path, which ends in a slash,
	 * so nothing from an earlier test leaks in. The returned directory is not created here; the
	 * first writeUtf8String into it creates the parents.
	 */
	File deploy(String app) {
		File home = tmp.resolve("home").toFile();
		Constants.outputPath = home.getPath();
		Constants.Migration_ProjName = app;
		Constants.App_Target_Path = home.getPath() + "/deployment/" + app + "/";
		return new File(home, "deployment/" + app);
	}

	@Test
	void commonServiceWritesEachTypeCodeIntoMelnetixWeb() throws Exception {
		File web = new File(deploy("demo"), "WEB-INF/melnetix-web.xml");
		FileUtil.writeUtf8String(XmlFileUtils.TW_WEB_XML_DEFAULT, web);
		Constants.TW_WEB_XML_IN = web.getPath();
		Constants.Websphere_EXT_XML_IN = "src/test/resources/websphere/demo/WEB-INF/ibm-web-ext.xml";
		File bnd = tmp.resolve("ibm-web-bnd.xml").toFile();
		// The description sits under an extra x element, yet the type "4" task below is expected
		// to copy "bound", so that lookup reaches a nested description.
		FileUtil.writeUtf8String("<web-bnd xmlns=\"http://websphere.ibm.com/xml/ns/javaee\"><x><description>bound</description></x></web-bnd>", bnd);
		Constants.Websphere_BND_XML_IN = bnd.getPath();
		String target = "WEB-INF/melnetix-web.xml";
		CommonService service = new CommonService();

		// Type "0" copies the single value at sxpath into a telement under txpath; the assertion
		// expects context-root "demo-web" from the test resource.
		WebsphereTask def = task("def", "ibm-web-ext.xml", "0", EXT + "/*[local-name()='context-root']/@uri", target, "//melnetix-web-app");
		def.setTelement("context-root");
		service.dealTask(def);
		// element type: a value missing from the source is still written into melnetix-web.xml, empty
		WebsphereTask ele = task("ele", "ibm-web-ext.xml", "1", EXT, target, "//melnetix-web-app/reload");
		// Selement and telement are comma lists paired by position: reload-interval goes to
		// interval, absent goes to absent.
		ele.setSelement("*[local-name()='reload-interval']/@value,*[local-name()='absent']/@value");
		ele.setTelement("interval,absent");
		service.dealTask(ele);
		// attribute type: a missing value is not written; an empty tattr writes the element text
		WebsphereTask attr = task("attr", "ibm-web-ext.xml", "2", EXT + "/*[local-name()='enable-file-serving']", target, "//melnetix-web-app/loader");
		// Paired by position: value goes to delegate (asserted "true"), and the missing absent
		// attribute leaves search-external-first unset.
		attr.setSattr("value,absent");
		attr.setTattr("delegate,search-external-first");
		service.dealTask(attr);
		WebsphereTask text = task("text", "ibm-web-ext.xml", "2", EXT + "/*[local-name()='context-root']", target, "//melnetix-web-app/root");
		text.setSattr("uri");
		text.setTattr("");
		service.dealTask(text);
		// property type, twice: the property of that name is reused
		for (int i = 0; i < 2; i++) {
			// A new task is built on each pass, so the single reloadable property asserted below
			// comes from the service reusing the property, not from shared task state.
			WebsphereTask prop = task("prop", "ibm-web-ext.xml", "3", EXT, target, "//melnetix-web-app");
			prop.setSelement("*[local-name()='enable-reloading']/@value");
			prop.setTelement("reloadable");
			service.dealTask(prop);
		}
		// Type "4" copies whole elements by name from the bnd descriptor into the target root.
		WebsphereTask eles = task("eles", "ibm-web-bnd.xml", "4", "/*[local-name()='web-bnd']", target, "//melnetix-web-app");
		eles.setSelement("description");
		eles.setTelement("description");
		service.dealTask(eles);
		WebsphereTask off = task("off", "ibm-web-ext.xml", "0", EXT + "/*[local-name()='context-root']/@uri", target, "//melnetix-web-app");
		off.setTelement("off");
		// The task is disabled, so dealTask must write nothing; the final assertion checks that no
		// off element exists.
		off.setEnable(false);
		service.dealTask(off);

		Document doc = new SAXReader().read(web);
		assertEquals("demo-web", doc.valueOf("/melnetix-web-app/context-root"));
		assertEquals("3", doc.valueOf("//reload/interval"));
		assertNotNull(doc.selectSingleNode("//reload/absent"));
		assertEquals("true", doc.valueOf("//loader/@delegate"));
		assertNull(doc.selectSingleNode("//loader/@search-external-first"));
		assertEquals("demo-web", doc.valueOf("//root"));
		assertEquals(1, doc.selectNodes("//property[@name='reloadable']").size());
		assertEquals("true", doc.valueOf("//property[@name='reloadable']/@value"));
		assertEquals("bound", doc.valueOf("/melnetix-web-app/description"));
		assertNull(doc.selectSingleNode("//off"));
	}

	@Test
	void xmiRulesReadTheIbmXmiDescriptors() throws Exception {
		File web = new File(deploy("legacy"), "WEB-INF/melnetix-web.xml");
		FileUtil.writeUtf8String(XmlFileUtils.TW_WEB_XML_DEFAULT, web);
		// The app entry starts with vs-names="server"; the rules are expected to rewrite it to
		// legacy_host and add jsp-compile="false".
		File conf = tmp.resolve("home/conf/melnetix.xml").toFile();
		FileUtil.writeUtf8String("<melnetix><apps><web-app name=\"legacy\" vs-names=\"server\"/></apps></melnetix>", conf);
		Constants.TW_WEB_XML_IN = web.getPath();
		// The XML paths are cleared because Constants are static and may still hold the previous
		// test's values, which would make the rules read XML instead of the XMI inputs.
		Constants.Websphere_EXT_XML_IN = null;
		Constants.Websphere_BND_XML_IN = null;
		Constants.Websphere_EXT_XMI_IN = "src/test/resources/websphere/legacy/WEB-INF/ibm-web-ext.xmi";
		Constants.Websphere_BND_XMI_IN = "src/test/resources/websphere/legacy/WEB-INF/ibm-web-bnd.xmi";
		MigrationTaskManger manager = new MigrationTaskManger("", "");
		// Loads the shipped WebSphere rules; TaskHandle then dispatches every task, so this checks
		// the rule file and not hand-built tasks.
		manager.setTask(Dom4jUtil.analysisWebsphereTaskRuleXML("websphere_rule.xml"));

		new TaskHandle().dealMigrationTask(manager);

		Document app = new SAXReader().read(conf);
		assertEquals("legacy_host", app.valueOf("//web-app[@name='legacy']/@vs-names"));
		assertEquals("false", app.valueOf("//web-app[@name='legacy']/@jsp-compile"));
		Document doc = new SAXReader().read(web);
		assertEquals("5", doc.valueOf("//property[@name='reload-interval']/@value"));
		assertEquals("true", doc.valueOf("//property[@name='enable-directory-browsing']/@value"));
	}

	@Test
	void ejbServicePicksTheDescriptorByTaskName() throws Exception {
		File meta = new File(deploy("store"), "META-INF");
		File application = new File(meta, "melnetix-application.xml");
		FileUtil.writeUtf8String(XmlFileAppUtils.TW_APP_XML_DEFAULT, application);
		String in = "src/test/resources/websphere/store/META-INF/";
		Constants.Websphere_EJB_BND_XML_IN = in + "ibm-ejb-jar-bnd.xml";
		Constants.Websphere_APPLICATION_BND_XML_IN = in + "ibm-application-bnd.xml";
		String bnd = "/*[local-name()='ejb-jar-bnd']";
		EjbService service = new EjbService();

		// the EJB descriptor is created, in the META-INF of its source, on the first write
		WebsphereTask def = task("ejb-bnd-jndi", "ibm-ejb-jar-bnd.xml", "0", bnd + "/*[local-name()='session']/@simple-binding-name",
				"melnetix-ejb.xml", "//melnetix-ejb-jar/enterprise-beans/ejb");
		def.setTelement("jndi-name");
		service.dealTask(def);
		// Type "2" maps destination-binding-name to the destination attribute on mdb, expected to
		// be jms/OrderQueue.
		WebsphereTask attr = task("ejb-bnd-mdb", "ibm-ejb-jar-bnd.xml", "2", bnd + "/*[local-name()='message-driven']/*[local-name()='jca-adapter']",
				"melnetix-ejb.xml", "//melnetix-ejb-jar/enterprise-beans/mdb");
		attr.setSattr("destination-binding-name");
		attr.setTattr("destination");
		service.dealTask(attr);
		// This task goes to melnetix-application.xml, not the EJB descriptor; its empty tattr
		// writes the role name "manager" as element text.
		WebsphereTask app = task("app-bnd-role", "ibm-application-bnd.xml", "2", "/*[local-name()='application-bnd']/*[local-name()='security-role']",
				"melnetix-application.xml", "//melnetix-application-app/security-role-mapping/role-name");
		app.setSattr("name");
		app.setTattr("");
		service.dealTask(app);
		// Its target is neither descriptor, so the service writes nothing; the last assertion
		// checks that other.xml is never created.
		WebsphereTask other = task("bean-bnd", "ibm-ejb-jar-bnd.xml", "0", bnd, "other.xml", "//other");
		service.dealTask(other);

		Document ejb = new SAXReader().read(new File(meta, "melnetix-ejb.xml"));
		assertEquals("ejb/HelloBean", ejb.valueOf("/melnetix-ejb-jar/enterprise-beans/ejb/jndi-name"));
		assertEquals("jms/OrderQueue", ejb.valueOf("//mdb/@destination"));
		assertEquals("manager", new SAXReader().read(application).valueOf("//security-role-mapping/role-name"));
		assertFalse(new File(meta, "other.xml").exists());
	}
}
