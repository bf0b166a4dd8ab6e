package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Child complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="Child"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://tmp.com}Person"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="toy" maxOccurs="unbounded"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;length value="20"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="age" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Child", propOrder = {"toy"})
public class Child
		extends Person {
	// The schema requires this element, yet the list starts empty. Fill it through getToy, since
	// there is no setter.
	@XmlElement(required = true)
	protected List<String> toy;
	@XmlAttribute(name = "age")
	protected Integer age;

	// Returns the live list. The schema limits each toy to exactly 20 characters, which nothing
	// here checks.
	public List<String> getToy() {
		if (toy == null) {
			toy = new ArrayList<String>();
		}
		return this.toy;
	}

	// There is no default, so this is null when the attribute is absent.
	public Integer getAge() {
		return age;
	}

	public void setAge(Integer value) {
		this.age = value;
	}

}
