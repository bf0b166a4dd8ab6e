/*
 * Reads, edits and rewrites line-based text files, and collects config file paths from a directory
 * tree. The editing methods (writeToFileMark, replaceToFileMark, replaceToFileStr) all follow one
 * pattern. Each reads the whole file line by line into a buffer, ending every line with the
 * platform line separator, then changes the buffer in memory and overwrites the file through
 * FileWriter in the platform default charset. A read failure returns before anything is written,
 * while write failures are only printed. getConfFileList walks directories recursively but
 * descends only into a few named folders.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.io.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class FileUtils {
    final private static Logger logger = LogManager.getLogger(FileUtils.class);
    /**
     * Reads melnetix.xml from src/main/resources under the working directory and ends each line
     * with \n, so a last line without a newline gains one and \r\n endings become \n. Exceptions
     * propagate to the caller.
     */
    public static String fileRead() throws Exception {
        File file = new File(System.getProperty("user.dir") + "/src/main/resources/melnetix.xml");
        FileReader reader = new FileReader(file);
        // 字节流转换为字符流，吧文件内容读取到缓冲区中
        BufferedReader bReader = new BufferedReader(reader);
        StringBuilder sb = new StringBuilder();
        String s = "";
        while ((s = bReader.readLine()) != null) {
            sb.append(s + "\n");
        }
        bReader.close();
        return sb.toString();
    }

    /**
     * Returns the last line that contains conf, or "" when no line does, because every line is
     * scanned and a later match overwrites an earlier one. A missing or unreadable file is not
     * thrown: the catch returns whatever had matched before the failure, which is "" when the file
     * could not be opened.
     */
    public static String fileReadByConf(String filename, String conf) throws Exception {
        String result = "";
        File file = new File(filename);
        BufferedReader bReader = null;
        FileReader reader = null;
        try {
            reader = new FileReader(file);
            // 字节流转换为字符流，吧文件内容读取到缓冲区中
            bReader = new BufferedReader(reader);
            String s = "";
            while ((s = bReader.readLine()) != null) {
                if (s.contains(conf)) {
                    result = s;
                }
            }
        } catch (Exception e) {
            return result;
        } finally {
            if (bReader != null) {
                bReader.close();
            }
        }
        return result;
    }


    /**
     * Overwrites outfileName with content encoded as UTF-8; failures are printed, not thrown, so
     * callers cannot tell whether the write happened.
     */
    public static void writeToFile(final String outfileName, final String content) {
        try (FileOutputStream fileFosName = new FileOutputStream(outfileName);
             OutputStreamWriter outFileName = new OutputStreamWriter(fileFosName, "UTF-8")) {
            outFileName.write(content);
            outFileName.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts content on a new line right after the first occurrence of mark, unless configKey
     * already appears anywhere in the file or mark does not. That check stops repeated runs from
     * adding it twice. The file is rewritten in both cases, unless it could not be read, in which
     * case it is left as it is.
     */
    public static void writeToFileMark(String fileName, String content, String mark, String configKey) {
        //对应文件内容的storage
        StringBuffer sb = new StringBuffer();

        //以行为单位读取文件，常用于读面向行的格式化文件
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(fileName));
            String line = null;

            //一次读入一行数据
            while ((line = in.readLine()) != null) {
                sb.append(line + System.getProperty("line.separator"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                }
            }
        }
        //修改内容
        int markIndex = sb.indexOf(mark);
        if (!sb.toString().contains(configKey) && markIndex >= 0) {
            String reStr = mark + System.getProperty("line.separator")
                    + content;
            sb.replace(markIndex, markIndex + mark.length(), reStr);
        } else {
            // Even on this path the buffer is written back below, so line endings are still
            // normalised to the platform separator.
            logger.info("source fileName contains configKey=" + configKey + " or lacks mark=" + mark + ",break migration!!!");
        }
        //写入文件
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(fileName));
            writer.write(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e1) {
                }
            }
        }
    }

    /**
     * Inserts addconf beside sconf. Offset -1 puts it on a line before the first sconf, and offset
     * 1 puts it on a line after the last sconf. Returns true only when the file was rewritten. Any
     * other offset, a missing sconf, an addconf that is already present, or a file that could not
     * be read leaves the file untouched.
     */
    public static boolean replaceToFileMark(File file, String sconf, String addconf, int offset) {
        boolean flag = false;
        StringBuffer sb = new StringBuffer();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = in.readLine()) != null) {
                sb.append(line + System.getProperty("line.separator"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                }
            }
        }
        // Each end index is sconf.length() plus the match start, so the replaced range covers
        // exactly one sconf. Example: sconf "<x/>" found at index 40 gives the range 40 to 44,
        // replaced by addconf, a separator and "<x/>".
        int start1 = 0;
        int end1 = sconf.length();

        int start2 = 0;
        int end2 = sconf.length();
        // Checking for addconf across the whole file makes repeated calls harmless: a second run
        // finds addconf and returns false without writing.
        if (sb.toString().contains(sconf) && !sb.toString().contains(addconf)) {
            String reStr = addconf;
            if (offset == -1) {
                start1 = sb.indexOf(sconf);
                end1 = end1 + sb.indexOf(sconf);
                reStr = addconf + System.getProperty("line.separator") + sconf;
                sb.replace(start1, end1, reStr);
                flag = true;
            } else if (offset == 1) {
                reStr = sconf + System.getProperty("line.separator") + addconf;
                start2 = sb.lastIndexOf(sconf);
                end2 = end2 + sb.lastIndexOf(sconf);
                sb.replace(start2, end2, reStr);
                flag = true;
            }
            if (!flag) {
                return flag;
            }
        } else {
            return flag;
        }
        //写入文件
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e1) {
                }
            }
        }
        // flag is true here even if the write itself failed, since write errors are only printed.
        return flag;
    }

    /**
     * Appends to confFiles, and returns that same list, the absolute path of every entry under
     * path whose name equals one of confFileNames. It recurses only into directories whose path
     * ends with confPath or META-INF, so other folders are never searched. Example: from a server
     * root with confPath "conf", root/conf/server.xml is found, but nothing under root/webapps is.
     * A name listed twice in confFileNames adds its path twice, and any exception ends the walk
     * silently, returning what was gathered so far.
     */
    public static List<String> getConfFileList(List<String> confFiles, String path, String confPath, String... confFileNames) {
        try {
            File[] files = FileUtil.ls(path);
            for (File f : files) {
                for (String conf : confFileNames) {
                    // Logs each entry name once per name in confFileNames.
                    logger.info(f.getName());
                    if (f.getName().equals(conf)) {
                        logger.info("getConfFileList add -->" + f.getAbsolutePath());
                        confFiles.add(f.getAbsolutePath());
                    }
                }
                if (f.isDirectory()) {
                    // endsWith compares the path string, so a folder named myconf also matches
                    // confPath "conf".
                    if (f.getPath().endsWith(confPath) || f.getPath().endsWith("META-INF")) {
                        getConfFileList(confFiles, f.getPath(), confPath, confFileNames);
                    }
                }
            }
        } catch (Exception e) {
        }
        return confFiles;
    }

    /**
     * Prints the server.xml and context.xml paths found under a fixed local directory with
     * confPath conf.
     */
    public static void main(String[] args) {
        List<String> lsit = getConfFileList(new ArrayList<String>(), "D:\\develop\\apache-tomcat-7.0.75", "conf",
                "server.xml", "context.xml");
        for (String string : lsit) {
            System.out.println(string);
        }
    }

    /**
     * Rewrites the file line by line, replacing every oldstr with newstr when replace is true.
     * With replace false the file is still rewritten, and only its line endings change to the
     * platform separator. A file that could not be read is left as it is.
     */
    public static void replaceToFileStr(File file, String oldstr, String newstr, boolean replace) {
        boolean flag = false;
        StringBuffer sb = new StringBuffer();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            String line = null;
            while ((line = in.readLine()) != null) {
                if (replace) {
                    // Replacement runs on each line after its line break is stripped, so an oldstr
                    // that spans two lines never matches.
                    line = line.replace(oldstr, newstr);
                }
                sb.append(line + System.getProperty("line.separator"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                }
            }
        }
        //写入文件
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e1) {
                }
            }
        }
    }
}
