/*
 * Holds one tomcat-users.xml user as raw strings; the password is whatever text the file held,
 * with no digest applied here.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：用户配置（tomcat-users.xml 的 user）
 */
public class User {
    private String username;
    private String password;
    /**
     * Comma-separated role names kept as one string; they are not split or trimmed here.
     */
    private String roles;
    private String groups;
    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getRoles() {
        return roles;
    }
    public void setRoles(String roles) {
        this.roles = roles;
    }
    public void setGroups(String groups) {
        this.groups = groups;
    }
}
