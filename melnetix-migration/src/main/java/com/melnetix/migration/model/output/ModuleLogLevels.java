/*
 * Holds one log level per server module, each as an XML attribute, plus free-form properties; it
 * is nested as the module-log-levels child of the logging service element. Each of the 21 module
 * getters returns "INFO" while its field is null and otherwise returns the stored text unchanged,
 * so the spelling and case of a level are never checked here. Because JAXB uses the fields, unset
 * modules are left out of marshalled XML rather than written as "INFO".
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModuleLogLevels", propOrder = {
    "property"
})
public class ModuleLogLevels {

    // Maps to repeated "property" children, which are the only child content because every module
    // level is an attribute.
    protected List<Property> property;
    // Java names are camel case while the XML names are hyphenated; for example, ejbContainer
    // becomes ejb-container. Because each XML name is set explicitly here, renaming a field does
    // not change its XML name.
    @XmlAttribute(name = "ejb-container")
    protected String ejbContainer;
    @XmlAttribute(name = "web-container")
    protected String webContainer;
    @XmlAttribute(name = "cdi")
    protected String cdi;
    @XmlAttribute(name = "jpa")
    protected String jpa;
    @XmlAttribute(name = "jsf-impl")
    protected String jsfImpl;
    @XmlAttribute(name = "jsf-api")
    protected String jsfApi;
    @XmlAttribute(name = "jta")
    protected String jta;
    @XmlAttribute(name = "jca")
    protected String jca;
    @XmlAttribute(name = "data-source")
    protected String dataSource;
    @XmlAttribute(name = "jms-resource")
    protected String jmsResource;
    // This XML name, like "systemout" further down, has no hyphen, unlike ejb-container or
    // jsf-impl. A lookup by attribute name must use the exact form given here.
    @XmlAttribute(name = "beanvalidation")
    protected String beanvalidation;
    @XmlAttribute(name = "naming")
    protected String naming;
    @XmlAttribute(name = "admin")
    protected String admin;
    @XmlAttribute(name = "configuration")
    protected String configuration;
    @XmlAttribute(name = "deployment")
    protected String deployment;
    @XmlAttribute(name = "monitor-service")
    protected String monitorService;
    @XmlAttribute(name = "core")
    protected String core;
    @XmlAttribute(name = "security")
    protected String security;
    @XmlAttribute(name = "rmi-service")
    protected String rmiService;
    @XmlAttribute(name = "systemout")
    protected String systemout;
    @XmlAttribute(name = "other")
    protected String other;

    // Lazily creates the list and returns the live instance. There is no setter, so callers add or
    // remove entries on the returned list.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Returns "INFO" for a null field. Calling setEjbContainer(null) therefore restores the
    // default for Java readers and removes the attribute from marshalled output.
    public String getEjbContainer() {
        if (ejbContainer == null) {
            return "INFO";
        } else {
            return ejbContainer;
        }
    }

    public void setEjbContainer(String value) {
        this.ejbContainer = value;
    }

    public String getWebContainer() {
        if (webContainer == null) {
            return "INFO";
        } else {
            return webContainer;
        }
    }

    public void setWebContainer(String value) {
        this.webContainer = value;
    }

    public String getCdi() {
        if (cdi == null) {
            return "INFO";
        } else {
            return cdi;
        }
    }

    public void setCdi(String value) {
        this.cdi = value;
    }

    public String getJpa() {
        if (jpa == null) {
            return "INFO";
        } else {
            return jpa;
        }
    }

    public void setJpa(String value) {
        this.jpa = value;
    }

    // jsfImpl and jsfApi are separate attributes with separate defaults; setting one does not
    // affect the other.
    public String getJsfImpl() {
        if (jsfImpl == null) {
            return "INFO";
        } else {
            return jsfImpl;
        }
    }

    public void setJsfImpl(String value) {
        this.jsfImpl = value;
    }

    public String getJsfApi() {
        if (jsfApi == null) {
            return "INFO";
        } else {
            return jsfApi;
        }
    }

    public void setJsfApi(String value) {
        this.jsfApi = value;
    }

    public String getJta() {
        if (jta == null) {
            return "INFO";
        } else {
            return jta;
        }
    }

    public void setJta(String value) {
        this.jta = value;
    }

    public String getJca() {
        if (jca == null) {
            return "INFO";
        } else {
            return jca;
        }
    }

    public void setJca(String value) {
        this.jca = value;
    }

    // Any text is accepted, so a value such as "debug" is returned as it is and not normalised to
    // upper case like the "INFO" default.
    public String getDataSource() {
        if (dataSource == null) {
            return "INFO";
        } else {
            return dataSource;
        }
    }

    public void setDataSource(String value) {
        this.dataSource = value;
    }

    public String getJmsResource() {
        if (jmsResource == null) {
            return "INFO";
        } else {
            return jmsResource;
        }
    }

    public void setJmsResource(String value) {
        this.jmsResource = value;
    }

    public String getBeanvalidation() {
        if (beanvalidation == null) {
            return "INFO";
        } else {
            return beanvalidation;
        }
    }

    public void setBeanvalidation(String value) {
        this.beanvalidation = value;
    }

    public String getNaming() {
        if (naming == null) {
            return "INFO";
        } else {
            return naming;
        }
    }

    public void setNaming(String value) {
        this.naming = value;
    }

    public String getAdmin() {
        if (admin == null) {
            return "INFO";
        } else {
            return admin;
        }
    }

    public void setAdmin(String value) {
        this.admin = value;
    }

    public String getConfiguration() {
        if (configuration == null) {
            return "INFO";
        } else {
            return configuration;
        }
    }

    public void setConfiguration(String value) {
        this.configuration = value;
    }

    public String getDeployment() {
        if (deployment == null) {
            return "INFO";
        } else {
            return deployment;
        }
    }

    public void setDeployment(String value) {
        this.deployment = value;
    }

    public String getMonitorService() {
        if (monitorService == null) {
            return "INFO";
        } else {
            return monitorService;
        }
    }

    public void setMonitorService(String value) {
        this.monitorService = value;
    }

    public String getCore() {
        if (core == null) {
            return "INFO";
        } else {
            return core;
        }
    }

    public void setCore(String value) {
        this.core = value;
    }

    // Read like the others: null gives "INFO" and a value that has been set is returned verbatim,
    // with no validation and no fallback to core.
    public String getSecurity() {
        if (security == null) {
            return "INFO";
        } else {
            return security;
        }
    }

    public void setSecurity(String value) {
        this.security = value;
    }

    public String getRmiService() {
        if (rmiService == null) {
            return "INFO";
        } else {
            return rmiService;
        }
    }

    public void setRmiService(String value) {
        this.rmiService = value;
    }

    public String getSystemout() {
        if (systemout == null) {
            return "INFO";
        } else {
            return systemout;
        }
    }

    public void setSystemout(String value) {
        this.systemout = value;
    }

    // "other" is one more attribute with the same "INFO" default. No getter consults it for unset
    // modules; each getter falls back to "INFO" on its own.
    public String getOther() {
        if (other == null) {
            return "INFO";
        } else {
            return other;
        }
    }

    public void setOther(String value) {
        this.other = value;
    }

}
