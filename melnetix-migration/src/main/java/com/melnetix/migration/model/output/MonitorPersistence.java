package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>MonitorPersistence complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="MonitorPersistence">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element name="persistence-http" type="{}PersistenceHttp"/>
 *         &lt;element name="persistence-ajp" type="{}PersistenceAjp"/>
 *         &lt;element name="custom-persistence" type="{}CustomPersistence"/>
 *       &lt;/choice>
 *       &lt;element name="size-clear" type="{}SizeClear" minOccurs="0"/>
 *       &lt;element name="time-clear" type="{}TimeClear" minOccurs="0"/>
 *       &lt;element name="sql-clear" type="{}SqlClear" minOccurs="0"/>
 *       &lt;element name="property" type="{}Property" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorPersistence", propOrder = {
    "persistenceHttp",
    "persistenceAjp",
    "customPersistence",
    "sizeClear",
    "timeClear",
    "sqlClear",
    "property"
})
public class MonitorPersistence {

    // The schema lets persistence-http, persistence-ajp and custom-persistence appear in any mixed
    // order, but they are kept in three separate lists, so the order between kinds is lost.
    // Marshalling follows propOrder: all persistence-http entries first, then persistence-ajp,
    // then custom-persistence. For example, input http, ajp, http is written back as http, http,
    // ajp.
    @XmlElement(name = "persistence-http")
    protected List<PersistenceHttp> persistenceHttp;
    @XmlElement(name = "persistence-ajp")
    protected List<PersistenceAjp> persistenceAjp;
    @XmlElement(name = "custom-persistence")
    protected List<CustomPersistence> customPersistence;
    // Each clear element is optional and single. A null field writes no element, and an absent
    // element leaves the field null, because the plain getters below never fill in a default.
    @XmlElement(name = "size-clear")
    protected SizeClear sizeClear;
    @XmlElement(name = "time-clear")
    protected TimeClear timeClear;
    @XmlElement(name = "sql-clear")
    protected SqlClear sqlClear;
    // With no @XmlElement, the element name is taken from the field name, so renaming this field
    // renames the XML element. The name in propOrder must change with it.
    protected List<Property> property;

    /**
     * Gets the value of the persistenceHttp property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the persistenceHttp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPersistenceHttp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PersistenceHttp }
     * 
     * 
     */
    public List<PersistenceHttp> getPersistenceHttp() {
        // JAXB fills the field directly, so it stays null after reading a document with no
        // persistence-http elements. The first call replaces it with an empty list, which marshals
        // to no elements, so calling this getter does not change the output.
        if (persistenceHttp == null) {
            persistenceHttp = new ArrayList<PersistenceHttp>();
        }
        return this.persistenceHttp;
    }

    /**
     * Gets the value of the persistenceAjp property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the persistenceAjp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPersistenceAjp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PersistenceAjp }
     * 
     * 
     */
    public List<PersistenceAjp> getPersistenceAjp() {
        // Same lazy creation as getPersistenceHttp. The returned list is the field itself, so adds
        // go straight into the marshalled output.
        if (persistenceAjp == null) {
            persistenceAjp = new ArrayList<PersistenceAjp>();
        }
        return this.persistenceAjp;
    }

    /**
     * Gets the value of the customPersistence property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customPersistence property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomPersistence().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomPersistence }
     * 
     * 
     */
    public List<CustomPersistence> getCustomPersistence() {
        // Same lazy creation. An empty list writes no custom-persistence elements.
        if (customPersistence == null) {
            customPersistence = new ArrayList<CustomPersistence>();
        }
        return this.customPersistence;
    }

    /**
     * 获取sizeClear属性的值。
     * 
     * @return
     *     possible object is
     *     {@link SizeClear }
     *     
     */
    public SizeClear getSizeClear() {
        return sizeClear;
    }

    /**
     * 设置sizeClear属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link SizeClear }
     *     
     */
    public void setSizeClear(SizeClear value) {
        this.sizeClear = value;
    }

    /**
     * 获取timeClear属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TimeClear }
     *     
     */
    public TimeClear getTimeClear() {
        return timeClear;
    }

    /**
     * 设置timeClear属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TimeClear }
     *     
     */
    public void setTimeClear(TimeClear value) {
        this.timeClear = value;
    }

    /**
     * 获取sqlClear属性的值。
     * 
     * @return
     *     possible object is
     *     {@link SqlClear }
     *     
     */
    public SqlClear getSqlClear() {
        return sqlClear;
    }

    /**
     * 设置sqlClear属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link SqlClear }
     *     
     */
    public void setSqlClear(SqlClear value) {
        this.sqlClear = value;
    }

    /**
     * Gets the value of the property property.
     * <p>配置属性键值对。
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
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
        // Same lazy creation. The entries are written after sql-clear, as fixed by propOrder.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

}
