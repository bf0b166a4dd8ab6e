/*
 * Holds the top-level children of the generated configuration document as JAXB-mapped fields. Each
 * nested section is its own model object and is set through a setter, while property entries are
 * reached through a list created on first use. With FIELD access JAXB reads the fields directly,
 * so a section left null is simply absent from the marshalled output.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element; its name is derived from the class name as "melnetix". propOrder fixes the child
 * order in marshalled XML, and any new mapped field must be added to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@XmlType(name = "Melnetix", propOrder = {
    "autoDeploy",
    "hotDeploy",
    "apps",
    "server",
    "test",
    "snapshot",
    "property"
})
public class Melnetix {

    @XmlElement(name = "auto-deploy")
    protected AutoDeploy autoDeploy;
    @XmlElement(name = "hot-deploy")
    protected HotDeploy hotDeploy;
    protected Apps apps;
    protected Server server;
    // Fields without an explicit @XmlElement name take the field name as the element name, so this
    // ForTest value is written as a test element.
    protected ForTest test;
    protected Snapshot snapshot;
    protected List<Property> property;

    public AutoDeploy getAutoDeploy() {
        return autoDeploy;
    }

    public void setAutoDeploy(AutoDeploy value) {
        this.autoDeploy = value;
    }

    public HotDeploy getHotDeploy() {
        return hotDeploy;
    }

    public void setHotDeploy(HotDeploy value) {
        this.hotDeploy = value;
    }

    public Apps getApps() {
        return apps;
    }

    public void setApps(Apps value) {
        this.apps = value;
    }

    public Server getServer() {
        return server;
    }

    public void setServer(Server value) {
        this.server = value;
    }

    public ForTest getTest() {
        return test;
    }

    public void setTest(ForTest value) {
        this.test = value;
    }

    public Snapshot getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(Snapshot value) {
        this.snapshot = value;
    }

    // There is no setter, so callers add entries to the returned live list, which is created on
    // the first call and reused afterwards.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

}
