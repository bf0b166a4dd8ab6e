/*
 * Holds one Valve element's attributes as raw strings, and className picks the valve. In Tomcat
 * the log fields belong to the access log valve, while allow and deny belong to the remote address
 * or host filter valves.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：阀门配置
 */
public class Valve {
    private String prefix;
    private String suffix;
    /**
     * The access log format: a named one such as "common", or %-codes such as "%h %t".
     */
    private String pattern;
    private String rotatable;
    /**
     * In Tomcat, the date format used in rotated log file names; rotatable turns rotation on or
     * off.
     */
    private String fileDateFormat;
    private String directory;
    private String encoding;
    private String buffered;
    private String className;
    /**
     * A regular expression of client addresses or hosts to let through; deny holds the ones to
     * refuse.
     */
    private String allow;
    private String deny;
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
    public void setRotatable(String rotatable) {
        this.rotatable = rotatable;
    }
    public void setFileDateFormat(String fileDateFormat) {
        this.fileDateFormat = fileDateFormat;
    }
    public void setDirectory(String directory) {
        this.directory = directory;
    }
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }
    public void setBuffered(String buffered) {
        this.buffered = buffered;
    }
    public String getClassName() {
        return className;
    }
    public void setClassName(String className) {
        this.className = className;
    }
    public String getAllow() {
        return allow;
    }
    public void setAllow(String allow) {
        this.allow = allow;
    }
    public String getDeny() {
        return deny;
    }
    public void setDeny(String deny) {
        this.deny = deny;
    }
}
