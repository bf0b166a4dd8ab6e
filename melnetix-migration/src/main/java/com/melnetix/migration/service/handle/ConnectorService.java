/*
 * Turns the Connector elements of the Tomcat server.xml named by Constants.TomcatServerXML into
 * listener entries of one in-memory Melnetix model, and writes that model to conf/melnetix.xml
 * after every change. dealTask collects the Executor, Connector and Engine elements, then sends
 * each connector to ajpConnector, httpsConnector or httpConnector according to its scheme,
 * SSLEnabled and protocol. Each of those either updates a listener with the expected name and the
 * same port through an ext* method, or builds a new one through melnetixAdd7Ajp, addHttps or
 * addHttp. The builders share static state: Constants.MelneTixPort grows with every port handed
 * out, Constants.defaultVirtualHost comes from the Engine, Constants.MelnetixDefaultVersion picks
 * the defaults, and executorList supplies thread counts. That list must be filled before any
 * builder runs.
 */
package com.melnetix.migration.service.handle;

import com.melnetix.cipher.PasswordCipherUtil;
import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Connector;
import com.melnetix.migration.model.input.Engine;
import com.melnetix.migration.model.input.Executor;
import com.melnetix.migration.model.output.Advance;
import com.melnetix.migration.model.output.AjpListener;
import com.melnetix.migration.model.output.AjpOptions;
import com.melnetix.migration.model.output.HttpListener;
import com.melnetix.migration.model.output.HttpOptions;
import com.melnetix.migration.model.output.Property;
import com.melnetix.migration.model.output.Protocol;
import com.melnetix.migration.model.output.Ssl;
import com.melnetix.migration.model.output.Melnetix;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.CopyUtils;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.FileUtils;
import com.melnetix.migration.utils.PropertiesUtils;
import com.melnetix.migration.utils.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Migrates the Executor, Connector and Engine elements of a Tomcat server.xml into HTTP, HTTPS and
 * AJP listeners in melnetix.xml. Constants.MelnetixDefaultVersion decides which defaults fill in
 * absent attributes. Version 7 gets most of them and version 6 only a few.
 */
public class ConnectorService extends TaskHandle {

    /**
     * dealTask writes its errors to this logger. The per-listener methods only print stack traces.
     */
    private static final Logger logger = Logger.getLogger(ConnectorService.class);
    /**
     * The path is built once from Constants.outputPath when the instance is created, so a later
     * change to outputPath does not move the output file.
     */
    String outputFile = Constants.outputPath + "/conf/melnetix.xml";
    /**
     * This list is static and shared by every instance. dealTask hands it to the parser for
     * Executor elements, and the listener builders read it afterwards.
     */
    public static List<Executor> executorList = new ArrayList<>();


    /**
     * Returns after every connector has been routed. The one Melnetix object from getMelnetix is
     * passed to every handler, so the changes from all connectors add up in it and each write to
     * melnetix.xml contains the earlier ones as well.
     */
    @Override
    public boolean dealTask(MigrationTask task) {
        try {
            // getRootElement comes from TaskHandle. A DocumentException from this call, or from
            // anything else in the outer try, skips all connectors and lands in the outer catch.
            String source = Constants.TomcatServerXML;
            Element rootElement = getRootElement(source);

            // connList and engineList are new on every call. executorList is the shared static
            // list.
            List<Connector> connList = new ArrayList<>();
            List<Engine> engineList = new ArrayList<>();

            try {
                // Executors are read before any listener is built. The builders' executor loops at
                // the end of melnetixAdd7Ajp, addHttps and addHttp read executorList, and it must
                // already hold the Executor elements by then.
                Dom4jUtil.getNodes(rootElement, "Executor",
                        "name,maxThreads,minSpareThreads", executorList, Executor.class);

                // The names in this list are the ones the builders read through Connector getters,
                // such as backlog, packetSize, keyAlias, executor and requireSecret.
                Dom4jUtil.getNodes(rootElement, "Connector",
                        "port,connectionTimeout,redirectPort,protocol,allowTrace,enableLookups,maxHeaderCount,maxParameterCount,maxPostSize,parseBodyMethods,proxyName,proxyPort,URIEncoding,useBodyEncodingForURI,useIPVHosts,xpoweredBy,scheme,secure," +
                        "address,keepAliveTimeout,maxThreads,tcpNoDelay,SSLEnabled,acceptCount,processorCache,compressableMimeType," +
                        "compression,disableUploadTimeout,maxHttpHeaderSize,maxKeepAliveRequests,noCompressionUserAgents,restrictedUserAgents,server,socketBuffer,threadPriority,clientAuth,sslProtocol,keystoreFile,keystorePass,keystoreType,truststoreFile,truststorePass,truststoreType,backlog,packetSize," +
                        "executor,keyAlias,requireSecret", connList, Connector.class);

                // Engine is read after Executor and Connector. A server.xml without an Engine
                // makes get(0) throw, and the connectors already collected survive because the
                // inner catch only logs. Constants.defaultVirtualHost then keeps whatever value it
                // held before.
                Dom4jUtil.getNodes(rootElement, "Engine", "defaultHost", engineList, Engine.class);
                // Only the first Engine's defaultHost is taken. Any further Engine elements are
                // ignored.
                Constants.defaultVirtualHost = engineList.get(0).getDefaultHost();
            } catch (Exception e) {
                // Any exception from the three reads ends here. A failure while reading Executor
                // or Connector elements stops the later reads in this block, and the routing below
                // runs with whatever connList holds.
                logger.error("Connector migration error fetching Connnector tag element from Tomcat");
                e.printStackTrace();
            }

            // This block only logs; the loop below runs even when the list is empty.
            if (connList.size() > 0) {
                logger.info("Moving the connector tag from server.xml to melnetix.xml");
                logger.info("**Tip: the connector migration includes the HTTP connector, HTTPS connector, and AJP connector");
                logger.debug("Connector migration elements:");
                logger.debug(connList.toString());
            }

            // getMelnetix comes from TaskHandle. The handlers change this object in place, and
            // each of them serialises the whole object, not just its own listener.
            Melnetix tong = getMelnetix();
            // Connectors are handled in document order, and ports are shared out first come, first
            // served. An earlier connector keeps its port, and a later connector with the same
            // port is moved up by 10.
            for (int i = 0; i < connList.size(); i++) {
                Connector conn = connList.get(i);

                // The three tests below are independent, and each routes a connector by its
                // scheme, SSLEnabled and protocol attributes. HTTPS needs scheme "https" in any
                // case and SSLEnabled exactly "true".
                if (StringUtils.isNotBlank(conn.getScheme()) && StringUtils.isNotBlank(conn.getSSLEnabled())) {
                    // A connector with scheme "https" and no SSLEnabled matches none of the three
                    // tests. This one needs SSLEnabled set, and the other two need the scheme
                    // blank or "http". A connector with SSLEnabled="true" and a blank scheme is
                    // skipped in the same way.
                    if (conn.getScheme().equalsIgnoreCase("https") && conn.getSSLEnabled().equals("true")) {
                        httpsConnector(tong, conn);
                    }
                }

                // && binds tighter than ||, so the SSLEnabled part reads "blank or exactly false".
                // AJP also needs a blank scheme, so a connector with scheme="http" and an AJP
                // protocol is not migrated.
                if ((StringUtils.isBlank(conn.getScheme())) && ((StringUtils.isBlank(conn.getSSLEnabled())) || (StringUtils.isNotBlank(conn.getSSLEnabled())) && conn.getSSLEnabled().equals("false"))) {
                    // A blank protocol attribute skips the connector here. The HTTP branch below
                    // has the same test, so a connector without a protocol is never migrated.
                    if (StringUtils.isNotBlank(conn.getProtocol())) {
                        if (conn.getProtocol().startsWith("AJP")) {
                            // The prefix test is case-sensitive, so "AJP/1.3" qualifies and
                            // "ajp/1.3" does not.
                            ajpConnector(tong, conn);
                        }
                    }
                }

                // This branch takes a blank scheme or "http" in any case, with SSLEnabled blank or
                // "false". An AJP protocol does not start with "HTTP", so an AJP connector never
                // reaches httpConnector as well.
                if (((StringUtils.isBlank(conn.getScheme())) || ((StringUtils.isNotBlank(conn.getScheme())) && (conn.getScheme().equalsIgnoreCase("http")))) && ((StringUtils.isBlank(conn.getSSLEnabled())) || (StringUtils.isNotBlank(conn.getSSLEnabled())) && conn.getSSLEnabled().equals("false"))) {
                    if (StringUtils.isNotBlank(conn.getProtocol())) {
                        // The prefix test is case-sensitive. "HTTP/1.1" qualifies, but a protocol
                        // given as a class name matches neither this test nor the AJP one and is
                        // skipped without a message.
                        if (conn.getProtocol().startsWith("HTTP")) {
                            httpConnector(tong, conn);
                        }
                    }
                }

            }

        } catch (DocumentException e) {
            // Only DocumentException is caught here. The three handlers catch their own
            // exceptions, so the loop itself rarely gets this far with an error.
            logger.error("The migration connector configuration is error");
            e.printStackTrace();
        }
        // true is returned even when server.xml could not be read.
        return true;
    }

