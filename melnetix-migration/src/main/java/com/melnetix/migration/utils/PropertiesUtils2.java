/*
 * Loads javaee7.properties from the classpath at class load and answers key lookups from it. When
 * loading fails, including when the resource is missing, properties is set to null and getValue
 * falls back to Constants.CONFING_DEFAULT_MAP instead. All lookups are static, so the singleton
 * from getInstance holds no state of its own.
 */
package com.melnetix.migration.utils;

import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

public class PropertiesUtils2 {

	private static Properties properties = null;
	private static PropertiesUtils2 propertiesUtils = null;

	static {
		try {

			properties = new Properties();
			// 读取属性文件javaee7.properties
			InputStream in = PropertiesUtils.class.getClassLoader().getResourceAsStream("javaee7.properties");
			properties.load(in); //加载属性列表

		} catch (Exception e) {
			e.printStackTrace(); //异常处理
			properties = null;
		}
	}

	/**
	 * 防止外部实例化该类
	 */
	private PropertiesUtils2() {
	}

	/**
	 * 单例模式 获取实例
	 */
	synchronized public static PropertiesUtils2 getInstance() {
		if (propertiesUtils == null) {
			propertiesUtils = new PropertiesUtils2();
		}
		return propertiesUtils;
	}

	/**
	 * 取出Key对应的Value值
	 */
	@SuppressWarnings("rawtypes")
	public static Object getValue(String key) {
		if (null != properties) {
			// A key absent from the loaded file yields "", not null, and the default map is not
			// consulted.
			return properties.get(key) == null ? "" : properties.get(key);
		}else {
			return getDefault(key);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object getDefault(String key) {
		Set<String> set = com.melnetix.migration.config.Constants.CONFING_DEFAULT_MAP.keySet();
		for (String string : set) {
			// A key that StringUtils.isNullOrEmpty rejects never matches, so the lookup falls
			// through to "".
			if (!StringUtils.isNullOrEmpty(key)) {
				if (key.equals(string)) {
					return com.melnetix.migration.config.Constants.CONFING_DEFAULT_MAP.get(key);
				}
			}
		}
		return "";
	}

	/**
	 * 取出所有的key
	 */
	public static Set<Object> getPropertys() {
		return properties.keySet();
	}
}
