/*
 * Holds one ResourceLink as raw text: the local name, the name of the global resource it refers
 * to, and its type.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：资源链接配置
 */
public class ResourceLink {
    private String name;
    private String global;
    private String type;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setGlobal(String global) {
        this.global = global;
    }
    public void setType(String type) {
        this.type = type;
    }
}
