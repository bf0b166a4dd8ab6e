/*
 * Reads and edits XML configuration files through XPath, using the hutool XmlUtil parser. Every
 * read through getXmlContent removes any DOCTYPE, drops text before the first tag and turns an
 * empty file into a bare melnetix-application-app root. The result is parsed and queried, and the
 * write methods then change it and save it with XmlInputStreamUtils.writeDocument to destFile,
 * which may differ from the source. createElement fills in missing path steps, so writes can
 * target elements that do not exist yet.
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

public class XmlFileAppUtils {

    private static final Logger logger = Logger.getLogger(XmlFileAppUtils.class);;
    /**
     * (?is) makes the match case-insensitive and lets . cross line breaks, and the lazy .*? stops
     * at the first >.
     */
    public static String DOCTYPE_REGEX = "(?is)<!DOCTYPE.*?>";
    public static String TW_APP_XML_DEFAULT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + "\n" + "<" + "melnetix-application-app" + ">\n"
            + "</" + "melnetix-application-app" + ">";

    public static void writeXmlFile(File in, String xpath, String teleName, String attrName, String value, File destFile) throws Exception {
        String content = XmlFileAppUtils.getXmlContent(in);
        Document doc = XmlUtil.readXML(content);
        // A non-empty teleName becomes one more step: xpath "//a/b" with teleName "c" targets
        // "//a/b/c".
        if (teleName != null && !teleName.isEmpty()) {
            xpath = xpath + "/" + teleName;
        }
        Element element = XmlUtil.getElementByXPath(xpath, doc);
        if (element == null) {
            element = createElement(xpath, doc);
            logger.info("writeXmlFile createElement " + xpath);
        }
        // A blank attrName means value is written as the element's text instead of as an
        // attribute.
        if (attrName != null && !attrName.trim().isEmpty()) {
            element.setAttribute(attrName, value);
            logger.info("writeXmlFile setAttribute " + attrName + "=" + value);
        } else {
            element.setTextContent(value);
            logger.info("writeXmlFile setTextContent " + xpath + "=" + value);
        }
        XmlInputStreamUtils.writeDocument(doc, destFile);
        logger.info("writeXmlFile write file " + destFile + " end.");
    }

    /**
     * Expects xpath to start with "//" and its first step to exist. Each later step is looked up
     * from the root, and when it is missing, a new element with that name is appended to the
     * element found for the previous step. The lookup is then repeated so the next step builds on
     * it. Example: "//web-app/servlet/init-param" with only web-app present appends servlet to
     * web-app, then init-param to servlet, and returns that init-param.
     */
    private static Element createElement(String xpath, Document doc) {
        String[] eleArr = xpath.substring(2).split("/");
        String tmpxpath = "//" + eleArr[0];
        Element first = XmlUtil.getElementByXPath("//" + eleArr[0], doc);
        for (int i = 1; i < eleArr.length; i++) {
            tmpxpath = tmpxpath + "/" + eleArr[i];
            Element tmpe = XmlUtil.getElementByXPath(tmpxpath, doc);
            if(tmpe == null) {
                Element child = doc.createElement(eleArr[i]);
                first.appendChild(child);
            }
            first = XmlUtil.getElementByXPath(tmpxpath, doc);
        }
        return first;
    }

    public static void writeXmlPropFile(File in, String xpath, String teleName, String attrName, String value, File destFile,
                                        boolean isCreate, int propType) throws FileNotFoundException {
        String content = XmlFileAppUtils.getXmlContent(in);
        Document doc = XmlUtil.readXML(content);
        Element element = null;
        if (isCreate) {
            Element parent = XmlUtil.getElementByXPath(xpath, doc);
            if (parent == null) {
                parent = createElement(xpath, doc);
                // The parent is looked up again after creation, so the element used is the first
                // node the path now matches.
                parent = XmlUtil.getElementByXPath(xpath, doc);
            }
            // propType 0 reuses the teleName child whose name attribute equals attrName, so a
            // repeated call updates it rather than adding a second one.
            if (propType == 0) {
                String eleXpath = xpath + "/" + teleName + "[@name=\"" + attrName + "\"]";
                element = XmlUtil.getElementByXPath(eleXpath, doc);
            } else if (propType == 1) {
                // propType 1 matches on an aliases attribute equal to value, and an existing match
                // ends the call without writing anything.
                String eleXpath = xpath + "/" + teleName + "[@aliases=\"" + value + "\"]";
                element = XmlUtil.getElementByXPath(eleXpath, doc);
                if (element != null) {
                    return;
                }
            }
            if (element == null) {
                element = doc.createElement(teleName);
            }
            // appendChild on a node already in parent moves it to the end of parent rather than
            // copying it.
            parent.appendChild(element);
        } else {
            element = XmlUtil.getElementByXPath(xpath, doc);
            if (element == null) {
                element = createElement(xpath, doc);
            }
        }
        if (attrName != null && !attrName.trim().isEmpty()) {
            // With propType 0 the element gets name=attrName and value=value, e.g. <prop name="a"
            // value="1"/>; with propType 1, attrName itself is the attribute. Any other propType
            // with a non-blank attrName sets nothing, but the file is still written.
            if (propType == 0) {
                element.setAttribute("name", attrName);
                element.setAttribute("value", value);
            } else if (propType == 1) {
                element.setAttribute(attrName, value);
            }
        } else {
            element.setTextContent(value);
        }
        XmlInputStreamUtils.writeDocument(doc, destFile);
    }

    /**
     * Adds an init-param under xpath, or under its parent when xpath matches nothing. It gets
     * param-name "javaEncoding" and a teleName child holding value. It is created only when
     * xpath/param-name has no match; otherwise xpath/teleName takes the value. With neither xpath
     * nor its parent present, nothing is written.
     */
    public static void writeXmlInitParam(File in, String xpath, String teleName, String value, File destFile)
            throws FileNotFoundException {
        String content = XmlFileAppUtils.getXmlContent(in);
        Document doc = XmlUtil.readXML(content);
        Element element = null;
        Element parent = XmlUtil.getElementByXPath(xpath, doc);
        if (parent == null) {
            // Falls back to the parent path, e.g. "//web-app/servlet/init-param" becomes
            // "//web-app/servlet".
            String upXpath = xpath.substring(0, xpath.lastIndexOf("/"));
            parent = XmlUtil.getElementByXPath(upXpath, doc);
        }
        String eleXpath = xpath + "/param-name";
        // The param-name lookup always uses the original xpath, so when xpath had no match it
        // finds nothing and a fresh init-param is built.
        element = XmlUtil.getElementByXPath(eleXpath, doc);
        Element eleName = null;
        Element eleValue = null;
        if (parent != null) {
            if (element == null) {
                element = doc.createElement("init-param");
                parent.appendChild(element);
                eleName = doc.createElement("param-name");
                eleValue = doc.createElement(teleName);
                element.appendChild(eleName);
                element.appendChild(eleValue);
            } else {
                // An existing param-name is reused, but its text is overwritten with javaEncoding
                // below. If xpath has no teleName child, eleValue stays null and nothing is
                // written.
                eleName = element;
                eleValue = XmlUtil.getElementByXPath(xpath + "/" + teleName, doc);
            }
        }
        if (eleName == null || eleValue == null) {
            return;
        }
        eleName.setTextContent("javaEncoding");
        eleValue.setTextContent(value);
        XmlInputStreamUtils.writeDocument(doc, destFile);
    }

    /**
     * Returns "" both when xpath matches nothing and, per DOM getAttribute, when the attribute is
     * absent.
     */
    public static String getNodeAttrValue(File xmlIn, String xpath, String attrName) {
        String content = XmlFileAppUtils.getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        Element element = XmlUtil.getElementByXPath(xpath, docResult);
        if (element == null) {
            return "";
        }
        return element.getAttribute(attrName);
    }

    public static String getXmlContent(File xmlIn) {
        FileReader fileReader = new FileReader(xmlIn);
        String content = fileReader.readString();
        if (StringUtils.isNullOrEmpty(content)) {
            // An empty file becomes the bare default root, so callers can add elements to a file
            // that has no content yet.
            content = XmlFileAppUtils.TW_APP_XML_DEFAULT;
        }
        content = content.replaceAll(DOCTYPE_REGEX, "");
        // Cutting at the first < drops whitespace or other text before the XML declaration, which
        // an XML parser rejects as content in the prolog.
        content = content.substring(content.indexOf("<"));
        return content;
    }

    public static String getNodeText(File xmlIn, String xpath) {
        String content = XmlFileAppUtils.getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        // XPath string evaluation yields the text of the first matching node, or "" when nothing
        // matches.
        Object value = XmlUtil.getByXPath(xpath, docResult, XPathConstants.STRING);
        return String.valueOf(value);
    }

    public static String getNodeText(File xmlIn, String xpath, String eleName) {
        String content = XmlFileAppUtils.getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        // Works like the two-argument form, with eleName appended as a final step.
        Object value = XmlUtil.getByXPath(xpath + "/" + eleName, docResult, XPathConstants.STRING);
        return String.valueOf(value);
    }

    public static String getNodeTextAll(File xmlIn, String xpath, String eleName) {
        String content = XmlFileAppUtils.getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        NodeList nls = XmlUtil.getNodeListByXPath(xpath + "/" + eleName, docResult);
        String result = "";
        // Joins the text of all matches with commas and no trailing comma: three matches a, b, c
        // give "a,b,c", and no match gives "".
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

    /**
     * Returns the text of the first eleName descendant, at any depth, under the element at xpath,
     * or "" when there is none.
     */
    public static String getNodeNameValue(File xmlIn, String xpath, String eleName) {
        String content = XmlFileAppUtils.getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        logger.info("getNodeNameValue xml content " + content);
        logger.info("getNodeNameValue getElementByXPath " + xpath);
        Element element = XmlUtil.getElementByXPath(xpath, docResult);
        if (element == null || element.getElementsByTagName(eleName).getLength() == 0) {
            return "";
        }
        NodeList nl = element.getElementsByTagName(eleName);
        return nl.item(0).getTextContent();
    }

    /**
     * The returned element belongs to a document parsed here, so inserting it into another
     * document needs importNode, as insertElement does.
     */
    public static Element getElement(File xmlIn, String xpath) {
        String content = XmlFileAppUtils.getXmlContent(xmlIn);
        Document docResult = XmlUtil.readXML(content);
        return XmlUtil.getElementByXPath(xpath, docResult);
    }

    /**
     * Reads filepath directly rather than through getXmlContent, so neither DOCTYPE removal nor
     * the empty-file default applies. The result goes to newFile.
     */
    public static void insertElement(String filepath, String xpath, Element ele, File newFile) throws FileNotFoundException {
        File file = new File(filepath);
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
            upEle = docResult.createElement(eleArr[0]);
        }
    }

    /**
     * Prints the text of the first param-value under the jsp servlet in default-web.xml under
     * src/main/resources/output.
     */
    public static void main(String[] args) throws FileNotFoundException {
        String filepath = System.getProperty("user.dir") + "/src/main/resources/output/default-web.xml";
        File file = new File(filepath);
        Document docResult = XmlUtil.readXML(file);

        String xpath = "//" + "web-app" + "/" + "servlet"
                + "[servlet-name=\"jsp\"]/init-param[param-name=\"suppressSmap\"]";
        Element element = XmlUtil.getElementByXPath(xpath, docResult);

        xpath = "//" + "web-app" + "/" + "servlet" + "[servlet-name=\"jsp\"]";
        element = XmlUtil.getElementByXPath(xpath, docResult);

        NodeList nl = element.getElementsByTagName("param-value");
        String context = nl.item(0).getTextContent();
        System.out.println(context);
    }

}
