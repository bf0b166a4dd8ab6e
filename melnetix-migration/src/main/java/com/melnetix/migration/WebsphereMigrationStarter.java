/*
 * Runs one WebSphere-to-MelneTix configuration migration from the console. The user supplies both
 * paths, and they are kept in static fields of Constants, which every method here reads and
 * writes. The starter then reads the target's version from its jars, unpacks a .war or .ear if one
 * was given, and records the paths of the descriptor files it finds. It then builds a task queue
 * from websphere_rule.xml and hands it to TaskHandle. Helpers back up and restore generated target
 * files under a ".migration_bak" suffix, add -DWebModuleOnly=true to startup options, and copy
 * jars into lib/common.
 */
package com.melnetix.migration;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.ZipUtil;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTaskManger;
import com.melnetix.migration.rule.WebsphereTask;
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

public class WebsphereMigrationStarter {

    private static final Logger logger = Logger.getLogger(WebsphereMigrationStarter.class);


    /**
     * A bare relative name handed to Dom4jUtil.analysisWebsphereTaskRuleXML, which resolves it and
     * parses it into the task queue.
     */
    private static final String ruleXmlPath = "websphere_rule.xml";

    /**
     * Local copies of the two Constants paths, assigned only in initApp; every other method reads
     * Constants directly.
     */
    private static String wasAppPath ="";
    private static String outputPath = "";

    /**
     * The command-line arguments are ignored, because both paths are read interactively from
     * System.in.
     */
    public static void main(String[] args) throws Exception {
        execMigration();
    }

    /**
     * Reads both paths and the MelneTix version from the console, locates the application
     * descriptors, then runs the tasks listed in websphere_rule.xml.
     */
    public static void execMigration() throws IOException {
        logger.info("*****************************************************************");
        logger.info(new Date());
        logger.info("Websphere server configuration migration - starting log entries");


        //获取wasappPath 和 outputPath
        getPathAndVersion("3");
        //输出路径信息
        PrintUtils.language("Websphere application deployment path is:"+Constants.wasAppPath,"Websphere应用部署路径为："+Constants.wasAppPath);
        PrintUtils.language("MelneTix path is:"+Constants.outputPath,"TongWeb路径为："+Constants.outputPath);
        // The "/conf" suffix is appended only in this log text and is not stored anywhere.
        logger.info("Websphere server configuration directory ="+Constants.wasAppPath+"/conf");
        logger.info("The Websphere server runtime directory = "+Constants.wasAppPath);
        logger.info("MelneTix server directory = "+Constants.outputPath);

        logger.info("*****************************************************************");

        // This must run after getPathAndVersion, because it reads Constants.wasAppPath. When the
        // input was an archive it also replaces that path with the extraction directory, so the
        // task manager built next receives the unpacked directory rather than the archive file.
        readConfiguration(); // 读取配置

        /**
         * 运行任务
         */

        // 获取任务
        MigrationTaskManger taskManager = new MigrationTaskManger(Constants.wasAppPath, Constants.outputPath);// 创建任务管理
        try {
            // A parse failure is rewrapped as IOException at the catch, which ends execMigration
            // before any task runs.
            BlockingQueue<WebsphereTask> taskQueue = Dom4jUtil.analysisWebsphereTaskRuleXML(ruleXmlPath);
            taskManager.setTask(taskQueue); // 转换执行队列

        }catch (DocumentException e){
            logger.error(e);
            throw new IOException(e);
        }

        // The completion message below is printed only if dealMigrationTask returns normally; an
        // exception thrown from it propagates out of execMigration.
        TaskHandle taskHandle = new TaskHandle();
        taskHandle.dealMigrationTask(taskManager);

        PrintUtils.language("Migration completed","迁移完成");
        logger.info("*****************************************************************");
        logger.info("Websphere server configuration migration - end the log entry");

    }

