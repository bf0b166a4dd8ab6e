package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * in the com.melnetix.migration.model.output.web package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for
     * package: com.melnetix.migration.model.output.web
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MelnetixWebApp }
     */
    public MelnetixWebApp createMelnetixWebApp() {
        // Each factory method returns a new, empty instance. List properties start null and are
        // created on first get; the other fields stay null until set.
        return new MelnetixWebApp();
    }

    /**
     * Create an instance of {@link SecurityRoleMapping }
     */
    public SecurityRoleMapping createSecurityRoleMapping() {
        // role-name is mandatory in the schema but starts null here. It must be set before the
        // output can match the schema.
        return new SecurityRoleMapping();
    }

    /**
     * Create an instance of {@link ResourceLinks }
     */
    public ResourceLinks createResourceLinks() {
        return new ResourceLinks();
    }

    /**
     * Create an instance of {@link Manager }
     */
    public Manager createManager() {
        return new Manager();
    }

    /**
     * Create an instance of {@link Loader }
     */
    public Loader createLoader() {
        return new Loader();
    }

    /**
     * Create an instance of {@link UseMyfaces }
     */
    public UseMyfaces createUseMyfaces() {
        // A new UseMyfaces reports enabled as false until set.
        return new UseMyfaces();
    }

    /**
     * Create an instance of {@link Listeners }
     */
    public Listeners createListeners() {
        return new Listeners();
    }

    /**
     * Create an instance of {@link WatchedResource }
     */
    public WatchedResource createWatchedResource() {
        return new WatchedResource();
    }

    /**
     * Create an instance of {@link JarScanner }
     */
    public JarScanner createJarScanner() {
        // A new JarScanner reports scan-class-path as true and the other two flags as false until
        // they are set.
        return new JarScanner();
    }

    /**
     * Create an instance of {@link Property }
     */
    public Property createProperty() {
        return new Property();
    }

    /**
     * Create an instance of {@link Session }
     */
    public Session createSession() {
        return new Session();
    }

    /**
     * Create an instance of {@link Listener }
     */
    public Listener createListener() {
        return new Listener();
    }

    /**
     * Create an instance of {@link ResourceLink }
     */
    public ResourceLink createResourceLink() {
        return new ResourceLink();
    }

    /**
     * Create an instance of {@link CookieProperties }
     */
    public CookieProperties createCookieProperties() {
        return new CookieProperties();
    }

}
