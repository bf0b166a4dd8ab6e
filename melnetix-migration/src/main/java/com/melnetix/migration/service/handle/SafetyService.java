/*
 * Migrates Tomcat security realms into the target server configuration. dealTask reads the Realm
 * entries of the Tomcat server.xml at Engine, Host and Context level and turns MemoryRealm and
 * UserDatabaseRealm entries (at Engine level only the first) into AuthRealm objects. Each is added
 * to the model from getMelnetix(), and each affected application's exploded web.xml gets a
 * login-config naming that realm. Exploded applications that no Context docBase names get the host
 * or engine realm as a default. The model is then saved to conf/melnetix.xml, and userGroups turns
 * tomcat-users.xml into shared users and groups property files plus role mappings. Naming
 * counters, the digest and the default realm names live in static Constants fields, so whatever
 * they hold when dealTask starts affects the generated names and digest.
 */
package com.melnetix.migration.service.handle;

import com.melnetix.encryption.DigestUtil;
import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Context;
import com.melnetix.migration.model.input.Host;
import com.melnetix.migration.model.input.Realm;
import com.melnetix.migration.model.input.RealmContext;
import com.melnetix.migration.model.input.RealmEngine;
import com.melnetix.migration.model.input.RealmHost;
import com.melnetix.migration.model.input.User;
import com.melnetix.migration.model.output.AuthRealm;
import com.melnetix.migration.model.output.FileRealm;
import com.melnetix.migration.model.output.Property;
import com.melnetix.migration.model.output.Melnetix;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.AppendToFile;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.IOUtil;
import com.melnetix.migration.utils.ReadFile;
import com.melnetix.migration.utils.XmlUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 安全组件迁移类
 * 
 */
public class SafetyService<E> extends TaskHandle {

	private static final Logger logger = Logger.getLogger(SafetyService.class);

	/**
	 * Static and replaced, not appended to, on each dealTask call, so every instance of the class
	 * sees the lists from the latest run.
	 */
	private static List<RealmContext> realmContexts = new ArrayList<RealmContext>();

	private static List<RealmHost> realmHosts = new ArrayList<RealmHost>();

	private static List<RealmEngine> realmEngines = new ArrayList<RealmEngine>();

	/**
	 * Built once when the class is initialized, so a later change to Constants.outputPath does not
	 * move this file.
	 */
	public static String outputFile = Constants.outputPath + "/conf/melnetix.xml";
	/**
	 * Base of the engine realm name and also the prefix of the one users/groups property file pair
	 * that every generated realm, engine, host or context, points to.
	 */
	public static String FILEREALM = "fileEnginesRealm";

