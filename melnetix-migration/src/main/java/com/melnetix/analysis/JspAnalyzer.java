/*
 * Analyzer for .jsp inputs whose analysis returns null, which LoadIntrestingFiles treats as
 * unchanged data; main times one scan of "..".
 */
package com.melnetix.analysis;

public class JspAnalyzer implements Analyzer {

	@Override
	public byte[] analysis(String file_name, byte[] data) {
		return null;
	}

	public static void main(String[] argv) {
		long start = System.currentTimeMillis();
		JspAnalyzer analysiser = new JspAnalyzer();
		String name = "..";
		LoadIntrestingFiles.loadFiles(name, ".jsp", analysiser, true, false);
		System.out.println(System.currentTimeMillis() - start);
	}

}
