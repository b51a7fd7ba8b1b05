/*
 * Builds a dependency graph of lc5 providers once, in the constructor, and then serves products
 * from that graph through the ch2 accessor methods. Most providers come from the au1 and qv1
 * instances or are new objects that take earlier providers as arguments. Many are passed through
 * xb5.b, and groups are collected into contribution sets with jc5 builders. Each stored provider
 * object is handed to every consumer built after it, so consumers share one instance. Each
 * accessor calls zzb() on stored providers and casts the results, and f(), g() and i() combine
 * several of these results into a new object.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Component that builds and holds the scoped providers and exposes them through the {@link ch2} accessors.
 */
public final class AppComponent5 extends ch2 {

    public final AppComponent5 self = this;
    public final au1 app;
    public final qv1 appModule;
    /**
     * Created here, not passed in; the same instance goes to sessionCoordinator, configHolder and
     * dataProvider, so all three share it.
     */
    public final c62 cache;
    /**
     * Created here and handed only to registryEvents, together with signals.
     */
    public final tr2 registry;
    public final e42 lifecycle;
    public final gh2 module;
    /**
     * Created here and used only as the first argument of sessionStoreProvider.
     */
    public final a62 store;
    /**
     * Created here and used only as the first argument of sessionStore.
     */
    public final c82 tokenStore;
    /**
     * Built straight from the e42 without xb5.b, and passed to more later providers than any other
     * field.
     */
    public final lc5 lifecycleProvider;
    public final lc5 sessionSource;
    public final lc5 sessionCoordinator;
    public final lc5 keyProvider;
    public final lc5 gatewayProvider;
    public final lc5 clientProvider;
    public final lc5 authProvider;
    public final lc5 tokenProvider;
    public final lc5 authManager;
    public final lc5 eventProcessor;
    public final lc5 moduleProvider;
    public final lc5 signals;
    public final lc5 registryEvents;
    public final lc5 eventHandlers;
    public final lc5 networkClient;
    public final lc5 clock;
    public final lc5 scheduler;
    public final lc5 lifecycleTracker;
    public final lc5 lifecycleObserver;
    public final lc5 configProvider;
    public final lc5 idGenerator;
    public final lc5 contextProvider;
    public final lc5 preferenceProvider;
    public final lc5 moduleHelper;
    public final lc5 repositoryProvider;
    public final lc5 repositoryHolder;
    public final lc5 networkProvider;
    public final lc5 networkHolder;
    public final lc5 eventQueueProvider;
    public final lc5 settingsProvider;
    public final lc5 sessionProvider;
    public final lc5 clockProvider;
    public final lc5 timerProvider;
    public final lc5 sourceSet;
    public final lc5 sourceProvider;
    public final lc5 sourceHolder;
    public final lc5 tokenHolder;
    public final lc5 keyHolder;
    public final lc5 channelProvider;
    public final lc5 channelModule;
    public final lc5 handlers;
    public final lc5 eventQueue;
    public final lc5 lifecycleAdapter;
    public final lc5 sessionManagerProvider;
    public final lc5 sessionModule;
    public final lc5 authModule;
    public final lc5 cacheModule;
    public final lc5 preferencesProvider;
    public final lc5 preferencesModule;
    public final lc5 pageProvider;
    public final lc5 tokenBundleProvider;
    public final lc5 cacheProvider;
    public final lc5 storeProvider;
    public final lc5 storeHolder;
    public final lc5 authenticationProvider;
    public final lc5 authenticationModule;
    public final lc5 preferencesSet;
    public final lc5 preferencesHolder;
    public final lc5 settingsHolder;
    public final lc5 settingsSource;
    public final lc5 settingsAdapter;
    public final lc5 settingsManager;
    public final lc5 tokenBundle;
    public final lc5 tokenProviderAdapter;
    public final lc5 tokenBundleFactory;
    public final lc5 configHolder;
    public final lc5 repositoryConfig;
    public final lc5 repositorySet;
    public final lc5 repositoryModule;
    public final lc5 loggerSet;
    public final lc5 loggerProvider;
    public final lc5 loggerModule;
    public final lc5 dataProvider;
    public final lc5 dataSet;
    public final lc5 dataModule;
    public final lc5 trackingSet;
    public final lc5 trackingProvider;
    public final lc5 trackingModule;
    public final lc5 workerAdapter;
    public final lc5 timerAdapter;
    public final lc5 workerModule;
    public final lc5 cookieProvider;
    public final lc5 cookieSet;
    public final lc5 cookieModule;
    public final lc5 timerModule;
    public final lc5 sessionTimer;
    public final lc5 timerBinding;
    public final lc5 feed;
    public final lc5 feedBinding;
    public final lc5 feedSet;
    public final lc5 eventSource;
    public final lc5 eventTracker;
    public final lc5 trackingAdapterSet;
    public final lc5 eventReporter;
    public final lc5 eventAdapter;
    public final lc5 clockAdapter;
    public final lc5 feedAdapter;
    public final lc5 clockSet;
    public final lc5 workerPool;
    public final lc5 workerProvider;
    public final lc5 cookieHandler;
    public final lc5 sessionBinding;
    public final lc5 sessionSourceSet;
    public final lc5 sessionFactory;
    public final lc5 sessionStore;
    public final lc5 sessionStoreProvider;
    public final lc5 endpointAdapter;
    public final lc5 endpointSet;
    public final lc5 endpointProvider;
    public final lc5 feedModule;

