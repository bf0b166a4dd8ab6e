/*
 * Appends text to the end of a file through Hutool, adding no separator.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.io.FileUtil;

import java.io.File;

/**
 * 向文件末尾追加内容
 */
public class AppendToFile {

	/**
	 * 以UTF-8追加内容，文件不存在时创建
	 */
	public static void appendMethodB(String fileName, String content) {
		FileUtil.appendUtf8String(content, new File(fileName));
	}
}
