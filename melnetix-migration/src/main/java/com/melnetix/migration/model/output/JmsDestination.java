/*
 * Carries one JMS destination for JAXB output: the four string fields become attributes of the
 * element and the property list becomes its child elements. Values arrive through setters, and
 * getName is the only reader, so callers can identify a destination by name.
 */
package com.melnetix.migration.model.output;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes an administered object (queue or topic) of the JMS service
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmsDestination", propOrder = {
    "property"
})
public class JmsDestination
{
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "type")
    protected String type;
    // The XML attribute is spelled ResourceAdapter with a capital R, unlike the camel-case field.
    @XmlAttribute(name = "ResourceAdapter")
    protected String resourceAdapter;
    @XmlAttribute(name = "description")
    protected String description;

    public void setProperty(List<Property> property)
    {
        // Stores the caller's list itself, so later changes to that list show up when the object
        // is marshalled.
        this.property = property;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public void setType(String value)
    {
        this.type = value;
    }

    public void setResourceAdapter(String value)
    {
        this.resourceAdapter = value;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

}
