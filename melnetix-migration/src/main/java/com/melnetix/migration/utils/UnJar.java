/*
 * Unpacks a zip stream, such as a war or jar, into a folder, decoding entry names as UTF-8.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.util.ZipUtil;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 解压war、jar包
 */
public class UnJar {

	/**
	 * 把压缩流解压到目标目录中，目标目录不存在时创建
	 */
	public static void unZip(InputStream in, String destDir) {
		ZipUtil.unzip(in, new File(destDir), StandardCharsets.UTF_8);
	}
}
