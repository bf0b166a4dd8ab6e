/*
 * Maps an SQL-backed realm: JDBC connection attributes, the user and group select statements,
 * debug and digest settings, and nested property elements. Only debug and digest have getter
 * fallbacks; every other getter returns the raw field, which is null when unset. JAXB reads the
 * fields, so unset attributes are left out of the marshalled XML.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SqlRealm", propOrder = {
    "property"
})
public class SqlRealm {

    protected List<Property> property;
    @XmlAttribute(name = "data-source-name")
    protected String dataSourceName;
    @XmlAttribute(name = "jdbc-url")
    protected String jdbcUrl;
    @XmlAttribute(name = "jdbc-driver")
    protected String jdbcDriver;
    @XmlAttribute(name = "jdbc-user")
    protected String jdbcUser;
    @XmlAttribute(name = "jdbc-password")
    protected String jdbcPassword;
    // The select statements are held as opaque strings, and nothing here parses or validates the
    // SQL text.
    @XmlAttribute(name = "user-select")
    protected String userSelect;
    @XmlAttribute(name = "group-select")
    protected String groupSelect;
    @XmlAttribute(name = "debug")
    protected Boolean debug;
    @XmlAttribute(name = "digest")
    protected String digest;
    @XmlAttribute(name = "digest-charset")
    protected String digestCharset;

    // The list is created only on first access and has no setter, so entries are added through the
    // returned list.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setDataSourceName(String value) {
        this.dataSourceName = value;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public void setJdbcUrl(String value) {
        this.jdbcUrl = value;
    }

    public String getJdbcDriver() {
        return jdbcDriver;
    }

    public void setJdbcDriver(String value) {
        this.jdbcDriver = value;
    }

    public String getJdbcUser() {
        return jdbcUser;
    }

    public void setJdbcUser(String value) {
        this.jdbcUser = value;
    }

    public String getJdbcPassword() {
        return jdbcPassword;
    }

    public void setJdbcPassword(String value) {
        this.jdbcPassword = value;
    }

    public String getUserSelect() {
        return userSelect;
    }

    public void setUserSelect(String value) {
        this.userSelect = value;
    }

    public String getGroupSelect() {
        return groupSelect;
    }

    public void setGroupSelect(String value) {
        this.groupSelect = value;
    }

    // Unboxes the Boolean and reports false when it is unset; setDebug(null) returns it to that
    // state.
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

    // The none fallback is plain text rather than an enum, so any string passed to setDigest, even
    // a misspelled one, is returned unchanged.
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

    // Unlike getDigest this has no fallback, so a caller reading the charset must handle null when
    // only a digest was set.
    public String getDigestCharset() {
        return digestCharset;
    }

    public void setDigestCharset(String value) {
        this.digestCharset = value;
    }

}
