/*
 * Runs a console-driven migration of a WebLogic application into a MelneTix install.
 * getPathAndVersion reads both paths from standard input and detects the MelneTix version from its
 * jars. It then asks which WebLogic version to migrate from. readConfiguration unpacks a .war or
 * .ear and locates weblogic.xml, web.xml and melnetix-web.xml. execWlsMigration then loads the
 * prioritised rule queue and hands it to TaskHandle. The private helpers back up and restore
 * MelneTix files, insert a -DWebModuleOnly=true JVM option and copy application jars, and they
 * take their paths from the same Constants fields.
 */
package com.melnetix.migration;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.ZipUtil;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTaskManger;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.CopyUtils;
import com.melnetix.migration.utils.DeleteDirUtils;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.FileUtils;
import com.melnetix.migration.utils.JarTool;
import com.melnetix.migration.utils.PrintUtils;
import com.melnetix.migration.utils.PropertiesUtils;
import com.melnetix.migration.utils.ReadFile;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.DocumentException;

/**
 * Console entry point that migrates a WebLogic application into a MelneTix install. Paths and
 * versions are kept in static fields on Constants, so the steps depend on running in the order
 * execWlsMigration calls them.
 */
public class WeblogicMigrationStarter {
    private static final Logger logger = Logger.getLogger(WeblogicMigrationStarter.class);

    /**
     * A bare file name handed to Dom4jUtil.analysisWeblogicRuleXML in execWlsMigration, so where
     * it is looked up is decided by that helper.
     */
    private static final String ruleXmlPath = "weblogic_rule.xml";
    /**
     * Assigned only in initApp, from the Constants fields; the migration steps themselves read
     * Constants.wlsAppPath and Constants.outputPath instead.
     */
    private static String wlsAppPath = "";
    private static String outputPath = "";

    /**
     * The args are ignored; all input comes from the standard-input prompts in getPathAndVersion.
     */
    public static void main(String[] args) throws Exception {
        execWlsMigration();
    }

    /**
     * <p>
     * 迁移主逻辑
     *
     * @Title: execWlsMigration
     */
    public static void execWlsMigration() throws IOException {
        // 初始化配置文件:解压war、ear包，读取web.xml、任务队列
        logger.info("*****************************************************************");
        logger.info(new Date());
        logger.info("Weblogic server configuration migration - starting log entries");

        //初始化路径和版本
        getPathAndVersion("2");
        // By this point both Constants paths hold the entered text with backslashes turned into
        // forward slashes, and the process has already exited if either path did not exist.
        PrintUtils.language("Weblogic application deployment path is:" + Constants.wlsAppPath, "Weblogic中应用部署目录为：" + Constants.wlsAppPath);
        PrintUtils.language("MelneTix path is:" + Constants.outputPath, "TongWeb路径为：" + Constants.outputPath);
        logger.info("Weblogic application deployment path =" + Constants.wlsAppPath);
        logger.info("MelneTix server directory = " + Constants.outputPath);
        logger.info("*****************************************************************");

        //进行迁移
        // 读取Weblogic应用的配置文件
        readConfiguration();
        // 任务管理器,也就是TODO list，用于为每个任务分配相应的处理器
        MigrationTaskManger taskManager = new MigrationTaskManger(Constants.wlsAppPath, Constants.outputPath);
        // A rule XML that fails to parse ends the run with the error.
        try {
            //读取规则并将其按照优先级添加到任务队列中
            BlockingQueue<WeblogicTask> taskQueue = Dom4jUtil.analysisWeblogicRuleXML(ruleXmlPath);
            // The manager is built after readConfiguration, so when a .war or .ear was entered,
            // the path it receives is the unpacked directory rather than the archive.
            taskManager.setTask(taskQueue);
        } catch (DocumentException e) {
            logger.error(e);
            // Wrapping keeps the method's IOException signature while carrying the parse error as
            // the cause.
            throw new IOException(e);
        }
        TaskHandle taskHandle = new TaskHandle();
        // The completion message and closing log lines are printed only after this returns, so an
        // exception thrown from here skips them.
        taskHandle.dealMigrationTask(taskManager);
        PrintUtils.language("Migration completed", "迁移完成");
        logger.info("*****************************************************************");
        logger.info("Weblogic server configuration migration - end the log entry");

    }