    /**
     * Statements run in dependency order: each provider is assigned before any later constructor
     * call that takes it. Reading this.x before its assignment compiles but yields null, so moving
     * a line above the provider it consumes breaks wiring silently. The options argument is never
     * read.
     */
    public AppComponent5(au1 app, qv1 appModule, e42 lifecycle, gh2 module, lv1 options) {
        this.app = app;
        this.appModule = appModule;
        this.cache = new c62();
        this.registry = new tr2();
        this.lifecycle = lifecycle;
        this.module = module;
        this.store = new a62();
        this.tokenStore = new c82();
        this.lifecycleProvider = new f42(lifecycle);
        // qv1.h(appModule) is called again further down for each new consumer rather than reusing
        // this local.
        lc5 containerProvider = qv1.h(appModule);
        lc5 appProvider = au1.K0(app);
        // sessionSource is shared by sessionCoordinator and configHolder, which also share cache,
        // so the two are built from identical inputs.
        this.sessionSource = xb5.b(new h72(containerProvider, lifecycleProvider, appProvider));
        this.sessionCoordinator = xb5.b(new r62(cache, sessionSource));
        lc5 keyFactoryProvider = au1.e0(app);
        this.keyProvider = xb5.b(new k02(keyFactoryProvider));
        this.gatewayProvider = xb5.b(new r02(lifecycleProvider));
        lc5 clientFactoryProvider = au1.h0(app);
        ji2 clientDefaults = ji2.a();
        this.clientProvider = xb5.b(new j02(clientFactoryProvider, gatewayProvider, clientDefaults));
        lc5 authFactoryProvider = au1.y0(app);
        this.authProvider = xb5.b(new c02(authFactoryProvider, clientProvider));
        rz3 tokenDefaults = rz3.a();
        this.tokenProvider = xb5.b(new h02(clientProvider, keyProvider, tokenDefaults));
        lc5 sessionFactoryProvider = au1.P(app);
        lc5 tokenFactoryProvider = au1.x0(app);
        // authManager is reused by eventProcessor, keyHolder, dataModule, cookieHandler and
        // feedModule, so it must exist before all five.
        this.authManager = xb5.b(new g02(keyProvider, authProvider, sessionFactoryProvider, tokenProvider, tokenFactoryProvider));
        tz3 policy = tz3.a();
        this.eventProcessor = xb5.b(new l02(authManager, policy, gatewayProvider));
        this.moduleProvider = new yh2(module);
        this.signals = new sr2(moduleProvider);
        this.registryEvents = new ur2(registry, signals);
        // In every jc5 builder in this constructor, the first argument equals the number of b
        // calls and the second the number of a calls. Here that is 2 b calls (sessionCoordinator,
        // registryEvents) and 3 a calls (the two qv1 results and eventProcessor). Keep that
        // pairing when adding or removing a contribution.
        ic5 contributions = jc5.a(2, 3);
        contributions.a(qv1.F(appModule));
        contributions.a(qv1.Q(appModule));
        contributions.b(sessionCoordinator);
        contributions.a(eventProcessor);
        contributions.b(registryEvents);
        this.eventHandlers = contributions.c();
        // networkClient is the one provider built on eventHandlers; c(), i() and eventAdapter all
        // read this same instance.
        this.networkClient = xb5.b(new i92(eventHandlers));
        // clock is shared by seven later providers (scheduler, clockProvider, timerProvider,
        // storeProvider, tokenBundle, dataSet, timerModule), each paired with its own au1.P(app)
        // result, and i() reads it directly.
        this.clock = xb5.b(vc2.a());
        lc5 schedulerFactoryProvider = au1.P(app);
        this.scheduler = xb5.b(new e62(clock, schedulerFactoryProvider));
        this.lifecycleTracker = new i42(lifecycle);
        this.lifecycleObserver = new h42(lifecycle);
        lc5 configFactoryProvider = au1.y0(app);
        this.configProvider = xb5.b(new w63(configFactoryProvider));
        this.idGenerator = xb5.b(qr2.a());
        lc5 contextFactoryProvider = au1.y0(app);
        lc5 contextSourceProvider = au1.H(app);
        lc5 preferenceSourceProvider = au1.F0(app);
        lc5 preferenceFactoryProvider = au1.c0(app);
        // contextProvider depends on configProvider and idGenerator, and must precede
        // preferenceProvider, which takes it. feedModule later receives contextProvider and
        // idGenerator again.
        this.contextProvider = xb5.b(new iz1(contextFactoryProvider, contextSourceProvider, configProvider, idGenerator, tz3.a(), preferenceSourceProvider, preferenceFactoryProvider));
        lc5 repositoryFactoryProvider = au1.p0(app);
        lc5 moduleContainerProvider = qv1.N(appModule);
        // These locals alias fields under other names: keyFactory is gatewayProvider, and
        // trackingProviderLocal is lifecycleTracker. Later constructors receive these aliases, not
        // differently built objects.
        lc5 keyFactory = gatewayProvider;
        lc5 trackingProviderLocal = lifecycleTracker;
        lc5 schedulerLocal = scheduler;
        lc5 moduleProviderLocal = moduleProvider;
        this.preferenceProvider = xb5.b(new dx3(repositoryFactoryProvider, au1.l0(app), lifecycleProvider, lifecycleObserver, contextProvider, moduleContainerProvider));
        this.moduleHelper = new xh2(module);
        lc5 repositoryFactoryProvider2 = au1.y0(app);
        lc5 settingsFactoryProvider = au1.P(app);
        lc5 storeFactoryProvider = au1.c0(app);
        lc5 appModuleProvider = qv1.O(appModule);
        lc5 networkFactoryProvider = au1.A0(app);
        lc5 sessionContainerProvider = qv1.u(appModule);
        lc5 authManagerLocal = authManager;
        // repositoryProvider takes fifteen inputs, calling qv1.N(appModule) twice, once through
        // the local and once inline. Five wrappers are built on it: repositoryHolder, tokenHolder,
        // authenticationModule, repositoryConfig and sessionTimer.
        this.repositoryProvider = xb5.b(new vz1(repositoryFactoryProvider2, tz3.a(), settingsFactoryProvider, storeFactoryProvider, trackingProviderLocal, lifecycleProvider, qv1.y(appModule), preferenceProvider, moduleHelper, moduleProviderLocal, au1.B0(app), appModuleProvider, networkFactoryProvider, qv1.N(appModule), sessionContainerProvider));
        // repositoryHolder is created directly, not through xb5.b, and enters the cache
        // contribution set through repositoryHolderLocal.
        this.repositoryHolder = new n52(repositoryProvider, tz3.a());
        lc5 networkSourceFactory = au1.k0(app);
        this.networkProvider = xb5.b(new kz1(lifecycleProvider, networkSourceFactory));
        this.networkHolder = new y62(networkProvider, tz3.a());
        lc5 eventFactoryProvider = au1.y0(app);
        lc5 eventSourceProvider = au1.Y(app);
        lc5 eventAdapterProvider = au1.U(app);
        lc5 eventRepositoryProvider = au1.p0(app);
        lc5 networkHolderLocal = networkHolder;
        lc5 repositoryHolderLocal = repositoryHolder;
        // eventQueueProvider, paired with a fresh tz3.a() and settingsProvider, feeds four
        // providers: sessionProvider, cacheProvider, workerModule and eventTracker.
        this.eventQueueProvider = xb5.b(new pt2(eventFactoryProvider, eventSourceProvider, eventAdapterProvider, trackingProviderLocal, lifecycleProvider, eventRepositoryProvider));
        lc5 settingsSourceProvider = au1.Y(app);
        lc5 settingsRepositoryProvider = au1.p0(app);
        lc5 settingsStoreProvider = au1.G0(app);
        lc5 settingsContainerProvider = qv1.v(appModule);
        lc5 eventQueueProviderLocal = eventQueueProvider;
        lc5 repositoryProviderLocal = repositoryProvider;
        this.settingsProvider = xb5.b(new s33(au1.y0(app), settingsSourceProvider, trackingProviderLocal, lifecycleProvider, settingsRepositoryProvider, settingsStoreProvider, settingsContainerProvider));
        this.sessionProvider = xb5.b(new p62(eventQueueProviderLocal, tz3.a(), settingsProvider));
        lc5 clockFactoryProvider = au1.P(app);
        this.clockProvider = xb5.b(new h62(clock, clockFactoryProvider));
        lc5 timerFactoryProvider = au1.P(app);
        this.timerProvider = xb5.b(new l62(clock, timerFactoryProvider));
        // A 1,1 builder: one a call for the qv1.o contribution and one b call for timerProvider.
        ic5 sourceContributions = jc5.a(1, 1);
        sourceContributions.a(qv1.o(appModule));
        sourceContributions.b(timerProvider);
        this.sourceSet = sourceContributions.c();
        this.sourceProvider = xb5.b(new ta2(sourceSet, lifecycleProvider));
        this.sourceHolder = new l42(sourceProvider, tz3.a());
        this.tokenHolder = new p52(repositoryProviderLocal, tz3.a());
        // keyFactory here is gatewayProvider under another name.
        this.keyHolder = xb5.b(new i02(authManagerLocal, tz3.a(), keyFactory));
        lc5 channelFactoryProvider = au1.y0(app);
        lc5 channelClientProvider = au1.h0(app);
        hi2 channelDefaults = hi2.a();
        this.channelProvider = xb5.b(new oi2(channelFactoryProvider, moduleProviderLocal, lifecycleProvider, channelClientProvider, channelDefaults));
        this.channelModule = new nh2(module, channelProvider);
        // Ten contributions, 7 through b and 3 through a, which match the builder arguments. The
        // resulting set feeds eventQueue, which b() returns and sessionManagerProvider consumes.
        ic5 handlerContributions = jc5.a(7, 3);
        handlerContributions.b(qv1.L(appModule));
        handlerContributions.b(qv1.f(appModule));
        handlerContributions.a(qv1.I(appModule));
        handlerContributions.a(qv1.l(appModule));
        handlerContributions.b(sessionProvider);
        handlerContributions.b(clockProvider);
        handlerContributions.b(sourceHolder);
        handlerContributions.b(tokenHolder);
        handlerContributions.a(keyHolder);
        handlerContributions.b(channelModule);
        this.handlers = handlerContributions.c();
        this.eventQueue = xb5.b(new b92(handlers));
        this.lifecycleAdapter = new g42(lifecycle);
        au1 appInstance = this.app;
        lc5 channelProviderLocal = channelProvider;
        // sessionManagerProvider is consumed by sessionModule, cookieProvider, timerBinding and
        // sessionBinding, and is read in i(), often through locals with other names.
        this.sessionManagerProvider = xb5.b(new e72(eventQueue, lifecycleProvider, au1.c0(appInstance), tz3.a(), lifecycleAdapter));
        this.sessionModule = new rh2(module, sessionManagerProvider);
        lc5 authRepositoryProvider = qv1.w(this.appModule);
        this.authModule = new th2(module, au1.y0(appInstance), authRepositoryProvider);
        this.cacheModule = new kh2(module);
        lc5 preferencesFactoryProvider = au1.y0(appInstance);
        lc5 preferencesSourceProvider = au1.d0(appInstance);
        hi2 preferencesDefaults = hi2.a();
        // preferencesProvider combines the gh2-bound authModule and cacheModule, and i() later
        // passes its product through gh2.i.
        this.preferencesProvider = xb5.b(new si2(authModule, preferencesFactoryProvider, preferencesSourceProvider, cacheModule, preferencesDefaults));
        this.preferencesModule = new uh2(module, preferencesProvider, tz3.a());
        // Nine contributions, 6 through b and 3 through a. The set is stored as pageProvider and
        // read only by tokenBundleProvider.
        ic5 cacheContributions = jc5.a(6, 3);
        cacheContributions.b(qv1.K(this.appModule));
        cacheContributions.a(qv1.E(this.appModule));
        cacheContributions.a(qv1.m(this.appModule));
        cacheContributions.b(qv1.P(this.appModule));
        cacheContributions.b(schedulerLocal);
        cacheContributions.b(repositoryHolderLocal);
        cacheContributions.b(networkHolderLocal);
        cacheContributions.a(sessionModule);
        cacheContributions.b(preferencesModule);
        this.pageProvider = cacheContributions.c();
        // tokenBundleProvider is shared by loggerModule, feedModule and the f() and g() accessors.
        this.tokenBundleProvider = xb5.b(new q92(pageProvider));
        this.cacheProvider = xb5.b(new o62(eventQueueProviderLocal, tz3.a(), settingsProvider));
        this.storeProvider = xb5.b(new d62(clock, au1.P(this.app)));
        lc5 storeSourceProvider = au1.I(this.app);
        lc5 storeRepositoryProvider = qv1.w(this.appModule);
        this.storeHolder = xb5.b(new s52(storeSourceProvider, storeRepositoryProvider));
        this.authenticationProvider = xb5.b(new m62(storeHolder, tz3.a()));
        this.authenticationModule = new m52(repositoryProviderLocal, tz3.a());
        // Eight contributions, 5 through b and 3 through a. The set feeds preferencesHolder, which
        // a(), f(), g() and feedModule read.
        ic5 authContributions = jc5.a(5, 3);
        authContributions.b(qv1.J(this.appModule));
        authContributions.b(qv1.e(this.appModule));
        authContributions.a(qv1.H(this.appModule));
        authContributions.a(qv1.j(this.appModule));
        authContributions.b(cacheProvider);
        authContributions.b(storeProvider);
        authContributions.a(authenticationProvider);
        authContributions.b(authenticationModule);
        this.preferencesSet = authContributions.c();
        this.preferencesHolder = xb5.b(new g82(preferencesSet));
        this.settingsHolder = xb5.b(new ng2(lifecycleProvider, au1.l0(this.app)));
        this.settingsSource = new l52(settingsHolder, tz3.a());
        ic5 settingsContributions = jc5.a(1, 1);
        settingsContributions.a(qv1.t(this.appModule));
        settingsContributions.b(settingsSource);
        this.settingsAdapter = settingsContributions.c();
        // settingsManager is built on settingsAdapter and is what e() returns.
        this.settingsManager = xb5.b(new lg2(settingsAdapter));
        this.tokenBundle = xb5.b(new q62(clock, au1.P(this.app)));
        ic5 tokenContributions = jc5.a(1, 1);
        tokenContributions.a(qv1.p(this.appModule));
        tokenContributions.b(tokenBundle);
        this.tokenProviderAdapter = tokenContributions.c();
        lc5 tokenBundleFactoryLocal;
        // The chained assignment stores the provider in both the field and a local; the local is
        // what feedModule receives.
        this.tokenBundleFactory = tokenBundleFactoryLocal = xb5.b(new hg2(tokenProviderAdapter));
        this.configHolder = xb5.b(new s62(cache, sessionSource));
        this.repositoryConfig = new q52(repositoryProviderLocal, tz3.a());
        this.repositorySet = new oh2(module, channelProviderLocal);
        lc5 appModuleContainer = qv1.h(this.appModule);
        lc5 appModuleRepository = qv1.w(this.appModule);
        // sessionAppProvider is sessionManagerProvider under another name; it reaches
        // cookieProvider and timerBinding through cookieSessionProvider.
        lc5 sessionAppProvider = this.sessionManagerProvider;
        this.repositoryModule = new mh2(module, appModuleContainer, au1.h0(this.app), lifecycleProvider, appModuleRepository);
        // Twelve contributions, 8 through b and 4 through a. The set feeds loggerProvider, whose
        // product f(), g() and i() read.
        ic5 serviceContributions = jc5.a(8, 4);
        serviceContributions.b(qv1.M(this.appModule));
        serviceContributions.a(qv1.T(this.appModule));
        serviceContributions.b(qv1.g(this.appModule));
        serviceContributions.b(qv1.i(this.appModule));
        serviceContributions.a(qv1.G(this.appModule));
        serviceContributions.a(qv1.n(this.appModule));
        serviceContributions.a(qv1.R(this.appModule));
        serviceContributions.b(qv1.r(this.appModule));
        serviceContributions.b(configHolder);
        serviceContributions.b(repositoryConfig);
        serviceContributions.b(repositorySet);
        serviceContributions.b(repositoryModule);
        this.loggerSet = serviceContributions.c();
        this.loggerProvider = xb5.b(new v92(loggerSet));
        // loggerModule is built on tokenBundleProvider, not on loggerSet. dataProvider takes it,
        // and i() reads it.
        this.loggerModule = xb5.b(new k42(tokenBundleProvider));
        this.dataProvider = new k62(cache, loggerModule);
        this.dataSet = xb5.b(new j62(clock, au1.P(this.app)));
        this.dataModule = xb5.b(new n02(this.authManager, tz3.a(), this.gatewayProvider));
        this.trackingSet = new ph2(module, channelProviderLocal);
        ic5 trackingContributions = jc5.a(3, 2);
        trackingContributions.a(qv1.S(this.appModule));
        trackingContributions.b(dataProvider);
        trackingContributions.b(dataSet);
        trackingContributions.a(dataModule);
        trackingContributions.b(trackingSet);
        this.trackingProvider = trackingContributions.c();
        lc5 trackingModuleLocal;
        this.trackingModule = trackingModuleLocal = xb5.b(new qa2(trackingProvider));
        // A 0,1 builder with a single a call. The set reaches f() and g() through timerAdapter.
        ic5 timerContributions = jc5.a(0, 1);
        timerContributions.a(qv1.x(this.appModule));
        this.workerAdapter = timerContributions.c();
        this.timerAdapter = xb5.b(new zg2(workerAdapter));
        this.workerModule = xb5.b(new n62(eventQueueProvider, tz3.a(), settingsProvider));
        lc5 cookieSessionProvider;
        // The assignment inside the argument sets cookieSessionProvider, which timerBinding reuses
        // below.
        this.cookieProvider = new lh2(module, cookieSessionProvider = sessionAppProvider);
        ic5 cookieContributions = jc5.a(1, 1);
        cookieContributions.b(workerModule);
        cookieContributions.a(cookieProvider);
        this.cookieSet = cookieContributions.c();
        this.cookieModule = xb5.b(new ed2(cookieSet));
        this.timerModule = xb5.b(new g62(clock, au1.P(this.app)));
        this.sessionTimer = new o52(repositoryProvider, tz3.a());
        this.timerBinding = new hh2(module, cookieSessionProvider);
        lc5 feedFactoryProvider = au1.y0(this.app);
        lc5 feedContainerProvider = qv1.N(this.appModule);
        this.feed = xb5.b(new a24(feedFactoryProvider, feedContainerProvider));
        this.feedBinding = new ih2(module, feed);
        ic5 feedContributions = jc5.a(3, 2);
        feedContributions.a(qv1.k(this.appModule));
        feedContributions.b(timerModule);
        feedContributions.b(sessionTimer);
        feedContributions.a(timerBinding);
        feedContributions.b(feedBinding);
        this.feedSet = feedContributions.c();
        this.eventSource = new v82(feedSet);
        this.eventTracker = xb5.b(new f62(eventQueueProvider, tz3.a(), settingsProvider));
        // A 1,0 builder holding only eventTracker through b.
        ic5 trackingAdapterContributions = jc5.a(1, 0);
        trackingAdapterContributions.b(eventTracker);
        this.trackingAdapterSet = trackingAdapterContributions.c();
        lc5 reporterFactoryProvider = au1.c0(this.app);
        // eventReporter joins the feedSet chain, through eventSource, with trackingAdapterSet. Its
        // product is passed by f(), g() and i().
        this.eventReporter = xb5.b(new x82(eventSource, trackingAdapterSet, tz3.a(), reporterFactoryProvider));
        // eventAdapter wraps networkClient, the same instance that c() returns.
        this.eventAdapter = xb5.b(new qi2(networkClient));
        this.clockAdapter = new vh2(eventAdapter);
        this.feedAdapter = new jh2(module, feed);
        ic5 clockContributions = jc5.a(1, 1);
        clockContributions.a(clockAdapter);
        clockContributions.b(feedAdapter);
        this.clockSet = clockContributions.c();
        this.workerPool = xb5.b(new yf2(clockSet));
        // workerProvider depends on trackingModule and workerPool, so both are built first; j()
        // returns its product.
        this.workerProvider = xb5.b(new bi2(trackingModule, workerPool));
        this.cookieHandler = xb5.b(new m02(this.authManager, tz3.a(), this.gatewayProvider));
        this.sessionBinding = new sh2(module, this.sessionManagerProvider);
        // A 0,3 builder whose three contributions all go through a.
        ic5 sessionSourceSetContributions = jc5.a(0, 3);
        sessionSourceSetContributions.a(qv1.s(this.appModule));
        sessionSourceSetContributions.a(cookieHandler);
        sessionSourceSetContributions.a(this.sessionBinding);
        this.sessionSourceSet = sessionSourceSetContributions.c();
        lc5 appModuleContainer3 = qv1.h(this.appModule);
        lc5 lifecycleProviderLocal = this.lifecycleProvider;
        lc5 sessionFactoryLocal;
        // Stored in both the field and a local; the local is passed to feedModule.
        this.sessionFactory = sessionFactoryLocal = xb5.b(new cg2(appModuleContainer3, this.sessionSourceSet, lifecycleProviderLocal));
        lc5 appModuleContainer5 = qv1.h(this.appModule);
        lc5 clientFactory2 = au1.h0(this.app);
        lc5 trackingFactory2 = au1.b0(this.app);
        lc5 sessionStoreLocal;
        this.sessionStore = sessionStoreLocal = xb5.b(new d82(tokenStore, appModuleContainer5, clientFactory2, lifecycleProviderLocal, trackingFactory2));
        lc5 appModuleContainer6 = qv1.h(this.appModule);
        lc5 sessionStoreProviderLocal;
        // sessionStoreProvider takes store and the just-built sessionStore, so it must follow it.
        this.sessionStoreProvider = sessionStoreProviderLocal = xb5.b(new b62(store, appModuleContainer6, sessionStore));
        this.endpointAdapter = new wh2(module, au1.P(this.app));
        ic5 endpointContributions = jc5.a(1, 1);
        endpointContributions.a(qv1.U(this.appModule));
        endpointContributions.b(endpointAdapter);
        this.endpointSet = endpointContributions.c();
        lc5 endpointProviderLocal;
        this.endpointProvider = endpointProviderLocal = xb5.b(new yc2(endpointSet));
        // feedModule is built last because its nineteen arguments draw on providers from across
        // the constructor, including preferencesHolder, trackingModule, sessionFactory,
        // authManager, both session store providers, endpointProvider and tokenBundleFactory. k()
        // returns its product.
        lc5 appModuleContainer7 = qv1.C(this.appModule);
        this.feedModule = xb5.b(new jr2(preferencesHolder, tokenBundleProvider, appModuleContainer7, trackingModuleLocal, qv1.D(this.appModule), au1.P(this.app), sessionFactoryLocal, this.authManager, sessionStoreProviderLocal, sessionStoreLocal, au1.B0(this.app), endpointProviderLocal, au1.p0(this.app), au1.l0(this.app), au1.U(this.app), au1.G0(this.app),
                tokenBundleFactoryLocal, contextProvider, idGenerator));
    }

