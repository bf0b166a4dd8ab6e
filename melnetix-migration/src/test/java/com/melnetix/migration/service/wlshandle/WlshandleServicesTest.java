/*
 * Tests WebLogic rule handling: the shipped weblogic_rule.xml run through TaskHandle against an
 * older descriptor, and single services run twice against an inline descriptor. deploy copies the
 * template external.vmoptions and default-web.xml, plus a test web.xml, into a temp home. It
 * writes a default melnetix-web.xml and points the static Constants at these files, so it must run
 * before any task. read resolves result files against the home that deploy set. The double run
 * checks that a second pass adds no duplicate entries and that disabled tasks leave files
 * untouched.
 */
package com.melnetix.migration.service.wlshandle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTaskManger;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

class WlshandleServicesTest {

	/**
	 * Selects the value of the init-param named javaEncoding in any namespace; it is used against
	 * conf/default-web.xml.
	 */
	static final String JAVA_ENCODING = "//*[local-name()='init-param'][*[local-name()='param-name']='javaEncoding']/*[local-name()='param-value']";

	@TempDir
	Path tmp;

	/**
	 * Set only by deploy; read dereferences it, so calling read first would fail.
	 */
	File home;

	/**
	 * Parses the rule file again on each call and keys tasks by name, a later duplicate name
	 * replacing an earlier one. The fresh parse lets a test disable a task without that flag
	 * carrying into the next run.
	 */
	static Map<String, WeblogicTask> rules() throws Exception {
		Map<String, WeblogicTask> rules = new HashMap<>();
		for (WeblogicTask task : Dom4jUtil.analysisWeblogicRuleXML("weblogic_rule.xml")) {
			rules.put(task.getName(), task);
		}
		return rules;
	}

	// a MelneTix home with shop deployed, as readConfiguration leaves the paths
	void deploy(String weblogicXml) {
		home = tmp.resolve("home").toFile();
		// Overwrite is true, so each deploy starts from the template copies for the configured
		// version.
		FileUtil.copy(new File(Constants.getMelneTixTemplatePath(Constants.melnetixVersion), "bin/external.vmoptions"), new File(home, "bin/external.vmoptions"), true);
		FileUtil.copy(new File(Constants.getMelneTixTemplatePath(Constants.melnetixVersion), "conf/default-web.xml"), new File(home, "conf/default-web.xml"), true);
		File webInf = new File(home, "deployment/shop/WEB-INF");
		FileUtil.copy(new File("src/test/resources/weblogic/shop/WEB-INF/web.xml"), new File(webInf, "web.xml"), true);
		FileUtil.writeUtf8String(XmlFileUtils.TW_WEB_XML_DEFAULT, new File(webInf, "melnetix-web.xml"));
		Constants.outputPath = home.getPath();
		// Target path is the deployment/shop directory plus a separator, the parent of WEB-INF.
		Constants.App_Target_Path = webInf.getParent() + File.separator;
		Constants.Weblogic_XML_IN = weblogicXml;
		Constants.WEB_XML_IN = new File(webInf, "web.xml").getPath();
		Constants.TW_WEB_XML_IN = new File(webInf, "melnetix-web.xml").getPath();
	}

	Document read(String path) throws Exception {
		return new SAXReader().read(new File(home, path));
	}

	@Test
	void shippedRulesReadTheParamFormOfOlderDescriptors() throws Exception {
		deploy("src/test/resources/weblogic/legacy/weblogic.xml");
		// Unlike the WebSphere test, the home path is passed as the second argument.
		MigrationTaskManger manager = new MigrationTaskManger("", home.getPath());
		manager.setTask(Dom4jUtil.analysisWeblogicRuleXML("weblogic_rule.xml"));

		new TaskHandle().dealMigrationTask(manager);

		Document web = read("deployment/shop/WEB-INF/web.xml");
		assertEquals("LEGACYID", web.valueOf("//*[local-name()='cookie-config']/*[local-name()='name']"));
		// values missing from the source are not written into web.xml ...
		assertEquals(1, web.selectNodes("//*[local-name()='cookie-config']/*").size());
		// ... but are into melnetix-web.xml, empty
		Document twWeb = read("deployment/shop/WEB-INF/melnetix-web.xml");
		assertEquals("legacy", twWeb.valueOf("/melnetix-web-app/context-root"));
		assertEquals(1, twWeb.selectNodes("//property[@name='prefer-web-inf-classes'][@value='']").size());
		// The encoding from the older descriptor ends up as the javaEncoding param in
		// default-web.xml.
		assertEquals("GB18030", read("conf/default-web.xml").valueOf(JAVA_ENCODING));
		String vmoptions = FileUtil.readUtf8String(new File(home, "bin/external.vmoptions"));
		// The file content is the failure message, so a miss shows what was written.
		assertTrue(vmoptions.contains("-Djava.io.tmpdir=/tmp/legacy-jsp"), vmoptions);
		assertTrue(vmoptions.contains("-DSharedSessionEnabled=true"), vmoptions);
	}

	@Test
	void attributesDisabledTasksAndRepeatedRuns() throws Exception {
		File weblogicXml = tmp.resolve("weblogic.xml").toFile();
		FileUtil.writeUtf8String("<weblogic-web-app xmlns=\"http://xmlns.oracle.com/weblogic/weblogic-web-app\" version=\"3.0\" id=\"shopApp\">"
				+ "<jsp-descriptor><working-dir>/tmp/jsp</working-dir><encoding>GBK</encoding></jsp-descriptor>"
				+ "<virtual-directory-mapping><local-path>/data</local-path><url-pattern>/img/*</url-pattern></virtual-directory-mapping>"
				+ "</weblogic-web-app>", weblogicXml);
		deploy(weblogicXml.getPath());
		// Taken before any task runs and compared at the end: with workDir disabled, /tmp/jsp must
		// never reach external.vmoptions.
		String vmoptions = FileUtil.readUtf8String(new File(home, "bin/external.vmoptions"));

		for (int i = 0; i < 2; i++) {
			Map<String, WeblogicTask> rules = rules();
			new ServletService().dealTask(rules.get("webAppVersion"));
			new CommonService().dealTask(rules.get("webAppId"));
			new JspService().dealTask(rules.get("jspEncoding"));
			// An enabled virtual directory task reports true.
			assertTrue(new VirtualDirectoryService().dealTask(rules.get("virtualDirectory")));
			// Reloaded because the tasks above may have changed task state, and the disabled flags
			// set next must not reach the next pass.
			rules = rules();
			rules.get("workDir").setEnable(false);
			// SpecialService still reports true for a disabled task, while VirtualDirectoryService
			// below reports false.
			assertTrue(new SpecialService().dealTask(rules.get("workDir")));
			rules.get("virtualDirectory").setEnable(false);
			assertFalse(new VirtualDirectoryService().dealTask(rules.get("virtualDirectory")));
		}

		Document web = read("deployment/shop/WEB-INF/web.xml");
		assertEquals("3.0", web.valueOf("/*/@version"));
		assertEquals("shopApp", web.valueOf("/*/@id"));
		assertEquals(1, read("deployment/shop/WEB-INF/melnetix-web.xml").selectNodes("//property[@aliases='/data/img/*']").size());
		Document defaultWeb = read("conf/default-web.xml");
		assertEquals("GBK", defaultWeb.valueOf(JAVA_ENCODING));
		assertEquals(1, defaultWeb.selectNodes(JAVA_ENCODING).size());
		assertEquals(vmoptions, FileUtil.readUtf8String(new File(home, "bin/external.vmoptions")));
	}
}
