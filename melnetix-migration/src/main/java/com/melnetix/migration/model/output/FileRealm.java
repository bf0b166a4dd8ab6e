package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>FileRealm complex type的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileRealm", propOrder = {
    "property"
})
public class FileRealm {

    // Fields are bound directly, so the getter fallbacks below are never written out. An unset
    // attribute is omitted, not written as its default.
    protected List<Property> property;
    @XmlAttribute(name = "users-file")
    protected String usersFile;
    @XmlAttribute(name = "groups-file")
    protected String groupsFile;
    @XmlAttribute(name = "debug")
    protected Boolean debug;
    @XmlAttribute(name = "digest")
    protected String digest;
    @XmlAttribute(name = "digest-charset")
    protected String digestCharset;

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
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     */
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取usersFile属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getUsersFile() {
        // Unset reads as a bare file name with no directory. Nothing here resolves it to a path or
        // checks that it exists.
        if (usersFile == null) {
            return "users.properties";
        } else {
            return usersFile;
        }
    }

    /**
     * 设置usersFile属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setUsersFile(String value) {
        this.usersFile = value;
    }

    /**
     * 获取groupsFile属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getGroupsFile() {
        // Same pattern as the users file: a bare file name when unset, with nothing resolved here.
        if (groupsFile == null) {
            return "groups.properties";
        } else {
            return groupsFile;
        }
    }

    /**
     * 设置groupsFile属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setGroupsFile(String value) {
        this.groupsFile = value;
    }

    /**
     * 获取debug属性的值。
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public boolean isDebug() {
        // Unset reads as false.
        if (debug == null) {
            return false;
        } else {
            return debug;
        }
    }

    /**
     * 设置debug属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setDebug(Boolean value) {
        this.debug = value;
    }

    /**
     * 获取digest属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDigest() {
        // Unset reads as the string none rather than null. The field stays null, so the attribute
        // is still absent on marshal.
        if (digest == null) {
            return "none";
        } else {
            return digest;
        }
    }

    /**
     * 设置digest属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDigest(String value) {
        this.digest = value;
    }

    /**
     * 获取digestCharset属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDigestCharset() {
        // There is no fallback, unlike the other attributes. Returns null when unset.
        return digestCharset;
    }

    /**
     * 设置digestCharset属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDigestCharset(String value) {
        this.digestCharset = value;
    }

}
