package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>EjbContainer complex type的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EjbContainer", propOrder = {
    "stateful",
    "singleton",
    "stateless",
    "mdb",
    "w3",
    "property"
})
public class EjbContainer {

    // Only stateful is optional. Singleton, stateless, mdb and w3 are marked required, but nothing
    // here creates them, so an unset one stays null and is simply omitted on marshal.
    @XmlElement(name = "stateful")
    protected Stateful stateful;
    @XmlElement(required = true)
    protected Singleton singleton;
    @XmlElement(required = true)
    protected Stateless stateless;
    @XmlElement(required = true)
    protected Mdb mdb;
    // w3 appears in propOrder between mdb and property, so it is written in that position.
    // Renaming the field requires the same change in that list.
    @XmlElement(required = true)
    protected W3 w3;
    protected List<Property> property;

    /**
     * 获取stateful属性的值。
     *
     * @return
     *     possible object is
     *     {@link Stateful }
     */
    public Stateful getStateful() {
        return stateful;
    }

    /**
     * 设置stateful属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Stateful }
     */
    public void setStateful(Stateful value) {
        this.stateful = value;
    }

    /**
     * 获取singleton属性的值。
     *
     * @return
     *     possible object is
     *     {@link Singleton }
     */
    public Singleton getSingleton() {
        return singleton;
    }

    /**
     * 设置singleton属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Singleton }
     */
    public void setSingleton(Singleton value) {
        this.singleton = value;
    }

    /**
     * 获取stateless属性的值。
     *
     * @return
     *     possible object is
     *     {@link Stateless }
     */
    public Stateless getStateless() {
        return stateless;
    }

    /**
     * 设置stateless属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Stateless }
     */
    public void setStateless(Stateless value) {
        this.stateless = value;
    }
    /**
     * 获取mdb属性的值。
     *
     * @return
     *     possible object is
     *     {@link Mdb }
     */
    public Mdb getMdb() {
        return mdb;
    }

    /**
     * 设置mdb属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Mdb }
     */
    public void setMdb(Mdb value) {
        this.mdb = value;
    }

    /**
     * Gets the value of the property property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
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
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     */
    public List<Property> getProperty() {
        // Created on first access so callers never get null. An empty list writes no property
        // elements.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

	// There is no null check. This returns whatever was last set, which may be null.
	public W3 getW3() {
		return w3;
	}

	public void setW3(W3 w3) {
		this.w3 = w3;
	}

}
