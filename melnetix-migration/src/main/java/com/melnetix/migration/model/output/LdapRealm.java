/*
 * Holds one LDAP realm's settings as a JAXB-bound element. Connection details, bind credentials,
 * user and role search settings and digest options all become XML attributes, and a free-form list
 * of Property children is the only nested content. With field access, JAXB reads and writes the
 * fields directly, so a null field is left out of the XML, while several getters substitute a
 * fixed default for Java callers. Passing null to a setter returns that getter to its default.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LdapRealm", propOrder = {
    "property"
})
public class LdapRealm {

    // This field has no annotation, so JAXB maps it to repeated child elements named after the
    // field, "property", placed as propOrder says. There is no setter, so callers change it
    // through getProperty.
    protected List<Property> property;
    @XmlAttribute(name = "context-factory")
    protected String contextFactory;
    @XmlAttribute(name = "hostname")
    protected String hostname;
    @XmlAttribute(name = "port")
    protected Integer port;
    @XmlAttribute(name = "bind-dn")
    protected String bindDn;
    @XmlAttribute(name = "bind-password")
    protected String bindPassword;
    @XmlAttribute(name = "user-base-dn")
    protected String userBaseDn;
    @XmlAttribute(name = "user-id-attribute")
    protected String userIdAttribute;
    @XmlAttribute(name = "user-password-attribute")
    protected String userPasswordAttribute;
    @XmlAttribute(name = "role-base-dn")
    protected String roleBaseDn;
    @XmlAttribute(name = "role-name-attribute")
    protected String roleNameAttribute;
    @XmlAttribute(name = "role-member-attribute")
    protected String roleMemberAttribute;
    @XmlAttribute(name = "debug")
    protected Boolean debug;
    @XmlAttribute(name = "digest")
    protected String digest;
    @XmlAttribute(name = "digest-charset")
    protected String digestCharset;

    // Creates the list on the first call and returns the same live instance afterwards, so items
    // added to the returned list are the ones marshalled. It never returns null, even after
    // unmarshalling a realm with no property elements.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // A null field yields a fixed JNDI LDAP context factory class name; any value that has been
    // set is returned unchanged.
    public String getContextFactory() {
        if (contextFactory == null) {
            return "com.sun.jndi.ldap.LdapCtxFactory";
        } else {
            return contextFactory;
        }
    }

    public void setContextFactory(String value) {
        this.contextFactory = value;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String value) {
        this.hostname = value;
    }

    // The field is an Integer rather than an int so that an absent port stays null; unlike several
    // getters here, this one supplies no default port.
    public Integer getPort() {
        return port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }

    public String getBindDn() {
        return bindDn;
    }

    public void setBindDn(String value) {
        this.bindDn = value;
    }

    public String getBindPassword() {
        return bindPassword;
    }

    public void setBindPassword(String value) {
        this.bindPassword = value;
    }

    public String getUserBaseDn() {
        return userBaseDn;
    }

    public void setUserBaseDn(String value) {
        this.userBaseDn = value;
    }

    // Defaults to "uid" while unset. The default exists only in this getter, so marshalled XML
    // still has no user-id-attribute attribute.
    public String getUserIdAttribute() {
        if (userIdAttribute == null) {
            return "uid";
        } else {
            return userIdAttribute;
        }
    }

    public void setUserIdAttribute(String value) {
        this.userIdAttribute = value;
    }

    public String getUserPasswordAttribute() {
        if (userPasswordAttribute == null) {
            return "userPassword";
        } else {
            return userPasswordAttribute;
        }
    }

    public void setUserPasswordAttribute(String value) {
        this.userPasswordAttribute = value;
    }

    // Has no default, unlike the role name and role member getters below, and is null until set or
    // unmarshalled.
    public String getRoleBaseDn() {
        return roleBaseDn;
    }

    public void setRoleBaseDn(String value) {
        this.roleBaseDn = value;
    }

    public String getRoleNameAttribute() {
        if (roleNameAttribute == null) {
            return "cn";
        } else {
            return roleNameAttribute;
        }
    }

    public void setRoleNameAttribute(String value) {
        this.roleNameAttribute = value;
    }

    public String getRoleMemberAttribute() {
        if (roleMemberAttribute == null) {
            return "uniqueMember";
        } else {
            return roleMemberAttribute;
        }
    }

    public void setRoleMemberAttribute(String value) {
        this.roleMemberAttribute = value;
    }

    // Unboxes the Boolean field and treats null as false, so callers get a primitive without a
    // NullPointerException.
    public boolean isDebug() {
        if (debug == null) {
            return false;
        } else {
            return debug;
        }
    }

    public void setDebug(Boolean value) {
        this.debug = value;
    }

    // Returns "none" when unset. No check ties it to digestCharset, which has no default and may
    // stay null.
    public String getDigest() {
        if (digest == null) {
            return "none";
        } else {
            return digest;
        }
    }

    public void setDigest(String value) {
        this.digest = value;
    }

    public String getDigestCharset() {
        return digestCharset;
    }

    public void setDigestCharset(String value) {
        this.digestCharset = value;
    }

}
