/*
 * Gathers security realm settings as eight plain strings: the realm class, the role mode, database
 * connection details and password digest options. Each field has its own getter and setter with no
 * check and no default, so any field left unset stays null. toString joins the fields into one
 * bracketed line, in the order they are declared.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：安全域配置
 */
public class Realm {
    // 类名
    private String className;
    // 角色模式
    private String allRolesMode;
    // 连接名
    private String connectionName;
    // 连接密码
    private String connectionPassword;
    // 连接url
    private String connectionURL;
    // 驱动类
    private String driverName;
    // 密码摘要处理算法
    private String digest;
    // 密码摘要处理后编码格式
    private String digestEncoding;
    public String getClassName() {
        return className;
    }
    public void setClassName(String className) {
        this.className = className;
    }
    public String getAllRolesMode() {
        return allRolesMode;
    }
    public void setAllRolesMode(String allRolesMode) {
        this.allRolesMode = allRolesMode;
    }
    public String getConnectionName() {
        return connectionName;
    }
    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }
    public String getConnectionPassword() {
        return connectionPassword;
    }
    public void setConnectionPassword(String connectionPassword) {
        this.connectionPassword = connectionPassword;
    }
    /**
     * Kept as text alongside driverName and connectionName; nothing here opens or tests a
     * connection.
     */
    public String getConnectionURL() {
        return connectionURL;
    }
    public void setConnectionURL(String connectionURL) {
        this.connectionURL = connectionURL;
    }
    public String getDriverName() {
        return driverName;
    }
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
    /**
     * The two digest fields are independent: setting an algorithm neither sets nor requires an
     * encoding, and neither setter checks the name.
     */
    public String getDigest() {
        return digest;
    }
    public void setDigest(String digest) {
        this.digest = digest;
    }
    public String getDigestEncoding() {
        return digestEncoding;
    }
    public void setDigestEncoding(String digestEncoding) {
        this.digestEncoding = digestEncoding;
    }
    @Override
    public String toString() {
        return "Realm [className=" + className + ", allRolesMode=" + allRolesMode + ", connectionName=" + connectionName
            + ", connectionPassword=" + connectionPassword + ", connectionURL=" + connectionURL + ", driverName="
            + driverName + ", digest=" + digest + ", digestEncoding=" + digestEncoding + "]";
    }
}
