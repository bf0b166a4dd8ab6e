package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * AccessLog complex type的 Java 类。
 * 
 * <p>
 * 以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="AccessLog"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.w3.org/2001/XMLSchema-instance}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="encoding" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="pattern" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="prefix" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="suffix" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="rotatable" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="log-extend" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="condition-if" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="condition-unless" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="file-date-format" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="buffered" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="checkexists" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessLog", propOrder = { "property" })
public class AccessLog {

    // Not annotated, so with FIELD access it maps to repeated property child elements. It is the
    // only name in propOrder and must stay listed there, while every attribute field stays out of
    // it.
    protected List<Property> property;
    @XmlAttribute(name = "encoding")
    protected String encoding;
    @XmlAttribute(name = "pattern")
    protected String pattern;
    @XmlAttribute(name = "prefix")
    protected String prefix;
    @XmlAttribute(name = "suffix")
    protected String suffix;
    @XmlAttribute(name = "rotatable")
    protected Boolean rotatable;
    @XmlAttribute(name = "log-extend")
    protected Boolean logExtend;
    @XmlAttribute(name = "condition-if")
    protected String conditionIf;
    @XmlAttribute(name = "condition-unless")
    protected String conditionUnless;
    @XmlAttribute(name = "file-date-format")
    protected String fileDateFormat;
    @XmlAttribute(name = "buffered")
    protected Boolean buffered;
    @XmlAttribute(name = "checkexists")
    protected Boolean checkexists;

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
        // Created on first call so callers never get null. An empty list marshals to no property
        // elements.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the encoding property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEncoding(String value) {
        this.encoding = value;
    }

    /**
     * Gets the value of the pattern property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPattern() {
        // When unset, the field stays null and "common" is only returned here. JAXB reads the
        // field directly, so it writes no pattern attribute while this getter still reports the
        // default.
        if (pattern == null) {
            return "common";
        } else {
            return pattern;
        }
    }

    /**
     * Sets the value of the pattern property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPattern(String value) {
        // Passing null brings back the default on read.
        this.pattern = value;
    }

    /**
     * Gets the value of the prefix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrefix() {
        // "access_log." is returned, not stored, so the prefix attribute is left out of the XML
        // until set.
        if (prefix == null) {
            return "access_log.";
        } else {
            return prefix;
        }
    }

    /**
     * Sets the value of the prefix property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Gets the value of the suffix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSuffix() {
        // No default, so this may return null.
        return suffix;
    }

    /**
     * Sets the value of the suffix property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * Gets the value of the rotatable property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isRotatable() {
        // The null check guards the unboxing, so an unset attribute yields true rather than a
        // NullPointerException.
        if (rotatable == null) {
            return true;
        } else {
            return rotatable;
        }
    }

    /**
     * Sets the value of the rotatable property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setRotatable(Boolean value) {
        this.rotatable = value;
    }

    /**
     * Gets the value of the logExtend property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isLogExtend() {
        // Unset reads as false. An explicit false is still written as log-extend="false", because
        // only a null field is left out.
        if (logExtend == null) {
            return false;
        } else {
            return logExtend;
        }
    }

    /**
     * Sets the value of the logExtend property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setLogExtend(Boolean value) {
        this.logExtend = value;
    }

    /**
     * Gets the value of the conditionIf property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConditionIf() {
        return conditionIf;
    }

    /**
     * Sets the value of the conditionIf property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConditionIf(String value) {
        this.conditionIf = value;
    }

    /**
     * Gets the value of the conditionUnless property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConditionUnless() {
        return conditionUnless;
    }

    /**
     * Sets the value of the conditionUnless property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConditionUnless(String value) {
        this.conditionUnless = value;
    }

    /**
     * Gets the value of the fileDateFormat property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileDateFormat() {
        // "yy.MM.dd" is returned, not stored.
        if (fileDateFormat == null) {
            return "yy.MM.dd";
        } else {
            return fileDateFormat;
        }
    }

    /**
     * Sets the value of the fileDateFormat property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFileDateFormat(String value) {
        this.fileDateFormat = value;
    }

    /**
     * Gets the value of the buffered property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isBuffered() {
        // Unset reads as true; the boolean return cannot show whether the attribute was given.
        if (buffered == null) {
            return true;
        } else {
            return buffered;
        }
    }

    /**
     * Sets the value of the buffered property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setBuffered(Boolean value) {
        this.buffered = value;
    }

    /**
     * Gets the value of the checkexists property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isCheckexists() {
        // Unset reads as true, like buffered.
        if (checkexists == null) {
            return true;
        } else {
            return checkexists;
        }
    }

    /**
     * Sets the value of the checkexists property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setCheckexists(Boolean value) {
        this.checkexists = value;
    }

}
