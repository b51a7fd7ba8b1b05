/*
 * Builds the object graph for one ad component and hands out its parts. The constructor turns four
 * supplied modules and four newly created ones into a chain of provider fields, each made from
 * fields assigned above it. Some providers are wrapped with SingletonCache.provider and others are
 * plain factories. ProviderSet builders merge single and collection contributors into sets that
 * feed group providers such as the handler, interceptor and renderer ones. One cycle, around
 * sessionSet and the session router output, is closed through a DelegatingProvider. The pipelines,
 * the session router output and the event set are assembled on each call from current provider
 * values.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcaz;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Implements the AdComponent accessors by reading from the provider fields below. Every field is
 * final and is assigned once, in the constructor.
 */
public final class AdComponentImpl extends AdComponent {
    public final AdComponentImpl self = this;
    /**
     * appModule, contextModule, networkModule and adConfig come from the constructor arguments.
     * The static helpers on AppModule and ContextModule take them as inputs, while networkModule
     * and adConfig are also called directly by the accessors.
     */
    public final AppModule appModule;
    public final ContextModule contextModule;
    public final UrlCacheModule urlCache;
    public final SignalBusModule signalBus;
    public final AdConfigModule adConfig;
    public final NetworkModule networkModule;
    public final SessionStoreModule sessionStore;
    public final LogCollectorModule logCollector;
    /**
     * A plain factory over networkModule, not wrapped in SingletonCache. It is the most widely
     * shared input here, passed into sixteen factories in the constructor.
     */
    public final Provider clientFactory;
    public final Provider stateProvider;
    public final Provider pageLoaderProvider;
    public final Provider appVersionProvider;
    public final Provider configProvider;
    public final Provider sessionProvider;
    public final Provider tokenProvider;
    public final Provider cacheProvider;
    public final Provider webViewProvider;
    public final Provider deviceProvider;
    public final Provider bridgeFactory;
    public final Provider signalAdapter;
    public final Provider signalRouter;
    /**
     * The merged set of signal contributors from which eventProvider is built.
     */
    public final Provider providerSet;
    public final Provider eventProvider;
    public final Provider executorProvider;
    public final Provider pingProvider;
    public final Provider timerFactory;
    public final Provider clockFactory;
    public final Provider clockProvider;
    public final Provider dataProvider;
    public final Provider requestBuilder;
    public final Provider urlBuilderProvider;
    public final Provider measurementFactory;
    public final Provider assemblyProvider;
    public final Provider serviceGate;
    public final Provider metaProvider;
    public final Provider dispatcher;
    public final Provider interceptorSet;
    public final Provider interceptorProvider;
    public final Provider inputProvider;
    public final Provider outputProvider;
    public final Provider workerProvider;
    public final Provider reporterProvider;
    public final Provider reportSource;
    public final Provider sinkGate;
    public final Provider handlerHolder;
    public final Provider handlerSet;
    public final Provider handlerProvider;
    public final Provider connectionProvider;
    public final Provider displayProvider;
    public final Provider viewProvider;
    public final Provider tokenSource;
    public final Provider listenerHolder;
    public final Provider bootstrapSet;
    public final Provider bootstrapProvider;
    public final Provider tokenFactory;
    public final Provider adLoaderProvider;
    public final Provider nativeAdProvider;
    public final Provider renderSet;
    public final Provider rendererProvider;
    public final Provider scriptProvider;
    public final Provider loaderHolder;
    public final Provider loaderSet;
    public final Provider loaderFactory;
    public final Provider splashFactory;
    public final Provider splashSet;
    public final Provider splashHolder;
    public final Provider splashProvider;
    public final Provider splashBridge;
    public final Provider layoutSet;
    public final Provider layoutProvider;
    public final Provider fetchProvider;
    public final Provider fetchSet;
    public final Provider sdkProvider;
    public final Provider sdkHolder;
    public final Provider sdkTokenProvider;
    public final Provider scriptSet;
    public final Provider scriptHolder;
    public final Provider kitSet;
    public final Provider kitProvider;
    public final Provider loggerProvider;
    public final Provider kitTokenProvider;
    public final Provider loggerSet;
    public final Provider loggerHolder;
    public final Provider cookieFactory;
    public final Provider cookieSet;
    public final Provider cookieProvider;
    public final Provider cookieTokenProvider;
    public final Provider cookieSourceSet;
    public final Provider cookieSourceProvider;
    public final Provider bannerProvider;
    public final Provider certificateProvider;
    public final Provider certificateFactory;
    public final Provider certificateHolder;
    public final Provider certificateSet;
    public final Provider certificateTokenProvider;
    public final Provider measurementSetHolder;
    public final Provider certificateSource;
    public final Provider sdkSet;
    public final Provider sdkSourceProvider;
    public final Provider sessionRouter;
    public final Provider handlerRouter;
    public final Provider sessionHolder;
    /**
     * Holds a DelegatingProvider rather than a factory because it sits in a construction cycle
     * with sessionRouterOut and bridgeSetOut.
     */
    public final Provider sessionSet;
    public final Provider sessionRouterOut;
    public final Provider bridgeSetOut;
    public final Provider sessionSource;
    public final Provider appEventSource;
    public final Provider appEventCache;
    public final Provider appEventListener;
    public final Provider webViewListener;
    public final Provider listenerSet;
    public final Provider listenerDispatcherProvider;
    public final Provider logProvider;
    public final Provider sessionLogProvider;
    public final Provider adConfigListener;
    public final Provider configListenerSet;
    public final Provider configListenerProvider;
    public final Provider coordinatorProvider;

