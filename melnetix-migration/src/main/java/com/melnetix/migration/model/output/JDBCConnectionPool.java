package com.melnetix.migration.model.output;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Each field becomes an XML attribute of the same name, because access is by field. Every setting
 * except isXa is kept as a String, so values are written out exactly as given, with no parsing or
 * range check. Getters that replace null with a default do not change marshalling. JAXB reads the
 * field, so a null field leaves its attribute out of the XML even though the getter reports a
 * default. Output built from the getters and output marshalled from this object can therefore
 * differ.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JDBCConnectionPool")
public class JDBCConnectionPool {

    /**
     * Not marked required; a null name is simply left out of the element.
     */
    @XmlAttribute(name = "name")
    protected String name;
    /**
     * Only jdbc-driver and jdbc-url are marked required. The flag shows in a schema generated from
     * this class. Without schema validation, a null value here is still omitted when marshalling.
     */
    @XmlAttribute(name = "jdbc-driver", required = true)
    protected String jdbcDriver;
    @XmlAttribute(name = "jdbc-url", required = true)
    protected String jdbcUrl;
    @XmlAttribute(name = "user-name")
    protected String userName;
    /**
     * Stored and written out as plain text in the password attribute, exactly as set.
     */
    @XmlAttribute(name = "password")
    protected String password;
    /**
     * The settings from here to default-catalog are read through getters. Some of those getters
     * supply defaults and some return null unchanged.
     */
    @XmlAttribute(name = "jta-managed")
    protected String jtaManaged;
    @XmlAttribute(name = "connection-properties")
    protected String connectionProperties;
    @XmlAttribute(name = "default-auto-commit")
    protected String defaultAutoCommit;
    @XmlAttribute(name = "commit-on-return")
    protected String commitOnReturn;
    @XmlAttribute(name = "rollback-on-return")
    protected String rollbackOnReturn;
    @XmlAttribute(name = "default-read-only")
    protected String defaultReadOnly;
    @XmlAttribute(name = "default-transaction-isolation")
    protected String defaultTransactionIsolation;
    @XmlAttribute(name = "default-catalog")
    protected String defaultCatalog;

    /**
     * The pool sizing getters default to initial-size 10, max-active 100, max-idle 100 and
     * min-idle 10. Because these are strings, nothing checks that min-idle stays at or below
     * max-idle, or initial-size at or below max-active. For example, setting only maxActive to "5"
     * still leaves getInitialSize reporting "10".
     */
    @XmlAttribute(name = "initial-size")
    protected String initialSize;
    @XmlAttribute(name = "max-active")
    protected String maxActive;
    @XmlAttribute(name = "max-idle")
    protected String maxIdle;
    @XmlAttribute(name = "min-idle")
    protected String minIdle;
    @XmlAttribute(name = "max-wait-time")
    protected String maxWaitTime;
    @XmlAttribute(name = "validation-query")
    protected String validationQuery;
    @XmlAttribute(name = "validation-query-timeout")
    protected String validationQueryTimeout;
    @XmlAttribute(name = "test-on-borrow")
    protected String testOnBorrow;
    @XmlAttribute(name = "test-on-connect")
    protected String testOnConnect;
    @XmlAttribute(name = "test-on-return")
    protected String testOnReturn;
    @XmlAttribute(name = "test-while-idle")
    protected String testWhileIdle;
    /**
     * The getters default time-between-eviction-runs to "5000" and min-evictable-idle-time to "0".
     */
    @XmlAttribute(name = "time-between-eviction-runs")
    protected String timeBetweenEvictionRuns;
    @XmlAttribute(name = "min-evictable-idle-time")
    protected String minEvictableIdleTime;
    @XmlAttribute(name = "remove-abandoned")
    protected String removeAbandoned;
    @XmlAttribute(name = "propagate-interrupt-state")
    protected String propagateInterruptState;
    @XmlAttribute(name = "ignore-exception-on-pre-load")
    protected String ignoreExceptionOnPreLoad;
    
    /**
     * The getters default remove-abandoned-timeout and abandon-when-percentage-full to "0", and
     * log-abandoned to "false".
     */
    @XmlAttribute(name = "remove-abandoned-timeout")
    protected String removeAbandonedTimeout;
    @XmlAttribute(name = "abandon-when-percentage-full")
    protected String abandonWhenPercentageFull;
    @XmlAttribute(name = "log-abandoned")
    protected String logAbandoned;
    @XmlAttribute(name = "jdbc-interceptors")
    protected String jdbcInterceptors;
    @XmlAttribute(name = "validation-interval")
    protected String validationInterval;
    