    /**
     * Copies every jar in the WebSphere lib directory into MelneTix lib/common, except those whose
     * names appear in the comma list read from the properties key for the current version.
     */
    private static void migrateWebJar() throws IOException {
        // Collects the plain file names in the WebSphere lib directory. The directory must exist,
        // because File.list returns null for a missing path and the loop cannot run then.
        ArrayList<String> websphereJarList = new ArrayList<>();// websphere jar
        String websphereJarPath = Constants.wasAppPath + "/lib";
        File websphereJarFile = new File(websphereJarPath);
        String[] websphereJarFileNames = websphereJarFile.list();
        for (int j=0;j<websphereJarFileNames.length;j++){
            String fileName = new File(websphereJarPath + File.separator + websphereJarFileNames[j]).getName();
            websphereJarList.add(fileName);
        }

        // 获取propertise属性
        String propertiesJar="";
        // Chooses the properties key that names the jars to exclude. Each version maps to a key
        // such as "Websphere8".
        if (Constants.WeblogicDefaultVersion==7){
            propertiesJar = "Websphere7";
        }else if (Constants.WebsphereDefaultVersion==8){
            propertiesJar = "Websphere8";
        }else if (Constants.WebsphereDefaultVersion==9){
            propertiesJar = "Websphere9";
        }
        ArrayList<String> propertiesJarList = new ArrayList<>();// webphere jar
        String propertiesValue = PropertiesUtils.getValue(propertiesJar);
        // The split does no trimming, so names must match exactly. For example, the value "a.jar,
        // b.jar" yields " b.jar", which does not exclude a file named "b.jar".
        String[] split = propertiesValue.split(",");
        for (String string : split) {
            propertiesJarList.add(string);
        }

        // 获取名字不相同的websphereJar
        for (int i=0;i<websphereJarList.size();i++){
            // List.contains compares whole strings and is case-sensitive, so only an exact
            // file-name match skips a jar.
            if (!propertiesJarList.contains(websphereJarList.get(i))){
                String tPath = Constants.wasAppPath+"/lib/"+websphereJarList.get(i);
                // Jars that are not excluded land in the target's lib/common, which
                // RepeatMigration later deletes as a whole.
                String twPath = Constants.outputPath+"/lib/common/"+websphereJarList.get(i);
                CopyUtils.copyFile(tPath,twPath);
            }
        }

    }

