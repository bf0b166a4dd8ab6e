package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WatchedResource complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WatchedResource")
public class WatchedResource {

}
