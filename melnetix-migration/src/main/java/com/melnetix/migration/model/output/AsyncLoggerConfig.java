package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * AsyncLoggerConfig complex type的 Java 类。
 * 
 * <p>
 * 以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="AsyncLoggerConfig"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.w3.org/2001/XMLSchema-instance}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="asynclogger-waitstrategy" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="asynclogger-ringbuffersize" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AsyncLoggerConfig", propOrder = { "property" })
public class AsyncLoggerConfig {

    // Repeated property elements, the only entry in propOrder.
    protected List<Property> property;
    // Both attributes are strings, including the ring buffer size, so no number check happens
    // here. A non-numeric value is stored and written as given.
    @XmlAttribute(name = "asynclogger-waitstrategy")
    protected String asyncloggerWaitstrategy;
    @XmlAttribute(name = "asynclogger-ringbuffersize")
    protected String asyncloggerRingbuffersize;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        // Created on first call so callers never get null.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the asyncloggerWaitstrategy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAsyncloggerWaitstrategy() {
        // Unset reads as "Sleep", a value that is returned only and never stored.
        if (asyncloggerWaitstrategy == null) {
            return "Sleep";
        } else {
            return asyncloggerWaitstrategy;
        }
    }

    /**
     * Sets the value of the asyncloggerWaitstrategy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAsyncloggerWaitstrategy(String value) {
        this.asyncloggerWaitstrategy = value;
    }

    /**
     * Gets the value of the asyncloggerRingbuffersize property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAsyncloggerRingbuffersize() {
        // The default is the string "1024", not a number. Like "Sleep", it is returned only and
        // not written to the XML.
        if (asyncloggerRingbuffersize == null) {
            return "1024";
        } else {
            return asyncloggerRingbuffersize;
        }
    }

    /**
     * Sets the value of the asyncloggerRingbuffersize property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAsyncloggerRingbuffersize(String value) {
        // Passing null restores the "1024" default on read.
        this.asyncloggerRingbuffersize = value;
    }

}
