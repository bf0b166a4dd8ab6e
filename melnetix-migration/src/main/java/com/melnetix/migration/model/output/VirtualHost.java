package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, not through the getters, so the defaults the getters fill in never
 * reach the XML. A null field is left out when marshalled. propOrder lists only the three child
 * elements and fixes their order. Attributes are not listed. A new element field must be added to
 * propOrder, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualHost", propOrder = {
    "sso",
    "remoteFilter",
    "property"
})
public class VirtualHost {

    // No @XmlElement here, so the element is named after the field, sso.
    protected Sso sso;
    @XmlElement(name = "remote-filter")
    protected RemoteFilter remoteFilter;
    // Each list entry is written as its own property element, after sso and remote-filter.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "listeners")
    protected String listeners;
    @XmlAttribute(name = "alias")
    protected String alias;
    @XmlAttribute(name = "status")
    protected Boolean status;
    @XmlAttribute(name = "accesslog-enabled")
    protected Boolean accesslogEnabled;
    @XmlAttribute(name = "accesslog-dir")
    protected String accesslogDir;
    @XmlAttribute(name = "sso-enabled")
    protected Boolean ssoEnabled;
    @XmlAttribute(name = "remote-filter-enabled")
    protected Boolean remoteFilterEnabled;
    // The attribute is written as addValve, in camel case, unlike the hyphenated names around it;
    // renaming the field does not change it.
    @XmlAttribute(name = "addValve")
    protected String addValve;
    @XmlAttribute(name = "app-base")
    protected String appBase;
    @XmlAttribute(name = "auto-deploy")
    protected Boolean autoDeploy;
    @XmlAttribute(name = "deploy-on-startup")
    protected Boolean deployOnStartup;
    @XmlAttribute(name = "deploy-ignore")
    protected String deployIgnore;
    @XmlAttribute(name = "undeploy-old-version")
    protected Boolean undeployOldVersion;
    @XmlAttribute(name = "send-error")
    protected String sendError;

    /**
     * 获取sso属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Sso }
     *     
     */
    public Sso getSso() {
        return sso;
    }

    /**
     * 设置sso属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Sso }
     *     
     */
    public void setSso(Sso value) {
        this.sso = value;
    }

    /**
     * 获取remoteFilter属性的值。
     * 
     * @return
     *     possible object is
     *     {@link RemoteFilter }
     *     
     */
    public RemoteFilter getRemoteFilter() {
        return remoteFilter;
    }

    /**
     * 设置remoteFilter属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link RemoteFilter }
     *     
     */
    public void setRemoteFilter(RemoteFilter value) {
        this.remoteFilter = value;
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
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        // The list is created on first access, so callers can add to it without a null check. An
        // empty list, like a null one, writes no property elements.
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
     * 获取listeners属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListeners() {
        return listeners;
    }

    /**
     * 设置listeners属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListeners(String value) {
        this.listeners = value;
    }

    /**
     * 获取alias属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias() {
        return alias;
    }

    /**
     * 设置alias属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * 获取status属性的值。
     * 
     */
    public boolean isStatus() {
        // An unset status reads as true. The other primitive flags of this class read false when
        // unset.
        if (status == null) {
            return true;
        } else {
            return status;
        }
    }

    /**
     * 设置status属性的值。
     * 
     */
    public void setStatus(Boolean value) {
        this.status = value;
    }

    /**
     * 获取accesslogEnabled属性的值。
     * 
     */
    public boolean isAccesslogEnabled() {
        // An unset flag reads as false, and setAccesslogEnabled(null) brings that default back.
        // The field stays null, so the attribute is still omitted on output.
        if (accesslogEnabled == null) {
            return false;
        } else {
            return accesslogEnabled;
        }
    }

    /**
     * 设置accesslogEnabled属性的值。
     * 
     */
    public void setAccesslogEnabled(Boolean value) {
        this.accesslogEnabled = value;
    }

    /**
     * 获取accesslogDir属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccesslogDir() {
        return accesslogDir;
    }

    /**
     * 设置accesslogDir属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccesslogDir(String value) {
        this.accesslogDir = value;
    }

    /**
     * 获取ssoEnabled属性的值。
     * 
     */
    public boolean isSsoEnabled() {
        if (ssoEnabled == null) {
            return false;
        } else {
            return ssoEnabled;
        }
    }

    /**
     * 设置ssoEnabled属性的值。
     * 
     */
    public void setSsoEnabled(Boolean value) {
        this.ssoEnabled = value;
    }

    /**
     * 获取remoteFilterEnabled属性的值。
     * 
     */
    public boolean isRemoteFilterEnabled() {
        if (remoteFilterEnabled == null) {
            return false;
        } else {
            return remoteFilterEnabled;
        }
    }

    /**
     * 设置remoteFilterEnabled属性的值。
     * 
     */
    public void setRemoteFilterEnabled(Boolean value) {
        this.remoteFilterEnabled = value;
    }

    /**
     * 获取addValve属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddValve() {
        return addValve;
    }

    /**
     * 设置addValve属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddValve(String value) {
        this.addValve = value;
    }

    /**
     * 获取appBase属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppBase() {
        // An unset base reads as "deployment", but the field keeps null, so no app-base attribute
        // is written unless one was set.
        if (appBase == null) {
            return "deployment";
        } else {
            return appBase;
        }
    }

    /**
     * 设置appBase属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppBase(String value) {
        this.appBase = value;
    }

    /**
     * 获取autoDeploy属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoDeploy() {
        // This returns the raw wrapper with no default, so it is null when unset, and unboxing it
        // into a boolean throws NullPointerException. isDeployOnStartup and isUndeployOldVersion
        // behave the same way.
        return autoDeploy;
    }

    /**
     * 设置autoDeploy属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoDeploy(Boolean value) {
    	this.autoDeploy = value;
    }

    /**
     * 获取deployOnStartup属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDeployOnStartup() {
        // This has no default, unlike the primitive flags above, so callers must handle null.
        return deployOnStartup;
    }

    /**
     * 设置deployOnStartup属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDeployOnStartup(Boolean value) {
    	this.deployOnStartup = value;
    }

    /**
     * 获取deployIgnore属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeployIgnore() {
        return deployIgnore;
    }

    /**
     * 设置deployIgnore属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeployIgnore(String value) {
        this.deployIgnore = value;
    }

    /**
     * 获取undeployOldVersion属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUndeployOldVersion() {
        return undeployOldVersion;
    }

    /**
     * 设置undeployOldVersion属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUndeployOldVersion(Boolean value) {
        this.undeployOldVersion = value;
    }

    /**
     * 获取sendError属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSendError() {
        return sendError;
    }

    /**
     * 设置sendError属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSendError(String value) {
        this.sendError = value;
    }

}
