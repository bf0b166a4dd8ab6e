/*
 * Holds the protocol settings of a server connector as an XML-bound object: each boxed field maps
 * to one XML attribute, and the property list maps to repeated property child elements. Because
 * access is by field, marshalling reads the fields directly, so an unset (null) field is left out
 * of the output. The getters do not behave the same way: most substitute the schema default for
 * null, the three with no schema default return null, and the string getters return an empty
 * string. Setters store the given value as is, including null.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <pre>
 * &lt;complexType name="Protocol">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="allow-host-referer-header" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *       &lt;attribute name="allow-ip-referer-header" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *       &lt;attribute name="not-allow-HTTP-methods" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *       &lt;attribute name="async-timeout" type="{http://www.w3.org/2001/XMLSchema}int" default="10000" />
 *       &lt;attribute name="enable-lookups" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="max-header-count" type="{http://www.w3.org/2001/XMLSchema}int" default="100" />
 *       &lt;attribute name="use-ipv-hosts" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="xpowered-by" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="backlog" type="{http://www.w3.org/2001/XMLSchema}int" default="100" />
 *       &lt;attribute name="accept-thread-count" type="{http://www.w3.org/2001/XMLSchema}int" default="1" />
 *       &lt;attribute name="connection-timeout" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="keep-alive-timeout" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="max-threads" type="{http://www.w3.org/2001/XMLSchema}int" default="200" />
 *       &lt;attribute name="min-spare-threads" type="{http://www.w3.org/2001/XMLSchema}int" default="10" />
 *       &lt;attribute name="processor-cache" type="{http://www.w3.org/2001/XMLSchema}int" default="200" />
 *       &lt;attribute name="tcp-no-delay" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="max-connections" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Protocol", propOrder = {
    "property"
})
public class Protocol {

    // Has no annotation, so field access binds it as the repeated property element, the only entry
    // in propOrder; it stays null until getProperty creates it or unmarshalling fills it.
    protected List<Property> property;
    // Each string attribute field is null when the attribute was absent; its getter turns that
    // null into an empty string, matching the schema default.
    @XmlAttribute(name = "allow-host-referer-header")
    protected String allowHostRefererHeader;
    @XmlAttribute(name = "allow-ip-referer-header")
    protected String allowIpRefererHeader;
    @XmlAttribute(name = "not-allow-HTTP-methods")
    protected String notAllowHTTPMethods;
    // Kept as a boxed Integer so that an absent attribute (null) differs from any explicit number;
    // the primitive-returning getter supplies the default.
    @XmlAttribute(name = "async-timeout")
    protected Integer asyncTimeout;
    @XmlAttribute(name = "enable-lookups")
    protected Boolean enableLookups;
    @XmlAttribute(name = "max-header-count")
    protected Integer maxHeaderCount;
    @XmlAttribute(name = "use-ipv-hosts")
    protected Boolean useIpvHosts;
    @XmlAttribute(name = "xpowered-by")
    protected Boolean xpoweredBy;
    @XmlAttribute(name = "backlog")
    protected Integer backlog;
    @XmlAttribute(name = "accept-thread-count")
    protected Integer acceptThreadCount;
    // Neither this attribute nor keep-alive-timeout or max-connections has a schema default, so
    // their getters return the raw Integer, null included.
    @XmlAttribute(name = "connection-timeout")
    protected Integer connectionTimeout;
    @XmlAttribute(name = "keep-alive-timeout")
    protected Integer keepAliveTimeout;
    @XmlAttribute(name = "max-threads")
    protected Integer maxThreads;
    @XmlAttribute(name = "min-spare-threads")
    protected Integer minSpareThreads;
    @XmlAttribute(name = "processor-cache")
    protected Integer processorCache;
    @XmlAttribute(name = "tcp-no-delay")
    protected Boolean tcpNoDelay;
    @XmlAttribute(name = "max-connections")
    protected Integer maxConnections;

    /**
     * 获取property属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link Property }
     * 
     */
    public List<Property> getProperty() {
        // Created lazily, so callers can add items without a null check. Once created, the list
        // stays even if it is empty, and an empty list marshals to no property elements.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        // Returns the live list rather than a copy, so adding or removing items through it changes
        // what this object marshals.
        return this.property;
    }

    /**
     * 获取allowHostRefererHeader属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getAllowHostRefererHeader() {
        if (allowHostRefererHeader == null) {
            // Null and an explicit empty string both read back as empty here, but only the
            // explicit one is written as an attribute on marshalling.
            return "";
        } else {
            return allowHostRefererHeader;
        }
    }

    /**
     * 将allowHostRefererHeader属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setAllowHostRefererHeader(String value) {
        // Passing null removes the attribute from marshalled output and makes the getter fall back
        // to an empty string.
        this.allowHostRefererHeader = value;
    }

    /**
     * 获取allowIpRefererHeader属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getAllowIpRefererHeader() {
        // Same null-to-empty rule as the other string attributes.
        if (allowIpRefererHeader == null) {
            return "";
        } else {
            return allowIpRefererHeader;
        }
    }

    /**
     * 将allowIpRefererHeader属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setAllowIpRefererHeader(String value) {
        this.allowIpRefererHeader = value;
    }

    /**
     * 获取notAllowHTTPMethods属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getNotAllowHTTPMethods() {
        // Same null-to-empty rule; the value is passed through as one string and is not split
        // here.
        if (notAllowHTTPMethods == null) {
            return "";
        } else {
            return notAllowHTTPMethods;
        }
    }

    /**
     * 将notAllowHTTPMethods属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setNotAllowHTTPMethods(String value) {
        this.notAllowHTTPMethods = value;
    }

    /**
     * 获取asyncTimeout属性的值。
     * 
     */
    public int getAsyncTimeout() {
        // Example: input with no async-timeout attribute leaves the field null, so this returns
        // 10000, yet the re-marshalled XML still omits the attribute because output reads the
        // field, not this getter.
        if (asyncTimeout == null) {
            return  10000;
        } else {
            // Auto-unboxing here is reached only when the field is non-null.
            return asyncTimeout;
        }
    }

    /**
     * 将asyncTimeout属性的值设置为给定的值。
     * 
     */
    public void setAsyncTimeout(Integer value) {
        // Null is allowed and restores the default the getter reports.
        this.asyncTimeout = value;
    }

    /**
     * 获取enableLookups属性的值。
     * 
     */
    public boolean isEnableLookups() {
        // An absent enable-lookups reads as false.
        if (enableLookups == null) {
            return false;
        } else {
            return enableLookups;
        }
    }

    /**
     * 将enableLookups属性的值设置为给定的值。
     * 
     */
    public void setEnableLookups(Boolean value) {
        this.enableLookups = value;
    }

    /**
     * 获取maxHeaderCount属性的值。
     * 
     */
    public int getMaxHeaderCount() {
        // An absent max-header-count reads as 100.
        if (maxHeaderCount == null) {
            return  100;
        } else {
            return maxHeaderCount;
        }
    }

    /**
     * 将maxHeaderCount属性的值设置为给定的值。
     * 
     */
    public void setMaxHeaderCount(Integer value) {
        this.maxHeaderCount = value;
    }

    /**
     * 获取useIpvHosts属性的值。
     * 
     */
    public boolean isUseIpvHosts() {
        // An absent use-ipv-hosts reads as false.
        if (useIpvHosts == null) {
            return false;
        } else {
            return useIpvHosts;
        }
    }

    /**
     * 将属性或元素的值设置为给定的值。
     * 
     */
    public void setUseIpvHosts(Boolean value) {
        this.useIpvHosts = value;
    }

    /**
     * 获取xpoweredBy属性的值。
     * 
     */
    public boolean isXpoweredBy() {
        // An absent xpowered-by reads as false.
        if (xpoweredBy == null) {
            return false;
        } else {
            return xpoweredBy;
        }
    }

    /**
     * 将xpoweredBy属性的值设置为给定的值。
     * 
     */
    public void setXpoweredBy(Boolean value) {
        this.xpoweredBy = value;
    }

    /**
     * 获取backlog属性的值。
     * 
     */
    public int getBacklog() {
        // An absent backlog reads as 100.
        if (backlog == null) {
            return  100;
        } else {
            return backlog;
        }
    }

    /**
     * 将backlog属性的值设置为给定的值。
     * 
     */
    public void setBacklog(Integer value) {
        this.backlog = value;
    }

    /**
     * 获取acceptThreadCount属性的值。
     * 
     */
    public int getAcceptThreadCount() {
        // An absent accept-thread-count reads as 1.
        if (acceptThreadCount == null) {
            return  1;
        } else {
            return acceptThreadCount;
        }
    }

    /**
     * 将acceptThreadCount属性的值设置为给定的值。
     * 
     */
    public void setAcceptThreadCount(Integer value) {
        this.acceptThreadCount = value;
    }

    /**
     * 获取connectionTimeout属性的值。
     * 
     * @return
     *     可能为空
     * 
     */
    public Integer getConnectionTimeout() {
        // May return null. Unboxing the result straight into an int would then throw
        // NullPointerException, so callers must check it first.
        return connectionTimeout;
    }

    /**
     * 将connectionTimeout属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     */
    public void setConnectionTimeout(Integer value) {
        this.connectionTimeout = value;
    }

    /**
     * 获取keepAliveTimeout属性的值。
     * 
     * @return
     *     可能为空
     * 
     */
    public Integer getKeepAliveTimeout() {
        // May return null, for the same reason as connection-timeout.
        return keepAliveTimeout;
    }

    /**
     * 将keepAliveTimeout属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     */
    public void setKeepAliveTimeout(Integer value) {
        this.keepAliveTimeout = value;
    }

    /**
     * 获取maxThreads属性的值。
     * 
     */
    public int getMaxThreads() {
        // An absent max-threads reads as 200.
        if (maxThreads == null) {
            return  200;
        } else {
            return maxThreads;
        }
    }

    /**
     * 将属性或元素的值设置为给定的值。
     * 
     */
    public void setMaxThreads(Integer value) {
        this.maxThreads = value;
    }

    /**
     * 获取一个 minSpareThreads属性的值。
     * 
     */
    public int getMinSpareThreads() {
        // An absent min-spare-threads reads as 10.
        if (minSpareThreads == null) {
            return  10;
        } else {
            return minSpareThreads;
        }
    }

    /**
     * 将minSpareThreads属性的值设置为给定的值。
     * 
     */
    public void setMinSpareThreads(Integer value) {
        this.minSpareThreads = value;
    }

    /**
     * 获取一个 processorCache属性的值。
     * 
     */
    public int getProcessorCache() {
        // An absent processor-cache reads as 200.
        if (processorCache == null) {
            return  200;
        } else {
            return processorCache;
        }
    }

    /**
     * 将processorCache属性的值设置为给定的值。
     * 
     */
    public void setProcessorCache(Integer value) {
        this.processorCache = value;
    }

    /**
     * 获取tcpNoDelay属性的值。
     * 
     */
    public boolean isTcpNoDelay() {
        // This is the only Boolean attribute in the class whose missing value reads as true.
        if (tcpNoDelay == null) {
            return true;
        } else {
            return tcpNoDelay;
        }
    }

    /**
     * 将tcpNoDelay属性的值设置为给定的值。
     * 
     */
    public void setTcpNoDelay(Boolean value) {
        this.tcpNoDelay = value;
    }

    /**
     * 获取maxConnections属性的值。
     * 
     * @return
     *     可能为空
     * 
     */
    public Integer getMaxConnections() {
        // May return null because max-connections has no schema default.
        return maxConnections;
    }

    /**
     * 将maxConnections属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     */
    public void setMaxConnections(Integer value) {
        this.maxConnections = value;
    }

}
