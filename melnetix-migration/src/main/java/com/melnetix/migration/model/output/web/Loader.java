package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Loader complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Loader">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="delegate" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="search-external-first" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="external-classpath" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Loader")
public class Loader {

    /**
     * delegate gets no default. Its getter returns the raw Boolean, unlike isSearchExternalFirst.
     */
    @XmlAttribute(name = "delegate")
    protected Boolean delegate;
    @XmlAttribute(name = "search-external-first")
    protected Boolean searchExternalFirst;
    /**
     * external-classpath is kept as one string exactly as given; nothing here splits or checks it.
     */
    @XmlAttribute(name = "external-classpath")
    protected String externalClasspath;

    /**
     * Gets the value of the delegate property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isDelegate() {
        // Returns null when the attribute was absent. Unboxing the result into a boolean then
        // throws NullPointerException.
        return delegate;
    }

    /**
     * Sets the value of the delegate property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setDelegate(Boolean value) {
        this.delegate = value;
    }

    /**
     * Gets the value of the searchExternalFirst property.
     */
    public boolean isSearchExternalFirst() {
        // An unset search-external-first reads as false, the same as an explicit false.
        if (searchExternalFirst == null) {
            return false;
        } else {
            return searchExternalFirst;
        }
    }

    /**
     * Sets the value of the searchExternalFirst property.
     */
    public void setSearchExternalFirst(Boolean value) {
        this.searchExternalFirst = value;
    }

    /**
     * Gets the value of the externalClasspath property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExternalClasspath() {
        return externalClasspath;
    }

    /**
     * Sets the value of the externalClasspath property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExternalClasspath(String value) {
        this.externalClasspath = value;
    }

}
