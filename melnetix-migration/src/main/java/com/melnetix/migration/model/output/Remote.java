/*
 * Holds the listener settings for remote access as an XML-bound object: five integer attributes
 * plus a repeated property element list. Access is by field, so a null attribute field is omitted
 * when marshalled. Each int getter, however, returns the schema default for null: port 5200,
 * backlog 100, min-threads 10, max-threads 200 and idle-timeout 60. Setters store the value as
 * given, and null restores the default reading.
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
 * &lt;complexType name="Remote">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}int" default="5200" />
 *       &lt;attribute name="backlog" type="{http://www.w3.org/2001/XMLSchema}int" default="100" />
 *       &lt;attribute name="min-threads" type="{http://www.w3.org/2001/XMLSchema}int" default="10" />
 *       &lt;attribute name="max-threads" type="{http://www.w3.org/2001/XMLSchema}int" default="200" />
 *       &lt;attribute name="idle-timeout" type="{http://www.w3.org/2001/XMLSchema}int" default="60" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Remote", propOrder = {
    "property"
})
public class Remote {

    // Has no annotation, so it is bound as the repeated property element; it stays null until
    // getProperty or unmarshalling sets it.
    protected List<Property> property;
    // Boxed so that a missing port attribute stays null and is not written back on output.
    @XmlAttribute(name = "port")
    protected Integer port;
    @XmlAttribute(name = "backlog")
    protected Integer backlog;
    @XmlAttribute(name = "min-threads")
    protected Integer minThreads;
    @XmlAttribute(name = "max-threads")
    protected Integer maxThreads;
    @XmlAttribute(name = "idle-timeout")
    protected Integer idleTimeout;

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
        // Lazily creates the list so callers can add to it directly. The live list is returned, so
        // changes made through it alter the marshalled property elements.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取端口属性的值。
     * 
     */
    public int getPort() {
        // Example: an element with no port attribute leaves the field null, so this returns 5200
        // while marshalling still omits the attribute.
        if (port == null) {
            return  5200;
        } else {
            return port;
        }
    }

    /**
     * 将端口属性的值设置为给定的值 
     * 
     */
    public void setPort(Integer value) {
        // Passing null clears the port so that the getter reports 5200 again.
        this.port = value;
    }

    /**
     * 获取backlog属性的值。
     * 
     */
    public int getBacklog() {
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
     * 获取minThreads属性的值。
     * 
     */
    public int getMinThreads() {
        // A missing min-threads reads as 10.
        if (minThreads == null) {
            return  10;
        } else {
            return minThreads;
        }
    }

    /**
     * 将minThreads属性的值设置为给定的值。
     * 
     */
    public void setMinThreads(Integer value) {
        this.minThreads = value;
    }

    /**
     * 获取maxThreads属性的值。
     * 
     */
    public int getMaxThreads() {
        // A missing max-threads reads as 200.
        if (maxThreads == null) {
            return  200;
        } else {
            return maxThreads;
        }
    }

    /**
     * 将maxThreads属性的值设置为给定的值。
     * 
     */
    public void setMaxThreads(Integer value) {
        this.maxThreads = value;
    }

    /**
     * 获取一个 idleTimeout属性的值。
     * 
     */
    public int getIdleTimeout() {
        // A missing idle-timeout reads as 60.
        if (idleTimeout == null) {
            return  60;
        } else {
            return idleTimeout;
        }
    }

    /**
     * 将idleTimeout属性的值设置为给定的值。
     * 
     */
    public void setIdleTimeout(Integer value) {
        this.idleTimeout = value;
    }

}
