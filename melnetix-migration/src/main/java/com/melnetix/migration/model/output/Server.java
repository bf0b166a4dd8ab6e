package com.melnetix.migration.model.output;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <pre>
 * &lt;complexType name="Server">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}web-container"/>
 *         &lt;element ref="{}ejb-container"/>
 *         &lt;element ref="{}security-service"/>
 *         &lt;element ref="{}transaction-service"/>
 *         &lt;element ref="{}jdbc-connection-pool" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}monitor-service"/>
 *         &lt;element ref="{}jmx-service" minOccurs="0"/>
 *         &lt;element ref="{}jms-service"/>
 *         &lt;element ref="{}log-service" minOccurs="0"/>
 *         &lt;element ref="{}log-save-path" minOccurs="0"/>
 *         &lt;element ref="{}compress-log-service" minOccurs="0"/>
 *         &lt;element ref="{}remote"/>
 *         &lt;element ref="{}snmp-service" minOccurs="0"/>
 *         &lt;element ref="{}jca-thread-pool" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}jca-connection-pool" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}adapter-adminobject-resource" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="shutdown-port" type="{http://www.w3.org/2001/XMLSchema}int" default="8005" />
 *       &lt;attribute name="jsf" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="hung-thread-threshold" type="{http://www.w3.org/2001/XMLSchema}integer" default="0" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Server", propOrder = {
    "webContainer",
    "ejbContainer",
    "securityService",
    "transactionService",
    "jdbcConnectionPool",
    "monitorService",
    "jmxService",
    "jmsService",
    "logService",
    "logSavePath",
    "compressLogService",
    "remote",
    "snmpService",
    "jcaThreadPool",
    "jcaConnectionPool",
    "adapterAdminobjectResource",
    "property"
})
public class Server {

    // Binds the top-level server entry. Fields are declared in a different order from propOrder;
    // propOrder alone decides element order in output. Every mapped field must be named in
    // propOrder, so a new element field needs a propOrder entry too.
    @XmlElement(name = "web-container", required = true)
    protected WebContainer webContainer;
    // As with the other required = true fields, this is schema metadata only: the setter accepts
    // null and nothing in this class fills the field in.
    @XmlElement(name = "ejb-container", required = true)
    protected EjbContainer ejbContainer;
    @XmlElement(name = "security-service", required = true)
    protected SecurityService securityService;
    @XmlElement(name = "transaction-service", required = true)
    protected TransactionService transactionService;
    @XmlElement(name = "jdbc-connection-pool")
    protected List<JDBCConnectionPool> jdbcConnectionPool;
    @XmlElement(name = "monitor-service", required = true)
    protected MonitorService monitorService;
    @XmlElement(name = "jmx-service")
    protected JmxService jmxService;
    @XmlElement(name = "jms-service", required = true)
    protected JmsService jmsService;
    @XmlElement(name = "log-service")
    protected LogService logService;
    @XmlElement(name = "compress-log-service")
    protected CompressLogService compressLogService;
    // No name is given, so the element name comes from the field: remote.
    @XmlElement(required = true)
    protected Remote remote;
    @XmlElement(name = "jca-thread-pool")
    protected List<JCAThreadPool> jcaThreadPool;
    @XmlElement(name = "jca-connection-pool")
    protected List<JCAConnectionPool> jcaConnectionPool;
    @XmlElement(name = "adapter-adminobject-resource")
    protected List<AdapterAdminobjectResource> adapterAdminobjectResource;
    // Declared after the list fields but written between remote and jca-thread-pool, as propOrder
    // lists it.
    @XmlElement(name = "snmp-service")
    protected SnmpService snmpService;
    // Written between log-service and compress-log-service per propOrder, despite its place here.
    @XmlElement(name = "log-save-path")
    protected LogSavePath logSavePath;
    // With no annotation, the tag name is the field name, property; these elements come last in
    // output.
    protected List<Property> property;
    @XmlAttribute(name = "shutdown-port")
    protected Integer shutdownPort;
    @XmlAttribute(name = "jsf")
    protected Boolean jsf;
    // BigInteger, not Integer, because the schema type is xsd:integer, which has no fixed size.
    @XmlAttribute(name = "hung-thread-threshold")
    protected BigInteger hungThreadThreshold;

