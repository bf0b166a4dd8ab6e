/*
 * Migrates thread pool sizes from a Tomcat server.xml into the melnetix.xml model. dealTask reads
 * Executor and Connector elements from the root given by getRootElement, takes the HTTP and AJP
 * listener lists from the object returned by getMelnetix, and tests every executor against every
 * connector. A connector's scheme, SSLEnabled and protocol pick which listener list and name
 * prefix to search, and its port picks the listener. This method writes no file; it only changes
 * listener protocol objects.
 */
package com.melnetix.migration.service.handle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Connector;
import com.melnetix.migration.model.input.Executor;
import com.melnetix.migration.model.output.AjpListener;
import com.melnetix.migration.model.output.HttpListener;
import com.melnetix.migration.model.output.Melnetix;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.Dom4jUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Element;

/**
* 
*  <p>Title: ThreadPoolService.java</p>
*  <p>Description: 迁移线程池</p>
*/
public class ThreadPoolService extends TaskHandle{
	private static final Logger logger = Logger.getLogger(ThreadPoolService.class);
	/**
	 * Built from Constants.outputPath when the object is created; an output path "/out" gives
	 * "/out/conf/melnetix.xml".
	 */
	String outputFile = Constants.outputPath + "/conf/melnetix.xml";

	/**
	 * Copies maxThreads and minSpareThreads from each server.xml Executor onto the protocol of
	 * every melnetix.xml listener whose Connector names that Executor and has the same port. It
	 * always returns true, and any failure is only logged.
	 */
	@Override
	public boolean dealTask(MigrationTask task) {
		try {
			logger.info("The thread pool configuration is being migrated");
			String source = Constants.TomcatServerXML;
			Element rootElement = getRootElement(source);
			List<Executor> executorList = new ArrayList<Executor>();
			// getNodes gets the tag name, a comma-separated attribute list, the list to fill and
			// its element class; the list is read back after the call.
			Dom4jUtil.getNodes(rootElement,"Executor","name,maxThreads,minSpareThreads",executorList,Executor.class);
			List<Connector> connList = new ArrayList<Connector>();
			// The final executor attribute links a Connector to an Executor by name.
			String nodeAttr = "port,connectionTimeout,redirectPort,protocol,allowTrace,enableLookups,maxHeaderCount,maxParameterCount,maxPostSize,parseBodyMethods,proxyName,proxyPort,URIEncoding,useBodyEncodingForURI,useIPVHosts,xpoweredBy,scheme,secure,address,keepAliveTimeout,maxThreads,tcpNoDelay,SSLEnabled,acceptCount,compressableMimeType,compression,disableUploadTimeout,maxHttpHeaderSize,maxKeepAliveRequests,noCompressionUserAgents,restrictedUserAgents,server,socketBuffer,threadPriority,clientAuth,sslProtocol,keystoreFile,keystorePass,keystoreType,truststoreFile,truststorePass,truststoreType,backlog,packetSize,executor";
			Dom4jUtil.getNodes(rootElement,"Connector",nodeAttr,connList,Connector.class);
			// With no Executor found, the tips are skipped and the loops below do nothing.
			if (executorList.size()>0) {
				logger.info("The Executor tag is being migrated from server.xml to melnetix.xml");
				logger.info("**Tip: the Executor tag in server.xml corresponds to the protocol tag in melnetix.xml");
				logger.info("**Tip: The name attribute of the Executor tag corresponds to the Executor attribute of the Connector tag, and the Connector tag is found through the corresponding relationship, which corresponds to the http-listener or ajp-listener tag in melnetix.xml according to the SSLEnabled or protocol attribute");
				logger.debug("The Executor tag attribute in server.xml is");
				logger.debug(executorList.toString());
			}
			Melnetix tong = getMelnetix();
			// The setters below act on the protocol objects these lists hold. A null server or web
			// container throws here and lands in the catch.
			List<HttpListener> httpListener = tong.getServer().getWebContainer().getHttpListener();
			List<AjpListener> ajpListener = tong.getServer().getWebContainer().getAjpListener();
			for (int i = 0; i < executorList.size(); i++) {
				for (int j = 0; j < connList.size(); j++) {
					// This guard covers only the HTTP and HTTPS tests; the AJP test below repeats
					// its own checks.
					if (StringUtils.isNotBlank(executorList.get(i).getName())&& StringUtils.isNotBlank(connList.get(j).getExecutor())&& StringUtils.isNotBlank(connList.get(j).getPort())) {
						// HTTP case: scheme blank or "http" in any letter case, and SSLEnabled
						// blank or exactly "false". Protocol is not checked, so an AJP connector
						// with no scheme passes too, yet only listeners named
						// "tong-http-listener..." are touched.
						if (executorList.get(i).getName().equals(connList.get(j).getExecutor())&& (StringUtils.isBlank(connList.get(j).getScheme())||StringUtils.isNotBlank(connList.get(j).getScheme())&& connList.get(j).getScheme().equalsIgnoreCase("http"))&& (StringUtils.isBlank(connList.get(j).getSSLEnabled())||StringUtils.isNotBlank(connList.get(j).getSSLEnabled())&& connList.get(j).getSSLEnabled().equals("false"))) {
							for (HttpListener httpListener2 : httpListener) {
								// The port string "8080" is parsed to Integer 8080 and compared by
								// equals with the listener port. A non-numeric port throws and
								// ends all remaining pairs.
								if (httpListener2.getName().startsWith("tong-http-listener")&& httpListener2.getPort().equals(Integer.valueOf(connList.get(j).getPort()))) {
									// Blank executor values leave the listener's existing settings
									// unchanged.
									if (StringUtils.isNotBlank(executorList.get(i).getMaxThreads())) {
										httpListener2.getProtocol().setMaxThreads(Integer.valueOf(executorList.get(i).getMaxThreads()));
									}
									if (StringUtils.isNotBlank(executorList.get(i).getMinSpareThreads())) {
										httpListener2.getProtocol().setMinSpareThreads(Integer.valueOf(executorList.get(i).getMinSpareThreads()));
									}
								}
							}
						}
						// HTTPS case: scheme "https" in any letter case and SSLEnabled exactly
						// "true", so "TRUE" or a blank value does not match.
						if (StringUtils.isNotBlank(executorList.get(i).getName())&& StringUtils.isNotBlank(connList.get(j).getExecutor())&& StringUtils.isNotBlank(connList.get(j).getScheme())&& StringUtils.isNotBlank(connList.get(j).getSSLEnabled() )&& StringUtils.isNotBlank(connList.get(j).getPort())&&executorList.get(i).getName().equals(connList.get(j).getExecutor())&& connList.get(j).getScheme().equalsIgnoreCase("https")&& connList.get(j).getSSLEnabled().equals("true")) {
							for (HttpListener httpListener2 : httpListener) {
								if (httpListener2.getName().startsWith("tong-https-listener")&& httpListener2.getPort().equals(Integer.valueOf(connList.get(j).getPort()))) {
									if (StringUtils.isNotBlank(executorList.get(i).getMaxThreads())) {
										httpListener2.getProtocol().setMaxThreads(Integer.valueOf(executorList.get(i).getMaxThreads()));
									}
									if (StringUtils.isNotBlank(executorList.get(i).getMinSpareThreads())) {
										httpListener2.getProtocol().setMinSpareThreads(Integer.valueOf(executorList.get(i).getMinSpareThreads()));
									}
								}
							}
						}
					}
					// AJP case: protocol must start with "AJP" case-sensitively ("AJP/1.3"
					// matches, "ajp" does not), with scheme blank and SSLEnabled blank or "false".
					if (StringUtils.isNotBlank(executorList.get(i).getName())&& StringUtils.isNotBlank(connList.get(j).getExecutor())&& StringUtils.isNotBlank(connList.get(j).getProtocol())&&StringUtils.isBlank(connList.get(j).getScheme())&&(StringUtils.isBlank(connList.get(j).getSSLEnabled())||StringUtils.isNotBlank(connList.get(j).getSSLEnabled())&& connList.get(j).getSSLEnabled().equals("false"))&& StringUtils.isNotBlank(connList.get(j).getPort()) &&executorList.get(i).getName().equals(connList.get(j).getExecutor())&& connList.get(j).getProtocol().startsWith("AJP")) {
						for (AjpListener ajpListener2 : ajpListener) {
							if (ajpListener2.getName().startsWith("tong-ajp-listener")&& ajpListener2.getPort().equals(Integer.valueOf(connList.get(j).getPort()))) {
								if (StringUtils.isNotBlank(executorList.get(i).getMaxThreads())) {
									ajpListener2.getProtocol().setMaxThreads(Integer.valueOf(executorList.get(i).getMaxThreads()));
								}
								if (StringUtils.isNotBlank(executorList.get(i).getMinSpareThreads())) {
									ajpListener2.getProtocol().setMinSpareThreads(Integer.valueOf(executorList.get(i).getMinSpareThreads()));
								}
							}
						}
					}
				}
			}
		}catch (Exception e) {
			// Values already set before an exception stay set, and the caller still gets true.
			logger.error("The migration thread pool configuration is error");
			e.printStackTrace();
		}
		return true;
	}
}
