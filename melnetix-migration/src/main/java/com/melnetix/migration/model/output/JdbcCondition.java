package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A named group of property entries. name is an attribute. The list is written as child elements
 * called property, since the field carries no XmlElement name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JdbcCondition", propOrder = {
    "property"
})
@SuppressWarnings({"unchecked", "unused", "rawtypes"})
public class JdbcCondition
{
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;


    // Created lazily and returned live. There is no setter, so callers fill it by adding to this
    // list. The raw ArrayList is why unchecked warnings are suppressed.
    public List<Property> getProperty()
    {
        if (property == null)
        {
            property = new ArrayList();
        }
        return this.property;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value)
    {
        this.name = value;
    }

}