    /**
     * Undoes a previous run by restoring the ".migration_bak" copies made by backUpFile over the
     * generated files, then deleting the generated user and group properties and lib/common.
     */
    private static void RepeatMigration() {
        //重复迁移的情况下，将备份的tongweb.xml，startserver.bat覆盖掉新生成的tongweb.xml,startserver.bat
        String melnetixBakPath = Constants.outputPath+"/conf/melnetix.xml.migration_bak";
        File melnetixBakFile = new File(melnetixBakPath);
        // A backup is restored only when both the backup and the current file exist and the
        // current file was deleted successfully. The rename then consumes the backup, and its
        // boolean result is not checked.
        if (melnetixBakFile.exists()){
            String melnetixPath = Constants.outputPath+"/conf/melnetix.xml";
            File melnetixFile = new File(melnetixPath);
            if (melnetixFile.exists()){
                boolean delete = melnetixFile.delete();
                if (delete){
                    melnetixBakFile.renameTo(melnetixFile);
                }
            }

        }
        String startserverBakPath = Constants.outputPath+"/bin/startserver.bat.migration_bak";
        File startserverBakPathFile = new File(startserverBakPath);
        // Same restore rule as for melnetix.xml, applied to the Windows start script.
        if (startserverBakPathFile.exists()){
            String startserverPath = Constants.outputPath+"/bin/startserver.bat";
            File startserverFile = new File(startserverPath);
            if (startserverFile.exists()){
                boolean delete = startserverFile.delete();
                if (delete){
                    startserverBakPathFile.renameTo(startserverFile);
                }
            }

        }
        String externalBakPath = Constants.outputPath+"/bin/external.vmoptions.migration_bak";
        File externalBakPathFile = new File(externalBakPath);
        // Same restore rule, applied to the JVM options file that appendContent edits.
        if (externalBakPathFile.exists()){
            String externalPath = Constants.outputPath+"/bin/external.vmoptions";
            File externalFile = new File(externalPath);
            if (externalFile.exists()){
                boolean delete = externalFile.delete();
                if (delete){
                    externalBakPathFile.renameTo(externalFile);
                }
            }

        }
        //重复迁移的情况下，将备份的environment.conf覆盖掉新生成的environment.conf
        String environmentConfBakPath = Constants.outputPath+"/conf/environment.conf.migration_bak";
        File environmentConfBakFile = new File(environmentConfBakPath);
        if (environmentConfBakFile.exists()){
            String environmentConfPath = Constants.outputPath+"/conf/environment.conf";
            File environmentConfFile = new File(environmentConfPath);
            if (environmentConfFile.exists()){
                boolean delete = environmentConfFile.delete();
                if (delete){
                    environmentConfBakFile.renameTo(environmentConfFile);
                }
            }

        }
        //删除迁移UserRegistry里面生成的users.properties 和groups.properties文件
        String usersPropertiesPath = Constants.outputPath+"/conf/security/users.properties";
        File usersPropertiesFile = new File(usersPropertiesPath);
        // These two files are removed outright, because they have no backup to restore.
        if (usersPropertiesFile.exists()){
            usersPropertiesFile.delete();
        }
        String groupsPropertiesPath = Constants.outputPath+"/conf/security/groups.properties";
        File groupsPropertiesFile = new File(groupsPropertiesPath);
        if (groupsPropertiesFile.exists()){
            groupsPropertiesFile.delete();
        }
        String deploymentPath = Constants.outputPath+"/deployment";
        File deploymentFile = new File(deploymentPath);
        if (deploymentFile.exists()){
        }

        //删除lib/common中的文件
        String commonPath = Constants.outputPath+"/lib/common";
        File commonFile = new File(commonPath);
        // Removes the whole lib/common directory, including any jars copied there by
        // migrateWebJar.
        if (commonFile.exists()){
            DeleteDirUtils.deleteDir(commonPath);
        }
    }

    /**
     * 获取参数
     */
    private static void getPathAndVersion(String type) throws IOException {
        // Any OS name beginning with "win" in any letter case (for example "Windows 10") gives
        // operatingSystem 1, and every other name gives 2. backUpFile and appendContent branch on
        // this value.
        String system = System.getProperty("os.name");
        if (system.toLowerCase().startsWith("win")) {
            Constants.operatingSystem=1;
        }else{
            Constants.operatingSystem=2;

        }
        //从控制台输入路径
        PrintUtils.language("Please enter your Websphere application deployment path:","请输入您的Websphere中应用部署路径：");
        // The two paths are read in this order from one console line each: first the WebSphere
        // application path, then the MelneTix path.
        Scanner scan = new Scanner(System.in);
        //获取控制台输入的string
        String webspherePath = scan.nextLine();
        // The regex "\\\\" matches one backslash, so "C:\apps\demo" becomes "C:/apps/demo". Later
        // code splits these paths on "/".
        Constants.wasAppPath = webspherePath.replaceAll("\\\\", "/");
        //输入TongWeb路径
        PrintUtils.language("Please enter your melnetix path:","请输入您的TongWeb路径：");
        String melnetixPath = scan.nextLine();
        Constants.outputPath = melnetixPath.replaceAll("\\\\", "/");

        //判断路径是否存在
        File inputFile = new File(Constants.wasAppPath);
        File outputFile = new File(Constants.outputPath);
        // Either missing path ends the JVM with status 0 before anything is read or written.
        if (!inputFile.exists() || !outputFile.exists()){
            PrintUtils.language("The input paths do not exist","输入路径不存在");
            System.exit(0);
        }

        //设置版本
        int melnetixVersion=0;
        // The version is read from this jar first; twnt.jar is consulted only when no "7"-prefixed
        // number was found here.
        String melnetixJarPath=Constants.outputPath+"/lib/melnetix.jar";
        File melnetixJarFile = new File(melnetixJarPath);
        String result="";
        // The last "server.number=" line in ServerInfo.properties wins. Without melnetix.jar the
        // result stays empty and the twnt.jar branch runs.
        if (melnetixJarFile.exists()){
            List<String> list = JarTool.readPropInfo(melnetixJarPath, "ServerInfo.properties");
            for (String string : list) {
                if (string.startsWith("server.number=")){
                    int index = string.indexOf("=");
                    result = string.substring(index + 1);
                }
            }
        }

        if (result.startsWith("7")){
            melnetixVersion = 7;
            if (result.equals("7.0.2.5")){
                Constants.TW_VERSION="7.0.2.5";
            }else if (result.equals("7.0.3.0")){
                Constants.TW_VERSION="7.0.3.0";
            }else{
                Constants.TW_VERSION="7";
            }
        }else{
            String path = Constants.outputPath+"/lib/twnt.jar";
            File file = new File(path);
            if (file.exists()){
                // The properties entry sits at a package path inside twnt.jar, not at the jar root
                // as it does in melnetix.jar.
                List<String> list = JarTool.readPropInfo(path, "com/melnetix/web/thor/util/ServerInfo.properties");
                for (String string : list) {
                    if (string.startsWith("server.number=")){
                        int index = string.indexOf("=");
                        String serverNumber = string.substring(index + 1);
                        if (serverNumber.startsWith("6")){
                            melnetixVersion = 6;
                            if (serverNumber.equals("6.1.5.15")){
                                Constants.TW_VERSION=serverNumber;
                            }
                        }
                    }
                }
            }
        }
        int temp=0;
    }


