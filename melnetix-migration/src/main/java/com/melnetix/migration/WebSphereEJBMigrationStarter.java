/*
 * Runs an interactive console migration of a WebSphere application's EJB and application
 * descriptors into a MelneTix deployment. execMigration drives it in a fixed order.
 * getPathAndVersion reads the two paths and a migration choice from standard input into static
 * fields of Constants. readConfiguration unpacks a .war or .ear archive when one is given and
 * records the paths of the IBM and MelneTix descriptors it finds. Rules parsed from the rule XML
 * are then queued into a MigrationTaskManger, which TaskHandle processes. The steps pass state to
 * each other only through Constants.
 */
package com.melnetix.migration;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.ZipUtil;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTaskManger;
import com.melnetix.migration.rule.WebsphereTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.FileUtils;
import com.melnetix.migration.utils.JarTool;
import com.melnetix.migration.utils.PrintUtils;
import com.melnetix.migration.utils.XmlFileEjbUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;

public class WebSphereEJBMigrationStarter {

	private static final Logger logger = Logger.getLogger(WebSphereEJBMigrationStarter.class);

	/**
	 * Relative name handed to Dom4jUtil; that utility decides how it is located.
	 */
	private static final String ruleXmlPath = "websphere_ejb_rule.xml";

	/** was应用全路径 */
	private static String wasAppPath = "";

	/** Melnetix_Home目录 */
	private static String outputPath = "";

	public static void main(String[] args) throws Exception {
		execMigration();
	}

	public static void execMigration() throws IOException {
		logger.info("*****************************************************************");
		logger.info(new Date());
		logger.info("Websphere EJB Jar Bnd server configuration migration - starting log entries");
		getPathAndVersion("3");
		PrintUtils.language("Websphere application deployment path is:" + Constants.wasAppPath,
				"Websphere应用部署路径为：" + Constants.wasAppPath);
		PrintUtils.language("MelneTix path is:" + Constants.outputPath, "TongWeb路径为：" + Constants.outputPath);
		logger.info("Websphere server configuration directory =" + Constants.wasAppPath + "/conf");
		logger.info("The Websphere server runtime directory = " + Constants.wasAppPath);
		logger.info("MelneTix server directory = " + Constants.outputPath);
		logger.info("*****************************************************************");
		// Must run after the paths are read and before the task manager is built, because it may
		// replace Constants.wasAppPath with the directory an archive was unpacked into.
		readConfiguration();
		// 任务管理器
		MigrationTaskManger taskManager = new MigrationTaskManger(Constants.wasAppPath, Constants.outputPath);
		try {
			// 解析websphere_ejb_rule.xml中规则
			BlockingQueue<WebsphereTask> taskQueue = Dom4jUtil.analysisWebsphereTaskRuleXML(ruleXmlPath);
			taskManager.setTask(taskQueue);
		} catch (DocumentException e) {
			logger.error(e);
			throw new IOException(e);
		}
		TaskHandle taskHandle = new TaskHandle();
		taskHandle.dealMigrationTask(taskManager);
		PrintUtils.language("Migration completed", "迁移完成");
		logger.info("*****************************************************************");
		logger.info("Websphere server configuration migration - end the log entry");
	}

