/*
 * Checks each web application under a Tomcat webapps directory for JavaEE7 usage and prints a
 * migration verdict for each one. start reads a Tomcat path from standard input, falling back to
 * the root.dir.webapps property, and hands the derived webapps path to scanWebapps. scanWebapps
 * first reads the servlet and JSP API versions from jars in Tomcat's lib folder. For each entry it
 * does not exclude, it feeds the .class files through BytecodeAnalysis and matches the result
 * against the keys from PropertiesUtils2 in isUseServletJavaEE7. The static codeMap and jspElMap
 * hold one application's results at a time, and clearMap empties them before each entry.
 */
package com.melnetix.analysis;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.utils.FileUtils;
import com.melnetix.migration.utils.PrintUtils;
import com.melnetix.migration.utils.PropertiesUtils;
import com.melnetix.migration.utils.PropertiesUtils2;
import com.melnetix.migration.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import org.apache.log4j.Logger;

public class JavaEEAnalysis {
	private static final Logger logger = Logger.getLogger(JavaEEAnalysis.class);
	/**
	 * Holds the application being scanned; scanWebapps points it at the bytecode analyzer's result
	 * for each entry, and contentToFile may dump it.
	 */
	static HashMap<String, String> codeMap = new HashMap<>(1024);
	/**
	 * Cleared together with codeMap in clearMap and passed to isUseJspJavaEE7.
	 */
	static HashMap<String, String> jspElMap = new HashMap<>(1024);

	public static void start() {
		logger.info("*****************************************************************");
		logger.debug("Tomcat server configuration migration JavaEE7 Analysis begin!");
		long start = System.currentTimeMillis();
		Scanner sc = new Scanner(System.in);
		System.out.println("Please enter your tomcat path:");
		String tomcatPath = sc.nextLine();
		String tomcatWebappsPath = "";
		// An empty answer falls back to the root.dir.webapps property; getTomcatWebappsPath then
		// appends /webapps if the path lacks it.
		if (StringUtils.isNullOrEmpty(tomcatPath)) {
			tomcatPath = PropertiesUtils.getValue("root.dir.webapps");
		}
		tomcatWebappsPath = getTomcatWebappsPath(tomcatPath);
		System.out.println("tomcatWebappsPath:" + tomcatWebappsPath);
		scanWebapps(tomcatWebappsPath);
		logger.debug("Tomcat server configuration migration JavaEE7 Analysis end,cost time:"
				+ (System.currentTimeMillis() - start));
		logger.info("*****************************************************************");
	}

