/*
 * Holds the JAXB form of the http-options element written under an http-listener. Field access
 * maps each annotated field to an XML attribute of the given name. The property list becomes
 * repeated child elements named after the field, in propOrder order. Callers fill the object only
 * through the setters, and any attribute left null is omitted when the object is marshalled, so
 * only values set during migration appear in the output.
 */
package com.melnetix.migration.model.output;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * HttpOptions complex type的 Java 类：http-listener 下的 http-options 元素。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpOptions", propOrder = { "property" })
public class HttpOptions {

    // Written as zero or more property child elements; a null list produces none.
    protected List<Property> property;
    @XmlAttribute(name = "compressable-mime-type")
    protected String compressableMimeType;
    @XmlAttribute(name = "compression")
    protected String compression;
    @XmlAttribute(name = "compression-min-size")
    protected Integer compressionMinSize;
    @XmlAttribute(name = "disable-upload-timeout")
    protected Boolean disableUploadTimeout;
    @XmlAttribute(name = "max-http-header-size")
    protected Integer maxHttpHeaderSize;
    @XmlAttribute(name = "max-keep-alive-requests")
    protected Integer maxKeepAliveRequests;
    @XmlAttribute(name = "no-compression-user-agents")
    protected String noCompressionUserAgents;
    @XmlAttribute(name = "restricted-user-agents")
    protected String restrictedUserAgents;

    public void setCompressableMimeType(String value) {
        this.compressableMimeType = value;
    }

    public void setCompression(String value) {
        this.compression = value;
    }

    public void setCompressionMinSize(Integer value) {
        this.compressionMinSize = value;
    }

    public void setDisableUploadTimeout(Boolean value) {
        this.disableUploadTimeout = value;
    }

    public void setMaxHttpHeaderSize(Integer value) {
        this.maxHttpHeaderSize = value;
    }

    public void setMaxKeepAliveRequests(Integer value) {
        this.maxKeepAliveRequests = value;
    }

    public void setNoCompressionUserAgents(String value) {
        this.noCompressionUserAgents = value;
    }

    public void setRestrictedUserAgents(String value) {
        this.restrictedUserAgents = value;
    }

}
