/*
 * JAXB-bound model of one JMS adapter entry: nested property elements plus name, start, type,
 * BrokerXmlConfig and ServerUrl attributes. Because access is by field, marshalling writes only
 * the values actually set. The getters, by contrast, substitute fixed defaults for unset values,
 * so what code reads through the getters can differ from the XML written out.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmsAdapter", propOrder = {
    "property"
})
public class JmsAdapter {

    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "start")
    protected Boolean start;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "BrokerXmlConfig")
    protected String brokerXmlConfig;
    @XmlAttribute(name = "ServerUrl")
    protected String serverUrl;

    // Creates the list on first call and returns the live list, so callers add properties by
    // changing it; there is no setter.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    public String getName() {
        if (name == null) {
            return "JmsResourceAdapter";
        } else {
            return name;
        }
    }

    public void setName(String value) {
        this.name = value;
    }

    // Unboxes the Boolean, treating an absent attribute as false instead of failing on null.
    public boolean isStart() {
        if (start == null) {
            return false;
        } else {
            return start;
        }
    }

    public void setStart(Boolean value) {
        this.start = value;
    }

    public String getType() {
        if (type == null) {
            return "ActiveMQResourceAdapter";
        } else {
            return type;
        }
    }

    public void setType(String value) {
        this.type = value;
    }

    // Defaults to a broker URI on port 61666, the same port getServerUrl defaults to, so when
    // neither attribute is set the two values agree.
    public String getBrokerXmlConfig() {
        if (brokerXmlConfig == null) {
            return "broker:(tcp://0.0.0.0:61666)";
        } else {
            return brokerXmlConfig;
        }
    }

    public void setBrokerXmlConfig(String value) {
        this.brokerXmlConfig = value;
    }

    public String getServerUrl() {
        if (serverUrl == null) {
            return "tcp://localhost:61666";
        } else {
            return serverUrl;
        }
    }

    public void setServerUrl(String value) {
        this.serverUrl = value;
    }

}
