/*
 * Migrates a WebLogic EJB application into a MelneTix installation, driven by console input.
 * execWlsMigration first asks for the application path, the MelneTix path and a migration version,
 * and stores them on Constants. It then finds the weblogic-ejb-jar.xml and the web.xml and
 * melnetix-web.xml of the target deployment, writing a default melnetix-web.xml when none exists.
 * After setting the output project path, it loads the tasks from weblogic_ejb_rule.xml into a
 * MigrationTaskManger and runs them through TaskHandle. The steps pass data through static
 * Constants fields, so they must run in this order.
 */
package com.melnetix.migration;

import cn.hutool.core.io.FileUtil;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTaskManger;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.FileUtils;
import com.melnetix.migration.utils.JarTool;
import com.melnetix.migration.utils.PrintUtils;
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

/**
 * weblogic EJB 应用迁移脚本
 */
public class WebLogicEJBMigrationStarter {
	private static final Logger logger = Logger.getLogger(WeblogicMigrationStarter.class);
    /**
     * Rule file parsed by Dom4jUtil.analysisWeblogicRuleXML into WeblogicTask entries.
     */
    private static final String ruleXmlPath = "weblogic_ejb_rule.xml";
    private static String wlsAppPath = "";
    private static String outputPath = "";

    /**
     * Arguments are ignored; both paths and the version choice are read from standard input.
     */
    public static void main(String[] args) throws Exception {
        execWlsMigration();
    }

    /**
     * getPathAndVersion reads both paths from stdin into Constants. It must run first, because
     * readConfiguration and initOutputProjectPath build on those paths.
     */
    public static void execWlsMigration() throws IOException {
        logger.info("*****************************************************************");
        logger.info(new Date());
        logger.info("Weblogic server configuration migration - starting log entries");
        getPathAndVersion("2");


        PrintUtils.language("Weblogic application deployment path is:" + Constants.wlsAppPath, "Weblogic中应用部署目录为：" + Constants.wlsAppPath);
        PrintUtils.language("MelneTix path is:" + Constants.outputPath, "TongWeb路径为：" + Constants.outputPath);
        logger.info("Weblogic application deployment path =" + Constants.wlsAppPath);
        logger.info("MelneTix server directory = " + Constants.outputPath);
        logger.info("*****************************************************************");
        //读取配置文件
        readConfiguration();
        //初始化OutputProjectPath
        initOutputProjectPath();
        // The manager gets the paths as stored by getPathAndVersion, with backslashes already
        // turned into "/".
        MigrationTaskManger taskManager = new MigrationTaskManger(Constants.wlsAppPath, Constants.outputPath);
        try {
            // A rule file that fails to parse ends the run with the error.
            BlockingQueue<WeblogicTask> taskQueue = Dom4jUtil.analysisWeblogicRuleXML(ruleXmlPath);
            taskManager.setTask(taskQueue);
        } catch (DocumentException e) {
        	logger.error(e);
        	// The parse error is wrapped in an IOException to fit this method's throws clause, so
        	// the run ends before any task is handled.
        	throw new IOException(e);
        }
        TaskHandle taskHandle = new TaskHandle();
        taskHandle.dealMigrationTask(taskManager);
        PrintUtils.language("Migration completed", "迁移完成");
        logger.info("*****************************************************************");
        logger.info("Weblogic server configuration migration - end the log entry");

    }

