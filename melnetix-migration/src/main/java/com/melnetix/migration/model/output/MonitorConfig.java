/*
 * Holds one monitor's settings purely as XML attributes, with no child elements or property list:
 * a name, an enable flag, a produce interval and a persistence flag. Monitoring reads as enabled
 * and persistence as disabled when unset.
 */
package com.melnetix.migration.model.output;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorConfig")
public class MonitorConfig {

    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "monitoring-enabled")
    protected Boolean monitoringEnabled;
    @XmlAttribute(name = "produce-interval")
    protected Integer produceInterval;
    @XmlAttribute(name = "persistent-enabled")
    protected Boolean persistentEnabled;

    /**
     * Has no default and is null until set or unmarshalled.
     */
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public boolean isMonitoringEnabled() {
        if (monitoringEnabled == null) {
            return true;
        } else {
            return monitoringEnabled;
        }
    }

    public void setMonitoringEnabled(Boolean value) {
        this.monitoringEnabled = value;
    }

    /**
     * Unboxes to int and returns 2 when unset. Values that have been set are not range-checked, so
     * zero or a negative number comes back as stored.
     */
    public int getProduceInterval() {
        if (produceInterval == null) {
            return 2;
        } else {
            return produceInterval;
        }
    }

    public void setProduceInterval(Integer value) {
        this.produceInterval = value;
    }

    public boolean isPersistentEnabled() {
        if (persistentEnabled == null) {
            return false;
        } else {
            return persistentEnabled;
        }
    }

    public void setPersistentEnabled(Boolean value) {
        this.persistentEnabled = value;
    }

}
