package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <pre>
 * &lt;complexType name="SecurityService">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}auth-realm" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}custom-realm" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="lock-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="failure-count" type="{http://www.w3.org/2001/XMLSchema}int" default="5" />
 *       &lt;attribute name="lock-out-time" type="{http://www.w3.org/2001/XMLSchema}int" default="300" />
 *       &lt;attribute name="cache-size" type="{http://www.w3.org/2001/XMLSchema}int" default="1000" />
 *       &lt;attribute name="cache-removal-warning-time" type="{http://www.w3.org/2001/XMLSchema}int" default="3600" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityService", propOrder = {
    "authRealm",
    "customRealm",
    "property"
})
public class SecurityService {

    // Binds the security service. propOrder writes all auth-realm elements, then all custom-realm
    // elements, then property, whatever order items were added in. Every attribute has a default
    // that only the getters apply; null fields stay out of the marshalled XML.
    @XmlElement(name = "auth-realm")
    protected List<AuthRealm> authRealm;
    @XmlElement(name = "custom-realm")
    protected List<CustomRealm> customRealm;
    protected List<Property> property;
    @XmlAttribute(name = "lock-enabled")
    protected Boolean lockEnabled;
    @XmlAttribute(name = "failure-count")
    protected Integer failureCount;
    @XmlAttribute(name = "lock-out-time")
    protected Integer lockOutTime;
    @XmlAttribute(name = "cache-size")
    protected Integer cacheSize;
    @XmlAttribute(name = "cache-removal-warning-time")
    protected Integer cacheRemovalWarningTime;

    /**
     * 获取authRealm属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getAuthRealm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link AuthRealm }
     * 
     */
    public List<AuthRealm> getAuthRealm() {
        // Created on first read so callers can add realms directly. The list is live, and its
        // order is kept in output.
        if (authRealm == null) {
            authRealm = new ArrayList<AuthRealm>();
        }
        return this.authRealm;
    }

    /**
     * 获取customRealm属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getCustomRealm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link CustomRealm }
     * 
     */
    public List<CustomRealm> getCustomRealm() {
        // Same lazy, live behaviour as getAuthRealm.
        if (customRealm == null) {
            customRealm = new ArrayList<CustomRealm>();
        }
        return this.customRealm;
    }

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
        // Same lazy, live list; property elements are written after both realm lists.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取lockEnabled属性的值。
     * 
     */
    public boolean isLockEnabled() {
        // Absent reads as true, so locking stays on unless explicitly set to false.
        if (lockEnabled == null) {
            return true;
        } else {
            return lockEnabled;
        }
    }

    /**
     * 将lockEnabled属性的值设置为给定的值。
     * 
     */
    public void setLockEnabled(Boolean value) {
        // Null restores the default of true rather than turning locking off.
        this.lockEnabled = value;
    }

    /**
     * 获取failureCount属性的值。
     * 
     */
    public int getFailureCount() {
        // Absent reads as 5.
        if (failureCount == null) {
            return  5;
        } else {
            return failureCount;
        }
    }

    /**
     * 将failureCount属性的值设置为给定的值。
     * 
     */
    public void setFailureCount(Integer value) {
        this.failureCount = value;
    }

    /**
     * 获取lockOutTime属性的值。
     * 
     */
    public int getLockOutTime() {
        // Absent reads as 300; setting null restores it.
        if (lockOutTime == null) {
            return  300;
        } else {
            return lockOutTime;
        }
    }

    /**
     * 将lockOutTime属性的值设置为给定的值。
     * 
     */
    public void setLockOutTime(Integer value) {
        this.lockOutTime = value;
    }

    /**
     * 获取一个 cacheSize属性的值。
     * 
     */
    public int getCacheSize() {
        // Absent reads as 1000.
        if (cacheSize == null) {
            return  1000;
        } else {
            return cacheSize;
        }
    }

    /**
     * 将cacheSize属性的值设置为给定的值。
     * 
     */
    public void setCacheSize(Integer value) {
        this.cacheSize = value;
    }

    /**
     * 获取cacheRemovalWarningTime的值，
     * 
     */
    public int getCacheRemovalWarningTime() {
        // Absent reads as 3600.
        if (cacheRemovalWarningTime == null) {
            return  3600;
        } else {
            return cacheRemovalWarningTime;
        }
    }

    /**
     * 将cacheRemovalWarningTime属性的值设置为给定的值。
     * 
     */
    public void setCacheRemovalWarningTime(Integer value) {
        this.cacheRemovalWarningTime = value;
    }

}
