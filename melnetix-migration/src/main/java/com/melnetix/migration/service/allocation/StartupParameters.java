/*
 * Migrates a Tomcat installation's JVM options and JAVA_HOME into a MelneTix installation by
 * rewriting text files under Constants.outputPath, using scripts read from Constants.inputPath.
 * parameter() picks one of three routines from Constants.MelnetixDefaultVersion and
 * Constants.operatingSystem. Each routine collects option tokens from catalina.sh or catalina.bat,
 * drops those already present as exact strings in external.vmoptions, removes older entries that
 * differ only in a size or boolean value, and writes the rest below the #jvm_options marker. Every
 * rewrite goes to a temporary file, which replaces the original only after the original is
 * deleted. The Linux and MelneTix 6 Windows routines also carry one JAVA_HOME value across, and
 * the Windows 6 routine also edits startserver.bat.
 */
package com.melnetix.migration.service.allocation;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.utils.ReadFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 启动参数配置
 *
 */
public class StartupParameters {
    private final static Logger logger = Logger.getLogger(StartupParameters.class);
    /**
     * 启动参数配置
     * @throws Exception
     */
    public static void parameter() throws Exception {
            // Any Exception from the chosen routine is logged and its stack trace printed here, so
            // none reaches the caller despite the throws clause. A failure part way through leaves
            // whichever files were already swapped in their new state.
            try {
                // Only three combinations do any work. Operating system 2 takes the Linux path
                // whatever the version. Operating system 1 with a version other than 6 or 7 does
                // nothing.
                if (Constants.MelnetixDefaultVersion == 6 && Constants.operatingSystem == 1) {
                    melnetix6Windows();
                } else if (Constants.MelnetixDefaultVersion == 7 && Constants.operatingSystem == 1) {
                    // The MelneTix 7 path migrates JVM options only and leaves JAVA_HOME alone.
                    melnetix7Jvm();
                    logger.info("MelneTix7不支持修改JAVA_HOME配置");
                } else if (Constants.operatingSystem == 2) {
                    linux();
                }
        } catch (Exception e) {
                logger.error("启动参数配置失败");
            e.printStackTrace();
        }
    }
    /**
     * Linux启动参数配置
     * @throws Exception
     */
    private static void linux() throws Exception {
        // Holds the option tokens taken from catalina.sh, in the order they are found. Duplicates
        // are kept.
        List<String> tomcatList = new ArrayList<>();
        // catalina.sh is read directly from inputPath, not from a bin folder under it.
        String catalinaShPath = Constants.inputPath+ File.separator+"catalina.sh";
        List<String> lines = ReadFile.readFileByLines(catalinaShPath);
        // Counts assignments with a non-blank value. The count selects one of the three extraction
        // rules below.
        int JvmCount=0;

        // JAVA_OPTS=/CATALINA_OPTS=的个数
        for (String line : lines) {
            // startsWith runs on the untrimmed line, so indented assignments are never counted.
            // The listed stock lines, which only append Tomcat's own settings, are skipped too.
            if ((!line.startsWith("JAVA_OPTS=")&&!line.startsWith("CATALINA_OPTS="))
                    || (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS $JSSE_OPTS\""))
                    || (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS -Dorg.apache.catalina.security.SecurityListener.UMASK=`umask`\""))
                    || (line.trim().equals("JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%"))
                    || (line.trim().equals("JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%"))
                    || (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS -Djava.protocol.handler.pkgs=org.apache.catalina.webresources\""))
                    || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% -Djava.util.logging.manager=org.apache.juli.ClassLoaderLogManager -Djava.util.logging.config.file=\"%CATALINA_BASE%\\conf\\logging.properties\""))
            ) {
                continue;
            }
            // The value is everything after the first '=', so an assignment such as JAVA_OPTS=
            // with nothing after it is not counted.
            int index = line.indexOf("=");
            String result = line.substring(index + 1);
            //不为空
            if (StringUtils.isNotBlank(result)) {
                JvmCount++;
            }
        }
        //catalina.sh中没有JVM配置
        if (JvmCount == 0) {
            logger.info("The number of set JAVA_OPTS=/setCATALINA_OPTS= is equal to 0, no migration required");

        } else if (JvmCount == 1) {
            //tomcat中有默认值，取出JAVA_OPTS/CATALINA_OPTS中的值
            for (String line : lines) {
                // With exactly one counted assignment, every non-stock assignment line is scanned
                // again, but blank ones contribute no tokens.
                if ((!line.startsWith("JAVA_OPTS=")&&!line.startsWith("CATALINA_OPTS="))
                        || (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS $JSSE_OPTS\""))
                        || (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS -Dorg.apache.catalina.security.SecurityListener.UMASK=`umask`\""))
                        || (line.trim().equals("JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%"))
                        || (line.trim().equals("JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%"))
                        || (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS -Djava.protocol.handler.pkgs=org.apache.catalina.webresources\""))
                        || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% -Djava.util.logging.manager=org.apache.juli.ClassLoaderLogManager -Djava.util.logging.config.file=\"%CATALINA_BASE%\\conf\\logging.properties\""))
                ) {
                    continue;
                }
                int index = line.indexOf("=");
                String result = line.substring(index + 1);
                // Quotes are stripped and the value is split on single spaces. JAVA_OPTS="-Xms512m
                // -Xmx1g" gives -Xms512m and -Xmx1g, while a token such as $JAVA_OPTS, which does
                // not start with '-', is dropped.
                String str = result.replace("\"", "");
                String[] split = str.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (StringUtils.isNotBlank(split[i])) {
                        if (split[i].trim().startsWith("-") && split[i].trim().startsWith("-")) {
                            tomcatList.add(split[i].trim());
                        }
                    }
                }
            }
            logger.debug("When there is a JAVA_OPTS=/CATALINA_OPTS, the set of attribute values of JAVA_OPTS=/CATALINA_OPTS in tomcat is:");
            logger.debug(tomcatList.toString());
        } else if (JvmCount > 1) {
            // Reversal lets the loop start from the last assignment in the file. It changes lines
            // itself, and the JAVA_HOME step later re-reads catalina.sh instead of using this
            // list.
            Collections.reverse(lines);
            int count = 0;
            boolean flag = false;
            for (String line : lines) {
                if ( (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS $JSSE_OPTS\""))
                        || (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS -Dorg.apache.catalina.security.SecurityListener.UMASK=`umask`\""))
                        || (line.trim().equals("JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%"))
                        || (line.trim().equals("JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%"))
                        || (line.trim().equals("JAVA_OPTS=\"$JAVA_OPTS -Djava.protocol.handler.pkgs=org.apache.catalina.webresources\""))
                        || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% -Djava.util.logging.manager=org.apache.juli.ClassLoaderLogManager -Djava.util.logging.config.file=\"%CATALINA_BASE%\\conf\\logging.properties\""))
                        ||(!line.startsWith("JAVA_OPTS=")&&!line.startsWith("CATALINA_OPTS="))
                ) {
                    continue;
                }
                // count is 1 only for the last qualifying line in the file, blank or not, and the
                // form of that line picks the rule.
                count++;
                // If the last assignment is a quoted literal value, only its own options are
                // taken. flag stays false, so every earlier line is skipped by the continue below.
                if (count == 1 && (line.startsWith("JAVA_OPTS=\"-")||line.startsWith("CATALINA_OPTS=\"-"))) {
                    int index = line.indexOf("=");
                    String result = line.substring(index + 1);
                    String str = result.replace("\"", "");
                    String[] split = str.split(" ");

                    for (int i = 0; i < split.length; i++) {
                        if (StringUtils.isNotBlank(split[i])) {
                            if (split[i].trim().startsWith("-")) {
                                tomcatList.add(split[i].trim());
                            }
                        }
                    }
                } else if (count == 1 && (line.startsWith("CATALINA_OPTS=\"$") || line.startsWith("JAVA_OPTS=\"$")||line.startsWith("CATALINA_OPTS=$")|| line.startsWith("JAVA_OPTS=$"))) {
                    // If the last assignment appends to an existing variable, the walk goes on
                    // backwards, collecting each appending line until it reaches a literal base
                    // assignment.
                    flag = true;
                }
                //continue进入下一轮
                if (flag == false) {
                    // With any other form of last assignment, such as an unquoted
                    // JAVA_OPTS=-Xmx1g, flag never becomes true and nothing is collected from
                    // catalina.sh.
                    continue;
                }
                // Takes the '-' tokens of an appending line and skips the variable reference.
                // JAVA_OPTS="$JAVA_OPTS -Xmx1g" loses its quotes, splits into $JAVA_OPTS and
                // -Xmx1g, and adds only -Xmx1g. Tokens here are added without trimming.
                if (line.startsWith("JAVA_OPTS=\"$") || line.startsWith("CATALINA_OPTS=\"$")||line.startsWith("JAVA_OPTS=$")||line.startsWith("CATALINA_OPTS=")) {
                    int index = line.indexOf("=");
                    String result = line.substring(index + 1);
                    String str = result.replace("\"", "");
                    String[] split = str.split(" ");
                    for (int i = 0; i < split.length; i++) {
                        if(!split[i].equals("$JAVA_OPTS")&&split[i].trim().startsWith("-")) {
                            tomcatList.add(split[i]);
                        }
                    }
                }
                // The literal base assignment ends the walk. Its tokens are added without the '-'
                // or blank filter, and lines above it are never read. For JAVA_OPTS="-Xms512m"
                // followed later by JAVA_OPTS="$JAVA_OPTS -Xmx1g", the list becomes -Xmx1g,
                // -Xms512m, which is reverse file order.
                if (line.startsWith("JAVA_OPTS=\"-") || line.startsWith("CATALINA_OPTS=\"-")) {
                    int index = line.indexOf("=");
                    String result = line.substring(index + 1);
                    String str = result.replace("\"", "");
                    String[] split = str.split(" ");
                    for (int i = 0; i < split.length; i++) {
                        tomcatList.add(split[i]);
                    }
                    break;
                }
            }
        }

        // Reads the MelneTix copy under outputPath. The first list serves only for the membership
        // test below.
        String externalVmoptionsPath =  Constants.outputPath + File.separator+ "bin"+ File.separator+"external.vmoptions";
        List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
        // Each line holding a space is replaced by its space-separated pieces, so options are
        // compared one by one. Each piece is inserted at i+1, so the pieces end up in reverse
        // order: "-Xms1g -Xmx1g" becomes -Xmx1g then -Xms1g. The loop then moves past the piece
        // left at i, and no piece contains a space.
        for (int i = 0; i < readFileByLines.size(); i++) {
            if (StringUtils.isNotBlank(readFileByLines.get(i)) && readFileByLines.get(i).trim().contains(" ")) {
                String[] split = readFileByLines.get(i).split(" ");
                for (String item : split) {
                    readFileByLines.add(i + 1, item);
                }
                readFileByLines.remove(i);
            }
        }
        //拼接需要迁移的字符串进行输出
        StringBuffer str = new StringBuffer();
        ArrayList<String> arrayList = new ArrayList<>();
        // An option goes into both str and arrayList only when that exact string is absent from
        // the expanded file. -Xmx2g therefore counts as new even when -Xmx1g is present, and the
        // pattern step below removes the older value.
        for (int i = 0; i < tomcatList.size(); i++) {
            if (!readFileByLines.contains(tomcatList.get(i))) {
                // Each option is prefixed with a line separator so that, once appended to the
                // marker line, every option lands on its own line.
                str.append(System.getProperty("line.separator"));
                str.append(tomcatList.get(i));
                arrayList.add(tomcatList.get(i));
            }
        }

        if (StringUtils.isNotBlank(str.toString())){
            logger.info("The JVM configuration for catalina.sh in tomcat is being migrated to extern.vmoptions in melnetix");
            logger.debug("JVM configurations that need to be migrated");
            logger.debug(str.toString());
        }
        //调整external.vmoptions
        String newFile = Constants.outputPath +File.separator+ "bin"+File.separator+"external.vmoptions.temp";
        // Re-reads the file into a second list, expanded the same way except that comment lines
        // stay whole, which is pruned and written back.
        List<String> readFileByLines2 = ReadFile.readFileByLines(externalVmoptionsPath);
        // Pieces of a split option line again land in reverse order, and here that order is what
        // gets written back to the file.
        for (int i = 0; i < readFileByLines2.size(); i++) {
            if (StringUtils.isNotBlank(readFileByLines2.get(i)) && readFileByLines2.get(i).trim().contains(" ") && !readFileByLines2.get(i).startsWith("#")) {
                String[] split = readFileByLines2.get(i).split(" ");
                for (String item : split) {
                    readFileByLines2.add(i + 1, item);
                }
                readFileByLines2.remove(i);
            }
        }
        // The writer targets the .temp file, and external.vmoptions stays untouched until the swap
        // below.
        BufferedWriter writer = new BufferedWriter(new FileWriter(newFile));
         /*
                     删除TongWeb内置jvm参数的去重复处理：
                        1）-Dname=value和-Dname的value不同，都用新的value
                        2）-Dname=value和-Dname=value相同，保留1个即可
         */
        for (int j = 0; j < arrayList.size(); j++) {
            // 1.1 jvm配置中只要有的数字+字母的组合，就正则匹配，重复删除，一般是8M 、2G这样的参数
            String match_str = arrayList.get(j).replaceAll("[0-9]{1,}[a-zA-Z]", "[0-9]{1,}[a-zA-Z]");
            // 1.2  jvm配置中true|false为boolean类型，如果有true变成false，或者false边成true的情况，要进行正则匹配，保留新的
            String match_s = arrayList.get(j).replaceAll("true|false", "(true|false)");
            // 2.1  倒序遍历，删除已有的重复jvm配置
            for (int i = readFileByLines2.size() - 1; i >= 0; i--) {
                // Each new option becomes a pattern: every run of digits followed by a letter
                // turns into [0-9]{1,}[a-zA-Z], and true or false into (true|false). -Xmx1024m
                // yields -Xmx[0-9]{1,}[a-zA-Z], which matches an existing -Xmx2g, and -Dx=true
                // matches -Dx=false. Other characters keep their regex meaning, so a '.' matches
                // any character. Comment lines are never removed, and walking from the end keeps
                // unvisited indexes valid after remove.
                if (!readFileByLines2.get(i).startsWith("#")) {
                    if (readFileByLines2.get(i).matches(match_str)) {
                        readFileByLines2.remove(i);
                    } else if (readFileByLines2.get(i).matches(match_s)) {
                        readFileByLines2.remove(i);
                    }
                }
            }
        }
        for (int i = 0; i < readFileByLines2.size(); i++) {
            // The new options are appended to a line that equals #jvm_options exactly. If there is
            // no such line, older variants are still removed but the new options are not written.
            if (readFileByLines2.get(i).equals("#jvm_options")) {
                readFileByLines2.set(i, "#jvm_options" + str.toString());
            }
            writer.write(readFileByLines2.get(i) + System.getProperty("line.separator"));
        }
        writer.close();
        File oldfile = new File(externalVmoptionsPath);
        boolean delete = oldfile.delete();
        // The temp file replaces external.vmoptions only if the delete succeeds. Otherwise the
        // original stays as it was and the .temp file is left beside it.
        if (delete) {
            File newfile = new File(newFile);
            newfile.renameTo(oldfile);
        }



        // 取 catalina.sh 的 JAVA_HOME，迁移至external.vmoptions
        List<String> readFileByLines3 = ReadFile.readFileByLines(catalinaShPath);
        int javaHomeCount1 = 0;
        String javaHomeResult = "";
        for (String line : readFileByLines3) {
            if (line.startsWith("export JAVA_HOME=")  ) {
                int index = line.indexOf("=");
                String substring = line.substring(index + 1);
                if (StringUtils.isNotBlank(substring)) {
                    javaHomeResult = substring.trim();
                    javaHomeCount1++;
                }
            }
        }
        // JAVA_HOME is migrated only when catalina.sh has exactly one unindented export JAVA_HOME=
        // line with a value. With two or more, nothing changes.
        if (javaHomeCount1 == 0) {
            logger.info("No need to migrate the JAVA_HOME configuration");
        } else if (javaHomeCount1 == 1) {
            String result ="";
            // This second pass keeps the value untrimmed, so any spaces after the path stay part
            // of result.
            for (String line : readFileByLines3) {
                if (line.startsWith("export JAVA_HOME=")) {
                    int index = line.indexOf("=");
                    String substring = line.substring(index + 1);
                    if (StringUtils.isNotBlank(substring)) {
                        result=substring;
                    }
                }
            }
            if (StringUtils.isNotBlank(result)) {
                logger.info("Migrating the JAVA_HOME configuration in catalina.sh to external.vmoptions");
                logger.debug("The value of JAVA_HOME in catalina.sh is");
                logger.debug(result);
            }
            // Re-reads external.vmoptions as just swapped in, so the migrated options and the
            // JAVA_HOME line both end up in it. The same .temp path is reused, and FileWriter
            // overwrites whatever is there.
            List<String> readFileByLines4 = ReadFile.readFileByLines(externalVmoptionsPath);
            BufferedWriter writer3 = new BufferedWriter(new FileWriter(newFile));
            int count = 0;
            for (int i = 0; i < readFileByLines4.size(); i++) {
                // This is a substring test. A value of /opt/jdk is also found inside a line
                // holding /opt/jdk8, and in that case nothing is inserted.
                if (readFileByLines4.get(i).contains(result)) {
                    ++count;
                }
            }
            // 已有该JAVA_HOME时原样写回，不再插入
            for (int i = 0; i < readFileByLines4.size(); i++) {
                // When the value is absent, it goes on a new line just below each line equal to
                // #java_home. With no such marker it is not written.
                if (count == 0 && readFileByLines4.get(i).equals("#java_home")) {
                    readFileByLines4.set(i, "#java_home" + System.getProperty("line.separator") + result);
                }
                writer3.write(readFileByLines4.get(i) + System.getProperty("line.separator"));
            }
            writer3.close();
            File file = new File(externalVmoptionsPath);
            boolean delete2 = file.delete();
            if (delete2) {
                File startserverNewFile = new File(newFile);
                startserverNewFile.renameTo(file);
            }
            // environment.conf is touched only for MelneTix 6 without a bundled JDK.
            if (!Constants.MelneTix_WithJDK && Constants.MelnetixDefaultVersion == 6) {
                logger.info("Melnetix is a NOJDK, you'll also need to modify environment.conf to add the JAVA_HOME configuration on the first line of the file");
                String environmentConfPath = Constants.outputPath+ File.separator+"conf"+ File.separator+"environment.conf";
                String newEnvironmentConfPath = Constants.outputPath + File.separator+"conf"+ File.separator+"environment.conf.temp";
                List<String> list = ReadFile.readFileByLines(environmentConfPath);
                int javaHomeCount = 0;
                for (String item : list) {
                    // The three stock JAVA_HOME lines that derive the path at run time are not
                    // user settings and are not counted. With none, the migrated value is
                    // prepended as the first line. Otherwise each such line is overwritten in
                    // place.
                    if ((!item.trim().equals("JAVA_HOME=`java -cp ${TWNT_BASE}/lib/common.jar com.melnetix.server.JavaHome`")) && (!item.trim().equals("JAVA_HOME=${EXTERNAL_JAVA_HOME}")) && (!item.trim().equals("JAVA_HOME=`java -cp ${FETCH_EXTERNAL_CLASSPATH} com.melnetix.server.JavaHome`")) && item.trim().startsWith("JAVA_HOME=")) {
                        ++javaHomeCount;
                    }
                }
                // Both branches write the whole list to the temp file, and the same
                // delete-then-rename swap follows.
                BufferedWriter jdkWriter = new BufferedWriter(new FileWriter(newEnvironmentConfPath));
                if (javaHomeCount == 0) {
                    list.add(0, "JAVA_HOME=" + result);
                    for (int i = 0; i < list.size(); i++) {
                        jdkWriter.write(list.get(i) + System.getProperty("line.separator"));
                    }
                    jdkWriter.close();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).trim().equals("JAVA_HOME=`java -cp ${TWNT_BASE}/lib/common.jar com.melnetix.server.JavaHome`") && (!list.get(i).trim().equals("JAVA_HOME=${EXTERNAL_JAVA_HOME}")) && (!list.get(i).trim().equals("JAVA_HOME=`java -cp ${FETCH_EXTERNAL_CLASSPATH} com.melnetix.server.JavaHome`")) && list.get(i).trim().startsWith("JAVA_HOME=")) {
                            list.set(i, "JAVA_HOME=" + result);
                        }
                        jdkWriter.write(list.get(i) + System.getProperty("line.separator"));
                    }
                    jdkWriter.close();
                }
                File jdkOldfile = new File(environmentConfPath);
                boolean delete3 = jdkOldfile.delete();
                if (delete3) {
                    File newfile2 = new File(newEnvironmentConfPath);
                    newfile2.renameTo(jdkOldfile);
                }
            }
        }
    }


    /**
     * Melnetix7Jvm配置 tomcat-jvm ——> melnetix-window
     * @throws IOException
     */
    private static void melnetix7Jvm() throws IOException {
        // catalina.bat is read from inputPath itself, as the Linux path reads catalina.sh.
        String catalinaBatPath =  Constants.inputPath+File.separator+"catalina.bat";
        List<String> tomcatList = new ArrayList<>();
        int JvmCount = 0;
        List<String> lines = ReadFile.readFileByLines(catalinaBatPath);
        //统计tomcat中jvm个数
        for (String line : lines) {
            // Counting also accepts an uppercase SET JAVA_OPTS prefix without requiring '=', and
            // excludes two stock logging lines. The extraction loops below exclude a third stock
            // line as well.
            if (((!line.startsWith("set JAVA_OPTS=") && !line.startsWith("SET JAVA_OPTS") && !line.startsWith("set CATALINA_OPTS="))
                    || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%")) || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%")))) {
                continue;
            }
            int index = line.indexOf("=");
            String result = line.substring(index + 1);
            if (StringUtils.isNotBlank(result)) {
                ++JvmCount;
            }
        }
        if (JvmCount == 0) {
            logger.info("Catalina.bat has no JVM configuration and requires no migration");
        } else if (JvmCount == 1) {
            //tomcat中取JAVA_OPTS
            for (String line : lines) {
                if (((!line.startsWith("set JAVA_OPTS=") && !line.startsWith("SET JAVA_OPTS") && !line.startsWith("set CATALINA_OPTS="))
                        || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%")) || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%"))
                        || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% -Djava.util.logging.manager=org.apache.juli.ClassLoaderLogManager -Djava.util.logging.config.file=\"%CATALINA_BASE%\\conf\\logging.properties\"")))) {
                    continue;
                }
                int index = line.indexOf("=");
                String result = line.substring(index + 1);
                // Quotes are removed and the value is split on spaces. For set
                // JAVA_OPTS=%JAVA_OPTS% -Xmx1g the %JAVA_OPTS% token is dropped and -Xmx1g kept.
                String str = result.replace("\"", "");
                String[] split = str.split(" ");
                for (int i = 0; i < split.length; i++) {
                    if (StringUtils.isNotBlank(split[i])) {
                        if (split[i].trim().startsWith("-")) {
                            tomcatList.add(split[i].trim());

                        }
                    }
                }
            }

        } else if (JvmCount > 1) {

            // temp records whether the first literal value has been taken yet. Values are neither
            // split nor unquoted in this branch, so a value beginning with a double quote starts
            // with neither '-' nor '%' and is skipped. This filter has no uppercase SET form.
            int temp = 1;
            for (String line : lines) {
                if (((!line.startsWith("set JAVA_OPTS=") && !line.startsWith("set CATALINA_OPTS="))
                        || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%")) || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%"))
                        || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% -Djava.util.logging.manager=org.apache.juli.ClassLoaderLogManager -Djava.util.logging.config.file=\"%CATALINA_BASE%\\conf\\logging.properties\"")))) {
                    continue;
                }
                int index = line.indexOf("=");
                String result = line.substring(index + 1);
                // Only values starting with '-' or '%' are taken. The first literal value is kept
                // whole as one entry, so "-Xms512m -Xmx1g" stays a single string in the comparisons
                // below. For other values the text after the second '%' is kept, so
                // "%JAVA_OPTS% -Xss1m" yields "-Xss1m". With no '%', both searches return -1 and
                // substring(0) keeps the whole value.
                if (StringUtils.isNotBlank(result) && (result.trim().startsWith("-") || result.trim().startsWith("%"))) {
                    if (temp == 1 && !result.trim().startsWith("%")) {

                        tomcatList.add(result.trim());
                        temp++;
                    } else {
                        int percentIndex = result.indexOf("%");
                        percentIndex = result.indexOf("%", percentIndex + 1);
                        String str = result.substring(percentIndex+1);
                        tomcatList.add(str.trim());
                    }
                }
            }
        }

        String externalVmoptionsPath =  Constants.outputPath + File.separator+ "bin"+ File.separator+"external.vmoptions";
        // From here the Linux merge is repeated: an expanded copy for the exact-string test, a
        // second copy for pruning, then the #jvm_options append and the file swap.
        List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
        for (int i = 0; i < readFileByLines.size(); i++) {
            if (StringUtils.isNotBlank(readFileByLines.get(i)) && readFileByLines.get(i).trim().contains(" ")) {
                String[] split = readFileByLines.get(i).split(" ");
                for (String item : split) {
                    readFileByLines.add(i + 1, item);
                }
                readFileByLines.remove(i);
            }
        }
        //拼接需要迁移的字符串进行输出
        StringBuffer str = new StringBuffer();
        ArrayList<String> arrayList = new ArrayList<>();
        // An entry taken whole, such as "-Xms512m -Xmx1g", never equals a single piece of the
        // expanded file, so it always counts as new.
        for (int i = 0; i < tomcatList.size(); i++) {
            if (!readFileByLines.contains(tomcatList.get(i))) {
                str.append(System.getProperty("line.separator"));
                str.append(tomcatList.get(i));
                arrayList.add(tomcatList.get(i));
            }
        }

        if (StringUtils.isNotBlank(str.toString())){
            logger.info("The JVM configuration for catalina.sh in tomcat is being migrated to extern.vmoptions in melnetix");
            logger.debug("JVM configurations that need to be migrated");
            logger.debug(str.toString());
        }
        //---------------------调整external.vmoptions---------------------------------
         String newFile = Constants.outputPath+ File.separator+"bin"+ File.separator+"external.vmoptions.temp";
            // Comment lines stay whole in this copy, and pieces of split option lines land in
            // reverse order, as in the Linux path.
            List<String> readFileByLines2 = ReadFile.readFileByLines(externalVmoptionsPath);
            for (int i = 0; i < readFileByLines2.size(); i++) {
                if (StringUtils.isNotBlank(readFileByLines2.get(i)) && readFileByLines2.get(i).trim().contains(" ") && !readFileByLines2.get(i).startsWith("#")) {
                    String[] split = readFileByLines2.get(i).split(" ");
                    for (String item : split) {
                        readFileByLines2.add(i + 1, item);
                    }
                    readFileByLines2.remove(i);
                }
            }
            // Opened on the .temp path, which replaces external.vmoptions only after a successful
            // delete.
            BufferedWriter writer = new BufferedWriter(new FileWriter(newFile));
        /*
            删除TongWeb内置jvm参数的去重复处理：
                1）-Dname=value和-Dname的value不同，都用新的value
                2）-Dname=value和-Dname=value相同，保留1个即可
            */
            for (int j = 0; j < arrayList.size(); j++) {
                // 1.1 jvm配置中只要有的数字+字母的组合，就正则匹配，重复删除，一般是8M 、2G这样的参数
                String match_str = arrayList.get(j).replaceAll("[0-9]{1,}[a-zA-Z]", "[0-9]{1,}[a-zA-Z]");
                // 1.2  jvm配置中true|false为boolean类型，如果有true变成false，或者false边成true的情况，要进行正则匹配，保留新的
                String match_s = arrayList.get(j).replaceAll("true|false", "(true|false)");
                // 2.1  倒序遍历，删除已有的重复jvm配置
                for (int i = readFileByLines2.size() - 1; i >= 0; i--) {
                    // Same pattern rule as the Linux path. A whole multi-option entry turns into a
                    // pattern that contains a space, so it matches no single-option line, removes
                    // nothing, and is appended as one line.
                    if (!readFileByLines2.get(i).startsWith("#")) {
                        if (readFileByLines2.get(i).matches(match_str)) {
                            readFileByLines2.remove(i);
                        } else if (readFileByLines2.get(i).matches(match_s)) {
                            readFileByLines2.remove(i);
                        }
                    }
                }
            }
            for (int i = 0; i < readFileByLines2.size(); i++) {
                // Exact match only. Without the marker line, nothing new is written.
                if (readFileByLines2.get(i).equals("#jvm_options")) {
                    readFileByLines2.set(i, "#jvm_options" + str.toString());
                }
                writer.write(readFileByLines2.get(i) + System.getProperty("line.separator"));
            }
            writer.close();
            File oldfile = new File(externalVmoptionsPath);
            boolean delete = oldfile.delete();
            // If the delete fails, the original is kept and the .temp file remains.
            if (delete) {
                File newfile = new File(newFile);
                newfile.renameTo(oldfile);
            }


}

    /**
     * Windows MelneTix6 JVM及JAVA_HOME配置迁移
     * @throws Exception
     */
    private static void melnetix6Windows() throws Exception {
        logger.info("正在将catalina.bat中的set JAVA_OPTS=或者set CATALINA_OPTS=为开头的配置参数迁移至startserver.bat和external.vmoptions");
        //原tomcat bat中的JVM参数迁移至TongWeb
            String windows6JvmOldPath=Constants.inputPath+"/bin/catalina.bat";
            List<String> tomcatList = new ArrayList<>();
            int Windows6JvmCount = 0;
            // Unlike the other two routines, catalina.bat is read from the bin folder under
            // inputPath, with '/' as the separator.
            List<String> lines = ReadFile.readFileByLines(windows6JvmOldPath);
            for (String line : lines) {
                //过滤掉LOGGING的行
                if ((!line.startsWith("set JAVA_OPTS=") && !line.startsWith("set CATALINA_OPTS=")) || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%")) || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%"))
                    ||(line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% -Djava.util.logging.manager=org.apache.juli.ClassLoaderLogManager -Djava.util.logging.config.file=\"%CATALINA_BASE%\\conf\\logging.properties\""))) {
                continue;
            }
                // Only unindented, lowercase set JAVA_OPTS= or set CATALINA_OPTS= lines with a
                // non-blank value are counted.
                int index = line.indexOf("=");
                String result = line.substring(index + 1);
                if (StringUtils.isNotBlank(result)) {
                    Windows6JvmCount++;
                }
            }

            if (Windows6JvmCount == 0) {
                logger.info("Catalina.bat has no JVM configuration and requires no migration");
            }
            else if (Windows6JvmCount == 1) {
                // With one assignment, its value is unquoted and split on spaces, keeping tokens
                // that start with '-'. set JAVA_OPTS=-Xms512m -Xmx1g adds two entries.
                for (String line : lines) {
                    //过滤掉LOGGING的行
                    if ((!line.startsWith("set JAVA_OPTS=") && !line.startsWith("set CATALINA_OPTS="))|| (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%")) || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%"))
                            ||(line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% -Djava.util.logging.manager=org.apache.juli.ClassLoaderLogManager -Djava.util.logging.config.file=\"%CATALINA_BASE%\\conf\\logging.properties\""))) {
                        continue;
                    }
                        int index = line.indexOf("=");
                        String result = line.substring(index + 1);
                        String str = result.replace("\"", "");
                        String[] split = str.split(" ");
                        for (int i = 0; i < split.length; i++) {
                            if (StringUtils.isNotBlank(split[i])) {
                                if (split[i].trim().startsWith("-")) {
                                    tomcatList.add(split[i].trim());
                                }
                            }
                        }
                    }
                logger.info("有一个JAVA_OPTS=/setCATALINA_OPTS时，tomcat中JAVA_OPTS=/setCATALINA_OPTS的属性值集合为:"+tomcatList);
            }
            else if(Windows6JvmCount>1){
                //多个JVM则取其值集合
                List<String> readFileByLines = ReadFile.readFileByLines(windows6JvmOldPath);
                // The file is read again for this pass. Values stay unsplit, and a value wrapped
                // in quotes is skipped because it starts with neither '-' nor '%'.
                int temp=1;
                for (String line : readFileByLines) {
                    //过滤掉LOGGING的行
                    if ((!line.startsWith("set JAVA_OPTS=") && !line.startsWith("set CATALINA_OPTS="))|| (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_CONFIG%")) || (line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% %LOGGING_MANAGER%"))
                            ||(line.trim().equals("set JAVA_OPTS=%JAVA_OPTS% -Djava.util.logging.manager=org.apache.juli.ClassLoaderLogManager -Djava.util.logging.config.file=\"%CATALINA_BASE%\\conf\\logging.properties\""))) {
                        continue;
                    }
                    int index = line.indexOf("=");
                    String result = line.substring(index + 1);
                    if (StringUtils.isNotBlank(result) && (result.trim().startsWith("-") || result.trim().startsWith("%"))) {
                        if (temp == 1 && !result.trim().startsWith("%")) {
                            tomcatList.add(result.trim());
                            temp++;
                        } else {
                            // Same rule as above. The first literal value is kept whole, and the
                            // others keep the text after the second '%'. With no '%', both indexOf
                            // calls return -1 and the full value is kept.
                            int percentIndex = result.indexOf("%");
                            percentIndex = result.indexOf("%", percentIndex + 1);
                            String str = result.substring(percentIndex+1);
                            tomcatList.add(str.trim());
                        }
                    }

                }
                logger.info("有多个JAVA_OPTS=/setCATALINA_OPTS时，tomcat中JAVA_OPTS=/setCATALINA_OPTS的属性值集合为:"+tomcatList);
            }

            //TongWeb中原JVM参数集合
            List<String>melneTixList=new ArrayList<>();
            // The option list is built from startserver.bat before any change to it. The line
            // split below works on a fresh read of the same file.
            String startserverBatPath=Constants.outputPath+"/bin/startserver.bat";
            //获取TongWeb原JVM参数
            List<String> readMelneTixByLines=ReadFile.readFileByLines(startserverBatPath);
            int tempMelneTix=1;
            // Collects MelneTix's own options from startserver.bat. The first non-blank "set
            // JAVA_OPTS=" value is split on spaces. Later lines count only when they append to
            // %JAVA_OPTS%, and the text after the second '%' is kept. For example, "%JAVA_OPTS%
            // -Xss1m" has its second '%' at index 10 and yields "-Xss1m".
            for (String line : readMelneTixByLines) {
                //过滤非JVM行
                if(line.startsWith("set JAVA_OPTS=")) {
                    int index = line.indexOf("=");
                    String result = line.substring(index + 1);
                    if(StringUtils.isNotBlank(result)){
                        if(tempMelneTix==1){
                            String[] split=result.trim().split(" ");
                            for (int i = 0; i < split.length; i++) {
                                melneTixList.add(split[i]);
                            }
                            tempMelneTix++;
                        }
                        else if(line.contains("set JAVA_OPTS=%JAVA_OPTS%")) {
                            int percentIndex = result.indexOf("%");
                            percentIndex = result.indexOf("%", percentIndex + 1);
                            String str = result.substring(percentIndex + 1);
                            melneTixList.add(str.trim());
                        }
                    }
                }
            }

            //对两个list进行调整，仅保留tomcatList中不存在于tongWebList的str
        List<String> list = new ArrayList<>();

        // Keeps only Tomcat options not already present, as exact strings, among MelneTix's
        // options.
        for (int i =0 ;i < tomcatList.size(); i++) {
            String tomcat = tomcatList.get(i);
            if (!melneTixList.contains(tomcat)) {
                list.add(tomcat);
            }
        }


        //拆分startserver.bat中的JVM参数行
        String newFile=Constants.outputPath+"/bin/startserver.bat.temp";
        // The writer is opened before the split and filled by whichever placement branch runs. The
        // three branches cover sizes 0, 1 and more, and each closes it.
        BufferedWriter writer = new BufferedWriter(new FileWriter(newFile));
        List<String> lines2= ReadFile.readFileByLines(startserverBatPath);
        // A literal "set JAVA_OPTS=" line is rewritten as a base assignment with its first option
        // plus one appending line for each further option, so new options can follow in the same
        // style. For example, "set JAVA_OPTS=-Xms1g -Xmx1g" becomes "set JAVA_OPTS=-Xms1g" and "set
        // JAVA_OPTS=%JAVA_OPTS% -Xmx1g". Because i then advances, the new base line is not visited
        // again.
        for (int i = 0; i < lines2.size(); i++) {
            if (lines2.get(i).trim().startsWith("set JAVA_OPTS=-")) {
                int index = lines2.get(i).indexOf("=");
                String result = lines2.get(i).substring(index + 1);
                String[] split = result.split(" ");
                lines2.add(i + 1, "set JAVA_OPTS=" + split[0]);
                for (int k = 1; k < split.length; k++) {
                    lines2.add(i + 1 + k, "set JAVA_OPTS=%JAVA_OPTS% " + split[k]);
                }
                lines2.remove(i);
            }
        }

        // Placement depends on how many options MelneTix already had, counted before the split
        // above. With none, the first new option starts a fresh "set JAVA_OPTS=" and the rest
        // append to it. The block goes after the "rem adjust endorsed lib depending on the java
        // version" line. If that line is absent, nothing is inserted.
        if(melneTixList.size()==0){
            StringBuffer melneTix6Jvmstr=new StringBuffer();
            int melneTix6JvmCount=1;
                for (int i = 0; i < list.size(); i++) {
                    if(melneTix6JvmCount==1){
                        melneTix6Jvmstr.append(System.getProperty("line.separator")+"set JAVA_OPTS="+list.get(i));
                        melneTix6JvmCount++;
                    }else{
                        melneTix6Jvmstr.append(System.getProperty("line.separator")+"set JAVA_OPTS=%JAVA_OPTS% "+list.get(i));
                    }
                }
        // The block is appended to each line equal to the marker after trimming. With an empty
        // list the string is empty, and the lines are written with nothing added.
        for (int j = 0; j < (lines2.size()); j++) {
            if (lines2.get(j).trim().equals("rem adjust endorsed lib depending on the java version")) {
                lines2.set(j, lines2.get(j)+melneTix6Jvmstr);
            }
            writer.write(lines2.get(j) + System.getProperty("line.separator"));
        }
        writer.close();
        }else if( melneTixList.size()==1){
            String melneTix6Jvmstr="";

            // With one existing option, every new option becomes its own appending line. -Xss1m
            // becomes set JAVA_OPTS=%JAVA_OPTS% -Xss1m.
            for (String item : list) {
                melneTix6Jvmstr+=System.getProperty("line.separator")+"set JAVA_OPTS=%JAVA_OPTS% "+item;
            }
            for (int j = 0; j < (lines2.size()); j++) {
                // The block follows each set JAVA_OPTS= line with a non-blank value, so the new
                // lines come right after that assignment.
                if (lines2.get(j).startsWith("set JAVA_OPTS=")) {
                    int index = lines2.get(j).indexOf("=");
                    String item = lines2.get(j).substring(index + 1);
                    if(StringUtils.isNotBlank(item)){
                        lines2.set(j,lines2.get(j)+melneTix6Jvmstr);

                    }
                }
                writer.write(lines2.get(j) + System.getProperty("line.separator"));
            }
            writer.close();
        }else if(melneTixList.size()>1) {
            String melneTix6Jvmstr="";
            for (String item : list) {
                melneTix6Jvmstr+=System.getProperty("line.separator")+"set JAVA_OPTS=%JAVA_OPTS% "+item;
            }

            // After reversal, the first hit is the last appending line in the file. melnetix6Jvm
            // limits insertion to that one line, and the second reverse restores the order. Given
            // set JAVA_OPTS=-Xms1g then set JAVA_OPTS=%JAVA_OPTS% -Xmx1g, the new lines follow the
            // -Xmx1g line. The appended block stays inside one list element, so reversing does not
            // scatter it.
            Collections.reverse(lines2);
            int melnetix6Jvm=1;
            for(int j=0;j<lines2.size();j++){
                if(lines2.get(j).startsWith("set JAVA_OPTS=%JAVA_OPTS%")) {
                    int percentIndex = lines2.get(j).indexOf("%");
                    percentIndex = lines2.get(j).indexOf("%", percentIndex + 1);
                    String str = lines2.get(j).substring(percentIndex + 1);
                    if(StringUtils.isNotBlank(str)&&melnetix6Jvm==1){
                        lines2.set(j,lines2.get(j)+melneTix6Jvmstr);
                        melnetix6Jvm++;
                    }
                }
            }
            Collections.reverse(lines2);
            for (int j = 0; j < (lines2.size()); j++) {
                writer.write(lines2.get(j) + System.getProperty("line.separator"));
            }
            writer.close();
        }

        // startserver.bat is swapped here, before the JAVA_HOME step re-reads it.
        File oldfile = new File(startserverBatPath);
        boolean delete = oldfile.delete();
        if (delete) {
            File newfile = new File(newFile);
            newfile.renameTo(oldfile);
        }

        //调整external.vmoptions中的JVM配置


        String externalVmoptionsPath =  Constants.outputPath + "/bin/external.vmoptions";
        // This routine uses external2.vmoptions as its temporary name.
        String newExternalVmoptionsPath =  Constants.outputPath + "/bin/external2.vmoptions";
        List<String> readFileByLines = ReadFile.readFileByLines(externalVmoptionsPath);
        for (int i = 0; i < readFileByLines.size(); i++) {
            if (StringUtils.isNotBlank(readFileByLines.get(i)) && readFileByLines.get(i).trim().contains(" ")) {
                String[] split = readFileByLines.get(i).split(" ");
                for (String item : split) {
                    readFileByLines.add(i + 1, item);
                }
                readFileByLines.remove(i);
            }
        }
        List<String> readFileByLines2 = ReadFile.readFileByLines(externalVmoptionsPath);
        for (int i = 0; i < readFileByLines2.size(); i++) {
            if (StringUtils.isNotBlank(readFileByLines2.get(i)) && readFileByLines2.get(i).trim().contains(" ") && !readFileByLines2.get(i).startsWith("#")) {
                String[] split = readFileByLines2.get(i).split(" ");
                for (String item : split) {
                    readFileByLines2.add(i + 1, item);
                }
                readFileByLines2.remove(i);
            }
        }

        // Only options absent as exact strings from the first copy go into str and arrayList.
        // Entries kept whole with spaces always count as new, as in the MelneTix 7 path.
        String str = "";
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < tomcatList.size(); i++) {
            if (!readFileByLines.contains(tomcatList.get(i))) {
                str += System.getProperty("line.separator") + tomcatList.get(i);
                arrayList.add(tomcatList.get(i));
            }
        }
        BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(newExternalVmoptionsPath));

        /*
                    删除TongWeb内置jvm参数的去重复处理：
                        1）-Dname=value和-Dname的value不同，都用新的value
                        2）-Dname=value和-Dname=value相同，保留1个即可
         */
        for (int j = 0; j < arrayList.size(); j++) {
            // 1.1 jvm配置中只要有的数字+字母的组合，就正则匹配，重复删除，一般是8M 、2G这样的参数
            String match_str = arrayList.get(j).replaceAll("[0-9]{1,}[a-zA-Z]", "[0-9]{1,}[a-zA-Z]");
            // 1.2  jvm配置中true|false为boolean类型，如果有true变成false，或者false边成true的情况，要进行正则匹配，保留新的
            String match_s = arrayList.get(j).replaceAll("true|false", "(true|false)");
            // 2.1  倒序遍历，删除已有的重复jvm配置
            for (int i = readFileByLines2.size() - 1; i >= 0; i--) {
                // Same pattern rule as the Linux path: size and boolean variants of each new
                // option are removed, and comment lines are kept.
                if (!readFileByLines2.get(i).startsWith("#")) {
                    if (readFileByLines2.get(i).matches(match_str)) {
                        readFileByLines2.remove(i);
                    } else if (readFileByLines2.get(i).matches(match_s)) {
                        readFileByLines2.remove(i);
                    }
                }
            }
        }
        for (int i = 0; i < readFileByLines2.size(); i++) {
            // Unlike the other two routines, the marker is matched after trimming. An indented
            // #jvm_options line also receives the options, but the written line loses its
            // indentation.
            if (readFileByLines2.get(i).trim().equals("#jvm_options")) {
                readFileByLines2.set(i, "#jvm_options" + str);
            }
            bufferedWriter.write(readFileByLines2.get(i) + System.getProperty("line.separator"));
        }
        bufferedWriter.close();
        File oldfile1 = new File(externalVmoptionsPath);
        boolean delete2 = oldfile1.delete();
        // The temporary file replaces external.vmoptions only when the delete succeeds.
        if (delete2) {
            File newfile2 = new File(newExternalVmoptionsPath);
            newfile2.renameTo(oldfile1);
        }

        logger.info("正在将setclasspath.bat以set JAVA_HOME=为开头的配置参数迁移至startserver.bat");
        // JAVA_HOME comes from setclasspath.bat, not from catalina.bat.
        String javaHomeOldPath = Constants.inputPath + "/bin/setclasspath.bat";
        List<String> readFileByLines3 = ReadFile.readFileByLines(javaHomeOldPath);
        int javaHomeCount1 = 0;
        String javaHomeResult = "";
        for (String line : readFileByLines3) {
            if (line.startsWith("set JAVA_HOME=")) {
                int index = line.indexOf("=");
                String substring = line.substring(index + 1);
                if (StringUtils.isNotBlank(substring)) {
                    // Holds the trimmed value. It is used only when exactly one set JAVA_HOME=
                    // line with a value exists.
                    javaHomeResult = substring.trim();
                    javaHomeCount1++;
                }
            }
        }
        if (javaHomeCount1 == 0) {
            logger.info("setclasspath.bat中没有JAVA_HOME配置，无需迁移");
        } else if (javaHomeCount1 == 1) {
            logger.info("setclasspath.bat中有JAVA_HOME配置，需要迁移");
            //tongWeb中取JAVA_HOME
            String startserverOldPath = Constants.outputPath + "/bin/startserver.bat";
            String startserverNewPath = Constants.outputPath + "/bin/startserver3.bat";
            List<String> readFileByLines4 = ReadFile.readFileByLines(startserverOldPath);
            // Counts the existing startserver.bat assignments with a value. The count chooses
            // between inserting a new assignment and overwriting the existing ones.
            int twJavaHomeCount = 0;
            for (String line : readFileByLines4) {
                if (line.startsWith("set JAVA_HOME=")) {
                    int index = line.indexOf("=");
                    String result = line.substring(index + 1);
                    if (StringUtils.isNotBlank(result)) {
                        twJavaHomeCount++;
                    }
                }
            }
            BufferedWriter writer2 = new BufferedWriter(new FileWriter(startserverNewPath));
            // With none, the assignment goes just before the first line that uses %JAVA_HOME% and
            // does not start with lowercase rem. count limits this to one insertion, and with no
            // such line nothing is inserted.
            if (twJavaHomeCount == 0) {
                int count = 1;
                for (int i = 0; i < readFileByLines4.size(); i++) {
                    if (!readFileByLines4.get(i).startsWith("rem") && readFileByLines4.get(i).contains("%JAVA_HOME%")) {
                        if (count == 1) {
                            readFileByLines4.set(i, "set JAVA_HOME=" + javaHomeResult + System.getProperty("line.separator") + readFileByLines4.get(i));
                            count++;
                        }
                    }
                    writer2.write(readFileByLines4.get(i) + System.getProperty("line.separator"));
                }
                writer2.close();
            } else {
                // Otherwise every set JAVA_HOME= line with a value is replaced. The leading line
                // separator leaves an empty line above each replacement.
                for (int j = 0; j < readFileByLines4.size(); j++) {
                    if (readFileByLines4.get(j).startsWith("set JAVA_HOME=")) {
                        int index = readFileByLines4.get(j).indexOf("=");
                        String substring = readFileByLines4.get(j).substring(index + 1);
                        if (StringUtils.isNotBlank(substring)) {
                            readFileByLines4.set(j, System.getProperty("line.separator") + "set JAVA_HOME=" + javaHomeResult);
                        }
                    }
                    writer2.write(readFileByLines4.get(j) + System.getProperty("line.separator"));
                }
                writer2.close();
            }

            File startserverOldFile = new File(startserverOldPath);
            boolean delete3 = startserverOldFile.delete();
            // startserver3.bat replaces startserver.bat only after the original is deleted.
            if (delete3) {
                File startserverNewFile = new File(startserverNewPath);
                startserverNewFile.renameTo(startserverOldFile);
            }
        }
    }
}