	/**
	 * Returns false on an empty or unlistable path; otherwise true only if some application
	 * matched JavaEE7 elements and the servlet or JSP API version also reached its JavaEE7
	 * threshold.
	 */
	public static boolean scanWebapps(String tomcatWebappsPath) {
		if (StringUtils.isNullOrEmpty(tomcatWebappsPath)) {
			System.out.println("Please enter your tomcat  webapps path:");
			return false;
		}
		BytecodeAnalysis bytecodeAnalysiser = new BytecodeAnalysis(true, true, true, false);
		JspAnalyzer jspAnalyzer = new JspAnalyzer();
		File file = new File(tomcatWebappsPath);
		String[] filePath = file.list();
		if (filePath == null) {
			System.out.println("cannot find the given tomcat webapps path :: " + tomcatWebappsPath);
			return false;
		}
		// The API jars sit in Tomcat's lib folder, beside webapps, so the /webapps part is cut off
		// first; a missing jar or missing version yields 0.
		Double servletVersion = getJarVersion(removeWebapps(tomcatWebappsPath)
				+ "/lib/" + Constants.JAR_SERVLET_API);
		Double jspVersion = getJarVersion(removeWebapps(tomcatWebappsPath)
				+ "/lib/" + Constants.JAR_JSP_API);
		// Zero from getJarVersion means not detected, so the versions are printed only when both
		// were found.
		if (servletVersion != 0 && jspVersion != 0) {
			System.out.println("servlet version:" + servletVersion + "; Jsp version :" + jspVersion);
		} else {
			PrintUtils.language("Tips:Servlet version and Jsp version cannot be detected",
					"提示：无法检测Servlet版本和Jsp版本");
		}
		System.out.println("user.dir:=" + System.getProperty("user.dir"));
		boolean javaeeConsolePrint = Boolean.parseBoolean(PropertiesUtils.getValue(Constants.JAVAEE_CONSOLE_PRINT));
		boolean isHavaJavaEE7 = false;
		for (String filename : filePath) {
			// Runs before every entry, skipped ones included, so one application's results never
			// carry over into the next.
			clearMap();
			if (needscan(filename)) {
				String tempFileName = tomcatWebappsPath + "/" + filename;
				println("*************************" + filename + " JavaEE7 Analysis begin***********************",javaeeConsolePrint);
				// Every .class file, including those inside nested archives, goes through the
				// bytecode analyzer; maybe_modify is false, so nothing on disk is rewritten.
				LoadIntrestingFiles.loadFiles(tempFileName, ".class", bytecodeAnalysiser, true, false);
				codeMap = bytecodeAnalysiser.getResult();
				println("The Javaee7 analysis results of " + filename + " as follows:", javaeeConsolePrint);
				boolean isUseJava = isUseServletJavaEE7(codeMap, javaeeConsolePrint);
				LoadIntrestingFiles.loadFiles(tempFileName, ".jsp", jspAnalyzer, true, false);
				boolean isUseJsp = isUseJspJavaEE7(tempFileName,jspElMap);
				if (Boolean.parseBoolean(PropertiesUtils.getValue(Constants.ANALYSIS_CRATE_FILE))) {
					contentToFile(codeMap, "ApiCode", filename);
				}
				// The per-application verdict is any Java or JSP match; the two checks below never
				// change it and only set the overall result when a version threshold is also met.
				boolean isFileHavaJavaEE7 = isUseJava | isUseJsp;
				// Either version suffices: a match with the servlet version below its threshold
				// but the JSP version at or above its own still sets isHavaJavaEE7 through the
				// second check.
				if (isFileHavaJavaEE7 && !StringUtils.isNullOrEmpty(servletVersion) 
						&& servletVersion >= Constants.JAR_SERVLET_API_VESION_JAVAEE7) {
					isFileHavaJavaEE7 = true;
					isHavaJavaEE7 = true;
				}
				if (isFileHavaJavaEE7 && !StringUtils.isNullOrEmpty(jspVersion) 
						&& jspVersion >= Constants.JAR_JSP_API_VESION_JAVAEE7) {
					isFileHavaJavaEE7 = true;
					isHavaJavaEE7 = true;
				}
				System.out.println("****************************************************");
				// The risk or no-risk verdict is shown only when both versions were detected;
				// otherwise only the tip is printed.
				if (servletVersion != 0 && jspVersion != 0) {
					PrintUtils.language(filename + "::"
							+ (isFileHavaJavaEE7 ? "Doubts contain Javaee7 element,risk from Tomcat"
									+ Constants.TomcatDefaultVersion + " migrate to MelneTix"
									+ Constants.MelnetixDefaultVersion+ "!"
									: "can migrate to MelneTix" + Constants.MelnetixDefaultVersion + "!")
							+ "Servlet version:" + servletVersion + ";Jsp version:" + jspVersion,
							filename + "::Servlet版本:" + servletVersion + ";Jsp版本:" + jspVersion + (isFileHavaJavaEE7
									? ";从Tomcat" + Constants.TomcatDefaultVersion + "迁移至TongWeb" + Constants.MelnetixDefaultVersion + "有风险!"
											: "可以迁移到TongWeb" + Constants.MelnetixDefaultVersion + "!"));
				} else {
					PrintUtils.language("Tips:Servlet version and Jsp version cannot be detected","提示：无法检测Servlet版本和Jsp版本");
				}
				// The printed path names the file contentToFile writes when ANALYSIS_CRATE_FILE is
				// true; backslashes are shown as slashes.
				String location = System.getProperty("user.dir")+"\\logs\\migration\\result\\"+filename+"-ApiCode-analysis.txt";
				PrintUtils.language("Detailed Javaee"+Constants.MelnetixDefaultVersion+" analysis report see the following locations:",
						"详细的Javaee+"+Constants.MelnetixDefaultVersion+"分析报告见以下位置:");
				System.out.println(location.replaceAll("\\\\", "/"));
				println("*************************" + filename + " JavaEE7 Analysis end!***********************",javaeeConsolePrint);
			}
		}
		return isHavaJavaEE7;
	}

	public static void clearMap() {
		codeMap.clear();
		jspElMap.clear();
	}

	/**
	 * Counts the property keys that match entries of map and returns true if any matched, printing
	 * the matches as confirmed or doubtful. Returns false at once on a null or empty map.
	 */
	public static boolean isUseServletJavaEE7(HashMap<String, String> map,
			boolean javaeeConsolePrint) {
		List<String> containJavaEE7List = new ArrayList<>();
		List<String> doubtsHavaJavaEE7List = new ArrayList<>();
		Set<Object> keys = PropertiesUtils2.getPropertys();
		int len = 0;
		if (map == null || map.size() == 0) {
			return false;
		}
		HashMap<String, String> dmap = getDealMap(map);
		boolean openFuzzyMatch = Boolean
				.parseBoolean(PropertiesUtils.getValue("analysis.method"));
		outer: for (Object key : keys) {
			// With analysis.method true, a key containing a dot is matched only by its part from
			// the first dot, e.g. key a.run hits any map key whose own first-dot suffix is .run.
			// Such hits skip the value check and always count as doubtful.
			if (openFuzzyMatch) {
				int keyid = key.toString().indexOf(".");
				if (keyid != -1) {
					if (dmap.get(key.toString().substring(keyid)) != null) {
						len++;
						doubtsHavaJavaEE7List.add(key+"="+map.get(key));
					}
					continue outer;
				}
			}
			// Keys without a dot, and every key in exact mode, must have a map value equal to the
			// property value up to its first comma. For example, property value A,B needs map
			// value A.
			String value = map.get(key);
			String proVlaue = PropertiesUtils2.getValue(key.toString()).toString();
			String pre = proVlaue;
			if (proVlaue.indexOf(",") != -1) {
				pre = proVlaue.substring(0, proVlaue.indexOf(","));
			}
			if (value != null && value.equals(pre)) {
				len++;
				// Confirmed only when the full property value contains Constants.JAVAEE7; any
				// other value match counts as doubtful.
				if(proVlaue.trim().contains(Constants.JAVAEE7)){
					containJavaEE7List.add(key+"="+map.get(key));
				}else{
					doubtsHavaJavaEE7List.add(key+"="+map.get(key));
				}
			}
		}
		println("The following elements use Javaee7:", javaeeConsolePrint);
		for (String element : containJavaEE7List) {
			println(element, javaeeConsolePrint);
		}
		println("The following elements maybe use Javaee7:", javaeeConsolePrint);
		for (String element : doubtsHavaJavaEE7List) {
			println(element, javaeeConsolePrint);
		}
		return len > 0;
	}

