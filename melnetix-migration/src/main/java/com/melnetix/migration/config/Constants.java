/*
 * Holds the migration tool's global configuration and shared working state as public mutable
 * static fields: container type codes, processing-type codes, input and output paths, and lists
 * and maps that other classes read and fill. The static initializer runs once on first use of the
 * class. It reads settings through PropertiesUtils, keeps each default whose key is absent, and
 * then derives file paths from the results. Derived paths are fixed at that point, so assigning
 * inputPath or outputPath later does not update TOM_SERVER_XML, filepath or the other paths built
 * from them.
 */
package com.melnetix.migration.config;

import com.melnetix.migration.utils.PropertiesUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Constants {
	// 获取系统根目录路径
	public static String ROOT_PATH = System.getProperty("tools.base");
	/**
	 * Server type codes are kept as strings so they can serve as CONTAINERS keys; MelnetixServer
	 * and the two EJB codes get no CONTAINERS entry.
	 */
	public static String MelnetixServer = "0";
	public static String TomcatServer = "1";
	public static String WeblogicServer = "2";
	public static String WebsphereServer = "3";
	
	public static String WebLogicEJBServer = "4";
	public static String WebSphereEJBServer = "5";
	/**
	 * Maps a server type code to its display name; the static block fills it with three entries.
	 */
	public static Map<String, String> CONTAINERS = new HashMap<String, String>();// 容器集合
	public final static String TomcatServerXML = "server.xml";
	public static Map<String, Object> CONFING_DEFAULT_MAP = new HashMap<String,Object>();
	public static String JAR_VERSION = "Specification-Version";
	public static String JAR_SERVLET_API="servlet-api.jar";
	public static String JAR_JSP_API="jsp-api.jar";
	public static Double JAR_SERVLET_API_VESION_JAVAEE7 = 3.1;
	public static Double JAR_JSP_API_VESION_JAVAEE7 = 2.3;
	
	public static String JAVAEE7 = "javaee7";
	public static String JAVAEE_CONSOLE_PRINT = "javaee.console.print";		//javaee7不符合规范时是否允许输出控制台提示信息
	public static String ANALYSIS_CRATE_FILE = "analysis.create.file";		//是否输出分析warning日志进文件
	public static int MelnetixDefaultVersion = 7;
	public static int TomcatDefaultVersion = 8;
	public static int WeblogicDefaultVersion = 10;
	public static int WebsphereDefaultVersion = 8;
	public static String inputPath = "";
	public static final String SOURCE_TYPE = "source.type";
	/**
	 * Replaced by the source.type property when that key is present.
	 */
	public static String sourcetype = "tomcat";                //东方通部分的key值,选择来源 可选值 tomcat,weblogic,websphere
	
		//配置类
	public static String TOM_CONF = "/conf/";
	public static String wlsAppPath = "";		//weblogic传过来的需要处理的应用的路径
	public static String wasAppPath = "";		//WebSphere传过来的需要处理的应用的路径
	public static String TW_SHARED_PATH = "/lib/sl/";
	public static String digest = "";
	
	
	public static String outputPath = "";      //迁移结果存储的路径  
	/**
	 * Kept as text; the static block derives the integer TomcatDefaultVersion from the same
	 * property.
	 */
	public static String tomcatVersion = "8";     //迁移的tomcat版本
	public static String melnetixVersion = "7.0.4.9";     //目标产品的版本号
	public static String externalVmoptionsPath = "";
	public static String startserverBatSourcePath = "";
	
	public static byte[] Server_XML_IN = null;
	public static byte[] Context_XML_IN = null;
	public static byte[] Users_XML_IN = null;
	public static String Weblogic_XML_IN = null;
	public static String Websphere_BND_XML_IN = null;
	public static String Websphere_EXT_XML_IN = null;
	public static String Websphere_BND_XMI_IN = null;
	public static String Websphere_EXT_XMI_IN = null;
	public static String Websphere_EJB_EXT_XML_IN = null;
	public static String Websphere_EJB_BND_XML_IN = null;
	public static String Websphere_APPLICATION_EXT_XML_IN = null;
	public static String Websphere_APPLICATION_BND_XML_IN = null;
	public static String WEB_XML_IN = null;
	public static String TW_WEB_XML_IN = null;
	public static String TW_EJB_XML_IN = "";
	public static String TW_APPLICATION_XML_IN = "";
	
	
	
	
	//所有的不管那个容器配置文件输入流
	public static String CONFIG_PARENT_PATH_NAME="";//存取项目名和config配置文件的namespace
	/**
	 * Keyed by name; holds raw bytes for the input files and parsed DOM documents for the output
	 * files.
	 */
	public static Map<String, byte[]> CONFIG_INPUT_DOCUMENT = new HashMap<String,byte[]>() ;//输入流Document集合
	public static Map<String, Document> CONFIG_OUTPUT_DOCUMENT = new HashMap<String,Document>() ;//输出流Document集合
	public static List<Element> CONFIG_SOURCE_ELEMENT = new ArrayList<Element>();//存取原文件Element集合[用于后期检索]
	
	
	public static String PROJECT_OUTPUT_PATH = "";
	public static String War = "";
	public static List<String> WarList = new ArrayList<String>();//记录war包的名字。
	public static List<String> TomcatWarList = new ArrayList<String>();//记录war包的名字。
	public static List<String> MelneTixWarList = new ArrayList<String>();//记录war包的名字。
	public static List<String> applyList = new ArrayList<String>();//应用名称。
	public static String safetyHostName = "";
	public static String safetyEngineName = "";
	public static List<String> MelneTixNameList = new ArrayList<String>();
	public static List<String> listenerValueList = new ArrayList<String>();
	public static List<String> DataSourceNameList = new ArrayList<String>();
	public static List<String> hintOfDataSourceNameList = new ArrayList<String>();       //提示数据源名称
	
	public static List<String> webappNameList = new ArrayList<String>();
	public static List<String> resourceNameList = new ArrayList<String>();     //resource节点名称
	public static List<String> jmsNameList = new ArrayList<String>();
	public static Integer jmsCount = 0;
	public static Integer jmsServerParameters = 0;
	public static Integer wp = 0;
	
	public static List<String> contextApplyNameList = new ArrayList<String>();
	public static List<String> contextRootList = new ArrayList<String>();
	
	
	public static InputStream server_in = null;
	public static InputStream context_in = null;
	
	
	
	public static String filepath = "";
	public static String hostName = "localhost";
	public static List<String> safetyNameList = new ArrayList<String>();
	public static Integer safetyCount = 0;
	public static String defaultVirtualHost = null;
	
	
	
	
	
	
	public static int operatingSystem=1;      //0表示Linux、1表示windows
	
	public static String TOM_SERVER_XML = "";
	public static String TOM_CONTEXT_XML = "";
	public static String TOM_USERS_XML = "";
	public static String outputFile = "";
	public static String MelneTixPort = "";
	public static String TW_VERSION = "";
	
	public static String Web_Xml_Path = "${PROJECT_NAME}/WEB_INF/";        //配置文件的路径
	
	public static String Default_Deal_Method = "dealTask";     //默认的处理方法用于通用配置。
	public static String Deal_Type_Def = "0"; //默认的开始节点。
	public static String Deal_Type_Ele = "1"; //获取标签头
	public static String Deal_Type_Attr = "2"; //获取属性值
	public static String Deal_Type_Tprop = "3"; //替换属性
	public static String Deal_Type_Eles = "4"; //获取这个标签后所有相同的标签
	public static String Deal_Type_Ele_Attr = "7";
	public static String Deal_Type_List = "11"; //获取标签加属性列表
	
	public static String Deal_Type_RootElement = "5"; //创建根节点标签。
	public static String Deal_Type_Element = "6"; //创建子标签
	/**
	 * A HashSet, so a jar name listed twice in the property is stored once.
	 */
	public static Set<String> tomcatjars = new HashSet<String>();  //tomcat包名称
	public static String App_Source_Path = "";
	public static String App_Target_Path = "";
	public static String Migration_ProjName = "";      //迁移报告标题
	
	public static String MelneTixTemplatePath = "";
	
	public static boolean MelneTix_WithJDK = false;
	static {
		// The steps run in order and later ones depend on earlier ones. The paths use inputPath
		// and outputPath, the template path uses melnetixVersion, and the jar key uses
		// TomcatDefaultVersion. An exception is printed and swallowed, so every step after the
		// failing one keeps its default.
		try {
			CONTAINERS.put(TomcatServer, "Tomcat");// 容器集合
			CONTAINERS.put(WeblogicServer, "Weblogic");// 容器集合
			CONTAINERS.put(WebsphereServer, "Websphere");// 容器集合
			
			// getValue yielding null means the key is absent, and the default declared above stays
			// in place.
			String type = PropertiesUtils.getValue(SOURCE_TYPE);
			if (type != null) {
				sourcetype = type;
			}
			
			String input = PropertiesUtils.getValue("root.dir.input");
			if (input != null) {
				// The regex "\\\\" matches one backslash, so "C:\in\app" becomes "C:/in/app",
				// which suits the "/conf/..." suffixes added below.
				inputPath = input.replaceAll("\\\\", "/");
			}
			
			String output = PropertiesUtils.getValue("root.dir.output");
			if (output != null) {
				outputPath = output.replaceAll("\\\\", "/");
			}
			
			String tcversion = PropertiesUtils.getValue("tomcat.version");
			if (tcversion != null) {
				tomcatVersion = tcversion;
			}
			String twversion = PropertiesUtils.getValue("melnetix.version");
			if (twversion != null) {
				melnetixVersion = twversion;
			}
			
			
			// Reads the raw property, not tomcatVersion, and matches only on the leading digit:
			// "7.0.109" gives 7, while "9.0" matches no branch and leaves 8.
			if (StringUtils.isNotBlank(tcversion)) {
				if (tcversion.trim().startsWith("6")) {
					TomcatDefaultVersion = 6;
				} else if (tcversion.trim().startsWith("7")) {
					TomcatDefaultVersion = 7;
				} else if (tcversion.trim().startsWith("8")) {
					TomcatDefaultVersion = 8;
				}
			}
			
			// File.separator is platform dependent, so with outputPath "D:/out" on Windows this
			// yields "D:/out\bin\external.vmoptions".
			externalVmoptionsPath = outputPath + File.separator + "bin" + File.separator + "external.vmoptions";
			startserverBatSourcePath = outputPath + File.separator + "bin" + File.separator + "startserver.bat";
			// Built from inputPath as set a few lines above; an empty inputPath gives
			// "/conf/server.xml".
			TOM_SERVER_XML = inputPath + "/conf/server.xml";
			TOM_CONTEXT_XML = inputPath + "/conf/context.xml";
			TOM_USERS_XML = inputPath + "/conf/tomcat-users.xml";
			filepath = outputPath + "/conf/melnetix.xml";
			// Holds the same value as filepath.
			outputFile = outputPath +"/conf/melnetix.xml";
			// Assigned without a null check, so it stays null when the key is absent.
			MelneTixPort = PropertiesUtils.getValue("melnetix.port");
			MelneTixTemplatePath = getMelneTixTemplatePath(melnetixVersion);
			
			String withJDK = PropertiesUtils.getValue("melnetix.withJDK");
			// parseBoolean returns false for null and for any text other than "true" in any case.
			MelneTix_WithJDK = Boolean.parseBoolean(withJDK);
			
			// The key follows the version chosen above, for example "tomcat8". The value is split
			// on commas without trimming, so "a.jar, b.jar" stores " b.jar" with its leading
			// space.
			String tc8jars = PropertiesUtils.getValue("tomcat"+TomcatDefaultVersion);
			if (tc8jars != null) {
				String[] jars = tc8jars.split(",");
				for (String jarname : jars) {
					tomcatjars.add(jarname);
				}
			}
			
		} catch (Exception e) {
			// Only the stack trace is reported; class loading still succeeds.
			e.printStackTrace();
		}
	}
	
	
	public static String getMelneTixTemplatePath(String version){
		return ROOT_PATH+File.separator + "templates" + File.separator + version;
	}
	
	/**
	 * Derives a project name from a web.xml path. It cuts the path one character before "WEB-INF"
	 * and keeps the part after the last File.separator, so "C:\a\app\WEB-INF\web.xml" gives "app"
	 * on Windows. If "WEB-INF" is absent, indexOf returns -1 and substring throws.
	 */
	public static void main(String[] args) {
		
		String conf = "D:\\develop\\apache-tomcat-9.0.31\\webapps\\aiip-apps-logtrace-all-webgui\\WEB-INF\\web.xml";
		String projPath = conf.substring(0,conf.indexOf("WEB-INF")-1);

		String sp = File.separator;
		String projName = projPath.substring(projPath.lastIndexOf(sp)+1);
		System.out.println(projName);
	}
	
}