    /**
     * <p>
     * 迁移weblogic中的jar包至tongweb中
     *
     * @throws IOException
     * @Title: migrateWebJar
     */
    private static void migrateWebJar() throws IOException {
        // 获取要迁移到TongWeb中的weblogic的jar
        ArrayList<String> weblogicJarList = new ArrayList<String>();
        // Source jars are read from lib directly under the application directory; File.list
        // returns null when that path is not a readable directory, and the loop below would then
        // throw NullPointerException.
        String weblogicJarPath = Constants.wlsAppPath + "/lib";
        File weblogicJarFile = new File(weblogicJarPath);
        String[] weblogicJarFileNames = weblogicJarFile.list();
        for (int j = 0; j < weblogicJarFileNames.length; j++) {
            // Rebuilding a File from the directory and entry name and taking getName returns the
            // entry name itself, so the list holds bare names such as "x.jar".
            String fileName = new File(weblogicJarPath + File.separator + weblogicJarFileNames[j]).getName();
            weblogicJarList.add(fileName);
        }
        String propertiesJar = "";
        // Picks the properties key whose value lists the jar names to keep out of the copy; a
        // version other than 6, 7 or 8 leaves the key as an empty string.
        if (Constants.WeblogicDefaultVersion == 6) {
            propertiesJar = "Weblogic6";
        } else if (Constants.WeblogicDefaultVersion == 7) {
            propertiesJar = "Weblogic7";
        } else if (Constants.WeblogicDefaultVersion == 8) {
            propertiesJar = "Weblogic8";
        }
        ArrayList<String> propertiesJarList = new ArrayList<>();
        String str = PropertiesUtils.getValue(propertiesJar);
        // The value is split on bare commas and later matched with exact string equality, so
        // "a.jar, b.jar" yields " b.jar", and a jar named b.jar would then still be copied.
        String[] split = str.split(",");
        for (String string : split) {
            propertiesJarList.add(string);
        }
        for (int i = 0; i < weblogicJarList.size(); i++) {
            // Jars not on the exclusion list are copied into MelneTix's lib/common.
            if (!propertiesJarList.contains(weblogicJarList.get(i))) {
                // For example, with wlsAppPath "/apps/shop" and jar "x.jar", the copy goes from
                // /apps/shop/lib/x.jar to <outputPath>/lib/common/x.jar.
                String tPath = Constants.wlsAppPath + "/lib/" + weblogicJarList.get(i);
                String twPath = Constants.outputPath + "/lib/common" + "/" + weblogicJarList.get(i);
                CopyUtils.copyFile(tPath, twPath);
            }
        }
    }

