/*
 * Holds one Resource element's attributes, for a data source or a JMS resource, as raw strings.
 * Nothing is parsed or defaulted, so each field is null until its setter runs, and both older and
 * newer pool attribute names are kept side by side.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：资源配置（数据源、JMS）
 */
public class Resource {
    /**
     * In Tomcat, the JNDI name the resource is bound under, such as "jdbc/app".
     */
    private String name;
    /**
     * Commons DBCP 1 names; DBCP 2 calls these maxTotal and maxWaitMillis, which are separate
     * fields here, and nothing copies one spelling into the other.
     */
    private String maxActive;
    private String maxWait;
    private String username;
    /**
     * The database password, as the plain text read from the configuration.
     */
    private String password;
    /**
     * The JDBC driver class, kept as a name; it is not loaded here.
     */
    private String driverClassName;
    // url 与 URL 是两个属性，Resource 可用其中任一种写法
    private String url;
    /**
     * Introspection names this property URL and the other one url, since getURL starts with two
     * capitals, so each spelling binds to its own field.
     */
    private String URL;
    /**
     * The fully qualified type of the resource, such as javax.sql.DataSource.
     */
    private String type;
    private String description;
    private String maxIdle;
    /**
     * In DBCP, whether connections never returned are reclaimed after removeAbandonedTimeout
     * seconds, and whether that is logged.
     */
    private String removeAbandoned;
    private String removeAbandonedTimeout;
    private String logAbandoned;
    /**
     * SQL run to check a connection, limited by validationQueryTimeout seconds; testOnBorrow,
     * testOnReturn and testWhileIdle set when it runs.
     */
    private String validationQuery;
    /**
     * In DBCP, the number of connections opened when the pool starts.
     */
    private String initialSize;
    private String testOnBorrow;
    private String testOnReturn;
    private String testWhileIdle;
    /**
     * Defaults applied to each new connection; the isolation text is a name such as
     * READ_COMMITTED.
     */
    private String defaultAutoCommit;
    private String defaultReadOnly;
    private String defaultTransactionIsolation;
    private String defaultCatalog;
    private String validationQueryTimeout;
    /**
     * The fewest idle connections DBCP keeps; maxIdle is the most.
     */
    private String minIdle;
    private String dataSourceJNDI;
    private String maxTotal;
    private String maxWaitMillis;
    /**
     * The broker address for a JMS connection factory, kept as text.
     */
    private String brokerURL;
    /**
     * Each getter returns the stored text, or null when the attribute was never set.
     */
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getMaxActive() {
        return maxActive;
    }
    public void setMaxActive(String maxActive) {
        this.maxActive = maxActive;
    }
    public String getMaxWait() {
        return maxWait;
    }
    public void setMaxWait(String maxWait) {
        this.maxWait = maxWait;
    }
    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getDriverClassName() {
        return driverClassName;
    }
    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getURL() {
        return URL;
    }
    public void setURL(String URL) {
        this.URL = URL;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getMaxIdle() {
        return maxIdle;
    }
    public void setMaxIdle(String maxIdle) {
        this.maxIdle = maxIdle;
    }
    public String getRemoveAbandoned() {
        return removeAbandoned;
    }
    public void setRemoveAbandoned(String removeAbandoned) {
        this.removeAbandoned = removeAbandoned;
    }
    public String getRemoveAbandonedTimeout() {
        return removeAbandonedTimeout;
    }
    public void setRemoveAbandonedTimeout(String removeAbandonedTimeout) {
        this.removeAbandonedTimeout = removeAbandonedTimeout;
    }
    public String getLogAbandoned() {
        return logAbandoned;
    }
    public void setLogAbandoned(String logAbandoned) {
        this.logAbandoned = logAbandoned;
    }
    public String getValidationQuery() {
        return validationQuery;
    }
    public void setValidationQuery(String validationQuery) {
        this.validationQuery = validationQuery;
    }
    public String getInitialSize() {
        return initialSize;
    }
    public void setInitialSize(String initialSize) {
        this.initialSize = initialSize;
    }
    public String getTestOnBorrow() {
        return testOnBorrow;
    }
    public void setTestOnBorrow(String testOnBorrow) {
        this.testOnBorrow = testOnBorrow;
    }
    public String getTestOnReturn() {
        return testOnReturn;
    }
    public void setTestOnReturn(String testOnReturn) {
        this.testOnReturn = testOnReturn;
    }
    public String getTestWhileIdle() {
        return testWhileIdle;
    }
    public void setTestWhileIdle(String testWhileIdle) {
        this.testWhileIdle = testWhileIdle;
    }
    public String getDefaultAutoCommit() {
        return defaultAutoCommit;
    }
    public void setDefaultAutoCommit(String defaultAutoCommit) {
        this.defaultAutoCommit = defaultAutoCommit;
    }
    public String getDefaultReadOnly() {
        return defaultReadOnly;
    }
    public void setDefaultReadOnly(String defaultReadOnly) {
        this.defaultReadOnly = defaultReadOnly;
    }
    public String getDefaultTransactionIsolation() {
        return defaultTransactionIsolation;
    }
    public void setDefaultTransactionIsolation(String defaultTransactionIsolation) {
        this.defaultTransactionIsolation = defaultTransactionIsolation;
    }
    public String getDefaultCatalog() {
        return defaultCatalog;
    }
    public void setDefaultCatalog(String defaultCatalog) {
        this.defaultCatalog = defaultCatalog;
    }
    public String getValidationQueryTimeout() {
        return validationQueryTimeout;
    }
    public void setValidationQueryTimeout(String validationQueryTimeout) {
        this.validationQueryTimeout = validationQueryTimeout;
    }
    public String getMinIdle() {
        return minIdle;
    }
    public void setMinIdle(String minIdle) {
        this.minIdle = minIdle;
    }
    public String getDataSourceJNDI() {
        return dataSourceJNDI;
    }
    public void setDataSourceJNDI(String dataSourceJNDI) {
        this.dataSourceJNDI = dataSourceJNDI;
    }
    public String getMaxTotal() {
        return maxTotal;
    }
    public void setMaxTotal(String maxTotal) {
        this.maxTotal = maxTotal;
    }
    public String getMaxWaitMillis() {
        return maxWaitMillis;
    }
    public void setMaxWaitMillis(String maxWaitMillis) {
        this.maxWaitMillis = maxWaitMillis;
    }
    public String getBrokerURL() {
        return brokerURL;
    }
    public void setBrokerURL(String brokerURL) {
        this.brokerURL = brokerURL;
    }
}