    private static void readConfiguration() throws IOException {
        try{
            // 解压war包或ear包
            File wasApp = new File(Constants.wasAppPath);
            // An archive is unpacked only when the path names a regular file ending in ".war". It
            // is extracted beside itself, so "/apps/demo.war" unpacks to "/apps/demo".
            // Constants.wasAppPath then points at that directory, which keeps the ".ear" test
            // below from matching.
            if(Constants.wasAppPath.endsWith(".war")&&wasApp.isFile()){
                String unzipPath = Constants.wasAppPath.substring(0, Constants.wasAppPath.lastIndexOf(".war"));
                ZipUtil.unzip(Constants.wasAppPath, unzipPath);
                Constants.wasAppPath = unzipPath;
            }
            if(Constants.wasAppPath.endsWith(".ear")&&wasApp.isFile()){
                // Same handling for an enterprise archive: "/apps/shop.ear" unpacks to
                // "/apps/shop".
                String unzipPath = Constants.wasAppPath.substring(0, Constants.wasAppPath.lastIndexOf(".ear"));
                ZipUtil.unzip(Constants.wasAppPath, unzipPath);
                Constants.wasAppPath = unzipPath;
            }

            //读取ibm-webext.xml和ibm-web-bnd.xml
            logger.info("Websphere application custom configuration files websphere.xml are being read");
            // Each returned path is classified by its suffix. When several files share a suffix,
            // the last one in the list wins. web.xml matches none of the branches and only feeds
            // initTargetPath, whose result reflects the last file visited.
            List<String> confFiles = FileUtils.getConfFileList(new ArrayList<String>(),Constants.wasAppPath, "WEB-INF","ibm-web-ext.xml", "ibm-web-bnd.xml","ibm-web-bnd.xmi","ibm-web-ext.xmi","web.xml");
            for (String string : confFiles) {
                if (string.endsWith("ibm-web-ext.xml")){
                    Constants.Websphere_EXT_XML_IN=string;
                }
                if (string.endsWith("ibm-web-bnd.xml")){
                    Constants.Websphere_BND_XML_IN=string;
                }
                if (string.endsWith("ibm-web-ext.xmi")){
                    Constants.Websphere_EXT_XMI_IN=string;
                }
                if (string.endsWith("ibm-web-bnd.xmi")){
                    Constants.Websphere_BND_XMI_IN=string;
                }
                initTargetPath(string);
            }

            // 读取web.xml和tongweb-web.xml
            logger.info("Melnetix application custom configuration files web.xml are being read");
            // The project name is the last path segment. For "/apps/demo", substring keeps
            // "/demo", and the leading slash is stripped when the name is stored.
            int index = Constants.wasAppPath.replace("\\","/").lastIndexOf("/");
            String projName = Constants.wasAppPath.substring(index);
            // This strip applies only when the path still ends in ".war", which means a directory
            // with that name, since a .war file would already have been unpacked above.
            if (projName.endsWith(".war")){
                projName = projName.substring(0,projName.lastIndexOf(".war"));
            }
            // 项目名
            Constants.Migration_ProjName = projName.replace("\\","").replace("/","");

            logger.info("project name = "+Constants.Migration_ProjName);
            // Looks for the application's descriptors under
            // outputPath/deployment/<project>/WEB-INF.
            List<String> appconfFiles = FileUtils.getConfFileList(new ArrayList<String>(),Constants.outputPath+File.separator+"deployment"+File.separator+projName, "WEB-INF","web.xml", "melnetix-web.xml");
            // When nothing is found under the deployment directory, no default melnetix-web.xml is
            // created.
            if (appconfFiles==null||appconfFiles.size() <=0){
                return;
            }else{
                for (int i=0;i<appconfFiles.size();i++){
                    String conf = appconfFiles.get(i);
                    // "melnetix-web.xml" also ends with "web.xml", so it must be tested first.
                    if (conf.endsWith("melnetix-web.xml")){
                        initTargetPath(conf);
                        Constants.TW_WEB_XML_IN=conf;
                    }else if (conf.endsWith("web.xml")){
                        initTargetPath(conf);
                        Constants.WEB_XML_IN=conf;
                    }
                }
                // A default melnetix-web.xml is written only when none exists on disk. If the file
                // exists but the search did not find it, TW_WEB_XML_IN stays null.
                if (Constants.TW_WEB_XML_IN==null){
                    // The outputPath part is normalised to File.separator before the path is
                    // joined.
                    String twWebXml = Constants.outputPath.replace("\\",File.separator)+File.separator+"deployment"+File.separator+projName+File.separator+"WEB-INF"+File.separator+"melnetix-web.xml";
                    logger.info("twWebXml path = "+twWebXml);
                    File twFile = new File(twWebXml);
                    if (!twFile.exists()){
                        // createNewFile needs WEB-INF to exist already; otherwise it throws, and
                        // the outer catch logs the failure.
                        twFile.createNewFile();
                        logger.info("was create melnetix-web.xml");
                        FileUtil.writeUtf8String(XmlFileUtils.TW_WEB_XML_DEFAULT, twFile);
                        // TW_WEB_XML_IN is set only after the default content has been written.
                        Constants.TW_WEB_XML_IN=twWebXml;
                    }
                }
            }


        }catch (Exception e){
            // Every failure is logged and swallowed, so execMigration goes on to run the tasks
            // with whatever Constants values were set before the failure.
            logger.error("Failed to read Websphere application custom configuration files websphere.xml, context.xml");
            e.printStackTrace();
        }
    }


