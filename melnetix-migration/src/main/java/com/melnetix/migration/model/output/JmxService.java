/*
 * JAXB-bound model of the JMX service settings: nested property elements plus port, enabled,
 * security-enabled, accept-all, address, auth-realm-name and protocol attributes. The getters
 * apply defaults to unset attributes, but field access means the marshalled XML carries only the
 * values that were set.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the attributes and properties associated with
 * the JMX service
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmxService", propOrder = {
    "property"
})
public class JmxService
{
    protected List<Property> property;
    @XmlAttribute(name = "port")
    protected Integer port;
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;
    @XmlAttribute(name = "security-enabled")
    protected Boolean securityEnabled;
    @XmlAttribute(name = "accept-all")
    protected Boolean acceptAll;
    @XmlAttribute(name = "address")
    protected String address;
    @XmlAttribute(name = "auth-realm-name")
    protected String authRealmName;
    @XmlAttribute(name = "protocol")
    protected String protocol;

    public List<Property> getProperty()
    {
        if (property == null)
        {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // The only attribute here with no default: returns null when unset, so callers must handle a
    // missing port themselves.
    public Integer getPort()
    {
        return port;
    }

    public void setPort(Integer value)
    {
        this.port = value;
    }

    // Unlike the other boolean getters in this class, an unset enabled attribute reads as true, so
    // the service counts as enabled unless it is set false.
    public boolean isEnabled()
    {
        if (enabled == null)
        {
            return true;
        } else
        {
            return enabled;
        }
    }

    public void setEnabled(Boolean value)
    {
        this.enabled = value;
    }

    public boolean isSecurityEnabled()
    {
        if (securityEnabled == null)
        {
            return false;
        } else
        {
            return securityEnabled;
        }
    }

    public void setSecurityEnabled(Boolean value)
    {
        this.securityEnabled = value;
    }

    public boolean isAcceptAll()
    {
        if (acceptAll == null)
        {
            return false;
        } else
        {
            return acceptAll;
        }
    }

    public void setAcceptAll(Boolean value)
    {
        this.acceptAll = value;
    }

    public String getAddress()
    {
        if (address == null)
        {
            return "0.0.0.0";
        } else
        {
            return address;
        }
    }

    public void setAddress(String value)
    {
        this.address = value;
    }

    public String getAuthRealmName()
    {
        if (authRealmName == null)
        {
            return "0.0.0.0";
        } else
        {
            return authRealmName;
        }
    }

    public void setAuthRealmName(String value)
    {
        this.authRealmName = value;
    }

    // Defaults to the string mp when unset; otherwise the stored value is returned unchanged, with
    // no check against any set of allowed protocols.
    public String getProtocol()
    {
        if (protocol == null)
        {
            return "mp";
        } else
        {
            return protocol;
        }
    }

    public void setProtocol(String value)
    {
        this.protocol = value;
    }

}
