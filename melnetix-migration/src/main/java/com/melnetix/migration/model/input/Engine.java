/*
 * Holds an Engine's defaultHost as raw text: the Host name Tomcat uses for requests that match no
 * other host.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：引擎配置
 */
public class Engine {
    private String defaultHost;
    public String getDefaultHost() {
        return defaultHost;
    }
    public void setDefaultHost(String defaultHost) {
        this.defaultHost = defaultHost;
    }
}
