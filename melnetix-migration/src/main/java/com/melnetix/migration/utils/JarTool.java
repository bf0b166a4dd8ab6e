/*
 * Reads one entry of a jar file as UTF-8 text lines.
 */
package com.melnetix.migration.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import cn.hutool.core.io.IoUtil;

/**
 * 读取jar包中的文件
 */
public class JarTool {

	/**
	 * 按行读取jar包中指定条目的内容
	 * @param jarPath jar包路径
	 * @param entryName 条目名称，如 ServerInfo.properties
	 * @return 条目的各行，jar包或条目不存在时为空列表
	 */
	public static List<String> readPropInfo(String jarPath, String entryName) {
		List<String> lines = new ArrayList<String>();
		try (JarFile jar = new JarFile(jarPath)) {
			ZipEntry entry = jar.getEntry(entryName);
			if (entry != null) {
				try (InputStream in = jar.getInputStream(entry)) {
					// Lines are added to the list created above, so a missing entry leaves that
					// list empty.
					IoUtil.readLines(in, StandardCharsets.UTF_8, lines);
				}
			}
		} catch (IOException e) {
			// An unreadable jar prints the stack trace and returns whatever lines were read, often
			// none.
			e.printStackTrace();
		}
		return lines;
	}
}
