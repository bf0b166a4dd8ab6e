package com.melnetix.migration.model.output.web;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Mapping group(s) and/or user(s) to a melnetix security role.
 * <p>
 * <p>Java class for SecurityRoleMapping complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SecurityRoleMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="role-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="principal-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="group-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityRoleMapping", propOrder = {"roleName", "principalName", "groupName"})
public class SecurityRoleMapping {

    // required mirrors the schema's mandatory role-name. Nothing in this class refuses a null
    // value.
    @XmlElement(name = "role-name", required = true)
    protected String roleName;
    // principal-name and group-name are both optional; either, both or neither may be set.
    // Elements are written in propOrder order: role-name, principal-name, group-name.
    @XmlElement(name = "principal-name")
    protected String principalName;
    @XmlElement(name = "group-name")
    protected String groupName;

    /**
     * Gets the value of the roleName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRoleName() {
        // Null until set, even though the schema requires role-name.
        return roleName;
    }

    /**
     * Sets the value of the roleName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRoleName(String value) {
        this.roleName = value;
    }

    /**
     * Gets the value of the principalName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPrincipalName() {
        // Null when no principal is mapped.
        return principalName;
    }

    /**
     * Sets the value of the principalName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrincipalName(String value) {
        this.principalName = value;
    }

    /**
     * Gets the value of the groupName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

}