    /**
     * <p>
     * 重复迁移时，还原配置文件
     *
     * @Title: RepeatMigration
     */
    private static void RepeatMigration() {

        // 1、还原startserver.bat/sh、melnetix.xml、external.vmoptions、environment.conf 以及移除 users.properties、groups.properties
        String melnetixBakPath = Constants.outputPath + "/conf/melnetix.xml.migration_bak";
        // Restores follow one pattern: only when both the .migration_bak copy and the live file
        // exist is the live file deleted and the backup renamed into its place. If the live file
        // is missing, the backup is not restored. If the delete fails, both files stay as they
        // were; the rename result is not checked.
        File melnetixBakFile = new File(melnetixBakPath);
        if (melnetixBakFile.exists()) {
            String melnetixPath = Constants.outputPath + "/conf/melnetix.xml";
            File melnetixFile = new File(melnetixPath);
            if (melnetixFile.exists()) {
                boolean delete = melnetixFile.delete();
                if (delete) {
                    melnetixBakFile.renameTo(melnetixFile);
                }
            }
        }

        // Only the Windows .bat start script is restored, matching backUpFile, which backs it up
        // only when operatingSystem is 1.
        String startserverBakPath = Constants.outputPath + "/bin/startserver.bat.migration_bak";
        File startserverBakPathFile = new File(startserverBakPath);
        if (startserverBakPathFile.exists()) {
            String startserverPath = Constants.outputPath + "/bin/startserver.bat";
            File startserverFile = new File(startserverPath);
            if (startserverFile.exists()) {
                boolean delete = startserverFile.delete();
                if (delete) {
                    startserverBakPathFile.renameTo(startserverFile);
                }

            }
        }

        String externalBakPath = Constants.outputPath + "/bin/external.vmoptions.migration_bak";
        File externalBakPathFile = new File(externalBakPath);
        if (externalBakPathFile.exists()) {
            String externalPath = Constants.outputPath + "/bin/external.vmoptions";
            File externalFile = new File(externalPath);
            if (externalFile.exists()) {
                boolean delete = externalFile.delete();
                if (delete) {
                    externalBakPathFile.renameTo(externalFile);
                }
            }
        }

        String environmentConfBakPath = Constants.outputPath + "/conf/environment.conf.migration_bak";
        File environmentConfBakFile = new File(environmentConfBakPath);
        if (environmentConfBakFile.exists()) {
            String environmentConfPath = Constants.outputPath + "/conf/environment.conf";
            File environmentConfFile = new File(environmentConfPath);
            if (environmentConfFile.exists()) {
                boolean delete = environmentConfFile.delete();
                if (delete) {
                    environmentConfBakFile.renameTo(environmentConfFile);
                }
            }
        }

        // The users and groups property files have no backup and are deleted outright whenever
        // present.
        String usersPropertiesPath = Constants.outputPath + "/conf/security/users.properties";
        File usersPropertiesFile = new File(usersPropertiesPath);
        if (usersPropertiesFile.exists()) {
            usersPropertiesFile.delete();
        }

        String groupsPropertiesPath = Constants.outputPath + "/conf/security/groups.properties";
        File groupsPropertiesFile = new File(groupsPropertiesPath);
        if (groupsPropertiesFile.exists()) {
            groupsPropertiesFile.delete();
        }

        String deploymentPath = Constants.outputPath + "/deployment";
        File deploymentFile = new File(deploymentPath);
        if (deploymentFile.exists()) {
        }
        //2 还原Weblogic Jar
        String commonPath = Constants.outputPath + "/lib/common";
        // lib/common, the directory migrateWebJar copies WebLogic jars into, is passed as a whole
        // to DeleteDirUtils.deleteDir.
        File commonFile = new File(commonPath);
        if (commonFile.exists()) {
            DeleteDirUtils.deleteDir(commonPath);

        }
    }

