/*
 * Deletes a path with Hutool, removing a directory together with everything inside it.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.io.FileUtil;

import java.io.File;

/**
 * 删除目录工具类
 */
public class DeleteDirUtils {

	/**
	 * 删除目录及其中的全部内容
	 */
	public static void deleteDir(String dirPath) {
		FileUtil.del(new File(dirPath));
	}
}
