/*
 * Holds a memory condition as attributes: a count with its unit, a comparison word and a threshold
 * value, plus free-form properties. With nothing set, the getters give 10, "times", "above" and
 * "90%", though unset fields stay absent from marshalled XML.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemoryCondition", propOrder = {
    "property"
})
public class MemoryCondition {

    protected List<Property> property;
    @XmlAttribute(name = "times")
    protected Integer times;
    @XmlAttribute(name = "times-unit")
    protected String timesUnit;
    @XmlAttribute(name = "judgment")
    protected String judgment;
    @XmlAttribute(name = "judgmentvalue")
    protected String judgmentvalue;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Unboxes the Integer field to int and gives 10 when it is null. A value that has been set,
    // including zero or a negative number, is returned without checks.
    public int getTimes() {
        if (times == null) {
            return 10;
        } else {
            return times;
        }
    }

    public void setTimes(Integer value) {
        this.times = value;
    }

    public String getTimesUnit() {
        if (timesUnit == null) {
            return "times";
        } else {
            return timesUnit;
        }
    }

    public void setTimesUnit(String value) {
        this.timesUnit = value;
    }

    public String getJudgment() {
        if (judgment == null) {
            return "above";
        } else {
            return judgment;
        }
    }

    public void setJudgment(String value) {
        this.judgment = value;
    }

    // The default threshold is text with a percent sign; no parsing and no check against judgment
    // happens here.
    public String getJudgmentvalue() {
        if (judgmentvalue == null) {
            return "90%";
        } else {
            return judgmentvalue;
        }
    }

    public void setJudgmentvalue(String value) {
        this.judgmentvalue = value;
    }

}