    /**
     * <p>
     * 获取系统输入的路径
     *
     * @Title: getPathAndVersion
     */
    private static void getPathAndVersion(String type) throws IOException {
        // 获取系统信息

        String system = System.getProperty("os.name");
        // Any os.name starting with "win", in any letter case, gives 1 and everything else gives
        // 2; backUpFile and appendContent branch on this value.
        if (system.toLowerCase().startsWith("win")) {
            Constants.operatingSystem = 1;

        } else {
            Constants.operatingSystem = 2;
        }

        PrintUtils.language("Please enter your Weblogic application deployment path:", "请输入您的Weblogic中应用部署路径：");
        // Both paths are read as raw whole lines, so any leading or trailing spaces typed by the
        // user stay in the path and will make the existence check fail.
        Scanner scan = new Scanner(System.in);
        String weblogicPath = scan.nextLine();
        // The regex "\\\\" matches one backslash, so "C:\apps\shop" becomes "C:/apps/shop".
        Constants.wlsAppPath = weblogicPath.replaceAll("\\\\", "/");

        PrintUtils.language("Please enter your melnetix path:", "请输入您的TongWeb路径：");
        String melnetixPath = scan.nextLine();
        Constants.outputPath = melnetixPath.replaceAll("\\\\", "/");
        File inputFile = new File(Constants.wlsAppPath);
        File outputFile = new File(Constants.outputPath);
        // Both paths must exist before anything else runs; otherwise a message is printed and the
        // JVM exits with status 0.
        if (!inputFile.exists() || !outputFile.exists()) {
            PrintUtils.language("The input paths do not exist", "输入路径不存在");
            System.exit(0);
        }
        // 2、自动获取tongweb版本号
        int melnetixVersion = 0;
        //先读lib路径下的tongweb.jar包中的ServerInfo.properties的server.number字段值，若为7开头则是7.x版本；否则读lib路径下的twnt.jar包，若为6开头则是6.x版本
        String melnetixJarPath = Constants.outputPath + "/lib/melnetix.jar";
        // 7.x detection reads ServerInfo.properties inside lib/melnetix.jar and keeps the text
        // after the first "=" of each "server.number=" line, so the last such line wins.
        File melnetixJarFile = new File(melnetixJarPath);
        String result = "";
        if (melnetixJarFile.exists()) {
            // 7.x读取lib/melnetix.jar
            List<String> list = JarTool.readPropInfo(melnetixJarPath, "ServerInfo.properties");
            for (String string : list) {
                if (string.startsWith("server.number=")) {
                    int index = string.indexOf("=");
                    result = string.substring(index + 1);
                }
            }
        }
        // result stays empty when melnetix.jar is absent, which sends detection to the 6.x twnt.jar
        // check.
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
            //6.x读取lib/twnt.jar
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

        // 3、输入选择

        int temp = 0;
        System.out.println(" 1      weblogic9 to melnetix7");
        System.out.println(" 2      weblogic10 to melnetix7");
        System.out.println(" 3      weblogic11 to melnetix7");

        Scanner sc = new Scanner(System.in);
        System.out.println("****************************************************");


        if (temp != 0) {
            PrintUtils.language("It is recommended that you choose " + temp, "建议您选择：" + temp);
        }

        PrintUtils.language("Please select your migration version :", "请选择您的迁移版本：");
        // nextInt throws InputMismatchException on non-numeric input, and a number outside 1 to 3
        // leaves both version fields at whatever Constants already held.
        int choice = sc.nextInt();
        System.out.println("****************************************************");
        // Menu mapping: 1 gives WebLogic 9, 2 gives 10 and 3 gives 11. The MelneTix target is
        // always 7.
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

    /**
     * <p>
     * 读取Weblogic和Tongweb相关的配置文件
     *
     * @throws IOException
     * @Title: readConfiguration
     */
    private static void readConfiguration() throws IOException {

        // Every exception in this method is logged and swallowed, so execWlsMigration carries on
        // with whichever Constants fields were set before the failure.
        try {
            // 读取Weblogic相关的配置文件：weblogic.xml
            Constants.wlsAppPath = Constants.wlsAppPath.replace("\\", "/");

            logger.info("Weblogic application custom configuration files weblogic.xml are being read");

            // 解压缩相应的war、ear包到同名目录
            File wlsApp = new File(Constants.wlsAppPath);
            // A .war file is extracted next to itself into a directory named without the suffix,
            // for example "/apps/shop.war" into "/apps/shop", and later steps then use that
            // directory. The suffix test is case-sensitive, so ".WAR" is not unpacked.
            if (Constants.wlsAppPath.endsWith(".war") && wlsApp.isFile()) {
                String unzipPath = Constants.wlsAppPath.substring(0, Constants.wlsAppPath.lastIndexOf(".war"));
                ZipUtil.unzip(Constants.wlsAppPath, unzipPath);
                Constants.wlsAppPath = unzipPath;
                logger.info("Constants.wlsAppPath =" + Constants.wlsAppPath);
            }
            // After the .war branch the path no longer ends in ".war", so at most one of the two
            // unpack branches runs.
            if (Constants.wlsAppPath.endsWith(".ear") && wlsApp.isFile()) {
                String unzipPath = Constants.wlsAppPath.substring(0, Constants.wlsAppPath.lastIndexOf(".ear"));
                ZipUtil.unzip(Constants.wlsAppPath, Constants.wlsAppPath.substring(0, Constants.wlsAppPath.lastIndexOf(".ear")));
                Constants.wlsAppPath = unzipPath;
                logger.info("Constants.wlsAppPath =" + Constants.wlsAppPath);
            }

            // Only the first weblogic.xml returned by FileUtils.getConfFileList is used. Passing
            // it to initTargetPath sets App_Target_Path, which a later web.xml or melnetix-web.xml
            // match can override.
            List<String> confFiles = FileUtils.getConfFileList(new ArrayList<>(), Constants.wlsAppPath, "WEB-INF", "weblogic.xml");
            logger.info("weblogic confFiles =" + confFiles + "," + confFiles.size());
            if (confFiles != null && confFiles.size() > 0) {
                String conf = confFiles.get(0);
                initTargetPath(conf);
                Constants.Weblogic_XML_IN = conf;
                logger.info("Constants.Weblogic_XML_IN =" + Constants.Weblogic_XML_IN);
            }

            // 读取Tongweb相关的配置文件：web.xml、melnetix-web.xml
            logger.info("Melnetix application custom configuration files web.xml are being read");

            // substring keeps the leading slash, so "/apps/shop" gives "/shop". The strip below
            // applies only to Migration_ProjName, and projName keeps the slash in the paths built
            // below.
            int index = Constants.wlsAppPath.lastIndexOf("/");
            String projName = Constants.wlsAppPath.substring(index);
            // Matters only when the directory itself is named like "shop.war"; an archive unpacked
            // above no longer has the suffix.
            if (projName.endsWith(".war")) {
                projName = projName.substring(0, projName.lastIndexOf(".war"));
            }
            // Both slash kinds are removed for the bare project name, so "/shop" gives "shop".
            Constants.Migration_ProjName = projName.replace("\\", "").replace("/", "");
            logger.info("melnetix project name=" + projName);
            // The search runs in the copy of the application already placed under MelneTix's
            // deployment directory, not in the WebLogic source, so that copy must exist for
            // anything to be found.
            List<String> appconfFiles = FileUtils.getConfFileList(new ArrayList<>(), Constants.outputPath + File.separator + "deployment" + File.separator + projName, "WEB-INF", "web.xml", "melnetix-web.xml");
            logger.info("melnetix appconfFiles =" + appconfFiles + "," + appconfFiles.size());
            if (appconfFiles != null && appconfFiles.size() > 0) {
                for (int i = 0; i < appconfFiles.size(); i++) {
                    String conf = appconfFiles.get(i);
                    // melnetix-web.xml must be tested first because it also ends with "web.xml".
                    if (conf.endsWith("melnetix-web.xml")) {
                        initTargetPath(conf);

                        Constants.TW_WEB_XML_IN = conf;

                    } else if (conf.endsWith("web.xml")) {
                        // Every match calls initTargetPath, so App_Target_Path ends up derived
                        // from the last file in the list.
                        initTargetPath(conf);
                        // Only WEB_XML_IN is normalised to forward slashes; TW_WEB_XML_IN keeps
                        // the path as it was found.
                        Constants.WEB_XML_IN = conf.replace("\\", "/");

                    }
                }
                // A default melnetix-web.xml is created only when none was found and no file exists
                // on disk. If a file exists but was not found, TW_WEB_XML_IN stays null.
                if (Constants.TW_WEB_XML_IN == null) {
                    // This block runs only when the search found at least one file. With
                    // outputPath "/opt/mx" and projName "/shop", on Unix this gives
                    // "/opt/mx/deployment//shop/WEB-INF/melnetix-web.xml", because projName keeps
                    // its leading slash.
                    String twWebXml = Constants.outputPath.replace("\\", File.separator) + File.separator + "deployment" + File.separator + projName + File.separator + "WEB-INF" + File.separator + "melnetix-web.xml";
                    File twFile = new File(twWebXml);
                    if (!twFile.exists()) {
                        // The new file is filled with XmlFileUtils.TW_WEB_XML_DEFAULT written as
                        // UTF-8.
                        twFile.createNewFile();
                        FileUtil.writeUtf8String(XmlFileUtils.TW_WEB_XML_DEFAULT, twFile);
                        Constants.TW_WEB_XML_IN = twWebXml;
                    }
                }
            }

        } catch (Exception e) {
            logger.error("Failed to read Weblogic application custom configuration files weblogic.xml", e);
        }

    }

    /**
     * 获取tongweb应用部署目录
     *
     * @Title: initTargetPath
     */
    public static void initTargetPath(String conf) {
        // Cuts the path just before the separator that precedes WEB-INF; a conf without "WEB-INF"
        // makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        String projPath = conf.substring(0, conf.indexOf("WEB-INF") - 1);
        String sp = File.separator;
        String projName = projPath.substring(projPath.lastIndexOf(sp) + 1);
        // The segment after the last File.separator is taken as the project name. For
        // "/opt/mx/deployment/shop/WEB-INF/web.xml" this gives projPath "/opt/mx/deployment/shop"
        // and App_Target_Path "<outputPath>/deployment/shop/". If projPath contains no
        // File.separator, lastIndexOf returns -1 and the whole projPath is used.
        Constants.App_Target_Path = Constants.outputPath + File.separator + "deployment" + File.separator + projName + File.separator;
    }

    /**
     * <p>
     * 备份配置文件
     *
     * @Title: backUpFile
     */
    private static void backUpFile() {
        // Copies get the .migration_bak suffix that RepeatMigration looks for. An exception stops
        // the remaining copies and is only logged.
        try {
            logger.info("Backing up melnetix.xml, startserver.bat/startserver.sh, external.vmoptions, environment.conf");
            // 备份tongweb.xml文件
            String oldPath1 = Constants.outputPath + "/conf/melnetix.xml";
            String newPath1 = Constants.outputPath + "/conf/melnetix.xml.migration_bak";
            CopyUtils.copyFile(oldPath1, newPath1);

            // 备份startserver.bat文件
            if (Constants.operatingSystem == 1) {
                // The start script is backed up only on Windows (operatingSystem 1).
                String oldPath2 = Constants.outputPath + "/bin/startserver.bat";
                String newPath2 = Constants.outputPath + "/bin/startserver.bat.migration_bak";
                CopyUtils.copyFile(oldPath2, newPath2);
            }

            // 备份external.vmoptions文件
            String oldPath3 = Constants.outputPath + "/bin/external.vmoptions";
            String newPath3 = Constants.outputPath + "/bin/external.vmoptions.migration_bak";
            CopyUtils.copyFile(oldPath3, newPath3);

            // 备份environment.conf文件
            String oldPath4 = Constants.outputPath + "/conf/environment.conf";
            String newPath4 = Constants.outputPath + "/conf/environment.conf.migration_bak";
            // Of the four files, only environment.conf is checked for existence before copying.
            if (new File(oldPath4).exists()) {
                CopyUtils.copyFile(oldPath4, newPath4);
            }

        } catch (Exception e) {
            logger.error("Backup failure");
            e.printStackTrace();
        }

    }

    /**
     * <p>
     * 处理附加内容
     *
     * @Title: appendContent
     */
    private static void appendContent() {
        try {
            // MelneTix 6 needs -DWebModuleOnly=true inserted. MelneTix 7 only has an existing false
            // value flipped to true.
            if (Constants.MelnetixDefaultVersion == 6) {
                //由于版本差异性,需要对外置文件进行重新赋值,根据对应的系统 来进行外置文件的赋值,是否启动项目
                if (Constants.operatingSystem == 1) {
                    // On Windows both external.vmoptions and startserver.bat are edited; the Unix
                    // branch below edits only external.vmoptions.
                    logger.info("Adding parameters to external.vmoptions and startserver.bat: -dwebmoduleonly =true");

                    String externalVmoptionsPath = Constants.outputPath + "/bin/external.vmoptions";
                    String startserverBatPath = Constants.outputPath + "/bin/startserver.bat";

                    // 1、external.vmoptions
                    List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                    // 1.1 判断是否已有该参数
                    int count1 = 0;
                    // Any line equal to the option after trimming skips the rewrite, so running
                    // this again does not add the option twice.
                    for (String string : readFileByLines) {
                        if (string.trim().equals("-DWebModuleOnly=true")) {
                            count1++;
                        }
                    }
                    if (count1 == 0) {
                        // 1.2 创建external.temp.vmoptions
                        String newExternalVmoptionsPath = Constants.outputPath + "/bin/external.temp.vmoptions";
                        // 1.3 external.temp.vmoptions添加参数并保存
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                        // The file is rewritten into a temp file and then swapped in. The option
                        // goes into the same list entry as every "#server_options" line, joined by
                        // "\n", so that pair is separated by LF while every written line ends in
                        // CRLF. With no such marker, the copy is unchanged apart from line
                        // endings.
                        List<String> lines = ReadFile.readFileByLines(externalVmoptionsPath);
                        for (int i = 0; i < lines.size(); i++) {
                            if (lines.get(i).trim().equals("#server_options")) {
                                lines.set(i, "#server_options\n-DWebModuleOnly=true");
                            }
                            writer.write(lines.get(i) + "\r\n");
                        }
                        writer.close();

                        // 1.4 删除原external.vmoptions，重命名external.temp.vmoptions为external.vmoptions
                        File oldfile = new File(externalVmoptionsPath);
                        // The temp file replaces the original only if the delete succeeds;
                        // otherwise external.temp.vmoptions is left next to the untouched
                        // original.
                        boolean delete = oldfile.delete();
                        if (delete) {
                            File newFile = new File(newExternalVmoptionsPath);
                            newFile.renameTo(oldfile);
                        }
                    }


                    // 2、startserver.bat
                    List<String> lines = ReadFile.readFileByLines(startserverBatPath);
                    // 2.1 判断是否包含参数
                    int count2 = 0;
                    for (String string : lines) {
                        // Lines starting with lowercase "rem" are batch comments and are not
                        // counted; the test is case-sensitive, so "REM" lines are counted.
                        if (string.trim().contains("-DWebModuleOnly=true") && !string.startsWith("rem")) {
                            count2++;
                        }
                    }

                    if (count2 == 0) {
                        // 2.2 统计非空赋值的'set JAVA_OPTS' 行
                        int count = 0;
                        for (String string : lines) {
                            // Counts assignments with a non-blank value; "set JAVA_OPTS=" with
                            // nothing after the "=" is not counted. The result chooses among the
                            // three insertion strategies below.
                            if (string.startsWith("set JAVA_OPTS=")) {
                                int index = string.indexOf("=");
                                String result = string.substring(index + 1);
                                if (StringUtils.isNotBlank(result)) {
                                    count++;
                                }
                            }
                        }
                        // 2.3 startserver.temp.bat添加参数并保存
                        String newFile = Constants.outputPath + "/bin/startserver.temp.bat";
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newFile));
                        // With no non-blank assignment, a fresh set line goes after the marker
                        // comment; if that comment is absent, the temp file is a plain copy.
                        if (count == 0) {
                            // 2.4 无赋值 在指定注释行后添加
                            for (int i = 0; i < lines.size(); i++) {
                                if (lines.get(i).trim().equals("rem adjust endorsed lib depending on the java version")) {
                                    lines.set(i, "rem adjust endorsed lib depending on the java version\nset JAVA_OPTS=-DWebModuleOnly=true");
                                }
                                writer.write(lines.get(i) + "\r\n");
                            }
                            writer.close();
                        } else if (count == 1) {
                            // 2.5 有且仅有1值 在该赋值行后添加一个新的设置
                            int count3 = 0;
                            // With exactly one non-blank assignment, an appending set line is
                            // added after it; count3 limits this to a single insertion.
                            for (int i = 0; i < lines.size(); i++) {
                                if (lines.get(i).startsWith("set JAVA_OPTS=")) {
                                    int index = lines.get(i).indexOf("=");
                                    String result = lines.get(i).substring(index + 1);
                                    if (StringUtils.isNotBlank(result) && count3 == 0) {
                                        lines.set(i, lines.get(i) + "\nset JAVA_OPTS=%JAVA_OPTS% -DWebModuleOnly=true");
                                        count3++;
                                    }
                                }
                                writer.write(lines.get(i) + "\r\n");
                            }
                            writer.close();
                        } else if (count > 1) {
                            // 2.6 有多值 在最后一个追加赋值行后添加一个新的设置
                            int count4 = 0;
                            // Reversing the list makes the first match the last appending "set
                            // JAVA_OPTS=%JAVA_OPTS%" line in the file, so the new line lands after
                            // it. If no such line exists, nothing is inserted.
                            Collections.reverse(lines);
                            for (int i = 0; i < lines.size(); i++) {
                                if (lines.get(i).startsWith("set JAVA_OPTS=") &&
                                        lines.get(i).contains("set JAVA_OPTS=%JAVA_OPTS%") && count4 == 0) {
                                    lines.set(i, lines.get(i) + "\nset JAVA_OPTS=%JAVA_OPTS% -DWebModuleOnly=true");
                                    count4++;
                                }
                            }
                            Collections.reverse(lines);
                            for (int i = 0; i < lines.size(); i++) {
                                writer.write(lines.get(i) + "\r\n");
                            }
                            writer.close();
                        }

                        // 2.7 删除原startserver.bat，重命名startserver.temp.bat为startserver.bat
                        File oldfile = new File(startserverBatPath);
                        // Same delete-then-rename swap as for external.vmoptions; a failed delete
                        // leaves startserver.temp.bat beside the original.
                        File file = new File(newFile);
                        boolean delete = oldfile.delete();
                        if (delete) {
                            file.renameTo(oldfile);
                        }
                    }

                } else if (Constants.operatingSystem == 2) {
                    // The Unix branch repeats the Windows external.vmoptions step; no .sh start
                    // script is touched.
                    logger.info("Adding parameters to external.vmoptions and startserver.bat: -dwebmoduleonly =true");

                    String externalVmoptionsPath = Constants.outputPath + "/bin/external.vmoptions";

                    // 1、external.vmoptions
                    List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                    // 1.1 判断是否已有该参数
                    int count1 = 0;
                    for (String string : readFileByLines) {
                        if (string.trim().equals("-DWebModuleOnly=true")) {
                            count1++;
                        }
                    }
                    if (count1 == 0) {
                        // 1.2 创建external.temp.vmoptions
                        String newExternalVmoptionsPath = Constants.outputPath + "/bin/external.temp.vmoptions";
                        // 1.3 external.temp.vmoptions添加参数并保存
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                        List<String> lines = ReadFile.readFileByLines(externalVmoptionsPath);
                        for (int i = 0; i < lines.size(); i++) {
                            if (lines.get(i).trim().equals("#server_options")) {
                                lines.set(i, "#server_options\n-DWebModuleOnly=true");
                            }
                            writer.write(lines.get(i) + "\r\n");
                        }
                        writer.close();

                        // 1.4 删除原external.vmoptions，重命名external.temp.vmoptions为external.vmoptions
                        File oldfile = new File(externalVmoptionsPath);
                        boolean delete = oldfile.delete();
                        if (delete) {
                            File newFile = new File(newExternalVmoptionsPath);
                            newFile.renameTo(oldfile);
                        }
                    }

                }
            } else if (Constants.MelnetixDefaultVersion == 7) {
                // 1、external.vmoptions
                logger.info("Adding an argument to external.vmoptions: -dwebmoduleonly =true");
                // For MelneTix 7 the file is rewritten every time. Only lines exactly equal to
                // "-DWebModuleOnly=false" after trimming become true. Without such a line, only
                // the line endings change, to CRLF.
                String externalVmoptionsPath = Constants.outputPath + "/bin/external.vmoptions";
                // 2 创建external.temp.vmoptions
                String newExternalVmoptionsPath = Constants.outputPath + "/bin/external.temp.vmoptions";
                // 3 external.temp.vmoptions保存（对比external.vmoptions属性：若为false,改为true）
                BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                for (int i = 0; i < readFileByLines.size(); i++) {
                    if (readFileByLines.get(i).trim().equals("-DWebModuleOnly=false")) {
                        readFileByLines.set(i, "-DWebModuleOnly=true");
                    }
                    writer.write(readFileByLines.get(i) + "\r\n");
                }
                writer.close();

                // 4 重命名external.temp.vmoptions为external.vmoptions
                File oldFile = new File(externalVmoptionsPath);
                // Same delete-then-rename rule as for MelneTix 6.
                boolean delete = oldFile.delete();
                if (delete) {
                    File file = new File(newExternalVmoptionsPath);
                    file.renameTo(oldFile);
                }
            }

        } catch (Exception e1) {
            logger.error("Verify that the web layer application failed");
            e1.printStackTrace();
        }

    }


    /**
     * <p>
     * 初始化应用
     *
     * @return boolean
     * @Title: initApp
     */
    private static boolean initApp() {
        // Copies the paths from Constants into these fields.
        wlsAppPath = Constants.wlsAppPath;
        outputPath = Constants.outputPath;
        // 读取weblolgic部署目录
        String weblogicAppPath = PropertiesUtils.getValue("weblogic.application.path");
        // 读取tongweb部署目录
        String twDeployPath = PropertiesUtils.getValue("melnetix.deployment.path");
        // Source and target come from properties keys, not from the paths typed at the prompts;
        // either being blank returns false without copying.
        if (StringUtils.isBlank(weblogicAppPath) || StringUtils.isBlank(twDeployPath)) {
            logger.error("application path is empty!");
            return false;
        }
        try {
            // A copy failure is only logged, so a true result means just that both properties were
            // set.
            CopyUtils.copyDir(weblogicAppPath, twDeployPath);
        } catch (Exception e) {
            logger.error("CopyUtils.copyDir run error!", e);
        }
        return true;
    }
}
