/*
 * Gathers file helpers built on Hutool and java.nio for clearing and copying directories, copying
 * one file and stripping a UTF-8 byte order mark.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.io.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/**
 * 文件与目录操作工具类
 */
public class IOUtil {

	private static final byte[] UTF8_BOM = { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };

	/**
	 * 清空目录中的内容，保留目录本身
	 */
	public static void deleteDirectoryContents(File dir) {
		FileUtil.clean(dir);
	}

	/**
	 * 把源目录中的内容复制到目标目录中，已存在的文件被覆盖
	 */
	public static void copyDirectory(File srcDir, File destDir) {
		FileUtil.copyContent(srcDir, destDir, true);
	}

	/**
	 * 复制文件，目标文件的父目录不存在时创建
	 */
	public static void copyFile(File src, File dest) throws IOException {
		// getAbsoluteFile makes a bare name like a.txt resolve against the working directory,
		// whose parent exists; the relative file would give a null parent.
		Files.createDirectories(dest.getAbsoluteFile().getParentFile().toPath());
		Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * 去除文件开头的UTF-8 BOM，文件不存在时不做处理
	 */
	public static void cleanBOM(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return;
		}
		byte[] bytes = FileUtil.readBytes(file);
		// Files shorter than three bytes are left as they are; a 10-byte file that starts with the
		// mark is rewritten with its last 7 bytes.
		if (bytes.length >= 3 && Arrays.equals(Arrays.copyOf(bytes, 3), UTF8_BOM)) {
			FileUtil.writeBytes(Arrays.copyOfRange(bytes, 3, bytes.length), file);
		}
	}
}
