/*
 * Holds a named thread pool's settings as raw strings; a Connector refers to one through its
 * executor field by this name.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：线程池配置
 */
public class Executor {
    private String name;
    private String maxThreads;
    /**
     * In Tomcat, the number of idle threads always kept; it is not compared with maxThreads here.
     */
    private String minSpareThreads;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getMaxThreads() {
        return maxThreads;
    }
    public void setMaxThreads(String maxThreads) {
        this.maxThreads = maxThreads;
    }
    public String getMinSpareThreads() {
        return minSpareThreads;
    }
    public void setMinSpareThreads(String minSpareThreads) {
        this.minSpareThreads = minSpareThreads;
    }
}