	/**
	 * Always returns true: a DocumentException while reading server.xml is logged by the outer
	 * catch, and any other exception by the inner one, so callers cannot tell failure from
	 * success.
	 */
	@Override
	public boolean dealTask(MigrationTask task) {
			try {
				logger.info("Start migrating security domain components" + new Date());
				String source = Constants.TomcatServerXML;
				// A DocumentException raised here skips the whole migration, including userGroups.
				Element rootElement = getRootElement(source);
				List<Realm> safetyList = new ArrayList<Realm>();
				try {
					Dom4jUtil.getNodes(rootElement, "Realm",
							"className,allRolesMode,connectionName,connectionPassword,connectionURL,driverName,digest,digestEncoding",
							safetyList, Realm.class);
					// The three lookups pass the same attribute lists and differ only in the tag
					// searched; the raw List casts make their results usable as the engine, host
					// and context realm lists.
					realmEngines = (List) Dom4jUtil.getRealmContext(rootElement, "Engine",
							"docBase,path,cacheMaxSize,description", Context.class,
							"appBase,autoDeploy,name,deployIgnore,deployOnStartup", Host.class);
					realmHosts = (List) Dom4jUtil.getRealmContext(rootElement, "Host",
							"docBase,path,cacheMaxSize,description", Context.class,
							"appBase,autoDeploy,name,deployIgnore,deployOnStartup", Host.class);
					realmContexts = (List) Dom4jUtil.getRealmContext(rootElement, "Context",
							"docBase,path,cacheMaxSize,description", Context.class,
							"appBase,autoDeploy,name,deployIgnore,deployOnStartup", Host.class);
					// Names of realms already in the configuration model are collected so that
					// each generated name is checked against them before use.
					Melnetix tong = getMelnetix();
					List<AuthRealm> aRealmList = tong.getServer().getSecurityService().getAuthRealm();
					for (AuthRealm authRealm : aRealmList) {
						Constants.safetyNameList.add(authRealm.getName());
					}
					// engineCount stays 1 after the first match, so only the first Engine-level
					// MemoryRealm or UserDatabaseRealm is converted and later ones are ignored.
					int engineCount = 0;
					for (int i = 0; i < realmEngines.size(); i++) {
						if ((realmEngines.get(i).getClassName().equals("org.apache.catalina.realm.MemoryRealm")
								|| (realmEngines.get(i).getClassName().equals("org.apache.catalina.realm.UserDatabaseRealm"))) &&  engineCount == 0) {
							engineCount++;
							String name = FILEREALM;
							// The engine digest is taken unconditionally, while host and context
							// realms fill Constants.digest only when it is still blank, so the
							// engine's value wins.
							Constants.digest = realmEngines.get(i).getDigest();
							// Example: if fileEnginesRealm already exists and safetyCount is 0,
							// the loop tries fileEnginesRealm1, then fileEnginesRealm2, and so on;
							// safetyCount is shared and never reset here, so numbering continues
							// from earlier runs or realms.
							if (Constants.safetyNameList.contains(FILEREALM)) {
								boolean flag = true;
								while (flag) {
									Constants.safetyCount++;
									name = FILEREALM + Constants.safetyCount;
									if (!Constants.safetyNameList.contains(name)) {
										flag = false;
									}
								}
							}
							// Read after all loops to choose the default realm for applications no
							// Context names, but only when no host realm set safetyHostName.
							Constants.safetyEngineName = name;
							String className = realmEngines.get(i).getClassName();
							String allRolesMode = realmEngines.get(i).getAllRolesMode();
							String digest = realmEngines.get(i).getDigest();
							AuthRealm authRealm = new AuthRealm();
							FileRealm fileRealm = new FileRealm();
							// Version 6 uses type "file" and a nested FileRealm that carries the
							// digest; version 7 uses type "File", passes the files as Property
							// entries and adds lock and cache settings without copying the digest.
							// Any other version adds an AuthRealm with no fields set.
							if(Constants.MelnetixDefaultVersion == 6) {
								if(StringUtils.isNotBlank(allRolesMode)) {
									authRealm.setAllRolesModel(allRolesMode);
								}
								if(StringUtils.isNotBlank(digest)) {
									fileRealm.setDigest(digest);
								}
								authRealm.setName(name);
								authRealm.setType("file");
								authRealm.setUseContextClassLoader(true);
								authRealm.setRetrieverClassName("com.melnetix.web.thor.realm.X509SubjectDnRetriever");
								// The file names use FILEREALM, not the generated name, so all
								// realms share the one users/groups pair that userGroups writes.
								fileRealm.setUsersFile(FILEREALM + "_users.properties");
							    fileRealm.setGroupsFile(FILEREALM + "_groups.properties");
							    fileRealm.setDebug(false);
							    fileRealm.setDigestCharset("utf-8");
							    authRealm.setFileRealm(fileRealm);
							}else if(Constants.MelnetixDefaultVersion == 7){
								if(StringUtils.isNotBlank(allRolesMode)) {
									authRealm.setAllRolesModel(allRolesMode);
								}
								authRealm.setName(name);
								authRealm.setType("File");
								authRealm.setX509UsernameRetrieverClassName("com.melnetix.catalina.realm.X509SubjectDnRetriever");
								authRealm.setLockEnabled(true);
								authRealm.setFailureCount(5);
								authRealm.setLockOutTime(300);
								authRealm.setCacheSize(1000);
								authRealm.setCacheRemovalWarningTime(3600);
								authRealm.setUseContextClassLoader(true);
								Property property = new Property();
								property.setName("UsersFile");
								property.setValue(FILEREALM + "_users.properties");
								Property property2 = new Property();
								property2.setName("GroupsFile");
								property2.setValue(FILEREALM + "_groups.properties");
								List<Property> list = new ArrayList<Property>();
								list.add(property);
								list.add(property2);
								authRealm.setProperty(list);
							}
							// The realm is added to the list returned by getAuthRealm, so it
							// reaches the saved XML only if that getter hands back the model's own
							// list.
							List<AuthRealm> authRealmList = tong.getServer().getSecurityService().getAuthRealm();
							authRealmList.add(authRealm);
							// Every Context listed under this engine realm gets its web.xml
							// login-config pointed at the new realm name.
							List<Context> list = realmEngines.get(i).getContexts();
							for (Context context : list) {
								editWebXml(name, context);
							}
						}
					}
					if (realmHosts.size() > 0) {
						// k counts converted host realms, not hosts, so names run fileHostsRealm1,
						// fileHostsRealm2 with no gaps for skipped non-file realms.
						int k = 1;
						String name = "";
						// Unlike the engine loop there is no limit: every matching host realm
						// becomes its own AuthRealm.
						for (int i = 0; i < realmHosts.size(); i++) {
							if (realmHosts.get(i).getClassName().equals("org.apache.catalina.realm.MemoryRealm")
									|| (realmHosts.get(i).getClassName()
											.equals("org.apache.catalina.realm.UserDatabaseRealm"))) {
								if(StringUtils.isBlank(Constants.digest)) {
									Constants.digest = realmHosts.get(i).getDigest();
								}
								// On a collision the counter is appended to the current name,
								// which keeps growing: with fileHostsRealm1 taken and safetyCount
								// 0, the next try is fileHostsRealm11; if that is taken too,
								// safetyCount becomes 2 and the try is fileHostsRealm112.
								name = "fileHostsRealm" + k;
								if (Constants.safetyNameList.contains(name)) {
									boolean flag = true;
									while (flag) {
										Constants.safetyCount++;
										name = name + Constants.safetyCount;
										if (!Constants.safetyNameList.contains(name)) {
											flag = false;
										}
									}
								}
								String allRolesMode = realmHosts.get(i).getAllRolesMode();
								String digest = realmHosts.get(i).getDigest();
								// web.xml files are edited before the AuthRealm is built, so an
								// exception while building or adding the realm leaves those edits
								// in place.
								List<Context> contexts = realmHosts.get(i).getContexts();
								for (Context context : contexts) {
									editWebXml(name, context);
								}
								// A host whose appBase is "webapps" (or unset, Tomcat's default)
								// supplies the default realm for unlisted apps; if several match,
								// the last one wins.
								if (StringUtils.isBlank(realmHosts.get(i).getHost().getAppBase()) || realmHosts.get(i).getHost().getAppBase().equals("webapps")) {
									Constants.safetyHostName = name;
									String digest1 = realmHosts.get(i).getDigest();
								}
								// Same version-specific construction as the engine realm, here
								// repeated for each converted host realm.
								AuthRealm authRealm = new AuthRealm();
								FileRealm fileRealm = new FileRealm();
								if(Constants.MelnetixDefaultVersion == 6) {
									if(StringUtils.isNotBlank(allRolesMode)) {
										authRealm.setAllRolesModel(allRolesMode);
									}
									if(StringUtils.isNotBlank(digest)) {
										fileRealm.setDigest(digest);
									}
									authRealm.setName(name);
									authRealm.setType("file");
									authRealm.setUseContextClassLoader(true);
									authRealm.setRetrieverClassName("com.melnetix.web.thor.realm.X509SubjectDnRetriever");
									fileRealm.setUsersFile(FILEREALM + "_users.properties");
								    fileRealm.setGroupsFile(FILEREALM + "_groups.properties");
								    fileRealm.setDebug(false);
								    fileRealm.setDigestCharset("utf-8");
								    authRealm.setFileRealm(fileRealm);
								}else if(Constants.MelnetixDefaultVersion == 7){
									if(StringUtils.isNotBlank(allRolesMode)) {
										authRealm.setAllRolesModel(allRolesMode);
									}
									authRealm.setName(name);
									authRealm.setType("File");
									authRealm.setX509UsernameRetrieverClassName("com.melnetix.catalina.realm.X509SubjectDnRetriever");
									authRealm.setLockEnabled(true);
									authRealm.setFailureCount(5);
									authRealm.setLockOutTime(300);
									authRealm.setCacheSize(1000);
									authRealm.setCacheRemovalWarningTime(3600);
									authRealm.setUseContextClassLoader(true);
									Property property = new Property();
									property.setName("UsersFile");
									property.setValue(FILEREALM + "_users.properties");
									Property property2 = new Property();
									property2.setName("GroupsFile");
									property2.setValue(FILEREALM + "_groups.properties");
									List<Property> list = new ArrayList<Property>();
									list.add(property);
									list.add(property2);
									authRealm.setProperty(list);
								}
								List<AuthRealm> authRealmList = tong.getServer().getSecurityService().getAuthRealm();
								authRealmList.add(authRealm);
								// Advanced only after a realm is added, so k matches the number of
								// host realms converted so far.
								k++;
							}
						}
					}
					if (realmContexts.size() > 0) {
						// Context-level realms are named fileContextsRealm1, fileContextsRealm2
						// and so on with the same collision rule as host realms, but they never
						// set a default realm.
						int k = 1;
						String name = "";
						for (int i = 0; i < realmContexts.size(); i++) {
							if (realmContexts.get(i).getClassName().equals("org.apache.catalina.realm.MemoryRealm")
									|| (realmContexts.get(i).getClassName()
											.equals("org.apache.catalina.realm.UserDatabaseRealm"))) {
								// Context realms supply the digest only when neither the engine
								// nor any host realm provided one.
								if(StringUtils.isBlank(Constants.digest)) {
									Constants.digest = realmContexts.get(i).getDigest();
								}
								name = "fileContextsRealm" + k;
								if (Constants.safetyNameList.contains(name)) {
									boolean flag = true;
									while (flag) {
										Constants.safetyCount++;
										name = name + Constants.safetyCount;
										if (!Constants.safetyNameList.contains(name)) {
											flag = false;
										}
									}
								}
								String allRolesMode = realmContexts.get(i).getAllRolesMode();
								String digest = realmContexts.get(i).getDigest();
								List<Context> contexts = realmContexts.get(i).getContexts();
								for (Context context : contexts) {
									editWebXml(name, context);
								}
								AuthRealm authRealm = new AuthRealm();
								FileRealm fileRealm = new FileRealm();
								if(Constants.MelnetixDefaultVersion == 6) {
									if(StringUtils.isNotBlank(allRolesMode)) {
										authRealm.setAllRolesModel(allRolesMode);
									}
									if(StringUtils.isNotBlank(digest)) {
										fileRealm.setDigest(digest);
									}
									authRealm.setName(name);
									authRealm.setType("file");
									authRealm.setUseContextClassLoader(true);
									authRealm.setRetrieverClassName("com.melnetix.web.thor.realm.X509SubjectDnRetriever");
									fileRealm.setUsersFile(FILEREALM + "_users.properties");
								    fileRealm.setGroupsFile(FILEREALM + "_groups.properties");
								    fileRealm.setDebug(false);
								    fileRealm.setDigestCharset("utf-8");
								    authRealm.setFileRealm(fileRealm);
								}else if(Constants.MelnetixDefaultVersion == 7){
									if(StringUtils.isNotBlank(allRolesMode)) {
										authRealm.setAllRolesModel(allRolesMode);
									}
									authRealm.setName(name);
									authRealm.setType("File");
									authRealm.setX509UsernameRetrieverClassName("com.melnetix.catalina.realm.X509SubjectDnRetriever");
									authRealm.setLockEnabled(true);
									authRealm.setFailureCount(5);
									authRealm.setLockOutTime(300);
									authRealm.setCacheSize(1000);
									authRealm.setCacheRemovalWarningTime(3600);
									authRealm.setUseContextClassLoader(true);
									Property property = new Property();
									property.setName("UsersFile");
									property.setValue(FILEREALM + "_users.properties");
									Property property2 = new Property();
									property2.setName("GroupsFile");
									property2.setValue(FILEREALM + "_groups.properties");
									List<Property> list = new ArrayList<Property>();
									list.add(property);
									list.add(property2);
									authRealm.setProperty(list);
								}
								List<AuthRealm> authRealmList = tong.getServer().getSecurityService().getAuthRealm();
								authRealmList.add(authRealm);
								k++;
							}
						}
					}
					
					// Every Context in server.xml with a docBase is reduced to an application
					// name. Example: docBase "C:\apps\shop.war" becomes "C:/apps/shop.war", then
					// "shop.war", then "shop". These names exclude applications from the default
					// realm assignment below.
					ArrayList<Context> contextList = new ArrayList<>();
					Dom4jUtil.getNodes(rootElement, "Context", "docBase,path,cacheMaxSize,description", contextList, Context.class);
					for(Context context : contextList ) {
						if(StringUtils.isNotBlank(context.getDocBase())){
		                    String docBasevalue = context.getDocBase().replaceAll("\\\\","/").replaceAll("//","/");
		                    String appName = "";
		                    if(docBasevalue.contains("/")) {
		                        appName = docBasevalue.substring(docBasevalue.lastIndexOf("/")+1);
		                        // contains() but a fixed four-character cut: "shop.war" becomes
		                        // "shop", but a name with ".war" elsewhere loses its last four
		                        // characters.
		                        if(appName.contains(".war")){
		                            int len = appName.length();
		                            appName = appName.substring(0,len-4);
		                        }
		                    }else{
		                        if(docBasevalue.contains(".war")){
		                            int len = docBasevalue.length();
		                            appName = docBasevalue.substring(0,len-4);
		                        }else{
		                            appName = docBasevalue;
		                        }
		                    }
		                    // applyList is static and only added to here, so names from earlier
		                    // runs still exclude applications.
		                    Constants.applyList.add(appName);
		                }
					}
					// deploymentWarList holds every deployment entry whose name has no ".war", and
					// list keeps those that no Context docBase named; only these get a default
					// realm.
					ArrayList<String> list = new ArrayList();
					ArrayList<String> deploymentWarList = new ArrayList();
					String melnetixWebappsPath = Constants.outputPath + "/deployment";
		            File file1 = new File(melnetixWebappsPath);
		            // list() returns null when the deployment directory is missing, i.e. no
		            // application was copied; there is then no web.xml to edit.
		            String filePath1[] = file1.list();
		            for (int j = 0; filePath1 != null && j < filePath1.length; j++) {
		                String fileName = new File(melnetixWebappsPath + File.separator + filePath1[j]).getName();
		                if(!fileName.contains(".war")){
		                    deploymentWarList.add(fileName);
		                }
		            }
		            for(int i=0;i<deploymentWarList.size();i++){
		                if(!(Constants.applyList.contains(deploymentWarList.get(i)))){
		                    list.add(deploymentWarList.get(i));
		                }
		            }
					// The two conditions exclude each other: a host default wins and the engine
					// realm is used only when no host realm matched, so each unlisted application
					// is edited at most once. With neither set, unlisted applications are
					// untouched.
					if(StringUtils.isNotBlank(Constants.safetyEngineName) && StringUtils.isBlank(Constants.safetyHostName)) {
						for(int i=0;i<list.size();i++){
							editWebAppsXml(Constants.safetyEngineName,list.get(i));
						}
		            }
					if(StringUtils.isNotBlank(Constants.safetyHostName)) {
						for(int i=0;i<list.size();i++){
							editWebAppsXml(Constants.safetyHostName,list.get(i));
						}
		            }
					// melnetix.xml is written before userGroups, so a failure there leaves the
					// realm configuration already saved.
					XmlUtil.beanToXml(tong, outputFile);
					// A DocumentException from reading tomcat-users.xml is caught by the inner
					// catch, after melnetix.xml has already been written.
					userGroups();
				} catch (Exception e) {
					logger.error("Migration of security domain components is error1",e);
				}

			} catch (DocumentException e) {
				logger.error("Migration of security domain components is error2", e);
			}
			return true;
	}
	
