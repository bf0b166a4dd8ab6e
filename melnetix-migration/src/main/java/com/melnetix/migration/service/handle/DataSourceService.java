/*
 * Migrates Tomcat Resource definitions into the melnetix.xml model and links them into deployed
 * applications. dealTask gathers Resource elements from context.xml, server.xml, each Context
 * docBase and each unpacked application under Constants.inputPath. It hands them to dataSource or
 * contextDataSource, which add JDBCConnectionPool entries, and to jms, which adds JMS connection
 * factories and destinations. The model is written once to melnetix.xml, and editWebXml then
 * inserts resource-ref entries into web.xml files under outputPath/deployment. Duplicate detection
 * and renaming rely on static lists and counters in Constants that all calls in the run share, so
 * call order decides which duplicate is kept.
 */
package com.melnetix.migration.service.handle;

import com.melnetix.cipher.PasswordCipherUtil;
import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Context;
import com.melnetix.migration.model.input.Resource;
import com.melnetix.migration.model.input.ResourceLink;
import com.melnetix.migration.model.input.XaDataSource;
import com.melnetix.migration.model.output.ConnectorApp;
import com.melnetix.migration.model.output.JDBCConnectionPool;
import com.melnetix.migration.model.output.JmsConnectionFactory;
import com.melnetix.migration.model.output.JmsDestination;
import com.melnetix.migration.model.output.Property;
import com.melnetix.migration.model.output.Server;
import com.melnetix.migration.model.output.Melnetix;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.CopyUtils;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.PrintUtils;
import com.melnetix.migration.utils.PropertiesUtils;
import com.melnetix.migration.utils.ReadFile;
import com.melnetix.migration.utils.XmlUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Uses the inherited helpers getMelnetix, setMelnetix and getRootElement for the shared output
 * model and the parsed input. Apart from outputFile it holds no per-instance state; state that
 * spans calls lives in Constants and in the static count.
 */
public class DataSourceService extends TaskHandle {
	private final static Logger logger = Logger.getLogger(DataSourceService.class);
	/**
	 * Target file path, fixed from Constants.outputPath when the instance is created. outputPath
	 * therefore has to be set before this handler is constructed, and later changes to outputPath
	 * do not move this path.
	 */
	String outputFile = Constants.outputPath + File.separator + "conf" + File.separator + "melnetix.xml";
	/**
	 * Counts the same-name warnings printed by editWebXml. Because the field is static, once it
	 * reaches 1 no further warning is printed for the rest of the JVM's life, however many
	 * handlers are created.
	 */
	private static Integer count = 0;

