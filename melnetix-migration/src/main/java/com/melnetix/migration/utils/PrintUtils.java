/*
 * Prints the English text when property print.language is "true", the Chinese text when it is
 * "false", and nothing for any other value.
 */
package com.melnetix.migration.utils;

public class PrintUtils {
    public static void language(String english, String chinese) {
        String lan = PropertiesUtils.getValue("print.language");
        if (lan.equals("true")) {
            System.out.println(english);
        } else if (lan.equals("false")) {
            System.out.println(chinese);
        }
    }
}
