/*
 * Migrates a Tomcat server configuration into a MelneTix installation. execTomcatMigration drives
 * the run. It checks and empties the output directory and copies the MelneTix template in. It then
 * fills static fields on Constants (operating system, target version, server.xml and context.xml
 * bytes) that the later steps read. appendContent patches the copied bin files with
 * -DWebModuleOnly=true, and copyJars moves jars that are not Tomcat's into lib. The tasks parsed
 * from rule.xml are then queued on a MigrationTaskManger and run by TaskHandle, so the steps share
 * state through Constants and the output directory and must keep their order.
 */
package com.melnetix.migration;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.rule.MigrationTaskManger;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.service.allocation.StartupParameters;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.IOUtil;
import com.melnetix.migration.utils.PrintUtils;
import com.melnetix.migration.utils.ReadFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.DocumentException;

/**
 * 迁移脚本: tomcat 配置迁移到 melnetix
 */
public class MelneTixStarter {
    /**
     * inputPath and outputPath are filled from Constants only after the setup steps in
     * execTomcatMigration have run.
     */
    private static final Logger logger = Logger.getLogger(MelneTixStarter.class);
    /**
     * Relative name handed unchanged to Dom4jUtil.analysisRuleXML, which builds the task queue
     * from it.
     */
    private static final String ruleXmlPath = "rule.xml";
    private static String inputPath = "";
    private static String outputPath = "";

    /**
     * Command-line arguments are ignored; every path and version comes from Constants.
     */
    public static void main(String[] args) throws Exception {
        execTomcatMigration();
    }

    /**
     * Runs the Tomcat-to-MelneTix migration. The order matters. The output directory is emptied and
     * refilled from the MelneTix template before appendContent edits that template's bin files.
     * getPathAndVersion sets operatingSystem and MelnetixDefaultVersion, and appendContent reads
     * both.
     */
    public static void execTomcatMigration() throws Exception {
    	logger.info("*****************************************************************");
        logger.info(new Date());
        logger.info("Tomcat server configuration migration - starting log entries");


        // A missing output directory stops the migration here, before anything is deleted.
        File outputfile = new File(Constants.outputPath);
        if (!outputfile.exists()) {
            logger.error("output dir can not find!");
            return;
        }
        // 清空输出目录，再复制 MelneTix 模板
        IOUtil.deleteDirectoryContents(outputfile);
        // The same outputPath is both the directory just cleared and the target of the template
        // copy.
        String outputTemplete = Constants.outputPath;
        String inputTemplete = Constants.MelneTixTemplatePath;
        // The template is copied only after the directory has been cleared, so the later edits
        // work on fresh template files.
        IOUtil.copyDirectory(new File(inputTemplete), new File(outputTemplete));
        // 输入路径，输出路径，版本
        getPathAndVersion();
        //读取配置文件
        readConfiguration();
        //增加配置到启停脚本上
        appendContent();
        // 复制jar包
        copyJars();
        //启动参数
        StartupParameters.parameter();
        // The static fields are filled only here, after getPathAndVersion has confirmed that both
        // paths exist or has already ended the JVM.
        inputPath = Constants.inputPath;
        outputPath = Constants.outputPath;
        MigrationTaskManger taskManager = new MigrationTaskManger(inputPath, outputPath);
        // A rule.xml that fails to parse ends the run with the error.
        try {
            // Each rule in rule.xml becomes a MigrationTask in this queue, and the manager holds
            // the queue until TaskHandle runs it.
            BlockingQueue<MigrationTask> taskQueue = Dom4jUtil.analysisRuleXML(ruleXmlPath);
            taskManager.setTask(taskQueue);
        } catch (DocumentException e) {
        	logger.error(e);
        	throw e;
        }
        // Runs the tasks set on taskManager against the input and output paths given to its
        // constructor.
        TaskHandle taskHandle = new TaskHandle();
        taskHandle.dealMigrationTask(taskManager);
        PrintUtils.language("Migration completed", "迁移完成");
        logger.info("*****************************************************************");
        logger.info("Tomcat server configuration migration - end the log entry");
    }

