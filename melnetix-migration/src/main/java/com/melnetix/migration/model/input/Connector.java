/*
 * Holds one server.xml Connector's attributes as raw text, one String field per attribute, set
 * through setters and read through getters. Nothing is parsed, defaulted or checked, so each field
 * is null until set and a value such as "08080" stays exactly as written.
 */
package com.melnetix.migration.model.input;

/*******************************************************************
 * 说明：连接器配置（server.xml 的 Connector，属性名与 Tomcat 一致）
 */
public class Connector {
    /**
     * The TCP port the connector listens on, kept as text rather than as a number.
     */
    private String port;
    /**
     * In Tomcat, the number of milliseconds to wait for the request line after a connection is
     * accepted.
     */
    private String connectionTimeout;
    /**
     * The port Tomcat redirects to when a request that needs SSL arrives on this connector.
     */
    private String redirectPort;
    /**
     * Protocol text such as "HTTP/1.1" or a protocol handler class name; it is not mapped to
     * anything here.
     */
    private String protocol;
    /**
     * In Tomcat, whether the HTTP TRACE method is allowed.
     */
    private String allowTrace;
    /**
     * In Tomcat, whether request.getRemoteHost does a DNS lookup instead of returning the IP
     * address.
     */
    private String enableLookups;
    /**
     * Tomcat's limits on header count, parameter count and POST body size in bytes; each is held
     * as the unparsed attribute text.
     */
    private String maxHeaderCount;
    private String maxParameterCount;
    private String maxPostSize;
    /**
     * Comma-separated HTTP methods whose form bodies Tomcat parses into request parameters.
     */
    private String parseBodyMethods;
    /**
     * The server name and port Tomcat reports to the application when it runs behind a proxy.
     */
    private String proxyName;
    private String proxyPort;
    /**
     * The field and accessors keep the attribute's capitals; JavaBeans introspection names the
     * property URIEncoding because its first two letters are upper case.
     */
    private String URIEncoding;
    /**
     * Whether Tomcat decodes the query string with the body's content-type encoding instead of
     * URIEncoding.
     */
    private String useBodyEncodingForURI;
    private String useIPVHosts;
    /**
     * In Tomcat, whether responses carry the X-Powered-By header.
     */
    private String xpoweredBy;
    /**
     * The values Tomcat returns from request.getScheme and request.isSecure for this connector.
     */
    private String scheme;
    private String secure;
    /**
     * The IP address to bind; in Tomcat, leaving it unset binds all addresses.
     */
    private String address;
    /**
     * In Tomcat, the number of milliseconds to wait for another request on a kept-alive
     * connection.
     */
    private String keepAliveTimeout;
    /**
     * The thread limit of the connector's own pool; in Tomcat it is not used when executor names a
     * shared pool.
     */
    private String maxThreads;
    private String tcpNoDelay;
    /**
     * Capitalised like the attribute, so introspection sees the property as SSLEnabled.
     */
    private String SSLEnabled;
    /**
     * In Tomcat, the length of the queue for incoming connections while all threads are busy.
     */
    private String acceptCount;
    private String processorCache;
    private String compressableMimeType;
    /**
     * In Tomcat this is "on", "off", "force" or a minimum response size; compressableMimeType
     * lists, comma-separated, the content types it applies to.
     */
    private String compression;
    private String disableUploadTimeout;
    /**
     * In Tomcat, the header size limit in bytes; maxKeepAliveRequests caps requests per kept-alive
     * connection, where 1 turns keep-alive off and -1 sets no limit.
     */
    private String maxHttpHeaderSize;
    private String maxKeepAliveRequests;
    /**
     * Regular expressions matched against User-Agent, used to skip compression or to drop
     * keep-alive.
     */
    private String noCompressionUserAgents;
    private String restrictedUserAgents;
    /**
     * In Tomcat, overrides the Server response header.
     */
    private String server;
    private String socketBuffer;
    private String threadPriority;
    /**
     * In Tomcat this is "true", "want" or "false": a client certificate is required, requested, or
     * not asked for.
     */
    private String clientAuth;
    private String sslProtocol;
    /**
     * Keystore and truststore paths, types and passwords; the passwords are held as the plain text
     * read from the file.
     */
    private String keystoreFile;
    private String keystorePass;
    private String keystoreType;
    private String truststoreFile;
    private String truststorePass;
    private String truststoreType;
    private String backlog;
    /**
     * In Tomcat, the maximum AJP packet size in bytes.
     */
    private String packetSize;
    /**
     * The name of a shared thread pool, matched against Executor.name.
     */
    private String executor;
    /**
     * The alias of the server key inside the keystore.
     */
    private String keyAlias;
    private String requireSecret;
    /**
     * Each getter returns the stored text, or null if its setter never ran.
     */
    public String getPort() {
        return port;
    }
    public void setPort(String port) {
        this.port = port;
    }
    public String getConnectionTimeout() {
        return connectionTimeout;
    }
    public void setConnectionTimeout(String connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }
    public String getRedirectPort() {
        return redirectPort;
    }
    public void setRedirectPort(String redirectPort) {
        this.redirectPort = redirectPort;
    }
    public String getProtocol() {
        return protocol;
    }
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    public String getAllowTrace() {
        return allowTrace;
    }
    public void setAllowTrace(String allowTrace) {
        this.allowTrace = allowTrace;
    }
    public String getEnableLookups() {
        return enableLookups;
    }
    public void setEnableLookups(String enableLookups) {
        this.enableLookups = enableLookups;
    }
    public String getMaxHeaderCount() {
        return maxHeaderCount;
    }
    public void setMaxHeaderCount(String maxHeaderCount) {
        this.maxHeaderCount = maxHeaderCount;
    }
    public String getMaxParameterCount() {
        return maxParameterCount;
    }
    public void setMaxParameterCount(String maxParameterCount) {
        this.maxParameterCount = maxParameterCount;
    }
    public String getMaxPostSize() {
        return maxPostSize;
    }
    public void setMaxPostSize(String maxPostSize) {
        this.maxPostSize = maxPostSize;
    }
    public String getParseBodyMethods() {
        return parseBodyMethods;
    }
    public void setParseBodyMethods(String parseBodyMethods) {
        this.parseBodyMethods = parseBodyMethods;
    }
    public String getProxyName() {
        return proxyName;
    }
    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }
    public String getProxyPort() {
        return proxyPort;
    }
    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }
    public String getURIEncoding() {
        return URIEncoding;
    }
    public void setURIEncoding(String URIEncoding) {
        this.URIEncoding = URIEncoding;
    }
    public String getUseBodyEncodingForURI() {
        return useBodyEncodingForURI;
    }
    public void setUseBodyEncodingForURI(String useBodyEncodingForURI) {
        this.useBodyEncodingForURI = useBodyEncodingForURI;
    }
    public String getUseIPVHosts() {
        return useIPVHosts;
    }
    public void setUseIPVHosts(String useIPVHosts) {
        this.useIPVHosts = useIPVHosts;
    }
    public String getXpoweredBy() {
        return xpoweredBy;
    }
    public void setXpoweredBy(String xpoweredBy) {
        this.xpoweredBy = xpoweredBy;
    }
    public String getScheme() {
        return scheme;
    }
    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
    public void setSecure(String secure) {
        this.secure = secure;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getKeepAliveTimeout() {
        return keepAliveTimeout;
    }
    public void setKeepAliveTimeout(String keepAliveTimeout) {
        this.keepAliveTimeout = keepAliveTimeout;
    }
    public String getMaxThreads() {
        return maxThreads;
    }
    public void setMaxThreads(String maxThreads) {
        this.maxThreads = maxThreads;
    }
    public String getTcpNoDelay() {
        return tcpNoDelay;
    }
    public void setTcpNoDelay(String tcpNoDelay) {
        this.tcpNoDelay = tcpNoDelay;
    }
    public String getSSLEnabled() {
        return SSLEnabled;
    }
    public void setSSLEnabled(String SSLEnabled) {
        this.SSLEnabled = SSLEnabled;
    }
    public String getAcceptCount() {
        return acceptCount;
    }
    public void setAcceptCount(String acceptCount) {
        this.acceptCount = acceptCount;
    }
    public String getProcessorCache() {
        return processorCache;
    }
    public void setProcessorCache(String processorCache) {
        this.processorCache = processorCache;
    }
    public String getCompressableMimeType() {
        return compressableMimeType;
    }
    public void setCompressableMimeType(String compressableMimeType) {
        this.compressableMimeType = compressableMimeType;
    }
    public String getCompression() {
        return compression;
    }
    public void setCompression(String compression) {
        this.compression = compression;
    }
    public String getDisableUploadTimeout() {
        return disableUploadTimeout;
    }
    public void setDisableUploadTimeout(String disableUploadTimeout) {
        this.disableUploadTimeout = disableUploadTimeout;
    }
    public String getMaxHttpHeaderSize() {
        return maxHttpHeaderSize;
    }
    public void setMaxHttpHeaderSize(String maxHttpHeaderSize) {
        this.maxHttpHeaderSize = maxHttpHeaderSize;
    }
    public String getMaxKeepAliveRequests() {
        return maxKeepAliveRequests;
    }
    public void setMaxKeepAliveRequests(String maxKeepAliveRequests) {
        this.maxKeepAliveRequests = maxKeepAliveRequests;
    }
    public String getNoCompressionUserAgents() {
        return noCompressionUserAgents;
    }
    public void setNoCompressionUserAgents(String noCompressionUserAgents) {
        this.noCompressionUserAgents = noCompressionUserAgents;
    }
    public String getRestrictedUserAgents() {
        return restrictedUserAgents;
    }
    public void setRestrictedUserAgents(String restrictedUserAgents) {
        this.restrictedUserAgents = restrictedUserAgents;
    }
    public String getServer() {
        return server;
    }
    public void setServer(String server) {
        this.server = server;
    }
    public void setSocketBuffer(String socketBuffer) {
        this.socketBuffer = socketBuffer;
    }
    public void setThreadPriority(String threadPriority) {
        this.threadPriority = threadPriority;
    }
    public String getClientAuth() {
        return clientAuth;
    }
    public void setClientAuth(String clientAuth) {
        this.clientAuth = clientAuth;
    }
    public String getSslProtocol() {
        return sslProtocol;
    }
    public void setSslProtocol(String sslProtocol) {
        this.sslProtocol = sslProtocol;
    }
    public String getKeystoreFile() {
        return keystoreFile;
    }
    public void setKeystoreFile(String keystoreFile) {
        this.keystoreFile = keystoreFile;
    }
    public String getKeystorePass() {
        return keystorePass;
    }
    public void setKeystorePass(String keystorePass) {
        this.keystorePass = keystorePass;
    }
    public String getKeystoreType() {
        return keystoreType;
    }
    public void setKeystoreType(String keystoreType) {
        this.keystoreType = keystoreType;
    }
    public String getTruststoreFile() {
        return truststoreFile;
    }
    public void setTruststoreFile(String truststoreFile) {
        this.truststoreFile = truststoreFile;
    }
    public String getTruststorePass() {
        return truststorePass;
    }
    public void setTruststorePass(String truststorePass) {
        this.truststorePass = truststorePass;
    }
    public String getTruststoreType() {
        return truststoreType;
    }
    public void setTruststoreType(String truststoreType) {
        this.truststoreType = truststoreType;
    }
    public String getBacklog() {
        return backlog;
    }
    public void setBacklog(String backlog) {
        this.backlog = backlog;
    }
    public String getPacketSize() {
        return packetSize;
    }
    public void setPacketSize(String packetSize) {
        this.packetSize = packetSize;
    }
    public String getExecutor() {
        return executor;
    }
    public void setExecutor(String executor) {
        this.executor = executor;
    }
    public String getKeyAlias() {
        return keyAlias;
    }
    public void setKeyAlias(String keyAlias) {
        this.keyAlias = keyAlias;
    }
    public String getRequireSecret() {
        return requireSecret;
    }
    public void setRequireSecret(String requireSecret) {
        this.requireSecret = requireSecret;
    }
}
