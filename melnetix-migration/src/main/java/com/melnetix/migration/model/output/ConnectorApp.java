package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>ConnectorApp complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="ConnectorApp"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="property" type="{http://tmp.com}Property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}ID" /&gt;
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="original-location" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="location" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="is-directory" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="thread-pool" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="deploy-order" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *       &lt;attribute name="object-type" type="{http://www.w3.org/2001/XMLSchema}string" default="user" /&gt;
 *       &lt;attribute name="dtd-validate" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="is-autodeploy" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="retire-state" type="{http://www.w3.org/2001/XMLSchema}string" default="none" /&gt;
 *       &lt;attribute name="retire-strategy" type="{http://www.w3.org/2001/XMLSchema}string" default="nature" /&gt;
 *       &lt;attribute name="retire-timeout" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="version-serial-number" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectorApp", propOrder = {"property"})
public class ConnectorApp {
	protected List<Property> property;
	// The schema declares this as xs:ID, but it is held as a plain String, and nothing here checks
	// uniqueness.
	@XmlAttribute(name = "id")
	protected String id;
	// name, original-location, location and thread-pool are required attributes with no default,
	// so their getters return null until set.
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "original-location", required = true)
	protected String originalLocation;
	@XmlAttribute(name = "location", required = true)
	protected String location;
	@XmlAttribute(name = "is-directory")
	protected Boolean isDirectory;
	@XmlAttribute(name = "enabled")
	protected Boolean enabled;
	@XmlAttribute(name = "description")
	protected String description;
	@XmlAttribute(name = "thread-pool", required = true)
	protected String threadPool;
	@XmlAttribute(name = "deploy-order")
	protected Integer deployOrder;
	@XmlAttribute(name = "object-type")
	protected String objectType;
	@XmlAttribute(name = "dtd-validate")
	protected Boolean dtdValidate;
	@XmlAttribute(name = "is-autodeploy")
	protected Boolean isAutodeploy;
	@XmlAttribute(name = "version")
	protected String version;
	@XmlAttribute(name = "retire-state")
	protected String retireState;
	@XmlAttribute(name = "retire-strategy")
	protected String retireStrategy;
	@XmlAttribute(name = "retire-timeout")
	protected Integer retireTimeout;
	@XmlAttribute(name = "version-serial-number")
	protected Integer versionSerialNumber;


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	// Created on first call. The returned list is live, so additions are marshalled.
	public List<Property> getProperty() {
		if (this.property == null) {
			this.property = new ArrayList();
		}
		return this.property;
	}

	/**
	 * 获取name属性的值。连接器应用名字。
	 * @return
	 * possible object is
	 * {@link String }
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * 设置name属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * 获取originalLocation属性的值。
	 * @return
	 * possible object is
	 * {@link String }
	 */
	public String getOriginalLocation() {
		return this.originalLocation;
	}

	/**
	 * 设置originalLocation属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 */
	public void setOriginalLocation(String value) {
		this.originalLocation = value;
	}

	/**
	 * 获取location属性的值。
	 * @return
	 * possible object is
	 * {@link String }
	 */
	public String getLocation() {
		return this.location;
	}

	/**
	 * 设置location属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * 获取isDirectory属性的值。是否以Exploded模式部署。
	 */
	public boolean isIsDirectory() {
		// Defaults to true, matching the schema default. getDirectory and setDirectory read and
		// write this same field.
		if (this.isDirectory == null) {
			return true;
		}
		return this.isDirectory.booleanValue();
	}

	/**
	 * 设置isDirectory属性的值。
	 * @param value
	 * allowed object is
	 * {@link Boolean }
	 */
	public void setIsDirectory(Boolean value) {
		this.isDirectory = value;
	}

	/**
	 * 获取enabled属性的值。是否启用该连接器应用。
	 */
	public boolean isEnabled() {
		// Defaults to true. getEnabled returns the raw value, which is null when unset.
		if (this.enabled == null) {
			return true;
		}
		return this.enabled.booleanValue();
	}

	/**
	 * 设置enabled属性的值。
	 * @param value
	 * allowed object is
	 * {@link Boolean }
	 */
	public void setEnabled(Boolean value) {
		this.enabled = value;
	}

	/**
	 * 获取description属性的值。连接器应用描述信息。
	 * @return
	 * possible object is
	 * {@link String }
	 */
	public String getDescription() {
		// Returns an empty string when unset, but the field stays null, so the attribute is still
		// left out when marshalled.
		if (this.description == null) {
			return "";
		}
		return this.description;
	}

	/**
	 * 设置description属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * 获取threadPool属性的值。
	 * @return
	 * possible object is
	 * {@link String }
	 */
	public String getThreadPool() {
		return this.threadPool;
	}

	/**
	 * 设置threadPool属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 */
	public void setThreadPool(String value) {
		this.threadPool = value;
	}

	/**
	 * 获取deployOrder属性的值。部署的先后顺序。
	 */
	public int getDeployOrder() {
		// Defaults to 100, matching the schema default. The value is returned as given, so
		// negative orders pass through.
		if (this.deployOrder == null) {
			return 100;
		}
		return this.deployOrder.intValue();
	}

	/**
	 * 设置deployOrder属性的值。
	 * @param value
	 * allowed object is
	 * {@link Integer }
	 */
	public void setDeployOrder(Integer value) {
		this.deployOrder = value;
	}

	/**
	 * 获取objectType属性的值。连接器应用类型。
	 * @return
	 * possible object is
	 * {@link String }
	 * system 系统连接器
	 * user 用户连接器
	 */
	public String getObjectType() {
		// Defaults to "user". The javadoc lists system and user, but any string is accepted.
		if (this.objectType == null) {
			return "user";
		}
		return this.objectType;
	}

	/**
	 * 设置objectType属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 * system 系统连接器
	 * user 用户连接器
	 */
	public void setObjectType(String value) {
		this.objectType = value;
	}

	/**
	 * 获取dtdValidate属性的值。是否校验DTD。
	 */
	public boolean isDtdValidate() {
		// Defaults to false. getDtdValidate gives the raw value.
		if (this.dtdValidate == null) {
			return false;
		}
		return this.dtdValidate.booleanValue();
	}

	/**
	 * 设置dtdValidate属性的值。
	 * @param value
	 * allowed object is
	 * {@link Boolean }
	 */
	public void setDtdValidate(Boolean value) {
		this.dtdValidate = value;
	}

	/**
	 * 获取isAutodeploy属性的值。连接器应用是否自动部署。
	 */
	public boolean isIsAutodeploy() {
		// Defaults to false. getAutodeploy and setAutodeploy use the same field.
		if (this.isAutodeploy == null) {
			return false;
		}
		return this.isAutodeploy.booleanValue();
	}

	/**
	 * 设置isAutodeploy属性的值。
	 * @param value
	 * allowed object is
	 * {@link Boolean }
	 */
	public void setIsAutodeploy(Boolean value) {
		this.isAutodeploy = value;
	}

	/**
	 * 获取version属性的值。连接器应用版本。
	 * @return
	 * possible object is
	 * {@link String }
	 */
	public String getVersion() {
		// Returns an empty string when unset, like description.
		if (this.version == null) {
			return "";
		}
		return this.version;
	}

	/**
	 * 设置version属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 */
	public void setVersion(String value) {
		this.version = value;
	}

	/**
	 * 获取retireState属性的值。连接器应用版本退役的状态。
	 * @return
	 * possible object is
	 * {@link String }
	 */
	public String getRetireState() {
		// Defaults to "none", as in the schema.
		if (this.retireState == null) {
			return "none";
		}
		return this.retireState;
	}

	/**
	 * 设置retireState属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 */
	public void setRetireState(String value) {
		this.retireState = value;
	}

	/**
	 * 获取retireStrategy属性的值。连接器应用版本退役的策略。
	 * @return
	 * possible object is
	 * {@link String }
	 */
	public String getRetireStrategy() {
		// Defaults to "nature", as in the schema.
		if (this.retireStrategy == null) {
			return "nature";
		}
		return this.retireStrategy;
	}

	/**
	 * 设置retireStrategy属性的值。
	 * @param value
	 * allowed object is
	 * {@link String }
	 */
	public void setRetireStrategy(String value) {
		this.retireStrategy = value;
	}

	/**
	 * 获取retireTimeout属性的值。版本退役的超时时间。
	 * @return
	 * possible object is
	 * {@link Integer }
	 */
	public Integer getRetireTimeout() {
		// There is no schema default, so this stays an Integer and may return null. Callers must
		// not unbox it blindly.
		return this.retireTimeout;
	}

	/**
	 * 设置retireTimeout属性的值。
	 * @param value
	 * allowed object is
	 * {@link Integer }
	 */
	public void setRetireTimeout(Integer value) {
		this.retireTimeout = value;
	}

	/**
	 * 获取versionSerialNumber属性的值。连接器应用的版本序列号。
	 * @return
	 * possible object is
	 * {@link Integer }
	 */
	public Integer getVersionSerialNumber() {
		// May be null for the same reason as retireTimeout.
		return this.versionSerialNumber;
	}

	/**
	 * 设置versionSerialNumber属性的值。
	 * @param value
	 * allowed object is
	 * {@link Integer }
	 */
	public void setVersionSerialNumber(Integer value) {
		this.versionSerialNumber = value;
	}

	// Replaces the list. Passing null makes the next getProperty call create a fresh empty list.
	public void setProperty(List<Property> property) {
		this.property = property;
	}

	// A second accessor for isDirectory. It returns null when unset, where isIsDirectory returns
	// true.
	public Boolean getDirectory() {
		return this.isDirectory;
	}

	// Writes the same field as setIsDirectory, so whichever runs last wins.
	public void setDirectory(Boolean directory) {
		this.isDirectory = directory;
	}

	// Raw value, null when unset.
	public Boolean getEnabled() {
		return this.enabled;
	}

	public Boolean getDtdValidate() {
		return this.dtdValidate;
	}

	public Boolean getAutodeploy() {
		return this.isAutodeploy;
	}

	// Writes the same field as setIsAutodeploy.
	public void setAutodeploy(Boolean autodeploy) {
		this.isAutodeploy = autodeploy;
	}
}
