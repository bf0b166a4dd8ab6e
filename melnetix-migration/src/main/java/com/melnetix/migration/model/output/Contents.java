/*
 * Binds the snapshot contents element: seven boolean attributes choose which items a snapshot
 * includes, plus a free property list. Each flag is a nullable wrapper whose getter treats absence
 * as true. An element with no attributes therefore includes jstack, jmap, config, monitor, system
 * log, access log and GC log alike, and only an explicit false drops an item.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 快照内容，可以设置各项内容是否被包含在快照中。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Contents", propOrder = {"property"})
public class Contents {
	protected List<Property> property;
	// Wrappers rather than primitives, so an absent attribute stays null and is not written back
	// out as false.
	@XmlAttribute(name = "jstack")
	protected Boolean jstack;
	@XmlAttribute(name = "jmap")
	protected Boolean jmap;
	@XmlAttribute(name = "config")
	protected Boolean config;
	@XmlAttribute(name = "monitor")
	protected Boolean monitor;
	@XmlAttribute(name = "system-log")
	protected Boolean systemLog;
	@XmlAttribute(name = "access-log")
	protected Boolean accessLog;
	@XmlAttribute(name = "gc-log")
	protected Boolean gcLog;

	// Never returns null; the list is created on first call and shared with callers.
	public List<Property> getProperty() {
		if (this.property == null) {
			this.property = new ArrayList();
		}
		return this.property;
	}


	/**
	 * 获取jstack属性的值。是否进行jstack快照。
	 */
	public boolean isJstack() {
		// Same null-means-true pattern as every flag below; setJstack(null) restores inclusion.
		if (this.jstack == null) {
			return true;
		}
		return this.jstack.booleanValue();
	}

	/**
	 * 设置jstack属性的值。
	 */
	public void setJstack(Boolean value) {
		this.jstack = value;
	}

	/**
	 * 获取jmap属性的值。是否进行jmap快照。
	 */
	public boolean isJmap() {
		if (this.jmap == null) {
			return true;
		}
		return this.jmap.booleanValue();
	}

	/**
	 * 设置jmap属性的值。
	 */
	public void setJmap(Boolean value) {
		this.jmap = value;
	}

	/**
	 * 获取config属性的值。是否进行拷贝配置文件快照。
	 */
	public boolean isConfig() {
		if (this.config == null) {
			return true;
		}
		return this.config.booleanValue();
	}

	/**
	 * 设置config属性的值。
	 */
	public void setConfig(Boolean value) {
		this.config = value;
	}

	/**
	 * 获取monitor属性的值。是否进行监控信息快照。
	 */
	public boolean isMonitor() {
		if (this.monitor == null) {
			return true;
		}
		return this.monitor.booleanValue();
	}

	/**
	 * 设置monitor属性的值。
	 */
	public void setMonitor(Boolean value) {
		this.monitor = value;
	}

	/**
	 * 获取systemLog属性的值。是否进行系统日志快照。
	 */
	public boolean isSystemLog() {
		if (this.systemLog == null) {
			return true;
		}
		return this.systemLog.booleanValue();
	}

	/**
	 * 设置systemLog属性的值。
	 */
	public void setSystemLog(Boolean value) {
		this.systemLog = value;
	}

	/**
	 * 获取accessLog属性的值。是否进行访问日志快照。
	 */
	public boolean isAccessLog() {
		if (this.accessLog == null) {
			return true;
		}
		return this.accessLog.booleanValue();
	}

	/**
	 * 设置accessLog属性的值。
	 */
	public void setAccessLog(Boolean value) {
		this.accessLog = value;
	}

	/**
	 * 获取gcLog属性的值。是否进行GC日志快照。
	 */
	public boolean isGcLog() {
		// Last of the seven flags; for example, setGcLog(false) with nothing else set leaves six
		// items included.
		if (this.gcLog == null) {
			return true;
		}
		return this.gcLog.booleanValue();
	}

	/**
	 * 设置gcLog属性的值。
	 */
	public void setGcLog(Boolean value) {
		this.gcLog = value;
	}
}
