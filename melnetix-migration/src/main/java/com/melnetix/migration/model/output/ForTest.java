package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>ForTest complex type的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForTest", propOrder = {
    "customer",
    "folder"
})
public class ForTest {

    // Element names come from the field names, so Person entries are written as customer elements.
    // propOrder puts all customers before any folder.
    protected List<Person> customer;
    protected List<Folder> folder;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the customer property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customer property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomer().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Person }
     */
    public List<Person> getCustomer() {
        // Created on first access so callers never get null. An empty list writes no customer
        // elements.
        if (customer == null) {
            customer = new ArrayList<Person>();
        }
        return this.customer;
    }

    /**
     * Gets the value of the folder property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the folder property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFolder().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Folder }
     */
    public List<Folder> getFolder() {
        // Created on first access. Items are added through this reference because there is no
        // setter.
        if (folder == null) {
            folder = new ArrayList<Folder>();
        }
        return this.folder;
    }

    /**
     * 获取name属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getName() {
        // There is no fallback. Returns null until set, and the attribute is then omitted.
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

}
