/*
 * Wraps file and directory copying for the migration, sending single files to IOUtil.copyFile and
 * directories to IOUtil.copyDirectory.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.io.FileUtil;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * 文件与目录复制工具类
 */
public class CopyUtils {

	private static final Logger logger = Logger.getLogger(CopyUtils.class);

	/**
	 * 复制文件，目标文件的父目录不存在时创建
	 */
	public static void copyFile(String oldPath, String newPath) throws IOException {
		IOUtil.copyFile(new File(oldPath), new File(newPath));
	}

	/**
	 * 把源目录下的指定文件复制到目标目录下
	 */
	public static void copyFile(String srcDir, String destDir, String fileName) throws IOException {
		// Joins each directory and the name with File.separator; for example (in, out, a.xml)
		// copies in/a.xml to out/a.xml.
		copyFile(srcDir + File.separator + fileName, destDir + File.separator + fileName);
	}

	/**
	 * 把源目录中的内容复制到目标目录中，目标目录不存在时创建
	 */
	public static void copyDir(String sourcePath, String newPath) {
		// The target folder is made first, so the contents land inside it.
		IOUtil.copyDirectory(new File(sourcePath), FileUtil.mkdir(new File(newPath)));
	}

	/**
	 * 复制文件，目标文件的父目录不存在时创建
	 * @return 是否复制成功
	 */
	public static boolean copyFileUsingFileChannels(File source, File dest) {
		try {
			IOUtil.copyFile(source, dest);
			return true;
		} catch (IOException e) {
			// Failures are logged and reported as false instead of being thrown.
			logger.error("copy " + source + " failed: " + e.getMessage());
			return false;
		}
	}
}