    /**
     * jmx-enabled, use-disposable-connection-facade and use-lock have no defaults; their getters
     * return null when unset. fair-queue defaults to "false" and max-age to "0".
     */
    @XmlAttribute(name = "jmx-enabled")
    protected String jmxEnabled;
    @XmlAttribute(name = "max-age")
    protected String maxAge;
    @XmlAttribute(name = "log-validation-errors")
    protected String logValidationErrors;
    @XmlAttribute(name = "use-disposable-connection-facade")
    protected String useDisposableConnectionFacade;
    @XmlAttribute(name = "use-lock")
    protected String useLock;
    @XmlAttribute(name = "fair-queue")
    protected String fairQueue;
    @XmlAttribute(name = "class-path")
    protected String classPath;
    
    /**
     * These three have plain getters and setters with no default; a null stays null.
     */
    @XmlAttribute(name = "create-time")
    protected String createTime;
    @XmlAttribute(name = "client-info")
    protected String clientInfo;
    @XmlAttribute(name = "assoc-with-thread")
    protected String assocWithThread;
    
    /**
     * is-multi is a String, while is-xa right below is a Boolean, so the two flags are read
     * differently.
     */
    @XmlAttribute(name = "is-multi")
    protected String isMulti;
    /**
     * The only non-String setting. It has no default, so callers that unbox it to boolean fail
     * when it was never set.
     */
    @XmlAttribute(name = "is-xa")
    protected Boolean isXa;

    /**
     * Returns the wrapper as stored, including null.
     */
    public Boolean getIsXa() {
        return isXa;
    }

    public void setIsXa(Boolean isXa) {
        this.isXa = isXa;
    }

    public String getIsMulti() {
        return isMulti;
    }

