package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Listener complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Listener")
public class Listener {

}
