/*
 * Carries session manager settings as three raw strings that are filled through setters, read back
 * unchanged and summed up on one line by toString. Numbers are not converted here, so a caller
 * that needs them as numbers must handle null or non-numeric text.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：会话管理
 */
public class Manager {
    // 最大活跃会话数
    private String maxActiveSessions;
    // 最大不活跃间隔
    private String maxInactiveInterval;
    // 会话id长度
    private String sessionIdLength;
    public String getMaxActiveSessions() {
        return maxActiveSessions;
    }
    public void setMaxActiveSessions(String maxActiveSessions) {
        this.maxActiveSessions = maxActiveSessions;
    }
    /**
     * No unit is fixed for the interval here; the string is kept exactly as given.
     */
    public String getMaxInactiveInterval() {
        return maxInactiveInterval;
    }
    public void setMaxInactiveInterval(String maxInactiveInterval) {
        this.maxInactiveInterval = maxInactiveInterval;
    }
    public String getSessionIdLength() {
        return sessionIdLength;
    }
    public void setSessionIdLength(String sessionIdLength) {
        this.sessionIdLength = sessionIdLength;
    }
    @Override
    public String toString() {
        return "Manager [maxActiveSessions=" + maxActiveSessions + ", maxInactiveInterval=" + maxInactiveInterval
            + ", sessionIdLength=" + sessionIdLength + "]";
    }
}