    /**
     * Reads the WebLogic application path and the MelneTix path as two stdin lines and turns
     * backslashes into "/". For example, "C:\apps\demo.war" becomes "C:/apps/demo.war". Ends the
     * JVM with status 0 if either path is missing.
     */
    private static void getPathAndVersion(String type) throws IOException {
         /*
        操作支持系统：windows 系统(1)、linux 系统(2)
         */
        String system = System.getProperty("os.name");
        if (system.toLowerCase().startsWith("win")) {
            //window平台
            Constants.operatingSystem = 1;
        } else {
            Constants.operatingSystem = 2;
        }

        PrintUtils.language("Please enter your Weblogic application deployment path:", "请输入您的Weblogic中应用部署路径：");
        Scanner scan = new Scanner(System.in);
        //读取weblogic路径
        String weblogicPath = scan.nextLine();
        Constants.wlsAppPath = weblogicPath.replaceAll("\\\\", "/");
        //读取TongWeb路径
        PrintUtils.language("Please enter your melnetix path:", "请输入您的TongWeb路径：");
        String melnetixPath = scan.nextLine();
        Constants.outputPath = melnetixPath.replaceAll("\\\\", "/");

        File inputFile = new File(Constants.wlsAppPath);
        File outputFile = new File(Constants.outputPath);
        if (!inputFile.exists() || !outputFile.exists()) {
        	PrintUtils.language("The input paths do not exist", "输入路径不存在");
            System.exit(0);
        }
        // Version detection reads ServerInfo.properties from lib/melnetix.jar first. Only when
        // that gives no 7.x number is lib/twnt.jar checked for a 6.x number. If several
        // server.number= lines appear, the last one wins.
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
            // Also reached when melnetix.jar is absent, because result is then still empty.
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
        System.out.println(" 1      weblogic9 to melnetix7");
        System.out.println(" 2      weblogic10 to melnetix7");
        System.out.println(" 3      weblogic11 to melnetix7");
        //选择迁移版本
        Scanner sc = new Scanner(System.in);
        System.out.println("****************************************************");
        if (temp != 0) {

            PrintUtils.language("It is recommended that you choose " + temp, "建议您选择：" + temp);
        }
        PrintUtils.language("Please select your migration version :", "请选择您的迁移版本：");

        // Scanner.nextInt throws on non-numeric input. A number other than 1 to 3 leaves the
        // WebLogic and MelneTix default versions unchanged.
        int choice = sc.nextInt();

        System.out.println("****************************************************");
        // Each valid choice sets MelnetixDefaultVersion to 7 and picks the WebLogic version; for
        // example, choice 2 gives WebLogic 10.
        if (choice == 1) {
            Constants.WeblogicDefaultVersion = 9;
            Constants.MelnetixDefaultVersion = 7;
        } else if (choice == 2) {
            Constants.WeblogicDefaultVersion = 10;
            Constants.MelnetixDefaultVersion = 7;
        } else if (choice == 3) {
            Constants.WeblogicDefaultVersion = 11;
            Constants.MelnetixDefaultVersion = 7;
        }
    }
    // 读取配置文件
    private static void readConfiguration() throws IOException {
        // Finds the first weblogic-ejb-jar.xml under META-INF in the application path. It then
        // collects the web.xml and melnetix-web.xml of the same-named project under
        // outputPath/deployment. Exceptions are logged and not rethrown, so the migration goes on
        // with whichever Constants fields were set before the failure.
        try {
        	Constants.wlsAppPath=Constants.wlsAppPath.replace("\\", "/");
            logger.info("Weblogic application custom configuration files weblogic.xml are being read");
            List<String> confFiles = FileUtils.getConfFileList(new ArrayList<String>(), Constants.wlsAppPath, "META-INF", "weblogic-ejb-jar.xml");

            if (confFiles != null && confFiles.size() > 0) {
                // When several weblogic-ejb-jar.xml files are found, only the first in the
                // returned list is used.
                String conf = confFiles.get(0);
                initTargetPath(conf);
                Constants.Weblogic_XML_IN = conf;
                logger.info("Constants.Weblogic_XML_IN =" + Constants.Weblogic_XML_IN);
            }

            logger.info("Melnetix application custom configuration files web.xml are being read");
            int index = Constants.wlsAppPath.lastIndexOf("/");
            // The substring keeps the leading "/". For example, "/apps/demo.war" gives "/demo"
            // after the .war is cut, and Migration_ProjName then strips it to "demo".
            String projName = Constants.wlsAppPath.substring(index);
            if (projName.endsWith(".war")) {
                projName = projName.substring(0, projName.lastIndexOf(".war"));
            }
            Constants.Migration_ProjName = projName.replace("\\", "").replace("/", "");
            logger.info("melnetix project name=" + projName);
            // 目标应用路径
            List<String> appconfFiles = FileUtils.getConfFileList(new ArrayList<String>(),
                    Constants.outputPath + File.separator + "deployment" + File.separator + projName,
                    "WEB-INF", "web.xml", "melnetix-web.xml");
            logger.info("melnetix appconfFiles =" + appconfFiles + "," + appconfFiles.size());
            if (appconfFiles != null && appconfFiles.size() > 0) {
                for (int i = 0; i < appconfFiles.size(); i++) {
                    String conf = appconfFiles.get(i);
                    // melnetix-web.xml is tested first because its name also ends with "web.xml";
                    // in the opposite order it would be stored as WEB_XML_IN.
                    if (conf.endsWith("melnetix-web.xml")) {
                        initTargetPath(conf);
                        //拿到tongweb-web.xml路径
                        Constants.TW_WEB_XML_IN = conf;
                    } else if (conf.endsWith("web.xml")) {
                        initTargetPath(conf);
                        //拿到WEB_XML_IN路径
                        Constants.WEB_XML_IN = conf.replace("\\", "/");
                    }
                }
                //如果TW_WEB_XML_IN 路径为空，则默认创建一个
                if (Constants.TW_WEB_XML_IN == null) {
                    // The default file is written only when none exists on disk. If one exists but
                    // was not found, TW_WEB_XML_IN stays null. A missing WEB-INF makes
                    // createNewFile throw, and the catch below logs it.
                    String twWebXml = Constants.outputPath.replace("\\", File.separator)
                            + File.separator + "deployment" + File.separator + projName
                            + File.separator + "WEB-INF" + File.separator + "melnetix-web.xml";
                    File twFile = new File(twWebXml);
                    if (!twFile.exists()) {
                        twFile.createNewFile();
                        FileUtil.writeUtf8String(XmlFileUtils.TW_WEB_XML_DEFAULT, twFile);
                        //拿到TW_WEB_XML_IN路径
                        Constants.TW_WEB_XML_IN = twWebXml;
                    }
                }

            }
        } catch (Exception e) {
        	logger.error("Failed to read Weblogic application custom configuration files weblogic.xml", e);
        }
    }

