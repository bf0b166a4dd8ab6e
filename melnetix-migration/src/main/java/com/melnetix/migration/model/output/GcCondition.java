package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>GcCondition complex type的 Java 类。
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GcCondition", propOrder = {
    "property"
})
public class GcCondition {

    protected List<Property> property;
    // judgment and judgmentvalue fall back only in their getters. The fields stay null, so unset
    // values are left out of the XML.
    @XmlAttribute(name = "judgment")
    protected String judgment;
    @XmlAttribute(name = "judgmentvalue")
    protected Integer judgmentvalue;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * 
     * {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        // Created on first access so callers never get null. An empty list writes no property
        // elements.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取judgment属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJudgment() {
        // Unset reads as the string above.
        if (judgment == null) {
            return "above";
        } else {
            return judgment;
        }
    }

    /**
     * 设置judgment属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJudgment(String value) {
        this.judgment = value;
    }

    /**
     * 获取judgmentvalue属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getJudgmentvalue() {
        // Unset reads as 60. Because this returns int, a caller cannot tell an explicit 60 from an
        // absent attribute; only the field shows the difference.
        if (judgmentvalue == null) {
            return 60;
        } else {
            return judgmentvalue;
        }
    }

    /**
     * 设置judgmentvalue属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setJudgmentvalue(Integer value) {
        this.judgmentvalue = value;
    }

}