    /**
     * Writes the ".migration_bak" copies that RepeatMigration restores. melnetix.xml and
     * external.vmoptions are always copied, startserver.bat only when operatingSystem is 1, and
     * environment.conf only if it exists. An exception skips the remaining copies.
     */
    private static void backUpFile() {
        try {
            logger.info("Backing up melnetix.xml, startserver.bat/startserver.sh, external.vmoptions, environment.conf");
            //备份tongweb.xml
            String oldMelnetixPath = Constants.outputPath+"/conf/melnetix.xml";
            String newMelnetixPath = Constants.outputPath+"/conf/melnetix.xml.migration_bak";
            CopyUtils.copyFile(oldMelnetixPath, newMelnetixPath);

            // 备份startserver.bat或startserver.sh
            if (Constants.operatingSystem==1){
                String oldStartserverPath = Constants.outputPath+"/bin/startserver.bat";
                String newStartserverPath = Constants.outputPath+"/bin/startserver.bat.migration_bak";
                CopyUtils.copyFile(oldStartserverPath, newStartserverPath);
            }
            // 备份external.vmoptions
            String oldExternalPath = Constants.outputPath+"/bin/external.vmoptions";
            String newExternalPath = Constants.outputPath+"/bin/external.vmoptions.migration_bak";
            CopyUtils.copyFile(oldExternalPath, newExternalPath);
            //备份environment.conf
            String oldEnvironmentPath = Constants.outputPath+"/conf/environment.conf";
            String newEnvironmentPath = Constants.outputPath+"/conf/environment.conf.migration_bak";
            if (new File(oldEnvironmentPath).exists()){
                CopyUtils.copyFile(oldEnvironmentPath, newEnvironmentPath);
            }

        }catch (Exception e){
            logger.error("Backup failure");
            e.printStackTrace();
        }
    }

