/*
 * Maps a stateful bean pool section whose attributes are all strings, and each getter falls back
 * to fixed text when its field is unset. The cache and passivator fallbacks are class names chosen
 * at call time from Constants.MelnetixDefaultVersion, so those two getters follow that value
 * together. The class has no @XmlType and therefore no propOrder; the property list is marshalled
 * as child elements named after the field.
 */
package com.melnetix.migration.model.output;

import com.melnetix.migration.config.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Stateful Bean Pool类
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Stateful {

    protected List<Property> property;
    @XmlAttribute(name = "access-timeout")
    protected String accessTimeout;
    @XmlAttribute(name = "cache")
    protected String cache;
    @XmlAttribute(name = "passivator")
    protected String passivator;
    @XmlAttribute(name = "timeout")
    protected String timeout;
    @XmlAttribute(name = "frequency")
    protected String frequency;
    @XmlAttribute(name = "capacity")
    protected String capacity;
    @XmlAttribute(name = "bulk-passivate")
    protected String bulkPassivate;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Numeric settings are kept as strings and never parsed here, so a non-numeric value set by a
     * caller is returned unchanged.
     */
    public String getAccessTimeout() {
        if (accessTimeout == null) {
            return "30";
        } else {
            return accessTimeout;
        }
    }

    public void setAccessTimeout(String value) {
        this.accessTimeout = value;
    }

    /**
     * The fallback is chosen from Constants.MelnetixDefaultVersion on every call. Changing that
     * value changes what an unset cache reads as, without touching the field.
     */
    public String getCache() {
        if (cache == null) {
            // version 6 uses the Thor implementation
            if (Constants.MelnetixDefaultVersion == 6){
                return "com.melnetix.tongejb.core.stateful.ThorSimpleCache";
            } else {
                return "com.melnetix.tongejb.core.stateful.ThanosSimpleCache";
            }
        } else {
            return cache;
        }
    }

    public void setCache(String value) {
        this.cache = value;
    }

    /**
     * Uses the same version check as getCache. With the constant at 6 both getters return the
     * Thor-prefixed classes, and with any other value both return the Thanos-prefixed ones. A
     * passivator that was set explicitly skips the check entirely.
     */
    public String getPassivator() {
        if (passivator == null) {
            if (Constants.MelnetixDefaultVersion == 6){
                return "com.melnetix.tongejb.core.stateful.ThorSimplePassivater";
            } else {
                return "com.melnetix.tongejb.core.stateful.ThanosSimplePassivater";
            }
        } else {
            return passivator;
        }
    }

    public void setPassivator(String value) {
        this.passivator = value;
    }

    /**
     * The timeout, frequency, capacity and bulk-passivate fallbacks are independent literals, and
     * nothing here relates one to another.
     */
    public String getTimeout() {
        if (timeout == null) {
            return "20";
        } else {
            return timeout;
        }
    }

    public void setTimeout(String value) {
        this.timeout = value;
    }

    public String getFrequency() {
        if (frequency == null) {
            return "60";
        } else {
            return frequency;
        }
    }

    public void setFrequency(String value) {
        this.frequency = value;
    }

    public String getCapacity() {
        if (capacity == null) {
            return "1000";
        } else {
            return capacity;
        }
    }

    public void setCapacity(String value) {
        this.capacity = value;
    }

    /**
     * With no setter calls, capacity reads 1000 and bulkPassivate reads 100; setting either one to
     * null restores its literal.
     */
    public String getBulkPassivate() {
        if (bulkPassivate == null) {
            return "100";
        } else {
            return bulkPassivate;
        }
    }

    public void setBulkPassivate(String value) {
        this.bulkPassivate = value;
    }

}
