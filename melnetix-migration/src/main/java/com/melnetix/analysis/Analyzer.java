package com.melnetix.analysis;

/**
 * 由LoadIntrestingFiles对每个感兴趣的文件调用。
 */
public interface Analyzer {

	/**
	 * 返回null表示文件内容不变，否则用返回的内容替换原文件内容。
	 */
	byte[] analysis(String fileName, byte[] data);

}
