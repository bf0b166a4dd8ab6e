/*
 * Holds one host's deployment settings from the input configuration as five plain strings. Each
 * string is set and read through its own accessor pair, and toString prints all five on one line.
 * No value is parsed or checked, so flags such as autoDeploy stay as text, and null means the
 * setting was never set.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：host配置
 */
public class Host {
    // 处理包路径
    private String appBase;
    // 触发自动化加载
    private String autoDeploy;
    // 主机名
    private String name;
    // 要忽略的项目名
    private String deployIgnore;
    // 启动时是否加载
    private String deployOnStartup;
    public String getAppBase() {
        return appBase;
    }
    public void setAppBase(String appBase) {
        this.appBase = appBase;
    }
    /**
     * Returned exactly as set, so callers must parse the text themselves; "true", "TRUE" and null
     * all pass through unchanged.
     */
    public String getAutoDeploy() {
        return autoDeploy;
    }
    public void setAutoDeploy(String autoDeploy) {
        this.autoDeploy = autoDeploy;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDeployIgnore() {
        return deployIgnore;
    }
    public void setDeployIgnore(String deployIgnore) {
        this.deployIgnore = deployIgnore;
    }
    public String getDeployOnStartup() {
        return deployOnStartup;
    }
    public void setDeployOnStartup(String deployOnStartup) {
        this.deployOnStartup = deployOnStartup;
    }
    @Override
    public String toString() {
        return "Host [appBase=" + appBase + ", autoDeploy=" + autoDeploy + ", name=" + name + ", deployIgnore="
            + deployIgnore + ", deployOnStartup=" + deployOnStartup + "]";
    }
}
