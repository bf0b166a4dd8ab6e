/*
 * Maps a time clearing section with a timeout-day attribute and nested property elements; it is
 * built exactly like the snapshot time clearing type, including the fallback of 30.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeClear", propOrder = {
    "property"
})
public class TimeClear {

    protected List<Property> property;
    @XmlAttribute(name = "timeout-day")
    protected Integer timeoutDay;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // setTimeoutDay(null) brings back the 30 fallback. An explicit 0 reads as 0, since only null
    // is replaced.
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
