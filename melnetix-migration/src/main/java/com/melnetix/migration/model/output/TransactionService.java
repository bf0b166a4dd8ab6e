/*
 * Maps a transaction service section that holds one timeout attribute, kept as text, plus nested
 * property elements.
 */
package com.melnetix.migration.model.output;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionService", propOrder = {
    "property"
})
public class TransactionService {

    protected List<Property> property;
    @XmlAttribute(name = "transaction-timeout-in-seconds")
    protected String transactionTimeoutInSeconds;

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Returns "3600" when unset. The value is a String that is never parsed here, so a non-numeric
    // timeout passed to the setter is returned unchanged and marshalled as given.
    public String getTransactionTimeoutInSeconds() {
        if (transactionTimeoutInSeconds == null) {
            return "3600";
        } else {
            return transactionTimeoutInSeconds;
        }
    }

    public void setTransactionTimeoutInSeconds(String value) {
        this.transactionTimeoutInSeconds = value;
    }

}
