/*
 * Pairs a pool name with the JNDI name of its data source; both are plain strings, null until set,
 * and can be reached through the accessors or directly.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：XA连接池
 */
public class XaDataSource {
    public String name;
    public String dataSourceJNDI;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDataSourceJNDI() {
        return dataSourceJNDI;
    }
    public void setDataSourceJNDI(String dataSourceJNDI) {
        this.dataSourceJNDI = dataSourceJNDI;
    }
    @Override
    public String toString() {
        return "XaDataSource [name=" + name + ", dataSourceJNDI=" + dataSourceJNDI + "]";
    }
}
