/*
 * Task handler chosen by the task's source text. For catalina.properties it reads the
 * shared.loader entries, adds a file entry and a shared-lib entry to the output assets.xml for
 * each jar found, rewrites that file and copies the jar into the shared directory. For web.xml it
 * wraps the taglib configuration of each deployed application's web.xml in jsp-config and, for
 * version 7, renames the filter package. Errors are logged rather than thrown, and dealTask
 * reports success in every case.
 */
package com.melnetix.migration.service.handle;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.XmlUtil;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.CopyUtils;
import com.melnetix.migration.utils.FileUtils;
import com.melnetix.migration.utils.XmlInputStreamUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CommonService extends TaskHandle {

	private static final Logger logger = Logger.getLogger(CommonService.class);
	/**
	 * Computed when the instance is created, from outputPath as it stands at that moment.
	 */
	String outputFile = Constants.outputPath + "/conf/melnetix.xml";
	
	@Override
	public boolean dealTask(MigrationTask task) {
		// Checked in order with contains, so a source naming both takes the shared-loader branch;
		// a source naming neither does nothing.
		if(task.getSource().contains("catalina.properties")){
			migrationSharedLoader();
		}
		else if(task.getSource().contains("@web.xml")){
			migrationWebConf();
		}
		
		return true;
	}
	
	/**
	 * Migrates the jars listed in shared.loader of catalina.properties into melnetix shared libraries.
	 */
	private void migrationSharedLoader(){
		logger.info("migration shared.loader config start .");
		try {
			String sharedConf = FileUtils
					.fileReadByConf(Constants.inputPath + File.separator + "catalina.properties", "shared.loader=");
			String[] sharedValues = sharedConf.replace("shared.loader=", "").split(",");
			for (String sv : sharedValues) {
				String conf = sv.replace("\"", "");
				if(conf.endsWith("*.jar")){
					String tompath = conf.substring(0,conf.indexOf("*.jar"));
					if(tompath.contains("${catalina.base}")){
						tompath = tompath.replace("${catalina.base}", Constants.inputPath);
					}
					File file = new File(tompath);
					// list gives null when the path is not a readable directory. Iterating it then
					// throws, and the catch below ends the remaining entries too.
					String[] jars = file.list();
					for (String jar : jars) {
						if(jar.endsWith(".jar")){
							generateElemetAndJar(jar,tompath);
						}
					}
				}
				else if(conf.endsWith(".jar")){
					// The later of the two separator positions is used, so both / and \ paths
					// split. Example: /opt/lib/a.jar has its last / at index 8, giving the
					// directory /opt/lib and the jar a.jar.
					String tompath = conf.substring(0,Math.max(conf.lastIndexOf("/"),conf.lastIndexOf("\\")));
					if(tompath.contains("${catalina.base}")){
						tompath = tompath.replace("${catalina.base}", Constants.inputPath);
					}
					String jar = conf.substring(Math.max(conf.lastIndexOf("/"),conf.lastIndexOf("\\"))+1);
					generateElemetAndJar(jar,tompath);
				}else{
					// a plain directory: every file in it is migrated
					String tompath = conf;
					if(tompath.contains("${catalina.base}")){
						tompath = tompath.replace("${catalina.base}", Constants.inputPath);
					}
					File file = new File(tompath);
					String[] jars = file.list();
					// No extension check here, so subdirectory names and other files are passed on
					// as well.
					for (String jar : jars) {
							generateElemetAndJar(jar,tompath);
					}
				}
				
			}
		} catch (Exception e) {
			logger.error("migration shared.loader config error", e);
		}
	}
	
	/**
	 * Registers the jar in melnetix assets.xml and copies it to the melnetix shared directory.
	 * @param jar jar file name
	 * @param tompath directory of the jar in tomcat
	 */
	private void generateElemetAndJar(String jar,String tompath){
		try {
			String assetsName = Constants.outputPath + Constants.TOM_CONF +"assets.xml";
			// Re-read on every call, so each jar is appended to the file written for the previous
			// one.
			Document docResult = XmlUtil.readXML(new File(assetsName));
			
			// assets.xml must contain assets/fileset and assets/shared-libs for the appends below
			// to work.
			Element fileSetElement = XmlUtil.getElementByXPath("//assets/fileset", docResult);
			Element fileEle = docResult.createElement("file");
			fileEle.setAttribute("name", jar);
			fileEle.setAttribute("type", "jar");
			
			String twpath = Constants.outputPath + Constants.TW_SHARED_PATH;
			// The stored path uses the ${melnetix.root} placeholder; the absolute twpath is used
			// only for the copy.
			String settwpath = "${melnetix.root}"+ Constants.TW_SHARED_PATH;
			fileEle.setAttribute("binaryPath", settwpath);
			fileEle.setAttribute("sourceType", "client");
			fileEle.setAttribute("uploadTime", DateUtil.formatDateTime(new Date()));
			fileSetElement.appendChild(fileEle);
			Element desEle = docResult.createElement("description");
			fileEle.appendChild(desEle);
			Element statusEle = docResult.createElement("status");
			statusEle.setTextContent("0");
			fileEle.appendChild(statusEle);
			
			Element libsElement = XmlUtil.getElementByXPath("//assets/shared-libs", docResult);
			Element libEle = docResult.createElement("shared-lib");
			libEle.setAttribute("type", "public");
			// Example: commons-io.jar gives the shared-lib name commons-io; every occurrence of
			// .jar is removed.
			libEle.setAttribute("name", jar.replace(".jar", ""));
			libEle.setAttribute("createTime", DateUtil.formatDateTime(new Date()));
			libEle.setAttribute("updateTime", DateUtil.formatDateTime(new Date()));
			libsElement.appendChild(libEle);
			Element libs = docResult.createElement("libs");
			libEle.appendChild(libs);
			Element lib = docResult.createElement("lib");
			lib.setTextContent(jar);
			libs.appendChild(lib);
			Element desc = docResult.createElement("description");
			libEle.appendChild(desc);
			
			// back up the original assets.xml before the first jar overwrites it
			if(!new File(Constants.outputPath+Constants.TOM_CONF +"assets.xml.migration_bak").exists()){
				CopyUtils.copyFile(assetsName,Constants.outputPath+Constants.TOM_CONF +"assets.xml.migration_bak");
			}
			// Written before the copy, so an IOException from the copy still leaves the jar
			// registered.
			XmlInputStreamUtils.writeDocument(docResult, new File(Constants.outputPath+Constants.TOM_CONF +"assets.xml"));
			
			CopyUtils.copyFile(tompath, twpath,jar);
			
		} catch (DOMException e) {
			logger.error("xml analysis occurred exception", e);
		}catch (FileNotFoundException e) {
			logger.error("xml file not find exception", e);
		}catch (IOException e) {
			logger.error("occured io exception", e);
		}
	}
	
	/**
	 * Wraps the taglib configuration of deployed web.xml files in jsp-config.
	 */
	private void migrationWebConf(){
		try {
			logger.info("migration web.xml <taglib></taglib> config start .");
			String deployPath = Constants.outputPath + "/deployment/";
			File file = new File(deployPath);
			// listFiles gives null when the deployment directory is missing, and the loop then
			// throws into the catch below.
			File[] appfiles = file.listFiles();
			for (File fa : appfiles) {
				if(fa.isDirectory()){
					String webPath = fa.getPath()+"/WEB-INF/web.xml";
					File webFile = new File(webPath);
										
					if(webFile.exists()){
						// The boolean results choose fallbacks. For the opening tag, <taglib> is
						// tried first and <jsp-property-group> only if that call returns false;
						// for the closing tag, </jsp-property-group> is tried first and </taglib>
						// is the fallback.
						boolean fl1 = FileUtils.replaceToFileMark(webFile,"<taglib>","<jsp-config>",-1);
						if(!fl1){
							FileUtils.replaceToFileMark(webFile,"<jsp-property-group>","<jsp-config>",-1);
						}
						
						boolean fl2 = FileUtils.replaceToFileMark(webFile,"</jsp-property-group>","</jsp-config>",1);
						if(!fl2){
							FileUtils.replaceToFileMark(webFile,"</taglib>","</jsp-config>",1);
						}
						
						// melnetix 7 uses its own filter package
						if(Constants.melnetixVersion.startsWith("7")) {
							FileUtils.replaceToFileStr(webFile,"org.apache.catalina.filters",
							"com.melnetix.catalina.filters",true);
						}
					}
				}
			}
		} catch (Exception e) {
			// An exception in one application's web.xml skips all the applications after it.
			logger.error("migration web.xml <taglib></taglib> config error", e);
		}
	}

}
