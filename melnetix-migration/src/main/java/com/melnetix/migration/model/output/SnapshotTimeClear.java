/*
 * Maps a time-based snapshot clearing section with a timeout-day attribute and nested property
 * elements.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapshotTimeClear", propOrder = {
    "property"
})
public class SnapshotTimeClear {

    protected List<Property> property;
    @XmlAttribute(name = "timeout-day")
    protected Integer timeoutDay;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Unboxes the stored Integer and returns 30 when it is null. Because the setter accepts
    // Integer, setTimeoutDay(null) restores that fallback, and the marshalled XML then leaves the
    // attribute out.
    public int getTimeoutDay() {
        if (timeoutDay == null) {
            return 30;
        } else {
            return timeoutDay;
        }
    }

    public void setTimeoutDay(Integer value) {
        this.timeoutDay = value;
    }

}