	/**
	 * 获取路径和版本
	 * 
	 * @param type
	 * @throws IOException
	 */
	private static void getPathAndVersion(String type) throws IOException {
		String system = System.getProperty("os.name");
		// Case-insensitive prefix test: an os.name of "Windows 10" gives 1, and "Linux" gives 2.
		if (system.toLowerCase().startsWith("win")) {
			Constants.operatingSystem = 1;
		} else {
			Constants.operatingSystem = 2;
		}
		PrintUtils.language("Please enter your Websphere application deployment path:", "请输入您的Websphere中应用部署路径：");
		Scanner scan = new Scanner(System.in);
		String webspherePath = scan.nextLine();
		// The regex matches one backslash, so C:\was\shop.ear becomes C:/was/shop.ear and later
		// suffix and slash handling sees only forward slashes.
		Constants.wasAppPath = webspherePath.replaceAll("\\\\", "/");
		PrintUtils.language("Please enter your melnetix path:", "请输入您的TongWeb路径：");
		String melnetixPath = scan.nextLine();
		Constants.outputPath = melnetixPath.replaceAll("\\\\", "/");
		File inputFile = new File(Constants.wasAppPath);
		File outputFile = new File(Constants.outputPath);
		// Both paths must exist, otherwise the process exits with status 0 before anything is
		// migrated.
		if (!inputFile.exists() || !outputFile.exists()) {
			PrintUtils.language("The input paths do not exist", "输入路径不存在");
			System.exit(0);
		}
		int melnetixVersion = 0;
		String melnetixJarPath = Constants.outputPath + "/lib/melnetix.jar";
		File melnetixJarFile = new File(melnetixJarPath);
		String result = "";
		if (melnetixJarFile.exists()) {
			List<String> list = JarTool.readPropInfo(melnetixJarPath, "ServerInfo.properties");
			for (String string : list) {
				if (string.startsWith("server.number=")) {
					int index = string.indexOf("=");
					result = string.substring(index + 1);
				}
			}
		}
		if (result.startsWith("7")) {
			melnetixVersion = 7;
			if (result.equals("7.0.2.5")) {
				Constants.TW_VERSION = "7.0.2.5";
			} else if (result.equals("7.0.3.0")) {
				Constants.TW_VERSION = "7.0.3.0";
			} else {
				Constants.TW_VERSION = "7";
			}
		} else {
			String path = Constants.outputPath + "/lib/twnt.jar";
			File file = new File(path);
			if (file.exists()) {
				List<String> list = JarTool.readPropInfo(path, "com/melnetix/web/thor/util/ServerInfo.properties");
				for (String string : list) {
					if (string.startsWith("server.number=")) {
						int index = string.indexOf("=");
						String str = string.substring(index + 1);
						if (str.startsWith("6")) {
							melnetixVersion = 6;
							if (str.equals("6.1.5.15")) {
								Constants.TW_VERSION = str;
							}
						}
					}
				}
			}
		}
		int temp = 0;
		System.out.println(" 1      websphere8 to melnetix7");
		System.out.println(" 2      websphere9 to melnetix7");
		Scanner sc = new Scanner(System.in);
		System.out.println("****************************************************");
		if (temp != 0) {
			PrintUtils.language("It is recommended that you choose " + temp, "建议您选择：" + temp);
		}
		PrintUtils.language("Please select your migration version :", "请选择您的迁移版本：");
		// Scanner.nextInt throws InputMismatchException on non-numeric input. A choice other than
		// 1 or 2 leaves the Constants version defaults untouched.
		int migrationVersion = sc.nextInt();
		System.out.println("****************************************************");
		if (migrationVersion == 1) {
			Constants.WebsphereDefaultVersion = 8;
			Constants.MelnetixDefaultVersion = 7;
		} else if (migrationVersion == 2) {
			Constants.WebsphereDefaultVersion = 9;
			Constants.MelnetixDefaultVersion = 7;
		}
	}

