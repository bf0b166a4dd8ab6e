/*
 * Converts the Host elements of the Tomcat server.xml into virtual-host entries of the shared
 * Melnetix model, then writes that model to conf/melnetix.xml under the output path. The host
 * named localhost is folded into a virtual host named server, and an existing server entry in the
 * model is reused when there is one. Every other host becomes a new entry under its own name.
 * Listener names are chosen from the configured Melnetix version and kept in
 * Constants.listenerValueList. Each migrated host receives them joined by commas. The model is
 * taken from TaskHandle and stored back there, so later tasks see these hosts.
 */
package com.melnetix.migration.service.handle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Host;
import com.melnetix.migration.model.input.Manager;
import com.melnetix.migration.model.output.Melnetix;
import com.melnetix.migration.model.output.VirtualHost;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Element;

/**
 * @description：virtualhost节点
 */
public class JvmService extends TaskHandle {
    private static final Logger logger = Logger.getLogger(JvmService.class);

    /**
     * Built once when the instance is created, so a later change to Constants.outputPath does not
     * move this target.
     */
    String outputFile = Constants.outputPath + "/conf/melnetix.xml";

    /**
     * Maps each Host from server.xml onto a virtual host in the shared Melnetix model, then writes
     * the whole model to melnetix.xml. Any exception is logged and the method returns false.
     */
    @Override
    public boolean dealTask(MigrationTask task) {
        try {
           String source=Constants.TomcatServerXML;
           Element rootElement = this.getRootElement(source);
            ArrayList<Host> hostList = new ArrayList<>();
            // Each of the five attributes is copied below only when isNotBlank holds, so an absent
            // or empty value leaves the target's setting untouched.
            Dom4jUtil.getNodes(rootElement, "Host", "appBase,autoDeploy,name,deployIgnore,deployOnStartup", hostList, Host.class);
            if(hostList.size()>0) {
            	logger.info("The Host tag is being migrated from server.xml to melnetix.xml");
            	logger.debug("The value of the Host tag from Tomcat is");
            	logger.debug(hostList.toString());
            }
            Melnetix tong = TaskHandle.getMelnetix();
            List<VirtualHost> virtualHostList = tong.getServer().getWebContainer().getVirtualHost();
            // Version 6 adds both an HTTP and an HTTPS listener, and version 7 adds only the HTTP
            // one; any other version adds nothing here, so the joined listeners value depends only
            // on what the list already holds.
            if (Constants.MelnetixDefaultVersion==6) {
            	Constants.listenerValueList.add("tong-http-listener");
            	Constants.listenerValueList.add("tong-https-listener");
			}
            else if (Constants.MelnetixDefaultVersion==7) {
            	Constants.listenerValueList.add("tong-http-listener");
			}
            // Set to 1 once a virtual host named server is found. It is set before the loop and
            // never reset, so its value carries across hosts.
            int i=0;
            for(int j=0;j<hostList.size();j++) {
            	// Only an exact, case-sensitive match on localhost takes this branch; every other
            	// name, blank ones included, goes to the else branch below.
            	if (StringUtils.isNotBlank(hostList.get(j).getName()) && hostList.get(j).getName().equals("localhost")) {
            		List<VirtualHost> virtualHost = tong.getServer().getWebContainer().getVirtualHost();
            		for (VirtualHost virtualHost2 : virtualHost) {
            			// Every existing virtual host named server is updated in place instead of
            			// a new entry being added.
            			if (virtualHost2.getName().equals("server")) {
            				i = 1;
            				// The source appBase text itself is not carried over: any non-blank
            				// appBase becomes the fixed directory autodeploy.
            				if (StringUtils.isNotBlank(hostList.get(j).getAppBase())) {
            					virtualHost2.setAppBase("autodeploy");
            				}
            				if (StringUtils.isNotBlank(hostList.get(j).getAutoDeploy())) {
            					// Boolean.valueOf gives true only for a case-insensitive "true";
            					// for example "yes" or "1" become false.
            					virtualHost2.setAutoDeploy(Boolean.valueOf(hostList.get(j).getAutoDeploy()));
            				}
            				List<String> list=new ArrayList<>();
            				// Gathers the Alias text for this host name. Two aliases a.com and
            				// b.com are joined as "a.com,b.com", while an empty list joins to an
            				// empty string, so no alias is set.
            				Dom4jUtil.getContent(rootElement, "Alias", "", list, Manager.class, hostList.get(j).getName());
            				if (StringUtils.isNotBlank(StringUtils.join(list, ","))) {
            					virtualHost2.setAlias(StringUtils.join(list, ","));
            				}
            				if (StringUtils.isNotBlank(hostList.get(j).getDeployIgnore())) {
            					virtualHost2.setDeployIgnore(hostList.get(j).getDeployIgnore());
            				}
            				if (StringUtils.isNotBlank(hostList.get(j).getDeployOnStartup())) {
            					virtualHost2.setDeployOnStartup(Boolean.valueOf(hostList.get(j).getDeployOnStartup()));
            				}
            				virtualHost2.setAccesslogDir("logs/access");
            				// Joins the listener names, for example
            				// "tong-http-listener,tong-https-listener" under version 6.
            				virtualHost2.setListeners(StringUtils.join(Constants.listenerValueList, ","));
            			}

            		}
            		// No server virtual host existed, so one is created under that name for the
            		// localhost entry and appended to the model's list.
            		if (i==0) {
            			VirtualHost virtualHost3 = new VirtualHost();
            			if (StringUtils.isNotBlank(hostList.get(j).getAppBase())) {
            				virtualHost3.setAppBase("autodeploy");
            			}
            			if (StringUtils.isNotBlank(hostList.get(j).getAutoDeploy())) {
            				virtualHost3.setAutoDeploy(Boolean.valueOf(hostList.get(j).getAutoDeploy()));
            			}
            			// This check always holds here, because the branch is reached only for the
            			// name localhost.
            			if (StringUtils.isNotBlank(hostList.get(j).getName())) {
            				virtualHost3.setName("server");
            			}
            			List<String> list=new ArrayList<>();
            			Dom4jUtil.getContent(rootElement, "Alias", "", list, Manager.class, hostList.get(j).getName());
            			if (StringUtils.isNotBlank(StringUtils.join(list, ","))) {
            				virtualHost3.setAlias(StringUtils.join(list, ","));
            			}
            			if (StringUtils.isNotBlank(hostList.get(j).getDeployIgnore())) {
            				virtualHost3.setDeployIgnore(hostList.get(j).getDeployIgnore());
            			}
            			if (StringUtils.isNotBlank(hostList.get(j).getDeployOnStartup())) {
            				virtualHost3.setDeployOnStartup(Boolean.valueOf(hostList.get(j).getDeployOnStartup()));
            			}
            			virtualHost3.setAccesslogDir("logs/access");
            			virtualHost3.setListeners(StringUtils.join(Constants.listenerValueList, ","));
            			virtualHostList.add(virtualHost3);
            		}

					
				}else {
					// Hosts other than localhost keep their own name; a blank name leaves the new
					// virtual host unnamed.
					VirtualHost virtualHost = new VirtualHost();
					if (StringUtils.isNotBlank(hostList.get(j).getAppBase())) {
						virtualHost.setAppBase("autodeploy");
					}
					if (StringUtils.isNotBlank(hostList.get(j).getAutoDeploy())) {
						virtualHost.setAutoDeploy(Boolean.valueOf(hostList.get(j).getAutoDeploy()));
					}
					if (StringUtils.isNotBlank(hostList.get(j).getName())) {
						virtualHost.setName(hostList.get(j).getName());
					}
					List<String> list=new ArrayList<>();
					Dom4jUtil.getContent(rootElement, "Alias", "", list, Manager.class, hostList.get(j).getName());
					if (StringUtils.isNotBlank(StringUtils.join(list, ","))) {
						virtualHost.setAlias(StringUtils.join(list, ","));
					}
					if (StringUtils.isNotBlank(hostList.get(j).getDeployIgnore())) {
						virtualHost.setDeployIgnore(hostList.get(j).getDeployIgnore());
					}
					if (StringUtils.isNotBlank(hostList.get(j).getDeployOnStartup())) {
						virtualHost.setDeployOnStartup(Boolean.valueOf(hostList.get(j).getDeployOnStartup()));
					}
					virtualHost.setAccesslogDir("logs/access");
					virtualHost.setListeners(StringUtils.join(Constants.listenerValueList, ","));
					virtualHostList.add(virtualHost);
				}


			}
            //覆盖tongweb.xml文件中对应节点的值
            TaskHandle.setMelnetix(tong);
			// Serialises the whole model, including entries from earlier tasks, over melnetix.xml.
			XmlUtil.beanToXml(tong, outputFile);
		} catch (Exception e) {
			// Any failure, whether in parsing, mapping or writing, ends the task with false after
			// logging.
			logger.error("Virtual machine configuration migration failed");
			e.printStackTrace();
			return false;
		}
        return true;

    }

	public static void main(String[] args) {
		String weq="path@";
				
		weq.split("@");
	}

}
