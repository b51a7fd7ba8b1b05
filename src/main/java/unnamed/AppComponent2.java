/*
 * Builds the object graph of one child component and exposes a few of its nodes. The constructor
 * turns the parent RootComponent, a set of module objects and two optional engine values into
 * Provider fields, each a binding object that receives the providers it depends on. Shared nodes
 * are wrapped with ScopedProvider.of, one with LazyProvider.of, fixed values with
 * InstanceProvider, and the rest are built bare. Sets and string-keyed maps of providers are
 * assembled with builders and handed to aggregating bindings such as the navigator, bridge router,
 * dialog registry, sensor provider and backend provider. The accessor methods resolve selected
 * providers with get() and a cast, delegate to the engine module, or open a ServiceComponent2
 * child that shares this component and its parent.
 */
package unnamed;

public final class AppComponent2 extends ComponentBase {

  /**
   * Parent component. The constructor and the networkList entries read parent-level providers from
   * it through static RootComponent accessors, and permission() hands it on to each child
   * component.
   */
  public final RootComponent module;
  /**
   * Alias of this component, assigned before every other field. selfSupplier wraps it for the
   * bindings that need the component itself, and permission() passes it to the child component.
   */
  public final AppComponent2 selfRef;
  /**
   * Kept as a field because connection() reads it directly. Several bindings also receive this
   * module unwrapped rather than through contextProvider.
   */
  public final ContextModule contextHolder;
  /**
   * swapService() delegates to this module. Many bindings near the end of the constructor take it
   * as their only argument.
   */
  public final EngineModule engine;
  /**
   * Unscoped binding over contextHolder. It is the dependency most often shared in the graph, so
   * it is the first provider built.
   */
  public final Provider contextProvider;
  /**
   * Scoped node that idle() returns as an IdleMonitor. It is also fed to scopeHolder,
   * sensorProvider, cookieProvider, dialogRegistry, clientProvider and metricsProvider.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;
  /**
   * Combines parent session source and config with the context providers. scopeHolder,
   * adapterProvider, adsState and stateProvider all depend on it.
   */
  public final Provider sessionProvider;

  /**
   * Its only consumer in this component is backendProvider, where it is the first argument.
   */
  public final Provider scopeHolder;
  public final Provider tokenHolder;
  /**
   * Scoped generator shared by loaderProvider, listenerProvider, workerFactory and mediaProvider,
   * so all of them draw from one scoped instance.
   */
  public final Provider idGenerator;
  public final Provider loaderProvider;
  public final Provider signalsProvider;
  public final Provider rendererProvider;
  /**
   * Two-entry map keyed by RegistryKey.SIGNALS and RegistryKey.RENDERER, read by rendererFactory
   * together with loaderProvider.
   */
  public final Provider rendererMap;
  public final Provider rendererFactory;
  public final Provider rendererSelector;
  public final Provider adapterList;
  public final Provider adapterProvider;
  public final Provider listenerList;
  public final Provider listenerProvider;
  public final Provider listenerHub;
  public final Provider dispatcherProvider;
  public final Provider viewProvider;
  public final Provider viewHolder;
  public final Provider pageProvider;
  public final Provider pageLoader;
  public final Provider pageStore;
  public final Provider pageHolder;
  public final Provider pageRouter;
  public final Provider pageCache;
  /**
   * Set built from whole collections contributed by rendererSelector and viewHolder and from
   * single entries contributed by dispatcherProvider and pageCache. Only navigator reads it.
   */
  public final Provider pageList;
  public final Provider navigator;
  /**
   * Scoped navigation node that wraps navigator. Route, location, reporter, dialog, timer,
   * metrics, media and backend bindings depend on it.
   */
  public final Provider navigationProvider;
  public final Provider measurementBridge;
  public final Provider inspectorBridge;
  /**
   * Map from two bridge method names to their bindings. bridgeRouter combines it with the larger
   * bridgeTable.
   */
  public final Provider bridgeMap;
  public final Provider storeProvider;
  public final Provider cookieBridge;
  public final Provider rendererBridge;
  public final Provider contentUrlBridge;
  public final Provider verticalBridge;
  public final Provider consentBridge;
  public final Provider inspectorGestureBridge;
  public final Provider testModeBridge;
  public final Provider privacyBridge;
  public final Provider consentSource;
  public final Provider topicsBridge;
  /**
   * Nine-entry map from bridge method names to bindings. Each key must stay unique within this
   * builder and distinct from the keys in bridgeMap.
   */
  public final Provider bridgeTable;
  public final Provider bridgeRouter;
  public final Provider adsSettings;
  public final Provider adsProvider;
  public final Provider adsLoader;
  public final Provider adsConfig;
  public final Provider adsRegistry;
  public final Provider clockProvider;
  public final Provider adsSignals;
  public final Provider adsSignalsProvider;
  public final Provider adsState;
  public final Provider adsCache;
  public final Provider adsStateProvider;
  public final Provider adsGate;
  public final Provider adsProxy;
  public final Provider viewStore;
  public final Provider viewCache;
  public final Provider routeFactory;
  public final Provider routeLoader;
  public final Provider routeProvider;
  public final Provider linkFactory;
  public final Provider linkProvider;
  public final Provider linkLoader;
  public final Provider linkRegistry;
  public final Provider cacheHolder;
  public final Provider stateProvider;
  public final Provider stateRegistry;
  public final Provider stateHolder;
  public final Provider schedulerList;
  public final Provider schedulerProvider;
  public final Provider hookProvider;
  public final Provider hookFactory;
  public final Provider hookRegistry;
  public final Provider sessionSource;
  public final Provider sessionFactory;
  public final Provider sessionStore;
  public final Provider uploadProvider;
  /**
   * Unlike the uploadProvider and uploadQueue beside it, this binding depends only on
   * clockProvider.
   */
  public final Provider uploadFactory;
  public final Provider uploadQueue;
  public final Provider downloadProvider;
  public final Provider downloadFactory;
  public final Provider downloadQueue;
  public final Provider eventProvider;
  public final Provider eventFactory;
  public final Provider eventQueue;
  public final Provider taskProvider;
  public final Provider taskFactory;
  public final Provider taskQueue;
  public final Provider jobProvider;
  public final Provider jobFactory;
  public final Provider jobQueue;
  public final Provider alarmProvider;
  public final Provider alarmFactory;
  public final Provider alarmRegistry;
  public final Provider workerFactory;
  public final Provider workerProvider;
  public final Provider workerRegistry;
  public final Provider fileProvider;
  public final Provider fileFactory;
  public final Provider fileRegistry;
  public final Provider permissionProvider;
  public final Provider permissionFactory;
  public final Provider permissionStore;
  public final Provider networkProvider;
  public final Provider networkFactory;
  /**
   * Set of one contributed collection and thirty-seven single entries, consumed by sensorProvider.
   */
  public final Provider networkList;
  public final Provider sensorProvider;
  public final Provider imageProvider;
  public final Provider imageLoader;
  public final Provider imageList;
  public final Provider imageCache;
  public final Provider mediaProvider;
  public final Provider mediaFactory;
  public final Provider mediaLoader;
  public final Provider mediaCache;
  /**
   * Set gathered from ads, view and media bindings and handed with engine to mediaRegistry, the
   * node performance() returns.
   */
  public final Provider mediaList;
  public final Provider mediaRegistry;
  public final Provider mediaHolder;
  public final Provider appProvider;
  public final Provider appFactory;
  /**
   * Constant provider of this component, built from selfRef. locationProvider, cookieStore and
   * reporterFactory receive the component through it.
   */
  public final Provider selfSupplier;
  public final Provider locationProvider;
  public final Provider locationFactory;
  public final Provider locationRegistry;
  public final Provider cookieProvider;
  public final Provider cookieFactory;
  public final Provider cookieJar;
  public final Provider cookieStore;
  public final Provider sessionHolder;
  public final Provider reporterHolder;
  public final Provider reporterRegistry;
  public final Provider reporterFactory;
  public final Provider reporterProvider;
  /**
   * Map from four interstitial keys to the bindings that handle them. dialogProvider is built over
   * it.
   */
  public final Provider dialogMap;
  public final Provider dialogProvider;
  public final Provider dialogFactory;
  public final Provider dialogRegistry;
  public final Provider storageProvider;
  public final Provider storageSignals;
  public final Provider storageList;
  public final Provider storageCache;
  public final Provider storageHolder;
  public final Provider languageFactory;
  public final Provider languageSource;
  public final Provider languageProvider;
  public final Provider languageRegistry;
  public final Provider resourceFactory;
  public final Provider resourceProvider;
  public final Provider clientProvider;
  /**
   * Lazy map with the single key "Network". loggerProvider receives it alongside loggerFactory.
   */
  public final Provider clientMap;
  public final Provider clientFactory;
  public final Provider clientSignals;
  public final Provider clientHolder;
  public final Provider clientCache;
  public final Provider sessionState;
  public final Provider logProvider;
  public final Provider logFactory;
  public final Provider logStore;
  public final Provider logHolder;
  public final Provider logCache;
  /**
   * Set feeding loggerFactory. It mixes client, session and log bindings with two contributed
   * collections.
   */
  public final Provider loggerList;
  public final Provider loggerFactory;
  public final Provider loggerProvider;
  public final Provider timerProvider;
  public final Provider timerFactory;
  public final Provider timerRegistry;
  public final Provider timerHolder;
  public final Provider timerStore;
  public final Provider timerCache;
  public final Provider metricsProvider;
  /**
   * Scoped node that screen() returns. It aggregates fourteen bindings, so it depends on most of
   * the graph built before it.
   */
  public final Provider backendProvider;
  public final Provider apiProvider;
  public final Provider apiFactory;
  public final Provider apiLoader;
  public final Provider apiRegistry;
  public final Provider apiService;
  public final Provider apiHolder;
  public final Provider apiCache;
  public final Provider apiSignals;
  public final Provider apiStore;
  public final Provider apiClient;
  public final Provider apiSession;
  public final Provider apiManager;
  public final Provider apiGate;
  public final Provider apiBridge;
  public final Provider apiAdapter;
  public final Provider apiLink;
  public final Provider apiRouter;
  public final Provider apiRoute;
  public final Provider cacheSource;
  public final Provider cacheSignals;
  public final Provider cacheState;
  public final Provider cacheProvider;
  public final Provider cacheFactory;
  public final Provider cacheService;
  public final Provider pageSupplier;
  public final Provider widgetProvider;
  public final Provider widgetFactory;
  /**
   * Set made only of the collections contributed by widgetProvider and widgetFactory.
   */
  public final Provider widgetList;
  public final Provider widgetHolder;
  public final Provider widgetLoader;
  public final Provider widgetStore;
  public final Provider widgetCache;
  public final Provider pluginProvider;
  /**
   * Set made of the single collection contributed by pluginProvider.
   */
  public final Provider pluginList;
  public final Provider pluginHolder;
  public final Provider pluginFactory;
  public final Provider pluginService;

