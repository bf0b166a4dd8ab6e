/*
 * JAXB model of one http-listener element. With field access, JAXB reads and writes the fields
 * directly: protocol, ssl, advance, property and the renamed httpOptions become child elements in
 * propOrder, and each @XmlAttribute field becomes an attribute. Every field is an object type, so
 * unset values stay null and are left out of the output.
 */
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
 * HttpListener complex type的 Java 类：http-listener 元素，子元素 protocol、ssl、http-options、advance、property。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpListener", propOrder = { "protocol", "ssl", "httpOptions", "advance", "property" })
public class HttpListener {

    protected Protocol protocol;
    protected Ssl ssl;
    // propOrder names the Java field httpOptions, while the element itself is written as
    // http-options.
    @XmlElement(name = "http-options")
    protected HttpOptions httpOptions;
    protected Advance advance;
    // Repeated property child elements, written in list order.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "address")
    protected String address;
    @XmlAttribute(name = "default-virtual-host")
    protected String defaultVirtualHost;
    // Integer rather than int, so an unset port is left out instead of being written as 0.
    @XmlAttribute(name = "port")
    protected Integer port;
    @XmlAttribute(name = "status")
    protected String status;
    @XmlAttribute(name = "proxy-url")
    protected String proxyUrl;
    // Written as an integer attribute, so a port held as text has to be converted before it is
    // set.
    @XmlAttribute(name = "redirect-port")
    protected Integer redirectPort;
    @XmlAttribute(name = "io-mode")
    protected String ioMode;
    // Boolean so the attribute can be absent; a set value is written as true or false.
    @XmlAttribute(name = "ssl-enabled")
    protected Boolean sslEnabled;
    @XmlAttribute(name = "http2-enabled")
    protected Boolean http2Enabled;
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

    public Protocol getProtocol() {
        return protocol;
    }

    // Setters store the reference as given, with no copy or check.
    public void setProtocol(Protocol value) {
        this.protocol = value;
    }

    public Ssl getSsl() {
        return ssl;
    }

    public void setSsl(Ssl value) {
        this.ssl = value;
    }

    public HttpOptions getHttpOptions() {
        return httpOptions;
    }

    public void setHttpOptions(HttpOptions value) {
        this.httpOptions = value;
    }

    public void setAdvance(Advance value) {
        this.advance = value;
    }

    // Created on the first call and returned live, so callers fill the list by adding to it; there
    // is no setter.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public void setDefaultVirtualHost(String value) {
        this.defaultVirtualHost = value;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setProxyUrl(String value) {
        this.proxyUrl = value;
    }

    public void setRedirectPort(Integer value) {
        this.redirectPort = value;
    }

    public void setIoMode(String value) {
        this.ioMode = value;
    }

    public void setSslEnabled(Boolean value) {
        this.sslEnabled = value;
    }

    public void setHttp2Enabled(Boolean value) {
        this.http2Enabled = value;
    }

    public void setUriEncoding(String value) {
        this.uriEncoding = value;
    }

    public void setUseBodyEncodingForUri(Boolean value) {
        this.useBodyEncodingForUri = value;
    }

    public void setMaxParameterCount(Integer value) {
        this.maxParameterCount = value;
    }

    public void setMaxPostSize(Integer value) {
        this.maxPostSize = value;
    }

    public void setParseBodyMethods(String value) {
        this.parseBodyMethods = value;
    }

}
