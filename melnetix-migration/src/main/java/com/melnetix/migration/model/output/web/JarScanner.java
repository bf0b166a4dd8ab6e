package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JarScanner complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="JarScanner">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="scan-all-directories" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="scan-all-files" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="scan-class-path" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JarScanner")
public class JarScanner {

    /**
     * The flags are boxed Booleans so that an absent attribute stays null and is left out when
     * marshalled. The is-getters supply the defaults without storing them.
     */
    @XmlAttribute(name = "scan-all-directories")
    protected Boolean scanAllDirectories;
    @XmlAttribute(name = "scan-all-files")
    protected Boolean scanAllFiles;
    @XmlAttribute(name = "scan-class-path")
    protected Boolean scanClassPath;

    /**
     * Gets the value of the scanAllDirectories property.
     */
    public boolean isScanAllDirectories() {
        // An unset attribute reads as false. This means the getter cannot tell an absent attribute
        // from an explicit false.
        if (scanAllDirectories == null) {
            return false;
        } else {
            return scanAllDirectories;
        }
    }

    /**
     * Sets the value of the scanAllDirectories property.
     */
    public void setScanAllDirectories(Boolean value) {
        this.scanAllDirectories = value;
    }

    /**
     * Gets the value of the scanAllFiles property.
     */
    public boolean isScanAllFiles() {
        if (scanAllFiles == null) {
            return false;
        } else {
            return scanAllFiles;
        }
    }

    /**
     * Sets the value of the scanAllFiles property.
     */
    public void setScanAllFiles(Boolean value) {
        this.scanAllFiles = value;
    }

    /**
     * Gets the value of the scanClassPath property.
     */
    public boolean isScanClassPath() {
        // Unlike the other two flags, an unset scan-class-path reads as true. A new JarScanner
        // therefore reports class-path scanning on.
        if (scanClassPath == null) {
            return true;
        } else {
            return scanClassPath;
        }
    }

    /**
     * Sets the value of the scanClassPath property.
     */
    public void setScanClassPath(Boolean value) {
        this.scanClassPath = value;
    }

}
