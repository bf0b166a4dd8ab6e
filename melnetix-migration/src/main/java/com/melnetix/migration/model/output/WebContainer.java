/*
 * JAXB-bound model of a web-container configuration element, holding an access log, virtual hosts,
 * HTTP and AJP listeners, properties, and a set of scalar attributes. With field access, the XML
 * binding reads and writes the fields directly, so getter defaults never reach the marshalled XML
 * and null fields are left out. The four list getters create an empty list when the field is null
 * and return that live list, so callers add entries through it. The list setters replace the list,
 * and a list set to null is recreated empty on the next get.
 */
package com.melnetix.migration.model.output;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child elements are written in the propOrder sequence; the attribute fields are not listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebContainer", propOrder = {
    "accessLog",
    "virtualHost",
    "httpListener",
    "ajpListener",
    "property"
})
public class WebContainer {

    @XmlElement(name = "access-log", required = true)
    protected AccessLog accessLog;
    @XmlElement(name = "virtual-host", required = true)
    protected List<VirtualHost> virtualHost;
    @XmlElement(name = "http-listener", required = true)
    protected List<HttpListener> httpListener;
    @XmlElement(name = "ajp-listener")
    protected List<AjpListener> ajpListener;
    // Has no annotation, so its element name comes from the field name, one element per list
    // entry.
    protected List<Property> property;
    @XmlAttribute(name = "jsp-development")
    protected Boolean jspDevelopment;
    @XmlAttribute(name = "parameter-encoding", required = true)
    protected String parameterEncoding;
    @XmlAttribute(name = "response-encoding", required = true)
    protected String responseEncoding;
    @XmlAttribute(name = "jvm-route")
    protected String jvmRoute;
    @XmlAttribute(name = "session-timeout")
    protected Integer sessionTimeout;
    @XmlAttribute(name = "hostnameVerifier")
    protected String hostnameVerifier;
    @XmlAttribute(name = "hung-thread-threshold")
    protected BigInteger hungThreadThreshold;
    
    // Returns the field as stored; no access log is created, so this may be null.
    public AccessLog getAccessLog() {
		return accessLog;
	}

	public void setAccessLog(AccessLog accessLog) {
		this.accessLog = accessLog;
	}

	// Keeps the new list in the field, so later calls return the same instance and any additions
	// are marshalled.
	public List<VirtualHost> getVirtualHost() {
		if(this.virtualHost == null) {
			this.virtualHost = new ArrayList<>();
		}
		return virtualHost;
	}

	public List<HttpListener> getHttpListener() {
		if(httpListener == null) {
			httpListener = new ArrayList<>();
		}
		return httpListener;
	}

	public List<AjpListener> getAjpListener() {
		if(ajpListener == null) {
			ajpListener = new ArrayList<>();
		}
		return ajpListener;
	}

	public List<Property> getProperty() {
		if(property == null) {
			property = new ArrayList<>();
		}
		return property;
	}

	/**
     * 获取jspDevelopment属性的值。
     * 
     */
    public boolean isJspDevelopment() {
        // An unset flag reads as false here, but the field stays null and the attribute is still
        // left out of the output.
        if (jspDevelopment == null) {
            return false;
        } else {
            return jspDevelopment;
        }
    }

    /**
     * 设置jspDevelopment属性的值。
     * 
     */
    public void setJspDevelopment(Boolean value) {
        this.jspDevelopment = value;
    }

    /**
     * 获取parameterEncoding属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParameterEncoding() {
        return parameterEncoding;
    }

    /**
     * 设置parameterEncoding属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParameterEncoding(String value) {
        this.parameterEncoding = value;
    }

    /**
     * 获取responseEncoding属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseEncoding() {
        return responseEncoding;
    }

    /**
     * 设置responseEncoding属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseEncoding(String value) {
        this.responseEncoding = value;
    }

    /**
     * 获取jvmRoute属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJvmRoute() {
        return jvmRoute;
    }

    /**
     * 设置jvmRoute属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJvmRoute(String value) {
        this.jvmRoute = value;
    }

    /**
     * 获取sessionTimeout属性的值。
     * 
     */
    public int getSessionTimeout() {
        // Gives 30 when unset without storing it, so the marshalled element carries no
        // session-timeout attribute.
        if (sessionTimeout == null) {
            return 30;
        } else {
            return sessionTimeout;
        }
    }

    /**
     * 设置sessionTimeout属性的值。
     * 
     */
    public void setSessionTimeout(Integer value) {
        this.sessionTimeout = value;
    }

	public String getHostnameVerifier() {
		return hostnameVerifier;
	}

	public void setHostnameVerifier(String hostnameVerifier) {
		this.hostnameVerifier = hostnameVerifier;
	}

	// Replaces the list rather than copying it, so later changes to the caller's list also change
	// this object.
	public void setVirtualHost(List<VirtualHost> virtualHost) {
		this.virtualHost = virtualHost;
	}

	public void setHttpListener(List<HttpListener> httpListener) {
		this.httpListener = httpListener;
	}

	public void setAjpListener(List<AjpListener> ajpListener) {
		this.ajpListener = ajpListener;
	}

	public void setProperty(List<Property> property) {
		this.property = property;
	}

	// Unlike isJspDevelopment, returns null when unset, so callers can tell "not set" apart from
	// false.
	public Boolean getJspDevelopment() {
		return jspDevelopment;
	}

	// Stored as BigInteger with no default, so this returns null unless the attribute was read or
	// set.
	public BigInteger getHungThreadThreshold() {
		return hungThreadThreshold;
	}

	public void setHungThreadThreshold(BigInteger hungThreadThreshold) {
		this.hungThreadThreshold = hungThreadThreshold;
	}
}
