/*
 * Maps a size-based snapshot clearing section with two percentage attributes and nested property
 * elements; both getters fall back to fixed text when the attribute was never set.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapshotSizeClear", propOrder = {
    "property"
})
public class SnapshotSizeClear {

    protected List<Property> property;
    @XmlAttribute(name = "disk-remain-percent")
    protected String diskRemainPercent;
    @XmlAttribute(name = "clear-percent")
    protected String clearPercent;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Only readers of this getter see the 20% fallback. JAXB marshals the null field instead, so
    // an unset attribute is omitted from the XML rather than written as 20%.
    public String getDiskRemainPercent() {
        if (diskRemainPercent == null) {
            return "20%";
        } else {
            return diskRemainPercent;
        }
    }

    public void setDiskRemainPercent(String value) {
        this.diskRemainPercent = value;
    }

    // Values are kept as plain strings, so text set without a percent sign is returned unchanged.
    // Passing null to the setter brings back the 80% fallback.
    public String getClearPercent() {
        if (clearPercent == null) {
            return "80%";
        } else {
            return clearPercent;
        }
    }

    public void setClearPercent(String value) {
        this.clearPercent = value;
    }

}
