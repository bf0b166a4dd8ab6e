/*
 * Binds the automatic deployment element: a property list plus attributes for the on/off switch,
 * JSP precompilation, the watched directory and the check interval. When an optional attribute is
 * absent, the getters fill in defaults.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 用于自动化部署。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoDeploy", propOrder = {"property"})
public class AutoDeploy {
	protected List<Property> property;
	@XmlAttribute(name = "enabled", required = true)
	protected boolean enabled;
	@XmlAttribute(name = "jsp-compile")
	protected Boolean jspCompile;
	@XmlAttribute(name = "dir", required = true)
	protected String dir;
	@XmlAttribute(name = "check-interval")
	protected Integer checkInterval;

	public List<Property> getProperty() {
		if (this.property == null) {
			this.property = new ArrayList<>();
		}
		return this.property;
	}

	/**
	 * 获取enabled属性的值。是否启用自动化部署。
	 */
	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * 设置enabled属性的值。
	 */
	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/**
	 * 获取jspCompile属性的值。是否对jsp文件进行预编译。
	 */
	public boolean isJspCompile() {
		// Unboxing happens only after the null check; absent means no precompilation.
		if (this.jspCompile == null) {
			return false;
		}
		return this.jspCompile;
	}

	/**
	 * 设置jspCompile属性的值。
	 */
	public void setJspCompile(Boolean value) {
		this.jspCompile = value;
	}

	/**
	 * 获取dir属性的值。指定自动部署目录。
	 */
	public String getDir() {
		// There is no default, so null comes back if dir was never given.
		return this.dir;
	}

	/**
	 * 设置dir属性的值。
	 */
	public void setDir(String value) {
		this.dir = value;
	}

	/**
	 * 获取checkInterval属性的值。
	 */
	public int getCheckInterval() {
		// An unset interval reads as 3000; the unit is not fixed here.
		if (this.checkInterval == null) {
			return 3000;
		}
		return this.checkInterval.intValue();
	}

	/**
	 * 设置checkInterval属性的值。
	 */
	public void setCheckInterval(Integer value) {
		this.checkInterval = value;
	}
}
