package com.melnetix.migration.model.output.web;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="security-role-mapping" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="resource-links" minOccurs="0"/>
 *         &lt;element ref="manager" minOccurs="0"/>
 *         &lt;element ref="loader" minOccurs="0"/>
 *         &lt;element ref="use-myfaces" minOccurs="0"/>
 *         &lt;element ref="listeners" minOccurs="0"/>
 *         &lt;element ref="watched-resource" minOccurs="0"/>
 *         &lt;element ref="jar-scanner" minOccurs="0"/>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="context-root" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="session" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"securityRoleMapping", "resourceLinks", "manager", "loader", "useMyfaces", "listeners", "watchedResource", "jarScanner", "property", "contextRoot", "session"})
@XmlRootElement(name = "melnetix-web-app")
public class MelnetixWebApp {

    // Only this class is a root element, so only it can be marshalled as a whole document. Element
    // order comes from propOrder, not from field order. A new field must also be listed there, or
    // JAXB rejects the class when the context is built.
    @XmlElement(name = "security-role-mapping")
    protected List<SecurityRoleMapping> securityRoleMapping;
    @XmlElement(name = "resource-links")
    protected ResourceLinks resourceLinks;
    // Fields without XmlElement take their field name as the element name. Renaming manager,
    // loader, listeners, property or session therefore changes the XML.
    protected Manager manager;
    protected Loader loader;
    @XmlElement(name = "use-myfaces")
    protected UseMyfaces useMyfaces;
    protected Listeners listeners;
    @XmlElement(name = "watched-resource")
    protected WatchedResource watchedResource;
    @XmlElement(name = "jar-scanner")
    protected JarScanner jarScanner;
    // Each list item is written as its own property element with no wrapper, between jar-scanner
    // and context-root.
    protected List<Property> property;
    // Null omits context-root, while an empty string writes an empty element.
    @XmlElement(name = "context-root")
    protected String contextRoot;
    protected Session session;

    /**
     * Gets the value of the securityRoleMapping property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the securityRoleMapping property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getSecurityRoleMapping().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link SecurityRoleMapping }
     */
    public List<SecurityRoleMapping> getSecurityRoleMapping() {
        // Created on demand so the getter never returns null. Items added to the returned list are
        // marshalled, and there is no setter.
        if (securityRoleMapping == null) {
            securityRoleMapping = new ArrayList<SecurityRoleMapping>();
        }
        return this.securityRoleMapping;
    }

    /**
     * Gets the value of the resourceLinks property.
     *
     * @return possible object is
     * {@link ResourceLinks }
     */
    public ResourceLinks getResourceLinks() {
        // Single-valued children have setters and are never created here. This returns null until
        // setResourceLinks is called.
        return resourceLinks;
    }

    /**
     * Sets the value of the resourceLinks property.
     *
     * @param value allowed object is
     *              {@link ResourceLinks }
     */
    public void setResourceLinks(ResourceLinks value) {
        this.resourceLinks = value;
    }

    /**
     * Gets the value of the manager property.
     *
     * @return possible object is
     * {@link Manager }
     */
    public Manager getManager() {
        // Null until set. The manager element is then omitted.
        return manager;
    }

    /**
     * Sets the value of the manager property.
     *
     * @param value allowed object is
     *              {@link Manager }
     */
    public void setManager(Manager value) {
        this.manager = value;
    }

    /**
     * Gets the value of the loader property.
     *
     * @return possible object is
     * {@link Loader }
     */
    public Loader getLoader() {
        return loader;
    }

    /**
     * Sets the value of the loader property.
     *
     * @param value allowed object is
     *              {@link Loader }
     */
    public void setLoader(Loader value) {
        this.loader = value;
    }

    /**
     * Gets the value of the useMyfaces property.
     *
     * @return possible object is
     * {@link UseMyfaces }
     */
    public UseMyfaces getUseMyfaces() {
        return useMyfaces;
    }

    /**
     * Sets the value of the useMyfaces property.
     *
     * @param value allowed object is
     *              {@link UseMyfaces }
     */
    public void setUseMyfaces(UseMyfaces value) {
        this.useMyfaces = value;
    }

    /**
     * Gets the value of the listeners property.
     *
     * @return possible object is
     * {@link Listeners }
     */
    public Listeners getListeners() {
        return listeners;
    }

    /**
     * Sets the value of the listeners property.
     *
     * @param value allowed object is
     *              {@link Listeners }
     */
    public void setListeners(Listeners value) {
        this.listeners = value;
    }

    /**
     * Gets the value of the watchedResource property.
     *
     * @return possible object is
     * {@link WatchedResource }
     */
    public WatchedResource getWatchedResource() {
        return watchedResource;
    }

    /**
     * Sets the value of the watchedResource property.
     *
     * @param value allowed object is
     *              {@link WatchedResource }
     */
    public void setWatchedResource(WatchedResource value) {
        this.watchedResource = value;
    }

    /**
     * Gets the value of the jarScanner property.
     *
     * @return possible object is
     * {@link JarScanner }
     */
    public JarScanner getJarScanner() {
        // Null until set. When no jar-scanner element is written, its read-time defaults never
        // apply.
        return jarScanner;
    }

    /**
     * Sets the value of the jarScanner property.
     *
     * @param value allowed object is
     *              {@link JarScanner }
     */
    public void setJarScanner(JarScanner value) {
        this.jarScanner = value;
    }

    /**
     * Gets the value of the property property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the property property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link Property }
     */
    public List<Property> getProperty() {
        // Like the other lists, this is created on first access and returned live, so callers fill
        // it through this getter.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the contextRoot property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getContextRoot() {
        return contextRoot;
    }

    /**
     * Sets the value of the contextRoot property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setContextRoot(String value) {
        this.contextRoot = value;
    }

    /**
     * Gets the value of the session property.
     *
     * @return possible object is
     * {@link Session }
     */
    public Session getSession() {
        // Null until set. The session element is then omitted.
        return session;
    }

    /**
     * Sets the value of the session property.
     *
     * @param value allowed object is
     *              {@link Session }
     */
    public void setSession(Session value) {
        this.session = value;
    }

}
