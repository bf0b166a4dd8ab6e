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
 * &lt;complexType name="SecurityMap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}backend-principal" minOccurs="0"/>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="user-group" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="principal" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityMap", propOrder = {
    "backendPrincipal",
    "property"
})
public class SecurityMap {

    // Binds a security mapping. propOrder writes backend-principal before any property elements,
    // matching the schema sequence. All three attributes have no default and read as null when
    // absent.
    @XmlElement(name = "backend-principal")
    protected BackendPrincipal backendPrincipal;
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "user-group")
    protected String userGroup;
    @XmlAttribute(name = "principal")
    protected String principal;

    /**
     * 获取BackendPrincipal属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link BackendPrincipal }
     * 
     */
    public BackendPrincipal getBackendPrincipal() {
        // Optional element: null when absent, and a null here writes no backend-principal element.
        return backendPrincipal;
    }

    /**
     * 将BackendPrincipal属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link BackendPrincipal }
     */
    public void setBackendPrincipal(BackendPrincipal value) {
        // Replaces any existing backend principal; passing null removes the element from output.
        this.backendPrincipal = value;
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
        // Created on first read so callers can add through the returned list; changes to it are
        // marshalled.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取名称属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getName() {
        // Null when absent, as are getUserGroup and getPrincipal.
        return name;
    }

    /**
     * 将名称属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取用户组属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getUserGroup() {
        return userGroup;
    }

    /**
     * 将用户组属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setUserGroup(String value) {
        this.userGroup = value;
    }

    /**
     * 获取主体属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getPrincipal() {
        // No default; null when absent.
        return principal;
    }

    /**
     * 将principal属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setPrincipal(String value) {
        this.principal = value;
    }

}
