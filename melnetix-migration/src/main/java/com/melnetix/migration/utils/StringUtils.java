/*
 * Tests emptiness with toString().trim(), so "  " counts as empty.
 */
package com.melnetix.migration.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

	/**
	 * 判断对象是否为null或其字符串形式为空串
	 */
	public static boolean isNullOrEmpty(Object obj) {
		return obj == null || obj.toString().trim().isEmpty();
	}
}
