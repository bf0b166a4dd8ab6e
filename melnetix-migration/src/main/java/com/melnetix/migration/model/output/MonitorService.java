package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>MonitorService complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="MonitorService">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="monitor-persistence" type="{}MonitorPersistence" minOccurs="0"/>
 *         &lt;element name="monitor-config" type="{}MonitorConfig" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="property" type="{}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="monitoring-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="mbean-enable" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="ajp-connector" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="connector-connection-pool" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="connector-service" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="ejb-container" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="http-connector" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="jdbc-connection-pool" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="jms-service" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="jvm" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="thread-pool" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="transaction-service" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="web-container" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="statistic-time" type="{http://www.w3.org/2001/XMLSchema}int" default="60" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorService", propOrder = {
    "monitorPersistence",
    "monitorConfig",
    "property"
})
public class MonitorService {

    // Only the three fields in propOrder become child elements. Every other field here maps to an
    // attribute, and a null attribute field is left out of the output entirely.
    @XmlElement(name = "monitor-persistence")
    protected MonitorPersistence monitorPersistence;
    @XmlElement(name = "monitor-config")
    protected List<MonitorConfig> monitorConfig;
    protected List<Property> property;
    // Each Boolean attribute keeps null to mean "absent", so the written XML holds only what was
    // set. The is-methods resolve null to the schema default, and the get-methods further down
    // return the raw value.
    @XmlAttribute(name = "monitoring-enabled")
    protected Boolean monitoringEnabled;
    @XmlAttribute(name = "mbean-enable")
    protected Boolean mbeanEnable;
    @XmlAttribute(name = "ajp-connector")
    protected Boolean ajpConnector;
    @XmlAttribute(name = "connector-connection-pool")
    protected Boolean connectorConnectionPool;
    @XmlAttribute(name = "connector-service")
    protected Boolean connectorService;
    @XmlAttribute(name = "ejb-container")
    protected Boolean ejbContainer;
    @XmlAttribute(name = "http-connector")
    protected Boolean httpConnector;
    @XmlAttribute(name = "jdbc-connection-pool")
    protected Boolean jdbcConnectionPool;
    @XmlAttribute(name = "jms-service")
    protected Boolean jmsService;
    @XmlAttribute(name = "jvm")
    protected Boolean jvm;
    @XmlAttribute(name = "thread-pool")
    protected Boolean threadPool;
    @XmlAttribute(name = "transaction-service")
    protected Boolean transactionService;
    @XmlAttribute(name = "web-container")
    protected Boolean webContainer;
    @XmlAttribute(name = "statistic-time")
    protected Integer statisticTime;
    // flush-interval, flush-time-threshold and persist-enabled are not in the schema fragment
    // above and have no default. Their getters return null when the attribute was absent, so
    // callers must check before unboxing.
    @XmlAttribute(name = "flush-interval")
    protected Integer flushInterval;
    @XmlAttribute(name = "flush-time-threshold")
    protected Integer flushTimeThreshold;

    @XmlAttribute(name = "persist-enabled")
    protected Boolean persistEnabled;


    /**
     * 获取monitorPersistence属性的值。
     * 
     * @return
     *     possible object is
     *     {@link MonitorPersistence }
     *     
     */
    public MonitorPersistence getMonitorPersistence() {
        return monitorPersistence;
    }

    /**
     * 设置monitorPersistence属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link MonitorPersistence }
     *     
     */
    public void setMonitorPersistence(MonitorPersistence value) {
        this.monitorPersistence = value;
    }

