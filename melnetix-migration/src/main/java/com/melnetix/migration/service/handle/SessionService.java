/*
 * Migrates session Manager settings from the Tomcat configuration into a melnetix-web.xml inside
 * each application folder under the deployment directory. For every non-war entry it merges
 * Manager values from the matching server.xml Context with those found in context.xml. Blank
 * attributes get defaults, and one manager element is written per collected value. A missing
 * descriptor is created from scratch. An existing one is rewritten through a temporary file, and
 * the previous copy is kept as a backup. A failure for one application is printed and the loop
 * moves on to the next.
 */
package com.melnetix.migration.service.handle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Manager;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.AppendToFile;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.IOUtil;
import com.melnetix.migration.utils.ReadFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * @description：会话管理迁移
 *
 */
public class SessionService extends TaskHandle {
	private static final Logger logger = Logger.getLogger(SessionService.class);

	String outputFile = Constants.outputPath + "/conf/melnetix.xml";
	/**
	 * For each exploded application under outputPath/deployment, collects Manager settings and
	 * writes them into that application's WEB-INF/melnetix-web.xml as manager elements.
	 */
	@Override
	public boolean dealTask(MigrationTask task) {
		try {
			String source=Constants.TomcatServerXML;
			String contextsource="context.xml";
			Element rootElement = this.getRootElement(source);
			this.getRootElement(contextsource);
			String melnetixWebappsPath=Constants.outputPath+"/deployment";
			File file1 = new File(melnetixWebappsPath);
			// list() returns null when the directory is missing (no application was copied) or
			// unreadable; no session is then migrated.
			String[] filePath1 = file1.list();
			for (int j = 0; filePath1 != null && j < filePath1.length; j++) {
				String fileName = (new File(melnetixWebappsPath + File.separator + filePath1[j])).getName();
				// Any name containing .war anywhere is skipped, so only exploded directories and
				// other non-war entries are handled.
				if(!fileName.contains(".war")){
					// Names accumulate in the shared MelneTixWarList across calls.
					Constants.MelneTixWarList.add(fileName);
					if(Constants.MelneTixWarList.size()>0) {
						logger.info("Session management is being migrated");
						logger.debug("Applications under MelneTix have");
						logger.debug(Constants.MelneTixWarList.toString());
					}
					List<Manager> sessionList=new ArrayList<>();
					// If WEB-INF itself is absent, createNewFile below throws and the application
					// is skipped.
					String path=Constants.outputPath + "/deployment/"+fileName+"/WEB-INF/melnetix-web.xml";
					IOUtil.cleanBOM(path);//去除BOM
					File file = new File(path);
					try {
						logger.info("The web.xml file under "+fileName+" was successfully created");
						try {
							//tomcat server.xml中的Context配置
							Dom4jUtil.getContextResource(rootElement, "Manager", "maxActiveSessions,maxInactiveInterval,sessionIdLength", sessionList, Manager.class,fileName,"Context",1);
							//////////context.xml
							extManager(Constants.inputPath+File.separator+"context.xml",sessionList);
							// sessionList holds this application's Context Manager values first
							// and then every Manager from context.xml, and each one yields its own
							// manager element. If context.xml cannot be read, extManager throws
							// and the catch below skips writing for this application.
							if(sessionList.size()>0) {
								logger.info("The application Manager tag under "+fileName+" is being migrated to melnetix-web.xml in MelneTix");
								logger.debug("Use the value of the Manager label under "+fileName);
								logger.debug(sessionList.toString());
							}
							//文件不存在时新建并写入manager配置
							if (!file.exists()) {
								try {

									file.createNewFile();
								} catch (Exception e) {
									// A file that cannot be created skips this application
									// entirely.
									continue;
								}
								AppendToFile.appendMethodB(path, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
								AppendToFile.appendMethodB(path, "<melnetix-web-app>\n");
								// With an empty list the new file holds only the XML declaration
								// and an empty root element.
								for (int i = 0; i <sessionList.size(); i++) {
									String maxActiveSessionsValue="";String maxInactiveIntervalValue="";String sessionIdLengthValue="";
									// Blank attributes fall back to -1 sessions, 30 for the
									// inactive interval and 16 for the id length. For example, a
									// Manager with only maxActiveSessions="100" becomes
									// max-active-sessions="100" max-inactive-interval="30"
									// session-id-length="16".
									if (StringUtils.isNotBlank(sessionList.get(i).getMaxActiveSessions())) {
										maxActiveSessionsValue=sessionList.get(i).getMaxActiveSessions();
									}else {
										maxActiveSessionsValue="-1";
									}
									if (StringUtils.isNotBlank(sessionList.get(i).getMaxInactiveInterval())) {
										maxInactiveIntervalValue=sessionList.get(i).getMaxInactiveInterval();
									}else {
										maxInactiveIntervalValue="30";
									}
									if (StringUtils.isNotBlank(sessionList.get(i).getSessionIdLength())) {

										sessionIdLengthValue=sessionList.get(i).getSessionIdLength();
									}else {
										sessionIdLengthValue="16";
									}
									AppendToFile.appendMethodB(path, "  <manager max-active-sessions="+"\"" + maxActiveSessionsValue + "\" max-inactive-interval="+"\"" + maxInactiveIntervalValue + 
											"\" session-id-length="+"\"" + sessionIdLengthValue + "\"></manager>"+System.getProperty("line.separator"));
								}
								AppendToFile.appendMethodB(path, "</melnetix-web-app>"+System.getProperty("line.separator"));
							}
							//文件已存在时，在</melnetix-web-app>前插入manager配置
							else {
								String str="";
								// Uses the same defaults as the new-file branch, but gathers the
								// elements into str for insertion.
								for (int i = 0; i <sessionList.size(); i++) {
									String maxActiveSessionsValue="";String maxInactiveIntervalValue="";String sessionIdLengthValue="";
									if (StringUtils.isNotBlank(sessionList.get(i).getMaxActiveSessions())) {
										maxActiveSessionsValue=sessionList.get(i).getMaxActiveSessions();
									}else {
										maxActiveSessionsValue="-1";
									}
									if (StringUtils.isNotBlank(sessionList.get(i).getMaxInactiveInterval())) {
										maxInactiveIntervalValue=sessionList.get(i).getMaxInactiveInterval();
									}else {
										maxInactiveIntervalValue="30";
									}
									if (StringUtils.isNotBlank(sessionList.get(i).getSessionIdLength())) {

										sessionIdLengthValue=sessionList.get(i).getSessionIdLength();
									}else {
										sessionIdLengthValue="16";
									}
									str=str+"  <manager max-active-sessions="+"\"" + maxActiveSessionsValue + "\" max-inactive-interval="+"\"" + maxInactiveIntervalValue + 
											"\" session-id-length="+"\"" + sessionIdLengthValue + "\"></manager>"+System.getProperty("line.separator");
								}
								// An existing file is rewritten through a temp file. The manager
								// elements go before every line whose trimmed text is exactly
								// "</melnetix-web-app>". A closing tag sharing a line with other
								// text gets nothing.
								String tempPath=Constants.outputPath + "/deployment/"+fileName+"/WEB-INF/"+"melnetix-web.temp.xml";
								BufferedWriter bfw = new BufferedWriter(new FileWriter(tempPath));     

								// With an empty sessionList, str is empty, so the file is copied
								// unchanged but still goes through the backup swap.
								List<String> readFileByLines = ReadFile.readFileByLines(path);
								for(int k=0;k<readFileByLines.size();k++) {
									if (readFileByLines.get(k).trim().equals("</melnetix-web-app>")) {
										readFileByLines.set(k, str+"</melnetix-web-app>");
									}   
									bfw.write(readFileByLines.get(k)+System.getProperty("line.separator"));
								}  
								bfw.close();
								File destFile=new File(tempPath);
								// The original is kept as melnetix-web.xml.migration_bak. An older
								// backup is deleted first because renameTo can fail when the
								// target exists on some platforms.
								String migrationBakPath=Constants.outputPath + "/deployment/"+fileName+"/WEB-INF/"+"melnetix-web.xml.migration_bak";
								File migrationBakfile = new File(migrationBakPath);
								if(migrationBakfile.exists()) {
									migrationBakfile.delete();
								}
								// If this rename fails, melnetix-web.xml stays as it was and the
								// temporary file remains beside it.
								boolean renameTo = file.renameTo(migrationBakfile);
								if(renameTo) {
									destFile.renameTo(file);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (DocumentException e) {
			logger.info("Migration session management is error");
			e.printStackTrace();
		}

		return true;
	}

	/**
	 * Parses the file at urlName and appends each Manager node's three attributes to the caller's
	 * list, keeping the entries already there. A read or parse failure propagates as
	 * DocumentException. A failure while extracting nodes is printed, and whatever was already
	 * appended stays.
	 */
	private void extManager(String urlName, List<Manager> contextmanagerList) throws DocumentException
	{
		//加载document实例，禁止解析外部实体
		SAXReader reader = new SAXReader();
		// An unsupported feature is printed, and parsing still goes ahead with the settings that
		// did apply.
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			e.printStackTrace();
		}
		Document document = reader.read(new File(urlName));
		Element rootElement = document.getRootElement();
		try {
			Dom4jUtil.getNodes(rootElement, "Manager", "maxActiveSessions,maxInactiveInterval,sessionIdLength", contextmanagerList, Manager.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
