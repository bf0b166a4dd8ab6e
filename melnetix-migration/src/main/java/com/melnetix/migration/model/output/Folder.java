package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Folder complex type的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Folder", propOrder = {
    "order"
})
public class Folder {

    // Marked required, yet an empty list marshals no order element. Entries have to be added
    // through getOrder for any to appear.
    @XmlElement(required = true)
    protected List<Order> order;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "color")
    protected String color;

    /**
     * Gets the value of the order property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the order property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrder().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Order }
     */
    public List<Order> getOrder() {
        // Created on first access so callers never get null. There is no setter, so the list is
        // changed only through this reference.
        if (order == null) {
            order = new ArrayList<Order>();
        }
        return this.order;
    }

    /**
     * 获取name属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getName() {
        // Name and color have no fallback. Both return null until set and are omitted on marshal.
        return name;
    }

    /**
     * 设置name属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取color属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getColor() {
        return color;
    }

    /**
     * 设置color属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setColor(String value) {
        this.color = value;
    }

}
