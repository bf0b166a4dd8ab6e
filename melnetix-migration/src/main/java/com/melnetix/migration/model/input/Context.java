/*
 * Holds one web application context's settings as unparsed strings, each null until set;
 * RealmEngine, RealmHost and RealmContext each keep a list of these.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：应用上下文配置
 */
public class Context {
    /**
     * The application directory or WAR file, kept as written, whether relative or absolute.
     */
    private String docBase;
    /**
     * The context path the application answers at; in Tomcat the empty string means the root.
     */
    private String path;
    private String cacheMaxSize;
    private String description;
    public String getDocBase() {
        return docBase;
    }
    public void setDocBase(String docBase) {
        this.docBase = docBase;
    }
    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public String getCacheMaxSize() {
        return cacheMaxSize;
    }
    public void setCacheMaxSize(String cacheMaxSize) {
        this.cacheMaxSize = cacheMaxSize;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
}
