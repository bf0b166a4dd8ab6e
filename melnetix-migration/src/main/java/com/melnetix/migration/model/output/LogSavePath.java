/*
 * Carries three log file paths as XML attributes, plus a free-form Property list. None of the
 * paths has a default, so each getter returns null until set, and unmarshalling leaves a path null
 * when its attribute is absent.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogSavePath", propOrder = {
    "property"
})
public class LogSavePath {

    protected List<Property> property;
    @XmlAttribute(name = "sql-log-path")
    protected String sqlLogPath;
    @XmlAttribute(name = "persistence-log-path")
    protected String persistenceLogPath;
    @XmlAttribute(name = "audit-log-path")
    protected String auditLogPath;

    // Lazily creates and returns the live list, so entries added through the result are the ones
    // that get marshalled.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    public String getAuditLogPath() {
        return auditLogPath;
    }

    public void setAuditLogPath(String auditLogPath) {
        this.auditLogPath = auditLogPath;
    }

    public String getSqlLogPath() {
        return sqlLogPath;
    }

    public void setSqlLogPath(String sqlLogPath) {
        this.sqlLogPath = sqlLogPath;
    }

    public String getPersistenceLogPath() {
        return persistenceLogPath;
    }

    public void setPersistenceLogPath(String persistenceLogPath) {
        this.persistenceLogPath = persistenceLogPath;
    }

}
