package com.melnetix.migration.model.output;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.melnetix.migration.model.output package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Melnetix_QNAME = new QName("", "melnetix");
    private final static QName _PersonGirl_QNAME = new QName("", "girl");
    private final static QName _PersonBoy_QNAME = new QName("", "boy");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.melnetix.migration.model.output
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Melnetix }
     * 
     */
    public Melnetix createMelnetix() {
        // Each type returned by a no-argument create method here is bound when a JAXBContext is
        // built from this package or from this class. Removing a method can drop its class from
        // the context unless another bound class still refers to it. Each call returns a new
        // instance.
        return new Melnetix();
    }

    /**
     * Create an instance of {@link HttpOptions }
     * 
     */
    public HttpOptions createHttpOptions() {
        return new HttpOptions();
    }

    /**
     * Create an instance of {@link Statistic }
     * 
     */
    public Statistic createStatistic() {
        return new Statistic();
    }

    /**
     * Create an instance of {@link MonitorService }
     * 
     */
    public MonitorService createMonitorService() {
        return new MonitorService();
    }

    /**
     * Create an instance of {@link AutoSnapshot }
     * 
     */
    public AutoSnapshot createAutoSnapshot() {
        return new AutoSnapshot();
    }

    /**
     * Create an instance of {@link VirtualHost }
     * 
     */
    public VirtualHost createVirtualHost() {
        return new VirtualHost();
    }

    /**
     * Create an instance of {@link EarApp }
     * 
     */
    public EarApp createEarApp() {
        return new EarApp();
    }

    /**
     * Create an instance of {@link CustomPersistence }
     * 
     */
    public CustomPersistence createCustomPersistence() {
        return new CustomPersistence();
    }

    /**
     * Create an instance of {@link Child }
     * 
     */
    public Child createChild() {
        // A bare Child cannot go straight under a Person, because boyOrGirl holds JAXBElement
        // entries rather than Child objects. Wrap it with createPersonBoy or createPersonGirl
        // first.
        return new Child();
    }

    /**
     * Create an instance of {@link JmxService }
     * 
     */
    public JmxService createJmxService() {
        return new JmxService();
    }

    /**
     * Create an instance of {@link Property }
     * 
     */
    public Property createProperty() {
        return new Property();
    }

    /**
     * Create an instance of {@link Singleton }
     * 
     */
    public Singleton createSingleton() {
        return new Singleton();
    }

    /**
     * Create an instance of {@link TimeClear }
     * 
     */
    public TimeClear createTimeClear() {
        return new TimeClear();
    }

    /**
     * Create an instance of {@link Item }
     * 
     */
    public Item createItem() {
        return new Item();
    }

    /**
     * Create an instance of {@link HalthttpCondition }
     * 
     */
    public HalthttpCondition createHalthttpCondition() {
        return new HalthttpCondition();
    }

    /**
     * Create an instance of {@link Remote }
     * 
     */
    public Remote createRemote() {
        return new Remote();
    }

    /**
     * Create an instance of {@link AuthRealm }
     * 
     */
    public AuthRealm createAuthRealm() {
        return new AuthRealm();
    }

    /**
     * Create an instance of {@link HttpListener }
     * 
     */
    public HttpListener createHttpListener() {
        return new HttpListener();
    }

    /**
     * Create an instance of {@link JmsAdapter }
     * 
     */
    public JmsAdapter createJmsAdapter() {
        return new JmsAdapter();
    }

    /**
     * Create an instance of {@link Mdb }
     * 
     */
    public Mdb createMdb() {
        return new Mdb();
    }

    /**
     * Create an instance of {@link Protocol }
     * 
     */
    public Protocol createProtocol() {
        return new Protocol();
    }

    /**
     * Create an instance of {@link SizeClear }
     * 
     */
    public SizeClear createSizeClear() {
        return new SizeClear();
    }

    /**
     * Create an instance of {@link GcCondition }
     * 
     */
    public GcCondition createGcCondition() {
        return new GcCondition();
    }

    /**
     * Create an instance of {@link Stateful }
     * 
     */
    public Stateful createStateful() {
        return new Stateful();
    }

    /**
     * Create an instance of {@link WebappModules }
     * 
     */
    public WebappModules createWebappModules() {
        return new WebappModules();
    }

    /**
     * Create an instance of {@link SecurityMap }
     * 
     */
    public SecurityMap createSecurityMap() {
        return new SecurityMap();
    }

    /**
     * Create an instance of {@link JmsDestination }
     * 
     */
    public JmsDestination createJmsDestination() {
        return new JmsDestination();
    }

    /**
     * Create an instance of {@link JdbcCondition }
     * 
     */
    public JdbcCondition createJdbcCondition() {
        return new JdbcCondition();
    }

    /**
     * Create an instance of {@link MemoryCondition }
     * 
     */
    public MemoryCondition createMemoryCondition() {
        return new MemoryCondition();
    }

    /**
     * Create an instance of {@link HotDeploy }
     * 
     */
    public HotDeploy createHotDeploy() {
        return new HotDeploy();
    }

    /**
     * Create an instance of {@link Ssl }
     * 
     */
    public Ssl createSsl() {
        return new Ssl();
    }

    /**
     * Create an instance of {@link AdapterAdminobjectResource }
     * 
     */
    public AdapterAdminobjectResource createAdapterAdminobjectResource() {
        return new AdapterAdminobjectResource();
    }

    /**
     * Create an instance of {@link Server }
     * 
     */
    public Server createServer() {
        return new Server();
    }

    /**
     * Create an instance of {@link AutoDeploy }
     * 
     */
    public AutoDeploy createAutoDeploy() {
        return new AutoDeploy();
    }

    /**
     * Create an instance of {@link MonitorPersistence }
     * 
     */
    public MonitorPersistence createMonitorPersistence() {
        return new MonitorPersistence();
    }

    /**
     * Create an instance of {@link LdapRealm }
     * 
     */
    public LdapRealm createLdapRealm() {
        return new LdapRealm();
    }

    /**
     * Create an instance of {@link Sso }
     * 
     */
    public Sso createSso() {
        return new Sso();
    }

    /**
     * Create an instance of {@link JmsService }
     * 
     */
    public JmsService createJmsService() {
        return new JmsService();
    }

    /**
     * Create an instance of {@link JDBCConnectionPool }
     * 
     */
    public JDBCConnectionPool createJDBCConnectionPool() {
        return new JDBCConnectionPool();
    }

    /**
     * Create an instance of {@link ConnectorApp }
     * 
     */
    public ConnectorApp createConnectorApp() {
        return new ConnectorApp();
    }

    /**
     * Create an instance of {@link ForTest }
     * 
     */
    public ForTest createForTest() {
        return new ForTest();
    }

    /**
     * Create an instance of {@link PersistenceAjp }
     * 
     */
    public PersistenceAjp createPersistenceAjp() {
        return new PersistenceAjp();
    }

    /**
     * Create an instance of {@link SqlRealm }
     * 
     */
    public SqlRealm createSqlRealm() {
        return new SqlRealm();
    }

    /**
     * Create an instance of {@link PersistenceHttp }
     * 
     */
    public PersistenceHttp createPersistenceHttp() {
        return new PersistenceHttp();
    }

    /**
     * Create an instance of {@link Contents }
     * 
     */
    public Contents createContents() {
        return new Contents();
    }

    /**
     * Create an instance of {@link RemoteFilter }
     * 
     */
    public RemoteFilter createRemoteFilter() {
        return new RemoteFilter();
    }

    /**
     * Create an instance of {@link JCAConnectionPool }
     * 
     */
    public JCAConnectionPool createJCAConnectionPool() {
        return new JCAConnectionPool();
    }

    /**
     * Create an instance of {@link SnapshotTimeClear }
     * 
     */
    public SnapshotTimeClear createSnapshotTimeClear() {
        return new SnapshotTimeClear();
    }

    /**
     * Create an instance of {@link LogService }
     * 
     */
    public LogService createLogService() {
        return new LogService();
    }

    /**
     * Create an instance of {@link Order }
     * 
     */
    public Order createOrder() {
        return new Order();
    }

    /**
     * Create an instance of {@link AjpListener }
     * 
     */
    public AjpListener createAjpListener() {
        return new AjpListener();
    }

    /**
     * Create an instance of {@link Snapshot }
     * 
     */
    public Snapshot createSnapshot() {
        return new Snapshot();
    }

    /**
     * Create an instance of {@link JCAThreadPool }
     * 
     */
    public JCAThreadPool createJCAThreadPool() {
        return new JCAThreadPool();
    }

    /**
     * Create an instance of {@link FileRealm }
     * 
     */
    public FileRealm createFileRealm() {
        return new FileRealm();
    }

    /**
     * Create an instance of {@link CpuCondition }
     * 
     */
    public CpuCondition createCpuCondition() {
        return new CpuCondition();
    }

    /**
     * Create an instance of {@link EjbContainer }
     * 
     */
    public EjbContainer createEjbContainer() {
        return new EjbContainer();
    }

    /**
     * Create an instance of {@link EjbApp }
     * 
     */
    public EjbApp createEjbApp() {
        return new EjbApp();
    }

    /**
     * Create an instance of {@link Advance }
     * 
     */
    public Advance createAdvance() {
        return new Advance();
    }

    /**
     * Create an instance of {@link Folder }
     * 
     */
    public Folder createFolder() {
        return new Folder();
    }

    /**
     * Create an instance of {@link ModuleLogLevels }
     * 
     */
    public ModuleLogLevels createModuleLogLevels() {
        return new ModuleLogLevels();
    }

    /**
     * Create an instance of {@link BackendPrincipal }
     * 
     */
    public BackendPrincipal createBackendPrincipal() {
        return new BackendPrincipal();
    }

    /**
     * Create an instance of {@link SnapshotSizeClear }
     * 
     */
    public SnapshotSizeClear createSnapshotSizeClear() {
        return new SnapshotSizeClear();
    }

    /**
     * Create an instance of {@link AjpOptions }
     * 
     */
    public AjpOptions createAjpOptions() {
        return new AjpOptions();
    }

    /**
     * Create an instance of {@link Apps }
     * 
     */
    public Apps createApps() {
        return new Apps();
    }

    /**
     * Create an instance of {@link CustomRealm }
     * 
     */
    public CustomRealm createCustomRealm() {
        return new CustomRealm();
    }

    /**
     * Create an instance of {@link LoginProp }
     * 
     */
    public LoginProp createLoginProp() {
        return new LoginProp();
    }

    /**
     * Create an instance of {@link JmsConnectionFactory }
     * 
     */
    public JmsConnectionFactory createJmsConnectionFactory() {
        return new JmsConnectionFactory();
    }

    /**
     * Create an instance of {@link Stateless }
     * 
     */
    public Stateless createStateless() {
        return new Stateless();
    }

    /**
     * Create an instance of {@link WebApp }
     * 
     */
    public WebApp createWebApp() {
        return new WebApp();
    }

    /**
     * Create an instance of {@link AccessLog }
     * 
     */
    public AccessLog createAccessLog() {
        return new AccessLog();
    }

    /**
     * Create an instance of {@link SqlClear }
     * 
     */
    public SqlClear createSqlClear() {
        return new SqlClear();
    }

    /**
     * Create an instance of {@link TransactionService }
     * 
     */
    public TransactionService createTransactionService() {
        return new TransactionService();
    }

    /**
     * Create an instance of {@link SecurityService }
     * 
     */
    public SecurityService createSecurityService() {
        return new SecurityService();
    }

    /**
     * Create an instance of {@link WebContainer }
     * 
     */
    public WebContainer createWebContainer() {
        return new WebContainer();
    }

    /**
     * Create an instance of {@link Person }
     * 
     */
    public Person createPerson() {
        // The boy and girl children of a Person should be made through createPersonBoy and
        // createPersonGirl, so that their names and scope match the declarations that Person
        // refers to.
        return new Person();
    }

    /**
     * Create an instance of {@link CompressLogService }
     * 
     */
    public CompressLogService createCompressLogService() {
        return new CompressLogService();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Melnetix }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "melnetix")
    public JAXBElement<Melnetix> createMelnetix(Melnetix value) {
        // Wraps a Melnetix as the global melnetix element (scope null), so it can be marshalled as
        // the document root. This overloads the no-argument createMelnetix, which only builds the
        // object.
        return new JAXBElement<Melnetix>(_Melnetix_QNAME, Melnetix.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Child }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "girl", scope = Person.class)
    public JAXBElement<Child> createPersonGirl(Child value) {
        // The scope Person.class limits the girl name to Person content, so a girl element
        // anywhere else is not matched by this declaration. The value is a Child in both cases, so
        // the QName is the only thing that makes this a girl entry rather than a boy entry.
        return new JAXBElement<Child>(_PersonGirl_QNAME, Child.class, Person.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Child }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "boy", scope = Person.class)
    public JAXBElement<Child> createPersonBoy(Child value) {
        // Same as createPersonGirl but tagged boy. Person.boyOrGirl keeps both kinds in one list
        // and tells them apart by the name of each element.
        return new JAXBElement<Child>(_PersonBoy_QNAME, Child.class, Person.class, value);
    }

}
