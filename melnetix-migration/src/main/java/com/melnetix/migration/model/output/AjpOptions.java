package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * AjpOptions complex type的 Java 类。
 * 
 * <p>
 * 以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="AjpOptions"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.w3.org/2001/XMLSchema-instance}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="require-secret" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="packet-size" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AjpOptions", propOrder = { "property" })
public class AjpOptions {

    // Repeated property elements, the only entry in propOrder.
    protected List<Property> property;
    // requireSecret has no default and returns null when unset.
    @XmlAttribute(name = "require-secret")
    protected String requireSecret;
    @XmlAttribute(name = "packet-size")
    protected Integer packetSize;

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
     * Gets the value of the requireSecret property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRequireSecret() {
        return requireSecret;
    }

    /**
     * Sets the value of the requireSecret property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRequireSecret(String value) {
        this.requireSecret = value;
    }

    /**
     * Gets the value of the packetSize property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getPacketSize() {
        // Unset returns 8192 without storing it, so packet-size is left out of the XML until set.
        // The int return cannot show whether the value was given.
        if (packetSize == null) {
            return 8192;
        } else {
            return packetSize;
        }
    }

    /**
     * Sets the value of the packetSize property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setPacketSize(Integer value) {
        // Passing null restores the 8192 default on read.
        this.packetSize = value;
    }

}
