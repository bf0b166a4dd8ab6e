/*
 * Reads XML files into DOM documents, queries them by XPath through hutool's XmlUtil, and saves
 * edited documents to a destination file through XmlInputStreamUtils.writeDocument. Every method
 * except insertElement and main loads text through getXmlContent, which strips the DOCTYPE and
 * treats an empty file as an empty melnetix-ejb-jar root. The write methods look up their target.
 * When it is missing they build the path with createElement, then set an attribute or text. Calls
 * share only the static strings, so each call re-reads its input, and the destination may differ
 * from the input.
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

public class XmlFileEjbUtils {

    private final static Logger logger = Logger.getLogger(XmlFileEjbUtils.class);

    /**
     * The lazy .*? ends each match at the first '>' after <!DOCTYPE, and with the declaration gone
     * the parser sees no DTD reference.
     */
    public static String DOCTYPE_REGEX = "(?is)<!DOCTYPE.*?>"; // (?is)忽略大小写、换行

    /**
     * getXmlContent uses this when a file is empty, so an empty file parses with melnetix-ejb-jar
     * as its root.
     */
    public static String TW_EJB_JAR_XML_DEFAULT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<melnetix-ejb-jar>\n" +
            "</melnetix-ejb-jar>";

    /**
     * @param xpath   父节点
     * @param teleName 子节点
     * @param attrName   有则为属性，文本值则为null
     * @param value   属性值或文本值
     */
    public static void writeXmlFile(File in, String xpath, String teleName, String attrName, String value, File destFile)
            throws Exception {
        // A missing input file is created empty. getXmlContent then supplies the default root, so
        // the first write starts from an empty melnetix-ejb-jar.
        if (!in.exists()) {
            // Missing parent directories are made first so that createNewFile can succeed.
            in.getParentFile().mkdirs();
            in.createNewFile();
        }
        String content = getXmlContent(in);
        Document doc = XmlUtil.readXML(content);

        // 判断回显节点是否存在
        if (teleName != null && !teleName.isEmpty())
            xpath = xpath + "/" + teleName;
        // With teleName set, the lookup adds it as one more step: xpath
        // "//melnetix-ejb-jar/session" and teleName "ejb-name" look up
        // "//melnetix-ejb-jar/session/ejb-name". A null or empty teleName targets xpath itself.
        Element element = XmlUtil.getElementByXPath(xpath, doc);
        if (element == null) {
            // Only the first path step must already exist. The default root covers paths that
            // start with //melnetix-ejb-jar.
            element = createElement(xpath, doc);
            logger.info("writeXmlFile createElement "+xpath);
        }
        // A null or all-space attrName writes value as text, which replaces every existing child
        // of the element. Otherwise value overwrites that attribute.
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
     * xpath must begin with "//", and its first step must already match an element; only the later
     * steps are created. For "//melnetix-ejb-jar/a/b", a is added under the root and b under a.
     * Each step is queried again after creation, so the next child goes under the first matching
     * element. Steps are used verbatim as tag names.
     */
    private static Element createElement(String xpath, Document doc) {
        // substring(2) drops the leading "//", so "//melnetix-ejb-jar/a/b" splits into
        // melnetix-ejb-jar, a and b.
        String[] eleArr = xpath.substring(2).split("/");
        String tmpxpath = "//" + eleArr[0];
        Element first = XmlUtil.getElementByXPath("//" + eleArr[0], doc);
        for (int i = 1; i < eleArr.length; i++) {
            tmpxpath = tmpxpath + "/" + eleArr[i];
            Element tmpe = XmlUtil.getElementByXPath(tmpxpath, doc);
            if (tmpe == null) {
                Element child = doc.createElement(eleArr[i]);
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
        // With isCreate set, a teleName element is placed under xpath. Without it, the element at
        // xpath itself is written and teleName is not used.
        if (isCreate) {
            //添加到父节点
            Element parent = XmlUtil.getElementByXPath(xpath, doc);
            if (parent == null) {
                parent = createElement(xpath, doc);
                // createElement already returns the element at xpath, and this lookup yields that
                // same first match.
                parent = XmlUtil.getElementByXPath(xpath, doc);
            }
            // 判断回显节点是否存在
            if (propType == 0) {
                // teleName "property" and attrName "timeout" look for
                // xpath/property[@name="timeout"] and reuse it if found.
                String eleXpath = xpath + "/" + teleName + "[@name=\"" + attrName + "\"]";
                element = XmlUtil.getElementByXPath(eleXpath, doc);
            } else if (propType == 1) {
                // An existing child whose aliases attribute equals value ends the call before
                // anything changes, so destFile is not written.
                String eleXpath = xpath + "/" + teleName + "[@aliases=\"" + value + "\"]";
                element = XmlUtil.getElementByXPath(eleXpath, doc);
                if (element != null)
                    return;
            }
            if (element == null) {
                element = doc.createElement(teleName);
            }
            // A reused element is already a child of parent, so appendChild moves it to the last
            // position instead of adding a copy.
            parent.appendChild(element);
        } else {
            element = XmlUtil.getElementByXPath(xpath, doc);
            if (element == null) {
                element = createElement(xpath, doc);
            }
        }
        if (attrName != null && !attrName.trim().isEmpty()) {
            // propType 0 with attrName "timeout" and value "30" yields <property name="timeout"
            // value="30"/>. A propType other than 0 or 1 sets no attribute at all.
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
            // For xpath "//melnetix-ejb-jar/servlet" the fallback parent is "//melnetix-ejb-jar",
            // so a new init-param lands there and not under a servlet.
            String upXpath = xpath.substring(0, xpath.lastIndexOf("/"));
            parent = XmlUtil.getElementByXPath(upXpath, doc);
        }

        // A new init-param is added only when no param-name exists under xpath; otherwise the
        // teleName element beside that param-name takes the value. Its name text is always
        // "javaEncoding", and teleName is the tag of the value element. With neither xpath nor its
        // parent present, nothing is written.
        String eleXpath = xpath + "/param-name";
        element = XmlUtil.getElementByXPath(eleXpath, doc);

        Element eleName = null;
        Element eleValue = null;
        if (parent != null && element == null) {
            element = doc.createElement("init-param");
            parent.appendChild(element);
            //添加子节点
            eleName = doc.createElement("param-name");
            eleValue = doc.createElement(teleName);
            element.appendChild(eleName);
            element.appendChild(eleValue);
        } else if (element != null) {
            eleName = element;
            // Both param-name and teleName are looked up as direct children of xpath, so on this
            // branch xpath addresses the init-param itself.
            eleValue = XmlUtil.getElementByXPath(xpath + "/" + teleName, doc);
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
        // A path with no match and an element without the attribute both give "", because DOM
        // getAttribute returns the empty string for a missing attribute.
        if (element == null)
            return "";
        return element.getAttribute(attrName);
    }

    public static String getXmlContent(File xmlIn) {
        FileReader fileReader = new FileReader(xmlIn);
        String content = fileReader.readString();
        // writeXmlFile relies on this default after it creates an empty input file.
        if (StringUtils.isNullOrEmpty(content)) {
            content = TW_EJB_JAR_XML_DEFAULT;
        }
        // 移除DOCTYPE声明
        content = content.replaceAll(DOCTYPE_REGEX, "");
        // Cutting at the first '<' drops any characters ahead of the first tag. Text with no '<'
        // makes substring(-1) throw StringIndexOutOfBoundsException.
        content = content.substring(content.indexOf("<"));
        return content;
    }


    public static String getNodeText(File xmlIn, String xpath) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        // XPathConstants.STRING gives the string value of the first match in document order, or ""
        // when nothing matches.
        Object value = XmlUtil.getByXPath(xpath, docResult, XPathConstants.STRING);
        return String.valueOf(value);
    }


    public static String getNodeText(File xmlIn, String xpath, String eleName) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        Object value = XmlUtil.getByXPath(xpath + "/" + eleName, docResult, XPathConstants.STRING);
        return String.valueOf(value);
    }

    public static String getNodeTextAll(File xmlIn, String xpath, String eleName) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        NodeList nls = XmlUtil.getNodeListByXPath(xpath + "/" + eleName, docResult);
        String result = "";
        // Texts are joined with commas and no trailing comma: matches a, b and c give "a,b,c", and
        // no match gives "".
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
        // getElementsByTagName searches all descendants, not only children, and item(0) is the
        // first one in document order. A missing element or no match gives "".
        if (element == null || element.getElementsByTagName(eleName).getLength() == 0) {
            return "";
        }
        NodeList nl = element.getElementsByTagName(eleName);
        return nl.item(0).getTextContent();
    }

    /**
     * The element belongs to a document parsed only for this call. insertElement imports such a
     * node before appending it.
     */
    public static Element getElement(File xmlIn, String xpath) {
        String content = getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        return XmlUtil.getElementByXPath(xpath, docResult);
    }

    public static void insertElement(String filepath, String xpath, Element ele, File newFile) throws FileNotFoundException {
        File file = new File(filepath);
        // The file is parsed as it stands, with no DOCTYPE removal or empty-file default. An xpath
        // that matches nothing makes appendChild throw NullPointerException.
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
     * Prints the text of the first param-value descendant of the servlet named jsp in
     * output/default-web.xml under the working directory.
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