  /**
   * Builds every field in dependency order: a binding can only receive providers already assigned
   * above it, because reading a blank final field through this before its assignment does not
   * compile. Any new binding must therefore go after all of its dependencies. engineClock and
   * engineConfig are wrapped with InstanceProvider.ofNullable, while the other arguments are used
   * as passed.
   */
  public AppComponent2(
      RootComponent module,
      BackendModule backend,
      SettingsModule boundSettings,
      AdsModule adsModule,
      AdsViewModule adsViewModule,
      EngineModule engine,
      ContextModule contextHolder,
      AdsLoaderModule adsLoaderFactory,
      AdsConfigModule adsConfigModule,
      EngineClock engineClock,
      EngineConfig engineConfig,
      AppModule appModule) {
    // Assigned first so that selfRef is definitely assigned when selfSupplier wraps it further
    // down.
    this.selfRef = this;
    this.module = module;
    this.contextHolder = contextHolder;
    this.engine = engine;
    // contextProvider is left unscoped and then given to secondProvider and sessionProvider, so it
    // must come before both.
    this.contextProvider = new ContextProviderBinding(contextHolder);
    // Wraps the parent's source in a scoped binding, so consumers here share this component's
    // firstProvider node rather than each reading the parent accessor.
    this.firstProvider = ScopedProvider.of(new FirstProviderBinding(RootComponent.firstProviderSource(module)));
    this.secondProvider = ScopedProvider.of(new SecondProviderBinding(this.contextProvider));
    // Each SchedulerEntryBinding.create() call yields the argument used for that single binding.
    // The same call is repeated wherever a binding needs a scheduler entry.
    this.sessionProvider = ScopedProvider.of(new SessionProviderBinding(RootComponent.sessionProviderSource(module), RootComponent.sessionProviderConfig(module), this.contextProvider, this.secondProvider, SchedulerEntryBinding.create()));
    // Not cached: a new instance is created on every request.
    this.scopeHolder = new ScopeHolderBinding(RootComponent.scopeHolderSource(module), RootComponent.scopeHolderConfig(module), RootComponent.scopeHolderSettings(module), this.contextProvider, CommonBinding.create(), SchedulerEntryBinding.create(), this.firstProvider, this.sessionProvider);
    // Unscoped and built only from the parent config. loaderProvider and mediaProvider both read
    // it.
    this.tokenHolder = new TokenHolderBinding(RootComponent.scopeHolderConfig(module));
    this.idGenerator = ScopedProvider.of(IdGeneratorBinding.create());
    // Held in a local because it is used only as an argument of loaderProvider.
    LoaderOptionBinding option = LoaderOptionBinding.create();
    this.loaderProvider = ScopedProvider.of(new LoaderProviderBinding(RootComponent.scopeHolderConfig(module), this.tokenHolder, RootComponent.scopeHolderSettings(module), option, this.idGenerator));
    this.signalsProvider = ScopedProvider.of(SignalsProviderBinding.create());
    this.rendererProvider = ScopedProvider.of(RendererProviderBinding.create());
    // The builder size of 2 equals the number of put calls that follow. Adding a key means raising
    // that number.
    ValueMapBuilder rendererMapBuilder = ValueMapFactory.builder(2);
    rendererMapBuilder.put(RegistryKey.SIGNALS, this.signalsProvider);
    rendererMapBuilder.put(RegistryKey.RENDERER, this.rendererProvider);
    this.rendererMap = rendererMapBuilder.build();
    // Left unscoped, so each request builds a factory from the current loaderProvider and the
    // renderer map. rendererSelector wraps it in a scoped node.
    this.rendererFactory = new RendererFactoryBinding(this.loaderProvider, this.rendererMap);
    this.rendererSelector = ScopedProvider.of(new RendererSelectorBinding(CommonBinding.create(), this.rendererFactory));
    // The arguments 2 and 0 equal the number of add and addAll calls that follow. Every collection
    // builder in this constructor keeps that pairing.
    CollectionBuilder adapterListBuilder = CollectionFactory.builder(2, 0);
    adapterListBuilder.add(PrimaryAdapterBinding.create());
    adapterListBuilder.add(SecondaryAdapterBinding.create());
    this.adapterList = adapterListBuilder.build();
    // Receives the adapter set together with sessionProvider and a parent source, so it must
    // follow all three.
    this.adapterProvider = ScopedProvider.of(new AdapterProviderBinding(this.sessionProvider, this.adapterList, RootComponent.adapterProviderSource(module)));
    // A single-entry set (one add, no addAll) consumed by listenerHub.
    CollectionBuilder listenerListBuilder = CollectionFactory.builder(1, 0);
    listenerListBuilder.add(ListenerEntryBinding.create());
    this.listenerList = listenerListBuilder.build();
    this.listenerProvider = ScopedProvider.of(new ListenerProviderBinding(this.idGenerator));
    // Joins the listener set with the scoped listenerProvider. dispatcherProvider then depends on
    // the hub rather than on either part.
    this.listenerHub = ScopedProvider.of(new ListenerHubBinding(this.listenerList, this.listenerProvider));
    this.dispatcherProvider = ScopedProvider.of(new DispatcherProviderBinding(this.adapterProvider, CommonBinding.create(), this.listenerHub));
    // viewProvider is later passed with adsViewModule and CommonBinding.create() to viewHolder,
    // adsGate, logProvider, cacheProvider, widgetProvider and the api view bindings, which all
    // share that three-argument shape.
    this.viewProvider = ScopedProvider.of(new ViewProviderBinding(RootComponent.viewProviderSource(module), RootComponent.scopeHolderSource(module)));
    this.viewHolder = new ViewHolderBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.pageProvider = ScopedProvider.of(PageProviderBinding.create());
    // Page chain: pageLoader feeds pageStore, pageStore feeds pageHolder, and pageHolder joins
    // pageProvider in pageRouter. Only the final pageCache is scoped; the steps in between are
    // built bare.
    this.pageLoader = new PageLoaderBinding(RootComponent.scopeHolderConfig(module));
    this.pageStore = new PageStoreBinding(this.pageLoader, RootComponent.pageStoreSource(module));
    this.pageHolder = new PageHolderBinding(this.pageStore, RootComponent.pageHolderSource(module));
    this.pageRouter = new PageRouterBinding(this.pageProvider, this.pageHolder);
    this.pageCache = ScopedProvider.of(new PageCacheBinding(this.pageRouter, CommonBinding.create()));
    // Two single adds (dispatcherProvider, pageCache) and two collection addAll calls
    // (rendererSelector, viewHolder) match the arguments 2 and 2.
    CollectionBuilder pageListBuilder = CollectionFactory.builder(2, 2);
    pageListBuilder.addAll(this.rendererSelector);
    pageListBuilder.add(this.dispatcherProvider);
    pageListBuilder.addAll(this.viewHolder);
    pageListBuilder.add(this.pageCache);
    this.pageList = pageListBuilder.build();
    // Depends only on pageList, so the set must be complete before this line. navigationProvider
    // wraps it in a scoped node.
    this.navigator = new NavigatorBinding(this.pageList);
    this.navigationProvider = ScopedProvider.of(new NavigationProviderBinding(CommonBinding.create(), RootComponent.navigationProviderSource(module), this.navigator));
    this.measurementBridge = new MeasurementBridgeBinding(RootComponent.measurementBridgeSource(module));
    this.inspectorBridge = new InspectorBridgeBinding(RootComponent.inspectorBridgeSource(module));
    // Size 2 for the two bridge keys put below, one per bridge binding built just above.
    ValueMapBuilder bridgeMapBuilder = ValueMapFactory.builder(2);
    bridgeMapBuilder.put("setAppMeasurementNPA", this.measurementBridge);
    bridgeMapBuilder.put("setInspectorServerData", this.inspectorBridge);
    this.bridgeMap = bridgeMapBuilder.build();
    // Scoped store shared by the cookie, route, hook, job, file, location, cookie-jar, reporter
    // and resource bindings.
    this.storeProvider = ScopedProvider.of(new StoreProviderBinding(contextHolder, RootComponent.scopeHolderConfig(module)));
    this.cookieBridge = new CookieBridgeBinding(this.storeProvider);
    this.rendererBridge = new RendererBridgeBinding(RootComponent.rendererBridgeSource(module));
    this.contentUrlBridge = ScopedProvider.of(new ContentUrlBridgeBinding(RootComponent.pageHolderSource(module)));
    this.verticalBridge = new VerticalBridgeBinding(RootComponent.pageHolderSource(module));
    this.consentBridge = new ConsentBridgeBinding(RootComponent.scopeHolderConfig(module));
    this.inspectorGestureBridge = new InspectorGestureBridgeBinding(RootComponent.inspectorBridgeSource(module));
    this.testModeBridge = new TestModeBridgeBinding(RootComponent.inspectorBridgeSource(module));
    // The only binding in this component wrapped with LazyProvider.of. It still goes into
    // bridgeTable like the bare and scoped bridges.
    this.privacyBridge = LazyProvider.of(PrivacyBridgeBinding.create());
    // Built before topicsBridge because that bridge takes it. networkFactory reuses the same
    // instance later.
    this.consentSource = new ConsentSourceBinding(RootComponent.scopeHolderConfig(module));
    this.topicsBridge = new TopicsBridgeBinding(this.consentSource);
    // Nine put calls follow, matching the size argument.
    ValueMapBuilder bridgeTableBuilder = ValueMapFactory.builder(9);
    bridgeTableBuilder.put("setCookie", this.cookieBridge);
    bridgeTableBuilder.put("setRenderInBrowser", this.rendererBridge);
    bridgeTableBuilder.put("contentUrlOptedOutSetting", this.contentUrlBridge);
    bridgeTableBuilder.put("contentVerticalOptedOutSetting", this.verticalBridge);
    bridgeTableBuilder.put("setAppMeasurementConsentConfig", this.consentBridge);
    bridgeTableBuilder.put("setInspectorGesture", this.inspectorGestureBridge);
    bridgeTableBuilder.put("setTestMode", this.testModeBridge);
    bridgeTableBuilder.put("setPrivacyPreservingApiConsent", this.privacyBridge);
    bridgeTableBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsBridge);
    this.bridgeTable = bridgeTableBuilder.build();
    // Combines both bridge maps into one router. backendProvider is its only consumer here.
    this.bridgeRouter = new BridgeRouterBinding(this.bridgeMap, this.bridgeTable);
    // Takes four parent accessors and no local bindings, so it can be built at any point before
    // adsLoader and adsRegistry.
    this.adsSettings = new AdsSettingsBinding(RootComponent.adsSettingsSource(module), RootComponent.adsSettingsConfig(module), RootComponent.adsSettingsOptions(module), RootComponent.adsSettingsState(module));
    this.adsProvider = ScopedProvider.of(new AdsProviderBinding(contextHolder, this.secondProvider));
    // Needs adsSettings and adsProvider from the two lines above. appFactory, reporterRegistry,
    // dialogFactory and dialogRegistry depend on it later.
    this.adsLoader = ScopedProvider.of(new AdsLoaderBinding(adsLoaderFactory, RootComponent.adapterProviderSource(module), this.adsSettings, this.adsProvider, RootComponent.adsLoaderSource(module)));
    this.adsConfig = ScopedProvider.of(new AdsConfigBinding(RootComponent.scopeHolderConfig(module), RootComponent.sessionProviderConfig(module)));
    this.adsRegistry = new AdsRegistryBinding(boundSettings, this.adsConfig);
    // Wrapped with ofNullable, so engineClock is allowed to be null here. adsSignals and
    // uploadFactory receive this provider and must handle whatever it yields.
    this.clockProvider = InstanceProvider.ofNullable(engineClock);
    // Scoped ads signals reused by six wrappers built from the pair (adsSignals,
    // CommonBinding.create()): adsSignalsProvider, storageSignals, clientSignals, apiSignals,
    // apiGate and cacheSignals.
    this.adsSignals = ScopedProvider.of(new AdsSignalsBinding(this.loaderProvider, this.clockProvider));
    this.adsSignalsProvider = ScopedProvider.of(new AdsSignalsProviderBinding(this.adsSignals, CommonBinding.create()));
    // adsState and adsCache are combined three times with the same argument shape, in
    // adsStateProvider, sessionState and cacheState.
    this.adsState = ScopedProvider.of(new AdsStateBinding(this.sessionProvider, RootComponent.sessionProviderSource(module)));
    this.adsCache = ScopedProvider.of(new AdsCacheBinding(this.listenerProvider, RootComponent.adsSettingsState(module), RootComponent.sessionProviderConfig(module)));
    this.adsStateProvider = ScopedProvider.of(new AdsStateProviderBinding(this.adsState, CommonBinding.create(), this.adsCache));
    // Same three-argument view shape as viewHolder. It is contributed to mediaList as a whole
    // collection.
    this.adsGate = new AdsGateBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.adsProxy = new AdsProxyBinding(engine);
    // Scoped view store that store() resolves. viewCache and logStore wrap it with
    // CommonBinding.create().
    this.viewStore = ScopedProvider.of(new ViewStoreBinding(RootComponent.inspectorBridgeSource(module), this.contextProvider, this.secondProvider));
    this.viewCache = new ViewCacheBinding(this.viewStore, CommonBinding.create());
    this.routeFactory = new RouteFactoryBinding(this.storeProvider);
    // Both route bindings share storeProvider. routeLoader also needs routeFactory, so the factory
    // comes first.
    this.routeLoader = ScopedProvider.of(new RouteLoaderBinding(this.storeProvider, this.routeFactory));
    this.routeProvider = ScopedProvider.of(new RouteProviderBinding(this.navigationProvider, this.storeProvider));
    this.linkFactory = new LinkFactoryBinding(CommonBinding.create());
    this.linkProvider = new LinkProviderBinding(this.linkFactory, RootComponent.navigationProviderSource(module));
    this.linkLoader = ScopedProvider.of(new LinkLoaderBinding(RootComponent.adapterProviderSource(module), RootComponent.sessionProviderConfig(module), this.contextProvider));
    // Scoped link registry paired with backend in storageProvider, clientFactory, apiLoader,
    // apiCache, apiManager and apiRoute, and also used by cacheHolder and stateProvider.
    this.linkRegistry = ScopedProvider.of(new LinkRegistryBinding(RootComponent.adapterProviderSource(module), this.linkLoader));
    this.cacheHolder = new CacheHolderBinding(contextHolder, this.linkRegistry);
    this.stateProvider = new StateProviderBinding(RootComponent.scopeHolderConfig(module), this.cacheHolder, RootComponent.stateProviderSource(module), this.linkRegistry, this.adsConfig, this.contextProvider, this.sessionProvider, RootComponent.stateProviderConfig(module));
    this.stateRegistry = new StateRegistryBinding(RootComponent.stateRegistrySource(module), this.contextProvider, RootComponent.scopeHolderConfig(module), RootComponent.stateRegistryConfig(module));
    this.stateHolder = new StateHolderBinding(RootComponent.adapterProviderSource(module), this.contextProvider);
    // One-entry scheduler set shared by schedulerProvider and hookRegistry.
    CollectionBuilder schedulerListBuilder = CollectionFactory.builder(1, 0);
    schedulerListBuilder.add(SchedulerEntryBinding.create());
    this.schedulerList = schedulerListBuilder.build();
    this.schedulerProvider = new SchedulerProviderBinding(CommonBinding.create(), RootComponent.scopeHolderConfig(module), this.schedulerList);
    this.hookProvider = new HookProviderBinding(CommonBinding.create(), RootComponent.hookProviderSource(module), RootComponent.hookProviderConfig(module), RootComponent.hookProviderOptions(module));
    this.hookFactory = new HookFactoryBinding(this.storeProvider, CommonBinding.create());
    this.hookRegistry = new HookRegistryBinding(this.schedulerList);
    // sessionFactory is built over sessionSource, which reads contextHolder directly.
    this.sessionSource = new SessionSourceBinding(contextHolder);
    this.sessionFactory = new SessionFactoryBinding(this.sessionSource);
    this.sessionStore = new SessionStoreBinding(RootComponent.scopeHolderConfig(module), CommonBinding.create());
    this.uploadProvider = new UploadProviderBinding(this.routeFactory, this.routeLoader, RootComponent.scopeHolderConfig(module));
    this.uploadFactory = new UploadFactoryBinding(this.clockProvider);
    this.uploadQueue = new UploadQueueBinding(CommonBinding.create(), this.contextProvider, RootComponent.scopeHolderSettings(module), RootComponent.sessionProviderConfig(module));
    this.downloadProvider = new DownloadProviderBinding(CommonBinding.create(), RootComponent.scopeHolderConfig(module));
    // Scoped, and downloadQueue wraps it. The parent's downloadFactorySource is separate and also
    // reaches appFactory and cookieJar.
    this.downloadFactory = ScopedProvider.of(new DownloadFactoryBinding(RootComponent.downloadFactorySource(module), RootComponent.scopeHolderConfig(module), CommonBinding.create()));
    this.downloadQueue = new DownloadQueueBinding(this.downloadFactory, CommonBinding.create());
    this.eventProvider = new EventProviderBinding(CommonBinding.create(), RootComponent.scopeHolderConfig(module), RootComponent.scopeHolderSettings(module), RootComponent.eventProviderSource(module));
    this.eventFactory = new EventFactoryBinding(CommonBinding.create(), RootComponent.scopeHolderConfig(module));
    this.eventQueue = new EventQueueBinding(CommonBinding.create());
    this.taskProvider = new TaskProviderBinding(RootComponent.taskProviderSource(module), CommonBinding.create(), RootComponent.scopeHolderConfig(module));
    this.taskFactory = new TaskFactoryBinding(CommonBinding.create());
    this.taskQueue = new TaskQueueBinding(RootComponent.rendererBridgeSource(module));
    this.jobProvider = new JobProviderBinding(CommonBinding.create(), RootComponent.stateRegistryConfig(module));
    this.jobFactory = ScopedProvider.of(new JobFactoryBinding(RootComponent.hookProviderSource(module)));
    this.jobQueue = new JobQueueBinding(CommonBinding.create(), RootComponent.navigationProviderSource(module), SchedulerEntryBinding.create(), RootComponent.jobQueueSource(module), this.storeProvider, this.contextProvider, this.jobFactory, RootComponent.hookProviderSource(module), RootComponent.jobQueueConfig(module));
    this.alarmProvider = new AlarmProviderBinding(CommonBinding.create(), RootComponent.scopeHolderConfig(module));
    // Wrapped with ofNullable, so engineConfig may be null. alarmRegistry is the only binding that
    // takes it.
    this.alarmFactory = InstanceProvider.ofNullable(engineConfig);
    this.alarmRegistry = new AlarmRegistryBinding(this.alarmFactory);
    this.workerFactory = new WorkerFactoryBinding(this.idGenerator, this.secondProvider);
    this.workerProvider = new WorkerProviderBinding(CommonBinding.create(), RootComponent.workerProviderSource(module), this.contextProvider, SchedulerEntryBinding.create());
    this.workerRegistry = new WorkerRegistryBinding(CommonBinding.create(), RootComponent.inspectorBridgeSource(module));
    this.fileProvider = new FileProviderBinding(CommonBinding.create(), RootComponent.navigationProviderSource(module), SchedulerEntryBinding.create(), this.storeProvider, this.contextProvider, RootComponent.scopeHolderSource(module));
    this.fileFactory = new FileFactoryBinding(CommonBinding.create(), this.contextProvider);
    this.fileRegistry = new FileRegistryBinding(RootComponent.scopeHolderConfig(module), RootComponent.stateRegistryConfig(module), RootComponent.navigationProviderSource(module), CommonBinding.create());
    this.permissionProvider = new PermissionProviderBinding(CommonBinding.create(), this.contextProvider, RootComponent.permissionProviderSource(module));
    this.permissionFactory = new PermissionFactoryBinding(RootComponent.scopeHolderConfig(module));
    this.permissionStore = new PermissionStoreBinding(RootComponent.scopeHolderConfig(module), CommonBinding.create(), this.contextProvider, RootComponent.scopeHolderSettings(module));
    this.networkProvider = new NetworkProviderBinding(CommonBinding.create());
    this.networkFactory = new NetworkFactoryBinding(RootComponent.pageHolderSource(module), RootComponent.scopeHolderConfig(module), CommonBinding.create(), RootComponent.navigationProviderSource(module), this.consentSource, this.contextProvider);
    // One addAll (linkProvider) and thirty-seven add calls follow, matching the arguments 37 and
    // 1. Two of the entries come straight from parent accessors rather than from fields built
    // here.
    CollectionBuilder networkListBuilder = CollectionFactory.builder(37, 1);
    networkListBuilder.addAll(this.linkProvider);
    networkListBuilder.add(this.stateProvider);
    networkListBuilder.add(this.stateRegistry);
    networkListBuilder.add(this.stateHolder);
    networkListBuilder.add(this.schedulerProvider);
    networkListBuilder.add(this.hookProvider);
    networkListBuilder.add(this.hookFactory);
    networkListBuilder.add(this.hookRegistry);
    networkListBuilder.add(this.sessionFactory);
    networkListBuilder.add(this.sessionStore);
    networkListBuilder.add(this.uploadProvider);
    networkListBuilder.add(this.uploadFactory);
    networkListBuilder.add(this.uploadQueue);
    networkListBuilder.add(this.downloadProvider);
    networkListBuilder.add(this.downloadQueue);
    networkListBuilder.add(this.eventProvider);
    // Uses this.module, the same object as the constructor parameter module, to fetch a
    // parent-supplied entry.
    networkListBuilder.add(RootComponent.stateRegistrySource(this.module));
    networkListBuilder.add(this.eventFactory);
    networkListBuilder.add(RootComponent.networkListEntry(this.module));
    networkListBuilder.add(this.eventQueue);
    networkListBuilder.add(this.taskProvider);
    networkListBuilder.add(this.taskFactory);
    networkListBuilder.add(this.taskQueue);
    networkListBuilder.add(this.jobProvider);
    networkListBuilder.add(this.jobQueue);
    networkListBuilder.add(this.alarmProvider);
    networkListBuilder.add(this.alarmRegistry);
    networkListBuilder.add(this.workerFactory);
    networkListBuilder.add(this.workerProvider);
    networkListBuilder.add(this.workerRegistry);
    networkListBuilder.add(this.fileProvider);
    networkListBuilder.add(this.fileFactory);
    networkListBuilder.add(this.fileRegistry);
    networkListBuilder.add(this.permissionProvider);
    networkListBuilder.add(this.permissionFactory);
    networkListBuilder.add(this.permissionStore);
    networkListBuilder.add(this.networkProvider);
    networkListBuilder.add(this.networkFactory);
    this.networkList = networkListBuilder.build();
    // Takes the complete networkList, so every contribution to that set must be built before this
    // line. mediaProvider is its consumer.
    this.sensorProvider = new SensorProviderBinding(RootComponent.scopeHolderConfig(module), CommonBinding.create(), this.networkList, this.firstProvider, RootComponent.adsSettingsOptions(module));
    // Scoped image node read by imageLoader and, much later, by cacheSource.
    this.imageProvider = ScopedProvider.of(new ImageProviderBinding(RootComponent.adapterProviderSource(module), RootComponent.stateProviderConfig(module), this.contextProvider, this.secondProvider));
    this.imageLoader = ScopedProvider.of(new ImageLoaderBinding(this.imageProvider));
    // No single adds and one addAll, matching the arguments 0 and 1.
    CollectionBuilder imageListBuilder = CollectionFactory.builder(0, 1);
    imageListBuilder.addAll(this.imageLoader);
    this.imageList = imageListBuilder.build();
    this.imageCache = ScopedProvider.of(new ImageCacheBinding(this.imageList));
    // Unscoped binding with twelve dependencies spanning navigation, routes, tokens, sensors and
    // images. mediaFactory and backendProvider both receive it.
    this.mediaProvider = new MediaProviderBinding(this.navigationProvider, RootComponent.scopeHolderSettings(module), this.routeFactory, this.tokenHolder, MediaOptionBinding.create(), this.routeLoader, this.routeProvider, RootComponent.pageHolderSource(module), this.idGenerator, this.sensorProvider, this.contextProvider, this.imageCache);
    this.mediaFactory = new MediaFactoryBinding(RootComponent.scopeHolderConfig(module), this.mediaProvider, this.pageProvider, this.pageStore, RootComponent.pageHolderSource(module));
    // mediaLoader is scoped over mediaFactory. mediaCache and pageSupplier each wrap it again with
    // CommonBinding.create().
    this.mediaLoader = ScopedProvider.of(new MediaLoaderBinding(this.mediaFactory, RootComponent.pageHolderSource(module)));
    this.mediaCache = ScopedProvider.of(new MediaCacheBinding(this.mediaLoader, CommonBinding.create()));
    // Five single adds and two collection addAll calls (adsGate, adsProxy), matching the arguments
    // 5 and 2.
    CollectionBuilder mediaListBuilder = CollectionFactory.builder(5, 2);
    mediaListBuilder.add(this.adsRegistry);
    mediaListBuilder.add(this.adsSignalsProvider);
    mediaListBuilder.add(this.adsStateProvider);
    mediaListBuilder.addAll(this.adsGate);
    mediaListBuilder.addAll(this.adsProxy);
    mediaListBuilder.add(this.viewCache);
    mediaListBuilder.add(this.mediaCache);
    this.mediaList = mediaListBuilder.build();
    // Scoped over engine and the finished mediaList. performance() returns its product.
    this.mediaRegistry = ScopedProvider.of(new MediaRegistryBinding(engine, this.mediaList));
    this.mediaHolder = new MediaHolderBinding(contextHolder);
    this.appProvider = ScopedProvider.of(AppProviderBinding.create());
    // Locals that only shorten the appFactory argument list. They hold parent providers, not new
    // bindings.
    Provider stateSource = RootComponent.stateProviderSource(module);
    Provider bundleProvider = RootComponent.adapterProviderSource(module);
    this.appFactory = ScopedProvider.of(new AppFactoryBinding(this.adsLoader, RootComponent.scopeHolderSettings(module), this.cacheHolder, stateSource, this.storeProvider, this.mediaHolder, this.appProvider, bundleProvider, RootComponent.downloadFactorySource(module)));
    // InstanceProvider.of (not ofNullable) wraps selfRef, which is never null. Bindings taking
    // selfSupplier receive this component while the constructor is still running.
    this.selfSupplier = InstanceProvider.of(this.selfRef);
    this.locationProvider = new LocationProviderBinding(this.storeProvider, this.selfSupplier);
    this.locationFactory = new LocationFactoryBinding(this.jobFactory, RootComponent.hookProviderSource(module));
    // Joins navigation, a parent source, locationProvider and locationFactory. The result is the
    // "RtbRendererAppOpenInterstitial" entry in dialogMap.
    this.locationRegistry = new LocationRegistryBinding(this.navigationProvider, RootComponent.locationRegistrySource(module), this.locationProvider, this.locationFactory);
    // This local fileProvider shadows the field of the same name and holds the parent's
    // scopeHolderConfig provider; this.fileProvider keeps the binding assigned earlier.
    Provider fileProvider = RootComponent.scopeHolderConfig(module);
    Provider cookieSet = RootComponent.navigationProviderSource(module);
    Provider dataProvider = RootComponent.cookieProviderSource(module);
    this.cookieProvider = ScopedProvider.of(new CookieProviderBinding(fileProvider, cookieSet, dataProvider, this.firstProvider));
    this.cookieFactory = new CookieFactoryBinding(RootComponent.cookieFactorySource(module));
    // Scoped jar with nine dependencies, including cookieProvider and cookieFactory built just
    // above. cookieStore depends on it.
    this.cookieJar = ScopedProvider.of(new CookieJarBinding(CookieJarOptions.create(), this.storeProvider, RootComponent.downloadFactorySource(module), this.cookieProvider, RootComponent.scopeHolderSettings(module), RootComponent.cookieJarSource(module), this.loaderProvider, this.cookieFactory, RootComponent.cookieJarConfig(module)));
    this.cookieStore = new CookieStoreBinding(this.selfSupplier, this.storeProvider, RootComponent.cookieStoreSource(module), this.cookieJar, this.contextProvider, RootComponent.scopeHolderSettings(module), CookieStoreOptionBinding.create(), RootComponent.cookieJarConfig(module));
    this.sessionHolder = new SessionHolderBinding(contextHolder);
    this.reporterHolder = new ReporterHolderBinding(engine);
    // Collects session, reporter-holder, ads-loader and ads-provider nodes. It is the
    // "RecursiveRendererAppOpenInterstitial" entry below.
    this.reporterRegistry = new ReporterRegistryBinding(RootComponent.scopeHolderSource(module), this.sessionHolder, this.reporterHolder, this.adsLoader, this.adsProvider);
    this.reporterFactory = new ReporterFactoryBinding(this.storeProvider, this.selfSupplier, CommonBinding.create());
    this.reporterProvider = new ReporterProviderBinding(this.navigationProvider, RootComponent.locationRegistrySource(module), RootComponent.reporterProviderSource(module), this.reporterFactory);
    // Four put calls follow, matching the size. Each key maps to a different binding built above.
    ValueMapBuilder dialogMapBuilder = ValueMapFactory.builder(4);
    dialogMapBuilder.put("RtbRendererAppOpenInterstitial", this.locationRegistry);
    dialogMapBuilder.put("FirstPartyRendererAppOpenInterstitial", this.cookieStore);
    dialogMapBuilder.put("RecursiveRendererAppOpenInterstitial", this.reporterRegistry);
    dialogMapBuilder.put("ThirdPartyRendererAppOpenInterstitial", this.reporterProvider);
    this.dialogMap = dialogMapBuilder.build();
    this.dialogProvider = ScopedProvider.of(new DialogProviderBinding(this.dialogMap));
    this.dialogFactory = new DialogFactoryBinding(CommonBinding.create(), RootComponent.navigationProviderSource(module), this.dialogProvider, this.adsLoader, this.appFactory);
    // dialogRegistry takes dialogFactory as well as most of the same inputs dialogFactory already
    // received, so the factory must be built first.
    this.dialogRegistry = new DialogRegistryBinding(RootComponent.scopeHolderConfig(module), this.navigationProvider, this.adsLoader, this.mediaRegistry, this.appFactory, RootComponent.adsLoaderSource(module), this.dialogProvider, CommonBinding.create(), RootComponent.navigationProviderSource(module), this.adsProvider, this.firstProvider, this.dialogFactory);
    this.storageProvider = new StorageProviderBinding(backend, this.linkRegistry);
    this.storageSignals = ScopedProvider.of(new StorageSignalsBinding(this.adsSignals, CommonBinding.create()));
    // Two single adds. storageCache is the only consumer of this set.
    CollectionBuilder storageListBuilder = CollectionFactory.builder(2, 0);
    storageListBuilder.add(this.storageProvider);
    storageListBuilder.add(this.storageSignals);
    this.storageList = storageListBuilder.build();
    this.storageCache = ScopedProvider.of(new StorageCacheBinding(this.storageList));
    this.storageHolder = InstanceProvider.ofNullable(null);
    this.languageFactory = new LanguageFactoryBinding(RootComponent.scopeHolderConfig(module));
    this.languageSource = new LanguageSourceBinding(RootComponent.languageSourceInput(module));
    // Eight inputs, including the freshly created LanguageOptions and LanguageSettings. timerStore
    // creates its own instances of both.
    this.languageProvider = new LanguageProviderBinding(RootComponent.scopeHolderConfig(module), CommonBinding.create(), LanguageOptions.create(), RootComponent.languageProviderSource(module), this.languageSource, RootComponent.languageProviderConfig(module), LanguageSettings.create(), RootComponent.firstProviderSource(module));
    this.languageRegistry = new LanguageRegistryBinding(CommonBinding.create(), this.languageFactory, this.languageProvider, RootComponent.firstProviderSource(module), RootComponent.scopeHolderConfig(module), RootComponent.scopeHolderSettings(module));
    this.resourceFactory = new ResourceFactoryBinding(this.storeProvider);
    // resourceProvider depends on languageProvider, so it follows the language block.
    // clientProvider then depends on it.
    this.resourceProvider = new ResourceProviderBinding(SharedOptionBinding.create(), CommonBinding.create(), this.resourceFactory, this.languageProvider);
    this.clientProvider = new ClientProviderBinding(RootComponent.scopeHolderConfig(module), this.contextProvider, this.resourceProvider, CommonBinding.create(), RootComponent.navigationProviderSource(module), this.pageProvider, this.firstProvider);
    // Uses LazyMapFactory instead of the ValueMapFactory used for the bridge and dialog maps. Its
    // one put matches the size argument.
    LazyMapBuilder clientMapBuilder = LazyMapFactory.builder(1);
    clientMapBuilder.put("Network", this.clientProvider);
    this.clientMap = clientMapBuilder.build();
    this.clientFactory = new ClientFactoryBinding(backend, this.linkRegistry);
    this.clientSignals = ScopedProvider.of(new ClientSignalsBinding(this.adsSignals, CommonBinding.create()));
    // Local alias for the parent pageHolderSource provider, used only in clientHolder.
    Provider activityProvider = RootComponent.pageHolderSource(module);
    this.clientHolder = ScopedProvider.of(new ClientHolderBinding(RootComponent.scopeHolderConfig(module), this.contextProvider, RootComponent.scopeHolderSettings(module), activityProvider, RootComponent.hookProviderConfig(module), RootComponent.firstProviderSource(module)));
    // Combines adsModule with the scoped clientHolder. This is the only place adsModule is used.
    this.clientCache = ScopedProvider.of(new ClientCacheBinding(adsModule, this.clientHolder));
    this.sessionState = ScopedProvider.of(new SessionStateBinding(this.adsState, CommonBinding.create(), this.adsCache));
    this.logProvider = new LogProviderBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.logFactory = new LogFactoryBinding(engine);
    this.logStore = new LogStoreBinding(this.viewStore, CommonBinding.create());
    this.logHolder = new LogHolderBinding(RootComponent.scopeHolderConfig(module), RootComponent.taskProviderSource(module));
    this.logCache = ScopedProvider.of(new LogCacheBinding(this.logHolder, CommonBinding.create()));
    // Six single adds and two addAll calls (logProvider, logFactory), matching the arguments 6 and
    // 2.
    CollectionBuilder loggerListBuilder = CollectionFactory.builder(6, 2);
    loggerListBuilder.add(this.clientFactory);
    loggerListBuilder.add(this.clientSignals);
    loggerListBuilder.add(this.clientCache);
    loggerListBuilder.add(this.sessionState);
    loggerListBuilder.addAll(this.logProvider);
    loggerListBuilder.addAll(this.logFactory);
    loggerListBuilder.add(this.logStore);
    loggerListBuilder.add(this.logCache);
    this.loggerList = loggerListBuilder.build();
    this.loggerFactory = new LoggerFactoryBinding(this.loggerList);
    // Pairs the lazy clientMap with loggerFactory. loggerFactory is also passed separately to
    // metricsProvider.
    this.loggerProvider = new LoggerProviderBinding(this.clientMap, CommonBinding.create(), this.loggerFactory);
    this.timerProvider = new TimerProviderBinding(RootComponent.scopeHolderConfig(module), RootComponent.navigationProviderSource(module));
    this.timerFactory = new TimerFactoryBinding(SharedOptionBinding.create(), CommonBinding.create(), this.timerProvider);
    // Built over timerFactory, which is built over timerProvider, so the three lines must stay in
    // this order.
    this.timerRegistry = new TimerRegistryBinding(CommonBinding.create(), this.timerFactory, this.navigationProvider);
    this.timerHolder = new TimerHolderBinding(RootComponent.scopeHolderConfig(module), RootComponent.navigationProviderSource(module));
    this.timerStore = new TimerStoreBinding(RootComponent.scopeHolderConfig(module), RootComponent.timerStoreSource(module), RootComponent.timerStoreConfig(module), LanguageSettings.create(), this.languageSource, CommonBinding.create(), LanguageOptions.create());
    // Joins timerHolder and timerStore. metricsProvider receives the result.
    this.timerCache = new TimerCacheBinding(SharedOptionBinding.create(), CommonBinding.create(), this.timerHolder, this.timerStore);
    // Nine inputs, including loggerFactory and timerCache, so it must come after both the logger
    // and timer blocks.
    this.metricsProvider = new MetricsProviderBinding(this.loggerFactory, this.timerCache, this.navigationProvider, this.contextProvider, RootComponent.scopeHolderSettings(module), RootComponent.firstProviderSource(module), this.firstProvider, RootComponent.scopeHolderConfig(module), CommonBinding.create());
    // Fourteen dependencies gathered from across the graph. It must follow each of them, which
    // places it after nearly every other binding; screen() returns its product.
    this.backendProvider = ScopedProvider.of(new BackendProviderBinding(this.scopeHolder, this.contextProvider, this.navigationProvider, this.bridgeRouter, this.dialogRegistry, this.storageCache, this.storageHolder, this.languageRegistry, this.mediaProvider, CommonBinding.create(), this.loggerProvider, this.adsProvider, this.timerRegistry, this.metricsProvider));
    // The api, cache and widget bindings that follow come in a few repeated shapes:
    // (adsViewModule, viewProvider, CommonBinding.create()), engine alone, (backend,
    // linkRegistry), or (adsSignals, CommonBinding.create()).
    this.apiProvider = new ApiProviderBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.apiFactory = new ApiFactoryBinding(engine);
    this.apiLoader = new ApiLoaderBinding(backend, this.linkRegistry);
    this.apiRegistry = new ApiRegistryBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.apiService = new ApiServiceBinding(engine);
    this.apiHolder = new ApiHolderBinding(contextHolder);
    this.apiCache = new ApiCacheBinding(backend, this.linkRegistry);
    this.apiSignals = ScopedProvider.of(new ApiSignalsBinding(this.adsSignals, CommonBinding.create()));
    this.apiStore = new ApiStoreBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.apiClient = new ApiClientBinding(engine);
    this.apiSession = new ApiSessionBinding(engine);
    this.apiManager = new ApiManagerBinding(backend, this.linkRegistry);
    this.apiGate = ScopedProvider.of(new ApiGateBinding(this.adsSignals, CommonBinding.create()));
    this.apiBridge = new ApiBridgeBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.apiAdapter = new ApiAdapterBinding(engine);
    this.apiLink = new ApiLinkBinding(engine);
    this.apiRouter = new ApiRouterBinding(engine);
    // Scoped, unlike the other (backend, linkRegistry) bindings such as apiLoader and apiManager.
    this.apiRoute = ScopedProvider.of(new ApiRouteBinding(backend, this.linkRegistry));
    // Second consumer of imageProvider, after imageLoader.
    this.cacheSource = ScopedProvider.of(new CacheSourceBinding(this.imageProvider));
    this.cacheSignals = ScopedProvider.of(new CacheSignalsBinding(this.adsSignals, CommonBinding.create()));
    // Same argument shape as adsStateProvider and sessionState.
    this.cacheState = ScopedProvider.of(new CacheStateBinding(this.adsState, CommonBinding.create(), this.adsCache));
    this.cacheProvider = new CacheProviderBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.cacheFactory = new CacheFactoryBinding(engine);
    this.cacheService = new CacheServiceBinding(engine);
    // Scoped wrapper over mediaLoader, the same node that mediaCache wraps.
    this.pageSupplier = ScopedProvider.of(new PageSupplierBinding(this.mediaLoader, CommonBinding.create()));
    this.widgetProvider = new WidgetProviderBinding(adsViewModule, this.viewProvider, CommonBinding.create());
    this.widgetFactory = new WidgetFactoryBinding(engine);
    // Two collection contributions and no single entries, matching the arguments 0 and 2.
    CollectionBuilder widgetListBuilder = CollectionFactory.builder(0, 2);
    widgetListBuilder.addAll(this.widgetProvider);
    widgetListBuilder.addAll(this.widgetFactory);
    this.widgetList = widgetListBuilder.build();
    this.widgetHolder = ScopedProvider.of(new WidgetHolderBinding(this.widgetList));
    this.widgetLoader = new WidgetLoaderBinding(engine);
    this.widgetStore = new WidgetStoreBinding(engine);
    this.widgetCache = new WidgetCacheBinding(engine);
    this.pluginProvider = new PluginProviderBinding(engine);
    // One collection contribution, matching the arguments 0 and 1. pluginHolder is built over the
    // result.
    CollectionBuilder pluginListBuilder = CollectionFactory.builder(0, 1);
    pluginListBuilder.addAll(this.pluginProvider);
    this.pluginList = pluginListBuilder.build();
    this.pluginHolder = ScopedProvider.of(new PluginHolderBinding(this.pluginList));
    this.pluginFactory = new PluginFactoryBinding(engine);
    this.pluginService = new PluginServiceBinding(engine);
  }

  // Wraps the cached view store state together with the shared signals executor.
  ViewStoreWrapper store() {
    // Resolves the scoped viewStore. The cast throws ClassCastException if that binding yields
    // anything other than a ViewStoreState.
    ViewStoreState viewState = (ViewStoreState) this.viewStore.get();
    SharedExecutor executor = SignalsExecutor.shared;
    // The executor comes from a static field, so this check makes a missing executor fail here
    // rather than inside a wrapper that holds null.
    NullChecks.checkNotNull(executor);
    return new ViewStoreWrapper(viewState, executor);
  }

  /**
   * Delegates straight to the engine module without passing through any Provider field.
   */
  @Override
  public SwapService swapService() {
    return engine.swapService();
  }

  /**
   * Calls the static helper on contextHolder each time, bypassing the contextProvider field.
   */
  @Override
  public Connection connection() {
    return ContextProviderBinding.provideConnection(contextHolder);
  }

  /**
   * Resolves firstProvider on each call. The cast requires that binding's product to be an
   * IdleMonitor.
   */
  @Override
  public IdleMonitor idle() {
    return (IdleMonitor) firstProvider.get();
  }

  /**
   * Resolving mediaRegistry pulls in mediaList and, through its entries, the media, ads and view
   * bindings it holds.
   */
  @Override
  public Performance performance() {
    return (Performance) mediaRegistry.get();
  }

  /**
   * Resolving backendProvider reaches its fourteen dependencies, among them the bridge router,
   * dialog registry and logger provider.
   */
  @Override
  public Screen screen() {
    return (Screen) backendProvider.get();
  }

  /**
   * Builds a new ServiceComponent2 on every call, handing it the parent module and selfRef so the
   * child can reach both graphs. The last constructor argument is passed as null.
   */
  @Override
  public ServiceComponent permission(StorageProfile storageProfile, PermissionModule permission, CallbackModule callbackModule) {
    return new ServiceComponent2(module, selfRef, storageProfile, permission, callbackModule, null);
  }
}