    /**
     * Gets the value of the property property.
     * <p>配置属性键值对。
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取monitoringEnabled属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMonitoringEnabled() {
        // An absent monitoring-enabled counts as enabled, matching the schema default true.
        // mbean-enable below behaves the same way.
        if (monitoringEnabled == null) {
            return true;
        } else {
            return monitoringEnabled;
        }
    }

    /**
     * 设置monitoringEnabled属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMonitoringEnabled(Boolean value) {
        // Passing null removes the attribute from the output, and isMonitoringEnabled then returns
        // true again.
        this.monitoringEnabled = value;
    }

    /**
     * 获取mbeanEnable属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMbeanEnable() {
        if (mbeanEnable == null) {
            return true;
        } else {
            return mbeanEnable;
        }
    }

    /**
     * 设置mbeanEnable属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMbeanEnable(Boolean value) {
        this.mbeanEnable = value;
    }

    /**
     * 获取ajpConnector属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isAjpConnector() {
        // An absent value means false, for this switch and every switch below it, matching their
        // schema default false. Only monitoring-enabled and mbean-enable default to true.
        if (ajpConnector == null) {
            return false;
        } else {
            return ajpConnector;
        }
    }

    /**
     * 设置ajpConnector属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAjpConnector(Boolean value) {
        this.ajpConnector = value;
    }

    /**
     * 获取connectorConnectionPool属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isConnectorConnectionPool() {
        if (connectorConnectionPool == null) {
            return false;
        } else {
            return connectorConnectionPool;
        }
    }

    /**
     * 设置connectorConnectionPool属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setConnectorConnectionPool(Boolean value) {
        this.connectorConnectionPool = value;
    }

    /**
     * 获取connectorService属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isConnectorService() {
        if (connectorService == null) {
            return false;
        } else {
            return connectorService;
        }
    }

    /**
     * 设置connectorService属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setConnectorService(Boolean value) {
        this.connectorService = value;
    }

    /**
     * 获取ejbContainer属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isEjbContainer() {
        if (ejbContainer == null) {
            return false;
        } else {
            return ejbContainer;
        }
    }

    /**
     * 设置ejbContainer属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEjbContainer(Boolean value) {
        this.ejbContainer = value;
    }

    /**
     * 获取httpConnector属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isHttpConnector() {
        if (httpConnector == null) {
            return false;
        } else {
            return httpConnector;
        }
    }

    /**
     * 设置httpConnector属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHttpConnector(Boolean value) {
        this.httpConnector = value;
    }

    /**
     * 获取jdbcConnectionPool属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isJdbcConnectionPool() {
        if (jdbcConnectionPool == null) {
            return false;
        } else {
            return jdbcConnectionPool;
        }
    }

    /**
     * 设置jdbcConnectionPool属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setJdbcConnectionPool(Boolean value) {
        this.jdbcConnectionPool = value;
    }

    /**
     * 获取jmsService属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isJmsService() {
        if (jmsService == null) {
            return false;
        } else {
            return jmsService;
        }
    }

    /**
     * 设置jmsService属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setJmsService(Boolean value) {
        this.jmsService = value;
    }

    /**
     * 获取jvm属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isJvm() {
        if (jvm == null) {
            return false;
        } else {
            return jvm;
        }
    }

    /**
     * 设置jvm属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setJvm(Boolean value) {
        this.jvm = value;
    }

    /**
     * 获取threadPool属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isThreadPool() {
        if (threadPool == null) {
            return false;
        } else {
            return threadPool;
        }
    }

    /**
     * 设置threadPool属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setThreadPool(Boolean value) {
        this.threadPool = value;
    }

    /**
     * 获取transactionService属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isTransactionService() {
        if (transactionService == null) {
            return false;
        } else {
            return transactionService;
        }
    }

    /**
     * 设置transactionService属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTransactionService(Boolean value) {
        this.transactionService = value;
    }

    /**
     * 获取webContainer属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isWebContainer() {
        if (webContainer == null) {
            return false;
        } else {
            return webContainer;
        }
    }

    /**
     * 设置webContainer属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWebContainer(Boolean value) {
        this.webContainer = value;
    }

    /**
     * 获取statisticTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getStatisticTime() {
        // An absent statistic-time reads as 60, the schema default. Setting null restores that
        // reading and drops the attribute from the output.
        if (statisticTime == null) {
            return  60;
        } else {
            return statisticTime;
        }
    }

    /**
     * 设置statisticTime属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStatisticTime(Integer value) {
        this.statisticTime = value;
    }

    // Unlike getProperty, this returns the field as is. It stays null until it is set or a
    // monitor-config element is read, so callers must null-check before adding.
    public List<MonitorConfig> getMonitorConfig() {
        return monitorConfig;
    }

    // Raw value, null when the attribute is absent; use isMonitoringEnabled for the effective
    // value. The other Boolean getters below follow the same rule.
    public Boolean getMonitoringEnabled() {
        return monitoringEnabled;
    }

    public Boolean getMbeanEnable() {
        return mbeanEnable;
    }


    public Boolean getAjpConnector() {
        return ajpConnector;
    }

    public Boolean getConnectorConnectionPool() {
        return connectorConnectionPool;
    }

    public Boolean getConnectorService() {
        return connectorService;
    }

    public Boolean getEjbContainer() {
        return ejbContainer;
    }

    public Boolean getHttpConnector() {
        return httpConnector;
    }

    public Boolean getJdbcConnectionPool() {
        return jdbcConnectionPool;
    }

    public Boolean getJmsService() {
        return jmsService;
    }

    public Boolean getJvm() {
        return jvm;
    }

    public Boolean getThreadPool() {
        return threadPool;
    }

    public Boolean getTransactionService() {
        return transactionService;
    }

    public Boolean getWebContainer() {
        return webContainer;
    }

    public Integer getFlushInterval() {
        return flushInterval;
    }

    public Integer getFlushTimeThreshold() {
        return flushTimeThreshold;
    }

    public Boolean getPersistEnabled() {
        return persistEnabled;
    }

    // Stores the given list itself, not a copy, so later changes to that list show up in the
    // output. Passing null removes all monitor-config elements.
    public void setMonitorConfig(List<MonitorConfig> monitorConfig) {
        this.monitorConfig = monitorConfig;
    }


    // Replaces the list that getProperty hands out. A list obtained from getProperty before this
    // call is no longer the one that is marshalled.
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    public void setFlushInterval(Integer flushInterval) {
        this.flushInterval = flushInterval;
    }

    public void setFlushTimeThreshold(Integer flushTimeThreshold) {
        this.flushTimeThreshold = flushTimeThreshold;
    }

    public void setPersistEnabled(Boolean persistEnabled) {
        this.persistEnabled = persistEnabled;
    }
}
