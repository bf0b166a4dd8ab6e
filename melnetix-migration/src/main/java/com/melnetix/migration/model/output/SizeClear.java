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
 * &lt;complexType name="SizeClear">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="disk-remain-percent" type="{http://www.w3.org/2001/XMLSchema}string" default="20%" />
 *       &lt;attribute name="clear-percent" type="{http://www.w3.org/2001/XMLSchema}string" default="80%" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SizeClear", propOrder = {
    "property"
})
public class SizeClear {

    // Binds the size-based clearing settings. Both attributes are strings that carry a percent
    // sign, so they are stored and returned as text.
    protected List<Property> property;
    @XmlAttribute(name = "disk-remain-percent")
    protected String diskRemainPercent;
    @XmlAttribute(name = "clear-percent")
    protected String clearPercent;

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
     * 获取diskRemainPercent的值，
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getDiskRemainPercent() {
        // Absent reads as "20%". To use it as a number, strip the trailing "%" first: "20%" gives
        // 20. Set values are returned unchanged, without checking for the sign.
        if (diskRemainPercent == null) {
            return "20%";
        } else {
            return diskRemainPercent;
        }
    }

    /**
     * 将diskRemainPercent属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setDiskRemainPercent(String value) {
        this.diskRemainPercent = value;
    }

    /**
     * 获取clearPercent的值，
     * 
     * @return
     *     可能是下列值之一：
     *     {@link String }
     * 
     */
    public String getClearPercent() {
        // Absent reads as "80%", which gives 80 once the "%" is removed.
        if (clearPercent == null) {
            return "80%";
        } else {
            return clearPercent;
        }
    }

    /**
     * 将clearPercent属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     */
    public void setClearPercent(String value) {
        // Null restores "80%".
        this.clearPercent = value;
    }

}