    /**
     * Returns the product of preferencesHolder, built on the eight-entry auth contribution set.
     */
    @Override
    public final f82 a() {
        return (f82) preferencesHolder.zzb();
    }

    /**
     * Returns the product of eventQueue, built on the ten-entry handler set.
     */
    @Override
    public final a92 b() {
        return (a92) eventQueue.zzb();
    }

    @Override
    public final h92 c() {
        return (h92) networkClient.zzb();
    }

    /**
     * Returns the product of settingsManager, built on settingsAdapter.
     */
    @Override
    public final kg2 e() {
        return (kg2) settingsManager.zzb();
    }

    /**
     * Builds an mc3 from ten provider products. g() passes the same ten, in the same order, to
     * sc3, so the two argument lists match entry for entry.
     */
    @Override
    public final mc3 f() {
        lc5 preferencesHolder = this.preferencesHolder;
        // qv1.D(appModule) is called fresh here, not held in a field.
        return new mc3((f82) preferencesHolder.zzb(), (gg2) tokenBundleFactory.zzb(), (a92) eventQueue.zzb(), (p92) tokenBundleProvider.zzb(), (u92) loggerProvider.zzb(),
                (hd2) qv1.D(appModule).zzb(), (pa2) trackingModule.zzb(), (yg2) timerAdapter.zzb(), (dd2) cookieModule.zzb(), (u82) eventReporter.zzb());
    }