    private static void getPathAndVersion() throws IOException {
        /*
        操作支持系统：windows 系统(1)、linux 系统(2)
         */
    	String system =System.getProperty("os.name");
    	// Lower-casing first means "Windows 10" gives 1, while "Linux" or "Mac OS X" gives 2.
    	if(system.toLowerCase().startsWith("win")) {
    		Constants.operatingSystem = 1;
    	}else {
    		Constants.operatingSystem = 2;
    	}    	
        // 1、获取输入路径，并且输出日志
    	String tomcatPath = Constants.inputPath;
        logger.info("input path is " + tomcatPath);
        // 2、获取输出路径，并且输出日志
        String melnetixPath = Constants.outputPath;
        logger.info("output path is " + melnetixPath);
        File inputFile = new File(Constants.inputPath);
        File outputFile = new File(Constants.outputPath);
        // The check comes after both paths are logged, so the log already names the path that
        // failed before the JVM exits with status 0.
        if (!inputFile.exists() || !outputFile.exists()) {
        	logger.error("The input or output paths do not exist");
            System.exit(0);
        }
        // 3、获取输入输出服务器版本
        String tcversion = Constants.tomcatVersion;
        String twversion = Constants.melnetixVersion;
        // 4、根据 melnetix 版本设置迁移目标版本
        if (twversion.startsWith("7")) {
            if (twversion.equals("7.0.2.5")) {
                Constants.TW_VERSION = "7.0.2.5";
            } else if (twversion.equals("7.0.3.0")) {
                Constants.TW_VERSION = "7.0.3.0";
            } else {
                Constants.TW_VERSION = twversion;
            }
            Constants.MelnetixDefaultVersion = 7;
        } else if (twversion.startsWith("6")) {
            if (twversion.equals("6.1.5.15")) {
                Constants.TW_VERSION = twversion;
            }
            Constants.MelnetixDefaultVersion = 6;
        }
    }