	/**
	 * Groups entries by the part of the key from its first dot onward, joining entries that share
	 * it with commas. For example, A.run=1 and B.run=2 give .run mapped to A.run=1,B.run=2, in
	 * HashMap order. Keys without a dot are dropped.
	 */
	public static HashMap<String, String> getDealMap(HashMap<String, String> map) {
		HashMap<String, String> dmap = new HashMap<>();
		for (String key : map.keySet()) {
			int i = key.indexOf(".");
			if (i != -1) {
				String temp = dmap.get(key.substring(i));
				String value = key + "=" + map.get(key);
				if (temp != null) {
					dmap.put(key.substring(i), temp + "," + value);
				} else {
					dmap.put(key.substring(i), value);
				}
			}
		}
		return dmap;
	}

	public static boolean isUseJspJavaEE7(String filename,HashMap<String,String> map) {
		int len = 0;
		if (map.size() == 0) {
			return false;
		}
		return len > 0;
	}

	// 判断文件夹是否需要扫描（跳过配置中排除的文件夹）
	public static boolean needscan(String filename) {
		// An entry is excluded when its name equals one of the comma-separated items of
		// root.dir.webapps; null or empty names are excluded too.
		if (StringUtils.isNullOrEmpty(filename)) {
			return false;
		}
		String rootDirWebapps = PropertiesUtils.getValue("root.dir.webapps");
		String[] split = rootDirWebapps.split(",");
		for (String str : split) {
			if (str.equals(filename)) {
				return false;
			}
		}
		return true;
	}

	// append "/webapps" if missing
	public static String getTomcatWebappsPath(String tomcatWebappsPath) {
		// For example, /opt/tomcat becomes /opt/tomcat/webapps; a path containing /webapps
		// anywhere, or null, is returned unchanged.
		if (tomcatWebappsPath != null && tomcatWebappsPath.indexOf("/webapps") == -1) {
			tomcatWebappsPath = tomcatWebappsPath + "/webapps";
		}
		return tomcatWebappsPath;
	}

	// remove "/webapps"
	public static String removeWebapps(String path) {
		// Cuts at the first /webapps, e.g. /opt/tomcat/webapps/app gives /opt/tomcat; other paths
		// pass through unchanged.
		if (path != null && path.indexOf("/webapps") != -1) {
			path = path.substring(0, path.indexOf("/webapps"));
		}
		return path;
	}

	// 将分析结果写入文件
	public static void contentToFile(HashMap<String, String> map, String type, String filename) {
		StringBuffer sb = new StringBuffer();
		String path = System.getProperty("user.dir") + File.separator 
				+ "logs" + File.separator 
				+ "migration" + File.separator 
				+ "result";
		for (String key : map.keySet()) {
			sb.append(key).append("=").append(map.get(key));
			sb.append("\n");
		}
		File f = new File(path);
		if (!f.exists()) {
			f.mkdirs();
		}
		FileUtils.writeToFile(path + File.separator 
				+ filename + "-" 
				+ type + "-analysis.txt", sb.toString());
	}

	// 获取jar包的版本号
	public static Double getJarVersion(String path) {
		JarVersionAnalyzer analysiser = new JarVersionAnalyzer();
		File f = new File(path);
		// 0.0 serves as the "not detected" value that scanWebapps checks for.
		if (!f.exists()) {
			return 0.0;
		} 
		// The .MF files under the path, which inside a jar means its manifest, go through the
		// analyzer; the version it reports is parsed as a number, e.g. 3.1.
		LoadIntrestingFiles.loadFiles(path, ".MF", analysiser, true, false);
		if (StringUtils.isNullOrEmpty(analysiser.getJarVersion())) {
			return 0.0;
		}
		return Double.parseDouble(analysiser.getJarVersion());
	}

	public static void println(String string, boolean showToConsole) {
		// Always logged; echoed to the console only when showToConsole is true.
		logger.info(string);
		if (showToConsole) {
			System.out.println(string);
		}
	}

	public static void main(String[] args) {
		start();
	}

}
