package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Person complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="Person">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="addr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element name="boy" type="{}Child" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element name="girl" type="{}Child" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resident" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Person", propOrder = {
    "addr",
    "boyOrGirl"
})
@XmlSeeAlso({
    // Adds Child to the JAXB context whenever Person is bound, because Child appears in this class
    // only as the value type inside JAXBElement.
    Child.class
})
public class Person {

    // addr is optional, and a null value writes no addr element.
    protected String addr;
    // Boy and girl entries share one list and keep their document order, and the QName of each
    // entry says which element it is. The refs resolve against the Person-scoped @XmlElementDecl
    // methods in ObjectFactory, so entries should come from createPersonBoy or createPersonGirl.
    @XmlElementRefs({
        @XmlElementRef(name = "boy", type = JAXBElement.class),
        @XmlElementRef(name = "girl", type = JAXBElement.class)
    })
    protected List<JAXBElement<Child>> boyOrGirl;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "resident")
    protected Boolean resident;

    /**
     * 获取addr属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddr() {
        return addr;
    }

    /**
     * 设置addr属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddr(String value) {
        this.addr = value;
    }

    /**
     * Gets the value of the boyOrGirl property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the boyOrGirl property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBoyOrGirl().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Child }{@code >}
     * {@link JAXBElement }{@code <}{@link Child }{@code >}
     * 
     * 
     */
    public List<JAXBElement<Child>> getBoyOrGirl() {
        if (boyOrGirl == null) {
            boyOrGirl = new ArrayList<JAXBElement<Child>>();
        }
        return this.boyOrGirl;
    }

    /**
     * 获取name属性的值。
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
     * 设置name属性的值。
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
     * 获取resident属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isResident() {
        // Returns the wrapper, not a primitive. The schema gives resident no default, so an absent
        // attribute yields null, and unboxing that directly throws a NullPointerException.
        return resident;
    }

    /**
     * 设置resident属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setResident(Boolean value) {
        this.resident = value;
    }

}