    // 读取tomcat配置文件
    private static void readConfiguration() throws IOException {
        // Loads server.xml, named by Constants.TomcatServerXML, and a fixed-name context.xml from
        // inputPath into byte arrays on Constants. A file that is absent leaves its array as it
        // was. Any exception is logged and rethrown, which ends execTomcatMigration before
        // appendContent runs.
        try {
            logger.info("Tomcat configuration files server.xml, context.xml are being read");
            //1、读取server.xml
            File serverXml = new File(Constants.inputPath + File.separator + Constants.TomcatServerXML);
            if (serverXml.exists()) {
                InputStream in = new FileInputStream(serverXml);
                Constants.Server_XML_IN = new byte[in.available()];
                in.read(Constants.Server_XML_IN);
                in.close();
            }
            //2、读取context.xml
            File contextXml = new File(Constants.inputPath + File.separator + "context.xml");
            if (contextXml.exists()) {
                FileInputStream stream = new FileInputStream(contextXml);
                Constants.Context_XML_IN = new byte[stream.available()];
                stream.read(Constants.Context_XML_IN);
                stream.close();
            }
        } catch (Exception e) {
        	logger.error("Failed to read Tomcat configuration files server.xml, context.xml");
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 复制jar包
     */
    private static void copyJars() {
        String tomcatPath = Constants.inputPath;
        String melnetixPath = Constants.outputPath;

        // Only the top level of inputPath is scanned. listFiles gives null when the path is not a
        // readable directory, and then nothing is copied.
        File folder = new File(tomcatPath);
        File[] files = folder.listFiles();
        if (files != null) {

            for (File file : files) {
                // Jars whose names start with an entry of Constants.tomcatjars are skipped; every
                // other .jar goes to outputPath/lib under the same name.
                if (file.isFile() && file.getName().endsWith(".jar")) {
                    if (isTomcatJar(file.getName())) {
                        // 不拷贝tomcat的jar包
                    } else {
                        try {
                            IOUtil.copyFile(file, new File(melnetixPath+ File.separator + "lib" + File.separator + file.getName()));
                        } catch (IOException e) {
                            // A failed copy is logged and the loop moves on to the next jar, so
                            // one bad file does not stop the run.
                            logger.error("copy jar faild :" +e.getMessage());
                        }
                    }
                }
            }
        }

    }


    /**
     * This is a prefix match. A set entry "abc" matches "abc-1.0.jar". An empty set matches
     * nothing.
     */
    public static boolean isTomcatJar(String name) {
        Set<String> tomcatjars = Constants.tomcatjars;
        for (String jarname : tomcatjars) {
            // The match is case-sensitive: "ABC-1.0.jar" does not match an entry "abc".
            if (name.startsWith(jarname)) {
                return true;
            }
        }
        return false;
    }

    //增加配置到启停脚本上
    private static void appendContent() throws IOException {
        // Edits only the copied template's bin files. Version 6 inserts -DWebModuleOnly=true into
        // external.vmoptions on both systems, and into startserver.bat on Windows only. Version 7
        // flips an existing -DWebModuleOnly=false line to true. Any other default version leaves
        // the files untouched. Each edit writes a temp file, deletes the original and renames the
        // temp into its place.
        try {
            String externalVmoptionsPath = Constants.outputPath + File.separator + "bin" + File.separator + "external.vmoptions";
            String startserverBatPath = Constants.outputPath + File.separator + "bin" + File.separator + "startserver.bat";
            // 加入启动参数 -DWebModuleOnly=true
            if (Constants.MelnetixDefaultVersion == 6) {
                if (Constants.operatingSystem == 1) {
                    logger.info("Adding parameters to external.vmoptions and startserver.bat: -dwebmoduleonly =true");
                    List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                    int count1 = 0;
                    for (String string : readFileByLines) {
                        if (string.trim().equals("-DWebModuleOnly=true")) {
                            count1++;
                        }
                    }
                    // The flag is inserted only when no trimmed line equals it, so a rerun does
                    // not duplicate it. It goes right after a "#server_options" line; without that
                    // line the file is rewritten unchanged.
                    if (count1 == 0) {
                        String newExternalVmoptionsPath = Constants.outputPath + "/bin/external.temp.vmoptions";
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                        // The file is read again for the rewrite; the list from the presence check
                        // above is not reused.
                        List<String> lines = ReadFile.readFileByLines(externalVmoptionsPath);
                        for (int i = 0; i < lines.size(); i++) {
                            if (lines.get(i).trim().equals("#server_options")) {
                                // The replacement holds an embedded "\n", so the inserted flag
                                // line ends with a bare LF while each written element ends with
                                // CRLF.
                                lines.set(i, "#server_options\n" + "-DWebModuleOnly=true");
                            }
                            // Lines are always written with CRLF endings, whatever the operating
                            // system.
                            writer.write(lines.get(i) + "\r\n");
                        }
                        writer.close();

                        File oldfile = new File(externalVmoptionsPath);
                        // If the original cannot be deleted, the rename is skipped and
                        // external.temp.vmoptions stays in bin beside the unchanged original.
                        boolean delete = oldfile.delete();
                        if (delete) {
                            File newFile = new File(newExternalVmoptionsPath);
                            newFile.renameTo(oldfile);
                        }
                    }
                    // startserver.bat is edited only in this Windows, version 6 branch.
                    List<String> lines = ReadFile.readFileByLines(startserverBatPath);
                    int count2 = 0;
                    for (String string : lines) {
                        // A flag on a line starting with "rem" is commented out and does not count
                        // as present.
                        if (string.trim().contains("-DWebModuleOnly=true") && !string.startsWith("rem")) {
                            count2++;
                        }
                    }
                    if (count2 == 0) {

                        // count is the number of "set JAVA_OPTS=" lines with a non-blank value.
                        // With 0, a new set line goes after the endorsed-lib rem marker. With 1,
                        // an extending %JAVA_OPTS% line goes after that line. With more, it goes
                        // after the last line containing "set JAVA_OPTS=%JAVA_OPTS%".
                        int count = 0;
                        // Example: the lines "set JAVA_OPTS=" and "set JAVA_OPTS=-Xmx512m" give
                        // count 1, because the blank value is not counted.
                        for (String string : lines) {
                            if (string.startsWith("set JAVA_OPTS=")) {
                                int index = string.indexOf("=");
                                String result = string.substring(index + 1);
                                if (StringUtils.isNotBlank(result)) {
                                    count++;
                                }
                            }
                        }
                        //创建
                        String newFile = Constants.outputPath + File.separator + "bin" + File.separator + "startserver.temp.bat";
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newFile));

                        // If the rem marker line is absent, the script is rewritten without the
                        // flag.
                        if (count == 0) {
                            for (int i = 0; i < lines.size(); i++) {
                                if (lines.get(i).trim().equals("rem adjust endorsed lib depending on the java version")) {
                                    // JAVA_OPTS is set outright here, since no non-blank set line
                                    // exists that it could extend.
                                    lines.set(i, "rem adjust endorsed lib depending on the java version" + "\n" + "set JAVA_OPTS=-DWebModuleOnly=true");
                                }
                                writer.write(lines.get(i) + "\r\n");
                            }
                            writer.close();
                        } else if (count == 1) {
                            int javaOptsCount = 0;
                            for (int i = 0; i < lines.size(); i++) {
                                if (lines.get(i).startsWith("set JAVA_OPTS=")) {
                                    int index = lines.get(i).indexOf("=");
                                    String result = lines.get(i).substring(index + 1);
                                    if (StringUtils.isNotBlank(result)) {
                                        // javaOptsCount limits the insertion to the first
                                        // non-blank set line, which is the single line that count
                                        // found.
                                        if (javaOptsCount == 0) {
                                            // Referencing %JAVA_OPTS% keeps the value set on the
                                            // line above and appends the flag to it.
                                            lines.set(i, lines.get(i) + "\n" + "set JAVA_OPTS=%JAVA_OPTS% -DWebModuleOnly=true");
                                            javaOptsCount++;
                                        }
                                    }
                                }
                                writer.write(lines.get(i) + "\r\n");
                            }
                            writer.close();
                        } else if (count > 1) {
                            int javaOptsCount = 0;
                            // 倒序查找，在最后一个 set JAVA_OPTS=%JAVA_OPTS% 后追加
                            Collections.reverse(lines);
                            for (int i = 0; i < lines.size(); i++) {

                                // If none of the set lines contains %JAVA_OPTS%, nothing is added.
                                if (lines.get(i).startsWith("set JAVA_OPTS=") && lines.get(i).contains("set JAVA_OPTS=%JAVA_OPTS%")) {
                                    if (javaOptsCount == 0) {
                                        // The added text sits inside the same list element as the
                                        // matched line, so after the second reverse it still
                                        // follows that line directly.
                                        lines.set(i, lines.get(i) + "\n" + "set JAVA_OPTS=%JAVA_OPTS% -DWebModuleOnly=true");
                                        javaOptsCount++;
                                    }
                                }
                            }
                            Collections.reverse(lines);
                            for (int i = 0; i < lines.size(); i++) {
                                writer.write(lines.get(i) + "\r\n");
                            }
                            writer.close();
                        }
                        // The same delete-then-rename swap as for external.vmoptions; if the
                        // delete fails, startserver.temp.bat is left in bin.
                        File oldfile = new File(startserverBatPath);
                        File file = new File(newFile);
                        boolean delete = oldfile.delete();
                        if (delete) {
                            file.renameTo(oldfile);
                        }
                    }
                } else if (Constants.operatingSystem == 2) {
                    // On Linux only external.vmoptions is edited, with the same presence check,
                    // insertion point and CRLF endings as on Windows.
                    logger.info("Adding parameters to external.vmoptions and startserver.bat: -dwebmoduleonly =true");
                    List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                    int count1 = 0;
                    for (String string : readFileByLines) {
                        if (string.trim().equals("-DWebModuleOnly=true")) {
                            count1++;
                        }
                    }
                    if (count1 == 0) {
                        String newExternalVmoptionsPath = Constants.outputPath + File.separator + "bin" + File.separator + "external.temp.vmoptions";
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                        List<String> lines = ReadFile.readFileByLines(externalVmoptionsPath);
                        for (int i = 0; i < lines.size(); i++) {
                            if (lines.get(i).trim().equals("#server_options")) {
                                lines.set(i, "#server_options\n" + "-DWebModuleOnly=true");
                            }
                            writer.write(lines.get(i) + "\r\n");
                        }
                        writer.close();
                        File oldfile = new File(externalVmoptionsPath);
                        boolean delete = oldfile.delete();
                        if (delete) {
                            File newFile = new File(newExternalVmoptionsPath);
                            newFile.renameTo(oldfile);
                        }
                    }
                }
            } else if (Constants.MelnetixDefaultVersion == 7) {

                //修改external.vmoptions
                logger.info("Adding an argument to external.vmoptions: -dwebmoduleonly =true");
                // Version 7 does no presence check. The file is always rewritten, and only a line
                // whose trimmed text is exactly "-DWebModuleOnly=false" is replaced, losing any
                // indentation. Without such a line the content comes out unchanged apart from the
                // CRLF endings.
                String newExternalVmoptionsPath = Constants.outputPath + File.separator + "bin" + File.separator + "external.temp.vmoptions";
                BufferedWriter writer = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));
                List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
                for (int i = 0; i < readFileByLines.size(); i++) {
                    if (readFileByLines.get(i).trim().equals("-DWebModuleOnly=false")) {
                        readFileByLines.set(i, "-DWebModuleOnly=true");
                    }
                    writer.write(readFileByLines.get(i) + "\r\n");
                }
                writer.close();
                File oldFile = new File(externalVmoptionsPath);
                boolean delete = oldFile.delete();
                if (delete) {
                    File file = new File(newExternalVmoptionsPath);
                    file.renameTo(oldFile);
                }
            }

        } catch (Exception e) {
        	// Any failure is logged and rethrown, so execTomcatMigration stops before jars are
        	// copied or tasks run.
        	logger.error("Verify that the web layer application failed");
            e.printStackTrace();
            throw e;
        }

    }

}
