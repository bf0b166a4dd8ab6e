package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>HotDeploy complex type的 Java 类。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HotDeploy", propOrder = {
    "property"
})
public class HotDeploy {

    protected List<Property> property;
    // This is a primitive boolean, so it can never be null and is always written to the XML. A
    // value that was never set goes out as false.
    @XmlAttribute(name = "enabled", required = true)
    protected boolean enabled;
    @XmlAttribute(name = "watched-resource")
    protected String watchedResource;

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
     * 获取enabled属性的值。
     *
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置enabled属性的值。
     *
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * 获取watchedResource属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWatchedResource() {
        // There is no fallback. Returns null until set, and the attribute is then omitted.
        return watchedResource;
    }

    /**
     * 设置watchedResource属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWatchedResource(String value) {
        this.watchedResource = value;
    }

}
