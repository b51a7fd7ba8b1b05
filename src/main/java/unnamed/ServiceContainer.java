/*
 * Builds the object graph behind a single ad request and stores each piece as a Binding field.
 * Most fields hold a factory object that is handed the Bindings it depends on. Some are wrapped in
 * CachedBinding.of or SingleCheck.of, and related ones are gathered into BindingSet and BindingMap
 * values. The constructor first calls initialize, which fills the non-final fields: preferences,
 * request logging, pings and latency, the event log, ad configuration, the signal sources and the
 * ad request task. It then builds the final fields on top of those: setting handlers, renderers,
 * the network, server and cache loaders, and the event listener sets. Inputs from the enclosing
 * component come from static ParentComponent accessors applied to parent. The static ...Of
 * accessors and the overridden adLoader, listenerHub and signalCache methods let other code read a
 * binding or resolve it with get.
 */
package unnamed;

/**
 * Builds and holds the bindings of one request component.
 */
public final class ServiceContainer extends RequestComponent {
  /**
   * The non-final fields from here down to eventLogFlusher are assigned only inside initialize and
   * are null until it returns. Later constructor statements pass many of them into factories, so
   * initialize has to run before any of those statements.
   */
  public Binding preferenceStore;
  public Binding preferenceListener;
  public Binding diskCache;
  public Binding requestTimer;
  public Binding requestLogger;
  public Binding optionsBinding;
  public Binding loggerRegistry;
  public Binding loggerListener;
  public Binding requestParams;
  public Binding requestId;
  public Binding pingSender;
  public Binding pingQueue;
  public Binding timingStore;
  public Binding latencyReporter;
  public Binding pingListener;
  public Binding eventRelay;
  public Binding clickRelay;
  public Binding adLoadedListener;
  public Binding impressionTracker;
  public Binding impressionListener;
  public Binding signalsLogger;
  public Binding rendererLogger;
  public Binding stageLoggers;
  public Binding stageLogger;
  public Binding stageLoggerListener;
  public Binding pingFilters;
  public Binding filteredPingSender;
  public Binding latencyFilters;
  public Binding filteredLatencyReporter;
  public Binding pingLatencyListener;
  public Binding impressionRelay;
  public Binding eventLogStore;
  public Binding eventLogDir;
  public Binding eventLogFile;
  public Binding eventLogPrefs;
  public Binding eventLogWriter;
  public Binding eventLogListener;
  public Binding requestListeners;
  public Binding requestListenerFanout;
  public Binding requestMonitor;
  public Binding adConfig;
  public Binding adConfigReader;
  public Binding adConfigCache;
  public Binding adConfigMonitor;
  public Binding deviceInfoSource;
  public Binding deviceInfoSignal;
  public Binding adUnitInfo;
  public Binding adUnitState;
  public Binding adFormat;
  public Binding appInfoSignal;
  public Binding appSetSignal;
  public Binding adapterSignal;
  public Binding clocks;
  public Binding timestampSignal;
  public Binding browserSignal;
  public Binding cookieSignal;
  public Binding clockSignal;
  public Binding requestExtras;
  public Binding requestExtrasSignal;
  public Binding connectivitySignal;
  public Binding adConfigSignal;
  public Binding optionsSignal;
  public Binding requestParamsSignal;
  public Binding displaySignal;
  public Binding advertisingIdClient;
  public Binding advertisingIdSignal;
  public Binding localeSignal;
  public Binding memorySignal;
  public Binding sdkVersionSignal;
  public Binding packageSignal;
  public Binding buildSignal;
  public Binding customTabsSignal;
  public Binding appSetIdSignal;
  public Binding webViewSupport;
  public Binding webViewSignal;
  public Binding audioSignal;
  public Binding configBinding;
  public Binding configSignal;
  public Binding timerSignal;
  public Binding deviceSignal;
  public Binding debugSignal;
  public Binding screenSignal;
  public Binding paramsSignal;
  public Binding batterySignal;
  public Binding consentSignal;
  public Binding accessibilitySignal;
  public Binding networkSignal;
  public Binding timeZoneSignal;
  public Binding topicsClient;
  public Binding topicsSignal;
  public Binding signalSources;
  public Binding signalCache;
  public Binding signalCollector;
  public Binding adapterRegistry;
  public Binding adapterInitListeners;
  public Binding initListeners;
  public Binding initListenerFanout;
  public Binding adRequestTask;
  public Binding eventLogUploader;
  public Binding eventLogFlusher;
  /**
   * Set by the field initializer, which runs before the constructor body. newAdComponent passes it
   * as the container reference for each child component it creates.
   */
  public final ServiceContainer self = this;
  /**
   * Source of every ParentComponent accessor call in this class. The constructor reads it both as
   * parent and as this.parent, and both name the same object. initialize copies it into a local
   * from this.parent, so it must be assigned before initialize is called.
   */
  public final ParentComponent parent;
  /**
   * Kept so that adModuleOf can return it. The same module is also passed to the listener
   * factories that report ad events, such as AdLoadedListenerFactory and AdOpenedListenerFactory.
   */
  public final AdModule adModule;
  /**
   * The final fields are assigned in the constructor body after initialize returns, in an order
   * where each binding is created only after every binding passed into its factory. Reordering
   * statements can pass a field that is still null.
   */
  public final Binding eventLogFlushListener;
  public final Binding adListeners;
  public final Binding listenerHub;
  public final Binding requestPreparer;
  public final Binding measurementNpaHandler;
  public final Binding inspectorServerDataHandler;
  public final Binding priorityHandlers;
  public final Binding cookieHandler;
  public final Binding renderInBrowserHandler;
  public final Binding contentUrlOptOutHandler;
  public final Binding contentVerticalOptOutHandler;
  public final Binding measurementConsentHandler;
  public final Binding inspectorGestureHandler;
  public final Binding testModeHandler;
  public final Binding privacyApiConsentHandler;
  public final Binding topicsApiHandler;
  public final Binding settingHandlers;
  public final Binding settingDispatcher;
  public final Binding rendererConfig;
  public final Binding responseStore;
  public final Binding rendererSelector;
  public final Binding renderParams;
  public final Binding topicsState;
  public final Binding renderTracker;
  public final Binding containerBinding;
  public final Binding interstitialLauncher;
  public final Binding rendererWebViewSupport;
  public final Binding rtbInterstitialRenderer;
  public final Binding thirdPartyAdapterLoader;
  public final Binding thirdPartyRenderer;
  public final Binding offlineStore;
  public final Binding clickTracker;
  public final Binding adWebViewCreator;
  public final Binding firstPartyRenderer;
  public final Binding customRenderDelegate;
  public final Binding customRenderContext;
  public final Binding customRenderer;
  public final Binding customTabsRenderer;
  public final Binding recursionDepth;
  public final Binding customRenderFlag;
  public final Binding recursiveListener;
  public final Binding recursiveRenderer;
  public final Binding renderers;
  public final Binding rendererRegistry;
  public final Binding renderFallback;
  public final Binding renderTask;
  public final Binding adClickedListener;
  public final Binding clickLogger;
  public final Binding clickListeners;
  public final Binding clickListenerFanout;
  public final Binding emptyBinding;
  public final Binding packageName;
  public final Binding networkStats;
  public final Binding requestInfo;
  public final Binding requestUrl;
  public final Binding adConfigUrl;
  public final Binding networkClient;
  public final Binding networkRequester;
  public final Binding requesters;
  public final Binding loadFailureListener;
  public final Binding failureLogger;
  public final Binding mediationState;
  public final Binding mediationListener;
  public final Binding failurePingListener;
  public final Binding loadRelay;
  public final Binding failedToLoadListener;
  public final Binding failureImpressionListener;
  public final Binding errorReport;
  public final Binding errorReportListener;
  public final Binding failureListeners;
  public final Binding failureListenerFanout;
  public final Binding networkLoader;
  public final Binding serverTransaction;
  public final Binding serverClient;
  public final Binding serverLoader;
  public final Binding cacheTransaction;
  public final Binding cacheKey;
  public final Binding cacheClient;
  public final Binding cacheLoader;
  public final Binding adLoader;
  public final Binding openRelay;
  public final Binding adOpenedListener;
  public final Binding openEventListener;
  public final Binding closeRelay;
  public final Binding adClosedListener;
  public final Binding overlayState;
  public final Binding overlayListener;
  public final Binding adUnitId;
  public final Binding closeEventListener;
  public final Binding closeLogger;
  public final Binding leaveAppRelay;
  public final Binding leftAppListener;
  public final Binding clickThroughListener;
  public final Binding impressionEventListener;
  public final Binding impressionLogger;
  public final Binding rewardRelay;
  public final Binding adImpressionListener;
  public final Binding rewardListener;
  public final Binding videoListener;
  public final Binding loadEventListener;
  public final Binding adapterLoadListener;
  public final Binding loadLogger;
  public final Binding loadPingListener;
  public final Binding videoRelay;
  public final Binding adLoadListener;
  public final Binding appEventListener;
  public final Binding eventLogLoadListener;
  public final Binding metadataRelay;
  public final Binding metadataListener;
  public final Binding metadataListeners;
  public final Binding metadataFanout;
  public final Binding paidEventListener;
  public final Binding swipeListener;
  public final Binding manualImpressionListener;
  public final Binding responseInfoListener;
  public final Binding responseInfoListeners;
  public final Binding responseInfoFanout;
  public final Binding fullScreenListener;
  public final Binding playbackListener;

