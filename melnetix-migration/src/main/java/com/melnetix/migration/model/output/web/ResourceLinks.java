package com.melnetix.migration.model.output.web;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Resource links for the webapp
 *
 * <p>Java class for ResourceLinks complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ResourceLinks">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="resource-link" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceLinks", propOrder = {"resourceLink"})
public class ResourceLinks {

    // This stays null until getResourceLink is first called. A null list and an empty list both
    // marshal to no resource-link children.
    @XmlElement(name = "resource-link")
    protected List<ResourceLink> resourceLink;

    /**
     * Gets the value of the resourceLink property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the resourceLink property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getResourceLink().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link ResourceLink }
     */
    public List<ResourceLink> getResourceLink() {
        // Creating the list on demand means this never returns null. Callers add items through it,
        // since there is no setter.
        if (resourceLink == null) {
            resourceLink = new ArrayList<ResourceLink>();
        }
        return this.resourceLink;
    }

}
