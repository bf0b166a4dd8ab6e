/*
 * Parses XML with dom4j in two ways: rule files on the classpath become queues of task objects,
 * one per child of the root, and server configuration trees are walked recursively to turn chosen
 * elements into model objects. Every parse goes through createReader, so every document is read
 * with external entities and external DTD loading turned off. The tree walkers share copyValue,
 * which fills an object from one attribute through a String setter or a public field of the same
 * name. Attribute filters are comma-separated strings tested with String.contains. Callers supply
 * the list that results are appended to.
 */
package com.melnetix.migration.utils;

import com.melnetix.migration.model.input.Context;
import com.melnetix.migration.model.input.Host;
import com.melnetix.migration.model.input.RealmContext;
import com.melnetix.migration.model.input.RealmEngine;
import com.melnetix.migration.model.input.RealmHost;
import com.melnetix.migration.model.input.Resource;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.rule.WebsphereTask;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Dom4jUtil {

	/**
	 * Builds the reader that every method here uses, so all parsing shares the same entity
	 * handling.
	 */
	private static SAXReader createReader() {
		SAXReader reader = new SAXReader();
		try {
			// These are standard SAX and Xerces feature names that turn off external general
			// entities, external parameter entities and fetching of an external DTD when not
			// validating.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// the entity resolver below keeps external content from being loaded
		}
		// For any entity or DTD the parser still asks for, this returns an empty input, so the
		// reference resolves to no content.
		reader.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		return reader;
	}

	/**
	 * Turns each direct child element of the rule file's root into one MigrationTask, in document
	 * order, whatever that child's tag name is; attributes not listed below are ignored.
	 */
	public static BlockingQueue<MigrationTask> analysisRuleXML(String path) throws DocumentException {
		BlockingQueue<MigrationTask> taskQueue = new LinkedBlockingDeque<MigrationTask>();
		SAXReader reader = createReader();
		// A null, empty or whitespace-only path falls back to the default resource name.
		if (StringUtils.isBlank(path)) {
		    path = "rule.xml";
		}
		// The path is resolved on the classpath through the class loader, not on the file system,
		// so it is relative to the classpath root.
		InputStream in = Dom4jUtil.class.getClassLoader().getResourceAsStream(path);
		Document document = reader.read(in);
		Element rootElement = document.getRootElement();
		Iterator iterator = rootElement.elementIterator();
		while (iterator.hasNext()) {
			MigrationTask task = new MigrationTask();
			Element ele = (Element) iterator.next();
			List<Attribute> attributes = ele.attributes();
			for (Attribute att : attributes) {
				if ("source".equals(att.getName())) {
					task.setSource(att.getValue());
				} else if ("selement".equals(att.getName())) {
					task.setSelement(att.getValue());
				} else if ("target".equals(att.getName())) {
					task.setTarget(att.getValue());
				} else if ("telement".equals(att.getName())) {
					task.setTelement(att.getValue());
				} else if ("value".equals(att.getName())) {
					task.setValue(att.getValue());
				} else if ("serviceName".equals(att.getName())) {
					task.setServiceName(att.getValue());
				} else if ("method".equals(att.getName())) {
					task.setMethod(att.getValue());
				} else if ("enable".equals(att.getName())) {
					// Boolean.valueOf yields true only for "true" in any letter case; any other
					// value, such as "yes" or "1", yields false.
					task.setEnable(Boolean.valueOf(att.getValue()));
				} else if ("name".equals(att.getName())) {
					task.setName(att.getValue());
				}
			}
			// The queue is an unbounded LinkedBlockingDeque, so offer never rejects and the queue
			// holds one task per child element.
			taskQueue.offer(task);
		}
		return taskQueue;
	}

	/**
	 * Same scheme as analysisRuleXML, but it builds WeblogicTask objects and also maps the sxpath,
	 * txpath, sattr, tattr and type attributes.
	 */
	public static BlockingQueue<WeblogicTask> analysisWeblogicRuleXML(String path) throws DocumentException {
		BlockingQueue<WeblogicTask> taskQueue = new LinkedBlockingDeque<WeblogicTask>();
		SAXReader reader = createReader();
		if (StringUtils.isBlank(path)) {
			path = "weblogic_rule.xml";
		}
		InputStream in = Dom4jUtil.class.getClassLoader().getResourceAsStream(path);
		Document document = reader.read(in);
		Element rootElement = document.getRootElement();
		Iterator iterator = rootElement.elementIterator();
		while (iterator.hasNext()) {
			WeblogicTask task = new WeblogicTask();
			Element ele = (Element) iterator.next();
			List<Attribute> attributes = ele.attributes();
			for (Attribute att : attributes) {
				if ("source".equals(att.getName())) {
					task.setSource(att.getValue());
				} else if ("sxpath".equals(att.getName())) {
					task.setSxpath(att.getValue());
				} else if ("target".equals(att.getName())) {
					task.setTarget(att.getValue());
				} else if ("txpath".equals(att.getName())) {
					task.setTxpath(att.getValue());
				} else if ("sattr".equals(att.getName())) {
					task.setSattr(att.getValue());
				} else if ("tattr".equals(att.getName())) {
					task.setTattr(att.getValue());
				} else if ("serviceName".equals(att.getName())) {
					task.setServiceName(att.getValue());
				} else if ("method".equals(att.getName())) {
					task.setMethod(att.getValue());
				} else if ("enable".equals(att.getName())) {
					task.setEnable(Boolean.valueOf(att.getValue()));
				} else if ("name".equals(att.getName())) {
					task.setName(att.getValue());
				} else if ("type".equals(att.getName())) {
					task.setType(att.getValue());
				} else if ("selement".equals(att.getName())) {
					task.setSelement(att.getValue());
				} else if ("telement".equals(att.getName())) {
					task.setTelement(att.getValue());
				}
			}
			taskQueue.offer(task);
		}
		return taskQueue;
	}

	/**
	 * Same scheme as analysisWeblogicRuleXML, with the same attribute set, but it fills
	 * WebsphereTask objects from a different default resource.
	 */
	public static BlockingQueue<WebsphereTask> analysisWebsphereTaskRuleXML(String path) throws DocumentException {
		BlockingQueue<WebsphereTask> taskQueue = new LinkedBlockingDeque<WebsphereTask>();
		SAXReader reader = createReader();
		if (StringUtils.isBlank(path)) {
			path = "websphere_rule.xml";
		}
		InputStream in = Dom4jUtil.class.getClassLoader().getResourceAsStream(path);
		Document document = reader.read(in);
		Element rootElement = document.getRootElement();
		Iterator iterator = rootElement.elementIterator();
		while (iterator.hasNext()) {
			WebsphereTask task = new WebsphereTask();
			Element ele = (Element) iterator.next();
			List<Attribute> attributes = ele.attributes();
			for (Attribute att : attributes) {
				if ("source".equals(att.getName())) {
					task.setSource(att.getValue());
				} else if ("sxpath".equals(att.getName())) {
					task.setSxpath(att.getValue());
				} else if ("target".equals(att.getName())) {
					task.setTarget(att.getValue());
				} else if ("txpath".equals(att.getName())) {
					task.setTxpath(att.getValue());
				} else if ("sattr".equals(att.getName())) {
					task.setSattr(att.getValue());
				} else if ("tattr".equals(att.getName())) {
					task.setTattr(att.getValue());
				} else if ("serviceName".equals(att.getName())) {
					task.setServiceName(att.getValue());
				} else if ("method".equals(att.getName())) {
					task.setMethod(att.getValue());
				} else if ("enable".equals(att.getName())) {
					task.setEnable(Boolean.valueOf(att.getValue()));
				} else if ("name".equals(att.getName())) {
					task.setName(att.getValue());
				} else if ("type".equals(att.getName())) {
					task.setType(att.getValue());
				} else if ("selement".equals(att.getName())) {
					task.setSelement(att.getValue());
				} else if ("telement".equals(att.getName())) {
					task.setTelement(att.getValue());
				}
			}
			taskQueue.offer(task);
		}
		return taskQueue;
	}
	

	//封装子节点List<List<String>>，至于转换成什么对象，由外围方法确定
	public static List<String> getNodes(Element node,String elementName,String attrNames,List<Object> lists, List<String> attrList) {
		// The name test is case-sensitive; each match writes pairs as name:value, for example
		// path:/shop, into the one attrList passed down the whole recursion, adds that list to
		// lists, and the method returns that same attrList.
		if(elementName.equals(node.getName())) {
			List<Attribute> list = node.attributes();
			for(Attribute att : list) {
				if(attrNames.contains(att.getName())) {
					attrList.add(att.getName()+":"+att.getValue());
				}
			}
			lists.add(attrList);
		}
			// Descends into every child whether or not the current node matched, so matches nested
			// at any depth are found.
			List<Element> listElement=node.elements();
			for(Element e : listElement) {
					getNodes(e,elementName,attrNames,lists, attrList);
			}
		return attrList;
	}
		
	//把名为elementName的节点（不区分大小写）封装成clazz对象放入objList
	public static void getNodes(Element node,String elementName,String attrNames,List objList, Class clazz) throws Exception {
		// Unlike the list version above, this name test ignores letter case, so "context" also
		// matches a Context element.
		if(elementName.equalsIgnoreCase(node.getName())) {
			List<Attribute> list = node.attributes();
			// clazz must have an accessible no-argument constructor, or newInstance throws and the
			// whole walk is aborted.
			Object newObj = clazz.newInstance();
			for(Attribute att : list) {
				if(attrNames.contains(att.getName())) {
					copyValue(newObj,att);
				}
			}
			objList.add(newObj);
		}

		List<Element> listElement=node.elements();
			for(Element e : listElement) {

				getNodes(e,elementName,attrNames,objList,clazz);
				
			}
	}


	//按Realm所在层级（Engine/Host/Context）收集Realm属性及其作用的Context
	public static Object getRealmContext(Element root,String rangeElement,String attrNames,Class clazz,String names,Class hostClass) throws Exception {
			// Returns a List<RealmEngine>, List<RealmHost> or List<RealmContext> depending on
			// rangeElement; the caller casts the Object result to match.
			Node node = root.selectSingleNode("/Server/Service");
			// Only these Realm attributes are copied; since the test is String.contains on this
			// string, any attribute name that appears inside it is accepted.
			String realmAttr = "className,allRolesMode,connectionName,connectionPassword,connectionURL,driverName,digest,digestEncoding";
			if(rangeElement.equals("Engine")) {
				List<RealmEngine> realmEngines = new ArrayList<RealmEngine>();
				//node是server/service的节点对象
				Node nodes = node.selectSingleNode("/Server/Service");
				List<Element> list =((Element)nodes).elements("Engine");
				for(Element element : list) {
					List<Context> objList = new ArrayList<Context>();
					RealmEngine realmEngine = new RealmEngine();
					// Engines without a Realm child add nothing to the result.
					if(element.element("Realm") == null)
						continue;
					List<Attribute> realmAttrs = new ArrayList<Attribute>();
					// When the Engine's Realm wraps another Realm, the inner one's attributes are
					// used and the outer one's are ignored.
					if(element.element("Realm").element("Realm")!=null) {
						realmAttrs =element.element("Realm").element("Realm").attributes();
					}
					else {
						realmAttrs =element.element("Realm").attributes();
					}
					for(Attribute att : realmAttrs) {
						if(realmAttr.contains(att.getName())) {
							copyValue(realmEngine, att);
						}
					}
					List<Element> hosts = element.elements("Host");
					// A Host with its own Realm is left out here, because the Host branch reports
					// it with that Realm.
					for(Element hostEle : hosts) {
						if(hostEle.element("Realm")!=null)
							continue;
						List<Element> contexts = hostEle.elements("Context");
						for(Element conEle : contexts) {
							// A Context with its own Realm is left out for the same reason, so
							// each Context is listed under the nearest Realm above it.
							if(conEle.element("Realm")!=null)
								continue;
							List<Attribute> attrs = conEle.attributes();
							Object newObj = clazz.newInstance();
							for(Attribute att : attrs) {
								if(attrNames.contains(att.getName())) {
									copyValue(newObj,att);
								}
							}
							// The cast requires clazz to create Context instances; any other class
							// throws ClassCastException.
							objList.add((Context)newObj);
						}
					}
					realmEngine.setContexts(objList);
					
					realmEngines.add(realmEngine);
				}
				return realmEngines;
			}else if(rangeElement.equals("Host")) {
				List<RealmHost> realmHosts = new ArrayList<RealmHost>();
				List nodes = node.selectNodes("/Server/Service/Engine");
				for(int i = 0; i < nodes.size(); i++) {
					// Looks at Hosts under every Engine, and looks only one level down, so a Host
					// nested deeper is not seen.
					List<Element> list = ((Element)nodes.get(i)).elements("Host");
					for(Element element : list) {
						List<Context> objList = new ArrayList<Context>();
						Host host = new Host();
						RealmHost realmHost = new RealmHost();
						if(element.element("Realm") == null)
							continue;
						List<Attribute> attribute = element.attributes();
						// Host attributes are filtered by names and built from hostClass, which
						// must produce a Host, while Context attributes use attrNames and clazz.
						Object obj = hostClass.newInstance();
						for(Attribute attr : attribute) {
							if(names.contains(attr.getName())) {
								copyValue(obj,attr);
							}
						}
						host = (Host)obj;
						// Only the Host's first Realm child is read, and unlike the Engine branch
						// a nested inner Realm is not looked at.
						List<Attribute> realmAttrs = element.element("Realm").attributes();
						for(Attribute att : realmAttrs) {
							if(realmAttr.contains(att.getName())) {
								copyValue(realmHost, att);
							}
						}
						List<Element> contexts = element.elements("Context");
						for(Element conEle : contexts) {
							if(conEle.element("Realm")!=null)
								continue;
							List<Attribute> attrs = conEle.attributes();
							Object newObj = clazz.newInstance();
							for(Attribute att : attrs) {
								if(attrNames.contains(att.getName())) {
									copyValue(newObj,att);
								}
							}
							objList.add((Context)newObj); 
						}
						realmHost.setHost(host);
						realmHost.setContexts(objList);
						realmHosts.add(realmHost);
					}
				}
				return realmHosts;
			}else if(rangeElement.equals("Context")) {
				List<RealmContext> realmContexts = new ArrayList<RealmContext>();
				List nodes = node.selectNodes("/Server/Service/Engine/Host");
				for(int i = 0; i < nodes.size(); i++) {
					// Every Context here that has its own Realm yields one RealmContext holding
					// exactly that single Context.
					List<Element> list = ((Element)nodes.get(i)).elements("Context");
					for(Element element : list) {
						List<Context> objList = new ArrayList<Context>();
						RealmContext realmContext = new RealmContext();
						if(element.element("Realm") == null)
							continue;
						List<Attribute> realmAttrs = element.element("Realm").attributes();
						for(Attribute att : realmAttrs) {
							if(realmAttr.contains(att.getName())) {
								copyValue(realmContext, att);
							}
						}
						List<Attribute> contextAttrs = element.attributes();
						Object newObj = clazz.newInstance();
						for(Attribute att : contextAttrs) {
							if(attrNames.contains(att.getName())) {
								copyValue(newObj,att);
							}
						}
						objList.add((Context)newObj); 
						realmContext.setContexts(objList);
						realmContexts.add(realmContext);
					}
				}
				return realmContexts;
			}
			// Any rangeElement other than Engine, Host or Context makes the method return null.
			return null;
		}
	
	/**
	 * 把应用对应的子级对象放在list里
	 */
	public static void getNodes(Element node,String elementName,String attrNames,List objList, Class clazz,String docBase) throws Exception {
		// Looks at every attribute of the node, but only an attribute named docBase whose
		// normalized value equals docBase opens that node's children to the walk.
		List<Attribute> list1 = node.attributes();
		for(Attribute attribute:list1){
			String str = attribute.getValue();
			// Backslashes become slashes and doubled slashes are collapsed; for example
			// C:\apps\shop.war becomes C:/apps/shop.war, the last segment is shop.war, and
			// removing .war leaves shop, which is then compared with docBase.
			str = str.replaceAll("\\\\", "/").replaceAll("//", "/");
			String strValue = "";
			if(str.contains("/")){
				strValue = str.substring(str.lastIndexOf("/")+1);
			}else{
				strValue = str;
			}
			if(strValue.endsWith(".war")){
				int len = strValue.length();
				strValue = strValue.substring(0, len-4);
			}
			if(attribute.getName().equals("docBase") && docBase.equals(strValue)){
				List<Element> listElement=node.elements();
				for(Element e : listElement) {
					
					getNodes(e,elementName,attrNames,objList,clazz,docBase);
					
				}
			}
		}
		
		// The element name test is case-sensitive; each match becomes one new clazz object filled
		// from the attributes that pass attrNames.
		if(elementName.equals(node.getName())) {
			List<Attribute> list = node.attributes();
			Object newObj = clazz.newInstance();
			for(Attribute att : list) {
				if(attrNames.contains(att.getName())) {
					copyValue(newObj,att);
				}
			}
			objList.add(newObj);
		}
		
		//不再深入Manager和Context节点内部
		if(!node.getName().equals("Manager") && !node.getName().equals("Context")){
			// Because Context nodes are not entered here, their children are reached only through
			// the docBase branch above.
			List<Element> listElement=node.elements();
			for(Element e : listElement) {
				
				getNodes(e,elementName,attrNames,objList,clazz,docBase);
				
			}
		}
	}
	/**
	 * 把应用对应的子级对象放在list里
	 */
	public static void getContextResource(Element node,String elementName,String attrNames,List objList, Class clazz,String docBase,String parentNodeName,Integer flag) throws Exception {
		// Uses the same docBase rule as the docBase version of getNodes, but it stops at Resource
		// and Context nodes and can also require a named ancestor.
		List<Attribute> list1 = node.attributes();
		for(Attribute attribute:list1){
			String str = attribute.getValue();
			str = str.replaceAll("\\\\", "/").replaceAll("//", "/");
			String strValue = "";
			if(str.contains("/")){
				strValue = str.substring(str.lastIndexOf("/")+1);
			}else{
				strValue = str;
			}
			if(strValue.endsWith(".war")){
				int len = strValue.length();
				strValue = strValue.substring(0, len-4);
			}
			if(attribute.getName().equals("docBase") && docBase.equals(strValue)){
				List<Element> listElement=node.elements();
				for(Element e : listElement) {
					
					getContextResource(e,elementName,attrNames,objList,clazz,docBase,parentNodeName,flag);
					
				}
			}
		}
		// With a non-empty parentNodeName, a node matches only if its ancestor flag levels up has
		// that name; for example, with flag 1 and GlobalNamingResources, only Resources that are
		// direct children of GlobalNamingResources are taken.
		if(parentNodeName!=null && !"".equals(parentNodeName)){
			String parentNodeName1 = getParentNodeName(node, flag);
			if(elementName.equals(node.getName()) && parentNodeName.equals(parentNodeName1)) {
				List<Attribute> list = node.attributes();
				Object newObj = clazz.newInstance();
				for(Attribute att : list) {
					if(attrNames.contains(att.getName())) {
						copyValue(newObj,att);
					}
				}
				objList.add(newObj);
			}
		}else{
			// With a null or empty parentNodeName, every element with the right name is taken,
			// whatever its ancestors.
			if(elementName.equals(node.getName())) {
				List<Attribute> list = node.attributes();
				Object newObj = clazz.newInstance();
				for(Attribute att : list) {
					if(attrNames.contains(att.getName())) {
						copyValue(newObj,att);
					}
				}
				objList.add(newObj);
			}
		}
		
		//不再深入Resource和Context节点内部
		if(!node.getName().equals("Resource") && !node.getName().equals("Context")){
			List<Element> listElement=node.elements();
			for(Element e : listElement) {
				
				getContextResource(e,elementName,attrNames,objList,clazz,docBase,parentNodeName,flag);
				
			}
		}
	}
	
	//向上取第flag级父节点的名称
	private static String getParentNodeName(Element node, Integer flag) {
		// A null node means the walk went past the root element, which has no parent Element, so
		// the result is "" and it cannot equal a non-empty parentNodeName.
		if(node == null){
			return "";
		}
		// A null or zero flag names the node itself; each level above that calls getParent once,
		// so flag 2 on a Resource under GlobalNamingResources under Server gives Server.
		if(flag == null || flag == 0){
			return node.getName();
		}else{
			// Only the local Integer changes, so the caller's flag value stays the same for the
			// next node.
			flag = flag - 1;
			return getParentNodeName(node.getParent(), flag);
		}
	}

	/**
	 * 封装某个name的Context
	 */
	public static void getContext(Element node,String elementName,String attrNames,List objList, Class clazz,String name) throws Exception {
		
		// A node whose name attribute equals name has its children walked, which is the only path
		// into a Host's children, because Hosts are not entered below.
		List<Attribute> list1 = node.attributes();
		for(Attribute attribute:list1){
			if(attribute.getName().equals("name") && name.equals(attribute.getValue())){
				List<Element> listElement=node.elements();
				for(Element e : listElement) {
					
					getContext(e,elementName,attrNames,objList,clazz,name);
					
				}
			}
		}
		// A node with elementName is collected, but because the walk stops there, elementName
		// nodes nested inside it are not.
		if(elementName.equals(node.getName())) {
			List<Attribute> list = node.attributes();
			Object newObj = clazz.newInstance();
			for(Attribute att : list) {
				if(attrNames.contains(att.getName())) {
					copyValue(newObj,att);
				}
			}
			objList.add(newObj);
		}

		//不再深入elementName和Host节点内部
		if(!node.getName().equals(elementName) && !node.getName().equals("Host")){
			// The walk stops at elementName and Host nodes, so Contexts of Hosts whose name
			// differs from the given name are skipped.
			List<Element> listElement=node.elements();
			for(Element e : listElement) {
				
				getContext(e,elementName,attrNames,objList,clazz,name);
				
			}
		}
	}
	
	/**
	 * 封装某个name的子集
	 */
	public static void getContent(Element node,String elementName,String attrNames,List objList, Class clazz,String name) throws Exception {
		
		// Same walk as getContext, except that each matching element adds its trimmed text to
		// objList instead of a built object, and the walk stops at Manager and Host.
		List<Attribute> list1 = node.attributes();
		for(Attribute attribute:list1){
			if(attribute.getName().equals("name") && name.equals(attribute.getValue())){
				List<Element> listElement=node.elements();
				for(Element e : listElement) {
					
					getContent(e,elementName,attrNames,objList,clazz,name);
					
				}
			}
		}
		if(elementName.equals(node.getName())) {
			// getTextTrim trims the text and folds inner whitespace runs to single spaces; an
			// empty element adds "".
			objList.add(node.getTextTrim());
		}

		//不再深入Manager和Host节点内部
		if(!node.getName().equals("Manager") && !node.getName().equals("Host")){
			List<Element> listElement=node.elements();
			for(Element e : listElement) {
				
				getContent(e,elementName,attrNames,objList,clazz,name);
				
			}
		}
	}
	
	/**
	 * Sets one attribute on newObj; for example docBase is tried first as setDocBase(String) and
	 * then as a public field named docBase.
	 */
	private static void copyValue(Object newObj, Attribute att) {
		String attrName = att.getName();
		// Only the first letter is upper-cased, so the setter name keeps the attribute's own
		// spelling, such as maxActive becoming setMaxActive.
		String methodName = attrName.substring(0, 1).toUpperCase() + attrName.substring(1);
		try {
			Method setMethod = newObj.getClass().getMethod("set" + methodName, String.class);
			setMethod.invoke(newObj, att.getValue());
		} catch (Exception e) {
			// Reached both when no such setter exists and when the setter throws; getField finds
			// only public fields, and the value stays a String, so the field must be able to hold
			// a String.
			try {
				Field field = newObj.getClass().getField(att.getName());
				field.set(newObj, att.getValue());
			} catch (Exception e2) {
				// A failed copy is printed and skipped; the object is still added with that
				// attribute left unset.
				System.out.println(att.getName() + ":copyValue failed");
				e2.printStackTrace();
			}
		}
	}
	
	/**
	 * Runs getContextResource on a server configuration file read from a fixed local path and
	 * prints the Resource objects found.
	 */
	public static void main(String[] args) {
		try {
			String path = "D:\\Program Files\\tomcat\\apache-tomcat-8\\conf\\server.xml";
			InputStream in = new FileInputStream(path);
			SAXReader reader = createReader();
			Document document = reader.read(in);
			Element rootElement = document.getRootElement();
			ArrayList<Resource> resourceList1 = new ArrayList<Resource>();
			// With docBase "" and parentNodeName GlobalNamingResources at flag 1, this collects
			// only the Resources declared directly under GlobalNamingResources.
			getContextResource(rootElement, "Resource", "name,maxActive,maxWait,username,password,driverClassName,url,type,description,maxIdle,removeAbandoned,removeAbandonedTimeout,logAbandoned,validationQuery,initialSize,testOnBorrow,testOnReturn,testWhileIdle,defaultAutoCommit,defaultReadOnly,defaultTransactionIsolation,defaultCatalog,validationQueryTimeout,minIdle,dataSourceJNDI", resourceList1,Resource.class,"","GlobalNamingResources",1);
			System.out.println(resourceList1.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