  /**
   * Stores parent and adModule before anything else, because initialize reads this.parent. It then
   * builds the graph in two phases: initialize for the non-final fields, followed by the final
   * fields below.
   */
  public ServiceContainer(ParentComponent parent, EventModule eventModule, SignalModule signalModule, MediationModule mediationModule, ListenerModule listenerModule, AdModule adModule, RequestModule requestModule, RendererModule rendererModule, CustomRenderModule customRenderModule, ExtraModule extraModule, OptionsModule optionsModule, ConfigModule configModule, ContainerModule containerModule) {
    this.parent = parent;
    this.adModule = adModule;
    // the extra module is not needed while initializing
    initialize(eventModule, signalModule, mediationModule, listenerModule, adModule, requestModule, rendererModule, customRenderModule, null, optionsModule, configModule);
    // Depends on eventLogFlusher, the last binding initialize assigns. eventLogLoadListener
    // further down uses the same flusher.
    this.eventLogFlushListener = CachedBinding.of(new EventLogFlushListenerFactory(eventLogFlusher, BackgroundExecutorFactory.create()));
    // The two builder counts, 5 and 2, equal the number of add calls and addAll calls that follow.
    // The same pairing holds for every BindingSet.builder call in this class, so change the
    // matching count whenever a member is added or removed.
    BindingSetBuilder adListenerBuilder = BindingSet.builder(5, 2);
    adListenerBuilder.add(preferenceListener);
    adListenerBuilder.add(loggerListener);
    adListenerBuilder.add(pingListener);
    // clickRelay and adLoadedListener go in through addAll rather than add, so they count toward
    // the second builder number. Every other member here counts toward the first.
    adListenerBuilder.addAll(clickRelay);
    adListenerBuilder.addAll(adLoadedListener);
    adListenerBuilder.add(this.impressionListener);
    adListenerBuilder.add(eventLogFlushListener);
    this.adListeners = adListenerBuilder.build();
    // Combines adModule with the full adListeners set. listenerHub() resolves this binding and
    // casts the result to ListenerHub.
    this.listenerHub = CachedBinding.of(new ListenerHubFactory(adModule, adListeners));
    // Reads client info, context and clock from parent. It also uses requestParams, signalCache
    // and pingSender, all set in initialize. requestPreparer is later passed to AdLoaderFactory.
    this.requestPreparer = new AdRequestPreparerFactory(ParentComponent.clientInfoOf(parent), ParentComponent.contextOf(parent), ParentComponent.clockOf(parent), this.requestParams, BackgroundExecutorFactory.create(), SystemClockFactory.create(), signalCache, this.pingSender);
    this.measurementNpaHandler = new MeasurementNpaHandlerFactory(ParentComponent.measurementSettingsOf(parent));
    this.inspectorServerDataHandler = new InspectorServerDataHandlerFactory(ParentComponent.debugSettingsOf(parent));
    // This map and settingHandlers are both keyed by setting-name strings. This one holds the two
    // keys setAppMeasurementNPA and setInspectorServerData, and settingHandlers holds nine others.
    // settingDispatcher receives the two maps as separate arguments. The number given to
    // BindingMap.builder equals the number of put calls that follow.
    BindingMapBuilder priorityBuilder = BindingMap.builder(2);
    priorityBuilder.put("setAppMeasurementNPA", measurementNpaHandler);
    priorityBuilder.put("setInspectorServerData", inspectorServerDataHandler);
    this.priorityHandlers = priorityBuilder.build();
    // Depends on adConfig, which initialize built from requestModule and the context.
    this.cookieHandler = new CookieHandlerFactory(adConfig);
    this.renderInBrowserHandler = new RenderInBrowserHandlerFactory(ParentComponent.browserSettingsOf(parent));
    // Among the setting handlers, only this one is wrapped in CachedBinding.of, and only
    // privacyApiConsentHandler uses SingleCheck.of. The rest are passed as bare factories. Both
    // content opt-out handlers read the same parent preferences.
    this.contentUrlOptOutHandler = CachedBinding.of(new ContentUrlOptOutHandlerFactory(ParentComponent.preferencesOf(parent)));
    this.contentVerticalOptOutHandler = new ContentVerticalOptOutHandlerFactory(ParentComponent.preferencesOf(parent));
    this.measurementConsentHandler = new MeasurementConsentHandlerFactory(ParentComponent.contextOf(parent));
    this.inspectorGestureHandler = new InspectorGestureHandlerFactory(ParentComponent.debugSettingsOf(parent));
    this.testModeHandler = new TestModeHandlerFactory(ParentComponent.debugSettingsOf(parent));
    this.privacyApiConsentHandler = SingleCheck.of(PrivacyApiConsentHandlerFactory.create());
    // Shares topicsClient with topicsSignal from initialize. topicsState, created further down, is
    // a separate binding used only by renderTracker.
    this.topicsApiHandler = new TopicsApiHandlerFactory(topicsClient);
    // Nine put calls follow, one per key. As in any map, an entry is found only by its exact key
    // string, so renaming a key changes which requests reach a handler.
    BindingMapBuilder settingBuilder = BindingMap.builder(9);
    settingBuilder.put("setCookie", cookieHandler);
    settingBuilder.put("setRenderInBrowser", renderInBrowserHandler);
    settingBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutHandler);
    settingBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandler);
    settingBuilder.put("setAppMeasurementConsentConfig", measurementConsentHandler);
    settingBuilder.put("setInspectorGesture", this.inspectorGestureHandler);
    settingBuilder.put("setTestMode", testModeHandler);
    settingBuilder.put("setPrivacyPreservingApiConsent", privacyApiConsentHandler);
    settingBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiHandler);
    this.settingHandlers = settingBuilder.build();
    // Built from both handler maps. It is not cached here and goes to AdLoaderFactory.
    this.settingDispatcher = new SettingDispatcherFactory(priorityHandlers, settingHandlers);
    // Draws renderer options, device info, signal timeout and latency sink from parent. Its only
    // consumer here is rendererSelector.
    this.rendererConfig = new RendererConfigFactory(ParentComponent.rendererOptionsOf(parent), ParentComponent.deviceInfoOf(parent), ParentComponent.signalTimeoutOf(parent), ParentComponent.latencySinkOf(parent));
    // Keyed from requestModule and the requestId binding. It is shared by rendererSelector,
    // recursiveRenderer, renderTask and adLoader, and responseStoreOf exposes it.
    this.responseStore = CachedBinding.of(new ResponseStoreFactory(requestModule, this.requestId));
    // Shared by renderTracker, recursiveRenderer, renderFallback and renderTask, so all of them
    // work from this one cached binding.
    this.rendererSelector = CachedBinding.of(new RendererSelectorFactory(rendererModule, ParentComponent.adapterManagerOf(parent), rendererConfig, this.responseStore, ParentComponent.webViewPoolOf(parent)));
    this.renderParams = new RenderParamsFactory(requestModule);
    this.topicsState = CachedBinding.of(TopicsStateFactory.create());
    // Gathers the selector, adFormat, adConfig, renderParams and topicsState, along with
    // parent-provided adapter info, adapter manager and crash reporter. renderTrackerOf exposes
    // it, and renderFallback and renderTask consume it.
    this.renderTracker = CachedBinding.of(new AdRenderTrackerFactory(rendererSelector, ParentComponent.clockOf(parent), adFormat, ParentComponent.adapterInfoOf(parent), adConfig, renderParams, topicsState, ParentComponent.adapterManagerOf(parent), ParentComponent.crashReporterOf(parent)));
    // Wraps this container itself as a binding. interstitialLauncher, thirdPartyAdapterLoader,
    // firstPartyRenderer, customRenderContext and customTabsRenderer receive it so they can reach
    // other bindings through the container.
    this.containerBinding = Instances.of(this);
    this.interstitialLauncher = new InterstitialLauncherFactory(adConfig, containerBinding);
    // Reuses webViewSupport from initialize, the same binding webViewSignal reads.
    this.rendererWebViewSupport = new WebViewRendererSupportFactory(this.webViewSupport, ParentComponent.webViewProviderOf(parent));
    // The RTB interstitial, third-party and custom renderers each take requestMonitor and the
    // parent render executor as their first two arguments. Each then adds its own helper.
    this.rtbInterstitialRenderer = new RtbInterstitialRendererFactory(requestMonitor, ParentComponent.renderExecutorOf(parent), interstitialLauncher, rendererWebViewSupport);
    this.thirdPartyAdapterLoader = new ThirdPartyAdapterLoaderFactory(adConfig, ParentComponent.clockOf(parent), containerBinding, BackgroundExecutorFactory.create());
    this.thirdPartyRenderer = new ThirdPartyRendererFactory(requestMonitor, ParentComponent.renderExecutorOf(parent), ParentComponent.thirdPartyOptionsOf(parent), thirdPartyAdapterLoader);
    // Uses signalCache from initialize. It feeds adWebViewCreator and is exposed through
    // offlineStoreOf.
    this.offlineStore = CachedBinding.of(new OfflineStoreFactory(ParentComponent.contextOf(parent), ParentComponent.uiExecutorOf(parent), ParentComponent.offlineOptionsOf(parent), signalCache));
    this.clickTracker = new ClickTrackerFactory(ParentComponent.clickOptionsOf(parent));
    // Combines URL rewriting, adConfig, crash reporting, offlineStore, clock, web view cache,
    // requestLogger, clickTracker and the parent network task. firstPartyRenderer is its only
    // consumer.
    this.adWebViewCreator = CachedBinding.of(new AdWebViewCreatorFactory(UrlRewriting.create(), adConfig, ParentComponent.crashReporterOf(parent), offlineStore, ParentComponent.clockOf(parent), ParentComponent.webViewCacheOf(parent), this.requestLogger, clickTracker, ParentComponent.networkTaskOf(parent)));
    this.firstPartyRenderer = new FirstPartyRendererFactory(adConfig, ParentComponent.clockOf(parent), this.requestParams, ParentComponent.gestureOptionsOf(parent), containerBinding, adWebViewCreator, GestureDetectorFactory.create(), ParentComponent.networkTaskOf(parent));
    this.customRenderDelegate = new CustomRenderDelegateFactory(customRenderModule);
    this.customRenderContext = new CustomRenderContextFactory(containerBinding);
    this.customRenderer = new CustomRendererFactory(requestMonitor, ParentComponent.renderExecutorOf(parent), customRenderDelegate, customRenderContext);
    this.customTabsRenderer = new CustomTabsRendererFactory(adConfig, ParentComponent.gestureOptionsOf(parent), containerBinding, ParentComponent.browserSettingsOf(parent));
    // recursiveRenderer is assembled from a recursion depth read from requestModule, a flag from
    // customRenderModule and a listener from adModule. It also takes the shared rendererSelector
    // and responseStore.
    this.recursionDepth = new RecursionDepthFactory(requestModule);
    this.customRenderFlag = new CustomRenderFlagFactory(customRenderModule);
    this.recursiveListener = new RecursiveListenerFactory(adModule);
    this.recursiveRenderer = new RecursiveRendererFactory(ParentComponent.clientInfoOf(parent), recursionDepth, customRenderFlag, recursiveListener, rendererSelector, this.responseStore);
    // Six renderers keyed by name, one put call each. rendererRegistry is built from this map, and
    // renderFallback and renderTask reach renderers through that registry.
    BindingMapBuilder rendererBuilder = BindingMap.builder(6);
    rendererBuilder.put("RtbRendererInterstitial", rtbInterstitialRenderer);
    rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
    rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
    rendererBuilder.put("CustomRenderer", customRenderer);
    rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
    rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
    this.renderers = rendererBuilder.build();
    this.rendererRegistry = CachedBinding.of(new RendererRegistryFactory(renderers));
    // Built before renderTask because renderTask takes it as its last argument. Both use the same
    // registry, selector and renderTracker.
    this.renderFallback = new RenderFallbackFactory(BackgroundExecutorFactory.create(), ParentComponent.uiExecutorOf(parent), rendererRegistry, rendererSelector, renderTracker);
    // Combines requestMonitor, listenerHub, renderTracker, registry, responseStore, signalCache
    // and renderFallback with the parent context, web view pool and UI executor. The result is
    // passed to AdLoaderFactory.
    this.renderTask = new RenderTaskFactory(ParentComponent.contextOf(parent), requestMonitor, rendererSelector, listenerHub, renderTracker, ParentComponent.webViewPoolOf(parent), rendererRegistry, BackgroundExecutorFactory.create(), ParentComponent.uiExecutorOf(parent), this.responseStore, signalCache, renderFallback);
    // Like the other event-module listeners in this class, it takes eventModule together with
    // adUnitState from initialize.
    this.adClickedListener = new AdClickedListenerFactory(eventModule, adUnitState);
    // Like every logger in this class, it takes loggerRegistry from initialize and a background
    // executor.
    this.clickLogger = CachedBinding.of(new ClickLoggerFactory(this.loggerRegistry, BackgroundExecutorFactory.create()));
    BindingSetBuilder clickBuilder = BindingSet.builder(2, 0);
    clickBuilder.add(adClickedListener);
    clickBuilder.add(clickLogger);
    this.clickListeners = clickBuilder.build();
    // Fans out over the two click listeners just collected and is passed to AdLoaderFactory.
    this.clickListenerFanout = CachedBinding.of(new ClickListenerFanoutFactory(clickListeners));
    // A binding built from null through Instances.ofNullable. Its only use here is as an argument
    // to AdLoaderFactory.
    this.emptyBinding = Instances.ofNullable(null);
    // Start of the request URL chain: packageName and networkStats feed requestInfo. requestInfo
    // in turn feeds requestUrl and networkClient, and networkStats is reused by cacheKey.
    this.packageName = new PackageNameFactory(ParentComponent.contextOf(this.parent));
    this.networkStats = new NetworkStatsFactory(ParentComponent.trafficStatsOf(this.parent));
    this.requestInfo = new RequestInfoFactory(ParentComponent.contextOf(this.parent), BackgroundExecutorFactory.create(), AdapterVersions.create(), ParentComponent.sdkVersionOf(this.parent), networkStats, ParentComponent.requestOptionsOf(this.parent), SdkVersions.create(), ParentComponent.serverConfigOf(this.parent));
    this.requestUrl = new RequestUrlFactory(BackgroundExecutorFactory.create(), packageName, requestInfo, ParentComponent.serverConfigOf(this.parent), ParentComponent.contextOf(this.parent), ParentComponent.clockOf(this.parent));
    // Derived from adConfig and passed only to networkClient.
    this.adConfigUrl = new AdConfigUrlFactory(adConfig);
    this.networkClient = new NetworkClientFactory(UiExecutorFactory.create(), BackgroundExecutorFactory.create(), adConfigUrl, requestInfo);
    // Takes eventLogStore and signalCache from initialize alongside networkClient and the parent
    // context and executors.
    this.networkRequester = new NetworkRequesterFactory(ParentComponent.contextOf(this.parent), this.requestParams, networkClient, BackgroundExecutorFactory.create(), ParentComponent.uiExecutorOf(this.parent), eventLogStore, signalCache);
    // A LazyBindingMap with a single put under the key Network, matching the builder count of 1.
    // networkLoader reads it as requesters.
    LazyBindingMapBuilder requesterBuilder = LazyBindingMap.builder(1);
    requesterBuilder.put("Network", networkRequester);
    this.requesters = requesterBuilder.build();
    // The failure listeners that follow are collected into failureListeners, which is used by both
    // networkLoader and cacheLoader.
    this.loadFailureListener = new LoadFailureListenerFactory(eventModule, adUnitState);
    this.failureLogger = CachedBinding.of(new FailureLoggerFactory(this.loggerRegistry, BackgroundExecutorFactory.create()));
    // Draws context, clock, preferences, app settings and server config from parent, plus
    // requestParams. mediationListener wraps it together with mediationModule.
    this.mediationState = CachedBinding.of(new MediationStateFactory(ParentComponent.contextOf(this.parent), this.requestParams, ParentComponent.clockOf(this.parent), ParentComponent.preferencesOf(this.parent), ParentComponent.appSettingsOf(this.parent), ParentComponent.serverConfigOf(this.parent)));
    this.mediationListener = CachedBinding.of(new MediationListenerFactory(mediationModule, mediationState));
    // Like pingListener and loadPingListener, it takes the pingQueue, a background executor and
    // the latencyReporter built in initialize.
    this.failurePingListener = CachedBinding.of(new FailurePingListenerFactory(this.pingQueue, BackgroundExecutorFactory.create(), this.latencyReporter));
    // Every relay in this class takes listenerModule, the shared eventRelay and a background
    // executor.
    this.loadRelay = new LoadRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    this.failedToLoadListener = new FailedToLoadListenerFactory(adModule);
    this.failureImpressionListener = new FailureImpressionListenerFactory(this.impressionTracker, BackgroundExecutorFactory.create());
    this.errorReport = new ErrorReportFactory(ParentComponent.contextOf(this.parent), ParentComponent.errorReporterOf(this.parent));
    this.errorReportListener = CachedBinding.of(new ErrorReportListenerFactory(errorReport, BackgroundExecutorFactory.create()));
    // Six add calls and two addAll calls, loadRelay and failedToLoadListener, match the counts 6
    // and 2.
    BindingSetBuilder failureBuilder = BindingSet.builder(6, 2);
    failureBuilder.add(loadFailureListener);
    failureBuilder.add(failureLogger);
    failureBuilder.add(this.mediationListener);
    failureBuilder.add(failurePingListener);
    failureBuilder.addAll(this.loadRelay);
    failureBuilder.addAll(failedToLoadListener);
    failureBuilder.add(failureImpressionListener);
    failureBuilder.add(errorReportListener);
    this.failureListeners = failureBuilder.build();
    // Not cached. networkLoader and cacheLoader each receive this same binding.
    this.failureListenerFanout = new FailureListenerFanoutFactory(this.failureListeners);
    this.networkLoader = new NetworkLoaderFactory(requesters, BackgroundExecutorFactory.create(), failureListenerFanout);
    // The server path runs from transaction to client to loader. The cache path follows the same
    // pattern, with cacheKey joining cacheTransaction at the client step.
    this.serverTransaction = new ServerTransactionFactory(ParentComponent.contextOf(this.parent), ParentComponent.uiExecutorOf(this.parent));
    this.serverClient = new ServerClientFactory(UiExecutorFactory.create(), BackgroundExecutorFactory.create(), serverTransaction);
    this.serverLoader = new ServerLoaderFactory(BackgroundExecutorFactory.create(), serverClient, requestMonitor);
    this.cacheTransaction = new CacheTransactionFactory(ParentComponent.contextOf(this.parent), ParentComponent.uiExecutorOf(this.parent));
    // Reuses networkStats from the request URL chain. It also uses parent cache store and cache
    // options, SDK and adapter versions, and a background executor.
    this.cacheKey = new CacheKeyFactory(ParentComponent.contextOf(this.parent), ParentComponent.cacheStoreOf(this.parent), ParentComponent.cacheOptionsOf(this.parent), SdkVersions.create(), networkStats, BackgroundExecutorFactory.create(), AdapterVersions.create());
    this.cacheClient = new CacheClientFactory(UiExecutorFactory.create(), BackgroundExecutorFactory.create(), cacheTransaction, cacheKey);
    this.cacheLoader = new CacheLoaderFactory(failureListenerFanout, cacheClient, requestMonitor, this.requestParams, ParentComponent.clockOf(this.parent), ParentComponent.serverConfigOf(this.parent), signalCache, ParentComponent.contextOf(this.parent), BackgroundExecutorFactory.create());
    // Combines the preparer, requestParams, requestMonitor, setting dispatcher, render task, click
    // fanout, emptyBinding and request URL with adRequestTask from initialize. It also takes the
    // network, server and cache loaders and responseStore. adLoader() resolves it and casts the
    // result to AdLoader.
    this.adLoader = CachedBinding.of(new AdLoaderFactory(requestPreparer, this.requestParams, requestMonitor, this.settingDispatcher, renderTask, clickListenerFanout, emptyBinding, this.requestUrl, adRequestTask, BackgroundExecutorFactory.create(), networkLoader, this.responseStore, serverLoader, cacheLoader));
    this.openRelay = new OpenRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    this.adOpenedListener = new AdOpenedListenerFactory(adModule);
    this.openEventListener = new OpenEventListenerFactory(eventModule, adUnitState);
    this.closeRelay = new CloseRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    this.adClosedListener = new AdClosedListenerFactory(adModule);
    // Cached state that overlayListener wraps. overlayListenerOf exposes only the listener.
    this.overlayState = CachedBinding.of(OverlayStateFactory.create());
    this.overlayListener = new OverlayListenerFactory(overlayState);
    // Read from requestModule and exposed through adUnitIdOf.
    this.adUnitId = new AdUnitIdFactory(requestModule);
    this.closeEventListener = new CloseEventListenerFactory(eventModule, adUnitState);
    this.closeLogger = CachedBinding.of(new CloseLoggerFactory(this.loggerRegistry, BackgroundExecutorFactory.create()));
    this.leaveAppRelay = new LeaveAppRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    this.leftAppListener = new LeftAppListenerFactory(adModule);
    this.clickThroughListener = new ClickThroughListenerFactory(adModule);
    this.impressionEventListener = new ImpressionEventListenerFactory(eventModule, adUnitState);
    this.impressionLogger = CachedBinding.of(new ImpressionLoggerFactory(this.loggerRegistry, BackgroundExecutorFactory.create()));
    this.rewardRelay = new RewardRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    this.adImpressionListener = new AdImpressionListenerFactory(adModule);
    this.rewardListener = new RewardListenerFactory(adModule);
    this.videoListener = new VideoListenerFactory(adModule);
    this.loadEventListener = CachedBinding.of(new LoadEventListenerFactory(eventModule, adUnitState));
    // Depends on adapterRegistry from initialize, the same registry that feeds
    // adapterInitListeners.
    this.adapterLoadListener = CachedBinding.of(new AdapterLoadListenerFactory(adapterRegistry));
    this.loadLogger = CachedBinding.of(new LoadLoggerFactory(this.loggerRegistry, BackgroundExecutorFactory.create()));
    this.loadPingListener = CachedBinding.of(new LoadPingListenerFactory(this.pingQueue, BackgroundExecutorFactory.create(), this.latencyReporter));
    this.videoRelay = new VideoRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    this.adLoadListener = new AdLoadListenerFactory(adModule);
    this.appEventListener = new AppEventListenerFactory(adModule);
    // Uses eventLogFlusher, as eventLogFlushListener does, but it is not part of adListeners. It
    // is reachable only through eventLogLoadListenerOf.
    this.eventLogLoadListener = CachedBinding.of(new EventLogLoadListenerFactory(eventLogFlusher, BackgroundExecutorFactory.create()));
    this.metadataRelay = new MetadataRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    this.metadataListener = new MetadataListenerFactory(adModule);
    // Counts 0 and 2 match the two addAll calls and the absence of add calls.
    BindingSetBuilder metadataBuilder = BindingSet.builder(0, 2);
    metadataBuilder.addAll(metadataRelay);
    metadataBuilder.addAll(metadataListener);
    this.metadataListeners = metadataBuilder.build();
    this.metadataFanout = CachedBinding.of(new MetadataFanoutFactory(metadataListeners));
    this.paidEventListener = new PaidEventListenerFactory(adModule);
    this.swipeListener = new SwipeListenerFactory(adModule);
    this.manualImpressionListener = new ManualImpressionListenerFactory(adModule);
    this.responseInfoListener = new ResponseInfoListenerFactory(adModule);
    // One addAll call and no add calls. responseInfoFanout is built from this set and exposed
    // through responseInfoFanoutOf.
    BindingSetBuilder responseInfoBuilder = BindingSet.builder(0, 1);
    responseInfoBuilder.addAll(responseInfoListener);
    this.responseInfoListeners = responseInfoBuilder.build();
    this.responseInfoFanout = CachedBinding.of(new ResponseInfoFanoutFactory(responseInfoListeners));
    this.fullScreenListener = new FullScreenListenerFactory(adModule);
    this.playbackListener = new PlaybackListenerFactory(adModule);
  }

  public static AdModule adModuleOf(ServiceContainer container) {
    // Returns the module stored by the constructor, not a Binding.
    return container.adModule;
  }

  public static ImpressionReporter impressionReporterOf(ServiceContainer container) {
    // Resolves impressionTracker through get on each call and casts the result to
    // ImpressionTracker. It reads the static SharedExecutors.background and passes it to
    // Checks.notNull before use. Each call constructs a new ImpressionReporter.
    ImpressionTracker tracker = (ImpressionTracker) container.impressionTracker.get();
    ListeningExecutor executor = SharedExecutors.background;
    Checks.notNull(executor);
    return new ImpressionReporter(tracker, executor);
  }

  public static Binding responseInfoFanoutOf(ServiceContainer container) {
    // This and the other static ...Of accessors return the Binding field without resolving it, so
    // callers call get themselves. Accessors that read non-final fields, such as signalCacheOf,
    // adConfigOf, requestIdOf, requestTimerOf and requestParamsOf, have a value only after
    // initialize has run.
    return container.responseInfoFanout;
  }

  public static Binding metadataFanoutOf(ServiceContainer container) {
    return container.metadataFanout;
  }

  public static Binding closeRelayOf(ServiceContainer container) {
    return container.closeRelay;
  }

  public static Binding openRelayOf(ServiceContainer container) {
    return container.openRelay;
  }

  public static Binding videoRelayOf(ServiceContainer container) {
    return container.videoRelay;
  }

  public static Binding rewardRelayOf(ServiceContainer container) {
    return container.rewardRelay;
  }

  public static Binding leaveAppRelayOf(ServiceContainer container) {
    return container.leaveAppRelay;
  }

  public static Binding impressionEventListenerOf(ServiceContainer container) {
    return container.impressionEventListener;
  }

  public static Binding openEventListenerOf(ServiceContainer container) {
    return container.openEventListener;
  }

  public static Binding closeEventListenerOf(ServiceContainer container) {
    return container.closeEventListener;
  }

  public static Binding loadEventListenerOf(ServiceContainer container) {
    return container.loadEventListener;
  }

  public static Binding signalCacheOf(ServiceContainer container) {
    return container.signalCache;
  }

  public static Binding offlineStoreOf(ServiceContainer container) {
    return container.offlineStore;
  }

  public static Binding overlayListenerOf(ServiceContainer container) {
    return container.overlayListener;
  }

  public static Binding adOpenedListenerOf(ServiceContainer container) {
    return container.adOpenedListener;
  }

  public static Binding appEventListenerOf(ServiceContainer container) {
    return container.appEventListener;
  }

  public static Binding paidEventListenerOf(ServiceContainer container) {
    return container.paidEventListener;
  }

  public static Binding adapterLoadListenerOf(ServiceContainer container) {
    return container.adapterLoadListener;
  }

  public static Binding playbackListenerOf(ServiceContainer container) {
    return container.playbackListener;
  }

  public static Binding responseStoreOf(ServiceContainer container) {
    return container.responseStore;
  }

  public static Binding impressionLoggerOf(ServiceContainer container) {
    return container.impressionLogger;
  }

  public static Binding closeLoggerOf(ServiceContainer container) {
    return container.closeLogger;
  }

  public static Binding loadLoggerOf(ServiceContainer container) {
    return container.loadLogger;
  }

  public static Binding adConfigOf(ServiceContainer container) {
    return container.adConfig;
  }

  public static Binding loadPingListenerOf(ServiceContainer container) {
    return container.loadPingListener;
  }

  public static Binding adImpressionListenerOf(ServiceContainer container) {
    return container.adImpressionListener;
  }

  public static Binding manualImpressionListenerOf(ServiceContainer container) {
    return container.manualImpressionListener;
  }

  public static Binding leftAppListenerOf(ServiceContainer container) {
    return container.leftAppListener;
  }

  public static Binding adClosedListenerOf(ServiceContainer container) {
    return container.adClosedListener;
  }

  public static Binding adLoadListenerOf(ServiceContainer container) {
    return container.adLoadListener;
  }

  public static Binding clickThroughListenerOf(ServiceContainer container) {
    return container.clickThroughListener;
  }

  public static Binding videoListenerOf(ServiceContainer container) {
    return container.videoListener;
  }

  public static Binding requestIdOf(ServiceContainer container) {
    return container.requestId;
  }

  public static Binding eventLogLoadListenerOf(ServiceContainer container) {
    return container.eventLogLoadListener;
  }

  public static Binding fullScreenListenerOf(ServiceContainer container) {
    return container.fullScreenListener;
  }

  public static Binding rewardListenerOf(ServiceContainer container) {
    return container.rewardListener;
  }

  public static Binding adUnitIdOf(ServiceContainer container) {
    return container.adUnitId;
  }

  public static Binding requestTimerOf(ServiceContainer container) {
    return container.requestTimer;
  }

  public static Binding requestParamsOf(ServiceContainer container) {
    return container.requestParams;
  }

  public static Binding swipeListenerOf(ServiceContainer container) {
    return container.swipeListener;
  }

  public static Binding renderTrackerOf(ServiceContainer container) {
    return container.renderTracker;
  }

  @Override
  public final AdLoader adLoader() {
    // Resolves the cached AdLoader binding and casts the result. The cast requires AdLoaderFactory
    // to produce an AdLoader.
    return (AdLoader) adLoader.get();
  }

  @Override
  public final ListenerHub listenerHub() {
    return (ListenerHub) listenerHub.get();
  }

  @Override
  public final AdComponent newAdComponent(AdSlotModule slotModule, AdViewModule viewModule) {
    // Passes parent, self and the two slot and view modules, with null as the last constructor
    // argument.
    return new AdComponentImpl(parent, self, slotModule, viewModule, null);
  }

  @Override
  public final SignalCache signalCache() {
    // Resolves the signalCache binding assigned in initialize and casts it to SignalCache.
    return (SignalCache) signalCache.get();
  }

  /**
   * Reads this.parent, so parent must be set before the call. A second call would reassign every
   * non-final field with fresh bindings, while the final fields built by the constructor keep the
   * earlier ones.
   */
  public final void initialize(EventModule eventModule, SignalModule signalModule, MediationModule mediationModule, ListenerModule listenerModule, AdModule adModule, RequestModule requestModule, RendererModule rendererModule, CustomRenderModule customRenderModule, ExtraModule extraModule, OptionsModule optionsModule, ConfigModule configModule) {
    ParentComponent parent = this.parent;
    // Feeds preferenceListener and appInfoSignal.
    this.preferenceStore = CachedBinding.of(new PreferenceStoreFactory(ParentComponent.contextOf(parent), ParentComponent.timeSourceOf(parent)));
    this.preferenceListener = new PreferenceListenerFactory(signalModule, preferenceStore);
    this.diskCache = new DiskCacheFactory(ParentComponent.contextOf(parent));
    // Shared by requestLogger, timingStore, timerSignal and adRequestTask, so all of them read one
    // timer binding.
    this.requestTimer = CachedBinding.of(RequestTimerFactory.create());
    this.requestLogger = CachedBinding.of(new RequestLoggerFactory(ParentComponent.contextOf(parent), this.diskCache, ParentComponent.clockOf(parent), ThreadPoolFactory.create(), this.requestTimer));
    // Wraps optionsModule, which may be null, through Instances.ofNullable and keeps the field
    // assignment and a local in one step. The cast requires the returned binding to be an
    // InstanceBinding. loggerRegistry and optionsSignal read it.
    InstanceBinding options = (InstanceBinding) (this.optionsBinding = Instances.ofNullable(optionsModule));
    this.loggerRegistry = CachedBinding.of(new LoggerRegistryFactory(this.requestLogger, options));
    this.loggerListener = CachedBinding.of(new LoggerListenerFactory(loggerRegistry, BackgroundExecutorFactory.create()));
    // The local keeps the RequestParamsFactory type for the factories below. The field itself is
    // not cached, unlike requestId, which is built from it.
    RequestParamsFactory params = new RequestParamsFactory(requestModule);
    this.requestParams = params;
    this.requestId = CachedBinding.of(new RequestIdFactory(params));
    // Start of the ping chain: pingSender feeds pingQueue, and pingQueue feeds pingListener
    // together with latencyReporter. latencyReporter itself is built from timingStore over
    // requestTimer.
    this.pingSender = CachedBinding.of(new PingSenderFactory(ParentComponent.pingClientOf(parent), ParentComponent.timeSourceOf(parent), params, this.requestId, SystemClockFactory.create()));
    this.pingQueue = CachedBinding.of(new PingQueueFactory(this.pingSender, ParentComponent.pingClientOf(parent)));
    this.timingStore = CachedBinding.of(new TimingStoreFactory(this.requestTimer));
    this.latencyReporter = CachedBinding.of(new LatencyReporterFactory(this.timingStore, ParentComponent.latencySinkOf(parent), ParentComponent.timeSourceOf(parent)));
    this.pingListener = CachedBinding.of(new PingListenerFactory(this.pingQueue, BackgroundExecutorFactory.create(), this.latencyReporter));
    // Every relay here and in the constructor receives this one eventRelay, which draws the event
    // handler and client info from parent.
    this.eventRelay = CachedBinding.of(new EventRelayFactory(ParentComponent.eventHandlerOf(parent), ParentComponent.clientInfoOf(parent)));
    this.clickRelay = new ClickRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    this.adLoadedListener = new AdLoadedListenerFactory(adModule);
    // Feeds impressionListener here, plus failureImpressionListener and impressionReporterOf
    // outside initialize.
    this.impressionTracker = CachedBinding.of(new ImpressionTrackerFactory(ParentComponent.debugSettingsOf(parent), params, this.requestId));
    this.impressionListener = new ImpressionListenerFactory(impressionTracker, BackgroundExecutorFactory.create());
    this.signalsLogger = CachedBinding.of(SignalsLoggerFactory.create());
    this.rendererLogger = CachedBinding.of(RendererLoggerFactory.create());
    // Two stage loggers keyed by the TaskStage values SIGNALS and RENDERER. stageLogger receives
    // the map together with requestLogger.
    BindingMapBuilder loggerBuilder = BindingMap.builder(2);
    loggerBuilder.put(TaskStage.SIGNALS, signalsLogger);
    loggerBuilder.put(TaskStage.RENDERER, this.rendererLogger);
    BindingMap loggers = (BindingMap) (this.stageLoggers = loggerBuilder.build());
    this.stageLogger = new StageLoggerFactory(this.requestLogger, loggers);
    this.stageLoggerListener = CachedBinding.of(new StageLoggerListenerFactory(BackgroundExecutorFactory.create(), stageLogger));
    // Two ping filters wrap pingSender inside filteredPingSender. One latency filter wraps
    // timingStore inside filteredLatencyReporter. pingLatencyListener then combines the two
    // filtered bindings.
    BindingSetBuilder pingFilterBuilder = BindingSet.builder(2, 0);
    pingFilterBuilder.add(NetworkPingFilterFactory.create());
    pingFilterBuilder.add(SdkPingFilterFactory.create());
    BindingSet filters = (BindingSet) (pingFilters = pingFilterBuilder.build());
    this.filteredPingSender = CachedBinding.of(new FilteredPingSenderFactory(this.pingSender, filters, ParentComponent.adapterManagerOf(this.parent)));
    BindingSetBuilder latencyFilterBuilder = BindingSet.builder(1, 0);
    latencyFilterBuilder.add(LatencyFilterFactory.create());
    BindingSet latencyFilterSet = (BindingSet) (latencyFilters = latencyFilterBuilder.build());
    this.filteredLatencyReporter = CachedBinding.of(new FilteredLatencyReporterFactory(latencyFilterSet, this.timingStore));
    this.pingLatencyListener = CachedBinding.of(new PingLatencyListenerFactory(filteredPingSender, BackgroundExecutorFactory.create(), filteredLatencyReporter));
    this.impressionRelay = new ImpressionRelayFactory(listenerModule, this.eventRelay, BackgroundExecutorFactory.create());
    // Shared by eventLogWriter, eventLogUploader and the constructor's networkRequester.
    this.eventLogStore = CachedBinding.of(EventLogStoreFactory.create());
    // The event log chain runs from directory to file to preferences to writer, each factory
    // taking the previous one. The file binding is also handed to eventLogUploader.
    EventLogDirFactory logDir = new EventLogDirFactory(ParentComponent.contextOf(parent));
    this.eventLogDir = logDir;
    EventLogFileFactory logFile = new EventLogFileFactory(logDir, ParentComponent.fileStorageOf(parent));
    this.eventLogFile = logFile;
    EventLogPrefsFactory logPrefs = new EventLogPrefsFactory(logFile, ParentComponent.preferencesOf(parent));
    this.eventLogPrefs = logPrefs;
    EventLogWriterFactory logWriter = new EventLogWriterFactory(eventLogStore, logPrefs);
    this.eventLogWriter = logWriter;
    this.eventLogListener = CachedBinding.of(new EventLogListenerFactory(logWriter, BackgroundExecutorFactory.create()));
    // Two addAll calls, stageLoggerListener and impressionRelay, and two add calls. requestMonitor
    // wraps the fanout built from this set.
    BindingSetBuilder requestListenerBuilder = BindingSet.builder(2, 2);
    requestListenerBuilder.addAll(stageLoggerListener);
    requestListenerBuilder.add(pingLatencyListener);
    requestListenerBuilder.addAll(impressionRelay);
    requestListenerBuilder.add(eventLogListener);
    BindingSet listeners = (BindingSet) (requestListeners = requestListenerBuilder.build());
    this.requestListenerFanout = new RequestListenerFanoutFactory(listeners);
    // Used by adConfigMonitor and adRequestTask here, and by the renderers, serverLoader,
    // cacheLoader, renderTask and adLoader in the constructor.
    this.requestMonitor = CachedBinding.of(new RequestMonitorFactory(BackgroundExecutorFactory.create(), ParentComponent.uiExecutorOf(parent), requestListenerFanout));
    // Built from requestModule and the context. adConfigReader, adConfigCache, adConfigMonitor,
    // cookieSignal, webViewSignal, screenSignal and many constructor factories read it.
    this.adConfig = CachedBinding.of(new AdConfigFactory(requestModule, ParentComponent.contextOf(parent)));
    AdConfigReaderFactory configReader = new AdConfigReaderFactory(adConfig);
    this.adConfigReader = configReader;
    this.adConfigCache = CachedBinding.of(new AdConfigCacheFactory(adConfig, configReader));
    this.adConfigMonitor = CachedBinding.of(new AdConfigMonitorFactory(requestMonitor, adConfig));
    // The only signal that goes into signalSources through addAll.
    DeviceInfoSourceFactory deviceInfo = new DeviceInfoSourceFactory(BackgroundExecutorFactory.create());
    this.deviceInfoSource = deviceInfo;
    this.deviceInfoSignal = new DeviceInfoSignalFactory(deviceInfo, ParentComponent.uiExecutorOf(parent));
    // adUnitInfo feeds adUnitState, which feeds adFormat. adUnitState also reaches every
    // event-module listener in the constructor.
    this.adUnitInfo = CachedBinding.of(new AdUnitFactory(ParentComponent.adapterManagerOf(parent), ParentComponent.timeSourceOf(parent), this.requestParams));
    this.adUnitState = CachedBinding.of(new AdUnitStateFactory(ParentComponent.adapterManagerOf(parent), adUnitInfo));
    this.adFormat = new AdFormatFactory(requestModule, adUnitState);
    this.appInfoSignal = new AppInfoSignalFactory(ParentComponent.contextOf(parent), adFormat, ParentComponent.adapterInfoOf(parent), adUnitState, this.preferenceStore, this.requestParams, this.pingSender, ParentComponent.threadPoolOf(parent));
    this.appSetSignal = new AppSetSignalFactory(ParentComponent.appSignalOf(parent), this.requestParams, ParentComponent.contextOf(parent), ParentComponent.appSetClientOf(parent));
    this.adapterSignal = new AdapterSignalFactory(ParentComponent.adapterManagerOf(parent), this.requestParams);
    // A set holding one system clock, shared by timestampSignal and clockSignal.
    BindingSetBuilder clockBuilder = BindingSet.builder(1, 0);
    clockBuilder.add(SystemClockFactory.create());
    this.clocks = clockBuilder.build();
    this.timestampSignal = new TimestampSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.contextOf(parent), this.clocks);
    this.browserSignal = new BrowserSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.webViewProviderOf(parent), ParentComponent.appSettingsOf(parent), ParentComponent.browserStateOf(parent));
    this.cookieSignal = new CookieSignalFactory(adConfig, BackgroundExecutorFactory.create());
    this.clockSignal = new ClockSignalFactory(this.clocks);
    RequestExtrasFactory extras = new RequestExtrasFactory(requestModule);
    this.requestExtras = extras;
    this.requestExtrasSignal = new RequestExtrasSignalFactory(extras);
    this.connectivitySignal = new ConnectivitySignalFactory(ParentComponent.contextOf(parent), BackgroundExecutorFactory.create());
    this.adConfigSignal = new AdConfigSignalFactory(adConfigReader, adConfigCache, ParentComponent.contextOf(parent));
    this.optionsSignal = new OptionsSignalFactory(this.optionsBinding);
    this.requestParamsSignal = new RequestParamsSignalFactory(BackgroundExecutorFactory.create(), this.requestParams, ParentComponent.clockOf(parent), ParentComponent.timeSourceOf(parent));
    this.displaySignal = new DisplaySignalFactory(BackgroundExecutorFactory.create(), ParentComponent.contextOf(parent));
    this.advertisingIdClient = CachedBinding.of(new AdvertisingIdClientFactory(ParentComponent.crashReporterOf(parent), ParentComponent.contextOf(parent), BackgroundExecutorFactory.create()));
    this.advertisingIdSignal = new AdvertisingIdSignalFactory(advertisingIdClient, BackgroundExecutorFactory.create());
    this.localeSignal = new LocaleSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.contextOf(parent), ParentComponent.clockOf(parent), ParentComponent.localeOf(parent));
    this.memorySignal = new MemorySignalFactory(BackgroundExecutorFactory.create(), ParentComponent.contextOf(parent));
    this.sdkVersionSignal = new SdkVersionSignalFactory(BackgroundExecutorFactory.create());
    this.packageSignal = new PackageSignalFactory(ParentComponent.errorReporterOf(parent), BackgroundExecutorFactory.create(), ParentComponent.contextOf(parent));
    this.buildSignal = new BuildSignalFactory(BackgroundExecutorFactory.create());
    this.customTabsSignal = new CustomTabsSignalFactory(ParentComponent.browserSettingsOf(parent));
    this.appSetIdSignal = new AppSetIdSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.appSetClientOf(parent));
    this.webViewSupport = CachedBinding.of(new WebViewSupportFactory(ParentComponent.webViewProviderOf(parent)));
    this.webViewSignal = new WebViewSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.uiExecutorOf(parent), SystemClockFactory.create(), ParentComponent.webViewStateOf(parent), adConfig, this.requestParams, this.webViewSupport, ParentComponent.webViewProviderOf(parent), ParentComponent.webViewVersionOf(parent));
    this.audioSignal = new AudioSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.contextOf(parent));
    // Wraps configModule, which may be null, the same way optionsBinding wraps optionsModule.
    // configSignal is its only reader.
    InstanceBinding config = (InstanceBinding) (configBinding = Instances.ofNullable(configModule));
    this.configSignal = new ConfigSignalFactory(config);
    this.timerSignal = new TimerSignalFactory(this.requestTimer, this.requestId);
    this.deviceSignal = new DeviceSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.deviceStateOf(parent), this.requestParams, SystemClockFactory.create());
    this.debugSignal = new DebugSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.debugSettingsOf(parent));
    this.screenSignal = new ScreenSignalFactory(BackgroundExecutorFactory.create(), ParentComponent.uiExecutorOf(parent), SystemClockFactory.create(), adConfig, this.requestParams, ParentComponent.clientInfoOf(parent));
    this.paramsSignal = new ParamsSignalFactory(BackgroundExecutorFactory.create(), this.requestParams);
    this.batterySignal = new BatterySignalFactory(ParentComponent.contextOf(parent), ParentComponent.appSetClientOf(parent), ParentComponent.uiExecutorOf(parent), BackgroundExecutorFactory.create());
    this.consentSignal = new ConsentSignalFactory(BackgroundExecutorFactory.create(), this.requestParams, ParentComponent.consentOf(parent));
    this.accessibilitySignal = new AccessibilitySignalFactory(ParentComponent.contextOf(parent));
    this.networkSignal = new NetworkSignalFactory(ParentComponent.contextOf(parent), BackgroundExecutorFactory.create(), this.requestParams, ParentComponent.clockOf(parent));
    this.timeZoneSignal = new TimeZoneSignalFactory(BackgroundExecutorFactory.create());
    this.topicsClient = new TopicsClientFactory(ParentComponent.contextOf(parent));
    this.topicsSignal = new TopicsSignalFactory(ParentComponent.preferencesOf(parent), ParentComponent.contextOf(parent), BackgroundExecutorFactory.create(), ParentComponent.uiExecutorOf(parent), topicsClient, this.requestParams);
    // There are 37 add calls and one addAll call, for deviceInfoSignal. Two of the added members
    // come straight from parent, appSignalOf and parentSignalOf, and appSignalOf is also an input
    // to appSetSignal.
    BindingSetBuilder signalBuilder = BindingSet.builder(37, 1);
    signalBuilder.addAll(deviceInfoSignal);
    signalBuilder.add(appInfoSignal);
    signalBuilder.add(appSetSignal);
    signalBuilder.add(adapterSignal);
    signalBuilder.add(timestampSignal);
    signalBuilder.add(browserSignal);
    signalBuilder.add(cookieSignal);
    signalBuilder.add(clockSignal);
    signalBuilder.add(requestExtrasSignal);
    signalBuilder.add(connectivitySignal);
    signalBuilder.add(adConfigSignal);
    signalBuilder.add(optionsSignal);
    signalBuilder.add(requestParamsSignal);
    signalBuilder.add(displaySignal);
    signalBuilder.add(advertisingIdSignal);
    signalBuilder.add(localeSignal);
    signalBuilder.add(ParentComponent.appSignalOf(this.parent));
    signalBuilder.add(memorySignal);
    signalBuilder.add(ParentComponent.parentSignalOf(this.parent));
    signalBuilder.add(sdkVersionSignal);
    signalBuilder.add(packageSignal);
    signalBuilder.add(buildSignal);
    signalBuilder.add(customTabsSignal);
    signalBuilder.add(appSetIdSignal);
    signalBuilder.add(webViewSignal);
    signalBuilder.add(audioSignal);
    signalBuilder.add(configSignal);
    signalBuilder.add(timerSignal);
    signalBuilder.add(deviceSignal);
    signalBuilder.add(debugSignal);
    signalBuilder.add(screenSignal);
    signalBuilder.add(paramsSignal);
    signalBuilder.add(batterySignal);
    signalBuilder.add(consentSignal);
    signalBuilder.add(accessibilitySignal);
    signalBuilder.add(networkSignal);
    signalBuilder.add(timeZoneSignal);
    signalBuilder.add(topicsSignal);
    this.signalSources = signalBuilder.build();
    // Created after the sources but independent of them. signalCollector receives both, together
    // with the parent signal timeout. The constructor also passes signalCache to requestPreparer,
    // offlineStore, renderTask, networkRequester and cacheLoader.
    this.signalCache = CachedBinding.of(new SignalCacheFactory(ParentComponent.serverConfigOf(parent)));
    this.signalCollector = new SignalCollectorFactory(ParentComponent.contextOf(parent), BackgroundExecutorFactory.create(), signalSources, signalCache, ParentComponent.signalTimeoutOf(parent));
    // adapterRegistry feeds adapterInitListeners, which becomes the single addAll member of
    // initListeners. initListenerFanout is built from that set and passed to adRequestTask.
    this.adapterRegistry = CachedBinding.of(new AdapterRegistryFactory(ParentComponent.adapterManagerOf(parent), ParentComponent.threadPoolOf(parent), this.requestParams, this.requestId));
    this.adapterInitListeners = CachedBinding.of(new AdapterInitListenersFactory(adapterRegistry));
    BindingSetBuilder initListenerBuilder = BindingSet.builder(0, 1);
    initListenerBuilder.addAll(adapterInitListeners);
    BindingSet initListenerSet = (BindingSet) (initListeners = initListenerBuilder.build());
    this.initListenerFanout = CachedBinding.of(new InitListenerFanoutFactory(initListenerSet));
    // Gathers requestMonitor, adConfigReader, adConfigCache, adConfigMonitor, diskCache,
    // requestTimer, signalCollector and requestParams, together with initListenerFanout and the
    // parent clock and preferences. It is consumed by eventLogUploader here and by adLoader in the
    // constructor.
    this.adRequestTask = new AdRequestTaskFactory(requestMonitor, ParentComponent.clockOf(parent), adConfigReader, this.diskCache, AdConfigParserFactory.create(), adConfigCache, adConfigMonitor, ParentComponent.preferencesOf(parent), this.requestTimer, signalCollector, this.requestParams, initListenerFanout);
    // eventLogUploader feeds eventLogFlusher, the final assignment in initialize. The
    // constructor's first statement after initialize depends on that flusher.
    EventLogUploaderFactory uploader = new EventLogUploaderFactory(ParentComponent.contextOf(parent), adRequestTask, eventLogStore, eventLogFile, ParentComponent.preferencesOf(parent));
    this.eventLogUploader = uploader;
    this.eventLogFlusher = CachedBinding.of(new EventLogFlusherFactory(uploader, ParentComponent.preferencesOf(parent)));
  }
}