	/**
	 * Builds the shared users and groups property files from tomcat-users.xml and adds
	 * security-role-mapping entries to each exploded app's melnetix-web.xml.
	 */
	private void userGroups() throws DocumentException {
		// Passed as a bare file name, unlike server.xml, whose path comes from Constants.
		String source1 = "tomcat-users.xml";
		Element rootElement1 = getRootElement(source1);
		List<User> userList = new ArrayList<User>();
		try {
			Dom4jUtil.getNodes(rootElement1, "user", "username,password,roles,groups", userList, User.class);
			String securityPath = Constants.outputPath + "/conf/security";
			File securityDir = new File(securityPath);
			if(!securityDir.exists()) {
				// mkdir creates only the last directory level, so conf must already exist for
				// security to be created.
				securityDir.mkdir();
			}
			String usersPropertiesPath = Constants.outputPath + "/conf/security"+ File.separator + FILEREALM + "_users.properties";
			File usersPropertiesFile = new File(usersPropertiesPath);
			// An existing file is kept and appended to, not truncated.
			if(!usersPropertiesFile.exists()) {
				usersPropertiesFile.createNewFile();
			}
			// MD5 is the fallback when no converted realm supplied a digest, so the digest check
			// in the loop below always holds.
			if(StringUtils.isBlank(Constants.digest)) {
				Constants.digest = "MD5";
			}
			for(User user : userList) {
				if(StringUtils.isNotBlank(user.getUsername()) && StringUtils.isNotBlank(user.getPassword()) && StringUtils.isNotBlank(Constants.digest)) {
					// Each entry is preceded by a line separator, so the file starts with an empty
					// line; the line is username=credential as produced by the DigestUtil
					// handler's mutate for the chosen digest.
					AppendToFile.appendMethodB(usersPropertiesPath,System.getProperty("line.separator") + user.getUsername() + "="
							+ DigestUtil.createCredentialHandler(Constants.digest).mutate(user.getPassword()));
				}
			}

			String groupsPropertiesPath = Constants.outputPath + "/conf/security"+ File.separator + FILEREALM + "_groups.properties";
			File groupsPropertiesFile = new File(groupsPropertiesPath);
			if(!groupsPropertiesFile.exists()) {
				groupsPropertiesFile.createNewFile();
			}
			for(User user : userList) {
				// Roles are copied as written: a user tom with roles "admin,manager" yields the
				// line tom=admin,manager. Users with a blank roles attribute get no line.
				if(StringUtils.isNotBlank(user.getUsername()) && StringUtils.isNotBlank(user.getRoles())) {
					AppendToFile.appendMethodB(groupsPropertiesPath,System.getProperty("line.separator") + user.getUsername() + "="
							+ user.getRoles());
				}
			}
			HashSet<String> hashSet = new HashSet<>();
			for(User user : userList) {
				if (StringUtils.isNotBlank(user.getRoles())) {
					hashSet.add(user.getRoles());
				}
			}
			StringBuffer stringBuffer = new StringBuffer();
			// Usernames are deduplicated through a HashSet, so a username repeated in
			// tomcat-users.xml yields one mapping, and the mapping order is unspecified.
			HashSet<String> usernameSet = new HashSet<>();
			for(User user : userList) {
				if (StringUtils.isNotBlank(user.getUsername())) {
					usernameSet.add(user.getUsername());
				}
			}
			ArrayList<String> rolesList = new ArrayList();
			// For each username the mapping uses the username as role-name and joins that user's
			// distinct roles strings with ":". Example: entries tom/"a,b" and tom/"c" give
			// group-name "a,b:c" or "c:a,b", since set order is unspecified.
			for(String username : usernameSet) {
				stringBuffer.append("     <security-role-mapping>" + System.getProperty("line.separator"));
				stringBuffer.append("       <role-name>" + username + "</role-name>" + System.getProperty("line.separator"));
				for(User user : userList) {
					if(StringUtils.isNotBlank(user.getUsername()) && StringUtils.isNotBlank(user.getRoles())){
						if (user.getUsername().equals(username)) {
							rolesList.add(user.getRoles());
						}
					}
					
				}
				HashSet<String> rolesSet = new HashSet<>();
				for(String roles : rolesList) {
					rolesSet.add(roles);
				}
				stringBuffer.append("       <group-name>" + StringUtils.join(rolesSet,":") + "</group-name>" + System.getProperty("line.separator"));
				// rolesList is shared across usernames, so clearing it here keeps one user's roles
				// out of the next user's mapping.
				rolesList.clear();
				stringBuffer.append("     </security-role-mapping>" + System.getProperty("line.separator"));
			}
			String melnetixWebappsPath = Constants.outputPath + "/deployment";
            File file1 = new File(melnetixWebappsPath);
            // Every non-".war" entry of the deployment directory is treated as an exploded
            // application, and every one of them gets the same block of mappings.
            String filePath1[] = file1.list();
            for (int k = 0; k < filePath1.length; k++) {
                String fileName = new File(melnetixWebappsPath + File.separator + filePath1[k]).getName();
                if(!fileName.contains(".war")){
                    String path = Constants.outputPath + "/deployment/" + fileName + "/WEB-INF/melnetix-web.xml";
					IOUtil.cleanBOM(path);
					File file = new File(path);
                    if(file.exists()){
						// The file is rewritten to a temp file and swapped in. On the first run
						// the original becomes melnetix-web.xml.migration_bak; when that backup
						// exists the original is deleted instead, so the oldest backup is kept.
						String newPath = Constants.outputPath + "/deployment/" + fileName + "/WEB-INF/melnetix-web.xml.temp";              
                        BufferedWriter writer = new BufferedWriter(new FileWriter(newPath));
                        List<String> readFileByLines = ReadFile.readFileByLines(path);
                        for(int h = 0 ; h < readFileByLines.size() ; h++ ){
							// The mappings are inserted only after a line that is exactly
							// "<melnetix-web-app>" once trimmed; an opening tag with attributes
							// gets nothing.
							if(readFileByLines.get(h).trim().equals("<melnetix-web-app>")){
								readFileByLines.set(h,readFileByLines.get(h) + System.getProperty("line.separator") + stringBuffer);
							}
                            writer.write(readFileByLines.get(h) + System.getProperty("line.separator"));
                        }
                        writer.close();
                        String migrationPath = Constants.outputPath + "/deployment/" + fileName + "/WEB-INF/melnetix-web.xml.migration_bak";
                        File migrationFile = new File(migrationPath);
                        if(migrationFile.exists()){
                            file.delete();
                        }else{
                            file.renameTo(migrationFile);
                        }
                        File newFile = new File(newPath);
                        newFile.renameTo(file);
                    }else if(file.getParentFile().exists()){
                        // With no melnetix-web.xml present, a minimal document holding only the
                        // mappings is created; an application without WEB-INF is skipped.
                        file.createNewFile();
						AppendToFile.appendMethodB(path,"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + System.getProperty("line.separator") + 
																	"<melnetix-web-app>" + System.getProperty("line.separator") + 
																	stringBuffer + System.getProperty("line.separator") + 
																	"</melnetix-web-app>");
                    }
                } 
            }
		}catch(Exception e) {
			logger.error("migration userGroups error",e);
		}
	}
	
	
	
