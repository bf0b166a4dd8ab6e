/*
 * Binds the automatic snapshot element: what a snapshot contains, the conditions that trigger it,
 * and how often and how those conditions combine. CPU, memory and GC conditions are single
 * optional elements, while HTTP health conditions, JDBC conditions and properties are lists, and
 * propOrder fixes the order these children are written in. Optional attributes are nullable
 * wrappers whose getters supply defaults, so an element with no attributes checks every 5 seconds
 * and combines conditions with or.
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
 * 自动快照特性，支持通过监控信息的变化而自动生成快照。在AutoSnapshot标签下可以配置多个条件，条件可以是CPU、内存、GC、HTTP、JDBC等。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoSnapshot", propOrder = {"contents", "cpuCondition", "memoryCondition", "gcCondition", "halthttpCondition", "jdbcCondition", "property"})
public class AutoSnapshot {
	protected Contents contents;
	@XmlElement(name = "cpu-condition")
	protected CpuCondition cpuCondition;
	@XmlElement(name = "memory-condition")
	protected MemoryCondition memoryCondition;
	@XmlElement(name = "gc-condition")
	protected GcCondition gcCondition;
	// The lists allow several conditions of the same kind; they have no setters, so entries are
	// added through the list the getter returns.
	@XmlElement(name = "halthttp-condition")
	protected List<HalthttpCondition> halthttpCondition;
	@XmlElement(name = "jdbc-condition")
	protected List<JdbcCondition> jdbcCondition;
	protected List<Property> property;
	@XmlAttribute(name = "interval-second")
	protected Integer intervalSecond;
	@XmlAttribute(name = "relation")
	protected String relation;
	@XmlAttribute(name = "inuse")
	protected Boolean inuse;


	/**
	 * 获取contents属性的值。自动快照内容设置。
	 */
	public Contents getContents() {
		// Returns null when no contents element was given; the defaults in Contents apply only
		// once an instance exists.
		return this.contents;
	}

	/**
	 * 设置contents属性的值。
	 */
	public void setContents(Contents value) {
		this.contents = value;
	}

	/**
	 * 获取cpuCondition属性的值。通过CPU的使用情况是否超过设置阈值，而判断是否进行自动快照。
	 */
	public CpuCondition getCpuCondition() {
		return this.cpuCondition;
	}

	/**
	 * 设置cpuCondition属性的值。
	 */
	public void setCpuCondition(CpuCondition value) {
		this.cpuCondition = value;
	}

	/**
	 * 获取memoryCondition属性的值。通过内存的分配情况是否超过配置的阈值，而判断是否进行自动快照。
	 */
	public MemoryCondition getMemoryCondition() {
		return this.memoryCondition;
	}

	/**
	 * 设置memoryCondition属性的值。
	 */
	public void setMemoryCondition(MemoryCondition value) {
		this.memoryCondition = value;
	}

	/**
	 * 获取gcCondition属性的值。通过检测jvm的gc变化情况，判断是否进行自动快照。
	 */
	public GcCondition getGcCondition() {
		return this.gcCondition;
	}

	/**
	 * 设置gcCondition属性的值。
	 */
	public void setGcCondition(GcCondition value) {
		this.gcCondition = value;
	}

	/**
	 * 获取halthttpCondition属性的值。
	 */
	public List<HalthttpCondition> getHalthttpCondition() {
		// Builds an empty list on first call, so a missing element and an empty list look the same
		// to callers.
		if (this.halthttpCondition == null) {
			this.halthttpCondition = new ArrayList();
		}
		return this.halthttpCondition;
	}

	/**
	 * 获取jdbcCondition属性的值。通过jdbc连接池的使用情况是否超过设定阈值，来判断进行自动快照。
	 */
	public List<JdbcCondition> getJdbcCondition() {
		if (this.jdbcCondition == null) {
			this.jdbcCondition = new ArrayList();
		}
		return this.jdbcCondition;
	}

	public List<Property> getProperty() {
		if (this.property == null) {
			this.property = new ArrayList();
		}
		return this.property;
	}

	/**
	 * 获取intervalSecond属性的值。自动快照监测信息的时间间隔。单位秒。
	 */
	public int getIntervalSecond() {
		if (this.intervalSecond == null) {
			return 5;
		}
		return this.intervalSecond.intValue();
	}

	/**
	 * 设置intervalSecond属性的值。
	 */
	public void setIntervalSecond(Integer value) {
		this.intervalSecond = value;
	}

	/**
	 * 获取relation属性的值。多个自动快照条件的相互关系。
	 */
	public String getRelation() {
		// The string is passed through unchecked; a null reads as or.
		if (this.relation == null) {
			return "or";
		}
		return this.relation;
	}

	/**
	 * 设置relation属性的值。
	 */
	public void setRelation(String value) {
		this.relation = value;
	}

	// There is no default: inuse stays null until set or read from XML, and the raw wrapper is
	// returned.
	public Boolean getInuse() {
		return this.inuse;
	}

	public void setInuse(Boolean inuse) {
		this.inuse = inuse;
	}
}
