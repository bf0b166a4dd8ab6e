package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UseMyfaces complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="UseMyfaces">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UseMyfaces")
public class UseMyfaces {

    /**
     * Boxed, so an unset value is left out of the output instead of being written as false.
     */
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    /**
     * Gets the value of the enabled property.
     */
    public boolean isEnabled() {
        // An unset attribute reads as false, so isEnabled cannot tell an absent attribute from
        // enabled="false".
        if (enabled == null) {
            return false;
        } else {
            return enabled;
        }
    }

    /**
     * Sets the value of the enabled property.
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

}
