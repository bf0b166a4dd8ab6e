package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>CustomPersistence complex type的 Java 类。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="CustomPersistence"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="statistic" type="{http://tmp.com}Statistic" maxOccurs="3" minOccurs="3"/&gt;
 *         &lt;element name="property" type="{http://tmp.com}Property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="sort" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomPersistence", propOrder = {"statistic", "property"})
public class CustomPersistence {
	// The schema requires exactly three statistic entries. This list does not enforce its size, so
	// callers must add three. propOrder writes all of them before any property element.
	protected List<Statistic> statistic;
	protected List<Property> property;
	@XmlAttribute(name = "sort")
	protected String sort;
	@XmlAttribute(name = "type")
	protected String type;

	// Never null, because it is created empty on first access.
	public List<Statistic> getStatistic() {
		if (this.statistic == null) {
			this.statistic = new ArrayList();
		}
		return this.statistic;
	}

	public List<Property> getProperty() {
		if (this.property == null) {
			this.property = new ArrayList();
		}
		return this.property;
	}


	// sort and type have no defaults, so both return null when unset and are then omitted.
	public String getSort() {
		return this.sort;
	}

	public void setSort(String value) {
		this.sort = value;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String value) {
		this.type = value;
	}
}
