package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Apps complex type的 Java 类。
 * 
 * <p>
 * 以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="Apps"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="web-app" type="{http://www.w3.org/2001/XMLSchema-instance}WebApp" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="ejb-app" type="{http://www.w3.org/2001/XMLSchema-instance}EjbApp" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="ear-app" type="{http://www.w3.org/2001/XMLSchema-instance}EarApp" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="connector-app" type="{http://www.w3.org/2001/XMLSchema-instance}ConnectorApp" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.w3.org/2001/XMLSchema-instance}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Apps", propOrder = { "webApp", "ejbApp", "earApp", "connectorApp", "property" })
public class Apps {

    // Each list maps to repeated elements with the annotated name. propOrder fixes the output
    // order as web-app, ejb-app, ear-app, connector-app, then property, whatever order items were
    // added in.
    @XmlElement(name = "web-app")
    protected List<WebApp> webApp;
    @XmlElement(name = "ejb-app")
    protected List<EjbApp> ejbApp;
    @XmlElement(name = "ear-app")
    protected List<EarApp> earApp;
    @XmlElement(name = "connector-app")
    protected List<ConnectorApp> connectorApp;
    protected List<Property> property;

    /**
     * Gets the value of the webApp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWebApp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WebApp }
     * 
     * 
     */
    public List<WebApp> getWebApp() {
        // Created on first call, so the getter never returns null, even after setWebApp(null).
        if (webApp == null) {
            webApp = new ArrayList<WebApp>();
        }
        return this.webApp;
    }

    /**
     * Gets the value of the ejbApp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEjbApp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EjbApp }
     * 
     * 
     */
    public List<EjbApp> getEjbApp() {
        if (ejbApp == null) {
            ejbApp = new ArrayList<EjbApp>();
        }
        return this.ejbApp;
    }

    /**
     * Gets the value of the earApp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEarApp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EarApp }
     * 
     * 
     */
    public List<EarApp> getEarApp() {
        if (earApp == null) {
            earApp = new ArrayList<EarApp>();
        }
        return this.earApp;
    }

    /**
     * Gets the value of the connectorApp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConnectorApp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ConnectorApp }
     * 
     * 
     */
    public List<ConnectorApp> getConnectorApp() {
        if (connectorApp == null) {
            connectorApp = new ArrayList<ConnectorApp>();
        }
        return this.connectorApp;
    }

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Stores the given list itself, not a copy, so later changes by the caller show up in this
    // object. Passing null makes the next getWebApp call create a new empty list.
    public void setWebApp(List<WebApp> webApp) {
        this.webApp = webApp;
    }

    // Keeps the caller's list by reference; null is replaced by an empty list on the next get.
    public void setEjbApp(List<EjbApp> ejbApp) {
        this.ejbApp = ejbApp;
    }

    // Keeps the caller's list by reference; null is replaced by an empty list on the next get.
    public void setEarApp(List<EarApp> earApp) {
        this.earApp = earApp;
    }

    // Keeps the caller's list by reference; null is replaced by an empty list on the next get.
    public void setConnectorApp(List<ConnectorApp> connectorApp) {
        this.connectorApp = connectorApp;
    }

    // Replaces the whole property list, dropping any items added through getProperty before.
    public void setProperty(List<Property> property) {
        this.property = property;
    }

}
