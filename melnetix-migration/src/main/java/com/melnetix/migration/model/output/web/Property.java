package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the property element of melnetix-web-app.
 *
 * <p>The type name differs from the melnetix.xml Property, so one JAXB context can hold both.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebProperty")
public class Property {

    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "value")
    protected String value;

}