    @Override
    public final sc3 g() {
        lc5 preferencesHolder = this.preferencesHolder;
        return new sc3((f82) preferencesHolder.zzb(), (gg2) tokenBundleFactory.zzb(), (a92) eventQueue.zzb(), (p92) tokenBundleProvider.zzb(), (u92) loggerProvider.zzb(),
                (hd2) qv1.D(appModule).zzb(), (pa2) trackingModule.zzb(), (yg2) timerAdapter.zzb(), (dd2) cookieModule.zzb(), (u82) eventReporter.zzb());
    }

    /**
     * Returns the product of trackingModule, the same provider that workerProvider and feedModule
     * were built with.
     */
    @Override
    public final pa2 h() {
        return (pa2) trackingModule.zzb();
    }

    /**
     * Builds an n32 from lifecycle values and provider products, then two df4 sets, and hands
     * everything to zh2.a. lifecycle.a() is called twice: once for scheduler and once for the
     * value passed to a82.
     */
    @Override
    public final bh2 i() {
        jw3 sessionId = lifecycle.c();
        gc5.b(sessionId);
        vv3 scheduler = lifecycle.a();
        gc5.b(scheduler);
        h92 source = (h92) networkClient.zzb();
        u92 policy = (u92) loggerProvider.zzb();
        ht3 workerFactory = qv1.A(this.appModule).b();
        vv3 value = lifecycle.a();
        gc5.b(value);
        String crypto = lifecycle.d();
        e73 provider = (e73) qv1.V(this.appModule).zzb();
        zv3 relay = lifecycle.b();
        String trace = (String) qv1.q(this.appModule).zzb();
        a82 request = new a82(value, crypto, provider, relay, trace);
        tc2 storageDir = (tc2) clock.zzb();
        // The size passed to df4.o matches the number of h and g calls that follow: 2 here (one h,
        // one g), and 3 for sys1 below (one h, two g).
        cf4 sys2 = df4.o(2);
        sys2.h(re2.a(qv1.A(this.appModule)));
        sys2.g(qv1.B(this.appModule));
        z92 predicate = aa2.b(sys2.i());
        n32 sessionConfig = new n32(sessionId, scheduler, source, policy, workerFactory, request, storageDir, predicate);
        Context other = (Context) qv1.h(this.appModule).zzb();
        // Despite its name, this local holds sessionManagerProvider; its d72 product is what
        // module.g receives.
        lc5 sessionStoreProviderLocal = this.sessionManagerProvider;
        gq1 moduleSet = this.module.c();
        cf4 sys1 = df4.o(3);
        d72 sourcePool = (d72) sessionStoreProviderLocal.zzb();
        Set builder = this.module.g(sourcePool);
        gc5.b(builder);
        sys1.h(builder);
        sys1.g(gh2.i((ri2) preferencesProvider.zzb()));
        sys1.g(gh2.h((z14) feed.zzb()));
        df4 discovery = sys1.i();
        pf2 callback = new pf2(discovery);
        lc5 loggerModuleLocal = loggerModule;
        // zh2.a receives nine inputs, including loggerModule and eventReporter products and two
        // au1 values.
        return zh2.a(sessionConfig, other, moduleSet, callback, this.module.e(), (j42) loggerModuleLocal.zzb(), (p64) au1.Z(app).zzb(), (u82) eventReporter.zzb(), au1.E(app));
    }

    /**
     * Returns the product of workerProvider, built on trackingModule and workerPool.
     */
    @Override
    public final ai2 j() {
        return (ai2) workerProvider.zzb();
    }

    /**
     * Returns the product of feedModule, the last provider the constructor builds.
     */
    @Override
    public final hr2 k() {
        return (hr2) feedModule.zzb();
    }
}