    public void setIsMulti(String isMulti) {
        this.isMulti = isMulti;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the jdbcDriver property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJdbcDriver() {
        return jdbcDriver;
    }

    /**
     * Sets the value of the jdbcDriver property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJdbcDriver(String value) {
        this.jdbcDriver = value;
    }

    /**
     * Gets the value of the jdbcUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    /**
     * Sets the value of the jdbcUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJdbcUrl(String value) {
        this.jdbcUrl = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the jtaManaged property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJtaManaged() {
        // Only null is replaced with "true". An empty string or any other text is returned
        // unchanged.
        if (jtaManaged == null) {
            return "true";
        } else {
            return jtaManaged;
        }
    }

    /**
     * Sets the value of the jtaManaged property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJtaManaged(String value) {
        this.jtaManaged = value;
    }

    /**
     * Gets the value of the connectionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectionProperties() {
        return connectionProperties;
    }

    /**
     * Sets the value of the connectionProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnectionProperties(String value) {
        this.connectionProperties = value;
    }

    /**
     * Gets the value of the defaultAutoCommit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultAutoCommit() {
        // Null is reported as "true".
        if (defaultAutoCommit == null) {
            return "true";
        } else {
            return defaultAutoCommit;
        }
    }

    /**
     * Sets the value of the defaultAutoCommit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultAutoCommit(String value) {
        this.defaultAutoCommit = value;
    }

    /**
     * Gets the value of the commitOnReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommitOnReturn() {
        // With neither flag set, commit-on-return reads "false" and rollback-on-return reads
        // "true".
        if (commitOnReturn == null) {
            return "false";
        } else {
            return commitOnReturn;
        }
    }

    /**
     * Sets the value of the commitOnReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommitOnReturn(String value) {
        this.commitOnReturn = value;
    }

    /**
     * Gets the value of the rollbackOnReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRollbackOnReturn() {
        // Null is reported as "true", the opposite of the commit-on-return default.
        if (rollbackOnReturn == null) {
            return "true";
        } else {
            return rollbackOnReturn;
        }
    }

    /**
     * Sets the value of the rollbackOnReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRollbackOnReturn(String value) {
        this.rollbackOnReturn = value;
    }

    /**
     * Gets the value of the defaultReadOnly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultReadOnly() {
        // Unlike the neighbouring getters, this one has no default and returns null when unset.
        return defaultReadOnly;
    }

    /**
     * Sets the value of the defaultReadOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultReadOnly(String value) {
        this.defaultReadOnly = value;
    }

    /**
     * Gets the value of the defaultTransactionIsolation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultTransactionIsolation() {
        // No default; null is returned unchanged.
        return defaultTransactionIsolation;
    }

    /**
     * Sets the value of the defaultTransactionIsolation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultTransactionIsolation(String value) {
        this.defaultTransactionIsolation = value;
    }

    /**
     * Gets the value of the defaultCatalog property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultCatalog() {
        return defaultCatalog;
    }

    /**
     * Sets the value of the defaultCatalog property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultCatalog(String value) {
        this.defaultCatalog = value;
    }

    /**
     * Gets the value of the initialSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitialSize() {
        // Null is reported as "10", the same as the min-idle default.
        if (initialSize == null) {
            return "10";
        } else {
            return initialSize;
        }
    }

    /**
     * Sets the value of the initialSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitialSize(String value) {
        this.initialSize = value;
    }

    /**
     * Gets the value of the maxActive property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxActive() {
        // Null is reported as "100", the same as the max-idle default.
        if (maxActive == null) {
            return "100";
        } else {
            return maxActive;
        }
    }

    /**
     * Sets the value of the maxActive property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxActive(String value) {
        this.maxActive = value;
    }

    /**
     * Gets the value of the maxIdle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxIdle() {
        // Null is reported as "100"; no comparison with max-active is made.
        if (maxIdle == null) {
            return "100";
        } else {
            return maxIdle;
        }
    }

    /**
     * Sets the value of the maxIdle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxIdle(String value) {
        this.maxIdle = value;
    }

    /**
     * Gets the value of the minIdle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinIdle() {
        // Null is reported as "10"; no comparison with max-idle is made.
        if (minIdle == null) {
            return "10";
        } else {
            return minIdle;
        }
    }

    /**
     * Sets the value of the minIdle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinIdle(String value) {
        this.minIdle = value;
    }

    /**
     * Gets the value of the maxWaitTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxWaitTime() {
        // Null is reported as "30000", the same text as the validation-interval default.
        if (maxWaitTime == null) {
            return "30000";
        } else {
            return maxWaitTime;
        }
    }

    /**
     * Sets the value of the maxWaitTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxWaitTime(String value) {
        this.maxWaitTime = value;
    }

    /**
     * Gets the value of the validationQuery property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationQuery() {
        // No default; null means no validation query is configured in this object.
        return validationQuery;
    }

    /**
     * Sets the value of the validationQuery property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationQuery(String value) {
        this.validationQuery = value;
    }

    /**
     * Gets the value of the validationQueryTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationQueryTimeout() {
        // Null is reported as "0".
        if (validationQueryTimeout == null) {
            return "0";
        } else {
            return validationQueryTimeout;
        }
    }

    /**
     * Sets the value of the validationQueryTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationQueryTimeout(String value) {
        this.validationQueryTimeout = value;
    }

    /**
     * Gets the value of the testOnBorrow property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestOnBorrow() {
        // Null is reported as "false". The other test-on flags and test-while-idle use the same
        // default.
        if (testOnBorrow == null) {
            return "false";
        } else {
            return testOnBorrow;
        }
    }

    /**
     * Sets the value of the testOnBorrow property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestOnBorrow(String value) {
        this.testOnBorrow = value;
    }

    /**
     * Gets the value of the testOnConnect property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestOnConnect() {
        if (testOnConnect == null) {
            return "false";
        } else {
            return testOnConnect;
        }
    }

    /**
     * Sets the value of the testOnConnect property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestOnConnect(String value) {
        this.testOnConnect = value;
    }

    /**
     * Gets the value of the testOnReturn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestOnReturn() {
        if (testOnReturn == null) {
            return "false";
        } else {
            return testOnReturn;
        }
    }

    /**
     * Sets the value of the testOnReturn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestOnReturn(String value) {
        this.testOnReturn = value;
    }

    /**
     * Gets the value of the testWhileIdle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestWhileIdle() {
        if (testWhileIdle == null) {
            return "false";
        } else {
            return testWhileIdle;
        }
    }

    /**
     * Sets the value of the testWhileIdle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestWhileIdle(String value) {
        this.testWhileIdle = value;
    }

    /**
     * Gets the value of the timeBetweenEvictionRuns property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeBetweenEvictionRuns() {
        // Null is reported as "5000".
        if (timeBetweenEvictionRuns == null) {
            return "5000";
        } else {
            return timeBetweenEvictionRuns;
        }
    }

    /**
     * Sets the value of the timeBetweenEvictionRuns property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeBetweenEvictionRuns(String value) {
        this.timeBetweenEvictionRuns = value;
    }

    /**
     * Gets the value of the minEvictableIdleTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinEvictableIdleTime() {
        // Null is reported as "0".
        if (minEvictableIdleTime == null) {
            return "0";
        } else {
            return minEvictableIdleTime;
        }
    }

    /**
     * Sets the value of the minEvictableIdleTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinEvictableIdleTime(String value) {
        this.minEvictableIdleTime = value;
    }

    /**
     * Gets the value of the removeAbandoned property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemoveAbandoned() {
        // Null is reported as "false".
        if (removeAbandoned == null) {
            return "false";
        } else {
            return removeAbandoned;
        }
    }

    /**
     * Sets the value of the removeAbandoned property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemoveAbandoned(String value) {
        this.removeAbandoned = value;
    }

    /**
     * Gets the value of the propagateInterruptState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropagateInterruptState() {
        if (propagateInterruptState == null) {
            return "false";
        } else {
            return propagateInterruptState;
        }
    }

    /**
     * Sets the value of the propagateInterruptState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropagateInterruptState(String value) {
        this.propagateInterruptState = value;
    }

    /**
     * Gets the value of the ignoreExceptionOnPreLoad property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIgnoreExceptionOnPreLoad() {
        if (ignoreExceptionOnPreLoad == null) {
            return "false";
        } else {
            return ignoreExceptionOnPreLoad;
        }
    }

    /**
     * Sets the value of the ignoreExceptionOnPreLoad property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIgnoreExceptionOnPreLoad(String value) {
        this.ignoreExceptionOnPreLoad = value;
    }

    /**
     * Gets the value of the removeAbandonedTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemoveAbandonedTimeout() {
        // Null is reported as "0".
        if (removeAbandonedTimeout == null) {
            return "0";
        } else {
            return removeAbandonedTimeout;
        }
    }

    /**
     * Sets the value of the removeAbandonedTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemoveAbandonedTimeout(String value) {
        this.removeAbandonedTimeout = value;
    }

    /**
     * Gets the value of the abandonWhenPercentageFull property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAbandonWhenPercentageFull() {
        // Null is reported as "0".
        if (abandonWhenPercentageFull == null) {
            return "0";
        } else {
            return abandonWhenPercentageFull;
        }
    }

    /**
     * Sets the value of the abandonWhenPercentageFull property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAbandonWhenPercentageFull(String value) {
        this.abandonWhenPercentageFull = value;
    }

    /**
     * Gets the value of the logAbandoned property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogAbandoned() {
        if (logAbandoned == null) {
            return "false";
        } else {
            return logAbandoned;
        }
    }

    /**
     * Sets the value of the logAbandoned property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogAbandoned(String value) {
        this.logAbandoned = value;
    }

    /**
     * Gets the value of the jdbcInterceptors property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJdbcInterceptors() {
        // No default; null is returned unchanged.
        return jdbcInterceptors;
    }

    /**
     * Sets the value of the jdbcInterceptors property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJdbcInterceptors(String value) {
        this.jdbcInterceptors = value;
    }

    /**
     * Gets the value of the validationInterval property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationInterval() {
        // Null is reported as "30000".
        if (validationInterval == null) {
            return "30000";
        } else {
            return validationInterval;
        }
    }

    /**
     * Sets the value of the validationInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationInterval(String value) {
        this.validationInterval = value;
    }
    
    
    /**
     * Gets the value of the maxAge property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxAge() {
        // Null is reported as "0".
        if (maxAge == null) {
            return "0";
        } else {
            return maxAge;
        }
    }

    /**
     * Sets the value of the maxAge property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxAge(String value) {
        this.maxAge = value;
    }

    /**
     * Gets the value of the logValidationErrors property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogValidationErrors() {
        if (logValidationErrors == null) {
            return "false";
        } else {
            return logValidationErrors;
        }
    }

    /**
     * Sets the value of the logValidationErrors property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogValidationErrors(String value) {
        this.logValidationErrors = value;
    }

    
    
    /**
     * Gets the value of the fairQueue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFairQueue() {
        // Null is reported as "false".
        if (fairQueue == null) {
            return "false";
        } else {
            return fairQueue;
        }
    }

    /**
     * Sets the value of the fairQueue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFairQueue(String value) {
        this.fairQueue = value;
    }

    /**
     * Gets the value of the classPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassPath() {
        // No default; null is returned unchanged.
        return classPath;
    }

    /**
     * Sets the value of the classPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassPath(String value) {
        this.classPath = value;
    }

    /**
     * This getter and the ones after it return the field as stored, with no default.
     */
    public String getJmxEnabled() {
        return jmxEnabled;
    }

    public String getUseDisposableConnectionFacade() {
        return useDisposableConnectionFacade;
    }

    public String getUseLock() {
        return useLock;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getClientInfo() {
        return clientInfo;
    }

    public String getAssocWithThread() {
        return assocWithThread;
    }

    public void setJmxEnabled(String jmxEnabled) {
        this.jmxEnabled = jmxEnabled;
    }

    public void setUseDisposableConnectionFacade(String useDisposableConnectionFacade) {
        this.useDisposableConnectionFacade = useDisposableConnectionFacade;
    }

    public void setUseLock(String useLock) {
        this.useLock = useLock;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setAssocWithThread(String assocWithThread) {
        this.assocWithThread = assocWithThread;
    }
    
    
    
    
}
