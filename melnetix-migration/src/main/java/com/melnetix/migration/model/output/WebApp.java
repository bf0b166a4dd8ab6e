package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so the getter defaults below never reach the XML, and a null field is
 * omitted. Only property is a child element; everything else is an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebApp", propOrder = {
    "property"
})
public class WebApp {

    protected List<Property> property;
    @XmlAttribute(name = "id")
    protected String id;
    // required=true marks the attribute mandatory in the generated schema only. name,
    // original-location, location, context-root and vs-names can still be null in this object.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "original-location", required = true)
    protected String originalLocation;
    @XmlAttribute(name = "location", required = true)
    protected String location;
    @XmlAttribute(name = "context-root", required = true)
    protected String contextRoot;
    @XmlAttribute(name = "vs-names", required = true)
    protected String vsNames;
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
    @XmlAttribute(name = "delegate")
    protected Boolean delegate;
    // This is a Long, so sizes beyond the int range survive a round trip.
    @XmlAttribute(name = "cache-max-size")
    protected Long cacheMaxSize;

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
     * {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        // The list is created on first access and returned live. There is no setter, so changes
        // are made through this list.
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
     *     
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
     *     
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
     *     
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
     *     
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
     *     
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
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * 获取contextRoot属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContextRoot() {
        return contextRoot;
    }

    /**
     * 设置contextRoot属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContextRoot(String value) {
        this.contextRoot = value;
    }

    /**
     * 获取vsNames属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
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
     *     
     */
    public void setVsNames(String value) {
        this.vsNames = value;
    }

    /**
     * 获取isDirectory属性的值。
     * 
     */
    public boolean isIsDirectory() {
        // An unset isDirectory reads as true, and so does enabled below. The other primitive flags
        // of this class read false when unset.
        if (isDirectory == null) {
            return true;
        } else {
            return isDirectory;
        }
    }

    /**
     * 设置isDirectory属性的值。
     * 
     */
    public void setIsDirectory(Boolean value) {
        this.isDirectory = value;
    }

    /**
     * 获取enabled属性的值。
     * 
     */
    public boolean isEnabled() {
        if (enabled == null) {
            return true;
        } else {
            return enabled;
        }
    }

    /**
     * 设置enabled属性的值。
     * 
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
     *     
     */
    public String getDescription() {
    	// An unset description reads as an empty string, so callers cannot tell unset from empty.
    	// The field itself stays null and the attribute is omitted.
    	if(description == null) {
    		return "";
    	}
        return description;
    }

    /**
     * 设置description属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * 获取deployOrder属性的值。
     * 
     */
    public int getDeployOrder() {
    	// An unset order reads as 100. The return type is int, so callers never see null here.
    	if(deployOrder == null) {
    		return 100;
    	}
        return deployOrder;
    }

    /**
     * 设置deployOrder属性的值。
     * 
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
     *     
     */
    public String getObjectType() {
    	// An unset type reads as "user". Only the getter applies it; the marshalled XML does not.
    	if(objectType == null) {
    		return "user";
    	}
        return objectType;
    }

    /**
     * 设置objectType属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectType(String value) {
        this.objectType = value;
    }

    /**
     * 获取jspCompile属性的值。
     * 
     */
    public boolean isJspCompile() {
        if (jspCompile == null) {
            return false;
        } else {
            return jspCompile;
        }
    }

    /**
     * 设置jspCompile属性的值。
     * 
     */
    public void setJspCompile(Boolean value) {
        this.jspCompile = value;
    }

    /**
     * 获取dtdValidate属性的值。
     * 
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
     */
    public void setDtdValidate(Boolean value) {
        this.dtdValidate = value;
    }

    /**
     * 获取isAutodeploy属性的值。
     * 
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
     *     
     */
    public String getVersion() {
    	// An unset version reads as an empty string, the same as description.
    	if(version == null) {
    		return "";
    	}
        return version;
    }

    /**
     * 设置version属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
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
     *     
     */
    public String getRetireState() {
    	// An unset state reads as "none". retireStrategy below falls back to "nature" the same
    	// way.
    	if(retireState == null) {
    		return "none";
    	}
        return retireState;
    }

    /**
     * 设置retireState属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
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
     *     
     */
    public String getRetireStrategy() {
    	if(retireStrategy == null) {
    		return "nature";
    	}
        return retireStrategy;
    }

    /**
     * 设置retireStrategy属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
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
     *     
     */
    public Integer getRetireTimeout() {
        // There is no default here, so this is null when unset. versionSerialNumber and
        // cacheMaxSize behave the same way.
        return retireTimeout;
    }

    /**
     * 设置retireTimeout属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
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
     *     
     */
    public Integer getVersionSerialNumber() {
        return versionSerialNumber;
    }

    /**
     * 设置versionSerialNumber属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setVersionSerialNumber(Integer value) {
        this.versionSerialNumber = value;
    }

    /**
     * 获取delegate属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDelegate() {
        // This returns the raw wrapper, which is null when unset; unboxing it into a boolean
        // throws NullPointerException.
        return delegate;
    }

    /**
     * 设置delegate属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDelegate(Boolean value) {
        this.delegate = value;
    }

    /**
     * 获取cacheMaxSize属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCacheMaxSize() {
        return cacheMaxSize;
    }

    /**
     * 设置cacheMaxSize属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCacheMaxSize(Long value) {
        this.cacheMaxSize = value;
    }

	// id is optional, unlike name, and has no default.
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
