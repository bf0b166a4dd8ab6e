package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Advance complex type的 Java 类。
 * 
 * <p>
 * 以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="Advance"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.w3.org/2001/XMLSchema-instance}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="disable-keep-alive-percentage" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="selector-timeout" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="usecomet" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="use-sendfile" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="oom-parachute" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Advance", propOrder = { "property" })
public class Advance {

    // Child property elements, the only element in propOrder.
    protected List<Property> property;
    // The numeric and flag attributes are boxed, so an unset value stays null and is left out of
    // the XML. The getters below return primitives with fixed defaults instead.
    @XmlAttribute(name = "disable-keep-alive-percentage")
    protected Integer disableKeepAlivePercentage;
    @XmlAttribute(name = "selector-timeout")
    protected Integer selectorTimeout;
    @XmlAttribute(name = "usecomet")
    protected Boolean usecomet;
    @XmlAttribute(name = "use-sendfile")
    protected Boolean useSendfile;
    @XmlAttribute(name = "oom-parachute")
    protected Integer oomParachute;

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
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the disableKeepAlivePercentage property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getDisableKeepAlivePercentage() {
        // Unset returns 75. Since the getter returns int, callers cannot tell an explicit 75 from
        // an absent attribute.
        if (disableKeepAlivePercentage == null) {
            return 75;
        } else {
            return disableKeepAlivePercentage;
        }
    }

    /**
     * Sets the value of the disableKeepAlivePercentage property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setDisableKeepAlivePercentage(Integer value) {
        this.disableKeepAlivePercentage = value;
    }

    /**
     * Gets the value of the selectorTimeout property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getSelectorTimeout() {
        // Unset returns 1000, which is read-only and never stored.
        if (selectorTimeout == null) {
            return 1000;
        } else {
            return selectorTimeout;
        }
    }

    /**
     * Sets the value of the selectorTimeout property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setSelectorTimeout(Integer value) {
        this.selectorTimeout = value;
    }

    /**
     * Gets the value of the usecomet property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isUsecomet() {
        // Unset reads as true.
        if (usecomet == null) {
            return true;
        } else {
            return usecomet;
        }
    }

    /**
     * Sets the value of the usecomet property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUsecomet(Boolean value) {
        this.usecomet = value;
    }

    /**
     * Gets the value of the useSendfile property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isUseSendfile() {
        // Unset reads as true.
        if (useSendfile == null) {
            return true;
        } else {
            return useSendfile;
        }
    }

    /**
     * Sets the value of the useSendfile property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUseSendfile(Boolean value) {
        this.useSendfile = value;
    }

    /**
     * Gets the value of the oomParachute property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getOomParachute() {
        // 1048576 is 1024 * 1024. Like the other defaults, it is not written to the XML unless
        // set.
        if (oomParachute == null) {
            return 1048576;
        } else {
            return oomParachute;
        }
    }

    /**
     * Sets the value of the oomParachute property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setOomParachute(Integer value) {
        // Passing null restores the getter default.
        this.oomParachute = value;
    }

}