	/**
	 * Derives the application directory from the Context docBase by the same rule used in
	 * dealTask, then rewrites that application's web.xml so its login-config names the given
	 * realm. Lines are matched one at a time on their trimmed text, so elements written with other
	 * line breaks are not recognised. When an application is edited more than once, later calls
	 * find the login-config written earlier and only replace realm-name, so the last call decides
	 * the name.
	 */
	private void editWebXml(String name, Context context) throws IOException {
		String docBase = context.getDocBase();
		if (StringUtils.isNotBlank(docBase)) {
			docBase = docBase.replaceAll("\\\\", "/").replaceAll("//", "/");
			String appName = "";
			if (docBase.contains("/")) {
				appName = docBase.substring(docBase.lastIndexOf("/") + 1);
				if (appName.contains(".war")) {
					int len = appName.length();
					appName = appName.substring(0, len - 4);
				}
			} else {
				if (docBase.contains(".war")) {
					int len = docBase.length();
					appName = docBase.substring(0, len - 4);
				} else {
					appName = docBase;
				}
			}
			String path = Constants.outputPath + "/deployment/" + appName + "/WEB-INF/web.xml";
			// an application without web.xml has no login-config to point at the realm
			if (!new File(path).exists()) {
				return;
			}
			List<String> readFileByLines = ReadFile.readFileByLines(path);
			int loginConfigCount = 0;
			int authMethodCount = 0;
			int realmNameCount = 0;
			for (int m = 0; m < readFileByLines.size(); m++) {
				// Lines that start with "<!--" or end with "-->" are ignored, but lines inside a
				// multi-line comment are still counted.
				if(!(readFileByLines.get(m).trim().startsWith("<!--") || readFileByLines.get(m).trim().endsWith("-->"))){
					if (readFileByLines.get(m).trim().startsWith("<login-config>")) {
						loginConfigCount++;
					}
					if (readFileByLines.get(m).trim().startsWith("<auth-method>")) {
						authMethodCount++;
					}
					if (readFileByLines.get(m).trim().startsWith("<realm-name>")) {
						realmNameCount++;
					}
				}
				
			}

			String tempPath = Constants.outputPath + "/deployment/" + appName + "/WEB-INF/web.xml.temp";
			File tempFile = new File(tempPath);
			// The temp file is written as UTF-8 whatever the original encoding, and it is created
			// even if no branch below writes to it.
			OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(tempFile), "UTF-8");
			BufferedWriter writer = new BufferedWriter(osw);
			// With no login-config, a BASIC login-config naming the realm is inserted before every
			// uncommented "</web-app>" line.
			if (loginConfigCount == 0) {
				for (int i = 0; i < readFileByLines.size(); i++) {
					if(!(readFileByLines.get(i).trim().startsWith("<!--") || readFileByLines.get(i).trim().endsWith("-->"))){
						if (readFileByLines.get(i).trim().equals("</web-app>")) {
							readFileByLines.set(i,"<login-config>" + System.getProperty("line.separator") + 
																				"<auth-method>BASIC</auth-method>" + System.getProperty("line.separator") + 
																				"<realm-name>" + name + "</realm-name>" + System.getProperty("line.separator") + 
																				"</login-config>" + System.getProperty("line.separator") + 
																				"</web-app>");
						}
					}
					writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
				}
				writer.close();
			} else if (loginConfigCount == 1) {
				// With one login-config but no auth-method, only BASIC is added after a line that
				// is exactly "<login-config>"; realm-name is left as it is in this case.
				if (authMethodCount == 0) {
					for (int i = 0; i < readFileByLines.size(); i++) {
						if (!(readFileByLines.get(i).trim().startsWith("<!--") || readFileByLines.get(i).trim().endsWith("-->"))){
							if (readFileByLines.get(i).trim().equals("<login-config>")) {
								readFileByLines.set(i,"<login-config>" + System.getProperty("line.separator") + 
																						"<auth-method>BASIC</auth-method>");
							}
						}
						writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
					}
					writer.close();
				} else if (authMethodCount == 1) {
					// With one auth-method and one realm-name, the whole realm-name line is
					// replaced, so anything else on that line is dropped.
					if (realmNameCount == 1) {
						for (int i = 0; i < readFileByLines.size(); i++) {
							if(!(readFileByLines.get(i).trim().startsWith("<!--") || readFileByLines.get(i).trim().endsWith("-->"))){
								if (readFileByLines.get(i).trim().startsWith("<realm-name>")) {
									readFileByLines.set(i,"<realm-name>" + name + "</realm-name>");
								}
							}
							writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
						}
						writer.close();
					} else if (realmNameCount == 0) {
						for (int i = 0; i < readFileByLines.size(); i++) {
							if (!(readFileByLines.get(i).trim().startsWith("<!--") || readFileByLines.get(i).trim().endsWith("-->"))) {
								if (readFileByLines.get(i).trim().startsWith("<auth-method>")) {
									readFileByLines.set(i, readFileByLines.get(i) + System.getProperty("line.separator") + "<realm-name>" + name + "</realm-name>");
								}
							}
							writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
						}
						writer.close();
					}
				}
			}
			// Also closes the writer when no branch ran; closing an already closed writer has no
			// effect.
			writer.close();
			// No branch above wrote the file (e.g. a second login-config inside a multi-line
			// comment): web.xml is left as it is.
			if (tempFile.length() == 0) {
				tempFile.delete();
				return;
			}
			// If the backup exists, from an earlier run or an earlier realm in this run, web.xml
			// is deleted and replaced, keeping the oldest backup. If the delete or rename returns
			// false, web.xml keeps its content and web.xml.temp stays beside it.
			String migrationPath = Constants.outputPath + "/deployment/" + appName + "/WEB-INF/web.xml.migration_bak";
			File migrationFile = new File(migrationPath);
			File file = new File(path);
			if(migrationFile.exists()) {
				boolean delete = file.delete();
				if(delete) {
					tempFile.renameTo(file);
				}
			}else {
				boolean renameTo = file.renameTo(migrationFile);
				if(renameTo) {
					tempFile.renameTo(file);
				}
			}
			
		}
	}
	
	/**
	 * Gives the exploded application named apply the default realm; apply is already a deployment
	 * directory name, so no docBase is parsed. Otherwise it counts, rewrites and swaps web.xml
	 * exactly as editWebXml does, with the same branch rules and backup handling.
	 */
	private void editWebAppsXml(String name, String apply) throws IOException {
		String path = Constants.outputPath + "/deployment/" + apply + "/WEB-INF/web.xml";
		if (!new File(path).exists()) {
			return;
		}
		List<String> readFileByLines = ReadFile.readFileByLines(path);
		int loginConfigCount = 0;
		int authMethodCount = 0;
		int realmNameCount = 0;
		for (int m = 0; m < readFileByLines.size(); m++) {
			// Same comment filter as editWebXml: only single lines that start or end a comment are
			// skipped.
			if(!(readFileByLines.get(m).trim().startsWith("<!--") || readFileByLines.get(m).trim().endsWith("-->"))){
				if (readFileByLines.get(m).trim().startsWith("<login-config>")) {
					loginConfigCount++;
				}
				if (readFileByLines.get(m).trim().startsWith("<auth-method>")) {
					authMethodCount++;
				}
				if (readFileByLines.get(m).trim().startsWith("<realm-name>")) {
					realmNameCount++;
				}
			}
		}

		String tempPath = Constants.outputPath + "/deployment/" + apply + "/WEB-INF/web.xml.temp";
		File tempFile = new File(tempPath);
		OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(tempFile), "UTF-8");
		BufferedWriter writer = new BufferedWriter(osw);
		// Insertion before "</web-app>" as in editWebXml; an application already given a realm by
		// its Context is not passed here, since its name is in applyList.
		if (loginConfigCount == 0) {
			for (int i = 0; i < readFileByLines.size(); i++) {
				if(!(readFileByLines.get(i).trim().startsWith("<!--") || readFileByLines.get(i).trim().endsWith("-->"))){
					if (readFileByLines.get(i).trim().equals("</web-app>")) {
						readFileByLines.set(i,"<login-config>" + System.getProperty("line.separator") + 
																			"<auth-method>BASIC</auth-method>" + System.getProperty("line.separator") + 
																			"<realm-name>" + name + "</realm-name>" + System.getProperty("line.separator") + 
																			"</login-config>" + System.getProperty("line.separator") + 
																			"</web-app>");
					}
				}
				writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
			}
			writer.close();
		} else if (loginConfigCount == 1) {
			if (authMethodCount == 0) {
				for (int i = 0; i < readFileByLines.size(); i++) {
					if (!(readFileByLines.get(i).trim().startsWith("<!--") || readFileByLines.get(i).trim().endsWith("-->"))){
						if (readFileByLines.get(i).trim().equals("<login-config>")) {
							readFileByLines.set(i,"<login-config>" + System.getProperty("line.separator") + 
																	"<auth-method>BASIC</auth-method>");
						}
					}
					writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
				}
				writer.close();
			} else if (authMethodCount == 1) {
				if (realmNameCount == 1) {
					for (int i = 0; i < readFileByLines.size(); i++) {
						if(!(readFileByLines.get(i).trim().startsWith("<!--") || readFileByLines.get(i).trim().endsWith("-->"))){
							if (readFileByLines.get(i).trim().startsWith("<realm-name>")) {
								readFileByLines.set(i,"<realm-name>" + name + "</realm-name>");
							}
						}
						writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
					}
					writer.close();
				} else if (realmNameCount == 0) {
					for (int i = 0; i < readFileByLines.size(); i++) {
						if (!(readFileByLines.get(i).trim().startsWith("<!--") || readFileByLines.get(i).trim().endsWith("-->"))) {
							if (readFileByLines.get(i).trim().startsWith("<auth-method>")) {
								readFileByLines.set(i, readFileByLines.get(i) + System.getProperty("line.separator") + "<realm-name>" + name + "</realm-name>");
							}
						}
						writer.write(readFileByLines.get(i) + System.getProperty("line.separator"));
					}
					writer.close();
				}
			}
		}
		writer.close();
		// No branch above wrote the file: web.xml is left as it is, as in editWebXml.
		if (tempFile.length() == 0) {
			tempFile.delete();
			return;
		}
		File file = new File(path);
		String migrationPath = Constants.outputPath + "/deployment/" + apply + "/WEB-INF/web.xml.migration_bak";
		File migrationFile = new File(migrationPath);
		// The backup is taken only once per application, so when editWebXml already ran for this
		// application the first original stays as web.xml.migration_bak.
		if(migrationFile.exists()) {
			boolean delete = file.delete();
			if(delete) {
				tempFile.renameTo(file);
			}
		}else {
			boolean renameTo = file.renameTo(migrationFile);
			if(renameTo) {
				tempFile.renameTo(file);
			}
		}
	}
}
