package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>EarApp complex type的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarApp", propOrder = {
    "webappModules",
    "property"
})
public class EarApp {

    // propOrder names these two fields, so renaming either one means changing the @XmlType list
    // too, or the JAXB context fails to build. Modules are written before properties.
    protected List<WebappModules> webappModules;
    protected List<Property> property;
    @XmlAttribute(name = "id")
    protected String id;
    // name, original-location, location and vs-names are marked required, yet they have no
    // fallback. Their getters return null until set, and nothing here checks them before
    // marshalling.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "original-location", required = true)
    protected String originalLocation;
    @XmlAttribute(name = "location", required = true)
    protected String location;
    @XmlAttribute(name = "vs-names", required = true)
    protected String vsNames;
    // Each optional attribute from here on has a fallback in its getter, but the field stays null.
    // An unset value is therefore omitted from the XML rather than written as its default.
    @XmlAttribute(name = "is-directory")
    protected Boolean isDirectory;
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "deploy-order")
    protected Integer deployOrder;
    @XmlAttribute(name = "object-type")
    protected String objectType;
    @XmlAttribute(name = "jsp-compile")
    protected Boolean jspCompile;
    @XmlAttribute(name = "dtd-validate")
    protected Boolean dtdValidate;
    @XmlAttribute(name = "delegate")
    protected Boolean delegate;
    @XmlAttribute(name = "is-autodeploy")
    protected Boolean isAutodeploy;
    @XmlAttribute(name = "version")
    protected String version;
    @XmlAttribute(name = "retire-state")
    protected String retireState;
    @XmlAttribute(name = "retire-strategy")
    protected String retireStrategy;
    @XmlAttribute(name = "retire-timeout")
    protected Integer retireTimeout;
    @XmlAttribute(name = "version-serial-number")
    protected Integer versionSerialNumber;

    /**
     * 获取id属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the webappModules property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the webappModules property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWebappModules().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebappModules }
     */
    public List<WebappModules> getWebappModules() {
        // Created on first access so callers never get null. An empty list marshals no
        // webapp-modules elements.
        if (webappModules == null) {
            webappModules = new ArrayList<WebappModules>();
        }
        return this.webappModules;
    }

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
     * 获取name属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getName() {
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
     * 获取originalLocation属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOriginalLocation() {
        return originalLocation;
    }

    /**
     * 设置originalLocation属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOriginalLocation(String value) {
        this.originalLocation = value;
    }

    /**
     * 获取location属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getLocation() {
        return location;
    }

    /**
     * 设置location属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * 获取vsNames属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getVsNames() {
        return vsNames;
    }

    /**
     * 设置vsNames属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setVsNames(String value) {
        this.vsNames = value;
    }

    /**
     * 获取isDirectory属性的值。
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public boolean isIsDirectory() {
        // Unset reads as true, so the application counts as a directory unless this is explicitly
        // set to false.
        if (isDirectory == null) {
            return true;
        } else {
            return isDirectory;
        }
    }

    /**
     * 设置isDirectory属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setIsDirectory(Boolean value) {
        this.isDirectory = value;
    }

    /**
     * 获取enabled属性的值。
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public boolean isEnabled() {
        // Unset reads as true, so the application counts as enabled unless this is explicitly set
        // to false.
        if (enabled == null) {
            return true;
        } else {
            return enabled;
        }
    }

    /**
     * 设置enabled属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * 获取description属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDescription() {
        // Returns an empty string instead of null, so callers can use the result without a null
        // check.
        if (description == null) {
            return "";
        } else {
            return description;
        }
    }

    /**
     * 设置description属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * 获取deployOrder属性的值。
     *
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public int getDeployOrder() {
        // Unset reads as 100. Because the return type is int, callers never see null here, unlike
        // getRetireTimeout.
        if (deployOrder == null) {
            return 100;
        } else {
            return deployOrder;
        }
    }

    /**
     * 设置deployOrder属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setDeployOrder(Integer value) {
        this.deployOrder = value;
    }

    /**
     * 获取objectType属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getObjectType() {
        // Unset reads as the string user.
        if (objectType == null) {
            return "user";
        } else {
            return objectType;
        }
    }

    /**
     * 设置objectType属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setObjectType(String value) {
        this.objectType = value;
    }

    /**
     * 获取jspCompile属性的值。
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public boolean isJspCompile() {
        // This getter and the next three boolean getters read as false when unset. isIsDirectory
        // and isEnabled read as true instead.
        if (jspCompile == null) {
            return false;
        } else {
            return jspCompile;
        }
    }

    /**
     * 设置jspCompile属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setJspCompile(Boolean value) {
        this.jspCompile = value;
    }

    /**
     * 获取dtdValidate属性的值。
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public boolean isDtdValidate() {
        if (dtdValidate == null) {
            return false;
        } else {
            return dtdValidate;
        }
    }

    /**
     * 设置dtdValidate属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setDtdValidate(Boolean value) {
        this.dtdValidate = value;
    }

    /**
     * 获取delegate属性的值。
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public boolean isDelegate() {
        if (delegate == null) {
            return false;
        } else {
            return delegate;
        }
    }

    /**
     * 设置delegate属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setDelegate(Boolean value) {
        this.delegate = value;
    }

    /**
     * 获取isAutodeploy属性的值。
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public boolean isIsAutodeploy() {
        if (isAutodeploy == null) {
            return false;
        } else {
            return isAutodeploy;
        }
    }

    /**
     * 设置isAutodeploy属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setIsAutodeploy(Boolean value) {
        this.isAutodeploy = value;
    }

    /**
     * 获取version属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getVersion() {
        // Returns an empty string instead of null when unset.
        if (version == null) {
            return "";
        } else {
            return version;
        }
    }

    /**
     * 设置version属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * 获取retireState属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRetireState() {
        // Unset reads as the string none, not null.
        if (retireState == null) {
            return "none";
        } else {
            return retireState;
        }
    }

    /**
     * 设置retireState属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRetireState(String value) {
        this.retireState = value;
    }

    /**
     * 获取retireStrategy属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRetireStrategy() {
        // Unset reads as the string nature.
        if (retireStrategy == null) {
            return "nature";
        } else {
            return retireStrategy;
        }
    }

    /**
     * 设置retireStrategy属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRetireStrategy(String value) {
        this.retireStrategy = value;
    }

    /**
     * 获取retireTimeout属性的值。
     *
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getRetireTimeout() {
        // There is no fallback here. This returns the boxed value, which is null when unset, so
        // unboxing it into an int throws NullPointerException.
        return retireTimeout;
    }

    /**
     * 设置retireTimeout属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setRetireTimeout(Integer value) {
        this.retireTimeout = value;
    }

    /**
     * 获取versionSerialNumber属性的值。
     *
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getVersionSerialNumber() {
        // No fallback either: null when unset, with the same unboxing hazard as getRetireTimeout.
        return versionSerialNumber;
    }

    /**
     * 设置versionSerialNumber属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setVersionSerialNumber(Integer value) {
        this.versionSerialNumber = value;
    }

}
