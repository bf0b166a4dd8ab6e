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
 * &lt;complexType name="Singleton">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="access-timeout" type="{http://www.w3.org/2001/XMLSchema}string" default="30" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Singleton", propOrder = {
    "property"
})
public class Singleton {

    // Binds the singleton settings. Its only attribute is typed as string, so its default is text,
    // not a number.
    protected List<Property> property;
    @XmlAttribute(name = "access-timeout")
    protected String accessTimeout;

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
        // Created on first read as a live list; additions are marshalled.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取accessTimeout属性的值。
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getAccessTimeout() {
        // Absent reads as "30". Callers needing a number must parse it, and a set value is not
        // checked to be numeric, so parsing can throw NumberFormatException.
        if (accessTimeout == null) {
            return "30";
        } else {
            return accessTimeout;
        }
    }

    /**
     * 将accessTimeout属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setAccessTimeout(String value) {
        // Null restores "30".
        this.accessTimeout = value;
    }

}