    /**
     * 获取webContainer属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link WebContainer }
     * 
     */
    public WebContainer getWebContainer() {
        // Required by the schema but still null until set, for example on a freshly constructed
        // Server.
        return webContainer;
    }

    /**
     * 将webContainer属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link WebContainer }
     */
    public void setWebContainer(WebContainer value) {
        this.webContainer = value;
    }

    /**
     * 获取ejbContainer属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link EjbContainer }
     * 
     */
    public EjbContainer getEjbContainer() {
        return ejbContainer;
    }

    /**
     * 将ejbContainer属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link EjbContainer }
     */
    public void setEjbContainer(EjbContainer value) {
        this.ejbContainer = value;
    }

    /**
     * 获取securityService属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link SecurityService }
     * 
     */
    public SecurityService getSecurityService() {
        return securityService;
    }

    /**
     * 将securityService属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link SecurityService }
     */
    public void setSecurityService(SecurityService value) {
        this.securityService = value;
    }

    /**
     * 获取事务服务属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link TransactionService }
     * 
     */
    public TransactionService getTransactionService() {
        return transactionService;
    }

    /**
     * 将事务服务属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link TransactionService }
     */
    public void setTransactionService(TransactionService value) {
        this.transactionService = value;
    }

    /**
     * 获取JDBC连接池属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getJdbcConnectionPool().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link JDBCConnectionPool }
     * 
     */
    public List<JDBCConnectionPool> getJdbcConnectionPool() {
        // Created on first read as a live list. Pools added here are written in list order, and an
        // empty list writes no jdbc-connection-pool elements.
        if (jdbcConnectionPool == null) {
            jdbcConnectionPool = new ArrayList<JDBCConnectionPool>();
        }
        return this.jdbcConnectionPool;
    }

    /**
     * 获取监视器服务属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link MonitorService }
     * 
     */
    public MonitorService getMonitorService() {
        return monitorService;
    }

    /**
     * 将监视器服务属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link MonitorService }
     */
    public void setMonitorService(MonitorService value) {
        this.monitorService = value;
    }

    /**
     * 获取jmxService属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link JmxService }
     * 
     */
    public JmxService getJmxService() {
        // Optional; null when absent, and a null writes no jmx-service element.
        return jmxService;
    }

    /**
     * 将jmxService属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link JmxService }
     */
    public void setJmxService(JmxService value) {
        this.jmxService = value;
    }

    /**
     * 获取JMS服务属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link JmsService }
     * 
     */
    public JmsService getJmsService() {
        return jmsService;
    }

    /**
     * 将JMS服务属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link JmsService }
     */
    public void setJmsService(JmsService value) {
        this.jmsService = value;
    }

    /**
     * 获取一个 logService属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link LogService }
     * 
     */
    public LogService getLogService() {
        // Optional; null when absent.
        return logService;
    }

    /**
     * logService属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link LogService }
     */
    public void setLogService(LogService value) {
        this.logService = value;
    }

    /**
     * 获取一个 compressLogService属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link CompressLogService }
     * 
     */
    public CompressLogService getCompressLogService() {
        // Optional; null when absent, and a null writes no compress-log-service element.
        return compressLogService;
    }

    /**
     * 将compressLogService属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link CompressLogService }
     */
    public void setCompressLogService(CompressLogService value) {
        this.compressLogService = value;
    }

    /**
     * 获取远程属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link Remote }
     * 
     */
    public Remote getRemote() {
        return remote;
    }

    /**
     * 将远程属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link Remote }
     */
    public void setRemote(Remote value) {
        this.remote = value;
    }