    /**
     * For MelneTix 6, adds -DWebModuleOnly=true to external.vmoptions and, on Windows, to
     * startserver.bat. For version 7, it turns an existing false value into true. Each edit writes
     * a temporary file and then swaps it in.
     */
    private static void appendContent() {
        try {
            if (Constants.MelnetixDefaultVersion==6){
                if (Constants.operatingSystem==1){
                    logger.info("Adding parameters to external.vmoptions and startserver.bat: -dwebmoduleonly =true");
                    String externalVmoptionsPath = Constants.outputPath + "/bin/external.vmoptions";
                    String startserverBatPath = Constants.outputPath + "/bin/startserver.bat";
                    // 判断外部有没有加
                    List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                    int externalOptionCount =0;
                    for (String string : readFileByLines) {
                        if (string.trim().equals("-DWebModuleOnly=true")){
                            externalOptionCount++;
                        }
                    }
                    //如果外部没加，再加
                    if (externalOptionCount==0){
                        String newExternalVmoptionsPath = Constants.outputPath + "/bin/external.temp.vmoptions";
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                        List<String> lines = ReadFile.readFileByLines(externalVmoptionsPath);
                        for (int i=0;i<lines.size();i++){
                            // The option goes directly after the "#server_options" marker; if the
                            // marker is missing, the file is rewritten unchanged. The inserted
                            // "\n" sits inside a line that is then written with "\r\n". For
                            // example, ["#server_options","-Xmx512m"] becomes
                            // "#server_options\n-DWebModuleOnly=true\r\n-Xmx512m\r\n".
                            if (lines.get(i).trim().equals("#server_options")){
                                lines.set(i,"#server_options\n"+"-DWebModuleOnly=true");
                            }
                            writer.write(lines.get(i)+"\r\n");
                        }
                        writer.close();
                        // The original is deleted first, and the temporary file is renamed only if
                        // that delete succeeded; otherwise the original stays and the temporary
                        // file remains beside it.
                        File oldfile = new File(externalVmoptionsPath);
                        boolean delete = oldfile.delete();
                        if (delete){
                            File newFile = new File(newExternalVmoptionsPath);
                            newFile.renameTo(oldfile);
                        }
                    }

                    // 修改startserver.bat
                    // 1.先看里面有没有添加-DwebmoduleOnly=true
                    List<String> lines = ReadFile.readFileByLines(startserverBatPath);
                    int startserverOptionCount=0;
                    for (String string : lines) {
                        // A line counts if it contains the option and does not begin with
                        // lowercase "rem". A commented line with leading spaces therefore still
                        // counts.
                        if (string.trim().contains("-DWebModuleOnly=true")&&!string.startsWith("rem")){
                            startserverOptionCount++;
                        }
                    }

                    if (startserverOptionCount == 0){
                        // 2.1.如果没有添加，就需要看JAVA_OPTS被赋值几次。
                        int count=0;
                        for (String string : lines) {
                            // Only assignments with a non-blank value are counted. For example,
                            // "set JAVA_OPTS=" alone adds nothing, while "set JAVA_OPTS=-Xmx1g"
                            // adds one.
                            if (string.startsWith("set JAVA_OPTS=")) {
                                int index = string.indexOf("=");
                                String result=string.substring(index+1);
                                if (StringUtils.isNotBlank(result)){
                                    count++;
                                }
                            }
                        }
                        String newFile = Constants.outputPath + "/bin/startserver.temp.bat";
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newFile));
                        // 2.1.1. 如果JAVA_OPTS未被赋值，那么赋值再加-Dweb
                        if (count == 0){
                            for (int i=0;i<lines.size();i++){
                                // With no assignment present, a fresh one is inserted after this
                                // exact comment line. Without that line, the script is copied
                                // unchanged.
                                if (lines.get(i).trim().equals("rem adjust endorsed lib depending on the java version")){
                                    lines.set(i,"rem adjust endorsed lib depending on the java version"+"\n"+"set JAVA_OPTS=-DWebModuleOnly=true");
                                }
                                writer.write(lines.get(i)+"\r\n");
                            }
                            writer.close();
                            // 2.1.2. 如果JAVA_OPTS赋值1次，那么后面追加 -Dweb
                        }else if(count == 1){
                            int javaOptsCount=0;
                            for (int i=0;i<lines.size();i++){
                                if (lines.get(i).startsWith("set JAVA_OPTS=")) {
                                    int index = lines.get(i).indexOf("=");
                                    String result=lines.get(i).substring(index+1);
                                    if (StringUtils.isNotBlank(result)){
                                        // With exactly one assignment, a second line follows it
                                        // that keeps the old value through %JAVA_OPTS% and appends
                                        // the option.
                                        if (javaOptsCount == 0){
                                            lines.set(i,lines.get(i)+"\n"+"set JAVA_OPTS=%JAVA_OPTS%"+" -DWebModuleOnly=true");
                                            javaOptsCount = javaOptsCount+1;
                                        }
                                    }
                                }
                                writer.write(lines.get(i)+"\r\n");
                            }
                            writer.close();
                        }
                        // 2.1.3. 如果JAVA_OPTS赋值多次，那么直接追加 -Dweb
                        else if(count > 1){
                            int javaOptsCount=0;
                            // Reversing the list makes the first match the last "%JAVA_OPTS%"
                            // assignment in the original order. For example, of two such lines,
                            // the later one receives the follow-up line. Reversing again restores
                            // the order before writing. If no line references %JAVA_OPTS%, nothing
                            // is inserted.
                            Collections.reverse(lines);
                            for (int i=0;i<lines.size();i++){
                                if (lines.get(i).startsWith("set JAVA_OPTS=") && (lines.get(i).contains("set JAVA_OPTS=%JAVA_OPTS%"))) {
                                    if (javaOptsCount == 0){
                                        lines.set(i,lines.get(i)+"\n"+"set JAVA_OPTS=%JAVA_OPTS%"+" -DWebModuleOnly=true");
                                        javaOptsCount = javaOptsCount+1;
                                    }
                                }
                            }
                            Collections.reverse(lines);
                            for (int i = 0; i < lines.size(); i++) {
                                writer.write(lines.get(i)+"\r\n");
                            }
                            writer.close();
                        }
                        // The start script is replaced by the same delete-then-rename rule used
                        // for external.vmoptions.
                        File oldfile = new File(startserverBatPath);
                        File file = new File(newFile);
                        boolean delete = oldfile.delete();
                        if (delete){
                            file.renameTo(oldfile);
                        }
                    }
                }else if (Constants.operatingSystem==2){
                    logger.info("Adding parameters to external.vmoptions and startserver.bat: -dwebmoduleonly =true");
                    String externalVmoptionsPath = Constants.outputPath + "/bin/external.vmoptions";
                    List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                    int externalOptionCount =0;
                    for (String string : readFileByLines) {
                        if (string.trim().equals("-DWebModuleOnly=true")){
                            externalOptionCount++;
                        }
                    }
                    //如果外部没加，再加
                    if (externalOptionCount==0){
                        String newExternalVmoptionsPath = Constants.outputPath + "/bin/external.temp.vmoptions";
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                        List<String> lines = ReadFile.readFileByLines(externalVmoptionsPath);
                        for (int i=0;i<lines.size();i++){
                            if (lines.get(i).trim().equals("#server_options")){
                                lines.set(i,"#server_options\n"+"-DWebModuleOnly=true");
                            }
                            writer.write(lines.get(i)+"\r\n");
                        }
                        writer.close();
                        File oldfile = new File(externalVmoptionsPath);
                        boolean delete = oldfile.delete();
                        if (delete){
                            File newFile = new File(newExternalVmoptionsPath);
                            newFile.renameTo(oldfile);
                        }
                    }
                }


            } else if (Constants.MelnetixDefaultVersion==7) {
                //MelneTix 7：将external.vmoptions中的-DWebModuleOnly=false改为true
                logger.info("Adding an argument to external.vmoptions: -dwebmoduleonly =true");
                String externalVmoptionsPath = Constants.outputPath + "/bin/external.vmoptions";
                String newExternalVmoptionsPath = Constants.outputPath + "/bin/external.temp.vmoptions";
                // The temporary file is always written, even when no line needs changing, and it
                // then replaces the original.
                BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                for (int i=0;i<readFileByLines.size();i++){
                    // MelneTix 7 only flips an existing "-DWebModuleOnly=false" line. If that line
                    // is absent, nothing is added.
                    if (readFileByLines.get(i).trim().equals("-DWebModuleOnly=false")){
                        readFileByLines.set(i,"-DWebModuleOnly=true");
                    }
                    writer.write(readFileByLines.get(i)+"\r\n");
                }
                writer.close();
                File oldFile = new File(externalVmoptionsPath);
                boolean delete = oldFile.delete();
                if (delete){
                    File file = new File(newExternalVmoptionsPath);
                    file.renameTo(oldFile);
                }
            }

        }catch (Exception e){
            logger.error("Verify that the web layer application failed");
            e.printStackTrace();
        }
    }


    /**
     * Copies the application from the directory named by the "websphere.application.path" key to
     * the one named by "melnetix.deployment.path". It returns false only when either value is
     * blank; a copy failure is logged and still returns true.
     */
    private static boolean initApp() {
        wasAppPath = Constants.wasAppPath;
        outputPath = Constants.outputPath;
        String websphereAppPath = PropertiesUtils.getValue("websphere.application.path");
        String twDeployPath = PropertiesUtils.getValue("melnetix.deployment.path");
        if (StringUtils.isBlank(websphereAppPath) || StringUtils.isBlank(twDeployPath)) {
            logger.error("application path is empty!");
            return false;
        }
        try {
            CopyUtils.copyDir(websphereAppPath, twDeployPath);
        } catch (Exception e) {
            logger.error("CopyUtils.copyDir run error!", e);
        }
        return true;
    }


    /**
     * Derives the deployment folder from a descriptor path, which must contain "WEB-INF". On a "/"
     * separator system, "/apps/demo/WEB-INF/web.xml" gives projPath "/apps/demo", projName "demo",
     * and App_Target_Path outputPath + "/deployment/demo/".
     */
    private static void initTargetPath(String conf) {
        String projPath = conf.substring(0,conf.indexOf("WEB-INF")-1);
        String sp = File.separator;
        String projName = projPath.substring(projPath.lastIndexOf(sp)+1);
        Constants.App_Target_Path=Constants.outputPath+File.separator+"deployment"+File.separator+projName+File.separator;
    }
}
