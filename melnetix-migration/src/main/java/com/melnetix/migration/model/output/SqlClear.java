/*
 * Maps an SQL clearing section with a timeout-day attribute and nested property elements; it has
 * the same shape as the snapshot time clearing type but a different fallback.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SqlClear", propOrder = {
    "property"
})
public class SqlClear {

    protected List<Property> property;
    @XmlAttribute(name = "timeout-day")
    protected Integer timeoutDay;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Returns 7 when no value was set, including after setTimeoutDay(null). An explicit 0 or a
    // negative value is returned as stored, since only null is replaced.
    public int getTimeoutDay() {
        if (timeoutDay == null) {
            return 7;
        } else {
            return timeoutDay;
        }
    }

    public void setTimeoutDay(Integer value) {
        this.timeoutDay = value;
    }

}
