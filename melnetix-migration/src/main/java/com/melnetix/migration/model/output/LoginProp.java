/*
 * Describes one login entry: a required login class name, a flag and free-form properties, all
 * written as child elements in that order rather than as attributes.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoginProp", propOrder = {
    "loginClass",
    "flag",
    "property"
})
public class LoginProp {

    @XmlElement(name = "login-class", required = true)
    protected String loginClass;
    // defaultValue only informs JAXB; getFlag applies no default, so an unset flag reads as null.
    @XmlElement(required = true, defaultValue = "required")
    protected String flag;
    protected List<Property> property;

    public String getLoginClass() {
        return loginClass;
    }

    public void setLoginClass(String value) {
        this.loginClass = value;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String value) {
        this.flag = value;
    }

    // Lazily creates the list and returns the live instance, so it never returns null.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

}
