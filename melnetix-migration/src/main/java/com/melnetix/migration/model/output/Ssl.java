/*
 * Maps an SSL connector section: keystore and truststore locations, passwords and types, the
 * protocol, alias and two boolean switches, plus nested property elements. The alias, keystore
 * file and type, protocol and both booleans fall back to fixed values when unset. The keystore
 * password and all three truststore getters return null instead. Because JAXB reads the fields,
 * none of these fallbacks reach the marshalled XML; only explicitly set attributes are written.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ssl", propOrder = {
    "property"
})
public class Ssl {

    protected List<Property> property;
    @XmlAttribute(name = "alias")
    protected String alias;
    @XmlAttribute(name = "openssl-enabled")
    protected Boolean opensslEnabled;
    @XmlAttribute(name = "keystore-file")
    protected String keystoreFile;
    @XmlAttribute(name = "keystore-pass")
    protected String keystorePass;
    @XmlAttribute(name = "keystore-type")
    protected String keystoreType;
    @XmlAttribute(name = "client-auth")
    protected Boolean clientAuth;
    @XmlAttribute(name = "ssl-protocol")
    protected String sslProtocol;
    @XmlAttribute(name = "truststore-file")
    protected String truststoreFile;
    @XmlAttribute(name = "truststore-pass")
    protected String truststorePass;
    @XmlAttribute(name = "truststore-type")
    protected String truststoreType;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Returns the fixed alias text when none was set. An empty string that was set is kept as it
    // is, since only null triggers the fallback.
    public String getAlias() {
        if (alias == null) {
            return "twnt";
        } else {
            return alias;
        }
    }

    public void setAlias(String value) {
        this.alias = value;
    }

    // Unboxes the Boolean, so setOpensslEnabled(null) reads back as false.
    public boolean isOpensslEnabled() {
        if (opensslEnabled == null) {
            return false;
        } else {
            return opensslEnabled;
        }
    }

    public void setOpensslEnabled(Boolean value) {
        this.opensslEnabled = value;
    }

    // The fallback path is relative, and nothing here resolves it against a base directory.
    public String getKeystoreFile() {
        if (keystoreFile == null) {
            return "conf/server.keystore";
        } else {
            return keystoreFile;
        }
    }

    public void setKeystoreFile(String value) {
        this.keystoreFile = value;
    }

    public String getKeystorePass() {
        return keystorePass;
    }

    public void setKeystorePass(String value) {
        this.keystorePass = value;
    }

    public String getKeystoreType() {
        if (keystoreType == null) {
            return "JKS";
        } else {
            return keystoreType;
        }
    }

    public void setKeystoreType(String value) {
        this.keystoreType = value;
    }

    // Null and false read the same through this getter but differ in the XML: an explicit false is
    // written, while null is omitted.
    public boolean isClientAuth() {
        if (clientAuth == null) {
            return false;
        } else {
            return clientAuth;
        }
    }

    public void setClientAuth(Boolean value) {
        this.clientAuth = value;
    }

    public String getSslProtocol() {
        if (sslProtocol == null) {
            return "TLS";
        } else {
            return sslProtocol;
        }
    }

    public void setSslProtocol(String value) {
        this.sslProtocol = value;
    }

    // No fallback here: unlike the keystore settings, an unset truststore file, pass or type each
    // read as null.
    public String getTruststoreFile() {
        return truststoreFile;
    }

    public void setTruststoreFile(String value) {
        this.truststoreFile = value;
    }

    public String getTruststorePass() {
        return truststorePass;
    }

    public void setTruststorePass(String value) {
        this.truststorePass = value;
    }

    public String getTruststoreType() {
        return truststoreType;
    }

    public void setTruststoreType(String value) {
        this.truststoreType = value;
    }

}
