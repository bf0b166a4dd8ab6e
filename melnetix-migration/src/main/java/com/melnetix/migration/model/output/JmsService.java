/*
 * JAXB-bound container for the JMS section, holding lists of adapters, connection factories,
 * destinations and properties as repeated child elements. propOrder fixes the marshalled order as
 * jms-adapter, jms-connection-factory, jms-destination, then property, whatever order the entries
 * are added in.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the attributes and properties associated with
 * the JMS service
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmsService", propOrder = {
    "jmsAdapter",
    "jmsConnectionFactory",
    "jmsDestination",
    "property"
})
public class JmsService
{
    @XmlElement(name = "jms-adapter")
    protected List<JmsAdapter> jmsAdapter;
    @XmlElement(name = "jms-connection-factory")
    protected List<JmsConnectionFactory> jmsConnectionFactory;
    @XmlElement(name = "jms-destination")
    protected List<JmsDestination> jmsDestination;
    protected List<Property> property;

    // Each list getter creates its list on first access and returns the live list. There are no
    // setters, so adding to a returned list is the only way to fill this object. A list never
    // touched stays null, and no elements are written for it.
    public List<JmsAdapter> getJmsAdapter()
    {
        if (jmsAdapter == null)
        {
            jmsAdapter = new ArrayList<JmsAdapter>();
        }
        return this.jmsAdapter;
    }

    public List<JmsConnectionFactory> getJmsConnectionFactory()
    {
        if (jmsConnectionFactory == null)
        {
            jmsConnectionFactory = new ArrayList<JmsConnectionFactory>();
        }
        return this.jmsConnectionFactory;
    }

    public List<JmsDestination> getJmsDestination()
    {
        if (jmsDestination == null)
        {
            jmsDestination = new ArrayList<JmsDestination>();
        }
        return this.jmsDestination;
    }

    public List<Property> getProperty()
    {
        if (property == null)
        {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

}
