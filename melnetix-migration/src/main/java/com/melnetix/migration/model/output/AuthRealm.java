/*
 * Maps one realm element of the output configuration to Java through JAXB field access: the three
 * nested realm objects and a repeatable property list become child elements, and the remaining
 * fields become XML attributes. Each optional attribute is held as a nullable wrapper, so null
 * means the attribute was absent. The typed getters then substitute a fixed default, while
 * getLockEnabled and getUseContextClassLoader hand back the raw value so callers can tell absent
 * from explicit. The list is created on first access and returned live, so callers add entries to
 * it, though setProperty can also swap in a whole list.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Realm元素，表示认证数据源的配置，包括账号锁定和缓存等设置。
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AuthRealm {
	/**
	 * These are child elements, and their getters return null for any that was not set; nothing
	 * here requires exactly one of them to be present.
	 */
	@XmlElement(name = "file-realm")
	protected FileRealm fileRealm;
	@XmlElement(name = "sql-realm")
	protected SqlRealm sqlRealm;
	@XmlElement(name = "ldap-realm")
	protected LdapRealm ldapRealm;
	/**
	 * Has no annotation, so field access maps it to repeated property elements under its field
	 * name.
	 */
	protected List<Property> property;
	@XmlAttribute(name = "name")
	protected String name;
	@XmlAttribute(name = "type")
	protected String type;
	@XmlAttribute(name = "all-roles-model")
	protected String allRolesModel;
	@XmlAttribute(name = "x509-username-retriever-class-name")
	protected String x509UsernameRetrieverClassName;
	@XmlAttribute(name = "lock-enabled")
	protected Boolean lockEnabled;
	@XmlAttribute(name = "failure-count")
	protected Integer failureCount;
	@XmlAttribute(name = "lock-out-time")
	protected Integer lockOutTime;
	@XmlAttribute(name = "cache-size")
	protected Integer cacheSize;
	@XmlAttribute(name = "cache-removal-warning-time")
	protected Integer cacheRemovalWarningTime;
	@XmlAttribute(name = "use-context-class-loader")
	protected Boolean useContextClassLoader;
	@XmlAttribute(name = "retriever-class-name")
	protected String retrieverClassName;

	/**
	 * Creates the list lazily, so it never returns null; an empty list produces no property
	 * elements.
	 */
	public List<Property> getProperty() {
		if (this.property == null) {
			this.property = new ArrayList();
		}
		return this.property;
	}

	/**
	 * 获取name属性的值。
	 * @return Realm实例的名称。
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * 设置name属性的值。
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * 获取type属性的值。明确的Realm类型。
	 */
	public String getType() {
		// A null type, whether never read or reset through setType(null), reads as File; the field
		// itself stays null, so the attribute is left out when marshalled.
		if (this.type == null) {
			return "File";
		}
		return this.type;
	}

	/**
	 * 设置type属性的值。
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * 获取allRolesModel属性的值。角色安全模型设置。
	 */
	public String getAllRolesModel() {
		if (this.allRolesModel == null) {
			return "strict";
		}
		return this.allRolesModel;
	}

	/**
	 * 设置allRolesModel属性的值。
	 */
	public void setAllRolesModel(String value) {
		this.allRolesModel = value;
	}

	/**
	 * 获取x509UsernameRetrieverClassName属性的值。从X509证书中获取用户名的接口。
	 */
	public String getX509UsernameRetrieverClassName() {
		if (this.x509UsernameRetrieverClassName == null) {
			return "com.melnetix.catalina.realm.X509SubjectDnRetriever";
		}
		return this.x509UsernameRetrieverClassName;
	}

	/**
	 * 设置x509UsernameRetrieverClassName属性的值。
	 */
	public void setX509UsernameRetrieverClassName(String value) {
		this.x509UsernameRetrieverClassName = value;
	}

	/**
	 * 获取lockEnabled属性的值。账号锁是否启用。
	 */
	public boolean isLockEnabled() {
		// With no lock-enabled attribute, locking reads as on; combined with the other defaults,
		// that means a limit of 5 failures and a lock-out time of 300.
		if (this.lockEnabled == null) {
			return true;
		}
		return this.lockEnabled.booleanValue();
	}

	/**
	 * 设置lockEnabled属性的值。
	 */
	public void setLockEnabled(Boolean value) {
		this.lockEnabled = value;
	}

	/**
	 * 获取failureCount属性的值。认证失败次数超过failureCount就锁定。
	 */
	public int getFailureCount() {
		// Auto-unboxes only after the null check, so an unset count yields 5 rather than a
		// NullPointerException.
		if (this.failureCount == null) {
			return 5;
		}
		return this.failureCount.intValue();
	}

	/**
	 * 设置failureCount属性的值。
	 */
	public void setFailureCount(Integer value) {
		this.failureCount = value;
	}

	/**
	 * 获取lockOutTime属性的值。账号锁定时间，精度是秒。
	 */
	public int getLockOutTime() {
		if (this.lockOutTime == null) {
			return 300;
		}
		return this.lockOutTime.intValue();
	}

	/**
	 * 设置lockOutTime属性的值。
	 */
	public void setLockOutTime(Integer value) {
		this.lockOutTime = value;
	}

	/**
	 * 获取cacheSize属性的值。
	 */
	public int getCacheSize() {
		if (this.cacheSize == null) {
			return 1000;
		}
		return this.cacheSize.intValue();
	}

	/**
	 * 设置cacheSize属性的值。
	 */
	public void setCacheSize(Integer value) {
		this.cacheSize = value;
	}

	/**
	 * 获取cacheRemovalWarningTime属性的值。单位秒。
	 */
	public int getCacheRemovalWarningTime() {
		if (this.cacheRemovalWarningTime == null) {
			return 3600;
		}
		return this.cacheRemovalWarningTime.intValue();
	}

	/**
	 * 设置cacheRemovalWarningTime属性的值。
	 */
	public void setCacheRemovalWarningTime(Integer value) {
		this.cacheRemovalWarningTime = value;
	}

	/**
	 * 获取useContextClassLoader属性的值。是否使用线程上下文类加载器。
	 */
	public boolean isUseContextClassLoader() {
		if (this.useContextClassLoader == null) {
			return true;
		}
		return this.useContextClassLoader.booleanValue();
	}

	/**
	 * 设置useContextClassLoader属性的值。
	 */
	public void setUseContextClassLoader(Boolean value) {
		this.useContextClassLoader = value;
	}

	/**
	 * 获取fileRealm属性的值。文件数据源。
	 */
	public FileRealm getFileRealm() {
		return this.fileRealm;
	}

	/**
	 * 获取sqlRealm属性的值。数据库数据源。
	 */
	public SqlRealm getSqlRealm() {
		return this.sqlRealm;
	}

	/**
	 * 获取ldapRealm属性的值。ldap数据源。
	 */
	public LdapRealm getLdapRealm() {
		return this.ldapRealm;
	}

	/**
	 * Return the stored wrappers without defaults, so null here means the attribute is absent even
	 * though isLockEnabled and isUseContextClassLoader report true.
	 */
	public Boolean getLockEnabled() {
		return this.lockEnabled;
	}

	public Boolean getUseContextClassLoader() {
		return this.useContextClassLoader;
	}

	/**
	 * 获取retrieverClassName属性的值。
	 */
	public String getRetrieverClassName() {
		// Unlike the x509 retriever getter, this one has no fallback and returns null when unset.
		return this.retrieverClassName;
	}

	public void setFileRealm(FileRealm fileRealm) {
		this.fileRealm = fileRealm;
	}

	public void setSqlRealm(SqlRealm sqlRealm) {
		this.sqlRealm = sqlRealm;
	}

	public void setLdapRealm(LdapRealm ldapRealm) {
		this.ldapRealm = ldapRealm;
	}

	public void setProperty(List<Property> property) {
		this.property = property;
	}

	public void setRetrieverClassName(String retrieverClassName) {
		this.retrieverClassName = retrieverClassName;
	}
}
