/*
 * Reads XML from input streams into strings, DOM elements or nested maps, and writes values into a
 * DOM Document that is then saved to a file. Every stream read goes through getXmlContent, which
 * decodes UTF-8, strips the DOCTYPE and returns text that hutool XmlUtil parses. Each stream-based
 * read runs the stream to its end, so one stream serves one such call. The deep read turns a slash
 * path into a tree of maps holding "name" plus either "value" or "children", and the deep write
 * walks that same tree to fill matching or new elements. Each write method ends by saving the
 * whole document with writeDocument, overwriting the destination file.
 */
package com.melnetix.migration.utils;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPathConstants;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlInputStreamUtils {
    private static final Logger logger = Logger.getLogger(XmlFileUtils.class);

    /**
     * The (?is) flags make the match case-insensitive and let it span line breaks; the lazy .*?
     * stops at the first '>' after <!DOCTYPE.
     */
    public static String DOCTYPE_REGEX = "(?is)<!DOCTYPE.*?>";

    /**
     * getXmlContent parses this instead when the input is empty: a bare melnetix-ejb-jar root.
     */
    public static String TW_EJB_JAR_XML_DEFAULT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<melnetix-ejb-jar>\n" +
            "</melnetix-ejb-jar>";

    /**
     * 通过XML文档对象，将指定数据写入XML文件中
     * @param xNode 输出的XPATH
     * @param xText 输出的标签名称
     * @param xAttribute 输出的属性名称
     * @param sText 写入的数据内容
     * @param writeTxt 输出文件
     */
    public static void writeXmlFileByDocument(Document document, String xNode, String xText, String xAttribute, String sText, File writeTxt) throws FileNotFoundException {
        // 获取对应标签的Element
        String pathXpath = xNode+"/"+xText;
        // getElementByXPath yields the first match, so when there are several xText elements only
        // the first one is changed.
        Element element = cn.hutool.core.util.XmlUtil.getElementByXPath(pathXpath,document);
        // 判断是否有标签，若没有则创建；
        if(element == null) {
            element = document.createElement(xText);
            // When xText is missing, xNode must match an element, or appendChild is called on
            // null.
            cn.hutool.core.util.XmlUtil.getElementByXPath(xNode,document).appendChild(element);
        }
        // A null or blank attribute name writes sText as the element's text, replacing its
        // children; otherwise sText goes into that attribute.
        if (xAttribute != null && xAttribute.trim().length() > 0) {
            element.setAttribute(xAttribute, sText);
        } else {
            element.setTextContent(sText);
        }
        writeDocument(document, writeTxt);
    }

    /**
     * Appends one new node element per entry of nodeTexts beyond those already present, and
     * existing node elements keep their content. For example, with 2 existing node elements and 3
     * texts, only text 2 is written, into a new element under the third nTxpath match.
     */
    public static void writeXmlFileByDocuments(Document document, String nTxpath, String node, String item, List<String> nodeTexts, File destFile) throws FileNotFoundException {
        String pathXpath = nTxpath+"/"+node;
        // 获取对应路径下的标签
        NodeList parenList = cn.hutool.core.util.XmlUtil.getNodeListByXPath(nTxpath, document);
        List<Element> parenElements = cn.hutool.core.util.XmlUtil.transElements(parenList);
        // 获取对应标签的NodeList
        NodeList nodeList = cn.hutool.core.util.XmlUtil.getNodeListByXPath(pathXpath,document);
        List<Element> elements = cn.hutool.core.util.XmlUtil.transElements(nodeList);
        // 补齐缺少的标签并写入内容
        for (int i = 0; i < nodeTexts.size(); i++) {
            if (elements.size() <= i) {
                Element element = document.createElement(node);
                // Entry i goes under the i-th nTxpath match, so nTxpath must match more than i
                // elements or get throws IndexOutOfBoundsException.
                parenElements.get(i).appendChild(element);
                if (item != null && item.trim().length() > 0) {
                    element.setAttribute(item, nodeTexts.get(i));
                } else {
                    element.setTextContent(nodeTexts.get(i));
                }
            }
        }
        writeDocument(document, destFile);
    }
    
    /**
     * Makes sure nTxpath has a node child by adding an empty one to the first nTxpath match when
     * none is found, then saves.
     */
    public static void writeXmlFileByDocument(Document document, String nTxpath, String node, File destFile) throws FileNotFoundException {
        String pathXpath = nTxpath+"/"+node;
        // 获取对应标签的Element
        Element element = cn.hutool.core.util.XmlUtil.getElementByXPath(pathXpath,document);
        // 判断是否有标签，若没有则创建；
        if(element == null) {
            element = document.createElement(node);
            cn.hutool.core.util.XmlUtil.getElementByXPath(nTxpath,document).appendChild(element);
        }
        writeDocument(document, destFile);
    }
    /**
     * Only the size of addElements is used: empty node elements are appended under the first
     * nTxpath match until their count reaches it, e.g. 1 existing and 3 given adds 2.
     */
    public static void writeXmlFileByDocuments(Document document, String nTxpath, String node, List<Element> addElements, File destFile) throws FileNotFoundException {
        String pathXpath = nTxpath+"/"+node;
        // 获取对应标签的Element
        NodeList nodeList = cn.hutool.core.util.XmlUtil.getNodeListByXPath(pathXpath,document);
        List<Element> elements = cn.hutool.core.util.XmlUtil.transElements(nodeList);
        for (int i = 0; i < addElements.size(); i++) {
            // 判断输出的文件是否有对应标签，若没有则创建
            if (i >= elements.size()) {
                Element element = document.createElement(node);
                cn.hutool.core.util.XmlUtil.getElementByXPath(nTxpath,document).appendChild(element);
            }
        }

        writeDocument(document, destFile);
    }

    /**
     * 将输入流转化为XML格式的字符串
     */
    public static String getXmlContent(InputStream xmlIn) {
        StringBuilder sb = new StringBuilder();
        // Reads UTF-8. readLine drops line breaks, so each line is given back a "\n".
        BufferedReader br = new BufferedReader(new InputStreamReader(xmlIn, StandardCharsets.UTF_8));
        // A read error is only printed, and whatever was read before it is still processed.
        try {
            String str;
            while ((str = br.readLine()) != null) {
                sb.append(str).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String xmlStr = sb.toString();
        if (StringUtils.isNullOrEmpty(xmlStr)) {
            xmlStr = TW_EJB_JAR_XML_DEFAULT;   // 当输入内容为空时，使用初始化文本；
        }
        // 去除XML文档中的Dtd部分
        xmlStr = xmlStr.replaceAll(DOCTYPE_REGEX, "");
        // Drops anything before the first '<', such as leading whitespace or a byte order mark the
        // decoder keeps; text with no '<' makes indexOf return -1 and substring throw.
        xmlStr = xmlStr.substring(xmlStr.indexOf("<"));
        return xmlStr;
    }

    /**
     * 根据XPath读取指定标签的内容
     * @param xmlIn 输入流
     * @param xPath xPath
     * @param eleName 标签名称
     */
    public static String getNodeText(InputStream xmlIn, String xPath, String eleName) {
        String xmlStr = getXmlContent(xmlIn);
        Document docResult = cn.hutool.core.util.XmlUtil.readXML(xmlStr);
        // XPathConstants.STRING gives the string value of the first match, which is an empty
        // string when nothing matches.
        Object text = cn.hutool.core.util.XmlUtil.getByXPath(xPath + "/" + eleName, docResult, XPathConstants.STRING);
        return String.valueOf(text);
    }

    /**
     * 通过XPath读取一组标签的内容
     * @param xmlIn 输入流
     * @param xPath xPath
     * @param eleName 标签名称
     */
    public static List<String> getNodeTexts(InputStream xmlIn, String xPath, String eleName) {
        String xmlStr = getXmlContent(xmlIn);
        Document docResult = cn.hutool.core.util.XmlUtil.readXML(xmlStr);
        NodeList nodeList = cn.hutool.core.util.XmlUtil.getNodeListByXPath(xPath+ "/" +eleName, docResult);
        List<Element> elements = cn.hutool.core.util.XmlUtil.transElements(nodeList);
        List<String> strings = new ArrayList<>();
        for (Element element : elements) {  // 遍历对应的标签
            // getTextContent joins the text of all descendants, not only direct text.
            String content = element.getTextContent();
            strings.add(content);
        }
        return strings;
    }

    /**
     * 通过XPath获取对应一组标签的Element
     * @param xmlIn 输入流
     * @param xPath xPath
     * @param eleName 标签名称
     */
    public static List<Element> getElements(InputStream xmlIn, String xPath, String eleName) {
        // Each overload that takes a stream reads it to the end, so the same stream cannot feed a
        // second call.
        String xmlStr = getXmlContent(xmlIn);
        Document docResult = cn.hutool.core.util.XmlUtil.readXML(xmlStr);
        NodeList nodeList = cn.hutool.core.util.XmlUtil.getNodeListByXPath(xPath+ "/" +eleName, docResult);
        return cn.hutool.core.util.XmlUtil.transElements(nodeList);
    }

    /**
     * 通过XPath获取对应一组标签的Element
     * @param xmlIn 输入流
     * @param xPath xPath
     */
    public static List<Element> getElements(InputStream xmlIn, String xPath) {
        String xmlStr = getXmlContent(xmlIn);
        Document docResult = cn.hutool.core.util.XmlUtil.readXML(xmlStr);
        NodeList nodeList = cn.hutool.core.util.XmlUtil.getNodeListByXPath(xPath, docResult);
        return cn.hutool.core.util.XmlUtil.transElements(nodeList);
    }

    /**
     * xPath is evaluated relative to the given element, which lets deepReadNodeTextByXPath descend
     * without reading the stream again.
     */
    public static List<Element> getElements(Element docResult, String xPath) {
        NodeList nodeList = cn.hutool.core.util.XmlUtil.getNodeListByXPath(xPath, docResult);
        return cn.hutool.core.util.XmlUtil.transElements(nodeList);
    }

    /**
     * 深度读取，解析xPath，通过递归算法获取输入流中的数据内容
     * @param xmlIn 输入流
     * @param source 父节点，为空时从输入流读取
     * @param xPath 配置的xPath
     * @param eleName 标签名称
     * @param index xPath索引
     */
    public static List<Map<String, Object>> deepReadNodeTextByXPath(InputStream xmlIn, Element source, String xPath, String eleName, Integer index) {
        // 处理XPath
        String newXPath = xPath + "/" + eleName;
        // substring(1) drops the leading '/'; e.g. xPath "/a" with eleName "#g/b@c" gives the
        // segments a, #g and b@c.
        String[] xPathArr = newXPath.substring(1).split("/");

        List<Map<String, Object>> dataMaps = new ArrayList<>();
        // A segment starting with '#' matches no element and becomes a grouping map named after
        // the rest, whose children are read from the same source. It must not be the last segment,
        // or index+1 runs past the array.
        if (!xPathArr[index].substring(0, 1).equals("#")) {
            // 替换@标签为正常路径标签
            String item = xPathArr[index].replace("@", "/");
            List<Element> elements;
            if (source == null) {
                // With no parent element yet, the stream is parsed and a relative path such as a
                // matches the document's root. Deeper levels pass the matched element, so the
                // stream is read once.
                elements = getElements(xmlIn, item);
            } else {
                elements = getElements(source, item);
            }
            for (Element element : elements) {
                Map<String, Object> entity = new HashMap<>();
                entity.put("name", element.getTagName());
                // In the example, root a gets children [g], g gets the c matches under a via b/c,
                // and each c is a leaf holding its text as value.
                if (index + 1 >= xPathArr.length) {
                    entity.put("value", element.getTextContent());
                } else {
                    List<Map<String, Object>> children = deepReadNodeTextByXPath(xmlIn, element, xPath, eleName, index + 1);
                    entity.put("children", children);    // 未到达最后一级时递归读取子节点
                }
                dataMaps.add(entity);
            }
        } else {
            Map<String, Object> entity = new HashMap<>();
            entity.put("name", xPathArr[index].substring(1));
            List<Map<String, Object>> children = deepReadNodeTextByXPath(xmlIn, source, xPath, eleName, index + 1);
            entity.put("children", children);
            dataMaps.add(entity);
        }
        return dataMaps;
    }

    /**
     * 深度写入，解析xPath，通过递归算法将数据内容写入文档
     * @param document 输出文档对象
     * @param nodeTexts 需要输出的数据内容
     * @param nTxpath 输出的xPath
     * @param node 输出需要替换的节点
     * @param item 输出的属性名称，为空时写入文本内容
     * @param eleName 输入的标签路径
     * @param destFile 输出文件
     */
    public static void deepWriteNodeTextByXPath(Document document, List<Map<String, Object>> nodeTexts, String nTxpath, String node, String item, String eleName, File destFile) {
        // Starts at index -1, so levels write into this nTxpath element itself until a map named
        // like the first eleName segment is met.
        Element element = cn.hutool.core.util.XmlUtil.getElementByXPath(nTxpath, document);
        deepWriteNodeTextByXPath(document, element, nodeTexts, nTxpath, node, item, eleName, -1, destFile);
    }

    /**
     * 深度写入，解析xPath，通过递归算法将数据内容写入文档
     * @param document 输出文档对象
     * @param parenNode 输出的父节点
     * @param nodeTexts 需要输出的数据内容
     * @param nTxpath 输出的xPath
     * @param node 输出需要替换的节点
     * @param item 输出的属性名称，为空时写入文本内容
     * @param eleName 输入的标签路径
     * @param index 输出节点路径的索引
     * @param destFile 输出文件
     */
    public static void deepWriteNodeTextByXPath(Document document, Element parenNode, List<Map<String, Object>> nodeTexts, String nTxpath, String node, String item, String eleName, Integer index, File destFile) {
        // eleName is the read-side path and node the write-side path; at each depth, index picks
        // the tag from node.
        String[] eleNames = eleName.split("/");
        String[] itemNames = node.split("/");
        for (int i = 0; i < nodeTexts.size(); i++) {
            Map<String, Object> nodeText = nodeTexts.get(i);
            Element element;
            // 去除名称前缀，判断当前节点是父节点还是子节点
            int markIndex = eleNames[0].lastIndexOf("@") + 1;   // 获取标签的前缀的最后下标
            if (nodeText.get("name").equals(eleNames[0].substring(markIndex))) {
                index = 0;
            }
            if (index >= 0) {
                // getElementsByTagName searches all descendants, not only children, and the i-th
                // one is paired with the i-th map.
                NodeList nodeList = parenNode.getElementsByTagName(itemNames[index]);
                List<Element> elements = cn.hutool.core.util.XmlUtil.transElements(nodeList);
                try {
                    element = elements.get(i);  // 当需要输出的xml文件对应节点不足时，直接抛出异常
                } catch (Exception e) {     // 捕获异常，并创建对应标签；
                    // A missing i-th element is created and appended to parenNode; e.g. 2 maps
                    // with only 1 existing x adds a second x.
                    element = document.createElement(itemNames[index]);
                    parenNode.appendChild(element);
                }
            } else {
                // Before the first-segment match, a map writes into parenNode itself rather than
                // into a child element.
                element = parenNode;
            }
            List<Map<String, Object>> children = (List<Map<String, Object>>) nodeText.get("children");
            if (children != null) {
                // Deeper maps use the next node segment, so data nested deeper than node's
                // segments runs past itemNames. With node "x/y" and data a{c="v"} where eleName
                // starts with "a", v lands in the first y under the first x.
                deepWriteNodeTextByXPath(document, element, children, nTxpath, node, item, eleName, index >= 0 ? index + 1 : index, destFile);
            } else {
                if (item != null && item.trim().length() > 0) {
                    // value is cast to String, as the deep read stores text content there.
                    element.setAttribute(item, (String) nodeText.get("value"));
                } else {
                    element.setTextContent((String) nodeText.get("value"));
                }
            }
        }
        // Every recursive call rewrites the file, so nested data writes it several times. A write
        // error is passed on to the caller.
        try {
            writeDocument(document, destFile);
        } catch (Exception e) {
            throw new IORuntimeException(e);
        }
    }

    /**
     * Writes the document to destFile as UTF-8 with an indent of 1, closing the file afterwards.
     */
    public static void writeDocument(Node document, File destFile) throws FileNotFoundException {
        // FileOutputStream creates or truncates destFile, so the file holds only the newly written
        // document; it throws FileNotFoundException when the path cannot be opened.
        FileOutputStream out = new FileOutputStream(destFile);
        try {
            cn.hutool.core.util.XmlUtil.write(document, out, "UTF-8", 1);
        } finally {
            IoUtil.close(out);
        }
    }
}
