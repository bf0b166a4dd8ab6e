/*
 * Binds the CPU usage condition of an automatic snapshot: how many times a reading must meet a
 * threshold and in which direction, plus a property list. Absent attributes fall back to defaults
 * in the getters, so a bare element reads as above 90% for 10 times.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * CPU利用率，通过CPU的使用情况是否超过设置阈值，而判断是否进行自动快照。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CpuCondition", propOrder = {"property"})
public class CpuCondition {
	protected List<Property> property;
	@XmlAttribute(name = "times")
	protected Integer times;
	@XmlAttribute(name = "times-unit")
	protected String timesUnit;
	@XmlAttribute(name = "judgment")
	protected String judgment;
	// Stored as text with its percent sign, so the class never parses the number.
	@XmlAttribute(name = "judgmentvalue")
	protected String judgmentvalue;

	public List<Property> getProperty() {
		if (this.property == null) {
			this.property = new ArrayList();
		}
		return this.property;
	}

	/**
	 * 获取times属性的值。连续满足条件的次数。
	 */
	public int getTimes() {
		// Unboxes only after the null check; an explicit 0 is returned as 0, not replaced by 10.
		if (this.times == null) {
			return 10;
		}
		return this.times.intValue();
	}

	/**
	 * 设置times属性的值。
	 */
	public void setTimes(Integer value) {
		this.times = value;
	}

	/**
	 * 获取timesUnit属性的值。
	 */
	public String getTimesUnit() {
		if (this.timesUnit == null) {
			return "times";
		}
		return this.timesUnit;
	}

	/**
	 * 设置timesUnit属性的值。
	 */
	public void setTimesUnit(String value) {
		this.timesUnit = value;
	}

	/**
	 * 获取judgment属性的值。判断是否低于或者高于阈值。
	 */
	public String getJudgment() {
		if (this.judgment == null) {
			// Only the fallback is fixed; any other string set here is returned unchecked.
			return "above";
		}
		return this.judgment;
	}

	/**
	 * 设置judgment属性的值。
	 */
	public void setJudgment(String value) {
		this.judgment = value;
	}

	/**
	 * 获取judgmentvalue属性的值。百分比。
	 */
	public String getJudgmentvalue() {
		if (this.judgmentvalue == null) {
			return "90%";
		}
		return this.judgmentvalue;
	}

	/**
	 * 设置judgmentvalue属性的值。
	 */
	public void setJudgmentvalue(String value) {
		this.judgmentvalue = value;
	}
}
