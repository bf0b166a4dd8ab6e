/*
 * Reads a whole file as UTF-8 through Hutool into a list with one string per line.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.io.FileUtil;

import java.io.File;
import java.util.List;

/**
 * 按行读取文件
 */
public class ReadFile {

	/**
	 * 以UTF-8按行读取文件
	 * @return 可修改的行列表
	 */
	public static List<String> readFileByLines(String fileName) {
		return FileUtil.readUtf8Lines(new File(fileName));
	}
}
