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
 * &lt;complexType name="RemoteFilter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="allow-addr" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="deny-addr" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="allow-host" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="deny-host" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="deny-status" type="{http://www.w3.org/2001/XMLSchema}int" default="403" />
 *       &lt;attribute name="filter-host-type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="filter-addr-type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteFilter", propOrder = {
    "property"
})
public class RemoteFilter {

    // Binds an address and host filter. Unlike most classes here, the string attributes have no
    // defaults, so their getters return null when absent; only deny-status has a fallback. Null
    // fields are left out of the marshalled XML.
    protected List<Property> property;
    @XmlAttribute(name = "allow-addr")
    protected String allowAddr;
    @XmlAttribute(name = "deny-addr")
    protected String denyAddr;
    @XmlAttribute(name = "allow-host")
    protected String allowHost;
    @XmlAttribute(name = "deny-host")
    protected String denyHost;
    @XmlAttribute(name = "deny-status")
    protected Integer denyStatus;
    @XmlAttribute(name = "filter-host-type")
    protected String filterHostType;
    @XmlAttribute(name = "filter-addr-type")
    protected String filterAddrType;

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
        // Created on first read as a live list; items added through it are marshalled with this
        // filter.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取allowAddr属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getAllowAddr() {
        // Null when absent, not "", so check before calling string methods.
        return allowAddr;
    }

    /**
     * 将allowAddr属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setAllowAddr(String value) {
        this.allowAddr = value;
    }

    /**
     * 获取denyAddr属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getDenyAddr() {
        // Null when absent.
        return denyAddr;
    }

    /**
     * 将denyAddr属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setDenyAddr(String value) {
        this.denyAddr = value;
    }

    /**
     * 获取allowHost属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getAllowHost() {
        // Null when absent.
        return allowHost;
    }

    /**
     * 将allowHost属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setAllowHost(String value) {
        this.allowHost = value;
    }

    /**
     * 获取denyHost属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getDenyHost() {
        // Null when absent.
        return denyHost;
    }

    /**
     * 将denyHost属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setDenyHost(String value) {
        this.denyHost = value;
    }

    /**
     * 获取denyStatus属性的值。
     * 
     */
    public int getDenyStatus() {
        // Absent reads as 403, the HTTP Forbidden status; setting null restores it.
        if (denyStatus == null) {
            return  403;
        } else {
            return denyStatus;
        }
    }

    /**
     * 将denyStatus属性的值设置为给定的值。
     * 
     */
    public void setDenyStatus(Integer value) {
        // Any Integer is kept as given.
        this.denyStatus = value;
    }

    /**
     * 获取filterHostType属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getFilterHostType() {
        // Free-form string; nothing here restricts it to particular values, and it is null when
        // absent.
        return filterHostType;
    }

    /**
     * 将filterHostType属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setFilterHostType(String value) {
        this.filterHostType = value;
    }

    /**
     * 获取filterAddrType属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getFilterAddrType() {
        // Same as getFilterHostType: an unrestricted string, null when absent.
        return filterAddrType;
    }

    /**
     * 将filterAddrType属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setFilterAddrType(String value) {
        this.filterAddrType = value;
    }

}
