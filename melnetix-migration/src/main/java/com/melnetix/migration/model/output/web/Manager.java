package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Manager complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Manager">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="max-active-sessions" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="max-inactive-interval" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="session-id-length" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Manager")
public class Manager {

    /**
     * Integer rather than int, so that an absent attribute stays null and is not written out. No
     * range is checked, so zero or negative values pass through as given.
     */
    @XmlAttribute(name = "max-active-sessions")
    protected Integer maxActiveSessions;
    @XmlAttribute(name = "max-inactive-interval")
    protected Integer maxInactiveInterval;
    @XmlAttribute(name = "session-id-length")
    protected Integer sessionIdLength;

    /**
     * Gets the value of the maxActiveSessions property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxActiveSessions() {
        // Null when unset. Assigning the result to an int throws NullPointerException.
        return maxActiveSessions;
    }

    /**
     * Sets the value of the maxActiveSessions property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxActiveSessions(Integer value) {
        this.maxActiveSessions = value;
    }

    /**
     * Gets the value of the maxInactiveInterval property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxInactiveInterval() {
        // No default is supplied. Callers must handle null themselves.
        return maxInactiveInterval;
    }

    /**
     * Sets the value of the maxInactiveInterval property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxInactiveInterval(Integer value) {
        this.maxInactiveInterval = value;
    }

    /**
     * Gets the value of the sessionIdLength property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getSessionIdLength() {
        // Null when unset. Otherwise the value is returned exactly as set.
        return sessionIdLength;
    }

    /**
     * Sets the value of the sessionIdLength property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setSessionIdLength(Integer value) {
        this.sessionIdLength = value;
    }

}