	/**
	 * 读取配置文件
	 */
	private static void readConfiguration() throws IOException {
		try {
			File wasApp = new File(Constants.wasAppPath);
			// For example /apps/shop.war is unpacked into /apps/shop, and that directory becomes
			// the application path from here on.
			if (Constants.wasAppPath.endsWith(".war") && wasApp.isFile()) {
				String unzipPath = Constants.wasAppPath.substring(0, Constants.wasAppPath.lastIndexOf(".war"));
				ZipUtil.unzip(Constants.wasAppPath, unzipPath);
				Constants.wasAppPath = unzipPath;
			}
			if (Constants.wasAppPath.endsWith(".ear") && wasApp.isFile()) {
				String unzipPath = Constants.wasAppPath.substring(0, Constants.wasAppPath.lastIndexOf(".ear"));
				ZipUtil.unzip(Constants.wasAppPath, unzipPath);
				Constants.wasAppPath = unzipPath;
			}
			logger.info("Websphere application custom configuration files websphere.xml are being read");
			// Collects matching descriptor paths under the application directory. When several
			// files share a name, the last one in the list wins the matching Constants field.
			List<String> confFiles = FileUtils.getConfFileList(new ArrayList<String>(), Constants.wasAppPath, "WEB-INF",
					"ibm-ejb-jar-ext.xml", "ibm-ejb-jar-bnd.xml", "ibm-application-ext.xml", "ibm-application-bnd.xml");
			for (String string : confFiles) {
				if (string.endsWith("ibm-ejb-jar-ext.xml")) {
					Constants.Websphere_EJB_EXT_XML_IN = string;
				}
				if (string.endsWith("ibm-ejb-jar-bnd.xml")) {
					Constants.Websphere_EJB_BND_XML_IN = string;
				}
				if (string.endsWith("ibm-application-ext.xml")) {
					Constants.Websphere_APPLICATION_EXT_XML_IN = string;
				}
				if (string.endsWith("ibm-application-bnd.xml")) {
					Constants.Websphere_APPLICATION_BND_XML_IN = string;
				}
				// Recomputes App_Target_Path for each descriptor found, so it is set only when at
				// least one IBM descriptor exists.
				initTargetPath(string);
			}
			logger.info("Melnetix application custom configuration files web.xml are being read");
			// Traced for /apps/shop: the last '/' gives "/shop", a trailing ".war" would be cut,
			// and the separators are stripped below so Migration_ProjName becomes "shop".
			int index = Constants.wasAppPath.replace("\\", "/").lastIndexOf("/");
			String projName = Constants.wasAppPath.substring(index);
			if (projName.endsWith(".war")) {
				projName = projName.substring(0, projName.lastIndexOf(".war"));
			}
			Constants.Migration_ProjName = projName.replace("\\", "").replace("/", "");
			logger.info("project name = " + Constants.Migration_ProjName);
			// Looks in the project's folder under the MelneTix deployment directory for
			// descriptors already present there.
			List<String> appconfFiles = FileUtils.getConfFileList(new ArrayList<String>(),
					Constants.outputPath + File.separator + "deployment" + File.separator + projName, "WEB-INF",
					"melnetix-ejb.xml", "melnetix-application.xml");
			// A default MelneTix descriptor is created in META-INF, with the root the Xml*Utils
			// read, when the deployment search finds none. An existing file is never overwritten,
			// and TW_*_IN is set only when the file was newly written here.
			if (appconfFiles != null) {
				// When a MelneTix descriptor is found, its path is recorded and used as-is instead
				// of a generated default, with later matches overwriting earlier ones.
				for (int i = 0; i < appconfFiles.size(); i++) {
					String conf = appconfFiles.get(i);
					if (conf.endsWith("melnetix-ejb.xml")) {
						initTargetPath(conf);
						Constants.TW_EJB_XML_IN = conf;
					}
					if (conf.endsWith("melnetix-application.xml")) {
						initTargetPath(conf);
						Constants.TW_APPLICATION_XML_IN = conf;
					}
				}
				if (Constants.TW_EJB_XML_IN.isEmpty()) {
					String twEjbXml = Constants.outputPath.replace("\\", File.separator) + File.separator
							+ "deployment" + File.separator + projName + File.separator + "META-INF" + File.separator
							+ "melnetix-ejb.xml";
					logger.info("tongejbXml path = " + twEjbXml);
					File twFile = new File(twEjbXml);
					if (!twFile.exists()) {
						// createNewFile fails with IOException when the META-INF directory does
						// not exist, and the handler below catches it.
						twFile.createNewFile();
						logger.info("was create melnetix-ejb.xml");
						FileUtil.writeUtf8String(XmlFileEjbUtils.TW_EJB_JAR_XML_DEFAULT, twFile);
						Constants.TW_EJB_XML_IN = twEjbXml;
					}
				}
				if (Constants.TW_APPLICATION_XML_IN.isEmpty()) {
					String twApplicationXml = Constants.outputPath.replace("\\", File.separator) + File.separator
							+ "deployment" + File.separator + projName + File.separator + "META-INF" + File.separator
							+ "melnetix-application.xml";
					logger.info("tongejbXml path = " + twApplicationXml);
					File twFile = new File(twApplicationXml);
					if (!twFile.exists()) {
						twFile.createNewFile();
						logger.info("was create melnetix-application.xml");
						FileUtil.writeUtf8String(XmlFileUtils.TW_APP_XML_DEFAULT, twFile);
						Constants.TW_APPLICATION_XML_IN = twApplicationXml;
					}
				}
			}
		} catch (Exception e) {
			// Every exception here is logged and printed, not rethrown, so execMigration goes on
			// to the tasks with whatever Constants values were set before the failure.
			logger.error("Failed to read Websphere application custom configuration files websphere.xml, context.xml");
			e.printStackTrace();
		}
	}

	/**
	 * The result depends only on wasAppPath and outputPath, not on conf. For wasAppPath /apps/shop
	 * and outputPath /opt/mx it gives /opt/mx/deployment/shop/ using the platform separator.
	 */
	private static void initTargetPath(String conf) {
		String projName = new File(Constants.wasAppPath).getName();
		Constants.App_Target_Path = Constants.outputPath + File.separator + "deployment" + File.separator + projName
				+ File.separator;
	}
}
