/*
 * Migrates access-log and remote filtering settings from Tomcat Valve elements in server.xml onto
 * the virtual hosts already in the shared Melnetix model, then rewrites conf/melnetix.xml. Two
 * passes run over the model's virtual hosts. The first switches access logging on or off for all
 * eligible hosts. The second builds a RemoteFilter for each host from that host's own valves. It
 * only updates existing entries and adds none, so it depends on the hosts having been placed in
 * the model first.
 */
package com.melnetix.migration.service.handle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Valve;
import com.melnetix.migration.model.output.RemoteFilter;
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
 * @description：访问日志与远程过滤配置
 */
public class LogService extends TaskHandle {
    private static final Logger logger = Logger.getLogger(LogService.class);

    String outputFile = Constants.outputPath + "/conf/melnetix.xml";

    /**
     * Returns false after logging when any step throws; otherwise it returns true once the model
     * has been written.
     */
    @Override
    public boolean dealTask(MigrationTask task) {
        try {
           String source=Constants.TomcatServerXML;
           Element rootElement = this.getRootElement(source);
            ArrayList<Valve> valveList = new ArrayList<>();
            // Reads every Valve under the server.xml root, whichever host or engine holds it.
            Dom4jUtil.getNodes(rootElement, "Valve", "prefix,suffix,pattern,rotatable,fileDateFormat,directory,encoding,buffered,className,allow,deny", valveList, Valve.class);
            Melnetix tong = TaskHandle.getMelnetix();
            // Counts AccessLogValve entries; a single one anywhere in server.xml turns access
            // logging on for all eligible hosts.
            int count=0;
            for (Valve valve : valveList) {
				if (StringUtils.isNotBlank(valve.getClassName())&&valve.getClassName().equals("org.apache.catalina.valves.AccessLogValve")) {
					count++;
				}
			}
            List<VirtualHost> virtualHost = tong.getServer().getWebContainer().getVirtualHost();
            if (count==0) {
            	for (VirtualHost virtualHost2 : virtualHost) {
            		// Hosts named admin, and those whose listeners value is exactly
            		// system-http-listener, keep their current access-log setting in both
            		// branches.
            		if (!virtualHost2.getName().equals("admin")&&!virtualHost2.getListeners().equals("system-http-listener")) {
            			virtualHost2.setAccesslogEnabled(false);
					}
            	}
			}
            else {
            	for (VirtualHost virtualHost2 : virtualHost) {
            		if (!virtualHost2.getName().equals("admin")&&!virtualHost2.getListeners().equals("system-http-listener")) {
            			virtualHost2.setAccesslogEnabled(true);
					}
            	}
			}
            for(int k=0;k<virtualHost.size();k++) {
            	RemoteFilter remoteFilter = new RemoteFilter();
            	int co=0;int c=0;
            	ArrayList<Valve> list=new ArrayList<>();
            	// Collects only the valves tied to this virtual host's name.
            	Dom4jUtil.getContext(rootElement, "Valve", "prefix,suffix,pattern,rotatable,fileDateFormat,directory,encoding,buffered,className,allow,deny", list, Valve.class,virtualHost.get(k).getName());
            	for (int i=0;i<list.size();i++) {
            		if (StringUtils.isNotBlank(list.get(i).getClassName())) {
            			// co and c limit each valve type to its first occurrence; a second
            			// RemoteAddrValve or RemoteHostValve on the same host is passed over.
            			if (list.get(i).getClassName().equals("org.apache.catalina.valves.RemoteAddrValve")&&co==0) {
            				if (StringUtils.isNotBlank(list.get(i).getAllow())) {
            					remoteFilter.setAllowAddr(list.get(i).getAllow());
            					remoteFilter.setFilterAddrType("allow");
            				}
            				// Deny is applied after allow, so a valve with both attributes ends
            				// with filter type deny while still keeping its allow list.
            				if (StringUtils.isNotBlank(list.get(i).getDeny())) {
            					remoteFilter.setDenyAddr(list.get(i).getDeny());
            					remoteFilter.setFilterAddrType("deny");
            				}
            				co++;
            			}if (list.get(i).getClassName().equals("org.apache.catalina.valves.RemoteHostValve")&&c==0) {
            				if (StringUtils.isNotBlank(list.get(i).getAllow())) {
            					remoteFilter.setAllowHost(list.get(i).getAllow());
            					remoteFilter.setFilterHostType("allow");
            				}
            				if (StringUtils.isNotBlank(list.get(i).getDeny())) {
            					remoteFilter.setDenyHost(list.get(i).getDeny());
            					remoteFilter.setFilterHostType("deny");
            				}
            				c++;
            			}

            		}
            	}
            	// The flag is only ever set to true here. A host without either valve keeps its
            	// earlier value, yet still receives an empty RemoteFilter below.
            	if (co!=0||c!=0) {
                	virtualHost.get(k).setRemoteFilterEnabled(true);
    			}
            	virtualHost.get(k).setRemoteFilter(remoteFilter);
            }
            //覆盖tongweb.xml文件中对应节点的值
            TaskHandle.setMelnetix(tong);
			XmlUtil.beanToXml(tong, outputFile);
		} catch (Exception e) {
			logger.error("Log configuration migration error");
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