    /**
     * Wires the whole graph eagerly, and statement order is dependency order. Each factory
     * receives fields that are already assigned, and reading a blank final field through this
     * before its assignment does not compile, so a line cannot move above any of its inputs. The
     * only way around that is the DelegatingProvider used for sessionSet.
     */
    public AdComponentImpl(AppModule appModule, ContextModule contextModule, NetworkModule networkModule, AdConfigModule adConfig, ComponentBuilder componentBuilder) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        // These four are created here rather than supplied, so each AdComponentImpl has its own
        // urlCache, signalBus, sessionStore and logCollector.
        this.urlCache = new UrlCacheModule();
        this.signalBus = new SignalBusModule();
        this.adConfig = adConfig;
        this.networkModule = networkModule;
        this.sessionStore = new SessionStoreModule();
        this.logCollector = new LogCollectorModule();
        this.clientFactory = new ClientFactory(networkModule);
        // stateProvider is shared by pageLoaderProvider here and by fetchSet later, and both pair
        // it with urlCache.
        this.stateProvider = SingletonCache.provider(new StateFactory(ContextModule.context(contextModule), this.clientFactory, AppModule.stateDependency(appModule)));
        this.pageLoaderProvider = SingletonCache.provider(new PageLoaderFactory(this.urlCache, this.stateProvider));
        this.appVersionProvider = SingletonCache.provider(new AppVersionFactory(AppModule.appVersionSource(appModule)));
        this.configProvider = SingletonCache.provider(new ConfigFactory(this.clientFactory));
        this.sessionProvider = SingletonCache.provider(new SessionFactory(AppModule.sessionDependency(appModule), this.configProvider, SessionDefaultsFactory.create()));
        this.tokenProvider = SingletonCache.provider(new TokenFactory(AppModule.sharedContext(appModule), this.sessionProvider));
        this.cacheProvider = SingletonCache.provider(new CacheFactory(this.sessionProvider, this.appVersionProvider, CacheDefaultsFactory.create()));
        // webViewProvider is reused by deviceProvider, nativeAdProvider, webViewListener and
        // coordinatorProvider, and read directly by adBundle().
        this.webViewProvider = SingletonCache.provider(new WebViewFactory(this.appVersionProvider, this.tokenProvider, AppModule.executor(appModule), this.cacheProvider, AppModule.webViewDependency(appModule)));
        this.deviceProvider = SingletonCache.provider(new DeviceFactory(this.webViewProvider, SharedDependencyFactory.create(), this.configProvider));
        // bridgeFactory is built from adConfig and is consumed by signalAdapter, assemblyProvider,
        // connectionProvider and sessionRouterOut.
        this.bridgeFactory = new BridgeFactory(adConfig);
        this.signalAdapter = new SignalAdapterFactory(this.bridgeFactory);
        this.signalRouter = new SignalRouterFactory(this.signalBus, this.signalAdapter);
        // The two sizes match the contributors added below: 2 addProvider calls
        // (pageLoaderProvider, signalRouter) and 3 addCollectionProvider calls. Every later
        // ProviderSet block keeps this pairing, so adding or removing a contributor goes with
        // changing the matching size.
        ProviderSetBuilder providers = ProviderSet.builder(2, 3);
        providers.addCollectionProvider(ContextModule.signalCollection(contextModule));
        providers.addCollectionProvider(ContextModule.extraSignals(contextModule));
        providers.addProvider(this.pageLoaderProvider);
        providers.addCollectionProvider(this.deviceProvider);
        providers.addProvider(this.signalRouter);
        this.providerSet = providers.build();
        // eventProvider serves eventDispatcher() and sessionRouterOutput() and is also an input to
        // sessionRouter.
        this.eventProvider = SingletonCache.provider(new EventFactory(this.providerSet));
        // executorProvider is shared widely. Eight factories (ping, reporter, tokenSource,
        // listenerHolder, splashFactory, splashProvider, sdkTokenProvider, loggerHolder) pair it
        // with AppModule.executor(appModule), and sessionRouter and sessionRouterOutput() take it
        // as the TaskExecutor.
        this.executorProvider = SingletonCache.provider(ExecutorFactory.create());
        this.pingProvider = SingletonCache.provider(new PingFactory(this.executorProvider, AppModule.executor(appModule)));
        // timerFactory and clockFactory are plain factories over networkModule. clockFactory is
        // distinct from clockProvider on the next line, which comes from the shared context.
        this.timerFactory = new TimerFactory(networkModule);
        this.clockFactory = new ClockFactory(networkModule);
        this.clockProvider = SingletonCache.provider(new ClockSourceFactory(AppModule.sharedContext(appModule)));
        this.dataProvider = SingletonCache.provider(DataFactory.create());
        // clockProvider and dataProvider are assigned just above because this factory needs them.
        // requestBuilder and dataProvider are also handed straight to coordinatorProvider at the
        // end.
        this.requestBuilder = SingletonCache.provider(new RequestBuilderFactory(AppModule.sharedContext(appModule), AppModule.requestDependency(appModule), this.clockProvider, this.dataProvider, SharedDependencyFactory.create(), AppModule.requestSettings(appModule), AppModule.scheduler(appModule)));
        this.urlBuilderProvider = SingletonCache.provider(new UrlBuilderFactory(AppModule.urlDependency(appModule), AppModule.urlSettings(appModule), this.clientFactory, this.clockFactory, this.requestBuilder, ContextModule.urlOptions(contextModule)));
        this.measurementFactory = new MeasurementFactory(adConfig);
        // assemblyProvider combines fifteen inputs, including urlBuilderProvider,
        // measurementFactory and bridgeFactory, which must all exist first. createEventSet also
        // reads it directly.
        this.assemblyProvider = SingletonCache.provider(new AssemblyFactory(AppModule.sharedContext(appModule), SharedDependencyFactory.create(), AppModule.executor(appModule), AppModule.scheduler(appModule), this.timerFactory, this.clientFactory, ContextModule.assemblyConfig(contextModule), this.urlBuilderProvider, this.measurementFactory, this.bridgeFactory, AppModule.assemblySettings(appModule), ContextModule.assemblyOptions(contextModule), AppModule.assemblyDependency(appModule), ContextModule.urlOptions(contextModule), ContextModule.assemblyExtras(contextModule)));
        // serviceGate, handlerHolder, adLoaderProvider, cookieFactory and certificateHolder are
        // all plain factories that take assemblyProvider plus SharedDependencyFactory.create().
        this.serviceGate = new ServiceGateFactory(this.assemblyProvider, SharedDependencyFactory.create());
        this.metaProvider = SingletonCache.provider(new MetaFactory(this.clientFactory, AppModule.metaDependency(appModule)));
        this.dispatcher = new DispatcherFactory(this.metaProvider, SharedDependencyFactory.create());
        // The providers variable is reused for each set. build() is called and stored before the
        // variable is reassigned, so contributors meant for one set never end up in the next. Here
        // 4 singles and 2 collections are added.
        providers = ProviderSet.builder(4, 2);
        providers.addProvider(ContextModule.interceptor(contextModule));
        providers.addCollectionProvider(ContextModule.interceptorCollection(contextModule));
        providers.addCollectionProvider(ContextModule.extraInterceptors(contextModule));
        providers.addProvider(this.pingProvider);
        providers.addProvider(this.serviceGate);
        providers.addProvider(this.dispatcher);
        this.interceptorSet = providers.build();
        // interceptorProvider is consumed by sdkProvider and coordinatorProvider and read by both
        // pipelines.
        this.interceptorProvider = SingletonCache.provider(new InterceptorFactory(this.interceptorSet));
        // inputProvider and outputProvider are used as a pair. The worker, view, logger and
        // cookie-token factories each take them as (input, SharedDependencyFactory.create(),
        // output) in that order.
        this.inputProvider = SingletonCache.provider(new InputFactory(AppModule.sharedContext(appModule), AppModule.inputDependency(appModule), AppModule.inputSettings(appModule), this.timerFactory, this.clientFactory, AppModule.urlDependency(appModule)));
        this.outputProvider = SingletonCache.provider(new OutputFactory(AppModule.sharedContext(appModule), AppModule.inputDependency(appModule), this.timerFactory, this.clientFactory, AppModule.urlDependency(appModule), AppModule.outputSettings(appModule), ContextModule.outputConfig(contextModule)));
        this.workerProvider = SingletonCache.provider(new WorkerFactory(this.inputProvider, SharedDependencyFactory.create(), this.outputProvider));
        this.reporterProvider = SingletonCache.provider(new ReporterFactory(this.executorProvider, AppModule.executor(appModule)));
        this.reportSource = SingletonCache.provider(new ReportSourceFactory(AppModule.reportDependency(appModule), ContextModule.reportConfig(contextModule)));
        this.sinkGate = SingletonCache.provider(new SinkGateFactory(this.reportSource, SharedDependencyFactory.create()));
        this.handlerHolder = new HandlerHolderFactory(this.assemblyProvider, SharedDependencyFactory.create());
        // Five singles and three collections. sinkGate is added as a collection while
        // reporterProvider goes in as a single value.
        providers = ProviderSet.builder(5, 3);
        providers.addProvider(ContextModule.handler(contextModule));
        providers.addProvider(ContextModule.extraHandler(contextModule));
        providers.addCollectionProvider(ContextModule.handlerCollection(contextModule));
        providers.addCollectionProvider(ContextModule.extraHandlers(contextModule));
        providers.addProvider(this.workerProvider);
        providers.addProvider(this.reporterProvider);
        providers.addCollectionProvider(this.sinkGate);
        providers.addProvider(this.handlerHolder);
        this.handlerSet = providers.build();
        // handlerProvider is read by adPipeline(), secondaryAdPipeline(), adBundle() and
        // coordinatorProvider.
        this.handlerProvider = SingletonCache.provider(new HandlerFactory(this.handlerSet));
        // connectionProvider feeds displayProvider and certificateProvider, and createEventSet
        // reads it again to add a connection listener.
        this.connectionProvider = SingletonCache.provider(new ConnectionFactory(AppModule.sharedContext(appModule), this.bridgeFactory, this.clientFactory, AppModule.sessionDependency(appModule)));
        this.displayProvider = new DisplayFactory(adConfig, this.connectionProvider);
        this.viewProvider = SingletonCache.provider(new ViewFactory(this.inputProvider, SharedDependencyFactory.create(), this.outputProvider));
        this.tokenSource = SingletonCache.provider(new TokenSourceFactory(this.executorProvider, AppModule.executor(appModule)));
        this.listenerHolder = SingletonCache.provider(new ListenerHolderFactory(this.executorProvider, AppModule.executor(appModule)));
        // bootstrapSet, loaderSet, splashSet and configListenerSet share one shape: one
        // context-supplied collection plus one locally built provider, hence builder(1, 1).
        providers = ProviderSet.builder(1, 1);
        providers.addCollectionProvider(ContextModule.bootstrapCollection(this.contextModule));
        providers.addProvider(this.listenerHolder);
        this.bootstrapSet = providers.build();
        // bootstrapProvider is reached from two sets, through tokenFactory in the render set and
        // through splashBridge in the layout set.
        this.bootstrapProvider = SingletonCache.provider(new BootstrapFactory(this.bootstrapSet, this.clientFactory));
        this.tokenFactory = new BootstrapTokenFactory(this.bootstrapProvider, SharedDependencyFactory.create());
        this.adLoaderProvider = new AdLoaderFactory(this.assemblyProvider, SharedDependencyFactory.create());
        this.nativeAdProvider = SingletonCache.provider(new NativeAdFactory(this.webViewProvider, SharedDependencyFactory.create(), this.configProvider));
        // The largest render set: 7 singles, counting the two context renderers and five local
        // providers, and 3 collections, counting two context collections and nativeAdProvider.
        providers = ProviderSet.builder(7, 3);
        providers.addProvider(ContextModule.renderer(this.contextModule));
        providers.addProvider(ContextModule.extraRenderer(this.contextModule));
        providers.addCollectionProvider(ContextModule.rendererCollection(this.contextModule));
        providers.addCollectionProvider(ContextModule.extraRenderers(this.contextModule));
        providers.addProvider(this.displayProvider);
        providers.addProvider(this.viewProvider);
        providers.addProvider(this.tokenSource);
        providers.addProvider(this.tokenFactory);
        providers.addProvider(this.adLoaderProvider);
        providers.addCollectionProvider(this.nativeAdProvider);
        this.renderSet = providers.build();
        // rendererProvider is used by fetchProvider, renderer(), both pipelines and adBundle().
        this.rendererProvider = SingletonCache.provider(new RendererFactory(this.renderSet));
        this.scriptProvider = SingletonCache.provider(new ScriptFactory(this.clientFactory, AppModule.urlSettings(this.appModule)));
        this.loaderHolder = new LoaderHolderFactory(this.scriptProvider, SharedDependencyFactory.create());
        providers = ProviderSet.builder(1, 1);
        providers.addCollectionProvider(ContextModule.loaderCollection(this.contextModule));
        providers.addProvider(this.loaderHolder);
        this.loaderSet = providers.build();
        // loaderFactory is read by sessionRouterOut, sessionRouterOutput() and adBundle().
        this.loaderFactory = SingletonCache.provider(new LoaderFactory(this.loaderSet));
        this.splashFactory = SingletonCache.provider(new SplashFactory(this.executorProvider, AppModule.executor(this.appModule)));
        providers = ProviderSet.builder(1, 1);
        providers.addCollectionProvider(ContextModule.splashCollection(this.contextModule));
        providers.addProvider(this.splashFactory);
        this.splashSet = providers.build();
        // splashHolder and splashProvider are built from the same executor pair but by different
        // factories. Only splashHolder reaches the pipelines and the coordinator, while
        // splashProvider goes into the layout set.
        this.splashHolder = SingletonCache.provider(new SplashHolderFactory(this.splashSet));
        this.splashProvider = SingletonCache.provider(new SplashSourceFactory(this.executorProvider, AppModule.executor(this.appModule)));
        this.splashBridge = new SplashBridgeFactory(this.bootstrapProvider, SharedDependencyFactory.create());
        providers = ProviderSet.builder(2, 1);
        providers.addCollectionProvider(ContextModule.layoutCollection(this.contextModule));
        providers.addProvider(this.splashProvider);
        providers.addProvider(this.splashBridge);
        this.layoutSet = providers.build();
        this.layoutProvider = SingletonCache.provider(new LayoutFactory(this.layoutSet));
        // fetchProvider needs both rendererProvider and layoutProvider, so it comes after both
        // sets. It feeds bannerProvider and sessionSource and is read in createEventSet.
        this.fetchProvider = SingletonCache.provider(new FetchFactory(this.clientFactory, this.rendererProvider, this.layoutProvider));
        // fetchSet is a single provider, not a ProviderSet. It is added to certificateSet and read
        // directly in createEventSet.
        this.fetchSet = SingletonCache.provider(new FetchSetFactory(this.urlCache, this.stateProvider));
        this.sdkProvider = SingletonCache.provider(new SdkFactory(this.interceptorProvider));
        this.sdkHolder = new SdkHolderFactory(this.urlCache, this.sdkProvider);
        this.sdkTokenProvider = SingletonCache.provider(new SdkTokenFactory(this.executorProvider, AppModule.executor(this.appModule)));
        providers = ProviderSet.builder(2, 1);
        providers.addCollectionProvider(ContextModule.scriptCollection(this.contextModule));
        providers.addProvider(this.sdkHolder);
        providers.addProvider(this.sdkTokenProvider);
        this.scriptSet = providers.build();
        this.scriptHolder = SingletonCache.provider(new ScriptHolderFactory(this.scriptSet));
        // The kit set has no local contributors, only the context collection, hence sizes 0 and 1.
        providers = ProviderSet.builder(0, 1);
        providers.addCollectionProvider(ContextModule.kitCollection(this.contextModule));
        this.kitSet = providers.build();
        this.kitProvider = SingletonCache.provider(new KitFactory(this.kitSet));
        this.loggerProvider = SingletonCache.provider(new LoggerFactory(this.inputProvider, SharedDependencyFactory.create(), this.outputProvider));
        // A one-element set holding only loggerProvider. It is kept under the name
        // kitTokenProvider and wrapped by loggerSet.
        providers = ProviderSet.builder(1, 0);
        providers.addProvider(this.loggerProvider);
        this.kitTokenProvider = providers.build();
        this.loggerSet = SingletonCache.provider(new LoggerSetFactory(this.kitTokenProvider));
        this.loggerHolder = SingletonCache.provider(new LoggerHolderFactory(this.executorProvider, AppModule.executor(this.appModule)));
        this.cookieFactory = new CookieFactory(this.assemblyProvider, SharedDependencyFactory.create());
        providers = ProviderSet.builder(2, 1);
        providers.addCollectionProvider(ContextModule.cookieCollection(this.contextModule));
        providers.addProvider(this.loggerHolder);
        providers.addProvider(this.cookieFactory);
        this.cookieSet = providers.build();
        // cookieProvider is a plain factory over cookieSet. cookieSourceProvider below combines it
        // with a second one-element set and the app scheduler.
        this.cookieProvider = new CookieCollectionFactory(this.cookieSet);
        this.cookieTokenProvider = SingletonCache.provider(new CookieTokenFactory(this.inputProvider, SharedDependencyFactory.create(), this.outputProvider));
        providers = ProviderSet.builder(1, 0);
        providers.addProvider(this.cookieTokenProvider);
        this.cookieSourceSet = providers.build();
        this.cookieSourceProvider = SingletonCache.provider(new CookieSourceFactory(this.cookieProvider, this.cookieSourceSet, SharedDependencyFactory.create(), AppModule.scheduler(this.appModule)));
        this.bannerProvider = new BannerFactory(adConfig, this.fetchProvider);
        this.certificateProvider = new CertificateEntryFactory(adConfig, this.connectionProvider);
        this.certificateFactory = new CertificateBuilderFactory(adConfig, ContextModule.context(this.contextModule), AppModule.sessionDependency(this.appModule), this.clientFactory, ContextModule.reportConfig(this.contextModule));
        this.certificateHolder = new CertificateHolderFactory(this.assemblyProvider, SharedDependencyFactory.create());
        // Eight singles (five context listeners and certificateProvider, certificateFactory,
        // fetchSet, certificateHolder, minus stateListener counted among the context ones) and
        // five collections (four from context plus bannerProvider). The leading context listeners
        // and fetchSet also appear, in the same order, in createEventSet.
        providers = ProviderSet.builder(8, 5);
        providers.addProvider(ContextModule.adListener(this.contextModule));
        providers.addCollectionProvider(ContextModule.listenerCollection(this.contextModule));
        providers.addProvider(ContextModule.eventListener(this.contextModule));
        providers.addProvider(ContextModule.statusListener(this.contextModule));
        providers.addCollectionProvider(ContextModule.certificateCollection(this.contextModule));
        providers.addCollectionProvider(ContextModule.extraCertificates(this.contextModule));
        providers.addCollectionProvider(ContextModule.certificateExtras(this.contextModule));
        providers.addProvider(ContextModule.stateListener(this.contextModule));
        providers.addCollectionProvider(this.bannerProvider);
        providers.addProvider(this.certificateProvider);
        providers.addProvider(this.certificateFactory);
        providers.addProvider(this.fetchSet);
        providers.addProvider(this.certificateHolder);
        this.certificateSet = providers.build();
        // certificateTokenProvider wraps certificateSet with adConfig and is one of
        // sessionRouter's inputs.
        this.certificateTokenProvider = new CertificateTokenFactory(adConfig, this.certificateSet);
        this.measurementSetHolder = new MeasurementSetFactory(networkModule);
        this.certificateSource = new CertificateSourceFactory(this.clientFactory, this.measurementSetHolder, ContextModule.contextSettings(this.contextModule), this.clockFactory, ContextModule.contextLabel(this.contextModule));
        // Both of sdkSet's contributors come from the context module. The set reaches
        // sessionRouter through sdkSourceProvider.
        providers = ProviderSet.builder(1, 1);
        providers.addCollectionProvider(ContextModule.sdkCollection(this.contextModule));
        providers.addProvider(ContextModule.sdk(this.contextModule));
        this.sdkSet = providers.build();
        this.sdkSourceProvider = new SdkSourceFactory(this.sdkSet);
        // sessionRouter gathers eight earlier fields: timers, client, events, certificate token
        // and source, executor and SDK sources. It must come after all of them.
        this.sessionRouter = new SessionRouterFactory(this.timerFactory, this.clientFactory, this.eventProvider, this.certificateTokenProvider, ContextModule.sessionConfig(this.contextModule), this.certificateSource, this.executorProvider, this.sdkSourceProvider);
        this.handlerRouter = new HandlerRouterFactory(adConfig);
        this.sessionHolder = new SessionHolderFactory(adConfig);
        // Created empty first; its delegate is set once the providers that depend on it exist.
        this.sessionSet = new DelegatingProvider();
        // sessionSet is passed here while it still has no delegate. This works only if
        // sessionRouterOut does not call get() on it during construction.
        this.sessionRouterOut = new SessionRouterOutFactory(this.sessionRouter, ContextModule.context(this.contextModule), this.handlerRouter, this.measurementFactory, this.bridgeFactory, this.sessionHolder, ContextModule.sessionOptions(this.contextModule), this.loaderFactory, this.sessionSet, AppModule.executor(this.appModule));
        this.bridgeSetOut = new BridgeSetFactory(adConfig, this.sessionRouterOut);
        DelegatingProvider.setDelegate(this.sessionSet, new SessionSetFactory(ContextModule.context(this.contextModule), ContextModule.sessionSetConfig(this.contextModule), ContextModule.reportConfig(this.contextModule), this.bridgeSetOut, AppModule.inputSettings(this.appModule)));
        this.sessionSource = new SessionSourceFactory(adConfig, this.fetchProvider);
        this.appEventSource = new AppEventSourceFactory(adConfig, AppModule.sharedContext(this.appModule), ContextModule.reportConfig(this.contextModule));
        this.appEventCache = SingletonCache.provider(new AppEventCacheFactory(this.appEventSource));
        this.appEventListener = new AppEventListenerFactory(adConfig, this.appEventCache, SharedDependencyFactory.create());
        this.webViewListener = SingletonCache.provider(new WebViewListenerFactory(this.webViewProvider, SharedDependencyFactory.create(), this.configProvider));
        // One single (appEventListener) and three collections, including sessionSource and
        // webViewListener.
        providers = ProviderSet.builder(1, 3);
        providers.addCollectionProvider(ContextModule.listenerSource(this.contextModule));
        providers.addCollectionProvider(this.sessionSource);
        providers.addProvider(this.appEventListener);
        providers.addCollectionProvider(this.webViewListener);
        this.listenerSet = providers.build();
        this.listenerDispatcherProvider = SingletonCache.provider(new ListenerDispatcherFactory(ContextModule.context(this.contextModule), this.listenerSet, this.clientFactory));
        // logProvider feeds sessionLogProvider and is passed to coordinatorProvider as well.
        this.logProvider = SingletonCache.provider(new LogFactory(this.logCollector, ContextModule.context(this.contextModule), AppModule.sessionDependency(this.appModule), this.clientFactory, AppModule.logDependency(this.appModule)));
        this.sessionLogProvider = SingletonCache.provider(new SessionLogFactory(this.sessionStore, ContextModule.context(this.contextModule), this.logProvider));
        this.adConfigListener = new AdConfigListenerFactory(adConfig, ContextModule.adConfigExtras(this.contextModule));
        providers = ProviderSet.builder(1, 1);
        providers.addCollectionProvider(ContextModule.configListenerCollection(this.contextModule));
        providers.addProvider(this.adConfigListener);
        this.configListenerSet = providers.build();
        this.configListenerProvider = SingletonCache.provider(new ConfigListenerFactory(this.configListenerSet));
        // Assigned last because it draws on providers from nearly every earlier group: handlers,
        // interceptors, scripts, listeners, logs, config listeners, splash, request builder and
        // data.
        this.coordinatorProvider = SingletonCache.provider(new CoordinatorFactory(this.handlerProvider, this.interceptorProvider, ContextModule.coordinatorConfig(this.contextModule), this.scriptHolder, ContextModule.contextSignal(this.contextModule), AppModule.executor(this.appModule), this.listenerDispatcherProvider, this.webViewProvider, this.sessionLogProvider, this.logProvider, AppModule.assemblySettings(this.appModule), this.configListenerProvider, AppModule.urlDependency(this.appModule), AppModule.urlSettings(this.appModule), AppModule.inputSettings(this.appModule), AppModule.outputSettings(this.appModule), this.splashHolder, this.requestBuilder, this.dataProvider));
    }

    @Override
    public final Renderer renderer() {
        return ((Renderer) this.rendererProvider.get());
    }

    @Override
    public final EventDispatcher eventDispatcher() {
        return ((EventDispatcher) this.eventProvider.get());
    }

    /**
     * A new AdPipeline is created on every call, and createEventSet() builds a fresh EventSet for
     * each one. The other nine arguments are read from provider fields.
     */
    @Override
    public final AdPipeline adPipeline() {
        return new AdPipeline(((HandlerGroup) this.handlerProvider.get()), ((SplashHolder) this.splashHolder.get()), ((Renderer) this.rendererProvider.get()), ((Interceptor) this.interceptorProvider.get()), this.createEventSet(), ((ContextSignal) ContextModule.contextSignal(this.contextModule).get()), ((ScriptHolder) this.scriptHolder.get()), ((Kit) this.kitProvider.get()), ((LoggerSet) this.loggerSet.get()), ((CookieSource) this.cookieSourceProvider.get()));
    }

    /**
     * Takes the same ten arguments in the same order as adPipeline(). The two differ only in the
     * class constructed, so changes to one argument list belong in both.
     */
    @Override
    public final SecondaryAdPipeline secondaryAdPipeline() {
        return new SecondaryAdPipeline(((HandlerGroup) this.handlerProvider.get()), ((SplashHolder) this.splashHolder.get()), ((Renderer) this.rendererProvider.get()), ((Interceptor) this.interceptorProvider.get()), this.createEventSet(), ((ContextSignal) ContextModule.contextSignal(this.contextModule).get()), ((ScriptHolder) this.scriptHolder.get()), ((Kit) this.kitProvider.get()), ((LoggerSet) this.loggerSet.get()), ((CookieSource) this.cookieSourceProvider.get()));
    }

    /**
     * Builds a RequestAssembly directly from current values instead of through the sessionRouter
     * field, then hands it, together with the adConfig parts, to
     * SessionRouterOutFactory.newInstance.
     */
    @Override
    public final SessionRouterOutput sessionRouterOutput() {
        NetworkConfig networkConfig = this.networkModule.networkConfig();
        Preconditions.checkNotNull(networkConfig);
        NetworkRequest request = this.networkModule.request();
        Preconditions.checkNotNull(request);
        EventDispatcher eventDispatcher = (EventDispatcher)this.eventProvider.get();
        EventSet events = this.createEventSet();
        RequestInfo requestInfo = ContextModule.requestContext(this.contextModule).requestInfo();
        // networkModule.request() is called a second time here for the descriptor and checked
        // again, separately from the request fetched above.
        NetworkRequest descriptorRequest = this.networkModule.request();
        Preconditions.checkNotNull(descriptorRequest);
        RequestDescriptor descriptor = new RequestDescriptor(descriptorRequest, this.networkModule.identifier(), (ContextSettings)ContextModule.contextSettings(this.contextModule).get(), this.networkModule.environment(), (String)ContextModule.contextLabel(this.contextModule).get());
        TaskExecutor taskExecutor = (TaskExecutor)this.executorProvider.get();
        // The size 2 matches the two calls that follow, one addAll of the request signals and one
        // add of the extra signal.
        FixedSetBuilder sources = FixedSet.builder(2);
        sources.addAll(SignalExtractor.fromRequest(ContextModule.requestContext(this.contextModule)));
        sources.add(ContextModule.extraSignal(this.contextModule));
        RequestAssembly assembly = new RequestAssembly(networkConfig, request, eventDispatcher, events, requestInfo, descriptor, taskExecutor, SdkSourceFactory.newInstance(sources.build()));
        Context context = (Context)ContextModule.context(this.contextModule).get();
        // format, view and contentRules are passed through checkNotNull before use, but target and
        // measurement are passed on unchecked.
        AdFormat format = this.adConfig.format();
        Preconditions.checkNotNull(format);
        View view = this.adConfig.view();
        Preconditions.checkNotNull(view);
        AdTarget target = this.adConfig.target();
        Measurement measurement = this.adConfig.measurement();
        ContentRules contentRules = ContextModule.contentRulesHolder(this.contextModule).contentRules();
        Preconditions.checkNotNull(contentRules);
        Loader loader = (Loader)this.loaderFactory.get();
        // sessionSet is handed over wrapped by SingletonCache.lazy rather than read with get()
        // here.
        return SessionRouterOutFactory.newInstance(assembly, context, format, view, target, measurement, contentRules, loader, SingletonCache.lazy(this.sessionSet), (Executor)AppModule.executor(this.appModule).get());
    }

    @Override
    public final ListenerDispatcher listenerDispatcher() {
        return ((ListenerDispatcher) this.listenerDispatcherProvider.get());
    }

    @Override
    public final Coordinator coordinator() {
        return ((Coordinator) this.coordinatorProvider.get());
    }

    @Override
    public final AdBundle adBundle() {
        // Combines five provider values, including webViewProvider's WebViewHost, without building
        // an event set.
        return AdBundleFactory.create(((HandlerGroup) this.handlerProvider.get()), ((Renderer) this.rendererProvider.get()), ((Loader) this.loaderFactory.get()), ((ListenerDispatcher) this.listenerDispatcherProvider.get()), ((WebViewHost) this.webViewProvider.get()));
    }

    /**
     * Gathers listener bindings into a fixed set and lets adConfig turn it into an EventSet. It is
     * called by both pipelines and by sessionRouterOutput().
     */
    public final EventSet createEventSet() {
        // The size 13 equals the number of add and addAll calls below. Inserting or removing a
        // call goes with changing it.
        FixedSetBuilder listeners = FixedSet.builder(13);
        listeners.add(((ListenerBinding) ContextModule.adListener(this.contextModule).get()));
        listeners.addAll(((Iterable) ContextModule.listenerCollection(this.contextModule).get()));
        listeners.add(((ListenerBinding) ContextModule.eventListener(this.contextModule).get()));
        listeners.add(((ListenerBinding) ContextModule.statusListener(this.contextModule).get()));
        listeners.addAll(ContextModule.signalSet(this.contextModule));
        listeners.addAll(ContextModule.requestContext(this.contextModule).signals());
        // Adds no elements, but it still counts as one of the 13 calls.
        Set emptyListeners = Collections.emptySet();
        Preconditions.checkNotNull(emptyListeners);
        listeners.addAll(emptyListeners);
        listeners.add(((ListenerBinding) ContextModule.stateListener(this.contextModule).get()));
        // fetchListeners and the connection listener are derived from the current FetchHandler and
        // Connection values through static AdConfigModule helpers.
        Set fetchListeners = AdConfigModule.fetchListeners(((FetchHandler) this.fetchProvider.get()));
        Preconditions.checkNotNull(fetchListeners);
        listeners.addAll(fetchListeners);
        listeners.add(AdConfigModule.connectionListener(((Connection) this.connectionProvider.get())));
        Context context = (Context)ContextModule.context(this.contextModule).get();
        zzcaz versionInfo = AppModule.versionHolder(this.appModule).versionInfo();
        Preconditions.checkNotNull(versionInfo);
        NetworkRequest request = this.networkModule.request();
        Preconditions.checkNotNull(request);
        // Needs the context, the version info from appModule and a non-null network request. The
        // viewability part is built from the context module's viewability source.
        listeners.add(AdConfigModule.measurementListener(context, versionInfo, request, ViewabilityFactory.newInstance(ContextModule.viewabilitySource(this.contextModule))));
        listeners.add(((ListenerBinding) this.fetchSet.get()));
        Assembly assembly = (Assembly)this.assemblyProvider.get();
        // The last binding uses the static ExecutorPool.defaultExecutor rather than the app
        // executor used elsewhere.
        ListeningExecutor executor = ExecutorPool.defaultExecutor;
        Preconditions.checkNotNull(executor);
        listeners.add(new ListenerBinding(assembly, executor));
        return this.adConfig.eventSet(listeners.build());
    }
}
