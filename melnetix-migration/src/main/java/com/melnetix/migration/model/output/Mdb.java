/*
 * Models pool and timing settings as XML attributes plus a free-form Property list. Every setting
 * is stored and returned as a String, numbers and booleans included, so this class does no
 * parsing, unit handling or range checking; a value like "abc" passes through unchanged. Each
 * getter returns a fixed text default while its field is null. Because JAXB uses field access,
 * unset fields are left out of marshalled XML rather than written with these defaults.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mdb", propOrder = {
    "property"
})
public class Mdb {

    // This field is unannotated, so it maps to repeated "property" child elements. It is reached
    // only through getProperty, which creates it on demand.
    protected List<Property> property;
    @XmlAttribute(name = "access-timeout")
    protected String accessTimeout;
    @XmlAttribute(name = "max-size")
    protected String maxSize;
    @XmlAttribute(name = "min-size")
    protected String minSize;
    @XmlAttribute(name = "strict-pooling")
    protected String strictPooling;
    @XmlAttribute(name = "max-age")
    protected String maxAge;
    @XmlAttribute(name = "replace-aged")
    protected String replaceAged;
    @XmlAttribute(name = "replace-flushed")
    protected String replaceFlushed;
    @XmlAttribute(name = "max-age-offset")
    protected String maxAgeOffset;
    @XmlAttribute(name = "idle-timeout")
    protected String idleTimeout;
    @XmlAttribute(name = "garbage-collection")
    protected String garbageCollection;
    @XmlAttribute(name = "sweep-interval")
    protected String sweepInterval;
    @XmlAttribute(name = "callback-threads")
    protected String callbackThreads;
    @XmlAttribute(name = "close-timeout")
    protected String closeTimeout;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Returns "30" when unset. Because the value is text, a caller that needs a number must parse
    // it and handle any NumberFormatException itself.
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

    // maxSize and minSize default to "10" and "0". As strings they are never compared, so nothing
    // here stops a min size from exceeding the max size.
    public String getMaxSize() {
        if (maxSize == null) {
            return "10";
        } else {
            return maxSize;
        }
    }

    public void setMaxSize(String value) {
        this.maxSize = value;
    }

    public String getMinSize() {
        if (minSize == null) {
            return "0";
        } else {
            return minSize;
        }
    }

    public void setMinSize(String value) {
        this.minSize = value;
    }

    // Boolean-like settings here are text defaults, "true" or "false". Any other string is kept as
    // it is, and Boolean.parseBoolean would read it as false.
    public String getStrictPooling() {
        if (strictPooling == null) {
            return "true";
        } else {
            return strictPooling;
        }
    }

    public void setStrictPooling(String value) {
        this.strictPooling = value;
    }

    public String getMaxAge() {
        if (maxAge == null) {
            return "0";
        } else {
            return maxAge;
        }
    }

    public void setMaxAge(String value) {
        this.maxAge = value;
    }

    public String getReplaceAged() {
        if (replaceAged == null) {
            return "true";
        } else {
            return replaceAged;
        }
    }

    public void setReplaceAged(String value) {
        this.replaceAged = value;
    }

    public String getReplaceFlushed() {
        if (replaceFlushed == null) {
            return "false";
        } else {
            return replaceFlushed;
        }
    }

    public void setReplaceFlushed(String value) {
        this.replaceFlushed = value;
    }

    // Unlike the other numeric defaults, this one carries a percent sign, "0%", so it cannot be
    // passed straight to Integer.parseInt.
    public String getMaxAgeOffset() {
        if (maxAgeOffset == null) {
            return "0%";
        } else {
            return maxAgeOffset;
        }
    }

    public void setMaxAgeOffset(String value) {
        this.maxAgeOffset = value;
    }

    public String getIdleTimeout() {
        if (idleTimeout == null) {
            return "0";
        } else {
            return idleTimeout;
        }
    }

    public void setIdleTimeout(String value) {
        this.idleTimeout = value;
    }

    // Defaults to "false", so the setting reads as off unless it is set.
    public String getGarbageCollection() {
        if (garbageCollection == null) {
            return "false";
        } else {
            return garbageCollection;
        }
    }

    public void setGarbageCollection(String value) {
        this.garbageCollection = value;
    }

    // sweepInterval, callbackThreads and closeTimeout each default to "5", independently of one
    // another.
    public String getSweepInterval() {
        if (sweepInterval == null) {
            return "5";
        } else {
            return sweepInterval;
        }
    }

    public void setSweepInterval(String value) {
        this.sweepInterval = value;
    }

    public String getCallbackThreads() {
        if (callbackThreads == null) {
            return "5";
        } else {
            return callbackThreads;
        }
    }

    public void setCallbackThreads(String value) {
        this.callbackThreads = value;
    }

    public String getCloseTimeout() {
        if (closeTimeout == null) {
            return "5";
        } else {
            return closeTimeout;
        }
    }

    public void setCloseTimeout(String value) {
        this.closeTimeout = value;
    }

}