    /**
     * Merges one AJP connector into the AJP listener list and rewrites melnetix.xml. A listener
     * named exactly "tong-ajp-listener" on the same port is updated in place; otherwise a new
     * listener is appended. Once such a listener is compared, a blank or non-numeric port makes
     * Integer.valueOf throw. The catch prints it and this connector is dropped.
     */
    private void ajpConnector(Melnetix tong, Connector conn) {
        try {
            // If any getter in this chain returns null, the NullPointerException is caught below
            // and no AJP listener is added for this connector.
            List<AjpListener> ajpListener = tong.getServer().getWebContainer().getAjpListener();
            // count tells whether at least one listener matched. When several listeners match,
            // each one is updated and the file is written once per match.
            int count = 0;
            for (AjpListener ajpListener2 : ajpListener) {
                // Both the name and the port must match. A listener on the same port with any
                // other name is left alone, and a new listener is appended instead.
                if (ajpListener2.getName().equals("tong-ajp-listener")) {
                    // getPort returns an Integer and is compared by value with equals. The
                    // connector port is parsed again for every listener that passes the name test.
                    if (ajpListener2.getPort().equals(Integer.valueOf(conn.getPort()))) {
                        count += 1;
                        extAjpListener(conn, ajpListener2);
                        // Writing after every change keeps the file on disk in step with the
                        // in-memory Melnetix model.
                        XmlUtil.beanToXml(tong, outputFile);
                    }
                }
            }
            if (count == 0) {
                // The new listener is filled in completely before it is appended. If
                // melnetixAdd7Ajp throws part way through, nothing is appended or written, but any
                // port it had already added to Constants.MelneTixPort stays reserved.
                AjpListener ajpListener2 = new AjpListener();
                melnetixAdd7Ajp(conn, ajpListener2);
                ajpListener.add(ajpListener2);
                // A newly appended listener leads to exactly one write. Merges write once per
                // matching listener.
                XmlUtil.beanToXml(tong, outputFile);
            }

        } catch (Exception e) {
            // Any failure, including number parsing, is only printed, and the remaining connectors
            // are still processed.
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh AJP listener in a fixed order: the port first, then version defaults, then
     * connector attributes that override those defaults, and finally the named executor's thread
     * counts. Protocol and AjpOptions are filled separately and attached near the end.
     */
    private void melnetixAdd7Ajp(Connector conn, AjpListener ajpListener2) {

        // These objects stay detached until setProtocol and setAjpOptions at the end. Any field
        // set on them is visible only after that.
        Protocol protocol = new Protocol();
        AjpOptions ajpOptions = new AjpOptions();
        // Without a port attribute the listener gets no port and no name, and
        // Constants.MelneTixPort is left unchanged.
        if (StringUtils.isNotBlank(conn.getPort())) {
            ArrayList<String> portList = new ArrayList<>();
            // Constants.MelneTixPort is the comma-separated list of ports already handed out. A
            // taken port moves up in steps of 10 until a free one is found. For example, with
            // "8009,8019" taken, 8009 becomes 8029.
            String[] split = Constants.MelneTixPort.split(",");
            for (String string : split) {
                portList.add(string);
            }
            Integer port;
            // The membership test compares strings, so the port must be written exactly as in the
            // list. "8009" matches, but "08009" would not.
            if (portList.contains(conn.getPort()) == true) {
                port = Integer.valueOf(conn.getPort());
                boolean flag = true;
                // Each pass adds 10 and tests again. For example, with "8009,8019,8029" taken,
                // 8009 goes through 8019 and 8029 and stops at 8039.
                while (flag) {
                    port = port + 10;
                    if (portList.contains(String.valueOf(port)) == false) {
                        flag = false;
                        break;
                    }
                }
            } else {
                // A non-numeric port makes Integer.valueOf throw NumberFormatException.
                // ajpConnector catches it, and no listener is added.
                port = Integer.valueOf(conn.getPort());
            }
            ajpListener2.setPort(port);
            // The listener name carries the final port, e.g. "tong-ajp-listener-8029".
            ajpListener2.setName("tong-ajp-listener-" + port);
            // Reserving the port here makes later listeners in the same run step past it.
            Constants.MelneTixPort = Constants.MelneTixPort + "," + port;
        }
        // Without a backlog attribute, version 7 gets 100 and version 6 leaves it unset.
        if (StringUtils.isNotBlank(conn.getBacklog())) {
            // backlog is parsed with Integer.valueOf, so a non-numeric value ends the build in the
            // same way as a bad port.
            protocol.setBacklog(Integer.valueOf(conn.getBacklog()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setBacklog(100);
        }
        // A packet size of 8192 applies for every version when the attribute is absent.
        if (StringUtils.isNotBlank(conn.getPacketSize())) {
            ajpOptions.setPacketSize(Integer.valueOf(conn.getPacketSize()));
        } else {
            ajpOptions.setPacketSize(8192);
        }

        if (StringUtils.isNotBlank(conn.getRedirectPort())) {
            Set<String> portList = new HashSet<>();
            // The taken set is read again from the melnetix.port property on every call and is
            // never added to here.
            String[] split = PropertiesUtils.getValue("melnetix.port").split(",");
            for (String string : split) {
                portList.add(string);
            }
            Integer port;
            // Redirect ports are checked against the ports taken before the migration
            // (melnetix.port), not against the listeners this run adds, so a redirect to a
            // migrated HTTPS listener keeps its port. They are never added to the list, so two
            // listeners can receive the same redirect port.
            if (portList.contains(conn.getRedirectPort()) == true) {
                // Same step of 10 as the listener port. For example, with melnetix.port "443,453",
                // a redirectPort of 443 becomes 463.
                port = Integer.valueOf(conn.getRedirectPort());
                boolean flag = true;
                while (flag) {
                    port = port + 10;
                    if (portList.contains(String.valueOf(port)) == false) {
                        flag = false;
                        break;
                    }
                }
            } else {
                port = Integer.valueOf(conn.getRedirectPort());
            }
            // Without the attribute, version 7 falls back to 443 and version 6 leaves the redirect
            // port unset.
            ajpListener2.setRedirectPort(port);
        } else if (Constants.MelnetixDefaultVersion == 7) {
            ajpListener2.setRedirectPort(443);
        }

        // useBodyEncodingForUri and parseBodyMethods set here are defaults that the connector's
        // attributes below can override.
        if (Constants.MelnetixDefaultVersion == 7) {
            ajpListener2.setAddress("0.0.0.0");
            ajpListener2.setIoMode("nio");
            ajpListener2.setUseBodyEncodingForUri(false);
            ajpListener2.setParseBodyMethods("GET,POST");
        }

        // Only "true" and "false" are recognised; any other value leaves the refused methods
        // unset.
        if (StringUtils.isNotBlank(conn.getAllowTrace())) {
            if (conn.getAllowTrace().equals("false")) {
                protocol.setNotAllowHTTPMethods("TRACE");
            } else if (conn.getAllowTrace().equals("true")) {
                protocol.setNotAllowHTTPMethods("");
            }
        }

        if (Constants.MelnetixDefaultVersion == 7) {
            // These three values have no connector counterpart here. minSpareThreads can still be
            // replaced by the executor loop at the end.
            protocol.setAsyncTimeout(10000);
            protocol.setProcessorCache(200);
            protocol.setMinSpareThreads(10);
        }

        if (StringUtils.isNotBlank(conn.getEnableLookups())) {
            // AJP listeners get no enableLookups default for any version. The field is set only
            // when the connector carries the attribute.
            protocol.setEnableLookups(Boolean.valueOf(conn.getEnableLookups()));

        }
        if (StringUtils.isNotBlank(conn.getMaxHeaderCount())) {
            // maxHeaderCount and the two size limits below are copied only when present and get no
            // version defaults for AJP.
            protocol.setMaxHeaderCount(Integer.valueOf(conn.getMaxHeaderCount()));
        }

        if (StringUtils.isNotBlank(conn.getMaxParameterCount())) {
            ajpListener2.setMaxParameterCount(Integer.valueOf(conn.getMaxParameterCount()));
        }

        if (StringUtils.isNotBlank(conn.getMaxPostSize())) {
            ajpListener2.setMaxPostSize(Integer.valueOf(conn.getMaxPostSize()));
        }

        if (StringUtils.isNotBlank(conn.getParseBodyMethods())) {
            // A connector value replaces the "GET,POST" default that version 7 set above.
            ajpListener2.setParseBodyMethods(conn.getParseBodyMethods());
        }

        if (StringUtils.isNotBlank(conn.getProxyName()) && StringUtils.isNotBlank(conn.getProxyPort())) {
            // Both parts are required and are joined with a colon: proxyName "proxy" with
            // proxyPort "80" gives "proxy:80". If either one is missing, no proxy URL is set.
            ajpListener2.setProxyUrl(conn.getProxyName() + ":" + conn.getProxyPort());
        }

        // The encoding is not copied. GBK leaves the listener's URI encoding unset, and any other
        // value, or none, becomes UTF-8.
        if (StringUtils.isNotBlank(conn.getURIEncoding())) {
            if (!conn.getURIEncoding().equals("GBK")) {
                ajpListener2.setUriEncoding("UTF-8");
            }

        } else {
            ajpListener2.setUriEncoding("UTF-8");
        }

        // Boolean.valueOf yields true only for "true" in any case, so a value such as "yes"
        // becomes false. This overrides the version-7 default set above.
        if (StringUtils.isNotBlank(conn.getUseBodyEncodingForURI())) {
            ajpListener2.setUseBodyEncodingForUri(Boolean.valueOf(conn.getUseBodyEncodingForURI()));
        } else {
            ajpListener2.setUseBodyEncodingForUri(false);
        }

        if (StringUtils.isNotBlank(conn.getUseIPVHosts())) {
            // useIPVHosts and xpoweredBy go to the Protocol. Both are copied only when present,
            // through Boolean.valueOf.
            protocol.setUseIpvHosts(Boolean.valueOf(conn.getUseIPVHosts()));
        }

        if (StringUtils.isNotBlank(conn.getXpoweredBy())) {
            protocol.setXpoweredBy(Boolean.valueOf(conn.getXpoweredBy()));
        }

        if (StringUtils.isNotBlank(conn.getAddress())) {
            ajpListener2.setAddress(conn.getAddress());
        }

        if (StringUtils.isNotBlank(conn.getConnectionTimeout())) {
            // Under version 7 both connectionTimeout and keepAliveTimeout default to 60000.
            // Version 6 leaves them unset.
            protocol.setConnectionTimeout(Integer.valueOf(conn.getConnectionTimeout()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setConnectionTimeout(60000);
        }
        if (StringUtils.isNotBlank(conn.getKeepAliveTimeout())) {
            protocol.setKeepAliveTimeout(Integer.valueOf(conn.getKeepAliveTimeout()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setKeepAliveTimeout(60000);
        }

        if (StringUtils.isNotBlank(conn.getMaxThreads())) {
            // Under version 7 the default is 200. The executor loop below runs later and can still
            // replace whichever value is set here.
            protocol.setMaxThreads(Integer.valueOf(conn.getMaxThreads()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setMaxThreads(200);
        }

        if (StringUtils.isNotBlank(conn.getTcpNoDelay())) {
            // tcpNoDelay defaults to true only under version 7.
            protocol.setTcpNoDelay(Boolean.valueOf(conn.getTcpNoDelay()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setTcpNoDelay(true);
        }

        // "localhost" counts as no host, so the listener gets the Engine's defaultHost only when
        // it is something else. Otherwise version 6 gets "server" and version 7 gets nothing.
        if (StringUtils.isNotBlank(Constants.defaultVirtualHost) && !Constants.defaultVirtualHost.equals("localhost")) {
            ajpListener2.setDefaultVirtualHost(Constants.defaultVirtualHost);
        } else if (Constants.MelnetixDefaultVersion == 6) {
            ajpListener2.setDefaultVirtualHost("server");
        }
        // The Protocol must be attached here, before the executor loop, because that loop reaches
        // it through ajpListener2.getProtocol().
        ajpListener2.setProtocol(protocol);

        // This loop runs after maxThreads was taken from the connector, so executor values
        // override it. Only the executor whose name the connector's executor attribute gives
        // applies, and only when the connector sets a port.
        for (int i = 0; i < executorList.size(); i++) {
            if (StringUtils.isNotBlank(executorList.get(i).getName()) && executorList.get(i).getName().equals(conn.getExecutor()) && StringUtils.isNotBlank(conn.getPort())) {
                if (StringUtils.isNotBlank(executorList.get(i).getMaxThreads())) {
                    // An executor maxThreads value is parsed with Integer.valueOf. A bad value
                    // throws out of the build, and the listener is not appended.
                    ajpListener2.getProtocol().setMaxThreads(Integer.valueOf(executorList.get(i).getMaxThreads()));
                }
                if (StringUtils.isNotBlank(executorList.get(i).getMinSpareThreads())) {
                    ajpListener2.getProtocol().setMinSpareThreads(Integer.valueOf(executorList.get(i).getMinSpareThreads()));
                }
            }
        }
        // AjpOptions is attached last. Nothing after this line reads it.
        ajpListener2.setAjpOptions(ajpOptions);

        // This is called once per AJP connector, whether new or merged.
        addSysProperty(conn);
    }

    /**
     * Same merge-or-append flow as ajpConnector, applied to the HTTPS listener list and keyed on
     * name "tong-https-listener" and port.
     */
    private void httpsConnector(Melnetix tong, Connector conn) {
        try {
            // HTTPS and plain HTTP listeners live in the same list. The name test below is what
            // keeps an HTTPS merge from touching an HTTP listener on the same port.
            List<HttpListener> httpListener = tong.getServer().getWebContainer().getHttpListener();
            int count = 0;
            for (HttpListener httpListener2 : httpListener) {
                // As for AJP, the name must equal "tong-https-listener" exactly and the port must
                // match before a listener is merged.
                if (httpListener2.getName().equals("tong-https-listener")) {
                    if (httpListener2.getPort().equals(Integer.valueOf(conn.getPort()))) {
                        count += 1;
                        extHttpsListener(conn, httpListener2);
                        XmlUtil.beanToXml(tong, outputFile);
                    }
                }
            }
            if (count == 0) {
                // Unlike the AJP path, the builder receives the list and appends the new listener
                // to it itself.
                addHttps(conn, httpListener);
                XmlUtil.beanToXml(tong, outputFile);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new HTTPS listener and appends it to the given list; the caller writes the file. A
     * non-numeric value in a numeric attribute throws before the append, and httpsConnector
     * catches it.
     */
    private void addHttps(Connector conn, List<HttpListener> httpListener) {
        // These four parts are filled independently and attached together just before the executor
        // loop.
        HttpListener httpListener2 = new HttpListener();
        Protocol protocol = new Protocol();
        Ssl ssl = new Ssl();
        HttpOptions httpOptions = new HttpOptions();
        Advance advance = new Advance();
        //设置端口号
        if (StringUtils.isNotBlank(conn.getPort())) {
            // Only Constants.MelneTixPort counts as taken here. Unlike addHttp, the ports of
            // listeners already in the list are not added.
            ArrayList<String> portList = new ArrayList<>();
            String[] split = Constants.MelneTixPort.split(",");
            for (String string : split) {
                portList.add(string);
            }
            Integer port;
            // For example, with "8443" already in Constants.MelneTixPort, a connector on 8443 gets
            // 8453, and the listener is named after 8453.
            if (portList.contains(conn.getPort()) == true) {
                port = Integer.valueOf(conn.getPort());
                boolean flag = true;
                while (flag) {
                    port = port + 10;
                    if (portList.contains(String.valueOf(port)) == false) {
                        flag = false;
                        break;
                    }
                }
            } else {
                port = Integer.valueOf(conn.getPort());
            }
            httpListener2.setPort(port);
            httpListener2.setName("tong-https-listener-" + port);
            Constants.MelneTixPort = Constants.MelneTixPort + "," + port;
            // Records the listener name in Constants.listenerValueList. AJP listeners are not
            // recorded there.
            Constants.listenerValueList.add( "tong-https-listener-" + port);

        }
        if (Constants.MelnetixDefaultVersion == 7) {
            // Version 7 starts the listener as "started" with io mode "nio" and HTTP/2 off.
            // Version 6 leaves all three unset.
            httpListener2.setStatus("started");
            httpListener2.setIoMode("nio");
            httpListener2.setHttp2Enabled(false);
        }
        // ProcessorCache
        if (StringUtils.isNotBlank(conn.getProcessorCache())) {
            // An explicit processorCache wins. Otherwise version 7 uses 200.
            protocol.setProcessorCache(Integer.valueOf(conn.getProcessorCache()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setProcessorCache(200);
        }

        //设置SSLEnabled
        if (StringUtils.isNotBlank(conn.getSSLEnabled())) {
            // This method is reached only through httpsConnector, which dealTask calls only when
            // SSLEnabled is exactly "true". On that path this branch always sets true, and the
            // version fallbacks below it do not run.
            httpListener2.setSslEnabled(Boolean.valueOf(conn.getSSLEnabled()));
        } else if (Constants.MelnetixDefaultVersion == 6) {
            httpListener2.setSslEnabled(true);
        } else if (Constants.MelnetixDefaultVersion == 7) {
            httpListener2.setSslEnabled(false);
        }

        // maxThreads
        if (StringUtils.isNotBlank(conn.getMaxThreads())) {
            // maxThreads defaults to 200 under version 7. An executor named by the connector can
            // still replace it at the end.
            protocol.setMaxThreads(Integer.valueOf(conn.getMaxThreads()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setMaxThreads(200);
        }

        //clientAuth
        if (StringUtils.isNotBlank(conn.getClientAuth())) {
            // clientAuth is false for every version when the attribute is absent.
            ssl.setClientAuth(Boolean.valueOf(conn.getClientAuth()));
        } else {
            ssl.setClientAuth(false);
        }

        if (StringUtils.isNotBlank(conn.getSslProtocol())) {
            // The SSL protocol is copied as written. Under version 7 the fallback is "TLS".
            ssl.setSslProtocol(conn.getSslProtocol());
        } else if (Constants.MelnetixDefaultVersion == 7) {
            ssl.setSslProtocol("TLS");
        }

        // A keystore path that does not exist relative to the working directory is treated as
        // relative to the Tomcat input directory. The file is copied to the output directory, and
        // a name containing "server.keystore" becomes "serverTW.keystore". For example,
        // "conf/server.keystore" is copied from <input>/conf/server.keystore to
        // <output>/conf/serverTW.keystore, and the listener points at "conf/serverTW.keystore". A
        // path that does exist is used unchanged and nothing is copied.
        if (StringUtils.isNotBlank(conn.getKeystoreFile())) {
            File file = new File(conn.getKeystoreFile());
            if (file.exists() == false) {
                String str = conn.getKeystoreFile();
                if (conn.getKeystoreFile().contains("server.keystore") == true) {
                    // String.replace changes every occurrence, so a path that contains
                    // "server.keystore" twice is renamed in both places.
                    str = conn.getKeystoreFile().replace("server.keystore", "serverTW.keystore");
                }
                // The path is set before the copy, so the listener refers to the renamed file even
                // when the source is missing or the copy fails.
                ssl.setKeystoreFile(str);
//                复制文件
                String path = Constants.inputPath + "/" + conn.getKeystoreFile();
                File file2 = new File(path);
                if (file2.exists()) {
                    // The destination is under Constants.outputPath, so the relative path stored
                    // in the listener names the copied file in the output tree.
                    String newPath = Constants.outputPath + "/" + str;
                    try {
                        CopyUtils.copyFile(path, newPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // An existing path, absolute or relative to the working directory, is stored
                // unchanged and is neither renamed nor copied.
                ssl.setKeystoreFile(conn.getKeystoreFile());
            }
        } else {
            // This default is stored as written, without the serverTW renaming or a copy.
            ssl.setKeystoreFile("conf/server.keystore");
        }

        // Passwords are stored encrypted with the cipher for the target version. For a version
        // other than 6 or 7 the field stays unset.
        if (StringUtils.isNotBlank(conn.getKeystorePass())) {
            if (Constants.MelnetixDefaultVersion == 6) {
                ssl.setKeystorePass(PasswordCipherUtil.tw6Enc(conn.getKeystorePass()));
            } else if (Constants.MelnetixDefaultVersion == 7) {
                ssl.setKeystorePass(PasswordCipherUtil.tw7Enc(conn.getKeystorePass()));
            }
        } else {
            // Without a keystorePass, a fixed, already encoded value for each version is written
            // in its place.
            if (Constants.MelnetixDefaultVersion == 6) {
                ssl.setKeystorePass("{SM4}22DnNdYcDCLHs6A9d6CqGA==");
            } else if (Constants.MelnetixDefaultVersion == 7) {
                ssl.setKeystorePass("vVm6OyRRxhs3QGlTnzcKGA==");
            }
        }

        if (StringUtils.isNotBlank(conn.getKeystoreType())) {
            // keystoreType and truststoreType both fall back to "JKS" under version 7 only.
            ssl.setKeystoreType(conn.getKeystoreType());
        } else if (Constants.MelnetixDefaultVersion == 7) {
            ssl.setKeystoreType("JKS");
        }

        // Without a truststoreFile, this falls back to the same file as the keystore default.
        if (StringUtils.isNotBlank(conn.getTruststoreFile())) {
            // The truststore path is copied verbatim. Unlike the keystore, it gets no existence
            // check, renaming or file copy.
            ssl.setTruststoreFile(conn.getTruststoreFile());
        } else {
            ssl.setTruststoreFile("conf/server.keystore");
        }

        // Unlike the keystore password, a missing truststorePass leaves the field unset.
        if (StringUtils.isNotBlank(conn.getTruststorePass())) {
            if (Constants.MelnetixDefaultVersion == 6) {
                ssl.setTruststorePass(PasswordCipherUtil.tw6Enc(conn.getTruststorePass()));
            } else if (Constants.MelnetixDefaultVersion == 7) {
                ssl.setTruststorePass(PasswordCipherUtil.tw7Enc(conn.getTruststorePass()));
            }
        }

        if (StringUtils.isNotBlank(conn.getTruststoreType())) {
            ssl.setTruststoreType(conn.getTruststoreType());
        } else if (Constants.MelnetixDefaultVersion == 7) {
            ssl.setTruststoreType("JKS");
        }

        if (Constants.MelnetixDefaultVersion == 7) {
            // opensslEnabled is set to false under version 7 and has no connector counterpart.
            ssl.setOpensslEnabled(false);
        }

        // This uses the same step-by-10 search as the listener port, over the ports taken before
        // the migration, and the result is again not reserved.
        if (StringUtils.isNotBlank(conn.getRedirectPort())) {
            Set<String> portList = new HashSet<>();
            String[] split = PropertiesUtils.getValue("melnetix.port").split(",");
            for (String string : split) {
                portList.add(string);
            }
            Integer port;
            if (portList.contains(conn.getRedirectPort()) == true) {
                port = Integer.valueOf(conn.getRedirectPort());
                boolean flag = true;
                while (flag) {
                    port = port + 10;
                    if (portList.contains(String.valueOf(port)) == false) {
                        flag = false;
                        break;
                    }
                }
            } else {
                port = Integer.valueOf(conn.getRedirectPort());
            }
            // The redirect port found here is not added to Constants.MelneTixPort, so it does not
            // block a later listener port.
            httpListener2.setRedirectPort(port);
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // The HTTPS default redirect is 443 under version 7. Version 6 leaves it unset.
            httpListener2.setRedirectPort(443);
        }

        if (StringUtils.isNotBlank(conn.getAllowTrace())) {
            if (conn.getAllowTrace().equals("false")) {
                // "false" refuses TRACE and "true" refuses nothing. Any other value, or no
                // attribute, leaves the refused methods unset for HTTPS.
                protocol.setNotAllowHTTPMethods("TRACE");
            } else if (conn.getAllowTrace().equals("true")) {
                protocol.setNotAllowHTTPMethods("");
            }
        }

        if (StringUtils.isNotBlank(conn.getEnableLookups())) {
            // Under version 7 enableLookups defaults to false. The other versions leave it unset
            // unless the connector sets it.
            protocol.setEnableLookups(Boolean.valueOf(conn.getEnableLookups()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setEnableLookups(false);
        }

        if (StringUtils.isNotBlank(conn.getMaxHeaderCount())) {
            protocol.setMaxHeaderCount(Integer.valueOf(conn.getMaxHeaderCount()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // Version 7 defaults are 100 for maxHeaderCount and 10000 for maxParameterCount.
            protocol.setMaxHeaderCount(100);
        }

        if (StringUtils.isNotBlank(conn.getMaxParameterCount())) {
            httpListener2.setMaxParameterCount(Integer.valueOf(conn.getMaxParameterCount()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            httpListener2.setMaxParameterCount(10000);
        }

        if (StringUtils.isNotBlank(conn.getMaxPostSize())) {
            httpListener2.setMaxPostSize(Integer.valueOf(conn.getMaxPostSize()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // 2097152 bytes is 2 MiB.
            httpListener2.setMaxPostSize(2097152);
        }

        if (StringUtils.isNotBlank(conn.getParseBodyMethods())) {
            httpListener2.setParseBodyMethods(conn.getParseBodyMethods());
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // New HTTPS listeners default to "GET,POST", while new plain HTTP listeners default to
            // "POST" only.
            httpListener2.setParseBodyMethods("GET,POST");
        }

        if (StringUtils.isNotBlank(conn.getProxyName()) && StringUtils.isNotBlank(conn.getProxyPort())) {
            // Both proxyName and proxyPort must be present. They are joined as "name:port".
            httpListener2.setProxyUrl(conn.getProxyName() + ":" + conn.getProxyPort());
        }

        if (StringUtils.isNotBlank(conn.getURIEncoding())) {
            if (!conn.getURIEncoding().equals("GBK")) {
                // The same encoding rule as for AJP: GBK leaves the URI encoding unset, and every
                // other value, or none, becomes UTF-8.
                httpListener2.setUriEncoding("UTF-8");
            }

        } else {
            httpListener2.setUriEncoding("UTF-8");
        }

        if (StringUtils.isNotBlank(conn.getUseBodyEncodingForURI())) {
            // Boolean.valueOf is true only for "true" in any case. Without the attribute, version
            // 7 writes false.
            httpListener2.setUseBodyEncodingForUri(Boolean.valueOf(conn.getUseBodyEncodingForURI()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            httpListener2.setUseBodyEncodingForUri(false);
        }

        // These are fixed version-7 values with no connector counterpart.
        if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setAsyncTimeout(100);
            protocol.setBacklog(10);
            protocol.setMinSpareThreads(10);
        }

        if (StringUtils.isNotBlank(conn.getUseIPVHosts())) {
            protocol.setUseIpvHosts(Boolean.valueOf(conn.getUseIPVHosts()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // useIPVHosts defaults to false and xpoweredBy defaults to true, both under version 7
            // only.
            protocol.setUseIpvHosts(false);
        }

        if (StringUtils.isNotBlank(conn.getXpoweredBy())) {
            protocol.setXpoweredBy(Boolean.valueOf(conn.getXpoweredBy()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setXpoweredBy(true);
        }

        // 设置 address
        if (StringUtils.isNotBlank(conn.getAddress())) {
            httpListener2.setAddress(conn.getAddress());
        }

        if (StringUtils.isNotBlank(conn.getConnectionTimeout())) {
            // connectionTimeout and keepAliveTimeout default to 60000 under version 7, the same
            // values as for AJP.
            protocol.setConnectionTimeout(Integer.valueOf(conn.getConnectionTimeout()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setConnectionTimeout(60000);
        }

        if (StringUtils.isNotBlank(conn.getKeepAliveTimeout())) {
            protocol.setKeepAliveTimeout(Integer.valueOf(conn.getKeepAliveTimeout()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setKeepAliveTimeout(60000);
        }

        if (StringUtils.isNotBlank(conn.getTcpNoDelay())) {
            protocol.setTcpNoDelay(Boolean.valueOf(conn.getTcpNoDelay()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // tcpNoDelay defaults to true under version 7.
            protocol.setTcpNoDelay(true);
        }

        // Tomcat's acceptCount is carried over as the accept thread count.
        if (StringUtils.isNotBlank(conn.getAcceptCount())) {
            protocol.setAcceptThreadCount(Integer.valueOf(conn.getAcceptCount()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            protocol.setAcceptThreadCount(1);
        }

        if (StringUtils.isNotBlank(conn.getCompressableMimeType())) {
            httpOptions.setCompressableMimeType(conn.getCompressableMimeType());
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // Under version 7, without the attribute, compression applies to the three text types
            // text/html, text/plain and text/xml.
            httpOptions.setCompressableMimeType("text/html,text/plain,text/xml");
        }

        if (StringUtils.isNotBlank(conn.getCompression())) {
            httpOptions.setCompression(conn.getCompression());
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // Compression is copied as the raw string, such as "on", "off" or "force". Version 7
            // falls back to "on".
            httpOptions.setCompression("on");
        }

        if (StringUtils.isNotBlank(conn.getDisableUploadTimeout())) {
            httpOptions.setDisableUploadTimeout(Boolean.valueOf(conn.getDisableUploadTimeout()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // disableUploadTimeout defaults to true and maxHttpHeaderSize to 8192, both under
            // version 7.
            httpOptions.setDisableUploadTimeout(true);
        }

        if (StringUtils.isNotBlank(conn.getMaxHttpHeaderSize())) {
            httpOptions.setMaxHttpHeaderSize(Integer.valueOf(conn.getMaxHttpHeaderSize()));
        } else if (Constants.MelnetixDefaultVersion == 7) {
            httpOptions.setMaxHttpHeaderSize(8192);
        }

        if (StringUtils.isNotBlank(conn.getMaxKeepAliveRequests())) {
            // maxKeepAliveRequests, noCompressionUserAgents and restrictedUserAgents have no
            // defaults in this block and are copied only when present.
            httpOptions.setMaxKeepAliveRequests(Integer.valueOf(conn.getMaxKeepAliveRequests()));
        }

        if (StringUtils.isNotBlank(conn.getNoCompressionUserAgents())) {
            httpOptions.setNoCompressionUserAgents(conn.getNoCompressionUserAgents());
        }

        if (StringUtils.isNotBlank(conn.getRestrictedUserAgents())) {
            httpOptions.setRestrictedUserAgents(conn.getRestrictedUserAgents());
        }

        // The server header value is stored as a listener property named "server".
        if (StringUtils.isNotBlank(conn.getServer())) {
            Property property = new Property();
            property.setName("server");
            property.setValue(conn.getServer());
            httpListener2.getProperty().add(property);
        }

        if (Constants.MelnetixDefaultVersion == 7) {
            // compressionMinSize 2048 is a fixed version-7 value with no connector counterpart.
            httpOptions.setCompressionMinSize(2048);
            httpOptions.setMaxKeepAliveRequests(100);
        }

        // Unlike the AJP case, the "server" fallback applies for every version.
        if (StringUtils.isNotBlank(Constants.defaultVirtualHost) && !Constants.defaultVirtualHost.equals("localhost")) {
            httpListener2.setDefaultVirtualHost(Constants.defaultVirtualHost);
        } else {
            httpListener2.setDefaultVirtualHost("server");
        }
        if (Constants.MelnetixDefaultVersion == 7) {
            // The selector timeout and keep-alive percentage are fixed version-7 values. For other
            // versions the Advance object is attached empty.
            advance.setSelectorTimeout(1000);
            advance.setDisableKeepAlivePercentage(75);
            advance.setUsecomet(true);
            advance.setUseSendfile(true);
            // 1048576 bytes is 1 MiB.
            advance.setOomParachute(1048576);
        }
        // keyAlias
        if (StringUtils.isNotBlank(conn.getKeyAlias())) {
            // keyAlias is copied into the SSL alias only for versions other than 7. Version 7
            // ignores the attribute.
            if (Constants.MelnetixDefaultVersion != 7) {
                ssl.setAlias(conn.getKeyAlias());
            }
        }

        // Attaching the Protocol before the executor loop is required, because the loop sets
        // thread counts through httpListener2.getProtocol().
        httpListener2.setProtocol(protocol);
        httpListener2.setSsl(ssl);
        httpListener2.setHttpOptions(httpOptions);
        httpListener2.setAdvance(advance);

        for (int i = 0; i < executorList.size(); i++) {
            // Same executor rule as for AJP listeners.
            if (StringUtils.isNotBlank(executorList.get(i).getName()) && executorList.get(i).getName().equals(conn.getExecutor()) && StringUtils.isNotBlank(conn.getPort())) {
                if (StringUtils.isNotBlank(executorList.get(i).getMaxThreads())) {
                    // Same rule as for AJP: the executor's maxThreads replaces both the
                    // connector's value and the version-7 default of 200.
                    httpListener2.getProtocol().setMaxThreads(Integer.valueOf(executorList.get(i).getMaxThreads()));
                }
                if (StringUtils.isNotBlank(executorList.get(i).getMinSpareThreads())) {
                    httpListener2.getProtocol().setMinSpareThreads(Integer.valueOf(executorList.get(i).getMinSpareThreads()));
                }
            }
        }
        // The listener is appended only after every step has succeeded. If an earlier parse
        // throws, Constants.MelneTixPort and Constants.listenerValueList already hold the new port
        // and name, but the list does not hold the listener.
        httpListener.add(httpListener2);
    }

    /**
     * Merge-or-append for plain HTTP listeners, keyed on name "tong-http-listener" and port.
     */
    private void httpConnector(Melnetix tong, Connector conn) {
        try {
            // This is the same shared list that httpsConnector uses, and it is told apart by the
            // listener name.
            List<HttpListener> httpListener = tong.getServer().getWebContainer().getHttpListener();
            int count = 0;
            for (HttpListener httpListener2 : httpListener) {
                // Only a listener named exactly "tong-http-listener" on the connector's port is
                // merged. Otherwise addHttp appends a new one.
                if (httpListener2.getName().equals("tong-http-listener")) {
                    if (httpListener2.getPort().equals(Integer.valueOf(conn.getPort()))) {
                        count += 1;
                        extHttpListener(conn, httpListener2);
                        XmlUtil.beanToXml(tong, outputFile);
                    }
                }
            }
            if (count == 0) {
                // addHttp appends to the list itself, and the whole model is then written once.
                addHttp(conn, httpListener);
                XmlUtil.beanToXml(tong, outputFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new plain HTTP listener. Version 7 uses io mode "nio2" here, while AJP and HTTPS
     * use "nio". Most attributes are copied only when present, and only a few have version-7
     * defaults.
     */
    private void addHttp(Connector conn, List<HttpListener> httpListener) {
        // Builds a plain HTTP listener. Unlike the HTTPS builder, most fields have no default
        // here, so an attribute missing from the connector leaves the field unset for every
        // version.
        HttpListener httpListener2 = new HttpListener();
        Protocol protocol = new Protocol();
        Ssl ssl = new Ssl();
        Advance advance = new Advance();
        HttpOptions httpOptions = new HttpOptions();

        //io-mode
        if (Constants.MelnetixDefaultVersion == 7) {
            httpListener2.setIoMode("nio2");
        }

        if (StringUtils.isNotBlank(conn.getPort())) {
            // The taken set joins Constants.MelneTixPort with the ports of every listener already
            // in the list, both HTTP and HTTPS.
            Set<String> portList = new HashSet<>();
            String[] split = Constants.MelneTixPort.split(",");
            for (String string : split) {
                portList.add(string);
            }
            // Ports of listeners already in the list also count as taken, so a port that never
            // entered MelneTixPort is not reused.
            for (HttpListener listener : httpListener) {
                // String.valueOf on a null port gives "null", which never equals a numeric port,
                // so a listener without a port blocks nothing.
                portList.add(String.valueOf(listener.getPort()));
            }
            Integer port;
            if (portList.contains(conn.getPort()) == true) {
                //查找新的port
                port = Integer.valueOf(conn.getPort());
                boolean flag = true;
                while (flag) {
                    port = port + 10;
                    if (portList.contains(String.valueOf(port)) == false) {
                        flag = false;
                        break;
                    }
                }
            } else {
                port = Integer.valueOf(conn.getPort());
            }
            // The final port is reserved in Constants.MelneTixPort, and the listener name is
            // recorded in Constants.listenerValueList, before any other attribute is parsed.
            httpListener2.setPort(port);
            httpListener2.setName("tong-http-listener-" + port);
            Constants.MelneTixPort = Constants.MelneTixPort + "," + port;
            Constants.listenerValueList.add("tong-http-listener-" + port);

        }

        // ProcessorCache
        if (StringUtils.isNotBlank(conn.getProcessorCache())) {
            // processorCache has no default for plain HTTP listeners.
            protocol.setProcessorCache(Integer.valueOf(conn.getProcessorCache()));
        }
        //redirectPort
        if (StringUtils.isNotBlank(conn.getRedirectPort())) {
            Set<String> portList = new HashSet<>();
            // Redirect ports are checked against melnetix.port only, not against the ports
            // reserved during this run.
            String[] split = PropertiesUtils.getValue("melnetix.port").split(",");
            for (String string : split) {
                portList.add(string);
            }
            Integer port;
            if (portList.contains(conn.getRedirectPort()) == true) {
                //查找新的port
                port = Integer.valueOf(conn.getRedirectPort());
                boolean flag = true;
                while (flag) {
                    port = port + 10;
                    if (portList.contains(String.valueOf(port)) == false) {
                        flag = false;
                        break;
                    }
                }
            } else {
                port = Integer.valueOf(conn.getRedirectPort());
            }
            // The redirect port chosen here is not reserved, so two listeners can get the same
            // value.
            httpListener2.setRedirectPort(port);
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // The plain HTTP default redirect is 8443, while the HTTPS and AJP defaults are 443.
            httpListener2.setRedirectPort(8443);
        }


        if (StringUtils.isNotBlank(conn.getAllowTrace())) {
            if (conn.getAllowTrace().equals("false")) {
                // An explicit "false" refuses only TRACE, which refuses fewer methods than the
                // five used when the attribute is missing.
                protocol.setNotAllowHTTPMethods("TRACE");
            } else if (conn.getAllowTrace().equals("true")) {
                protocol.setNotAllowHTTPMethods("");
            }
        } else {
            // With no allowTrace attribute, TRACE, OPTIONS, HEAD, CONNECT and DELETE are all
            // refused. An explicit "true" refuses none.
            protocol.setNotAllowHTTPMethods("TRACE,OPTIONS,HEAD,CONNECT,DELETE");
        }

        if (StringUtils.isNotBlank(conn.getEnableLookups())) {
            // From here on, each attribute is copied only when present and gets no default for any
            // version.
            protocol.setEnableLookups(Boolean.valueOf(conn.getEnableLookups()));
        }
        if (StringUtils.isNotBlank(conn.getMaxHeaderCount())) {
            protocol.setMaxHeaderCount(Integer.valueOf(conn.getMaxHeaderCount()));
        }
        if (StringUtils.isNotBlank(conn.getMaxParameterCount())) {
            httpListener2.setMaxParameterCount(Integer.valueOf(conn.getMaxParameterCount()));
        }
        if (StringUtils.isNotBlank(conn.getMaxPostSize())) {
            httpListener2.setMaxPostSize(Integer.valueOf(conn.getMaxPostSize()));
        }
        if (StringUtils.isNotBlank(conn.getParseBodyMethods())) {
            httpListener2.setParseBodyMethods(conn.getParseBodyMethods());
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // Under version 7 only POST bodies are parsed by default here.
            httpListener2.setParseBodyMethods("POST");
        }
        if (StringUtils.isNotBlank(conn.getProxyName()) && StringUtils.isNotBlank(conn.getProxyPort())) {
            httpListener2.setProxyUrl(conn.getProxyName() + ":" + conn.getProxyPort());
        }
        if (StringUtils.isNotBlank(conn.getURIEncoding())) {
            if (!conn.getURIEncoding().equals("GBK")) {
                // Same encoding rule as for the other listeners: GBK leaves the URI encoding
                // unset, and every other value, or none, becomes UTF-8.
                httpListener2.setUriEncoding("UTF-8");
            }

        } else {
            httpListener2.setUriEncoding("UTF-8");
        }
        if (StringUtils.isNotBlank(conn.getUseBodyEncodingForURI())) {
            httpListener2.setUseBodyEncodingForUri(Boolean.valueOf(conn.getUseBodyEncodingForURI()));
        }
        if (StringUtils.isNotBlank(conn.getUseIPVHosts())) {
            protocol.setUseIpvHosts(Boolean.valueOf(conn.getUseIPVHosts()));
        }

        if (StringUtils.isNotBlank(conn.getXpoweredBy())) {
            protocol.setXpoweredBy(Boolean.valueOf(conn.getXpoweredBy()));
        }

        if (StringUtils.isNotBlank(conn.getAddress())) {
            httpListener2.setAddress(conn.getAddress());
        }

        if (StringUtils.isNotBlank(conn.getConnectionTimeout())) {
            protocol.setConnectionTimeout(Integer.valueOf(conn.getConnectionTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getKeepAliveTimeout())) {
            protocol.setKeepAliveTimeout(Integer.valueOf(conn.getKeepAliveTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getMaxThreads())) {
            protocol.setMaxThreads(Integer.valueOf(conn.getMaxThreads()));
        }

        if (StringUtils.isNotBlank(conn.getTcpNoDelay())) {
            protocol.setTcpNoDelay(Boolean.valueOf(conn.getTcpNoDelay()));
        }
        if (StringUtils.isNotBlank(conn.getSSLEnabled())) {
            // On the dealTask path SSLEnabled is blank or exactly "false" here, so this can only
            // write false.
            httpListener2.setSslEnabled(Boolean.valueOf(conn.getSSLEnabled()));
        }

        if (StringUtils.isNotBlank(conn.getAcceptCount())) {
            // Tomcat's acceptCount goes into the accept thread count, as in addHttps.
            protocol.setAcceptThreadCount(Integer.valueOf(conn.getAcceptCount()));
        }

        if (StringUtils.isNotBlank(conn.getCompressableMimeType())) {
            httpOptions.setCompressableMimeType(conn.getCompressableMimeType());
        }

        if (StringUtils.isNotBlank(conn.getCompression())) {
            httpOptions.setCompression(conn.getCompression());
        } else if (Constants.MelnetixDefaultVersion == 7) {
            // Version 7 turns compression off by default here, while new HTTPS listeners default
            // to "on".
            httpOptions.setCompression("off");
        }

        if (StringUtils.isNotBlank(conn.getDisableUploadTimeout())) {
            httpOptions.setDisableUploadTimeout(Boolean.valueOf(conn.getDisableUploadTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getMaxHttpHeaderSize())) {
            httpOptions.setMaxHttpHeaderSize(Integer.valueOf(conn.getMaxHttpHeaderSize()));
        }

        if (StringUtils.isNotBlank(conn.getMaxKeepAliveRequests())) {
            httpOptions.setMaxKeepAliveRequests(Integer.valueOf(conn.getMaxKeepAliveRequests()));
        }

        if (StringUtils.isNotBlank(conn.getNoCompressionUserAgents())) {
            httpOptions.setNoCompressionUserAgents(conn.getNoCompressionUserAgents());
        }

        if (StringUtils.isNotBlank(conn.getRestrictedUserAgents())) {
            httpOptions.setRestrictedUserAgents(conn.getRestrictedUserAgents());
        }

        if (StringUtils.isNotBlank(conn.getServer())) {
            Property property = new Property();
            property.setName("server");
            property.setValue(conn.getServer());
            httpListener2.getProperty().add(property);
        }

        // A defaultHost of "localhost", or none, gives "server" for every version, the same as for
        // HTTPS.
        if (StringUtils.isNotBlank(Constants.defaultVirtualHost) && !Constants.defaultVirtualHost.equals("localhost")) {
            httpListener2.setDefaultVirtualHost(Constants.defaultVirtualHost);
        } else {
            httpListener2.setDefaultVirtualHost("server");
        }

        // Protocol and the other parts are attached before the executor loop, which reaches the
        // Protocol through httpListener2.getProtocol().
        httpListener2.setProtocol(protocol);
        httpListener2.getProperty();
        httpListener2.setSsl(ssl);
        httpListener2.setAdvance(advance);
        httpListener2.setHttpOptions(httpOptions);

        // Same executor rule as for AJP listeners.
        for (int i = 0; i < executorList.size(); i++) {
            // The executor is matched by exact name against the connector's executor attribute. A
            // connector without a port is never given executor values.
            if (StringUtils.isNotBlank(executorList.get(i).getName()) && executorList.get(i).getName().equals(conn.getExecutor()) && StringUtils.isNotBlank(conn.getPort())) {
                if (StringUtils.isNotBlank(executorList.get(i).getMaxThreads())) {
                    httpListener2.getProtocol().setMaxThreads(Integer.valueOf(executorList.get(i).getMaxThreads()));
                }
                if (StringUtils.isNotBlank(executorList.get(i).getMinSpareThreads())) {
                    httpListener2.getProtocol().setMinSpareThreads(Integer.valueOf(executorList.get(i).getMinSpareThreads()));
                }
            }
        }
        // The listener is appended only after every parse has succeeded. The port and name were
        // already reserved above.
        httpListener.add(httpListener2);
    }

    /**
     * Updates an existing AJP listener with only the attributes the connector sets; absent
     * attributes keep their current values. The port is taken as given, without the conflict
     * search or reservation used for new listeners. The listener must already hold a Protocol and
     * AjpOptions, or the setters throw and ajpConnector's catch ends the merge.
     */
    private void extAjpListener(Connector conn, AjpListener ajpListener2) {

        // Every Protocol field below is reached through getProtocol(). A listener without one
        // throws on the first such attribute, and the remaining attributes are not applied.
        if (StringUtils.isNotBlank(conn.getBacklog())) {
            ajpListener2.getProtocol().setBacklog(Integer.valueOf(conn.getBacklog()));
        }

        if (StringUtils.isNotBlank(conn.getPacketSize())) {
            ajpListener2.getAjpOptions().setPacketSize(Integer.valueOf(conn.getPacketSize()));
        }
        if (StringUtils.isNotBlank(conn.getPort())) {
            // The matched listener already has this port, because ajpConnector selected it by
            // comparing ports, so this call leaves the port unchanged.
            ajpListener2.setPort(Integer.valueOf(conn.getPort()));

        }
        if (StringUtils.isNotBlank(conn.getRedirectPort())) {
            // The redirect port is taken as given. There is no melnetix.port conflict search here.
            ajpListener2.setRedirectPort(Integer.valueOf(conn.getRedirectPort()));
        }

        // Edits the existing list of refused methods instead of replacing it. "false" adds TRACE
        // once, so "OPTIONS" becomes "OPTIONS,TRACE" and "OPTIONS,TRACE" stays as is. "true"
        // removes it, so "TRACE,OPTIONS" becomes "OPTIONS" and "TRACE" becomes "".
        if (StringUtils.isNotBlank(conn.getAllowTrace())) {
            if (conn.getAllowTrace().equals("false")) {
                String str = ajpListener2.getProtocol().getNotAllowHTTPMethods();
                ArrayList<String> list = new ArrayList<>();

                if (StringUtils.isNotBlank(str)) {
                    // The stored list is split on commas exactly as written, with no trimming of
                    // spaces.
                    String[] split = str.split(",");
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                    if (!list.contains("TRACE")) {
                        list.add("TRACE");
                    }
                    if (list.size() > 0) {
                        ajpListener2.getProtocol().setNotAllowHTTPMethods(StringUtils.join(list, ","));
                    }
                } else {
                    ajpListener2.getProtocol().setNotAllowHTTPMethods("TRACE");
                }

            } else if (conn.getAllowTrace().equals("true")) {
                String str = ajpListener2.getProtocol().getNotAllowHTTPMethods();
                ArrayList<String> list = new ArrayList<>();
                if (StringUtils.isNotBlank(str)) {
                    String[] split = str.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (!split[i].equals("TRACE")) {

                            list.add(split[i]);
                        }
                    }
                }

                if (list.size() > 0) {
                    ajpListener2.getProtocol().setNotAllowHTTPMethods(StringUtils.join(list, ","));
                } else {
                    ajpListener2.getProtocol().setNotAllowHTTPMethods("");
                }
            }
        }

        // Each remaining attribute overwrites the listener's value only when present. Absent
        // attributes leave the merged listener as it was.
        if (StringUtils.isNotBlank(conn.getEnableLookups())) {
            ajpListener2.getProtocol().setEnableLookups(Boolean.valueOf(conn.getEnableLookups()));
        }
        if (StringUtils.isNotBlank(conn.getMaxHeaderCount())) {
            ajpListener2.getProtocol().setMaxHeaderCount(Integer.valueOf(conn.getMaxHeaderCount()));
        }

        if (StringUtils.isNotBlank(conn.getMaxParameterCount())) {
            ajpListener2.setMaxParameterCount(Integer.valueOf(conn.getMaxParameterCount()));
        }

        if (StringUtils.isNotBlank(conn.getMaxPostSize())) {
            ajpListener2.setMaxPostSize(Integer.valueOf(conn.getMaxPostSize()));
        }

        if (StringUtils.isNotBlank(conn.getParseBodyMethods())) {
            ajpListener2.setParseBodyMethods(conn.getParseBodyMethods());
        }

        if (StringUtils.isNotBlank(conn.getProxyName()) && StringUtils.isNotBlank(conn.getProxyPort())) {
            ajpListener2.setProxyUrl(conn.getProxyName() + ":" + conn.getProxyPort());
        }

        // Unlike the other fields, a missing URIEncoding is not left alone on a merge. It resets
        // the listener to UTF-8, while GBK keeps whatever the listener had.
        if (StringUtils.isNotBlank(conn.getURIEncoding())) {
            if (!conn.getURIEncoding().equals("GBK")) {
                ajpListener2.setUriEncoding("UTF-8");
            }

        } else {
            ajpListener2.setUriEncoding("UTF-8");
        }

        if (StringUtils.isNotBlank(conn.getUseBodyEncodingForURI())) {
            // Boolean.valueOf turns anything other than "true", in any case, into false.
            ajpListener2.setUseBodyEncodingForUri(Boolean.valueOf(conn.getUseBodyEncodingForURI()));
        }

        if (StringUtils.isNotBlank(conn.getUseIPVHosts())) {
            ajpListener2.getProtocol().setUseIpvHosts(Boolean.valueOf(conn.getUseIPVHosts()));
        }

        if (StringUtils.isNotBlank(conn.getXpoweredBy())) {
            ajpListener2.getProtocol().setXpoweredBy(Boolean.valueOf(conn.getXpoweredBy()));
        }

        if (StringUtils.isNotBlank(conn.getAddress())) {
            ajpListener2.setAddress(conn.getAddress());
        }

        if (StringUtils.isNotBlank(conn.getConnectionTimeout())) {
            ajpListener2.getProtocol().setConnectionTimeout(Integer.valueOf(conn.getConnectionTimeout()));
        }
        if (StringUtils.isNotBlank(conn.getKeepAliveTimeout())) {
            ajpListener2.getProtocol().setKeepAliveTimeout(Integer.valueOf(conn.getKeepAliveTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getMaxThreads())) {
            ajpListener2.getProtocol().setMaxThreads(Integer.valueOf(conn.getMaxThreads()));
        }

        if (StringUtils.isNotBlank(conn.getTcpNoDelay())) {
            ajpListener2.getProtocol().setTcpNoDelay(Boolean.valueOf(conn.getTcpNoDelay()));
        }

        // Here "localhost" is copied as well, unlike when a listener is created.
        if(StringUtils.isNotBlank(Constants.defaultVirtualHost)){
            ajpListener2.setDefaultVirtualHost(Constants.defaultVirtualHost);
        }

        // The require-secret option is written for merged AJP listeners as it is for new ones.
        addSysProperty(conn);

    }

    /**
     * Writes -Drequire-secret=<value> into bin/external.vmoptions under the "#jvm_options" marker,
     * using "require-secret" as the key. A connector without requireSecret writes false.
     */
    private void addSysProperty(Connector conn) {
        // The buffer holds one option. The value is copied verbatim, so requireSecret="abc" gives
        // "-Drequire-secret=abc".
        StringBuffer sb = new StringBuffer();
        if (StringUtils.isNotBlank(conn.getRequireSecret())) {
            sb.append("-Drequire-secret=" + conn.getRequireSecret());
            FileUtils.writeToFileMark(Constants.outputPath + "/bin/external.vmoptions", sb.toString(), "#jvm_options", "require-secret");
        } else {
            // A connector without requireSecret writes the explicit false option rather than
            // skipping the file.
            sb.append("-Drequire-secret=false");
            FileUtils.writeToFileMark(Constants.outputPath + "/bin/external.vmoptions", sb.toString(), "#jvm_options", "require-secret");
        }
    }

    /**
     * HTTPS counterpart of extAjpListener. Only attributes present in the connector are applied,
     * and the port is taken without the conflict search.
     */
    private void extHttpsListener(Connector conn, HttpListener httpListener2) {

        // The listener must already hold a Protocol, an Ssl and HttpOptions. The getters below are
        // used without null checks, and an exception ends the merge in httpsConnector's catch.
        if (StringUtils.isNotBlank(conn.getProcessorCache())) {
            httpListener2.getProtocol().setProcessorCache(Integer.valueOf(conn.getProcessorCache()));
        }
        // On the dealTask path SSLEnabled is exactly "true" here, so this keeps the listener's SSL
        // switch on.
        if (StringUtils.isNotBlank(conn.getSSLEnabled())) {
            httpListener2.setSslEnabled(Boolean.valueOf(conn.getSSLEnabled()));
        }

        if (StringUtils.isNotBlank(conn.getPort())) {
            // The listener was matched on this port, so the value written is the same one.
            httpListener2.setPort(Integer.valueOf(conn.getPort()));
        }
        if (StringUtils.isNotBlank(conn.getMaxThreads())) {
            httpListener2.getProtocol().setMaxThreads(Integer.valueOf(conn.getMaxThreads()));
        }
        if (StringUtils.isNotBlank(conn.getClientAuth())) {
            httpListener2.getSsl().setClientAuth(Boolean.valueOf(conn.getClientAuth()));
        }
        // No "TLS" fallback here. A missing sslProtocol keeps the listener's current value.
        if (StringUtils.isNotBlank(conn.getSslProtocol())) {
            httpListener2.getSsl().setSslProtocol(conn.getSslProtocol());
        }
        // Same keystore handling as addHttps: a path missing as given is copied from the input
        // directory, with "server.keystore" renamed to "serverTW.keystore".
        if (StringUtils.isNotBlank(conn.getKeystoreFile())) {
            File file = new File(conn.getKeystoreFile());
            if (file.exists() == false) {
                String str = conn.getKeystoreFile();
                if (conn.getKeystoreFile().contains("server.keystore") == true) {
                    str = conn.getKeystoreFile().replace("server.keystore", "serverTW.keystore");
                }
                httpListener2.getSsl().setKeystoreFile(str);
//                复制文件
                String path = Constants.inputPath + "/" + conn.getKeystoreFile();
                File file2 = new File(path);
                if (file2.exists()) {
                    String newPath = Constants.outputPath + "/" + str;
                    try {
                        CopyUtils.copyFile(path, newPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                httpListener2.getSsl().setKeystoreFile(conn.getKeystoreFile());
            }
        }
        // A missing keystorePass keeps the listener's stored password. The fixed fallback used by
        // addHttps is not applied on a merge.
        if (StringUtils.isNotBlank(conn.getKeystorePass())) {
            if (Constants.MelnetixDefaultVersion == 6) {
                httpListener2.getSsl().setKeystorePass(PasswordCipherUtil.tw6Enc(conn.getKeystorePass()));
            } else if (Constants.MelnetixDefaultVersion == 7) {
                httpListener2.getSsl().setKeystorePass(PasswordCipherUtil.tw7Enc(conn.getKeystorePass()));
            }
        }
        if (StringUtils.isNotBlank(conn.getKeystoreType())) {
            httpListener2.getSsl().setKeystoreType(conn.getKeystoreType());
        }
        // The truststore path is copied verbatim, with no existence check or copy.
        if (StringUtils.isNotBlank(conn.getTruststoreFile())) {
            httpListener2.getSsl().setTruststoreFile(conn.getTruststoreFile());
        }
        if (StringUtils.isNotBlank(conn.getTruststorePass())) {
            if (Constants.MelnetixDefaultVersion == 6) {
                httpListener2.getSsl().setTruststorePass(PasswordCipherUtil.tw6Enc(conn.getTruststorePass()));
            } else if (Constants.MelnetixDefaultVersion == 7) {
                httpListener2.getSsl().setTruststorePass(PasswordCipherUtil.tw7Enc(conn.getTruststorePass()));
            }
        }
        if (StringUtils.isNotBlank(conn.getTruststoreType())) {
            httpListener2.getSsl().setTruststoreType(conn.getTruststoreType());
        }
        if (StringUtils.isNotBlank(conn.getRedirectPort())) {
            // The redirect port is taken as given, without the melnetix.port search used for new
            // listeners.
            httpListener2.setRedirectPort(Integer.valueOf(conn.getRedirectPort()));
        }

        // Same merge of the refused-method list as in extAjpListener.
        if (StringUtils.isNotBlank(conn.getAllowTrace())) {
            if (conn.getAllowTrace().equals("false")) {
                String str = httpListener2.getProtocol().getNotAllowHTTPMethods();
                ArrayList<String> list = new ArrayList<>();
                if (StringUtils.isNotBlank(str)) {
                    String[] split = str.split(",");
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                    if (!list.contains("TRACE")) {
                        list.add("TRACE");
                    }
                    if (list.size() > 0) {
                        httpListener2.getProtocol().setNotAllowHTTPMethods(StringUtils.join(list, ","));
                    }

                } else {
                    httpListener2.getProtocol().setNotAllowHTTPMethods("TRACE");
                }

            } else if (conn.getAllowTrace().equals("true")) {
                String str = httpListener2.getProtocol().getNotAllowHTTPMethods();
                ArrayList<String> list = new ArrayList<>();
                if (StringUtils.isNotBlank(str)) {
                    String[] split = str.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (!split[i].equals("TRACE")) {

                            list.add(split[i]);
                        }
                    }
                }
                if (list.size() > 0) {
                    httpListener2.getProtocol().setNotAllowHTTPMethods(StringUtils.join(list, ","));
                } else {
                    httpListener2.getProtocol().setNotAllowHTTPMethods("");
                }
            }
        }

        // As in extAjpListener, each remaining attribute replaces the stored value only when
        // present.
        if (StringUtils.isNotBlank(conn.getEnableLookups())) {
            httpListener2.getProtocol().setEnableLookups(Boolean.valueOf(conn.getEnableLookups()));
        }
        if (StringUtils.isNotBlank(conn.getMaxHeaderCount())) {
            httpListener2.getProtocol().setMaxHeaderCount(Integer.valueOf(conn.getMaxHeaderCount()));
        }

        if (StringUtils.isNotBlank(conn.getMaxParameterCount())) {
            httpListener2.setMaxParameterCount(Integer.valueOf(conn.getMaxParameterCount()));
        }
        if (StringUtils.isNotBlank(conn.getMaxPostSize())) {
            httpListener2.setMaxPostSize(Integer.valueOf(conn.getMaxPostSize()));
        }
        if (StringUtils.isNotBlank(conn.getParseBodyMethods())) {
            httpListener2.setParseBodyMethods(conn.getParseBodyMethods());
        }
        if (StringUtils.isNotBlank(conn.getProxyName()) && StringUtils.isNotBlank(conn.getProxyPort())) {
            httpListener2.setProxyUrl(conn.getProxyName() + ":" + conn.getProxyPort());
        }

        // A missing URIEncoding resets the listener to UTF-8, and GBK keeps the current value, as
        // in the other merges.
        if (StringUtils.isNotBlank(conn.getURIEncoding())) {
            if (!conn.getURIEncoding().equals("GBK")) {
                httpListener2.setUriEncoding("UTF-8");
            }

        } else {
            httpListener2.setUriEncoding("UTF-8");
        }

        if (StringUtils.isNotBlank(conn.getUseBodyEncodingForURI())) {
            httpListener2.setUseBodyEncodingForUri(Boolean.valueOf(conn.getUseBodyEncodingForURI()));
        }
        if (StringUtils.isNotBlank(conn.getUseIPVHosts())) {
            httpListener2.getProtocol().setUseIpvHosts(Boolean.valueOf(conn.getUseIPVHosts()));
        }

        if (StringUtils.isNotBlank(conn.getXpoweredBy())) {
            httpListener2.getProtocol().setXpoweredBy(Boolean.valueOf(conn.getXpoweredBy()));
        }

        if (StringUtils.isNotBlank(conn.getAddress())) {
            httpListener2.setAddress(conn.getAddress());
        }

        if (StringUtils.isNotBlank(conn.getConnectionTimeout())) {
            httpListener2.getProtocol().setConnectionTimeout(Integer.valueOf(conn.getConnectionTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getKeepAliveTimeout())) {
            httpListener2.getProtocol().setKeepAliveTimeout(Integer.valueOf(conn.getKeepAliveTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getTcpNoDelay())) {
            httpListener2.getProtocol().setTcpNoDelay(Boolean.valueOf(conn.getTcpNoDelay()));
        }

        if (StringUtils.isNotBlank(conn.getAcceptCount())) {
            httpListener2.getProtocol().setAcceptThreadCount(Integer.valueOf(conn.getAcceptCount()));
        }

        // These fields live in HttpOptions and are reached through getHttpOptions() without a null
        // check.
        if (StringUtils.isNotBlank(conn.getCompressableMimeType())) {
            httpListener2.getHttpOptions().setCompressableMimeType(conn.getCompressableMimeType());
        }

        if (StringUtils.isNotBlank(conn.getCompression())) {
            httpListener2.getHttpOptions().setCompression(conn.getCompression());
        }

        if (StringUtils.isNotBlank(conn.getDisableUploadTimeout())) {
            httpListener2.getHttpOptions().setDisableUploadTimeout(Boolean.valueOf(conn.getDisableUploadTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getMaxHttpHeaderSize())) {
            httpListener2.getHttpOptions().setMaxHttpHeaderSize(Integer.valueOf(conn.getMaxHttpHeaderSize()));
        }

        if (StringUtils.isNotBlank(conn.getMaxKeepAliveRequests())) {
            httpListener2.getHttpOptions().setMaxKeepAliveRequests(Integer.valueOf(conn.getMaxKeepAliveRequests()));
        }

        if (StringUtils.isNotBlank(conn.getNoCompressionUserAgents())) {
            httpListener2.getHttpOptions().setNoCompressionUserAgents(conn.getNoCompressionUserAgents());
        }

        if (StringUtils.isNotBlank(conn.getRestrictedUserAgents())) {
            httpListener2.getHttpOptions().setRestrictedUserAgents(conn.getRestrictedUserAgents());
        }

        // Only the first property slot is managed. With no properties a "server" property is
        // added; with exactly one, it is replaced whatever its name. With two or more, the list is
        // left as is.
        if (StringUtils.isNotBlank(conn.getServer())) {
            List<Property> propertyList = httpListener2.getProperty();
            if (propertyList.size() == 0) {
                Property property = new Property();
                property.setName("server");
                property.setValue(conn.getServer());
                httpListener2.getProperty().add(property);
            } else if (propertyList.size() == 1) {
                Property property = new Property();
                property.setName("server");
                property.setValue(conn.getServer());
                httpListener2.getProperty().set(0, property);

            }

        }
        if (StringUtils.isNotBlank(conn.getKeyAlias())) {
            // The alias is set only for versions other than 7, matching the rule in addHttps.
            if (Constants.MelnetixDefaultVersion != 7) {
                httpListener2.getSsl().setAlias(conn.getKeyAlias());
            }
        }
        // On a merge any non-blank defaultHost is copied, including "localhost". New listeners
        // replace "localhost" with "server" instead.
        if(StringUtils.isNotBlank(Constants.defaultVirtualHost)){
            httpListener2.setDefaultVirtualHost(Constants.defaultVirtualHost);
        }
    }

    /**
     * Plain HTTP counterpart of extHttpsListener without the SSL fields. It follows the same rules
     * for refused methods, the server property and the virtual host.
     */
    private void extHttpListener(Connector conn, HttpListener httpListener2) {

        // The listener was matched on this port, so setting it again leaves it unchanged.
        if (StringUtils.isNotBlank(conn.getPort())) {
            httpListener2.setPort(Integer.valueOf(conn.getPort()));
        }
        if (StringUtils.isNotBlank(conn.getProcessorCache())) {
            httpListener2.getProtocol().setProcessorCache(Integer.valueOf(conn.getProcessorCache()));
        }
        // The redirect port is copied as given, without the melnetix.port search.
        if (StringUtils.isNotBlank(conn.getRedirectPort())) {
            httpListener2.setRedirectPort(Integer.valueOf(conn.getRedirectPort()));
        }

        // Same merge of the refused-method list as in extAjpListener.
        if (StringUtils.isNotBlank(conn.getAllowTrace())) {
            if (conn.getAllowTrace().equals("false")) {
                String str = httpListener2.getProtocol().getNotAllowHTTPMethods();
                ArrayList<String> list = new ArrayList<>();
                if (StringUtils.isNotBlank(str)) {
                    String[] split = str.split(",");
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                    if (!list.contains("TRACE")) {
                        list.add("TRACE");
                    }
                    if (list.size() > 0) {
                        httpListener2.getProtocol().setNotAllowHTTPMethods(StringUtils.join(list, ","));
                    }

                } else {
                    httpListener2.getProtocol().setNotAllowHTTPMethods("TRACE");
                }

            } else if (conn.getAllowTrace().equals("true")) {
                String str = httpListener2.getProtocol().getNotAllowHTTPMethods();
                ArrayList<String> list = new ArrayList<>();
                if (StringUtils.isNotBlank(str)) {
                    String[] split = str.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (!split[i].equals("TRACE")) {

                            list.add(split[i]);
                        }
                    }
                }
                if (list.size() > 0) {
                    httpListener2.getProtocol().setNotAllowHTTPMethods(StringUtils.join(list, ","));
                } else {
                    httpListener2.getProtocol().setNotAllowHTTPMethods("");
                }
            }
        }

        // Each remaining attribute overwrites the listener's value only when the connector carries
        // it.
        if (StringUtils.isNotBlank(conn.getEnableLookups())) {
            httpListener2.getProtocol().setEnableLookups(Boolean.valueOf(conn.getEnableLookups()));
        }
        if (StringUtils.isNotBlank(conn.getMaxHeaderCount())) {
            httpListener2.getProtocol().setMaxHeaderCount(Integer.valueOf(conn.getMaxHeaderCount()));
        }

        if (StringUtils.isNotBlank(conn.getMaxParameterCount())) {
            httpListener2.setMaxParameterCount(Integer.valueOf(conn.getMaxParameterCount()));
        }
        if (StringUtils.isNotBlank(conn.getMaxPostSize())) {
            httpListener2.setMaxPostSize(Integer.valueOf(conn.getMaxPostSize()));
        }
        if (StringUtils.isNotBlank(conn.getParseBodyMethods())) {
            httpListener2.setParseBodyMethods(conn.getParseBodyMethods());
        }
        if (StringUtils.isNotBlank(conn.getProxyName()) && StringUtils.isNotBlank(conn.getProxyPort())) {
            httpListener2.setProxyUrl(conn.getProxyName() + ":" + conn.getProxyPort());
        }

        // A missing URIEncoding resets the listener to UTF-8, and GBK keeps the current value.
        if (StringUtils.isNotBlank(conn.getURIEncoding())) {
            if (!conn.getURIEncoding().equals("GBK")) {
                httpListener2.setUriEncoding("UTF-8");
            }

        } else {
            httpListener2.setUriEncoding("UTF-8");
        }

        if (StringUtils.isNotBlank(conn.getUseBodyEncodingForURI())) {
            httpListener2.setUseBodyEncodingForUri(Boolean.valueOf(conn.getUseBodyEncodingForURI()));
        }
        if (StringUtils.isNotBlank(conn.getUseIPVHosts())) {
            httpListener2.getProtocol().setUseIpvHosts(Boolean.valueOf(conn.getUseIPVHosts()));
        }

        if (StringUtils.isNotBlank(conn.getXpoweredBy())) {
            httpListener2.getProtocol().setXpoweredBy(Boolean.valueOf(conn.getXpoweredBy()));
        }

        if (StringUtils.isNotBlank(conn.getAddress())) {
            httpListener2.setAddress(conn.getAddress());
        }

        if (StringUtils.isNotBlank(conn.getConnectionTimeout())) {
            httpListener2.getProtocol().setConnectionTimeout(Integer.valueOf(conn.getConnectionTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getKeepAliveTimeout())) {
            httpListener2.getProtocol().setKeepAliveTimeout(Integer.valueOf(conn.getKeepAliveTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getMaxThreads())) {
            httpListener2.getProtocol().setMaxThreads(Integer.valueOf(conn.getMaxThreads()));
        }

        if (StringUtils.isNotBlank(conn.getTcpNoDelay())) {
            httpListener2.getProtocol().setTcpNoDelay(Boolean.valueOf(conn.getTcpNoDelay()));
        }
        // On the dealTask path SSLEnabled is blank or "false" here, so this can only switch SSL
        // off.
        if (StringUtils.isNotBlank(conn.getSSLEnabled())) {
            httpListener2.setSslEnabled(Boolean.valueOf(conn.getSSLEnabled()));
        }

        if (StringUtils.isNotBlank(conn.getAcceptCount())) {
            httpListener2.getProtocol().setAcceptThreadCount(Integer.valueOf(conn.getAcceptCount()));
        }

        if (StringUtils.isNotBlank(conn.getCompressableMimeType())) {
            // HttpOptions is reached without a null check. A listener without one throws here, and
            // httpConnector's catch ends the merge.
            httpListener2.getHttpOptions().setCompressableMimeType(conn.getCompressableMimeType());
        }

        if (StringUtils.isNotBlank(conn.getCompression())) {
            httpListener2.getHttpOptions().setCompression(conn.getCompression());
        }

        if (StringUtils.isNotBlank(conn.getDisableUploadTimeout())) {
            httpListener2.getHttpOptions().setDisableUploadTimeout(Boolean.valueOf(conn.getDisableUploadTimeout()));
        }

        if (StringUtils.isNotBlank(conn.getMaxHttpHeaderSize())) {
            httpListener2.getHttpOptions().setMaxHttpHeaderSize(Integer.valueOf(conn.getMaxHttpHeaderSize()));
        }

        if (StringUtils.isNotBlank(conn.getMaxKeepAliveRequests())) {
            httpListener2.getHttpOptions().setMaxKeepAliveRequests(Integer.valueOf(conn.getMaxKeepAliveRequests()));
        }

        if (StringUtils.isNotBlank(conn.getNoCompressionUserAgents())) {
            httpListener2.getHttpOptions().setNoCompressionUserAgents(conn.getNoCompressionUserAgents());
        }

        if (StringUtils.isNotBlank(conn.getRestrictedUserAgents())) {
            httpListener2.getHttpOptions().setRestrictedUserAgents(conn.getRestrictedUserAgents());
        }

        // Same single-slot handling as in extHttpsListener.
        if (StringUtils.isNotBlank(conn.getServer())) {
            List<Property> propertyList = httpListener2.getProperty();
            if (propertyList.size() == 0) {
                Property property = new Property();
                property.setName("server");
                property.setValue(conn.getServer());
                httpListener2.getProperty().add(property);
            } else if (propertyList.size() == 1) {
                Property property = new Property();
                property.setName("server");
                property.setValue(conn.getServer());
                httpListener2.getProperty().set(0, property);

            }
        }
        // Any non-blank defaultHost is copied, "localhost" included, the same as in the other two
        // merge methods.
        if(StringUtils.isNotBlank(Constants.defaultVirtualHost)){
            httpListener2.setDefaultVirtualHost(Constants.defaultVirtualHost);
        }
    }


}
