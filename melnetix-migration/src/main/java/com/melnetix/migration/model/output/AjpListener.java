package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * AjpListener complex type的 Java 类。
 * 
 * <p>
 * 以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="AjpListener"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.w3.org/2001/XMLSchema-instance}protocol" minOccurs="0"/&gt;
 *         &lt;element name="ajp-options" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element ref="{http://www.w3.org/2001/XMLSchema-instance}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="require-secret" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="packet-size" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element ref="{http://www.w3.org/2001/XMLSchema-instance}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="address" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="default-virtual-host" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="status" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="proxy-url" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="redirect-port" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="io-mode" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="block-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="uri-encoding" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="use-body-encoding-for-uri" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="max-parameter-count" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="max-post-size" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="parse-body-methods" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="create-time" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AjpListener", propOrder = { "protocol", "ajpOptions", "property" })
public class AjpListener {

    // Unannotated, so it maps to a child element named protocol. propOrder puts it first, before
    // ajp-options and the property list, and the written XML keeps that order.
    protected Protocol protocol;
    // The annotation renames the element to ajp-options, but propOrder still refers to the Java
    // field name ajpOptions.
    @XmlElement(name = "ajp-options")
    protected AjpOptions ajpOptions;
    // Repeated property elements, written last per propOrder.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "address")
    protected String address;
    @XmlAttribute(name = "default-virtual-host")
    protected String defaultVirtualHost;
    @XmlAttribute(name = "port")
    protected Integer port;
    @XmlAttribute(name = "status")
    protected String status;
    @XmlAttribute(name = "proxy-url")
    protected String proxyUrl;
    @XmlAttribute(name = "redirect-port")
    protected Integer redirectPort;
    @XmlAttribute(name = "io-mode")
    protected String ioMode;
    @XmlAttribute(name = "block-enabled")
    protected Boolean blockEnabled;
    @XmlAttribute(name = "uri-encoding")
    protected String uriEncoding;
    @XmlAttribute(name = "use-body-encoding-for-uri")
    protected Boolean useBodyEncodingForUri;
    @XmlAttribute(name = "max-parameter-count")
    protected Integer maxParameterCount;
    @XmlAttribute(name = "max-post-size")
    protected Integer maxPostSize;
    @XmlAttribute(name = "parse-body-methods")
    protected String parseBodyMethods;
    // Kept as a plain string, with no date parsing or format check.
    @XmlAttribute(name = "create-time")
    protected String createTime;

    /**
     * Gets the value of the protocol property.
     * 
     * @return possible object is {@link Protocol }
     * 
     */
    public Protocol getProtocol() {
        // Returns null when no protocol element was set; there is no default instance.
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *            allowed object is {@link Protocol }
     * 
     */
    public void setProtocol(Protocol value) {
        this.protocol = value;
    }

    /**
     * Gets the value of the ajpOptions property.
     * 
     * @return possible object is {@link AjpOptions }
     * 
     */
    public AjpOptions getAjpOptions() {
        // Returns null when unset. The AjpOptions defaults, such as packet size 8192, apply only
        // once an instance is set here.
        return ajpOptions;
    }

    /**
     * Sets the value of the ajpOptions property.
     * 
     * @param value
     *            allowed object is {@link AjpOptions }
     * 
     */
    public void setAjpOptions(AjpOptions value) {
        this.ajpOptions = value;
    }

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        // Created on first call so callers never get null.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the defaultVirtualHost property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultVirtualHost() {
        // "server" is returned when unset but never stored, so no default-virtual-host attribute
        // is written for it.
        if (defaultVirtualHost == null) {
            return "server";
        } else {
            return defaultVirtualHost;
        }
    }

    /**
     * Sets the value of the defaultVirtualHost property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDefaultVirtualHost(String value) {
        this.defaultVirtualHost = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getPort() {
        // Unlike redirectPort, port has no default and returns a boxed Integer, so it can be null.
        // Unboxing it into an int without a check throws NullPointerException.
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setPort(Integer value) {
        this.port = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        // Unset reads as "started", a value that is not stored.
        if (status == null) {
            return "started";
        } else {
            return status;
        }
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the proxyUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProxyUrl() {
        return proxyUrl;
    }

    /**
     * Sets the value of the proxyUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProxyUrl(String value) {
        this.proxyUrl = value;
    }

    /**
     * Gets the value of the redirectPort property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getRedirectPort() {
        // Unset returns 443. The int return cannot show whether the port was given explicitly.
        if (redirectPort == null) {
            return 443;
        } else {
            return redirectPort;
        }
    }

    /**
     * Sets the value of the redirectPort property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setRedirectPort(Integer value) {
        this.redirectPort = value;
    }

    /**
     * Gets the value of the ioMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIoMode() {
        // Unset reads as "nio".
        if (ioMode == null) {
            return "nio";
        } else {
            return ioMode;
        }
    }

    /**
     * Sets the value of the ioMode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIoMode(String value) {
        this.ioMode = value;
    }

    /**
     * Gets the value of the blockEnabled property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isBlockEnabled() {
        // Unset reads as true.
        if (blockEnabled == null) {
            return true;
        } else {
            return blockEnabled;
        }
    }

    /**
     * Sets the value of the blockEnabled property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setBlockEnabled(Boolean value) {
        this.blockEnabled = value;
    }

    /**
     * Gets the value of the uriEncoding property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUriEncoding() {
        // The default "GBK" applies only on read; the attribute is absent from the output unless
        // set.
        if (uriEncoding == null) {
            return "GBK";
        } else {
            return uriEncoding;
        }
    }

    /**
     * Sets the value of the uriEncoding property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUriEncoding(String value) {
        this.uriEncoding = value;
    }

    /**
     * Gets the value of the useBodyEncodingForUri property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isUseBodyEncodingForUri() {
        // Unset reads as false. An explicit false is still written, since only null is omitted.
        if (useBodyEncodingForUri == null) {
            return false;
        } else {
            return useBodyEncodingForUri;
        }
    }

    /**
     * Sets the value of the useBodyEncodingForUri property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUseBodyEncodingForUri(Boolean value) {
        this.useBodyEncodingForUri = value;
    }

    /**
     * Gets the value of the maxParameterCount property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getMaxParameterCount() {
        // Unset returns 10000.
        if (maxParameterCount == null) {
            return 10000;
        } else {
            return maxParameterCount;
        }
    }

    /**
     * Sets the value of the maxParameterCount property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setMaxParameterCount(Integer value) {
        this.maxParameterCount = value;
    }

    /**
     * Gets the value of the maxPostSize property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getMaxPostSize() {
        // 2097152 is 2 * 1024 * 1024, returned when unset and not stored.
        if (maxPostSize == null) {
            return 2097152;
        } else {
            return maxPostSize;
        }
    }

    /**
     * Sets the value of the maxPostSize property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setMaxPostSize(Integer value) {
        this.maxPostSize = value;
    }

    /**
     * Gets the value of the parseBodyMethods property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParseBodyMethods() {
        // Unset reads as "POST". A caller that sets several methods passes them in this single
        // string.
        if (parseBodyMethods == null) {
            return "POST";
        } else {
            return parseBodyMethods;
        }
    }

    /**
     * Sets the value of the parseBodyMethods property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setParseBodyMethods(String value) {
        this.parseBodyMethods = value;
    }

    /**
     * Gets the value of the createTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCreateTime() {
        // No default, so this returns null until set.
        return createTime;
    }

    /**
     * Sets the value of the createTime property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCreateTime(String value) {
        this.createTime = value;
    }

}
