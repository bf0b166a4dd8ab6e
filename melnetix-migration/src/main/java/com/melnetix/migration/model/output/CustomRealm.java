package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>CustomRealm complex type的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomRealm", propOrder = {
    "loginProp",
    "property"
})
public class CustomRealm {

    // JAXB binds these fields directly rather than the getters, so the fallback values below exist
    // only for Java callers and are never written out. A null field means its attribute or element
    // is left out when marshalled.
    @XmlElement(name = "login-prop", required = true)
    protected List<LoginProp> loginProp;
    // Although login-prop is marked required, an empty or never-touched list marshals with no
    // login-prop element at all.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "login-module")
    protected String loginModule;
    @XmlAttribute(name = "all-roles-model")
    protected String allRolesModel;
    @XmlAttribute(name = "use-context-class-loader")
    protected Boolean useContextClassLoader;
    @XmlAttribute(name = "retriever-class-name")
    protected String retrieverClassName;
    @XmlAttribute(name = "user-class")
    protected String userClass;
    @XmlAttribute(name = "group-class")
    protected String groupClass;

    /**
     * Gets the value of the loginProp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the loginProp property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLoginProp().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LoginProp }
     */
    public List<LoginProp> getLoginProp() {
        // The list is created on first access so callers never get null. An empty list writes
        // nothing, so calling this getter alone does not change the output.
        if (loginProp == null) {
            loginProp = new ArrayList<LoginProp>();
        }
        return this.loginProp;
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
     * 获取loginModule属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getLoginModule() {
        return loginModule;
    }

    /**
     * 设置loginModule属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setLoginModule(String value) {
        this.loginModule = value;
    }

    /**
     * 获取allRolesModel属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getAllRolesModel() {
        // A null field reads back as strict but stays null, so the attribute is still absent on
        // marshal. Set it explicitly if the output must carry it.
        if (allRolesModel == null) {
            return "strict";
        } else {
            return allRolesModel;
        }
    }

    /**
     * 设置allRolesModel属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setAllRolesModel(String value) {
        this.allRolesModel = value;
    }

    /**
     * 获取useContextClassLoader属性的值。
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public boolean isUseContextClassLoader() {
        // Unset reads as true, so only an explicit false turns this off.
        if (useContextClassLoader == null) {
            return true;
        } else {
            return useContextClassLoader;
        }
    }

    /**
     * 设置useContextClassLoader属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setUseContextClassLoader(Boolean value) {
        this.useContextClassLoader = value;
    }

    /**
     * 获取retrieverClassName属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRetrieverClassName() {
        // Falls back to a fixed class name when unset. It is returned as plain text, and nothing
        // here checks that the class can be loaded.
        if (retrieverClassName == null) {
            return "com.melnetix.web.thor.realm.X509SubjectDnRetriever";
        } else {
            return retrieverClassName;
        }
    }

    /**
     * 设置retrieverClassName属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRetrieverClassName(String value) {
        this.retrieverClassName = value;
    }

    /**
     * 获取userClass属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getUserClass() {
        // The user and group class getters follow the same pattern: a fixed class name when unset,
        // with the field itself left null.
        if (userClass == null) {
            return "com.melnetix.tongejb.core.security.jaas.UserPrincipal";
        } else {
            return userClass;
        }
    }

    /**
     * 设置userClass属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setUserClass(String value) {
        this.userClass = value;
    }

    /**
     * 获取groupClass属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getGroupClass() {
        if (groupClass == null) {
            return "com.melnetix.tongejb.core.security.jaas.GroupPrincipal";
        } else {
            return groupClass;
        }
    }

    /**
     * 设置groupClass属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setGroupClass(String value) {
        this.groupClass = value;
    }

}