	/**
	 * Runs the migration in a fixed order: server-level and context-level pools and JMS, then
	 * Context docBase applications, then unpacked applications, then one write of melnetix.xml,
	 * then the web.xml edits. Any Exception jumps to the catch blocks at the end and skips every
	 * later step, including a missing context.xml or server.xml raised by extResource. The method
	 * still returns true.
	 */
	@Override
	/**
	 * server.xml、context.xml中的Resource迁移到tongweb.xml中
	 */
	public boolean dealTask(MigrationTask task) {
		try {
			// context.xml is read before server.xml. When both define the same Resource name,
			// dataSource meets the context.xml entry first, and through Constants.resourceNameList
			// that entry is the one migrated.
			List<Resource> resoList = new ArrayList<Resource>();
			/**
			 * 提取tomcat的context.xml中Resource标签的信息
			 */
			extResource(Constants.inputPath + File.separator + "context.xml", resoList);
			/**
			 * 提取tomcat的server.xml中Resource标签的信息
			 */
			extResource(Constants.inputPath + File.separator + Constants.TomcatServerXML, resoList);
			if(resoList.size()>0) {
				logger.info("Resource tags in server.xml and context.xml under Tomcat are being migrated to melnetix.xml");
				logger.info("**Tip: Resource labels whose urls are not empty are data source configurations");
				logger.debug("Under Tomcat, the value of Resource tag in server.xml and context.xml is");
				logger.debug(resoList.toString());
			}
			// dataSource and contextDataSource add pools to jdbcConnectionPoolList, the list
			// returned by this Server, and jms adds to the JMS lists reached through tong. All
			// three therefore work on the same model that is written out later.
			Melnetix tong = getMelnetix();
			Server server = tong.getServer();
			List<JDBCConnectionPool> jdbcConnectionPoolList = server.getJdbcConnectionPool();
			/**
			 * 提取tongweb.xml中数据源的name
			 */
			for (JDBCConnectionPool jdbcConnectionPool : jdbcConnectionPoolList) {
				// This loop must stay before the dataSource call below. Moved later, it would put
				// newly migrated names into the list and make editWebXml warn for every migrated
				// name. That dataSource call gets an empty war, so server-level driver jars are
				// looked up directly in Constants.inputPath, and a failed copy is labelled
				// tomcat/lib.
				Constants.DataSourceNameList.add(jdbcConnectionPool.getName());
			}
			/**
			 * 将提取的context.xml、server.xml中Resource标签的信息迁移到tongweb.xml中
			 */
			dataSource(resoList, jdbcConnectionPoolList, "");
			/**
			 * 将提取的context.xml、server.xml中Resource标签的jms信息迁移到tongweb.xml中
			 */

			jms(resoList, tong);
			
			/**
			 * 将server.xml中Context标签所指应用的数据源配置迁移到tongweb.xml中
			 */
			ArrayList<Resource> contextWarList = new ArrayList<Resource>();
			// From here, the Context elements of server.xml are collected with their docBase and
			// path attributes, and the Resources of each existing docBase are migrated through
			// contextDataSource and jms.
			String source = Constants.TomcatServerXML;
			Element rootElement = getRootElement(source);
			ArrayList<Context> conList = new ArrayList<Context>();
            Dom4jUtil.getNodes(rootElement, "Context", "docBase,path", conList, Context.class);
			if(conList.size()>0){
				logger.info("Migrating the data source configuration under application in the Context TAB to MelneTix");
			}
			ArrayList<String> docBaseValueList = new ArrayList<String>();
            for(Context context:conList){
                String path1 = "";//WEB-INF下的配置文件
                String path2 = "";//META-INF下的配置文件
                String docBaseValue = "";
                // A Context whose docBase is blank or does not exist on disk is skipped entirely.
                // Its application can still be picked up by the webapps scan below if it lives
                // there.
                if(StringUtils.isNotBlank(context.getDocBase())) {
	                File file = new File(context.getDocBase());
	                if(file.exists()) {
		                // The last path segment names the application: D:\apps\shop gives shop,
		                // and /opt/apps/shop gives shop. The backslash test comes first, so a
		                // mixed C:\x/y splits at the backslash and gives x/y.
		                if (context.getDocBase().contains("\\")) {
		                    docBaseValue = context.getDocBase().substring(context.getDocBase().lastIndexOf("\\") + 1);
		                    // The data source file name comes from the dataSource property. The
		                    // same file name is looked up under both WEB-INF and META-INF of the
		                    // docBase.
		                    path1 = context.getDocBase() + "/WEB-INF/" + PropertiesUtils.getValue("dataSource");
		                    path2 = context.getDocBase() + "/META-INF/" + PropertiesUtils.getValue("dataSource");
		                } else if (context.getDocBase().contains("/")) {
		                    docBaseValue = context.getDocBase().substring(context.getDocBase().lastIndexOf("/") + 1);
		                    path1 = context.getDocBase() + "/WEB-INF/" + PropertiesUtils.getValue("dataSource");
		                    path2 = context.getDocBase() + "/META-INF/" + PropertiesUtils.getValue("dataSource");
		                }
		                // Recorded so that the webapps scan below excludes this application.
		                // Otherwise its Resources would be migrated a second time with a different
		                // jar path.
		                docBaseValueList.add(docBaseValue);
		                File file1 = new File(path1);
		                File file2 = new File(path2);
		                // Both files are read when present, and their Resources are appended to
		                // the same list, WEB-INF first.
		                if (file1.exists()) {
		                    extResource(path1, contextWarList);
		                }
		                if (file2.exists()) {
		                    extResource(path2, contextWarList);
		                }
	
		                // contextDataSource receives the real docBase, so it finds driver jars in
		                // docBase/WEB-INF/lib. jms then handles the JMS Resources of the same
		                // list.
		                if (contextWarList.size() > 0) {
		                	logger.info("Data source configuration under " + docBaseValue + " is being migrated to MelneTix");
		                	logger.debug("Apply " + docBaseValue + "'s data source configuration");
		                    logger.debug(contextWarList.toString());
		                    /**
		                     * 将提取的web.xml、meta-inf.xml中Resource标签的信息迁移到tongweb.xml中
		                     */
		                    contextDataSource(contextWarList, jdbcConnectionPoolList, context.getDocBase());
		                    /**
		                     * 将提取的已部署war下web.xml、meta-inf.xml中Resource标签的jms信息迁移到tongweb.xml中
		                     */
							jms(contextWarList, tong);
		                    // Clearing the list here makes the next Context start empty. The list
		                    // is cleared only when it has entries, so an empty list has nothing to
		                    // carry over.
		                    contextWarList.clear();
		                }
	
	                }
                }
            }


			
			/**
			 * 将提取的web.xml、meta-inf.xml中Resource标签的信息迁移到tongweb.xml中
			 */
			ArrayList<String> splitList = new ArrayList<String>();
			// root.dir.webapps holds a comma-separated list of application names to leave out.
			// Entries are compared exactly, without trimming, so the value a, b yields a and " b"
			// with a leading space.
			String rootDirWebapps = PropertiesUtils.getValue("root.dir.webapps");
			String[] split = rootDirWebapps.split(",");
			for(String string:split){
				splitList.add(string);
			}
			/**
			 * 遍历当前Tomcat下webapps文件下的所有war
			 */
			String tomcatWebappsPath = Constants.inputPath;
			File file1 = new File(tomcatWebappsPath);
			String[] filePath1 = file1.list();
			// Every entry of the input directory is a candidate. Packed archives such as shop.war
			// are skipped while a directory named shop is kept. Plain files such as server.xml
			// also pass the filter, but they have no WEB-INF beneath them and yield no Resources.
			for(int i=0;i<filePath1.length;i++){
				String name = filePath1[i];
				/**
				 * 迁移war时需要排除properties文件root.dir.webapps中配置的应用以及Context中已处理的应用
				 */
				if(!name.contains(".war") && !splitList.contains(name) && !docBaseValueList.contains(name)) {
					// Constants.TomcatWarList is static and is only appended to here. The loop
					// below walks the whole list.
					Constants.TomcatWarList.add(name);
				}
			}
			// One list is reused for every application and cleared after that application has been
			// migrated, so Resources do not carry over from one application to the next.
			List<Resource> list = new ArrayList<Resource>();
			for(int k=0;k<Constants.TomcatWarList.size();k++){
				String path = Constants.inputPath + "/" + Constants.TomcatWarList.get(k) + "/WEB-INF/" + PropertiesUtils.getValue("dataSource");
				File file = new File(path);
				String path2 = Constants.inputPath + "/" + Constants.TomcatWarList.get(k) + "/META-INF/" + PropertiesUtils.getValue("dataSource");
				File file2 = new File(path2);
				if(file.exists()){
					extResource(path,list);
				}
				if(file2.exists()){
					extResource(path2,list);
				}
				if(list.size()>0){
					logger.info("The data source configuration in the configuration file under " + Constants.TomcatWarList.get(k) + " is being migrated to melnetix.xml");
					logger.debug("The value of Resource tag under " + Constants.TomcatWarList.get(k) + " is");
		            logger.debug(list.toString());
					// Passing the application name makes dataSource look for driver jars under
					// that application's WEB-INF/lib. It also makes dataSource skip any url
					// Resource whose jar is not found there.
					dataSource(list, jdbcConnectionPoolList, Constants.TomcatWarList.get(k));

					/**
					 * 将提取的已部署war下web.xml、meta-inf.xml中Resource标签的jms信息迁移到tongweb.xml中
					 */
					jms(list, tong);

					list.clear();
				}						
			}
			// melnetix.xml is written once, after all pools and JMS entries are added, and before
			// the web.xml edits, which do not change tong.
			TaskHandle.setMelnetix(tong);
			XmlUtil.beanToXml(tong, outputFile);

			/**
			 *在迁移完war包后，遍历已经迁移的war包，判断web.xml、meta-info.xml是否存在数据源配置，且resource-name是否相同，
			 *相同，需要在web.xml的context中增加resource-ref
			 */
			ArrayList<String> deploymentWarList = new ArrayList<String>();
			// The deployed applications are read from outputPath/deployment as earlier steps left
			// it; the directory is listed, not created. Entries whose names contain .war are left
			// out, so only unpacked applications get web.xml edits.
			String melnetixWebappsPath = Constants.outputPath + "/deployment";
			File file11 = new File(melnetixWebappsPath);
			String[] filePath11 = file11.list();
			for(int j=0;j<filePath11.length;j++){
				String fileName = new File(melnetixWebappsPath + File.separator + filePath11[j]).getName();
				if(!fileName.contains(".war")){
					deploymentWarList.add(fileName);
				}
			}

			// server.xml is parsed again so that Context-scoped Resources can be looked up for
			// each deployed application.
			Document document = new SAXReader().read(new File(Constants.inputPath +"/server.xml"));
			Element rootElementContext = document.getRootElement();
			for(String string:deploymentWarList){
				String name = "";
				/**
				 * 获取server.xml中该应用Context下的Resource标签
				 */
				ArrayList<Resource> contextResourceList = new ArrayList<Resource>();
				// Asks Dom4jUtil for the Resource elements tied to the Context of the deployed
				// application named by string, with the listed attributes.
				Dom4jUtil.getContextResource(rootElementContext, "Resource", "name,maxActive,maxWait,username,password,driverClassName,url,URL,type,description,maxIdle,removeAbandoned,removeAbandonedTimeout,logAbandoned,validationQuery,initialSize,testOnBorrow,testOnReturn,testWhileIdle,defaultAutoCommit,defaultReadOnly,defaultTransactionIsolation,defaultCatalog,validationQueryTimeout,minIdle,dataSourceJNDI,maxTotal,maxWaitMillis", contextResourceList,Resource.class,string,"Context",1);
				ArrayList<String> nameList = new ArrayList<String>();
				// Names are collected first, so that each XA wrapper can be matched against the
				// name of every sibling Resource.
				for(int i=0;i<contextResourceList.size();i++){
					if(StringUtils.isNotBlank(contextResourceList.get(i).getName())) {
						nameList.add(contextResourceList.get(i).getName());
					}
				}
				// A Resource whose dataSourceJNDI equals a sibling's short name is an XA wrapper,
				// and its own name is linked. Example: A has name jdbc/real, and B has name
				// jdbc/xa with dataSourceJNDI real. jdbc/real shortens to real, which equals B's
				// dataSourceJNDI, so jdbc/xa is passed to editWebXml.
				for(int i=0;i<contextResourceList.size();i++){
					for(int j=0;j<nameList.size();j++){
						if(StringUtils.isNotBlank(contextResourceList.get(i).getDataSourceJNDI())){
							String xaName = nameList.get(j);
							// Only the second slash-separated segment is kept: jdbc/real becomes
							// real, while java:comp/env/jdbc/x becomes env. A name without a slash
							// is compared as it is.
							if(xaName.contains("/")){
								String[] s = xaName.split("/");
								if(s.length>1){
									xaName = s[1];
								}
							}
							if(contextResourceList.get(i).getDataSourceJNDI().equals(xaName)){
								if(StringUtils.isNotBlank(contextResourceList.get(i).getName())) {
									name = contextResourceList.get(i).getName();
									editWebXml(name,string);
								}
							}
						}
					}
				}
				// Plain pools, recognised by a non-blank url, are linked under their own names.
				// editWebXml ignores a name the web.xml already lists, so a Resource matched by
				// both loops is added once.
				for(int i=0;i<contextResourceList.size();i++){
					if(StringUtils.isNotBlank(contextResourceList.get(i).getUrl())){
						if(StringUtils.isNotBlank(contextResourceList.get(i).getName())) {
							name = contextResourceList.get(i).getName();
							editWebXml(name,string);
						}
					}
				}

				// ResourceLink names under this application's Context are linked as well. They are
				// read from the server.xml root obtained through getRootElement at the start of
				// the method.
				String nameResourceLink = "";
				ArrayList<ResourceLink> resourceLinkList = new ArrayList<ResourceLink>();
				Dom4jUtil.getContextResource(rootElement, "ResourceLink", "name,global,type", resourceLinkList,ResourceLink.class,string,"Context",1);

				for(int i=0;i<resourceLinkList.size();i++){
					if(StringUtils.isNotBlank(resourceLinkList.get(i).getName())) {
						nameResourceLink = resourceLinkList.get(i).getName();
						editWebXml(nameResourceLink, string);
					}
				}

				String nameContext = "";
				/**
				 * 获取已部署应用WEB-INF或META-INF下数据源配置文件中的Resource标签
				 */
				String webPath = Constants.outputPath + "/deployment/" + string + "/WEB-INF/" + PropertiesUtils.getValue("dataSource");
				// The data source file of the deployed copy is used here. WEB-INF is preferred,
				// and META-INF is read only when WEB-INF has no such file; the input scan above
				// reads both.
				String metaPath = Constants.outputPath + "/deployment/" + string + "/META-INF/" + PropertiesUtils.getValue("dataSource");
				File webFile = new File(webPath);
				File metaFile = new File(metaPath);
				String path = "";
				if(webFile.exists()){
					path = webPath;
				}else if(metaFile.exists()){
					path = metaPath;
				}
				if(StringUtils.isNotBlank(path)){
					File file = new File(path);
					if(file.exists()) {
						Document documentWebMeta = new SAXReader().read(new File(path));
						Element rootElementWebMeta = documentWebMeta.getRootElement();
						ArrayList<Resource> resourceWebMetaList  = new ArrayList<Resource>();
						Dom4jUtil.getNodes(rootElementWebMeta, "Resource", "name,maxActive,maxWait,username,password,driverClassName,url,URL,type,description,maxIdle,removeAbandoned,removeAbandonedTimeout,logAbandoned,validationQuery,initialSize,testOnBorrow,testOnReturn,testWhileIdle,defaultAutoCommit,defaultReadOnly,defaultTransactionIsolationdefaultCatalog,validationQueryTimeout,minIdle,dataSourceJNDI,maxTotal,maxWaitMillis", resourceWebMetaList,Resource.class);
						// This file's Resources go through the same two linking rules: first XA
						// wrappers matched by short name, then url pools.
						if(resourceWebMetaList.size() > 0){
							ArrayList<String> nameList1 = new ArrayList<String>();
							for(int i=0;i<resourceWebMetaList.size();i++){
								nameList1.add(resourceWebMetaList.get(i).getName());
							}
							for(int i=0;i<resourceWebMetaList.size();i++){
								for (int j = 0; j < nameList1.size(); j++) {
									if(StringUtils.isNotBlank(resourceWebMetaList.get(i).getDataSourceJNDI())){
										String xaName = nameList1.get(j);
										if(xaName.contains("/")){
											String[] s = xaName.split("/");
											if(s.length>1){
												xaName = s[1];
											}
										}
										if(resourceWebMetaList.get(i).getDataSourceJNDI().equals(xaName)){
											if(StringUtils.isNotBlank(resourceWebMetaList.get(i).getName())) {
												nameContext = resourceWebMetaList.get(i).getName();
												editWebXml(nameContext,string);
											}
										}
									}
								}
							}

							for(int i=0;i<resourceWebMetaList.size();i++){
								if(StringUtils.isNotBlank(resourceWebMetaList.get(i).getUrl())){
									if(StringUtils.isNotBlank(resourceWebMetaList.get(i).getName())) {
										nameContext = resourceWebMetaList.get(i).getName();
										editWebXml(nameContext,string);
									}
								}
							}
						}

					}
				}
			}

			/**
			 * 获取server.xml中GlobalNamingResources标签、context.xml中的Resource的name放在public-name中
			 */
			String namePublic = "";		
			Document document1 = new SAXReader().read(new File(Constants.inputPath +"/server.xml"));
			Element rootElement1 = document1.getRootElement();
			ArrayList<Resource> resourceList1 = new ArrayList<Resource>();
			// Resources under GlobalNamingResources are not tied to one application. The
			// application argument is therefore empty, and each name found is linked into every
			// deployed application.
			Dom4jUtil.getContextResource(rootElement1, "Resource", "name,maxActive,maxWait,username,password,driverClassName,url,URL,type,description,maxIdle,removeAbandoned,removeAbandonedTimeout,logAbandoned,validationQuery,initialSize,testOnBorrow,testOnReturn,testWhileIdle,defaultAutoCommit,defaultReadOnly,defaultTransactionIsolation,defaultCatalog,validationQueryTimeout,minIdle,dataSourceJNDI,maxTotal,maxWaitMillis",resourceList1,Resource.class,"","GlobalNamingResources",1);

			Document document2 = new SAXReader().read(new File(Constants.inputPath + "/context.xml"));
			Element rootElement2 = document2.getRootElement();
			ArrayList<Resource> resourceList2 = new ArrayList<Resource>();
			// context.xml Resources apply to all applications in the same way as the global ones.
			Dom4jUtil.getNodes(rootElement2, "Resource", "name,maxActive,maxWait,username,password,driverClassName,url,URL,type,description,maxIdle,removeAbandoned,removeAbandonedTimeout,logAbandoned,validationQuery,initialSize,testOnBorrow,testOnReturn,testWhileIdle,defaultAutoCommit,defaultReadOnly,defaultTransactionIsolationdefaultCatalog,validationQueryTimeout,minIdle,dataSourceJNDI,maxTotal,maxWaitMillis", resourceList2,Resource.class);
			if(resourceList1.size() > 0){
				ArrayList<String> nameList = new ArrayList<String>();
				for(int i=0;i<resourceList1.size();i++){
					nameList.add(resourceList1.get(i).getName());
				}
				for(int i=0;i<resourceList1.size();i++){
					for (int j = 0; j < nameList.size(); j++) {
						if(StringUtils.isNotBlank(resourceList1.get(i).getDataSourceJNDI())){
							String xaName = nameList.get(j);
							if(xaName.contains("/")){
								String[] s = xaName.split("/");
								if(s.length>1){
									xaName = s[1];
								}
							}
							if(resourceList1.get(i).getDataSourceJNDI().equals(xaName)){
								if(StringUtils.isNotBlank(resourceList1.get(i).getName())) {
									// namePublic ends up holding the last global or context.xml
									// name that was linked. Whether it is still blank afterwards
									// decides whether context.xml ResourceLinks are used.
									namePublic = resourceList1.get(i).getName();
									// Repeated calls for one name do no harm, because editWebXml
									// adds a resource-ref only when no entry with that name exists
									// yet.
									for(int k=0;k<deploymentWarList.size();k++){
										editWebXml(namePublic,deploymentWarList.get(k));
									}
								}
							}
						}
					}
				}

				for(int i=0;i<resourceList1.size();i++){
					if(StringUtils.isNotBlank(resourceList1.get(i).getUrl())){
						if(StringUtils.isNotBlank(resourceList1.get(i).getName())) {
							namePublic = resourceList1.get(i).getName();
							for(int k=0;k<deploymentWarList.size();k++){
								editWebXml(namePublic,deploymentWarList.get(k));
							}
						}
					}
				}
			}

			if(resourceList2.size() > 0){
				ArrayList<String> nameList = new ArrayList<String>();
				for(int i=0;i<resourceList2.size();i++){
					nameList.add(resourceList2.get(i).getName());
				}
				for(int i=0;i<resourceList2.size();i++){
					for (int j = 0; j < nameList.size(); j++) {
						if(StringUtils.isNotBlank(resourceList2.get(i).getDataSourceJNDI())){
							String xaName = nameList.get(j);
							if(xaName.contains("/")){
								String[] s = xaName.split("/");
								if(s.length>1){
									xaName = s[1];
								}
							}
							if(resourceList2.get(i).getDataSourceJNDI().equals(xaName)){
								if(StringUtils.isNotBlank(resourceList2.get(i).getName())) {
									namePublic = resourceList2.get(i).getName();
									for(int k=0;k<deploymentWarList.size();k++){
										editWebXml(namePublic,deploymentWarList.get(k));
									}
								}
							}
						}
					}
				}

				for(int i=0;i<resourceList2.size();i++){
					if(StringUtils.isNotBlank(resourceList2.get(i).getUrl())){
						if(StringUtils.isNotBlank(resourceList2.get(i).getName())) {
							namePublic = resourceList2.get(i).getName();
							for(int k=0;k<deploymentWarList.size();k++){
								editWebXml(namePublic,deploymentWarList.get(k));
							}
						}
					}
				}
			}

			/**
			 * 若namePublic的值不为空，则不用获取ResourceLink中的name值
			 */
			if(StringUtils.isBlank(namePublic)) {
				// ResourceLinks serve as a fallback. They are read only when neither
				// GlobalNamingResources nor context.xml supplied a linked name.
				Document document3 = new SAXReader().read(new File(Constants.inputPath + "/context.xml"));
				Element rootElement3 = document3.getRootElement();
				ArrayList<ResourceLink> resourceLinkList = new ArrayList<ResourceLink>();
				Dom4jUtil.getNodes(rootElement3, "ResourceLink", "name,global,type", resourceLinkList, ResourceLink.class);
				// editWebXml puts each new entry just before </web-app>, after the entries added
				// earlier. Reversing first makes the file list the links in reverse document
				// order: links L1 then L2 in context.xml end up as L2's resource-ref followed by
				// L1's.
				if (resourceLinkList.size() > 0) {
					/**
					 * 将list集合反转
					 */
					Collections.reverse(resourceLinkList);
					/**
					 * context.xml中ResourceLink标签的name值需要写到web.xml的<resource-ref>中<res-ref-name>中
					 */
					for (int i = 0; i < resourceLinkList.size(); i++) {
						if (StringUtils.isNotBlank(resourceLinkList.get(i).getName())) {
							namePublic = resourceLinkList.get(i).getName();
							for (int k = 0; k < deploymentWarList.size(); k++) {
								editWebXml(namePublic, deploymentWarList.get(k));
							}
						}
					}
				}
			}

		} catch (DocumentException e) {
			// Both handlers only print the stack trace. Pools and web.xml changes made before the
			// failure stay in place, and melnetix.xml exists only if the failure came after the
			// write step.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The result does not reflect failures, because every Exception above is caught.
		return true;
	}

	/**
	 * Builds pools for the Resources of one Context docBase in two passes. First, url Resources
	 * become plain pools; then XA wrappers named by dataSourceJNDI become pools filled from the
	 * Resource they point at. Driver jars are looked up in docBase/WEB-INF/lib, and copied only
	 * when docBase is non-blank. Both passes skip names already in Constants.resourceNameList.
	 */
	private void contextDataSource(List<Resource> resoList, List<JDBCConnectionPool> jdbcConnectionPoolList, String docBase) {
		try {
			logger.info("Migrating data source configuration" + new Date());
			List<XaDataSource> dataSourceJNDIList = new ArrayList<XaDataSource>();
			// Collects every dataSourceJNDI target. A url Resource that some wrapper points at is
			// then left to the XA pass instead of also becoming a plain pool.
			ArrayList<String> list = new ArrayList<String>();
			for (Resource resource : resoList) {
				if (StringUtils.isNotBlank(resource.getDataSourceJNDI())) {
					list.add(resource.getDataSourceJNDI());
				}
			}
			for (Resource resource : resoList) {				
				// Every Resource with both a name and a dataSourceJNDI is remembered as a wrapper
				// for the second pass.
				if (StringUtils.isNotBlank(resource.getDataSourceJNDI()) && StringUtils.isNotBlank(resource.getName())) {
					XaDataSource xaDataSource = new XaDataSource();
					xaDataSource.setName(resource.getName());
					xaDataSource.setDataSourceJNDI(resource.getDataSourceJNDI());
					dataSourceJNDIList.add(xaDataSource);
				}			
				// A url Resource becomes a plain pool when its name is blank or is not itself a
				// dataSourceJNDI target, and when it was not migrated before. Example: A has name
				// realDs and a url, and B has dataSourceJNDI realDs. realDs is in list, so A is
				// skipped here and handled in the XA pass under B's name.
				if (StringUtils.isNotBlank(resource.getUrl()) && (StringUtils.isBlank(resource.getName()) || StringUtils.isNotBlank(resource.getName()) && !list.contains(resource.getName())) && !Constants.resourceNameList.contains(resource.getName())) {
					// Recording the name in the shared list means the first Resource with a given
					// name wins for the rest of the run, across all files and applications.
					Constants.resourceNameList.add(resource.getName());
					JDBCConnectionPool jdbcConnectionPool = new JDBCConnectionPool();
					if (StringUtils.isNotBlank(resource.getName())) {
						jdbcConnectionPool.setName(resource.getName());
					}
					// Tomcat 6 and 7 read maxActive and maxWait; Tomcat 8 reads maxTotal and
					// maxWaitMillis; any other Tomcat version copies neither. Example: with
					// version 8, maxActive 20 and maxTotal 50, the pool's maxActive is 50.
					if ((Constants.TomcatDefaultVersion == 6) || (Constants.TomcatDefaultVersion == 7)) {
						if (StringUtils.isNotBlank(resource.getMaxActive())) {
							jdbcConnectionPool.setMaxActive(resource.getMaxActive());	
						}
					} else if (Constants.TomcatDefaultVersion == 8) {
						if (StringUtils.isNotBlank(resource.getMaxTotal())) {
							jdbcConnectionPool.setMaxActive(resource.getMaxTotal());	
						}
					}
					if ((Constants.TomcatDefaultVersion == 6) || (Constants.TomcatDefaultVersion == 7)) {
						if (StringUtils.isNotBlank(resource.getMaxWait())) {
							jdbcConnectionPool.setMaxWaitTime(resource.getMaxWait());	
						}
					} else if (Constants.TomcatDefaultVersion == 8){
						if (StringUtils.isNotBlank(resource.getMaxWaitMillis())) {
							jdbcConnectionPool.setMaxWaitTime(resource.getMaxWaitMillis());	
						}
					}
					
					// Credentials go through setUsernameAndPassword. It picks the encoding by
					// target version and falls back to the raw values on failure.
					setUsernameAndPassword(resource, jdbcConnectionPool);
					
					// getClassPathValue needs a non-null driver class name, which this check
					// guarantees.
					if (StringUtils.isNotBlank(resource.getDriverClassName())) {
						jdbcConnectionPool.setJdbcDriver(resource.getDriverClassName());
						String tomcatLibPath = "";
						if (StringUtils.isNotBlank(docBase)) {
							tomcatLibPath = docBase + "/WEB-INF/lib";
							String classPathValue = getClassPathValue(resource,tomcatLibPath);
							// The class path points at the jar under outputPath/lib. copyJdbcJar
							// then places the jar there from the application's WEB-INF/lib.
							jdbcConnectionPool.setClassPath(Constants.outputPath + "/lib/" + classPathValue);		
							
							copyJdbcJar(docBase, tomcatLibPath, classPathValue);
						}
					}
                    if (StringUtils.isNotBlank(resource.getUrl())) {
                    	jdbcConnectionPool.setJdbcUrl(resource.getUrl());
	                }
	                // maxIdle, validationQueryTimeout and minIdle are copied only for MelneTix 7.
	                if (StringUtils.isNotBlank(resource.getMaxIdle()) && Constants.MelnetixDefaultVersion == 7) {
	                	jdbcConnectionPool.setMaxIdle(resource.getMaxIdle());
	                }
	                if (StringUtils.isNotBlank(resource.getRemoveAbandoned())) {
	                	jdbcConnectionPool.setRemoveAbandoned(resource.getRemoveAbandoned());
	                }
	                if (StringUtils.isNotBlank(resource.getRemoveAbandonedTimeout())) {
	                	jdbcConnectionPool.setRemoveAbandonedTimeout(resource.getRemoveAbandonedTimeout());
	                }
	                if (StringUtils.isNotBlank(resource.getLogAbandoned())) {
	                	jdbcConnectionPool.setLogAbandoned(resource.getLogAbandoned());
	                }
	                if (StringUtils.isNotBlank(resource.getValidationQuery())) {
	                	jdbcConnectionPool.setValidationQuery(resource.getValidationQuery());
	                }
	                if (StringUtils.isNotBlank(resource.getInitialSize())) {
	                	jdbcConnectionPool.setInitialSize(resource.getInitialSize());
	                }
	                if (StringUtils.isNotBlank(resource.getTestOnBorrow())) {
	                	jdbcConnectionPool.setTestOnBorrow(resource.getTestOnBorrow());
	                }
	                if (StringUtils.isNotBlank(resource.getTestOnReturn())) {
	                	jdbcConnectionPool.setTestOnReturn(resource.getTestOnReturn());
	                }
	                if (StringUtils.isNotBlank(resource.getTestWhileIdle())) {
	                	jdbcConnectionPool.setTestWhileIdle(resource.getTestWhileIdle());
	                }
	                if (StringUtils.isNotBlank(resource.getDefaultAutoCommit())) {
	                	jdbcConnectionPool.setDefaultAutoCommit(resource.getDefaultAutoCommit());
	                }
	                if (StringUtils.isNotBlank(resource.getDefaultReadOnly())) {
	                	jdbcConnectionPool.setDefaultReadOnly(resource.getDefaultReadOnly());
	                }
	                if (StringUtils.isNotBlank(resource.getDefaultTransactionIsolation())) {
	                	jdbcConnectionPool.setDefaultTransactionIsolation(resource.getDefaultTransactionIsolation());
	                }
	                if (StringUtils.isNotBlank(resource.getDefaultCatalog())) {
	                	jdbcConnectionPool.setDefaultCatalog(resource.getDefaultCatalog());
	                }
	                if (StringUtils.isNotBlank(resource.getValidationQueryTimeout()) && Constants.MelnetixDefaultVersion == 7) {
	                	jdbcConnectionPool.setValidationQueryTimeout(resource.getValidationQueryTimeout());
	                }
	                if (StringUtils.isNotBlank(resource.getMinIdle()) && Constants.MelnetixDefaultVersion == 7) {
	                	jdbcConnectionPool.setMinIdle(resource.getMinIdle());
	                }
	                /**
					 * melnetix7.x版本关闭isMulti
					 */
					if (StringUtils.isNotBlank(Constants.TW_VERSION) && (Constants.TW_VERSION.contains("7.")||Constants.TW_VERSION.startsWith("7."))) {
						// Reached for any TW_VERSION containing 7., for example 7.0.4.2.
						jdbcConnectionPool.setIsMulti("false");
					}
	                // For MelneTix 7 the validation query is set from the driver class. This
	                // replaces any validationQuery copied from the Resource, and an unknown driver
	                // gets an empty query.
	                if (Constants.MelnetixDefaultVersion == 7) {
	                	String validationQuery = "";
						if(StringUtils.isNotBlank(resource.getDriverClassName())){
							if(resource.getDriverClassName().equals("com.mysql.jdbc.Driver") || resource.getDriverClassName().equals("com.mysql.cj.jdbc.Driver") || resource.getDriverClassName().equals("com.mysql.jdbc.jdbc2.optional.MysqlXADataSource")){
								validationQuery = "SELECT 1";
							} else if(resource.getDriverClassName().equals("oracle.jdbc.driver.OracleDriver") || resource.getDriverClassName().equals("oracle.jdbc.OracleDriver") || resource.getDriverClassName().equals("oracle.jdbc.xa.client.OracleXADataSource")) {
								validationQuery = "SELECT 1 from DUAL";
							} else if(resource.getDriverClassName().equals("com.ibm.db2.jcc.DB2Driver") || resource.getDriverClassName().equals("com.ibm.db2.jcc.DB2XADataSource")) {
								validationQuery = "SELECT COUNT(*) FROM SYSIBM.SYSTABLES";
							} else if(resource.getDriverClassName().equals("com.microsoft.jdbc.sqlserver.SQLServerDriver") || resource.getDriverClassName().equals("com.microsoft.sqlserver.jdbc.SQLServerDriver") || resource.getDriverClassName().equals("com.ddtek.jdbc.sqlserver.SQLServerDrive") || resource.getDriverClassName().equals("com.microsoft.sqlserver.jdbc.SQLServerXADataSource")){
								validationQuery = "SELECT COUNT(*) FROM sysobjects";
							} else if(resource.getDriverClassName().equals("org.apache.derby.jdbc.EmbeddedDriver")) {
								validationQuery = "SELECT COUNT(*) FROM SYS.SYSTABLES";
							} else if(resource.getDriverClassName().equals("org.postgresql.Driver") || resource.getDriverClassName().equals("org.postgresql.xa.PGXADataSource")){
								validationQuery = "SELECT 1";
							}
						}
	                	jdbcConnectionPool.setValidationQuery(validationQuery);
						// For version 7, pools built from a url Resource are marked non-XA. The XA
						// pass marks its pools XA.
						jdbcConnectionPool.setIsXa(false);
					}
					jdbcConnectionPoolList.add(jdbcConnectionPool);
				}				
			}
			/**
			 * 在context.xml中Resource无数据库配置相关信息，只有dataSourceJNDI属性
			 */
			for (Resource resource : resoList) {
				if (StringUtils.isNotBlank(resource.getName())) {
					for (XaDataSource xaDataSource : dataSourceJNDIList) {
						String name = resource.getName();
			            // Only the second slash-separated segment is compared; for example,
			            // jdbc/realDs becomes realDs.
			            if(name.contains("/")){
			                String[] split = name.split("/");
			                if(split.length>1){
			                    name = split[1];
			                }
			            }
			            // The wrapper's name, not the target's, is checked and recorded. Two
			            // wrappers pointing at one target therefore give two pools, while a
			            // repeated wrapper name gives one pool.
			            if (xaDataSource.getDataSourceJNDI().equals(name) && !Constants.resourceNameList.contains(xaDataSource.getName())) {
			            	Constants.resourceNameList.add(xaDataSource.getName());
							JDBCConnectionPool jdbcConnectionPool = new JDBCConnectionPool();
							jdbcConnectionPool.setName(xaDataSource.getName());
							// Unlike the url pass, maxActive and maxWait are read whatever the
							// Tomcat version.
							if (StringUtils.isNotBlank(resource.getMaxActive())) {
								jdbcConnectionPool.setMaxActive(resource.getMaxActive());
							}
							if (StringUtils.isNotBlank(resource.getMaxWait())) {
								jdbcConnectionPool.setMaxWaitTime(resource.getMaxWait());
							}
							
							setUsernameAndPassword(resource, jdbcConnectionPool);
							
							// In this pass, type serves as the driver class, for instance
							// oracle.jdbc.xa.client.OracleXADataSource, and
							// getClassPathValueByType finds the jar from it.
							if (StringUtils.isNotBlank(resource.getType())) {
								jdbcConnectionPool.setJdbcDriver(resource.getType());
								String tomcatLibPath = "";
								if (StringUtils.isNotBlank(docBase)) {
									tomcatLibPath = docBase + "/WEB-INF/lib";
									String classPathValue = getClassPathValueByType(resource,tomcatLibPath);
									jdbcConnectionPool.setClassPath(Constants.outputPath + "/lib/" + classPathValue);
									
									copyJdbcJar(docBase, tomcatLibPath, classPathValue);
								}
							}
		                    // url is preferred, and URL is used when url is blank.
		                    if (StringUtils.isNotBlank(resource.getUrl())) {
		                    	jdbcConnectionPool.setJdbcUrl(resource.getUrl());
			                } else if (StringUtils.isNotBlank(resource.getURL())) {
		                    	jdbcConnectionPool.setJdbcUrl(resource.getURL());
		                    }
			                if (StringUtils.isNotBlank(resource.getMaxIdle()) && Constants.MelnetixDefaultVersion == 7) {
			                	jdbcConnectionPool.setMaxIdle(resource.getMaxIdle());
			                }
			                if (StringUtils.isNotBlank(resource.getRemoveAbandoned())) {
			                	jdbcConnectionPool.setRemoveAbandoned(resource.getRemoveAbandoned());
			                }
			                if (StringUtils.isNotBlank(resource.getRemoveAbandonedTimeout())) {
			                	jdbcConnectionPool.setRemoveAbandonedTimeout(resource.getRemoveAbandonedTimeout());
			                }
			                if (StringUtils.isNotBlank(resource.getLogAbandoned())) {
			                	jdbcConnectionPool.setLogAbandoned(resource.getLogAbandoned());
			                }
			                if (StringUtils.isNotBlank(resource.getValidationQuery())) {
			                	jdbcConnectionPool.setValidationQuery(resource.getValidationQuery());
			                }
			                if (StringUtils.isNotBlank(resource.getInitialSize())) {
			                	jdbcConnectionPool.setInitialSize(resource.getInitialSize());
			                }
			                if (StringUtils.isNotBlank(resource.getTestOnBorrow())) {
			                	jdbcConnectionPool.setTestOnBorrow(resource.getTestOnBorrow());
			                }
			                if (StringUtils.isNotBlank(resource.getTestOnReturn())) {
			                	jdbcConnectionPool.setTestOnReturn(resource.getTestOnReturn());
			                }
			                if (StringUtils.isNotBlank(resource.getTestWhileIdle())) {
			                	jdbcConnectionPool.setTestWhileIdle(resource.getTestWhileIdle());
			                }
			                if (StringUtils.isNotBlank(resource.getDefaultAutoCommit())) {
			                	jdbcConnectionPool.setDefaultAutoCommit(resource.getDefaultAutoCommit());
			                }
			                if (StringUtils.isNotBlank(resource.getDefaultReadOnly())) {
			                	jdbcConnectionPool.setDefaultReadOnly(resource.getDefaultReadOnly());
			                }
			                if (StringUtils.isNotBlank(resource.getDefaultTransactionIsolation())) {
			                	jdbcConnectionPool.setDefaultTransactionIsolation(resource.getDefaultTransactionIsolation());
			                }
			                if (StringUtils.isNotBlank(resource.getDefaultCatalog())) {
			                	jdbcConnectionPool.setDefaultCatalog(resource.getDefaultCatalog());
			                }
			                if (StringUtils.isNotBlank(resource.getValidationQueryTimeout()) && Constants.MelnetixDefaultVersion == 7) {
			                	jdbcConnectionPool.setValidationQueryTimeout(resource.getValidationQueryTimeout());
			                }
			                if (StringUtils.isNotBlank(resource.getMinIdle()) && Constants.MelnetixDefaultVersion == 7) {
			                	jdbcConnectionPool.setMinIdle(resource.getMinIdle());
			                }
			                /**
							 * melnetix7.x版本关闭isMulti
							 */
							if (StringUtils.isNotBlank(Constants.TW_VERSION) && (Constants.TW_VERSION.contains("7.")||Constants.TW_VERSION.startsWith("7."))) {
								jdbcConnectionPool.setIsMulti("false");
							}
							// For version 7, the validation query is derived from type with the
							// same table as the url pass, and the pool is marked XA.
							if (Constants.MelnetixDefaultVersion == 7) {
								String validationQuery = "";
								if(StringUtils.isNotBlank(resource.getType())){
									if(resource.getType().equals("com.mysql.jdbc.Driver") || resource.getType().equals("com.mysql.cj.jdbc.Driver") || resource.getType().equals("com.mysql.jdbc.jdbc2.optional.MysqlXADataSource")){
										validationQuery = "SELECT 1";
									} else if(resource.getType().equals("oracle.jdbc.driver.OracleDriver") || resource.getType().equals("oracle.jdbc.OracleDriver") || resource.getType().equals("oracle.jdbc.xa.client.OracleXADataSource")) {
										validationQuery = "SELECT 1 from DUAL";
									} else if(resource.getType().equals("com.ibm.db2.jcc.DB2Driver") || resource.getType().equals("com.ibm.db2.jcc.DB2XADataSource")) {
										validationQuery = "SELECT COUNT(*) FROM SYSIBM.SYSTABLES";
									} else if(resource.getType().equals("com.microsoft.jdbc.sqlserver.SQLServerDriver") || resource.getType().equals("com.microsoft.sqlserver.jdbc.SQLServerDriver") || resource.getType().equals("com.ddtek.jdbc.sqlserver.SQLServerDrive") || resource.getType().equals("com.microsoft.sqlserver.jdbc.SQLServerXADataSource")) {
										validationQuery = "SELECT COUNT(*) FROM sysobjects";
									} else if(resource.getType().equals("org.apache.derby.jdbc.EmbeddedDriver")) {
										validationQuery = "SELECT COUNT(*) FROM SYS.SYSTABLES";
									} else if(resource.getType().equals("org.postgresql.Driver") || resource.getType().equals("org.postgresql.xa.PGXADataSource")) {
										validationQuery = "SELECT 1";
									}
								}
			                	jdbcConnectionPool.setValidationQuery(validationQuery);
			                	jdbcConnectionPool.setIsXa(true);
			                }
							jdbcConnectionPoolList.add(jdbcConnectionPool);
						}
					}
				}
			}
			logger.info("The migration data source configuration is complete" + new Date());
		} catch (Exception e) {
			// The failure is logged without its cause. Pools added before it stay in the list.
			logger.info("The migration data source configuration is error" + new Date());
		}
	}

	/**
	 * Copies one driver jar from tomcatLibPath into outputPath/lib under the same file name.
	 * docBase only tells the user where to take the jar from when the copy reports failure.
	 */
	private void copyJdbcJar(String docBase, String tomcatLibPath, String classPathValue) throws IOException {
		String sourcePath = tomcatLibPath + File.separator + classPathValue;
		String destPath = Constants.outputPath + File.separator + "lib" + File.separator + classPathValue;
		File source = new File(sourcePath);
		File dest = new File(destPath);
		boolean iscopyed = CopyUtils.copyFileUsingFileChannels(source, dest);
		if(!iscopyed) {
            // The hint is printed in two languages, with backslashes turned into slashes, so
            // D:\apps\shop appears as D:/apps/shop. The Java literal "\\\\" is the regex for one
            // backslash.
            PrintUtils.language("***Please manually migrate " + classPathValue + " under " + docBase.replaceAll("\\\\","/") + "/lib to melnetix/lib", "***请手动将" + docBase.replaceAll("\\\\", "/") + "/lib下的" + classPathValue + "手动迁移至tongweb/lib");
		}
	}

	/**
	 * Performs the same two-pass conversion as contextDataSource for Resources from server.xml,
	 * context.xml or an unpacked application under Constants.inputPath. war names that
	 * application, or is empty for server-level Resources. A url Resource whose driver jar cannot
	 * be found is not turned into a pool.
	 */
	private void dataSource(List<Resource> resoList, List<JDBCConnectionPool> jdbcConnectionPoolList, String war) {
		try {
			logger.info("Migrating data source configuration" + new Date());
			List<XaDataSource> dataSourceJNDIList = new ArrayList<XaDataSource>();
			ArrayList<String> list = new ArrayList<String>();
			for (Resource resource : resoList) {
				if (StringUtils.isNotBlank(resource.getDataSourceJNDI())) {
					list.add(resource.getDataSourceJNDI());
				}
			}
			for (Resource resource : resoList) {				
				if (StringUtils.isNotBlank(resource.getDataSourceJNDI()) && StringUtils.isNotBlank(resource.getName())) {
					XaDataSource xaDataSource = new XaDataSource();
					xaDataSource.setName(resource.getName());
					xaDataSource.setDataSourceJNDI(resource.getDataSourceJNDI());
					dataSourceJNDIList.add(xaDataSource);
				}			
				if (StringUtils.isNotBlank(resource.getUrl()) && (StringUtils.isBlank(resource.getName()) || StringUtils.isNotBlank(resource.getName()) && !list.contains(resource.getName())) && !Constants.resourceNameList.contains(resource.getName())) {
					Constants.resourceNameList.add(resource.getName());
					JDBCConnectionPool jdbcConnectionPool = new JDBCConnectionPool();
					if (StringUtils.isNotBlank(resource.getName())) {
						jdbcConnectionPool.setName(resource.getName());
					}
					if ((Constants.TomcatDefaultVersion == 6) || (Constants.TomcatDefaultVersion == 7)) {
						if (StringUtils.isNotBlank(resource.getMaxActive())) {
							jdbcConnectionPool.setMaxActive(resource.getMaxActive());	
						}
					} else if (Constants.TomcatDefaultVersion == 8) {
						if (StringUtils.isNotBlank(resource.getMaxTotal())) {
							jdbcConnectionPool.setMaxActive(resource.getMaxTotal());	
						}
					}
					if ((Constants.TomcatDefaultVersion == 6) || (Constants.TomcatDefaultVersion == 7)) {
						if (StringUtils.isNotBlank(resource.getMaxWait())) {
							jdbcConnectionPool.setMaxWaitTime(resource.getMaxWait());	
						}
					} else if (Constants.TomcatDefaultVersion == 8){
						if (StringUtils.isNotBlank(resource.getMaxWaitMillis())) {
							jdbcConnectionPool.setMaxWaitTime(resource.getMaxWaitMillis());	
						}
					}
					
					setUsernameAndPassword(resource, jdbcConnectionPool);
					
					if (StringUtils.isNotBlank(resource.getDriverClassName())) {
						jdbcConnectionPool.setJdbcDriver(resource.getDriverClassName());
						String tomcatLibPath = "";
						if (StringUtils.isNotBlank(war)) {
							// Applications sit directly in Constants.inputPath.
							tomcatLibPath = Constants.inputPath + "/" + war + "/WEB-INF/lib";
						} else {
							// For server-level Resources the jar is looked for directly in
							// Constants.inputPath, as in the XA pass below.
							tomcatLibPath = Constants.inputPath;
						}
						String classPathValue = getClassPathValue(resource,tomcatLibPath);
						/**
						 * 校验配置了数据源的war，是否在tomcat的lib下找到jar包
						 */
						if(!StringUtils.isNotBlank(classPathValue)){
							logger.error("can not find jdbc driver in " + tomcatLibPath);
							// Only this resource is skipped. Later resources in resoList and the
							// dataSourceJNDI pass below are still migrated.
							continue;
						}
						jdbcConnectionPool.setClassPath(Constants.outputPath + "/lib/" + classPathValue);		
						
						// The first argument only labels the copy-failure hint:
						// tomcat/webapps/<war>/WEB-INF/lib for an application, tomcat/lib for
						// server level.
						if(StringUtils.isNotBlank(war)) {
							copyJdbcJar("tomcat/webapps/" + war + "/WEB-INF/lib", tomcatLibPath, classPathValue);
						} else {
							copyJdbcJar("tomcat/lib", tomcatLibPath, classPathValue);
						}
					}
                    if (StringUtils.isNotBlank(resource.getUrl())) {
                    	jdbcConnectionPool.setJdbcUrl(resource.getUrl());
	                }
	                // maxIdle, validationQueryTimeout and minIdle are carried over only when the
	                // target is version 7. The other optional attributes are copied whenever they
	                // are non-blank.
	                if (StringUtils.isNotBlank(resource.getMaxIdle()) && Constants.MelnetixDefaultVersion == 7) {
	                	jdbcConnectionPool.setMaxIdle(resource.getMaxIdle());
	                }
	                if (StringUtils.isNotBlank(resource.getRemoveAbandoned())) {
	                	jdbcConnectionPool.setRemoveAbandoned(resource.getRemoveAbandoned());
	                }
	                if (StringUtils.isNotBlank(resource.getRemoveAbandonedTimeout())) {
	                	jdbcConnectionPool.setRemoveAbandonedTimeout(resource.getRemoveAbandonedTimeout());
	                }
	                if (StringUtils.isNotBlank(resource.getLogAbandoned())) {
	                	jdbcConnectionPool.setLogAbandoned(resource.getLogAbandoned());
	                }
	                if (StringUtils.isNotBlank(resource.getValidationQuery())) {
	                	jdbcConnectionPool.setValidationQuery(resource.getValidationQuery());
	                }
	                if (StringUtils.isNotBlank(resource.getInitialSize())) {
	                	jdbcConnectionPool.setInitialSize(resource.getInitialSize());
	                }
	                if (StringUtils.isNotBlank(resource.getTestOnBorrow())) {
	                	jdbcConnectionPool.setTestOnBorrow(resource.getTestOnBorrow());
	                }
	                if (StringUtils.isNotBlank(resource.getTestOnReturn())) {
	                	jdbcConnectionPool.setTestOnReturn(resource.getTestOnReturn());
	                }
	                if (StringUtils.isNotBlank(resource.getTestWhileIdle())) {
	                	jdbcConnectionPool.setTestWhileIdle(resource.getTestWhileIdle());
	                }
	                if (StringUtils.isNotBlank(resource.getDefaultAutoCommit())) {
	                	jdbcConnectionPool.setDefaultAutoCommit(resource.getDefaultAutoCommit());
	                }
	                if (StringUtils.isNotBlank(resource.getDefaultReadOnly())) {
	                	jdbcConnectionPool.setDefaultReadOnly(resource.getDefaultReadOnly());
	                }
	                if (StringUtils.isNotBlank(resource.getDefaultTransactionIsolation())) {
	                	jdbcConnectionPool.setDefaultTransactionIsolation(resource.getDefaultTransactionIsolation());
	                }
	                if (StringUtils.isNotBlank(resource.getDefaultCatalog())) {
	                	jdbcConnectionPool.setDefaultCatalog(resource.getDefaultCatalog());
	                }
	                if (StringUtils.isNotBlank(resource.getValidationQueryTimeout()) && Constants.MelnetixDefaultVersion == 7 ) {
	                	jdbcConnectionPool.setValidationQueryTimeout(resource.getValidationQueryTimeout());
	                }
	                if (StringUtils.isNotBlank(resource.getMinIdle()) && Constants.MelnetixDefaultVersion == 7) {
	                	jdbcConnectionPool.setMinIdle(resource.getMinIdle());
	                }
	                /**
					 * melnetix7.x版本关闭isMulti
					 */
					if (StringUtils.isNotBlank(Constants.TW_VERSION) && (Constants.TW_VERSION.contains("7.")||Constants.TW_VERSION.startsWith("7."))) {
						jdbcConnectionPool.setIsMulti("false");
					}
	                if (Constants.MelnetixDefaultVersion == 7) {
	                	jdbcConnectionPool.setValidationQuery("SELECT 1");
	                }
	                // The final validation query comes from the driver class. Example:
	                // org.postgresql.Driver gives SELECT 1 and oracle.jdbc.OracleDriver gives
	                // SELECT 1 from DUAL. com.informix.jdbc.IfxDriver gets an empty query,
	                // although getClassPathValue knows its jar.
	                if (Constants.MelnetixDefaultVersion == 7) {
	                	String validationQuery = "";
						if(StringUtils.isNotBlank(resource.getDriverClassName())){
							if(resource.getDriverClassName().equals("com.mysql.jdbc.Driver") || resource.getDriverClassName().equals("com.mysql.cj.jdbc.Driver") || resource.getDriverClassName().equals("com.mysql.jdbc.jdbc2.optional.MysqlXADataSource")){
								validationQuery = "SELECT 1";
							} else if(resource.getDriverClassName().equals("oracle.jdbc.driver.OracleDriver") || resource.getDriverClassName().equals("oracle.jdbc.OracleDriver") || resource.getDriverClassName().equals("oracle.jdbc.xa.client.OracleXADataSource")) {
								validationQuery = "SELECT 1 from DUAL";
							} else if(resource.getDriverClassName().equals("com.ibm.db2.jcc.DB2Driver") || resource.getDriverClassName().equals("com.ibm.db2.jcc.DB2XADataSource")) {
								validationQuery = "SELECT COUNT(*) FROM SYSIBM.SYSTABLES";
							} else if(resource.getDriverClassName().equals("com.microsoft.jdbc.sqlserver.SQLServerDriver") || resource.getDriverClassName().equals("com.microsoft.sqlserver.jdbc.SQLServerDriver") || resource.getDriverClassName().equals("com.ddtek.jdbc.sqlserver.SQLServerDrive") || resource.getDriverClassName().equals("com.microsoft.sqlserver.jdbc.SQLServerXADataSource")){
								validationQuery = "SELECT COUNT(*) FROM sysobjects";
							} else if(resource.getDriverClassName().equals("org.apache.derby.jdbc.EmbeddedDriver")) {
								validationQuery = "SELECT COUNT(*) FROM SYS.SYSTABLES";
							} else if(resource.getDriverClassName().equals("org.postgresql.Driver") || resource.getDriverClassName().equals("org.postgresql.xa.PGXADataSource")){
								validationQuery = "SELECT 1";
							}
						}
	                	jdbcConnectionPool.setValidationQuery(validationQuery);
						jdbcConnectionPool.setIsXa(false);
					}
					jdbcConnectionPoolList.add(jdbcConnectionPool);
				}				
			}
			/**
			 * 在context.xml中Resource无数据库配置相关信息，只有dataSourceJNDI属性
			 */
			for (Resource resource : resoList) {
				if (StringUtils.isNotBlank(resource.getName())) {
					for (XaDataSource xaDataSource : dataSourceJNDIList) {
						String name = resource.getName();
			            if(name.contains("/")){
			                String[] split = name.split("/");
			                if(split.length>1){
			                    name = split[1];
			                }
			            }
			            if (xaDataSource.getDataSourceJNDI().equals(name) && !Constants.resourceNameList.contains(xaDataSource.getName())) {
			            	Constants.resourceNameList.add(xaDataSource.getName());
							JDBCConnectionPool jdbcConnectionPool = new JDBCConnectionPool();
							jdbcConnectionPool.setName(xaDataSource.getName());
							if (StringUtils.isNotBlank(resource.getMaxActive())) {
								jdbcConnectionPool.setMaxActive(resource.getMaxActive());
							}
							if (StringUtils.isNotBlank(resource.getMaxWait())) {
								jdbcConnectionPool.setMaxWaitTime(resource.getMaxWait());
							}
							
							setUsernameAndPassword(resource, jdbcConnectionPool);
							
							if (StringUtils.isNotBlank(resource.getType())) {
								jdbcConnectionPool.setJdbcDriver(resource.getType());
								String tomcatLibPath = "";
								if (StringUtils.isNotBlank(war)) {
									tomcatLibPath = Constants.inputPath + "/" + war + "/WEB-INF/lib";
								} else {
									tomcatLibPath = Constants.inputPath;
								}
								String classPathValue = getClassPathValueByType(resource,tomcatLibPath);
								jdbcConnectionPool.setClassPath(Constants.outputPath + "/lib/" + classPathValue);
								
								if(StringUtils.isNotBlank(war)) {
									copyJdbcJar("tomcat/webapps/" + war + "/WEB-INF/lib", tomcatLibPath, classPathValue);
								} else {
									copyJdbcJar("tomcat/lib", tomcatLibPath, classPathValue);
								}
							}
		                    if (StringUtils.isNotBlank(resource.getUrl())) {
		                    	jdbcConnectionPool.setJdbcUrl(resource.getUrl());
			                } else if (StringUtils.isNotBlank(resource.getURL())) {
		                    	jdbcConnectionPool.setJdbcUrl(resource.getURL());
		                    }
			                if (StringUtils.isNotBlank(resource.getMaxIdle()) && Constants.MelnetixDefaultVersion == 7) {
			                	jdbcConnectionPool.setMaxIdle(resource.getMaxIdle());
			                }
			                if (StringUtils.isNotBlank(resource.getRemoveAbandoned())) {
			                	jdbcConnectionPool.setRemoveAbandoned(resource.getRemoveAbandoned());
			                }
			                if (StringUtils.isNotBlank(resource.getRemoveAbandonedTimeout())) {
			                	jdbcConnectionPool.setRemoveAbandonedTimeout(resource.getRemoveAbandonedTimeout());
			                }
			                if (StringUtils.isNotBlank(resource.getLogAbandoned())) {
			                	jdbcConnectionPool.setLogAbandoned(resource.getLogAbandoned());
			                }
			                if (StringUtils.isNotBlank(resource.getValidationQuery())) {
			                	jdbcConnectionPool.setValidationQuery(resource.getValidationQuery());
			                }
			                if (StringUtils.isNotBlank(resource.getInitialSize())) {
			                	jdbcConnectionPool.setInitialSize(resource.getInitialSize());
			                }
			                if (StringUtils.isNotBlank(resource.getTestOnBorrow())) {
			                	jdbcConnectionPool.setTestOnBorrow(resource.getTestOnBorrow());
			                }
			                if (StringUtils.isNotBlank(resource.getTestOnReturn())) {
			                	jdbcConnectionPool.setTestOnReturn(resource.getTestOnReturn());
			                }
			                if (StringUtils.isNotBlank(resource.getTestWhileIdle())) {
			                	jdbcConnectionPool.setTestWhileIdle(resource.getTestWhileIdle());
			                }
			                if (StringUtils.isNotBlank(resource.getDefaultAutoCommit())) {
			                	jdbcConnectionPool.setDefaultAutoCommit(resource.getDefaultAutoCommit());
			                }
			                if (StringUtils.isNotBlank(resource.getDefaultReadOnly())) {
			                	jdbcConnectionPool.setDefaultReadOnly(resource.getDefaultReadOnly());
			                }
			                if (StringUtils.isNotBlank(resource.getDefaultTransactionIsolation())) {
			                	jdbcConnectionPool.setDefaultTransactionIsolation(resource.getDefaultTransactionIsolation());
			                }
			                if (StringUtils.isNotBlank(resource.getDefaultCatalog())) {
			                	jdbcConnectionPool.setDefaultCatalog(resource.getDefaultCatalog());
			                }
			                if (StringUtils.isNotBlank(resource.getValidationQueryTimeout()) && Constants.MelnetixDefaultVersion == 7) {
			                	jdbcConnectionPool.setValidationQueryTimeout(resource.getValidationQueryTimeout());
			                }
			                if (StringUtils.isNotBlank(resource.getMinIdle()) && Constants.MelnetixDefaultVersion == 7) {
			                	jdbcConnectionPool.setMinIdle(resource.getMinIdle());
			                }
			                /**
							 * melnetix7.x版本关闭isMulti
							 */
							if (StringUtils.isNotBlank(Constants.TW_VERSION) && (Constants.TW_VERSION.contains("7.")||Constants.TW_VERSION.startsWith("7."))) {
								jdbcConnectionPool.setIsMulti("false");
							}
							// This uses the same MelneTix 7 rule as for url pools, keyed on type,
							// with the pool marked XA.
							if (Constants.MelnetixDefaultVersion == 7) {
								String validationQuery = "";
								if(StringUtils.isNotBlank(resource.getType())){
									if(resource.getType().equals("com.mysql.jdbc.Driver") || resource.getType().equals("com.mysql.cj.jdbc.Driver") || resource.getType().equals("com.mysql.jdbc.jdbc2.optional.MysqlXADataSource")){
										validationQuery = "SELECT 1";
									} else if(resource.getType().equals("oracle.jdbc.driver.OracleDriver") || resource.getType().equals("oracle.jdbc.OracleDriver") || resource.getType().equals("oracle.jdbc.xa.client.OracleXADataSource")) {
										validationQuery = "SELECT 1 from DUAL";
									} else if(resource.getType().equals("com.ibm.db2.jcc.DB2Driver") || resource.getType().equals("com.ibm.db2.jcc.DB2XADataSource")) {
										validationQuery = "SELECT COUNT(*) FROM SYSIBM.SYSTABLES";
									} else if(resource.getType().equals("com.microsoft.jdbc.sqlserver.SQLServerDriver") || resource.getType().equals("com.microsoft.sqlserver.jdbc.SQLServerDriver") || resource.getType().equals("com.ddtek.jdbc.sqlserver.SQLServerDrive") || resource.getType().equals("com.microsoft.sqlserver.jdbc.SQLServerXADataSource")) {
										validationQuery = "SELECT COUNT(*) FROM sysobjects";
									} else if(resource.getType().equals("org.apache.derby.jdbc.EmbeddedDriver")) {
										validationQuery = "SELECT COUNT(*) FROM SYS.SYSTABLES";
									} else if(resource.getType().equals("org.postgresql.Driver") || resource.getType().equals("org.postgresql.xa.PGXADataSource")) {
										validationQuery = "SELECT 1";
									}
								}
			                	jdbcConnectionPool.setValidationQuery(validationQuery);
			                	jdbcConnectionPool.setIsXa(true);
			                }
							jdbcConnectionPoolList.add(jdbcConnectionPool);
						}
					}
				}
			}
		} catch (Exception e) {
			// An exception stops the rest of this list. Pools already added to
			// jdbcConnectionPoolList remain.
			logger.error("The migration data source configuration is error");
			e.printStackTrace();
		}
	}

	/**
	 * Sets the pool's user name and password from the Resource according to
	 * Constants.MelnetixDefaultVersion. Version 6 passes both through tw6Enc, version 7 passes
	 * them through tw7Enc, and any other version leaves them unset.
	 */
	private void setUsernameAndPassword(Resource resource, JDBCConnectionPool jdbcConnectionPool) {
		try {
			if (StringUtils.isNotBlank(resource.getUsername())) {
				if (Constants.MelnetixDefaultVersion == 6) {
					String username= PasswordCipherUtil.tw6Enc(resource.getUsername());
					jdbcConnectionPool.setUserName(username);	
				} else if (Constants.MelnetixDefaultVersion == 7) {
					String username = resource.getUsername();
					if(!Constants.melnetixVersion.startsWith("7.0.4.2")){
						username= PasswordCipherUtil.tw7Enc(username);
					}
					jdbcConnectionPool.setUserName(username);
				}
			}
			if (StringUtils.isNotBlank(resource.getPassword())) {
				if (Constants.MelnetixDefaultVersion == 6) {
					String pwd = PasswordCipherUtil.tw6Enc(resource.getPassword());
					jdbcConnectionPool.setPassword(pwd);
				} else if (Constants.MelnetixDefaultVersion == 7) {
					String pwd = PasswordCipherUtil.tw7Enc(resource.getPassword());
					jdbcConnectionPool.setPassword(pwd);
				}
			}
		} catch (Exception e) {
			// On any failure, both fields are overwritten with the raw Resource values. This
			// replaces a value that was already encoded before the failure.
			logger.info("migration encrypt jdbc pwd failed!");
			jdbcConnectionPool.setUserName(resource.getUsername());
			jdbcConnectionPool.setPassword(resource.getPassword());
		}
	}

	/**
	 * Picks the driver jar in tomcatLibPath for the Resource's driverClassName by file-name
	 * prefix, and returns an empty string when nothing matches. driverClassName must be non-null;
	 * the callers check that it is non-blank first.
	 */
	private String getClassPathValue(Resource resource, String tomcatLibPath) {
		File file = new File(tomcatLibPath);
		// list() yields null when the path is not a readable directory, which leaves the candidate
		// list empty.
		String[] filePath = file.list();
		ArrayList<String> tomcatLibList = new ArrayList<String>();
		if (filePath != null && filePath.length > 0) {
			for(int i=0;i<filePath.length;i++){
				String name = new File(tomcatLibPath + File.separator + filePath[i]).getName();
				// Each group of driver class names maps to one jar-name prefix. For example,
				// com.mysql.cj.jdbc.Driver matches files starting with mysql-connector-java, and
				// oracle.jdbc.OracleDriver matches files starting with ojdbc.
				if((resource.getDriverClassName().equals("com.mysql.jdbc.Driver") || resource.getDriverClassName().equals("com.mysql.cj.jdbc.Driver") || resource.getDriverClassName().equals("com.mysql.jdbc.jdbc2.optional.MysqlXADataSource")) && name.startsWith("mysql-connector-java")){
					tomcatLibList.add(name);
				}
				if((resource.getDriverClassName().equals("com.microsoft.jdbc.sqlserver.SQLServerDriver") || resource.getDriverClassName().equals("com.microsoft.sqlserver.jdbc.SQLServerDriver") || resource.getDriverClassName().equals("com.ddtek.jdbc.sqlserver.SQLServerDrive") || resource.getDriverClassName().equals("com.microsoft.sqlserver.jdbc.SQLServerXADataSource")) && name.startsWith("sqljdbc4")) {
					tomcatLibList.add(name);
				}
				if((resource.getDriverClassName().equals("oracle.jdbc.driver.OracleDriver") || resource.getDriverClassName().equals("oracle.jdbc.OracleDriver") || resource.getDriverClassName().equals("oracle.jdbc.xa.client.OracleXADataSource")) && name.startsWith("ojdbc")) {
					tomcatLibList.add(name);
				}
				if((resource.getDriverClassName().equals("com.ibm.db2.jcc.DB2Driver") || resource.getDriverClassName().equals("com.ibm.db2.jcc.DB2XADataSource")) && name.startsWith("db2jcc")) {
					tomcatLibList.add(name);
				}
				if(resource.getDriverClassName().equals("com.informix.jdbc.IfxDriver") && name.startsWith("ifxjdbc")) {
					tomcatLibList.add(name);
				}
				if((resource.getDriverClassName().equals("com.sybase.jdbc3.jdbc.SybDriver") || resource.getDriverClassName().equals("com.sybase.jdbc4.jdbc.SybDriver")) && name.startsWith("jconn")) {
					tomcatLibList.add(name);
				}
				if((resource.getDriverClassName().equals("org.postgresql.Driver") || resource.getDriverClassName().equals("org.postgresql.xa.PGXADataSource")) && name.startsWith("postgresql")) {
					tomcatLibList.add(name);
				}
				if(resource.getDriverClassName().equals("org.apache.derby.jdbc.EmbeddedDriver") && name.startsWith("derbyclient")) {
					tomcatLibList.add(name);
				}				
			}
		}
		String classPathValue = "";
		if (tomcatLibList.size() == 1) {
			classPathValue = tomcatLibList.get(0);
		} else if (tomcatLibList.size() > 1) {
			/**
			 * 取tomcat/lib最新jdbc包
			 */
			ArrayList<Integer> integerList = new ArrayList<>();
			// With several candidates, all ASCII digits of each name are joined into one number
			// and the largest wins. mysql-connector-java-5.1.47.jar gives 5147 and
			// mysql-connector-java-8.0.28.jar gives 8028, so the 8.0.28 jar is chosen.
			for (int i = 0; i < tomcatLibList.size(); i++){
				String str = tomcatLibList.get(i);
				String str2 = "";
				for (int j = 0; j < str.length(); j++){
					if (str.charAt(j) >= 48 && str.charAt(j) <= 57){
						str2 += str.charAt(j);
					}
				}
				// A name with no digits, or with more digits than an int holds, makes
				// Integer.valueOf throw NumberFormatException, which reaches the caller's catch.
				integerList.add(Integer.valueOf(str2));
			}
			int maxValue  = integerList.get(0);
			int index = 0;
			// The comparison is strict, so on equal numbers the first listed jar is kept.
			// ojdbc6.jar and ojdbc8.jar give 6 and 8, so ojdbc8.jar is chosen.
			for (int i = 0; i < integerList.size(); i++){
				if(integerList.get(i) >  maxValue) {
					maxValue = integerList.get(i);
					index = i;
				}
			}
			classPathValue = tomcatLibList.get(index);
		}
		return classPathValue;
	}
	
	/**
	 * Same jar selection as getClassPathValue, keyed on the Resource's type, which the XA passes
	 * use as the driver class. type must be non-null, and the callers check that it is non-blank.
	 */
	private String getClassPathValueByType(Resource resource, String tomcatLibPath) {
		File file = new File(tomcatLibPath);
		String[] filePath = file.list();
		ArrayList<String> tomcatLibList = new ArrayList<String>();
		if (filePath != null && filePath.length > 0) {
			for(int i=0;i<filePath.length;i++){
				String name = new File(tomcatLibPath + File.separator + filePath[i]).getName();
				if((resource.getType().equals("com.mysql.jdbc.Driver") || resource.getType().equals("com.mysql.cj.jdbc.Driver") || resource.getType().equals("com.mysql.jdbc.jdbc2.optional.MysqlXADataSource")) && name.startsWith("mysql-connector-java")){
					tomcatLibList.add(name);
				}
				if((resource.getType().equals("com.microsoft.jdbc.sqlserver.SQLServerDriver") || resource.getType().equals("com.microsoft.sqlserver.jdbc.SQLServerDriver") || resource.getType().equals("com.ddtek.jdbc.sqlserver.SQLServerDrive") || resource.getType().equals("com.microsoft.sqlserver.jdbc.SQLServerXADataSource")) && name.startsWith("sqljdbc4")) {
					tomcatLibList.add(name);
				}
				if((resource.getType().equals("oracle.jdbc.driver.OracleDriver") || resource.getType().equals("oracle.jdbc.OracleDriver") || resource.getType().equals("oracle.jdbc.xa.client.OracleXADataSource")) && name.startsWith("ojdbc")) {
					tomcatLibList.add(name);
				}
				if((resource.getType().equals("com.ibm.db2.jcc.DB2Driver") || resource.getType().equals("com.ibm.db2.jcc.DB2XADataSource")) && name.startsWith("db2jcc")) {
					tomcatLibList.add(name);
				}
				if(resource.getType().equals("com.informix.jdbc.IfxDriver") && name.startsWith("ifxjdbc")) {
					tomcatLibList.add(name);
				}
				if((resource.getType().equals("com.sybase.jdbc3.jdbc.SybDriver") || resource.getType().equals("com.sybase.jdbc4.jdbc.SybDriver")) && name.startsWith("jconn")) {
					tomcatLibList.add(name);
				}
				if((resource.getType().equals("org.postgresql.Driver") || resource.getType().equals("org.postgresql.xa.PGXADataSource")) && name.startsWith("postgresql")) {
					tomcatLibList.add(name);
				}
				if(resource.getType().equals("org.apache.derby.jdbc.EmbeddedDriver") && name.startsWith("derbyclient")) {
					tomcatLibList.add(name);
				}		
			}
		}
		String classPathValue = "";
		if (tomcatLibList.size() == 1) {
			classPathValue = tomcatLibList.get(0);
		} else if (tomcatLibList.size() > 1) {
			/**
			 * 取tomcat/lib最新jdbc包
			 */
			ArrayList<Integer> integerList = new ArrayList<>();
			for (int i = 0; i < tomcatLibList.size(); i++){
				String str = tomcatLibList.get(i);
				String str2 = "";
				for (int j = 0; j < str.length(); j++){
					if (str.charAt(j) >= 48 && str.charAt(j) <= 57){
						str2 += str.charAt(j);
					}
				}
				integerList.add(Integer.valueOf(str2));
			}
			int maxValue  = integerList.get(0);
			int index = 0;
			for (int i = 0; i < integerList.size(); i++){
				if(integerList.get(i) >  maxValue) {
					maxValue = integerList.get(i);
					index = i;
				}
			}
			classPathValue = tomcatLibList.get(index);
		}
		return classPathValue;
	}

	/**
	 * Converts JMS Resources into connection factories and destinations in the model's JMS
	 * service. Once any JMS Resource has been seen in the run, it adds
	 * -Dgenericra.inAppClientContainer=true to the start scripts. Names are kept unique against
	 * Constants.jmsNameList, which is seeded from the model on each call.
	 */
	private void jms(List<Resource> resoList, Melnetix tong) {
		try{
			logger.info("Migrating the JMS configuration" + new Date());
			// Existing factory and destination names are added to the shared name list on every
			// call. Re-adding a name already present does not change the contains checks.
			List<JmsConnectionFactory> jmsConnectionFactoryList = tong.getServer().getJmsService().getJmsConnectionFactory();
			for(JmsConnectionFactory jmsConnectionFactory:jmsConnectionFactoryList) {
				Constants.jmsNameList.add(jmsConnectionFactory.getName());
			}
			List<JmsDestination> jmsDestinationList = tong.getServer().getJmsService().getJmsDestination();
			for(JmsDestination jmsDestination:jmsDestinationList) {
				Constants.jmsNameList.add(jmsDestination.getName());
			}

			if(resoList.size()>0) {
				logger.info("Migrating the JMS configuration under the Resource TAB to melnetix.xml");
				logger.debug("The value of the Resource tag is");
		        logger.debug(resoList.toString());
			}
			for(int i=0;i<resoList.size();i++){
				// jmsCount advances for every Resource in the list, JMS or not, and persists
				// across calls. The suffix used for a clashing name therefore depends on
				// everything processed earlier in the run.
				Constants.jmsCount++;
				String type = resoList.get(i).getType();
				if(StringUtils.isNotBlank(type)){
					// Only these eight class names are migrated; other types, including blank
					// ones, are ignored here.
					if(type.equals("org.apache.activemq.ActiveMQConnectionFactory") || type.equals("org.apache.activemq.command.ActiveMQTopic") || type.equals("org.apache.activemq.command.ActiveMQQueue") || type.equals("com.ibm.mq.jms.MQConnectionFactory") || type.equals("com.ibm.mq.jms.MQQueueConnectionFactory") || type.equals("com.ibm.mq.jms.MQTopicConnectionFactory") || type.equals("com.ibm.mq.jms.MQTopic") || type.equals("com.ibm.mq.jms.MQQueue")){
						Constants.jmsServerParameters++;
						// Class names ending in Factory become connection factories. The rest, the
						// topic and queue classes, become destinations.
						if (type.endsWith("Factory")) {
							JmsConnectionFactory jmsConnectionFactory =new JmsConnectionFactory();
							if (StringUtils.isNotBlank(resoList.get(i).getName())) {
								// A name not yet used is taken as it is; otherwise the current
								// jmsCount is appended. Example: jms/cf already exists and
								// jmsCount is 3, giving jms/cf3. If jms/cf3 is also taken,
								// jmsCount is raised until a free suffix such as jms/cf4 is found.
								if (!Constants.jmsNameList.contains(resoList.get(i).getName())) {
									jmsConnectionFactory.setName(resoList.get(i).getName());
									Constants.jmsNameList.add(resoList.get(i).getName());
								} else {
									//如果重复，名称后追加Constants.jmsCount
									if (!Constants.jmsNameList.contains(resoList.get(i).getName()+Constants.jmsCount)) {
										jmsConnectionFactory.setName(resoList.get(i).getName() + Constants.jmsCount);
									} else {
										boolean flag = true;
										while (true == flag) {
											Constants.jmsCount++;
											if (!Constants.jmsNameList.contains(resoList.get(i).getName() + Constants.jmsCount)) {
												flag = false;
											}
										}
										jmsConnectionFactory.setName(resoList.get(i).getName() + Constants.jmsCount);
									}
									Constants.jmsNameList.add(resoList.get(i).getName() + Constants.jmsCount);
								}
							}
							// QueueConnectionFactory and TopicConnectionFactory are tested before
							// the general ConnectionFactory, because they also end with it.
							// com.ibm.mq.jms.MQQueueConnectionFactory maps to
							// javax.jms.QueueConnectionFactory, and
							// org.apache.activemq.ActiveMQConnectionFactory maps to
							// javax.jms.ConnectionFactory.
							if (type.endsWith("QueueConnectionFactory")) {
								jmsConnectionFactory.setType("javax.jms.QueueConnectionFactory");
							} else if (type.endsWith("TopicConnectionFactory")) {
								jmsConnectionFactory.setType("javax.jms.TopicConnectionFactory");
							} else if (type.endsWith("ConnectionFactory")) {
								jmsConnectionFactory.setType("javax.jms.ConnectionFactory");	
							} else if (type.endsWith("Topic")) {
								jmsConnectionFactory.setType("javax.jms.Topic");
							} else if (type.endsWith("Queue")) {
								jmsConnectionFactory.setType("javax.jms.Queue");
							}
							if (StringUtils.isNotBlank(resoList.get(i).getDescription())) {
								jmsConnectionFactory.setDescription(resoList.get(i).getDescription());
							}
							// The pool settings are fixed defaults, not read from the Resource: 10
							// to 100 connections, take timeout 60, idle timeout 10, no
							// transactions.
							jmsConnectionFactory.setResourceAdapter("genericra");
							jmsConnectionFactory.setMinPoolSize(10);
		                    jmsConnectionFactory.setMaxPoolSize(100);
		                    jmsConnectionFactory.setTakeConnectionTimeout(60);
		                    jmsConnectionFactory.setIdleTimeout(10);
		                    jmsConnectionFactory.setMatchConnections(false);
		                    jmsConnectionFactory.setTransType("NoTransaction");
		                    Property property1 = new Property();
		                    property1.setName("ConnectionFactoryJndiName");
		                    // The JNDI property carries the Resource's original name, even when
		                    // the factory itself was renamed with a numeric suffix.
		                    if (StringUtils.isNotBlank(resoList.get(i).getName())) {
		                    	property1.setValue(resoList.get(i).getName());
		                    }
		                    Property property2 = new Property();
		                    property2.setName("ClientId");
		                    property2.setValue("");
		                    Property property3 = new Property();
		                    property3.setName("ConnectionValidationEnabled");
		                    property3.setValue("");
		                    ArrayList<Property> list = new ArrayList<Property>();
		                    list.add(property1);
		                    list.add(property2);
		                    list.add(property3);
		                    jmsConnectionFactory.setProperty(list);
		                    // After each factory is added, migrationPropBrokerUrl appends one more
		                    // BrokerURL property to the genericra connector app.
		                    jmsConnectionFactoryList.add(jmsConnectionFactory);
		                    /**
		                     *在完成插入genericra连接池任务后，向genericra连接器追加ConnectionFactoryProperties属性
		                     */
		                    migrationPropBrokerUrl(resoList,tong,i);
						} else {
							// The counter is raised again for destinations; only whether it is
							// above zero is checked below.
							Constants.jmsServerParameters++;
							JmsDestination jmsDestination =new JmsDestination();
							if (StringUtils.isNotBlank(resoList.get(i).getName())) {
								if (!Constants.jmsNameList.contains(resoList.get(i).getName())) {
									jmsDestination.setName(resoList.get(i).getName());
									Constants.jmsNameList.add(resoList.get(i).getName());
								} else {
									//如果重复，名称后追加Constants.jmsCount
									if (!Constants.jmsNameList.contains(resoList.get(i).getName()+Constants.jmsCount)) {
										jmsDestination.setName(resoList.get(i).getName() + Constants.jmsCount);
									} else {
										boolean flag = true;
										while (true == flag) {
											Constants.jmsCount++;
											if (!Constants.jmsNameList.contains(resoList.get(i).getName() + Constants.jmsCount)) {
												flag = false;
											}
										}
										jmsDestination.setName(resoList.get(i).getName() + Constants.jmsCount);
									}
									Constants.jmsNameList.add(resoList.get(i).getName() + Constants.jmsCount);
								}
							}
							// For the eight accepted types, this branch is reached only by names
							// ending in Topic or Queue. com.ibm.mq.jms.MQTopic maps to
							// javax.jms.Topic, and org.apache.activemq.command.ActiveMQQueue maps
							// to javax.jms.Queue.
							if (type.endsWith("ConnectionFactory")) {
								jmsDestination.setType("javax.jms.ConnectionFactory");	
							} else if (type.endsWith("Topic")) {
								jmsDestination.setType("javax.jms.Topic");
							} else if (type.endsWith("Queue")) {
								jmsDestination.setType("javax.jms.Queue");
							} else if (type.endsWith("QueueConnectionFactory")) {
								jmsDestination.setType("javax.jms.QueueConnectionFactory");
							} else if (type.endsWith("TopicConnectionFactory")) {
								jmsDestination.setType("javax.jms.TopicConnectionFactory");
							}
							if (StringUtils.isNotBlank(resoList.get(i).getDescription())) {
								jmsDestination.setDescription(resoList.get(i).getDescription());
							}
							// Destinations get a DestinationJndiName property holding the original
							// name and an empty DestinationProperties property.
							jmsDestination.setResourceAdapter("genericra");
		                    Property property1 = new Property();
		                    property1.setName("DestinationJndiName");
		                    if (StringUtils.isNotBlank(resoList.get(i).getName())) {
		                    	property1.setValue(resoList.get(i).getName());
		                    }
		                    Property property2 = new Property();
		                    property2.setName("DestinationProperties");
		                    property2.setValue("");
		                    ArrayList<Property> list = new ArrayList<Property>();
		                    list.add(property1);
		                    list.add(property2);
		                    jmsDestination.setProperty(list);
		                    jmsDestinationList.add(jmsDestination);
						}
					}
				}					
			}
			logger.info("The migration JMS configuration is complete" + new Date());
			/**
			 * 若tomcat的配置文件存在配置jms，则需要在bin/external.vmoptions及bin/startserver.bat中追加"-Dgenericra.inAppClientContainer=true"
			 */
			if (Constants.jmsServerParameters > 0) {
                // jmsServerParameters is a shared counter. Once any JMS Resource has been
                // migrated, each later jms call in the run also reaches the script edits below.
                String path = Constants.outputPath + "/bin/external.vmoptions";
                File file = new File(path);
                if (file.exists()) {
                    String tempPath = Constants.outputPath + "/bin/external.vmoptions.temp";
                    File tempFile = new File(tempPath);
                    // The new contents go to a temporary file first. The original is replaced only
                    // after the write has finished.
                    BufferedWriter writer = new BufferedWriter(new FileWriter(tempFile));
                    List<String> readFileByLines = ReadFile.readFileByLines(path);
                    for (int i = 0; i < readFileByLines.size(); i++) {
                        // The flag goes on the line after the line reading #jvm_options. Joining
                        // both with the line separator inside one list element makes the writer
                        // emit two lines.
                        if (readFileByLines.get(i).trim().equals("#jvm_options")) {
                            readFileByLines.set(i, "#jvm_options" + System.getProperty("line.separator") + "-Dgenericra.inAppClientContainer=true");
                        }
                        writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
                    }
                    writer.close();
                    String migrationPath = Constants.outputPath + "/bin/external.vmoptions.migration_bak";
                    File migrationFile = new File(migrationPath);
                    // The first original is kept as external.vmoptions.migration_bak. When that
                    // backup already exists, the current file is deleted instead, so this code
                    // does not overwrite the backup.
                    if (migrationFile.exists()) {
                        file.delete();
                    } else {
                        file.renameTo(migrationFile);
                    }
                    tempFile.renameTo(file);
                }

				if(Constants.MelnetixDefaultVersion == 6 && Constants.operatingSystem == 1) {
				    
				}


                /**
                 * 在startserver.bat中追加JAVA_OPTS参数
                 */
                String startserverBatPath = Constants.outputPath + "/bin/startserver.bat";
                File startserverBatFile = new File(startserverBatPath);
                if(startserverBatFile.exists()){
                    List<String> list = ReadFile.readFileByLines(startserverBatPath);
                    String startserverBatTempPath = Constants.outputPath + "/bin/startserver.bat.temp";
                    File startserverBatTempFile = new File(startserverBatTempPath);
                    BufferedWriter writer = new BufferedWriter(new FileWriter(startserverBatTempFile));
                    // Reversing lets the loop find the last set JAVA_OPTS=%JAVA_OPTS% line first;
                    // inserting at that index and reversing back puts the new line right after it.
                    // Example: [a, set X, b] reversed is [b, set X, a]. The insertion gives [b,
                    // new, set X, a], which reversed again is [a, set X, new, b].
                    Collections.reverse(list);
                    int startserverCount = 0;
                    for (int i = 0; i < list.size(); i++) {
                        // startserverCount limits the insertion to one. This matters because both
                        // the inserted line and the shifted match still contain the search text.
                        if (list.get(i).contains("set JAVA_OPTS=%JAVA_OPTS%") && startserverCount == 0) {
                            list.add(i, "set JAVA_OPTS=%JAVA_OPTS% -Dgenericra.inAppClientContainer=true");
                            startserverCount++;
                        }
                    }
                    Collections.reverse(list);
                    for (int i = 0; i < list.size(); i++) {
                        writer.write(list.get(i) + System.getProperty("line.separator"));
                    }
                    writer.close();
                    String migrationPath = Constants.outputPath + "/bin/startserver.bat.igration_bak";
                    File migrationFile = new File(migrationPath);
                    // The same backup rule as for external.vmoptions applies, using the backup
                    // name given above.
                    if (migrationFile.exists()) {
                        startserverBatFile.delete();
                    } else {
                        startserverBatFile.renameTo(migrationFile);
                    }
                    startserverBatTempFile.renameTo(startserverBatFile);
                }


			}
		}catch (Exception e) {
			// A failure in the script edits is logged after the JMS entries were already added to
			// the model, so those entries stay.
			logger.info("The migration JMS configuration is error" + new Date());
			e.printStackTrace();
		}
	}

	/**
	 * Adds a ConnectionFactoryProperties property holding BrokerURL= plus the brokerURL of
	 * Resource i to each connector app named genericra in the model. Nothing happens when the
	 * model has no connector apps.
	 */
	private void migrationPropBrokerUrl(List<Resource> resoList, Melnetix tong, int i){
		List<ConnectorApp> connectionAppList = tong.getApps().getConnectorApp();
		if(connectionAppList != null && connectionAppList.size()>0){
			for(ConnectorApp connApp : connectionAppList){
				if("genericra".equals(connApp.getName())){
				    Property prop = new Property();
                    prop.setName("ConnectionFactoryProperties");
                    prop.setValue("BrokerURL=" + resoList.get(i).getBrokerURL());
					connApp.getProperty().add(prop);
				}
			}
		}
	}

	/**
	 * Adds a resource-ref for name to the deployed application apply by rewriting
	 * outputPath/deployment/apply/WEB-INF/web.xml. It does nothing when that web.xml is missing or
	 * already lists the name, so repeated calls with the same name and application do no harm.
	 */
	private void editWebXml(String name,String apply) throws IOException {
		// DataSourceNameList holds the pools that were in melnetix.xml before this task added any.
		// A match means the app refers to a name that already existed there.
		if(Constants.DataSourceNameList.contains(name)){
			// The warning is shown once per JVM, for the first clashing name only, because the
			// static count is not reset anywhere in this class.
			if(count<1){
			    logger.info("Data source " + name + " has the same name, so you need to handle the same name problem manually");
			    PrintUtils.language("Tips:Data source " + name + " has the same name, so you need to handle the same name problem manually", "提示：遇到数据源" + name + "同名，需要手动处理同名问题");
				count++;
			}
		}
		String path = Constants.outputPath + "/deployment/" + apply +"/WEB-INF/web.xml";
		File file = new File(path);
		if(file.exists()) {
			List<String> readFileByLines = ReadFile.readFileByLines(path);
			String tempPath = Constants.outputPath + "/deployment/" + apply +"/WEB-INF/web.xml.temp";
			File tempFile = new File(tempPath);
			// This local count shadows the static field of the same name, and it only counts the
			// existing entries for name.
			int count = 0;
			for (int i = 0; i < readFileByLines.size(); i++) {
				// The test is an exact match on the trimmed line. An entry written with extra
				// inner spaces, or spread over several lines, is not recognised.
				if (readFileByLines.get(i).trim().equals("<res-ref-name>" + name + "</res-ref-name>")) {
					count++;
				}
			}
			if (count == 0) {
				OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(tempFile), "UTF-8");
				BufferedWriter writer = new BufferedWriter(osw);
				for (int i = 0; i < readFileByLines.size(); i++) {
					// The block goes before a line whose trimmed text is exactly </web-app>.
					// res-type is always javax.sql.DataSource and res-auth is Container, whatever
					// the Resource's type.
					if (readFileByLines.get(i).trim().equals("</web-app>")) {
						readFileByLines.set(i, "<resource-ref>" + System.getProperty("line.separator") + "<description>DB Connection</description>" + System.getProperty("line.separator") + "<res-ref-name>" + name + "</res-ref-name>" + System.getProperty("line.separator") + "<res-type>javax.sql.DataSource</res-type>" + System.getProperty("line.separator") + "<res-auth>Container</res-auth>" + System.getProperty("line.separator") + "</resource-ref>" + System.getProperty("line.separator") + "</web-app>");
					}
					writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
				}
				writer.close();
				// The first original web.xml is kept as web.xml.migration_bak. Later rewrites
				// delete the current file instead of replacing that backup.
				String migrationPath = Constants.outputPath + "/deployment/" + apply + "/WEB-INF/web.xml.migration_bak";
				File migrationFile = new File(migrationPath);
				if (migrationFile.exists()) {
					file.delete();
				} else {
					file.renameTo(migrationFile);
				}
				tempFile.renameTo(file);
			}
		}
	}

	/**
	 * Appends the Resource elements of the XML file urlName to resoList. A missing or unparsable
	 * file throws DocumentException to the caller, while errors from Dom4jUtil are printed and
	 * swallowed.
	 */
	private void extResource(String urlName,List<Resource> resoList) throws DocumentException {
		Document document;
		document = new SAXReader().read(new File(urlName));
		Element rootElement = document.getRootElement();
		try {
			// The attribute list ends with brokerURL, which migrationPropBrokerUrl later reads for
			// connection factories.
			Dom4jUtil.getNodes(rootElement, "Resource", "name,maxActive,maxWait,username,password,driverClassName,url,URL,type,description,maxIdle,removeAbandoned,removeAbandonedTimeout,logAbandoned,validationQuery,initialSize,testOnBorrow,testOnReturn,testWhileIdle,defaultAutoCommit,defaultReadOnly,defaultTransactionIsolation" +
					"defaultCatalog,validationQueryTimeout,minIdle,dataSourceJNDI,maxTotal,maxWaitMillis" +
					",brokerURL", resoList,Resource.class);//获取"resource"节点的所有属性
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
