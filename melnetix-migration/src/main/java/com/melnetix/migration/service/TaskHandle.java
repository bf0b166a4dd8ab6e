/*
 * Base for migration task handlers. dealMigrationTask drains a manager's queue, creates each
 * task's named service class by reflection and calls a one-argument handler method on it with the
 * task; subclasses such as CommonService override dealTask to do the work. Subclasses also share a
 * static Melnetix model, loaded lazily from the output conf/melnetix.xml or replaced through
 * setMelnetix. getRootElement parses the server, context and users XML from byte arrays held in
 * Constants when they are non-empty, and from files under the input path otherwise, with external
 * entities and external DTD loading switched off.
 */
package com.melnetix.migration.service;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.output.Melnetix;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.rule.MigrationTaskManger;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.rule.WebsphereTask;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class TaskHandle {

	private static final Logger logger = Logger.getLogger(TaskHandle.class);
	/**
	 * Static, so every subclass and every service instance sees the same model.
	 */
	protected static Melnetix melnetix = null;

	/**
	 * Runs every queued task by reflectively invoking its service method.
	 * @param taskManager manager holding the task queue
	 */
	public void dealMigrationTask(MigrationTaskManger taskManager) {
		BlockingQueue<MigrationTask> taskQueue = taskManager.getTask();

		// The size is read once, so tasks added while the loop runs wait for a later call; poll
		// removes each task as it is taken.
		int qsize = taskQueue.size();

		try{

			logger.info("dealMigrationTask exec start-->");

			for(int i = 0; i < qsize; i++ ) {

				MigrationTask task = taskQueue.poll();

				// parameter type of the service method depends on the task type
				Class<?> taskClass = MigrationTask.class;
				// getMethod needs the exact declared parameter type, so a WeblogicTask looks up
				// dealTask(WeblogicTask), a WebsphereTask looks up dealTask(WebsphereTask), and
				// anything else looks up dealTask(MigrationTask).
				if(task instanceof WeblogicTask) {
					taskClass = WeblogicTask.class;
				} else if(task instanceof WebsphereTask) {
					taskClass = WebsphereTask.class;
				} else {
					taskClass = MigrationTask.class;
				}
				
				String className = task.getServiceName();
				String methodName = task.getMethod();
				// A task without a method name falls back to the default handler name from
				// Constants.
				if(StringUtils.isNullOrEmpty(methodName)) {
					methodName = Constants.Default_Deal_Method;
				}

				Class<?> clazz = Class.forName(className);
				// Needs a public no-argument constructor. Each task gets a fresh service instance,
				// so instance fields do not carry over between tasks, while the static melnetix
				// does.
				Object service = clazz.newInstance();
				Method method = clazz.getMethod(methodName, taskClass);

				logger.info("start task ===>" + task.toString()); 
				Object servFlag = method.invoke(service,task);

				// The result is judged through its string form, so a Boolean true counts as
				// success and any other text as failure.
				if(Boolean.parseBoolean(servFlag.toString())){
					logger.info("taski\uff1a" + className + " exec success.");
				}else{
					logger.info("taski\uff1a" + className + " exec failed.");
				}
			}
			logger.info("dealMigrationTask exec end!");
		} catch(Exception e) {
			// Any exception, such as an unknown class or method, ends the loop; tasks not yet
			// polled stay in the queue.
			logger.error("dealMigrationTask occur error!", e);
		}
	}

	/**
	 * These handlers return true without doing anything. A subclass overrides whichever overload
	 * dealMigrationTask will look up for its tasks.
	 */
	public boolean dealTask(MigrationTask task) {
		
		return true;
	}
	
	public boolean dealTask(MigrationTask task, Object obj) {
		
		return true;
	}
	
	public boolean dealTask(WeblogicTask task) {
		
		return true;
	}
	
	public boolean dealTask(WebsphereTask task) {
		
		return true;
	}
	
	/**
	 * If loading throws JAXBException, the stack trace is printed and the field stays null, so the
	 * next call tries to load again.
	 */
	protected static Melnetix getMelnetix() {
		// loaded lazily from the output melnetix.xml
		if(melnetix == null) {
			String filepath = Constants.outputPath + "/conf/melnetix.xml";
			try {
				melnetix = XmlUtil.xmlToBean(filepath);
			} catch (JAXBException e) {
				e.printStackTrace();
			}
		}
		return melnetix;
	}
	
	/**
	 * Replaces the cached model for all subclasses at once.
	 */
	protected static synchronized void setMelnetix(Melnetix tw) {
		melnetix = tw;
	}
	
	/**
	 * External general and parameter entities and external DTD loading are turned off before any
	 * parse. A parser that rejects one of these features raises a SAXException, which is rethrown
	 * as a DocumentException.
	 */
	private static SAXReader createReader() throws DocumentException {
		SAXReader reader = new SAXReader();
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			throw new DocumentException(e.getMessage(), e);
		}
		return reader;
	}
	
	/**
	 * The caller must pass one of the three handled names, matched exactly; for each, non-empty
	 * bytes in Constants take precedence over the file under inputPath.
	 */
	protected static Element getRootElement(String filename) throws DocumentException {
		Document document = null;
		if(Constants.TomcatServerXML.equals(filename)) {
			if(Constants.Server_XML_IN != null && Constants.Server_XML_IN.length > 0) {
				InputStream in = new ByteArrayInputStream(Constants.Server_XML_IN);
				document = createReader().read(in); 
			} else {
				File serverXml = new File(Constants.inputPath + File.separator + Constants.TomcatServerXML);
				document = createReader().read(serverXml);  
			}  
		} else if("context.xml".equals(filename)) {
			if(Constants.Context_XML_IN != null && Constants.Context_XML_IN.length > 0) {
				InputStream in = new ByteArrayInputStream(Constants.Context_XML_IN);
				document = createReader().read(in);
			} else {
				File contextXml = new File(Constants.inputPath + File.separator + "context.xml");
				document = createReader().read(contextXml);
			}
		} else if("tomcat-users.xml".equals(filename)) {
			if(Constants.Users_XML_IN != null && Constants.Users_XML_IN.length > 0) {
				InputStream in = new ByteArrayInputStream(Constants.Users_XML_IN);
				document = createReader().read(in);
			} else {
				File usersXml = new File(Constants.inputPath + File.separator + "tomcat-users.xml");
				document = createReader().read(usersXml);  
			}
		}
		// For any other name, document is still null here.
		return document.getRootElement();
	}
}
