package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Session complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Session">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="cookie-properties" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Session", propOrder = {"cookieProperties"})
public class Session {

    // This is the only child. When it is null, cookie-properties is omitted entirely.
    @XmlElement(name = "cookie-properties")
    protected CookieProperties cookieProperties;

    /**
     * Gets the value of the cookieProperties property.
     *
     * @return possible object is
     * {@link CookieProperties }
     */
    public CookieProperties getCookieProperties() {
        // Not created on demand, unlike the list getters. Call setCookieProperties before filling
        // it in.
        return cookieProperties;
    }

    /**
     * Sets the value of the cookieProperties property.
     *
     * @param value allowed object is
     *              {@link CookieProperties }
     */
    public void setCookieProperties(CookieProperties value) {
        this.cookieProperties = value;
    }

}
