/*
 * Models the logging service settings: a module-log-levels child, an optional async logger child,
 * free-form properties, and rotation and format options as attributes. JAXB reads the fields
 * directly, so the getters' defaults for file path, size limit, file count, format and flags apply
 * only to Java code reading the object. They are not written out for unset fields.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the sequence of child elements as module-log-levels, async-logger-config, then
 * property; attributes have no order and so are not listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogService", propOrder = {
    "moduleLogLevels",
    "asyncLoggerConfig",
    "property"
})
public class LogService {

    // required = true marks the element as mandatory for the schema, but the getter still returns
    // null until a value is set or unmarshalled.
    @XmlElement(name = "module-log-levels", required = true)
    protected ModuleLogLevels moduleLogLevels;
    @XmlElement(name = "async-logger-config")
    protected AsyncLoggerConfig asyncLoggerConfig;
    protected List<Property> property;
    @XmlAttribute(name = "file")
    protected String file;
    @XmlAttribute(name = "rotation-limit")
    protected String rotationLimit;
    @XmlAttribute(name = "rotation-timelimit")
    protected String rotationTimelimit;
    @XmlAttribute(name = "rotation-file-count")
    protected Integer rotationFileCount;
    @XmlAttribute(name = "rotation-by-day")
    protected Boolean rotationByDay;
    @XmlAttribute(name = "log-format")
    protected String logFormat;
    @XmlAttribute(name = "rotation")
    protected Boolean rotation;
    @XmlAttribute(name = "verbose")
    protected Boolean verbose;

    public ModuleLogLevels getModuleLogLevels() {
        return moduleLogLevels;
    }

    public void setModuleLogLevels(ModuleLogLevels value) {
        this.moduleLogLevels = value;
    }

    public AsyncLoggerConfig getAsyncLoggerConfig() {
        return asyncLoggerConfig;
    }

    public void setAsyncLoggerConfig(AsyncLoggerConfig value) {
        this.asyncLoggerConfig = value;
    }

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // The default keeps the ${...} token as literal text; nothing in this class expands it.
    public String getFile() {
        if (file == null) {
            return "${melnetix.root}/logs/server.log";
        } else {
            return file;
        }
    }

    public void setFile(String value) {
        this.file = value;
    }

    // Limits are kept as text such as "50 MB", so no unit parsing or range check happens here.
    public String getRotationLimit() {
        if (rotationLimit == null) {
            return "50 MB";
        } else {
            return rotationLimit;
        }
    }

    public void setRotationLimit(String value) {
        this.rotationLimit = value;
    }

    public String getRotationTimelimit() {
        if (rotationTimelimit == null) {
            return "0";
        } else {
            return rotationTimelimit;
        }
    }

    public void setRotationTimelimit(String value) {
        this.rotationTimelimit = value;
    }

    // Returns a primitive, unboxing a value that has been set and giving 20 when the field is
    // unset.
    public int getRotationFileCount() {
        if (rotationFileCount == null) {
            return 20;
        } else {
            return rotationFileCount;
        }
    }

    public void setRotationFileCount(Integer value) {
        this.rotationFileCount = value;
    }

    public boolean isRotationByDay() {
        if (rotationByDay == null) {
            return false;
        } else {
            return rotationByDay;
        }
    }

    public void setRotationByDay(Boolean value) {
        this.rotationByDay = value;
    }

    public String getLogFormat() {
        if (logFormat == null) {
            return "[%d{yyyy-MM-dd HH:mm:ss}] [%p] [%c] [%m]%n";
        } else {
            return logFormat;
        }
    }

    public void setLogFormat(String value) {
        this.logFormat = value;
    }

    // rotation and rotationByDay each default to false on their own; nothing here links them to
    // each other or to the limits above.
    public boolean isRotation() {
        if (rotation == null) {
            return false;
        } else {
            return rotation;
        }
    }

    public void setRotation(Boolean value) {
        this.rotation = value;
    }

    // The only flag in this class that defaults to true, so a null field reads as verbose.
    public boolean isVerbose() {
        if (verbose == null) {
            return true;
        } else {
            return verbose;
        }
    }

    public void setVerbose(Boolean value) {
        this.verbose = value;
    }

}
