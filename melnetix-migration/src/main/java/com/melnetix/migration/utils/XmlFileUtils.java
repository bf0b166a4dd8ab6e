/*
 * Reads and edits XML deployment files by XPath with hutool's XmlUtil. Text is loaded through
 * getXmlContent, which drops the DOCTYPE and reads an empty file as an empty melnetix-web-app
 * root, and each edited document is saved to a destination through
 * XmlInputStreamUtils.writeDocument. Writers look up their target, fill in missing steps with
 * createElement, and then set an attribute or text. createElement accepts *[local-name()='x']
 * steps and writeXmlInitParam uses them in its lookups, so elements match by local name whatever
 * their namespace. Calls share only the static strings, and each call re-reads its input.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.io.file.FileReader;
import cn.hutool.core.util.XmlUtil;

import java.io.File;
import java.io.FileNotFoundException;

import javax.xml.xpath.XPathConstants;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlFileUtils {

    private final static Logger logger = Logger.getLogger(XmlFileUtils.class);

    /**
     * Each reluctant match stops at the first '>' after <!DOCTYPE. Removing the declaration keeps
     * the DTD reference away from the parser.
     */
    public static String DOCTYPE_REGEX = "(?is)<!DOCTYPE.*?>"; // (?is)忽略大小写、换行

    public static String TW_WEB_XML_DEFAULT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<melnetix-web-app>\n" +
            "</melnetix-web-app>";

    public static String TW_EJB_XML_DEFAULT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<melnetix-ejb-app>\n" +
            "</melnetix-ejb-app>";
    public static String TW_APP_XML_DEFAULT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<melnetix-application-app>\n" +
            "</melnetix-application-app>";


    /**
     * @param xpath   父节点
     * @param teleName 子节点
     * @param attrName   有则为属性，文本值则为null
     * @param value   属性值或文本值
     */
    public static void writeXmlFile(File in, String xpath, String teleName, String attrName, String value, File destFile)
            throws Exception {
        String content = getXmlContent(in);
        Document doc = XmlUtil.readXML(content);

        // 判断回显节点是否存在
        if (teleName != null && !teleName.isEmpty())
            xpath = xpath + "/" + teleName;
        // A non-empty teleName is added as a last step first, so xpath
        // "//melnetix-web-app/servlet" with teleName "servlet-name" looks up
        // "//melnetix-web-app/servlet/servlet-name".
        Element element = XmlUtil.getElementByXPath(xpath, doc);
        if (element == null) {
            // Only missing steps after the first are added. The first step must match, which the
            // default root does for paths beginning //melnetix-web-app.
            element = createElement(xpath, doc);
            logger.info("writeXmlFile createElement "+xpath);
        }
        // A blank attrName writes value as text, replacing all children of the element. Any other
        // attrName sets or overwrites that one attribute.
        if (attrName != null && !attrName.trim().isEmpty()) {
            element.setAttribute(attrName, value);
            logger.info("writeXmlFile setAttribute "+attrName+"="+value);
        } else {
            element.setTextContent(value);
            logger.info("writeXmlFile setTextContent "+xpath+"="+value);
        }
        // 写入
        XmlInputStreamUtils.writeDocument(doc, destFile);
        logger.info("writeXmlFile write file "+destFile+" end.");
    }


    /**
     * Expects xpath to start with "//" and its first step to exist already. Only missing later
     * steps are created: "//melnetix-web-app/x/y" adds x under the root, then y under x. After each
     * step the path is looked up again, so children attach to the first match. A step
     * "*[local-name()='x']" (namespaced targets such as web.xml) creates x in its parent's
     * namespace; any other step text, including any predicate, becomes the tag name.
     */
    private static Element createElement(String xpath, Document doc) {
        // Dropping the leading "//" lets "//melnetix-web-app/x/y" split into melnetix-web-app, x
        // and y.
        String[] eleArr = xpath.substring(2).split("/");
        String tmpxpath = "//" + eleArr[0];
        Element first = XmlUtil.getElementByXPath("//" + eleArr[0], doc);
        for (int i = 1; i < eleArr.length; i++) {
            tmpxpath = tmpxpath + "/" + eleArr[i];
            Element tmpe = XmlUtil.getElementByXPath(tmpxpath, doc);
            if (tmpe == null) {
                String name = eleArr[i].replaceAll("^\\*\\[local-name\\(\\)='(.+)'\\]$", "$1");
                // Under a web-app in a namespace, a step *[local-name()='servlet'] creates servlet
                // with that namespace URI. A root with no namespace gives null and so a plain
                // element.
                Element child = doc.createElementNS(first.getNamespaceURI(), name);
                first.appendChild(child);
            }
            first = XmlUtil.getElementByXPath(tmpxpath, doc);
        }
        return first;
    }

    /**
     * @param isCreate  是否创建新节点，true：创建节点，此时attrName必传
     *                  false：回显数据，attrName为null时是文本值，有attrName时为其value
     * @param propType  写入xml类型，0：name/value属性，1：以attrName为属性名
     * @throws FileNotFoundException
     */
    public static void writeXmlPropFile(File in, String xpath, String teleName, String attrName, String value, File destFile, boolean isCreate, int propType)
            throws FileNotFoundException {
        String content = getXmlContent(in);
        Document doc = XmlUtil.readXML(content);

        //判断是新建节点还是回显数据
        Element element = null;
        // isCreate adds or reuses a teleName child under xpath. Otherwise the element at xpath is
        // written directly and teleName plays no part.
        if (isCreate) {
            //添加到父节点
            Element parent = XmlUtil.getElementByXPath(xpath, doc);
            if (parent == null) {
                parent = createElement(xpath, doc);
                // This lookup finds the same first match that createElement returned.
                parent = XmlUtil.getElementByXPath(xpath, doc);
            }
            // 判断回显节点是否存在
            if (propType == 0) {
                // With teleName "param" and attrName "debug", the lookup is
                // xpath/param[@name="debug"], and a match is reused.
                String eleXpath = xpath + "/" + teleName + "[@name=\"" + attrName + "\"]";
                element = XmlUtil.getElementByXPath(eleXpath, doc);
            } else if (propType == 1) {
                // If a child already has aliases equal to value, the method returns at once and
                // destFile is left unwritten.
                String eleXpath = xpath + "/" + teleName + "[@aliases=\"" + value + "\"]";
                element = XmlUtil.getElementByXPath(eleXpath, doc);
                if (element != null)
                    return;
            }
            if (element == null) {
                element = doc.createElement(teleName);
            }
            // appendChild on an element that is already a child moves it to the end rather than
            // duplicating it.
            parent.appendChild(element);
        } else {
            element = XmlUtil.getElementByXPath(xpath, doc);
            if (element == null) {
                element = createElement(xpath, doc);
            }
        }
        // With propType 0, attrName "debug" and value "true", the element becomes <param
        // name="debug" value="true"/>. With propType 1, attrName itself is set to value, and other
        // propType values set nothing here.
        if (attrName != null && !attrName.trim().isEmpty()) {
            if (propType == 0) {
                element.setAttribute("name", attrName);
                element.setAttribute("value", value);
            } else if (propType == 1) {
                element.setAttribute(attrName, value);
            }
        } else {
            element.setTextContent(value);
        }
        // 写入
        XmlInputStreamUtils.writeDocument(doc, destFile);
    }

    public static void writeXmlInitParam(File in, String xpath, String teleName, String value, File destFile)
            throws FileNotFoundException {

        String content = getXmlContent(in);
        Document doc = XmlUtil.readXML(content);

        Element element = null;
        Element parent = XmlUtil.getElementByXPath(xpath, doc);

        // 父节点不存在时取上一级节点
        if (parent == null) {
            String upXpath = xpath.substring(0, xpath.lastIndexOf("/"));
            parent = XmlUtil.getElementByXPath(upXpath, doc);
        }

        // An init-param is created only when xpath has no param-name child yet, in a namespaced
        // web.xml too; otherwise the teleName element beside that param-name takes the value. The
        // name is fixed to "javaEncoding", and the value element is tagged with teleName. With
        // neither xpath nor its parent present, nothing is written.
        String eleXpath = xpath + "/*[local-name()='param-name']";
        element = XmlUtil.getElementByXPath(eleXpath, doc);

        Element eleName = null;
        Element eleValue = null;
        if (parent != null && element == null) {
            // These new elements come from createElement without a namespace, even in a namespaced
            // document. The local-name() lookups still find them on a later call.
            element = doc.createElement("init-param");
            parent.appendChild(element);
            //添加子节点
            eleName = doc.createElement("param-name");
            eleValue = doc.createElement(teleName);
            element.appendChild(eleName);
            element.appendChild(eleValue);
        } else if (element != null) {
            eleName = element;
            // param-name and teleName are both sought as direct children of xpath, so here xpath
            // points at the init-param. A missing teleName element makes the method return
            // unwritten.
            eleValue = XmlUtil.getElementByXPath(xpath + "/*[local-name()='" + teleName + "']", doc);
        }
        if (eleName == null || eleValue == null) {
            return;
        }
        eleName.setTextContent("javaEncoding");
        eleValue.setTextContent(value);
        // 写入
        XmlInputStreamUtils.writeDocument(doc, destFile);
    }


    public static String getNodeAttrValue(File xmlIn, String xpath, String attrName) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        Element element = XmlUtil.getElementByXPath(xpath, docResult);
        // A missing element and a missing attribute both give "", since DOM getAttribute returns
        // the empty string when the attribute is absent.
        if (element == null)
            return "";
        return element.getAttribute(attrName);
    }

    public static String getXmlContent(File xmlIn) {
        FileReader fileReader = new FileReader(xmlIn);
        String content = fileReader.readString();
        // An empty file becomes an empty melnetix-web-app root, so createElement can then build
        // under //melnetix-web-app.
        if (StringUtils.isNullOrEmpty(content)) {
            content = TW_WEB_XML_DEFAULT;
        }
        // 移除DOCTYPE声明
        content = content.replaceAll(DOCTYPE_REGEX, "");
        // Characters before the first '<' are dropped. Content without any '<' makes substring(-1)
        // throw StringIndexOutOfBoundsException.
        content = content.substring(content.indexOf("<"));
        return content;
    }


    public static String getNodeText(File xmlIn, String xpath) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        // The STRING result is the text of the first node in document order, or "" when the path
        // matches nothing.
        Object value = XmlUtil.getByXPath(xpath, docResult, XPathConstants.STRING);
        return String.valueOf(value);
    }


    public static String getNodeText(File xmlIn, String xpath, String eleName) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        // Behaves like the two-argument form with eleName appended as one more step.
        Object value = XmlUtil.getByXPath(xpath + "/" + eleName, docResult, XPathConstants.STRING);
        return String.valueOf(value);
    }

    public static String getNodeTextAll(File xmlIn, String xpath, String eleName) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        NodeList nls = XmlUtil.getNodeListByXPath(xpath + "/" + eleName, docResult);
        String result = "";
        // Matches a, b and c give "a,b,c" with no trailing comma, and no match gives "". A comma
        // inside a text cannot be told apart from a separator.
        for (int i = 0; i < nls.getLength(); i++) {
            Node n = nls.item(i);
            if (i == nls.getLength() - 1) {
                result += n.getTextContent();
            } else {
                result += n.getTextContent() + ",";
            }
        }
        return result;
    }

    public static String getNodeNameValue(File xmlIn, String xpath, String eleName) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        logger.info("getNodeNameValue xml content "+content);
        logger.info("getNodeNameValue getElementByXPath "+xpath);
        Element element = XmlUtil.getElementByXPath(xpath, docResult);
        // Matches any descendant with that tag, not only direct children, and takes the first in
        // document order. It returns "" if xpath or the tag finds nothing.
        if (element == null || element.getElementsByTagName(eleName).getLength() == 0) {
            return "";
        }
        NodeList nl = element.getElementsByTagName(eleName);
        return nl.item(0).getTextContent();
    }

    /**
     * The element's owner is a document parsed only for this call, and insertElement imports such
     * a node before appending it.
     */
    public static Element getElement(File xmlIn, String xpath) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        return XmlUtil.getElementByXPath(xpath, docResult);
    }

    public static void insertElement(String filepath, String xpath, Element ele, File newFile) throws FileNotFoundException {
        File file = new File(filepath);
        // The file is read as it stands, with neither the DOCTYPE removal nor the empty-file
        // default. If xpath matches nothing, appendChild throws NullPointerException.
        Document docResult = XmlUtil.readXML(file);
        Element element = XmlUtil.getElementByXPath(xpath, docResult);
        // ele comes from another document, so a copy of it is imported first.
        element.appendChild(docResult.importNode(ele, true));
        XmlInputStreamUtils.writeDocument(docResult, newFile);
    }


    public static void loopCreateElement(Document docResult, String xpath, Element upEle) {
        String[] eleArr = xpath.split("/");

        String tmpxpath = "/" + eleArr[0];
        upEle = XmlUtil.getElementByXPath("/" + eleArr[0], docResult);
        if (upEle == null) {
            docResult.createElement(eleArr[0]);
        }
    }


    /**
     * Prints the text of the first param-value found anywhere under the servlet named jsp in
     * output/default-web.xml below the working directory.
     */
    public static void main(String[] args) throws FileNotFoundException {
        String filepath = System.getProperty("user.dir") + "/src/main/resources/output/default-web.xml";
        File file = new File(filepath);
        Document docResult = XmlUtil.readXML(file);
        Element element = XmlUtil.getElementByXPath(
                "//web-app/servlet[servlet-name=\"jsp\"]/init-param[param-name=\"suppressSmap\"]", docResult);
        element = XmlUtil.getElementByXPath("//web-app/servlet[servlet-name=\"jsp\"]", docResult);
        NodeList nl = element.getElementsByTagName("param-value");
        String context = nl.item(0).getTextContent();
        System.out.println(context);
    }
}
