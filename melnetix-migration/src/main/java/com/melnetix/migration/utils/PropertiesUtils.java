/*
 * Loads application.properties once, at class load, from the directory named by system property
 * tools.base, and serves its values through static getters. If that load fails, the error is
 * printed and prop stays an empty Properties, so lookups return null or the given default.
 */
package com.melnetix.migration.utils;

import com.melnetix.cipher.PasswordCipherUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {

    public static Properties prop = null;
    public static String PROPERTIE_PATH = "application.properties";
    public static String ROOT_PATH = System.getProperty("tools.base");
    
    static {
        // With tools.base unset, ROOT_PATH is null and the path starts with the text "null", so
        // the load fails and prop stays empty.
        File file = new File(ROOT_PATH + File.separator + PROPERTIE_PATH);
        prop = new Properties();
        InputStream in;
        try {
            in = new FileInputStream(file);
            prop.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private PropertiesUtils() {

    }

    public static String getModuleProperty(String key, String defaultVal) {
        return prop.getProperty(key) == null ? defaultVal : prop.getProperty(key);
    }

    public static String getModuleProperty(String key) {
        return prop.getProperty(key) == null ? null : prop.getProperty(key);
    }

    /**
     * 根据给定的key，获取指定的属性值
     *
     * @param key       属性key
     * @return 去除首尾空白的属性值，不存在时为null
     */
    public static String getValue(String key) {
        // This classpath fallback runs only when prop has been set to null. The static block
        // always leaves it non-null, but prop is public, so other code can reset it.
        if (prop == null) {
            prop = new Properties();
            InputStream in = PropertiesUtils.class.getClassLoader().getResourceAsStream(PROPERTIE_PATH);
            try {
                prop.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (prop.getProperty(key) == null) {
            return null;
        }
        return prop.getProperty(key).trim();
    }
    
    public static void main(String[] args) {
        String str = PasswordCipherUtil.digest("MD5", "123");
        System.out.println(str);
    }
    
}