    /**
     * Takes the directory that holds META-INF, or WEB-INF when the path has no META-INF, which must
     * be preceded by one separator character, and points App_Target_Path at the matching deployment
     * directory. For example, with "/" as separator, ".../x/demo/META-INF/a.xml" and
     * ".../x/demo/WEB-INF/web.xml" give "demo". Each call overwrites App_Target_Path, so the last
     * call wins.
     */
    public static void initTargetPath(String conf) {
        String projPath = conf.substring(0, (conf.contains("META-INF") ? conf.indexOf("META-INF") : conf.indexOf("WEB-INF")) - 1);
        String sp = File.separator;
        String projName = projPath.substring(projPath.lastIndexOf(sp) + 1);
        Constants.App_Target_Path = Constants.outputPath + File.separator + "deployment" + File.separator + projName;
    }

    //初始化 OutputProjectPath
    private static void initOutputProjectPath() {
        // Unlike the name in readConfiguration, this one keeps its extension: "/apps/demo.war"
        // gives outputPath/deployment/demo.war.
        String projName = Constants.wlsAppPath.substring(Constants.wlsAppPath.lastIndexOf("/") + 1);
        Constants.PROJECT_OUTPUT_PATH = Constants.outputPath + File.separator + "deployment" + File.separator + projName;
    }


}
