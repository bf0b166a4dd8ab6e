/*
 * Migrates Tomcat web applications into the MelneTix output tree. copyDir reads Host and Context
 * entries from the Tomcat server.xml and builds a list of names to leave alone from
 * root.dir.webapps, each Context's docBase and path, and ROOT when Constants.wp is 1. It then
 * scans Constants.inputPath: war files with no unpacked directory of the same name are unzipped
 * into outputPath/deployment, and directories not on that list are copied under newPath.
 * Constants.contextApplyNameList is shared state that claims each application name, so a repeated
 * name is only reported and never written twice.
 */
package com.melnetix.migration.utils;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Context;
import com.melnetix.migration.model.input.Host;
import com.melnetix.migration.service.TaskHandle;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Element;

/**
 * Migration Tool
 * <p>
 * description: Use this program to migrate Tomcat to MelneTix
 * 
 */
public class CopyWarUtils extends TaskHandle {

	private static final Logger logger = Logger.getLogger(CopyWarUtils.class);

	/**
	 * Description: Move the applications under the Tomcat webapps directory to a
	 * specific directory. War files without an unpacked directory are unzipped
	 * into the MelneTix deployment directory; directories are copied unless they
	 * are listed in root.dir.webapps or referenced by a Context in server.xml
	 * 
	 * @param sourcePath
	 * @param newPath
	 * @throws IOException
	 */
	public static void copyDir(String sourcePath, String newPath) throws IOException {
		// A failure below ends the copy of the remaining applications and reaches the caller as
		// the declared IOException.
		try {
			String source = Constants.TomcatServerXML;
			Element rootElement = getRootElement(source);
			ArrayList<Context> contList = new ArrayList<>();
			ArrayList<Host> hostList = new ArrayList<>();

			// Only Contexts under a Host whose appBase is blank or "webapps" are collected, so
			// Contexts of other hosts do not exclude anything.
			Dom4jUtil.getNodes(rootElement, "Host", "appBase,autoDeploy,name", hostList, Host.class);
			for (Host host : hostList) {
				if (StringUtils.isBlank(host.getAppBase()) || host.getAppBase().equals("webapps")) {
					Dom4jUtil.getContext(rootElement, "Context", "docBase,path,cacheMaxSize,description", contList,
							Context.class, host.getName());
				}
			}
			String rootDirWebapps = PropertiesUtils.getValue("root.dir.webapps");
			String[] split = rootDirWebapps.split(",");
			List<String> splitList = new ArrayList<>();
			for (String part : split) {
				splitList.add(part);
			}
			for (int i = 0; i < contList.size(); i++) {
				if (StringUtils.isNotBlank(contList.get(i).getDocBase()) && StringUtils.isNotBlank(contList.get(i).getPath())) {
					// Backslashes become slashes and doubled slashes collapse. For example,
					// "C:\apps\shop.war" becomes "C:/apps/shop.war", then "shop.war" after the
					// last slash, then "shop" once the last four characters are cut.
					String docName = contList.get(i).getDocBase().replaceAll("\\\\", "/").replaceAll("//", "/");
					if (docName.contains("/")) {
						docName = docName.substring(docName.lastIndexOf("/") + 1);
					}
					if (docName.contains(".war")) {
						int len = docName.length();
						docName = docName.substring(0, len - 4);
					}
					// A Context with path "/store" and docBase "shop" excludes both "store" and
					// "shop"; when the two names match, the name is added once.
					String pathName = contList.get(i).getPath();
					if (contList.get(i).getPath().contains("/")) {
						pathName = contList.get(i).getPath().substring(contList.get(i).getPath().lastIndexOf("/") + 1);
					}
					splitList.add(docName);
					if (!docName.equals(pathName)) {
						splitList.add(pathName);
					}
				}
			}
			// With wp set to 1 the ROOT directory is never copied.
			if(Constants.wp==1) {				 
				splitList.add("ROOT");
			}
			String tomcatWebappsPath = Constants.inputPath;

			File tomcatDir = new File(tomcatWebappsPath);
			// list() returns null when inputPath is not a readable directory; the loop then throws
			// and no application is copied.
			String[] fileNames = tomcatDir.list();
			List<String> rootDirWebappsList = new ArrayList<>();
			ArrayList<String> warList = new ArrayList<>();
			for (int i = 0; i < fileNames.length; i++) {
				// getName keeps only the last path element of each listed entry.
				String fileName = new File(tomcatWebappsPath + File.separator + fileNames[i]).getName();
				File file = new File(tomcatWebappsPath + File.separator + fileName);
				if (file.isDirectory()) {
					rootDirWebappsList.add(fileName);
				}
				if (file.isFile()) {
					if (fileName.endsWith(".war")) {
						warList.add(fileName);
					}
				}
			}
			// A war such as "app.war" is dropped when an "app" directory exists beside it, so only
			// the directory form is handled further down.
			ArrayList<String> newList = new ArrayList<>();
			for(int i=0;i<warList.size();i++) {
				 String name = warList.get(i).substring(0, warList.get(i).lastIndexOf("."));
				 if(rootDirWebappsList.contains(name) == true) {
					 
				 }else {
					 newList.add(warList.get(i));
				 }
			}
			
			for(int t=0;t<newList.size();t++){

				String name = newList.get(t).substring(0, newList.get(t).lastIndexOf("."));
				
				// The source war is rebuilt from inputPath and the base name, and it is unzipped
				// into a directory of the same name under deployment.
				String oldPath = Constants.inputPath + "/" + name + ".war";

				String twPath = Constants.outputPath + "/deployment" + "/" + name;

				// The name list outlives this call, so an application claimed earlier, including
				// one claimed in this same run, is only reported here.
				if (Constants.contextApplyNameList.contains(name)) {			
						logger.info("Tips:Application "+name+" has the same name, so you need to handle the same name problem manually");
						PrintUtils.language("Tips:Application "+name+" has the same name, so you need to handle the same name problem manually", "提示：遇到应用"+
				name+"同名，需要手动处理同名问题");
				} else {
					Constants.contextApplyNameList.add(name);
					InputStream inputStream = new BufferedInputStream(new FileInputStream(oldPath));
					UnJar.unZip(inputStream, twPath);
				}
			}
			// Directories left after removing every excluded name are the ones to migrate.
			List<String> list = new ArrayList<>();
			for (int k = 0; k < rootDirWebappsList.size(); k++) {
				String webapps = rootDirWebappsList.get(k);
				if (splitList.contains(webapps)) {
				} else {
					list.add(webapps);
				}
			}
			for (int k = 0; k < list.size(); k++) {
				if (Constants.contextApplyNameList.contains(list.get(k))) {
					logger.info("Tips:Application "+list.get(k)+" has the same name, so you need to handle the same name problem manually");
					PrintUtils.language("Tips:Application "+list.get(k)+" has the same name, so you need to handle the same name problem manually", "提示：遇到应用"+
			list.get(k)+"同名，需要手动处理同名问题");
				}else {
					Constants.contextApplyNameList.add(list.get(k));
					File file2 = new File(newPath + "/" + list.get(k));
					// An existing target directory is left untouched, and its name still stays
					// claimed in contextApplyNameList.
					if (!file2.exists()) {
						file2.mkdir();
						CopyUtils.copyDir(tomcatWebappsPath + "/" + list.get(k), newPath + "/" + list.get(k));
					}
				}
			}
		} catch (Exception e) {
			throw new IOException(e);
		}	
	}

	
	/**
	 * The tomcatAppPath argument is passed to copyDir as its sourcePath, and twDeployPath becomes
	 * newPath. Failures are logged and printed, not thrown, so the caller carries on.
	 */
	public static void migrationWar(String tomcatAppPath,String twDeployPath) {
		try {
			logger.info("The war package unzip directory for Tomcat is being migrated to MelneTix/deployment");
			CopyWarUtils.copyDir(tomcatAppPath, twDeployPath);
		} catch (Exception e1) {
			logger.error("Add the corresponding application failed");
			e1.printStackTrace();
		}
	}
	
	/**
	 * Copies the WebLogic AdminServer upload directory under inputPath into outputPath/temp. A
	 * failure is logged together with its exception and then swallowed.
	 */
	public static void migrationWarPackage() {
		String weblogicWarPath = "/servers/AdminServer/upload";
		try {
			logger.info("The war package for Weblogic is being migrated to MelneTix/temp");
			String weblogicAppPath = Constants.inputPath + weblogicWarPath;
			String twTempPath = Constants.outputPath + "/temp";
			CopyUtils.copyFile(weblogicAppPath, twTempPath);
		} catch (Exception e1) {
			logger.error("Add the corresponding application failed",e1);
		}
	}

}