    /**
     * 获取jcaThreadPool属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getJcaThreadPool().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link JCAThreadPool }
     * 
     */
    public List<JCAThreadPool> getJcaThreadPool() {
        // Same lazy, live behaviour as getJdbcConnectionPool.
        if (jcaThreadPool == null) {
            jcaThreadPool = new ArrayList<JCAThreadPool>();
        }
        return this.jcaThreadPool;
    }

    /**
     * 获取jcaConnectionPool属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getJcaConnectionPool().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link JCAConnectionPool }
     * 
     */
    public List<JCAConnectionPool> getJcaConnectionPool() {
        // Same lazy, live behaviour as getJdbcConnectionPool.
        if (jcaConnectionPool == null) {
            jcaConnectionPool = new ArrayList<JCAConnectionPool>();
        }
        return this.jcaConnectionPool;
    }

    /**
     * 获取adapterAdminobjectResource属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getAdapterAdminobjectResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link AdapterAdminobjectResource }
     * 
     */
    public List<AdapterAdminobjectResource> getAdapterAdminobjectResource() {
        // Same lazy, live behaviour as getJdbcConnectionPool.
        if (adapterAdminobjectResource == null) {
            adapterAdminobjectResource = new ArrayList<AdapterAdminobjectResource>();
        }
        return this.adapterAdminobjectResource;
    }

    /**
     * 获取property属性的值。
     * 
     * <p>
     * 此访问方法的返回对象是实际的JAXB
     * 对象中的“活动”的表示形式的引用。 <p>  因为有一种方法签名，这是
     * 没有 setter (Java bean要求约定)，我们有理由相信这种财产 
     * 是 <i>通过引用而不是 by-value</i>返回。 <i>建议</i>使用
     * 此方法只是为了通过参考获得并修改它。 例如，要添加一个新的项目，
     * 做以下事情。
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link Property }
     * 
     */
    public List<Property> getProperty() {
        // Same lazy, live list; these elements are written after all other child elements.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取shutdown-port属性的值。
     * 
     */
    public int getShutdownPort() {
        // Absent reads as 8005; setting null restores it.
        if (shutdownPort == null) {
            return  8005;
        } else {
            return shutdownPort;
        }
    }

    /**
     * 将shutdown-port属性的值设置为给定的值。
     * 
     */
    public void setShutdownPort(Integer value) {
        this.shutdownPort = value;
    }

    /**
     * 获取jsf属性的值。
     * 
     */
    public boolean isJsf() {
        // Absent reads as false.
        if (jsf == null) {
            return false;
        } else {
            return jsf;
        }
    }

    /**
     * 将jsf属性的值设置为给定的值。
     * 
     */
    public void setJsf(Boolean value) {
        this.jsf = value;
    }

    /**
     * 获取hungThreadThreshold属性的值。
     * 
     * @return
     *     可能是下列值之一：
     * {@link BigInteger }
     * 
     */
    public BigInteger getHungThreadThreshold() {
        // When absent, a new BigInteger of zero is built on each call, so compare results with
        // equals or signum, not ==.
        if (hungThreadThreshold == null) {
            return new BigInteger("0");
        } else {
            return hungThreadThreshold;
        }
    }

    /**
     * hungThreadThreshold属性的值设置为给定的值。
     * 
     * @param value
     *     允许的对象是
     * {@link BigInteger }
     */
    public void setHungThreadThreshold(BigInteger value) {
        // Null restores the zero default.
        this.hungThreadThreshold = value;
    }

    // Optional element with no default; null when absent.
    public SnmpService getSnmpService() {
        return snmpService;
    }

    public void setSnmpService(SnmpService snmpService) {
        this.snmpService = snmpService;
    }

    // Optional element; null when absent, and a null writes no log-save-path element.
    public LogSavePath getLogSavePath() {
        return logSavePath;
    }

    public void setLogSavePath(LogSavePath logSavePath) {
        this.logSavePath = logSavePath;
    }
}
