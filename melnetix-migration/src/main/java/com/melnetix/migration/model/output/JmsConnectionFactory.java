/*
 * JAXB-bound model of an outbound JMS connection factory: nested property elements plus attributes
 * for naming, the ResourceAdapter it refers to, pool sizing, timeouts, connection matching and
 * trans-type. Field access means marshalling reads the nullable wrapper fields directly. Unset
 * attributes are therefore left out of the XML, even though the int and boolean getters report
 * defaults for them.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes out-bound connection-factory definition specific to this resource adapter
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmsConnectionFactory", propOrder = {
    "property"
})
public class JmsConnectionFactory
{
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "ResourceAdapter")
    protected String resourceAdapter;
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "min-pool-size")
    protected Integer minPoolSize;
    @XmlAttribute(name = "max-pool-size")
    protected Integer maxPoolSize;
    @XmlAttribute(name = "take-connection-timeout")
    protected Integer takeConnectionTimeout;
    @XmlAttribute(name = "idle-timeout")
    protected Integer idleTimeout;
    @XmlAttribute(name = "match-connections")
    protected Boolean matchConnections;
    // Marked required in the XML binding, but getTransType supplies no default, so a null left
    // here is returned as null.
    @XmlAttribute(name = "trans-type", required = true)
    protected String transType;

    // Lazily creates the list. Unlike the other model classes here, setProperty can also replace
    // it outright. After setProperty(null), the next call here creates a fresh empty list.
    public List<Property> getProperty()
    {
        if (property == null)
        {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Returns the raw wrapper, which is null when the attribute was never set; isMatchConnections
    // is the variant that maps null to false.
    public Boolean getMatchConnections()
    {
        return matchConnections;
    }

    public void setProperty(List<Property> property)
    {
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

    public String getType()
    {
        return type;
    }

    public void setType(String value)
    {
        this.type = value;
    }

    public String getResourceAdapter()
    {
        return resourceAdapter;
    }

    public void setResourceAdapter(String value)
    {
        this.resourceAdapter = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    // Unboxes to int, returning 10 when unset. Each pool bound defaults on its own, so after only
    // setMaxPoolSize(5) the getters report a minimum of 10 and a maximum of 5.
    public int getMinPoolSize()
    {
        if (minPoolSize == null)
        {
            return 10;
        } else
        {
            return minPoolSize;
        }
    }

    public void setMinPoolSize(Integer value)
    {
        this.minPoolSize = value;
    }

    public int getMaxPoolSize()
    {
        if (maxPoolSize == null)
        {
            return 100;
        } else
        {
            return maxPoolSize;
        }
    }

    public void setMaxPoolSize(Integer value)
    {
        this.maxPoolSize = value;
    }

    // Returns 60 when unset; like the other int getters it unboxes the stored Integer, so a set
    // value comes back unchanged.
    public int getTakeConnectionTimeout()
    {
        if (takeConnectionTimeout == null)
        {
            return 60;
        } else
        {
            return takeConnectionTimeout;
        }
    }

    public void setTakeConnectionTimeout(Integer value)
    {
        this.takeConnectionTimeout = value;
    }

    public int getIdleTimeout()
    {
        if (idleTimeout == null)
        {
            return 10;
        } else
        {
            return idleTimeout;
        }
    }

    public void setIdleTimeout(Integer value)
    {
        this.idleTimeout = value;
    }

    // Boolean counterpart of getMatchConnections that never returns null: unset reads as false.
    public boolean isMatchConnections()
    {
        if (matchConnections == null)
        {
            return false;
        } else
        {
            return matchConnections;
        }
    }

    public void setMatchConnections(Boolean value)
    {
        this.matchConnections = value;
    }

    public String getTransType()
    {
        return transType;
    }

    public void setTransType(String value)
    {
        this.transType = value;
    }

}
