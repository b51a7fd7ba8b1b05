/*
 * Builds a per-request object graph out of provider objects: each field holds a factory or wrapper
 * that takes shared services from the core component, the per-request module sources and other
 * fields of this graph as its inputs. The constructor first stores the two reference fields and
 * calls initialize, which fills every non-final field (request configuration, logging, timers,
 * caching, message handlers and most signal sources). It then builds the final fields on top of
 * those: the full signal list and its collector, the request builder, the renderer maps and
 * registry, the network ad source, the listener lists and hubs, and last the ad request manager.
 * Static accessors hand individual providers to outside code, and the overridden getters call get
 * on a provider and cast the result. Each factory receives the current value of the fields passed
 * to it, so an assignment has to stay below the assignments of every field it reads.
 */
package unnamed;

/**
 * Request-scoped dependency graph: wires signal sources, renderers, network sources
 * and event listeners from the core component and the per-request modules.
 */
public final class AppComponent4 extends RequestComponent {
    /**
     * Read back through contextHolderOf; the constructor also passes the same holder to
     * initialize, where HolderContextFactory wraps it to form the holderContext provider.
     */
    public final ContextHolder contextHolder;
    /**
     * Every shared service in this graph comes from a static CoreComponent accessor that takes
     * this reference. The constructor stores it before calling initialize because initialize reads
     * this.coreComponent on its very first use.
     */
    public final CoreComponent coreComponent;
    /**
     * Alias of this, passed as the second constructor argument when createBannerAdComponent and
     * createNativeAdComponent build a child component.
     */
    public final AppComponent4 self = this;
    /**
     * This field and the non-final fields below it, down to adapterSignal, are assigned inside
     * initialize rather than directly in the constructor, which is why they cannot be final. The
     * constructor reads many of them right after initialize returns.
     */
    public Dependency requestConfiguration;
    public Dependency requestLogger;
    public Dependency requestParameters;
    public Dependency sessionState;
    public Dependency adLoader;
    public Dependency contextWrapper;
    public Dependency requestId;
    public Dependency signalContext;
    public Dependency signalsStage;
    public Dependency rendererStage;
    public Dependency stageMap;
    public Dependency stageTimer;
    public Dependency stageTimerListener;
    public Dependency reporters;
    public Dependency reportingHub;
    public Dependency timeoutHandlers;
    public Dependency requestTimer;
    public Dependency timeoutMonitor;
    public Dependency reportingListener;
    public Dependency eventDispatcher;
    public Dependency dispatcherRequestListener;
    public Dependency responseCache;
    public Dependency cacheKey;
    public Dependency cacheEntry;
    public Dependency cacheWriter;
    public Dependency cacheManager;
    public Dependency cacheRequestListener;
    public Dependency requestListeners;
    public Dependency requestListenerHub;
    public Dependency requestEventBus;
    /**
     * Together with inspectorServerDataHandler, this goes into primaryMessageHandlers, a two-entry
     * map kept separate from the nine-entry messageHandlers map; MessageHandlerRegistryFactory
     * receives both maps.
     */
    public Dependency appMeasurementNpaHandler;
    public Dependency inspectorServerDataHandler;
    public Dependency primaryMessageHandlers;
    public Dependency adSettings;
    public Dependency setCookieHandler;
    public Dependency renderInBrowserHandler;
    public Dependency contentUrlOptOutHandler;
    public Dependency contentVerticalOptOutHandler;
    public Dependency measurementConsentHandler;
    public Dependency inspectorGestureHandler;
    public Dependency testModeHandler;
    public Dependency privacyApiConsentHandler;
    public Dependency topicsClient;
    public Dependency topicsApiHandler;
    /**
     * Map from message name strings to handler providers, built in initialize with nine put calls.
     */
    public Dependency messageHandlers;
    public Dependency messageHandlerRegistry;
    public Dependency renderingConfig;
    public Dependency adFormat;
    public Dependency rendererSelector;
    public Dependency configStore;
    public Dependency configListener;
    /**
     * Holds taskSource after InstanceProviders.ofNullable, the same call the constructor uses on a
     * literal null for emptyInstance; both taskMonitor and taskSignal are built from it.
     */
    public Dependency taskSourceInstance;
    public Dependency taskMonitor;
    public Dependency taskMonitorListener;
    public Dependency sessionTracker;
    public Dependency timingTracker;
    public Dependency sessionListener;
    public Dependency dispatcherLoadListener;
    public Dependency feedLoadListener;
    public Dependency inspectorTracker;
    public Dependency inspectorLoadListener;
    public Dependency adSizeResolver;
    public Dependency layoutResolver;
    public Dependency requestEventLogger;
    public Dependency deviceInfoSource;
    public Dependency deviceInfoSignal;
    public Dependency layoutSignal;
    public Dependency hostInfo;
    public Dependency holderContext;
    public Dependency holderState;
    /**
     * Built from holderState through addAll and from ClockSource.instance() through add. One list
     * object is shared by hostSignal, timeSignal and clockSignal.
     */
    public Dependency timeSources;
    public Dependency hostSignal;
    public Dependency scopeSettings;
    public Dependency scopeState;
    public Dependency scopedRequest;
    public Dependency appInfoSignal;
    public Dependency adRequestSignal;
    public Dependency formatSignal;
    public Dependency timeSignal;
    public Dependency networkSignal;
    public Dependency settingsSignal;
    public Dependency clockSignal;
    public Dependency requestExtras;
    public Dependency extrasSignal;
    public Dependency localeSignal;
    public Dependency screenSignal;
    public Dependency taskSignal;
    public Dependency paramsSignal;
    public Dependency batterySignal;
    public Dependency advertisingIdFetcher;
    public Dependency advertisingIdSignal;
    public Dependency audioSignal;
    public Dependency connectivitySignal;
    public Dependency memorySignal;
    public Dependency storageSignal;
    public Dependency sdkVersionSignal;
    public Dependency browserSignal;
    public Dependency packageSignal;
    public Dependency adapterRegistry;
    public Dependency adapterSignal;
    /**
     * This field and all those below it are final and are assigned in the constructor after
     * initialize returns, so any of them may depend on a field that initialize set.
     */
    public final Dependency orientationSignal;
    public final Dependency pipelineSourceInstance;
    public final Dependency pipelineSignal;
    public final Dependency requestIdSignal;
    public final Dependency uptimeSignal;
    public final Dependency inspectorSignal;
    public final Dependency settingsCacheSignal;
    public final Dependency contentSignal;
    public final Dependency displaySignal;
    public final Dependency manifestSignal;
    public final Dependency accessibilitySignal;
    public final Dependency webViewSignal;
    public final Dependency processSignal;
    public final Dependency topicsSignal;
    /**
     * Signal providers in the order the constructor adds them; signalCollector is the only factory
     * in this class that reads this list.
     */
    public final Dependency signalSources;
    public final Dependency signalCollector;
    public final Dependency scopeConfig;
    public final Dependency scopeConfigListener;
    public final Dependency scopeConfigListeners;
    public final Dependency scopeConfigHub;
    public final Dependency adRequestBuilder;
    public final Dependency cachedRequest;
    public final Dependency cachedRequestLoader;
    public final Dependency cachedLoadListener;
    public final Dependency loadListeners;
    public final Dependency loadEventDispatcher;
    public final Dependency requestOptions;
    public final Dependency responseParser;
    public final Dependency responseHandler;
    public final Dependency holderConfig;
    public final Dependency adType;
    public final Dependency feedAdListener;
    public final Dependency recursiveNativeRenderer;
    public final Dependency recursiveRenderers;
    /**
     * Provider of this graph itself, given to thirdPartyAdapterLoader, rtbAdapterLoader and
     * firstPartyRenderer.
     */
    public final Dependency componentInstance;
    public final Dependency thirdPartyAdapterLoader;
    public final Dependency thirdPartyRenderer;
    public final Dependency rtbAdapterResolver;
    public final Dependency rtbAdapterLoader;
    public final Dependency rtbNativeRenderer;
    /**
     * Two-entry map keyed "ThirdPartyRenderer" and "RtbRendererNative"; rendererRegistry receives
     * it together with the recursive and first-party renderer maps.
     */
    public final Dependency mediationRenderers;
    public final Dependency webViewProvider;
    public final Dependency webViewLoader;
    public final Dependency gmsgDispatcher;
    public final Dependency javascriptEngineConfig;
    public final Dependency adWebViewLoader;
    public final Dependency renderCounter;
    public final Dependency htmlRenderer;
    public final Dependency firstPartyAdBuilder;
    public final Dependency firstPartyBannerLoader;
    public final Dependency firstPartyAdLoader;
    public final Dependency firstPartyRenderer;
    public final Dependency firstPartyRenderers;
    public final Dependency rendererFallback;
    public final Dependency rendererRegistry;
    public final Dependency renderingTask;
    public final Dependency renderingPipeline;
    public final Dependency scopeLoadListener;
    public final Dependency taskLoadListener;
    public final Dependency preloadListeners;
    public final Dependency preloadListenerHub;
    /**
     * Provider built from a literal null, passed to AdRequestManagerFactory as one of its inputs.
     */
    public final Dependency emptyInstance;
    public final Dependency networkClient;
    public final Dependency userAgent;
    public final Dependency httpClient;
    public final Dependency networkRequestExecutor;
    public final Dependency requestUrlBuilder;
    public final Dependency adFetcher;
    public final Dependency networkAdSource;
    /**
     * Single-entry provider map under the key "Network"; adSourceSelector is the only reader.
     */
    public final Dependency adSources;
    public final Dependency scopeClickListener;
    public final Dependency taskClickListener;
    public final Dependency impressionTracker;
    public final Dependency impressionClickListener;
    public final Dependency sessionClickListener;
    public final Dependency dispatcherClickListener;
    public final Dependency feedClickListener;
    public final Dependency inspectorClickListener;
    public final Dependency clickReporter;
    public final Dependency clickReportListener;
    public final Dependency clickListeners;
    public final Dependency clickListenerHub;
    public final Dependency adSourceSelector;
    public final Dependency responseValidator;
    public final Dependency validationTask;
    public final Dependency validationStage;
    public final Dependency responseDecoder;
    public final Dependency redirectFollower;
    public final Dependency decodingTask;
    public final Dependency responseProcessor;
    public final Dependency adRequestManager;
    public final Dependency dispatcherImpressionListener;
    public final Dependency feedImpressionListener;
    public final Dependency scopeImpressionListener;
    public final Dependency dispatcherOpenListener;
    public final Dependency feedOpenListener;
    public final Dependency stateAppEventListener;
    public final Dependency scopeOpenListener;
    public final Dependency taskOpenListener;
    public final Dependency dispatcherCloseListener;
    public final Dependency feedCloseListener;
    public final Dependency scopeCloseListener;
    public final Dependency taskCloseListener;
    public final Dependency dispatcherVideoListener;
    public final Dependency feedVideoListener;
    public final Dependency feedRewardListener;
    public final Dependency feedAppEventListener;
    public final Dependency feedMetadataListener;
    public final Dependency scopeVideoListener;
    public final Dependency scopeConfigVideoListener;
    public final Dependency taskVideoListener;
    public final Dependency sessionImpressionListener;
    public final Dependency dispatcherRewardListener;
    public final Dependency feedPaidEventListener;
    public final Dependency feedAdClickListener;
    public final Dependency cachedImpressionListener;
    public final Dependency dispatcherSwipeListener;
    public final Dependency feedSwipeListener;
    public final Dependency swipeListeners;
    public final Dependency swipeListenerHub;
    public final Dependency feedLeaveListener;
    public final Dependency feedResumeListener;
    public final Dependency feedPauseListener;
    public final Dependency feedDisposeListener;
    public final Dependency feedFailureListener;
    public final Dependency inspectorImpressionListener;
    public final Dependency feedMuteListener;
    public final Dependency feedFirstClickListener;
    public final Dependency firstClickListeners;
    public final Dependency firstClickListenerHub;

    /**
     * Module sources reach their factories in two steps: initialize uses stateSource,
     * configSource, registrySource, feedSource, flagSource and taskSource, and the constructor
     * body reuses scopeSource, wrapperSource, registrySource, feedSource, stateSource and
     * pipelineSource for the final fields.
     */
    public AppComponent4(CoreComponent coreComponent, ModuleHost moduleHost, ContextHolder contextHolder, ScopeSource scopeSource, ConfigSource configSource, WrapperSource wrapperSource, RegistrySource registrySource, FeedSource feedSource, StateSource stateSource, FlagSource flagSource, JobSource jobSource, TaskSource taskSource, PipelineSource pipelineSource, ComponentToken token) {
        this.coreComponent = coreComponent;
        this.contextHolder = contextHolder;
        initialize(moduleHost, contextHolder, scopeSource, configSource, wrapperSource, registrySource, feedSource, stateSource, flagSource, null, taskSource, pipelineSource);
        // Signal factories from here down to topicsSignal are built in the constructor because
        // their fields are final. Several of them read fields set by initialize: requestIdSignal
        // takes requestId and requestParameters, settingsCacheSignal takes adSettings, and
        // topicsSignal takes topicsClient.
        orientationSignal = new OrientationSignalFactory(SingletonHolder.instance(), CoreComponent.applicationContext(coreComponent));
        // pipelineSource is wrapped with InstanceProviders.ofNullable, the same call used further
        // down on a literal null for emptyInstance. pipelineSignal is the only consumer of the
        // wrapped value.
        pipelineSourceInstance = InstanceProviders.ofNullable(pipelineSource);
        this.pipelineSignal = new PipelineSignalFactory(pipelineSourceInstance);
        requestIdSignal = new RequestIdSignalFactory(this.requestId, this.requestParameters);
        this.uptimeSignal = new UptimeSignalFactory(SingletonHolder.instance(), CoreComponent.systemClock(coreComponent), this.requestConfiguration, ClockSource.instance());
        this.inspectorSignal = new InspectorSignalFactory(SingletonHolder.instance(), CoreComponent.inspectorSettings(coreComponent));
        this.settingsCacheSignal = new SettingsCacheSignalFactory(SingletonHolder.instance(), CoreComponent.scheduledExecutor(coreComponent), ClockSource.instance(), adSettings, this.requestConfiguration, CoreComponent.versionInfo(coreComponent));
        this.contentSignal = new ContentSignalFactory(SingletonHolder.instance(), this.requestConfiguration);
        this.displaySignal = new DisplaySignalFactory(CoreComponent.applicationContext(coreComponent), CoreComponent.packageInfo(coreComponent), CoreComponent.scheduledExecutor(coreComponent), SingletonHolder.instance());
        this.manifestSignal = new ManifestSignalFactory(SingletonHolder.instance(), this.requestConfiguration, CoreComponent.manifestReader(coreComponent));
        this.accessibilitySignal = new AccessibilitySignalFactory(CoreComponent.applicationContext(coreComponent));
        this.webViewSignal = new WebViewSignalFactory(CoreComponent.applicationContext(coreComponent), SingletonHolder.instance(), this.requestConfiguration, CoreComponent.sdkEnvironment(coreComponent));
        this.processSignal = new ProcessSignalFactory(SingletonHolder.instance());
        topicsSignal = new TopicsSignalFactory(CoreComponent.userPreferences(coreComponent), CoreComponent.applicationContext(coreComponent), SingletonHolder.instance(), CoreComponent.scheduledExecutor(coreComponent), topicsClient, this.requestConfiguration);
        // The two builder arguments match the number of add calls and addAll calls that follow:
        // here 39 add calls and one addAll call for deviceInfoSignal. Every ListBuilder in this
        // class follows the same pattern, so adding one more signal with add would make the first
        // number 40.
        ListBuilder signalBuilder = ProviderList.builder(39, 1);
        // deviceInfoSignal enters through addAll rather than add, as the dispatcher and feed
        // listeners do in the later lists.
        signalBuilder.addAll(deviceInfoSignal);
        signalBuilder.add(layoutSignal);
        signalBuilder.add(hostSignal);
        signalBuilder.add(appInfoSignal);
        signalBuilder.add(adRequestSignal);
        signalBuilder.add(formatSignal);
        signalBuilder.add(timeSignal);
        signalBuilder.add(networkSignal);
        signalBuilder.add(settingsSignal);
        signalBuilder.add(clockSignal);
        signalBuilder.add(extrasSignal);
        signalBuilder.add(localeSignal);
        signalBuilder.add(screenSignal);
        signalBuilder.add(taskSignal);
        signalBuilder.add(paramsSignal);
        signalBuilder.add(batterySignal);
        signalBuilder.add(advertisingIdSignal);
        signalBuilder.add(audioSignal);
        // Two entries come straight from the core component rather than from this graph: the
        // device identifier signal here and the device attribute signal two lines below. The
        // identifier signal is also an input of adRequestSignal in initialize.
        signalBuilder.add(CoreComponent.deviceIdentifierSignal(coreComponent));
        signalBuilder.add(connectivitySignal);
        signalBuilder.add(CoreComponent.deviceAttributeSignal(coreComponent));
        signalBuilder.add(memorySignal);
        signalBuilder.add(storageSignal);
        signalBuilder.add(sdkVersionSignal);
        signalBuilder.add(browserSignal);
        signalBuilder.add(packageSignal);
        signalBuilder.add(adapterSignal);
        // From here on, the list takes the final signal fields built at the top of the
        // constructor, so these add calls must stay below those assignments or they would add
        // null.
        signalBuilder.add(orientationSignal);
        signalBuilder.add(this.pipelineSignal);
        signalBuilder.add(requestIdSignal);
        signalBuilder.add(uptimeSignal);
        signalBuilder.add(inspectorSignal);
        signalBuilder.add(settingsCacheSignal);
        signalBuilder.add(contentSignal);
        signalBuilder.add(displaySignal);
        signalBuilder.add(manifestSignal);
        signalBuilder.add(accessibilitySignal);
        signalBuilder.add(webViewSignal);
        signalBuilder.add(processSignal);
        signalBuilder.add(topicsSignal);
        signalSources = signalBuilder.build();
        // The collector gets the whole signal list together with requestLogger and the core's
        // signalTimeouts. adRequestBuilder later takes this collector as one of its inputs.
        signalCollector = new SignalCollectorFactory(CoreComponent.applicationContext(coreComponent), SingletonHolder.instance(), signalSources, this.requestLogger, CoreComponent.signalTimeouts(coreComponent));
        // scopeConfig reads feature flags, shared preferences, the request configuration and the
        // request parameters. Besides the listener below, scopeConfigVideoListener near the end of
        // the constructor is built from it.
        scopeConfig = MemoizingProviders.wrap(new ScopeConfigFactory(CoreComponent.flagReader(coreComponent), CoreComponent.sharedPreferences(coreComponent), this.requestConfiguration, this.requestParameters));
        scopeConfigListener = MemoizingProviders.wrap(new ScopeConfigListenerFactory(scopeConfig));
        // Zero add calls and one addAll call, so scopeConfigListener is the list's only source;
        // scopeConfigHub wraps the result and becomes the last input of adRequestBuilder.
        ListBuilder scopeConfigBuilder = ProviderList.builder(0, 1);
        scopeConfigBuilder.addAll(scopeConfigListener);
        scopeConfigListeners = scopeConfigBuilder.build();
        scopeConfigHub = MemoizingProviders.wrap(new ScopeConfigHubFactory(scopeConfigListeners));
        // Takes twelve inputs: requestEventBus, adSizeResolver, contextWrapper, layoutResolver,
        // requestEventLogger, requestId and requestConfiguration from initialize, signalCollector
        // and scopeConfigHub from just above, and three core or singleton services. Both
        // cachedRequest and adRequestManager take this provider.
        adRequestBuilder = new AdRequestBuilderFactory(requestEventBus, CoreComponent.sdkEnvironment(coreComponent), this.adSizeResolver, this.contextWrapper, RequestEncoderFactory.instance(), this.layoutResolver, this.requestEventLogger, CoreComponent.userPreferences(coreComponent), this.requestId, signalCollector, this.requestConfiguration, scopeConfigHub);
        // responseCache and cacheEntry are the same providers initialize used to build cacheWriter
        // and cacheManager, so request caching and response writing share them.
        cachedRequest = new CachedRequestFactory(CoreComponent.applicationContext(coreComponent), adRequestBuilder, this.responseCache, cacheEntry, CoreComponent.userPreferences(coreComponent));
        cachedRequestLoader = MemoizingProviders.wrap(new CachedRequestLoaderFactory(cachedRequest, CoreComponent.userPreferences(coreComponent)));
        // cachedRequestLoader has two consumers in this class: this load listener and
        // cachedImpressionListener further down.
        this.cachedLoadListener = MemoizingProviders.wrap(new CachedLoadListenerFactory(cachedRequestLoader, SingletonHolder.instance()));
        // Five add calls and two addAll calls, the addAll calls being for the dispatcher and feed
        // load listeners. Every entry except cachedLoadListener was assigned in initialize.
        ListBuilder loadListenerBuilder = ProviderList.builder(5, 2);
        loadListenerBuilder.add(configListener);
        loadListenerBuilder.add(taskMonitorListener);
        loadListenerBuilder.add(sessionListener);
        loadListenerBuilder.addAll(dispatcherLoadListener);
        loadListenerBuilder.addAll(feedLoadListener);
        loadListenerBuilder.add(inspectorLoadListener);
        loadListenerBuilder.add(this.cachedLoadListener);
        loadListeners = loadListenerBuilder.build();
        // feedSource reaches the dispatcher directly as well as through feedLoadListener.
        // getLoadEventDispatcher returns this provider's value, and renderingPipeline takes the
        // provider.
        this.loadEventDispatcher = MemoizingProviders.wrap(new LoadEventDispatcherFactory(feedSource, loadListeners));
        // requestOptions and adType both read stateSource, the same module source behind
        // requestConfiguration, adSettings, adFormat, scopedRequest and requestExtras in
        // initialize.
        requestOptions = new RequestOptionsFactory(stateSource);
        responseParser = MemoizingProviders.wrap(ResponseParserFactory.instance());
        // Combines rendererSelector, scopedRequest and adSettings from initialize with
        // requestOptions and responseParser. renderingTask and renderingPipeline share this
        // provider, and responseHandlerOf exposes it.
        responseHandler = MemoizingProviders.wrap(new ResponseHandlerFactory(rendererSelector, CoreComponent.sdkEnvironment(coreComponent), this.scopedRequest, CoreComponent.appSettingsStore(coreComponent), adSettings, requestOptions, responseParser, CoreComponent.flagReader(coreComponent), CoreComponent.advertisingIdClient(coreComponent)));
        holderConfig = new HolderConfigFactory(contextHolder);
        adType = new AdTypeFactory(stateSource);
        feedAdListener = new FeedAdListenerFactory(feedSource);
        // holderConfig, adType, feedAdListener and rendererSelector are passed again to
        // rendererFallback below, so the recursive renderer and the fallback are built from the
        // same providers.
        recursiveNativeRenderer = new RecursiveNativeRendererFactory(CoreComponent.versionInfo(coreComponent), holderConfig, adType, feedAdListener, rendererSelector, adFormat);
        // Builder size 1 matches the single put; the string keys of the three renderer maps are
        // what rendererRegistry receives together with the providers.
        MapBuilder recursiveBuilder = ValueMap.builder(1);
        recursiveBuilder.put("RecursiveRendererNative", recursiveNativeRenderer);
        recursiveRenderers = recursiveBuilder.build();
        componentInstance = InstanceProviders.of(this);
        thirdPartyAdapterLoader = new ThirdPartyAdapterLoaderFactory(adSettings, componentInstance, CoreComponent.adapterFactory(coreComponent));
        // The two mediation renderers share MediationRendererFactory, the event bus and the core
        // mediation config. They differ in the last two inputs: the core adapterInitializer with
        // thirdPartyAdapterLoader here, and rtbAdapterResolver with rtbAdapterLoader below.
        thirdPartyRenderer = new MediationRendererFactory(requestEventBus, CoreComponent.mediationConfig(coreComponent), CoreComponent.adapterInitializer(coreComponent), thirdPartyAdapterLoader);
        // adapterRegistry comes from initialize, where adapterSignal is also built from it.
        rtbAdapterResolver = new RtbAdapterResolverFactory(adapterRegistry, CoreComponent.adapterSettings(coreComponent));
        rtbAdapterLoader = new RtbAdapterLoaderFactory(adSettings, componentInstance, CoreComponent.sdkEnvironment(coreComponent));
        rtbNativeRenderer = new MediationRendererFactory(requestEventBus, CoreComponent.mediationConfig(coreComponent), rtbAdapterResolver, rtbAdapterLoader);
        MapBuilder mediationBuilder = ValueMap.builder(2);
        mediationBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        mediationBuilder.put("RtbRendererNative", rtbNativeRenderer);
        mediationRenderers = mediationBuilder.build();
        // webViewProvider and webViewLoader go through LazyProviders.of rather than
        // MemoizingProviders.wrap. webViewLoader has a single consumer, firstPartyAdBuilder.
        webViewProvider = LazyProviders.of(new WebViewProviderFactory(CoreComponent.applicationContext(coreComponent)));
        webViewLoader = LazyProviders.of(new WebViewLoaderFactory(webViewProvider, CoreComponent.flagReader(coreComponent), SingletonHolder.instance()));
        // gmsgDispatcher feeds adWebViewLoader and is also handed out through gmsgDispatcherOf.
        gmsgDispatcher = MemoizingProviders.wrap(new GmsgDispatcherFactory(CoreComponent.applicationContext(coreComponent), CoreComponent.scheduledExecutor(coreComponent), CoreComponent.gmsgConfig(coreComponent), this.requestLogger));
        javascriptEngineConfig = new JavascriptEngineConfigFactory(CoreComponent.javascriptFlags(coreComponent));
        WebViewCreator webViewCreator = WebViewCreators.instance();
        // adWebViewLoader is shared by htmlRenderer and firstPartyAdBuilder and is exposed through
        // adWebViewLoaderOf.
        adWebViewLoader = MemoizingProviders.wrap(new AdWebViewLoaderFactory(webViewCreator, adSettings, CoreComponent.advertisingIdClient(coreComponent), gmsgDispatcher, CoreComponent.sdkEnvironment(coreComponent), CoreComponent.webViewSettings(coreComponent), this.signalContext, javascriptEngineConfig, CoreComponent.webViewCache(coreComponent)));
        // A single renderCounter provider is given to htmlRenderer, firstPartyAdBuilder and
        // firstPartyRenderer, so all three receive the same object.
        renderCounter = MemoizingProviders.wrap(RenderCounterFactory.instance());
        htmlRenderer = MemoizingProviders.wrap(new HtmlRendererFactory(this.requestConfiguration, CoreComponent.adapterFactory(coreComponent), adWebViewLoader, adSettings, CoreComponent.signalTimeouts(coreComponent), CoreComponent.experimentConfig(coreComponent), CoreComponent.renderingFlags(coreComponent), CoreComponent.htmlTemplates(coreComponent), renderCounter));
        // Seventeen inputs. Many of the core services passed here are also passed to htmlRenderer
        // and adWebViewLoader, and both of those providers are passed in as well.
        firstPartyAdBuilder = new FirstPartyAdBuilderFactory(adSettings, webViewLoader, CoreComponent.advertisingIdClient(coreComponent), CoreComponent.sdkEnvironment(coreComponent), CoreComponent.webViewSettings(coreComponent), this.signalContext, SingletonHolder.instance(), this.requestConfiguration, htmlRenderer, adWebViewLoader, CoreComponent.scheduledExecutor(coreComponent), CoreComponent.signalTimeouts(coreComponent), CoreComponent.experimentConfig(coreComponent), CoreComponent.renderingFlags(coreComponent), CoreComponent.htmlTemplates(coreComponent), renderCounter, CoreComponent.webViewCache(coreComponent));
        firstPartyBannerLoader = new FirstPartyBannerLoaderFactory(SingletonHolder.instance(), firstPartyAdBuilder);
        // firstPartyAdBuilder is used twice: by the banner loader, and again here alongside that
        // banner loader.
        firstPartyAdLoader = new FirstPartyAdLoaderFactory(SingletonHolder.instance(), firstPartyAdBuilder, firstPartyBannerLoader);
        firstPartyRenderer = new FirstPartyRendererFactory(componentInstance, SingletonHolder.instance(), firstPartyAdLoader, CoreComponent.firstPartyConfig(coreComponent), renderCounter);
        MapBuilder firstPartyBuilder = ValueMap.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        firstPartyRenderers = firstPartyBuilder.build();
        CoreComponent core = this.coreComponent;
        rendererFallback = MemoizingProviders.wrap(new RendererFallbackFactory(CoreComponent.versionInfo(core), adType, feedAdListener, holderConfig, CoreComponent.javascriptFlags(core), rendererSelector));
        // The registry joins the recursive, mediation and first-party renderer maps with
        // rendererFallback and holderContext. renderingTask and renderingPipeline both receive it.
        this.rendererRegistry = MemoizingProviders.wrap(new RendererRegistryFactory(recursiveRenderers, mediationRenderers, firstPartyRenderers, rendererFallback, this.holderContext));
        renderingTask = new RenderingTaskFactory(SingletonHolder.instance(), CoreComponent.scheduledExecutor(core), this.rendererRegistry, rendererSelector, responseHandler);
        // renderingTask is the pipeline's last input, so it must be built first, along with
        // loadEventDispatcher, responseHandler and rendererRegistry.
        this.renderingPipeline = new RenderingPipelineFactory(CoreComponent.applicationContext(core), requestEventBus, rendererSelector, this.loadEventDispatcher, responseHandler, CoreComponent.renderingFlags(core), this.rendererRegistry, SingletonHolder.instance(), CoreComponent.scheduledExecutor(core), adFormat, this.requestLogger, renderingTask);
        this.scopeLoadListener = new ScopeLoadListenerFactory(scopeSource, this.scopeState);
        this.taskLoadListener = MemoizingProviders.wrap(new TaskLoadListenerFactory(this.taskMonitor, SingletonHolder.instance()));
        // Two add calls and no addAll; the list holds the scope and task load listeners, and the
        // hub built from it goes to adRequestManager.
        ListBuilder preloadBuilder = ProviderList.builder(2, 0);
        preloadBuilder.add(this.scopeLoadListener);
        preloadBuilder.add(this.taskLoadListener);
        preloadListeners = preloadBuilder.build();
        this.preloadListenerHub = MemoizingProviders.wrap(new PreloadListenerHubFactory(preloadListeners));
        emptyInstance = InstanceProviders.ofNullable(null);
        // networkClient and httpClient are separate inputs to networkRequestExecutor; adFetcher
        // also takes httpClient, so both paths share one client provider.
        this.networkClient = new NetworkClientFactory(CoreComponent.applicationContext(core));
        // userAgent is reused later by redirectFollower.
        userAgent = new UserAgentFactory(CoreComponent.userAgentSource(core));
        httpClient = new HttpClientFactory(CoreComponent.applicationContext(core), SingletonHolder.instance(), ConnectionProviders.instance(), CoreComponent.httpCache(core), userAgent, CoreComponent.networkSettings(core), RetryPolicyProviders.instance(), CoreComponent.eventLogger(core));
        this.networkRequestExecutor = new NetworkRequestExecutorFactory(SingletonHolder.instance(), this.networkClient, httpClient, CoreComponent.eventLogger(core), CoreComponent.applicationContext(core), CoreComponent.sdkEnvironment(core));
        requestUrlBuilder = new RequestUrlBuilderFactory(adSettings);
        adFetcher = new AdFetcherFactory(IoExecutorHolder.instance(), SingletonHolder.instance(), requestUrlBuilder, httpClient);
        // networkAdSource takes the same responseCache and requestLogger providers used by the
        // request and rendering steps above.
        networkAdSource = new NetworkAdSourceFactory(CoreComponent.applicationContext(core), this.requestConfiguration, adFetcher, SingletonHolder.instance(), CoreComponent.scheduledExecutor(core), this.responseCache, this.requestLogger);
        ProviderMapBuilder adSourceBuilder = ProviderMap.builder(1);
        adSourceBuilder.put("Network", networkAdSource);
        adSources = adSourceBuilder.build();
        scopeClickListener = new ScopeClickListenerFactory(scopeSource, this.scopeState);
        taskClickListener = MemoizingProviders.wrap(new TaskClickListenerFactory(this.taskMonitor, SingletonHolder.instance()));
        // impressionTracker has a single consumer, impressionClickListener, which pairs it with
        // wrapperSource, the only place this class reads that module source.
        impressionTracker = MemoizingProviders.wrap(new ImpressionTrackerFactory(CoreComponent.applicationContext(core), this.requestConfiguration, CoreComponent.sdkEnvironment(core), CoreComponent.userPreferences(core), CoreComponent.measurementClient(core), CoreComponent.eventLogger(core)));
        impressionClickListener = MemoizingProviders.wrap(new ImpressionClickListenerFactory(wrapperSource, impressionTracker));
        sessionClickListener = MemoizingProviders.wrap(new SessionClickListenerFactory(this.sessionTracker, SingletonHolder.instance(), this.timingTracker));
        this.dispatcherClickListener = new DispatcherClickListenerFactory(registrySource, this.eventDispatcher, SingletonHolder.instance());
        feedClickListener = new FeedClickListenerFactory(feedSource);
        inspectorClickListener = new InspectorClickListenerFactory(this.inspectorTracker, SingletonHolder.instance());
        clickReporter = new ClickReporterFactory(CoreComponent.applicationContext(core), CoreComponent.clickStore(core));
        clickReportListener = MemoizingProviders.wrap(new ClickReportListenerFactory(clickReporter, SingletonHolder.instance()));
        // Six add calls and two addAll calls, for the dispatcher and feed click listeners. The hub
        // built from this list goes to both adSourceSelector and responseProcessor.
        ListBuilder clickBuilder = ProviderList.builder(6, 2);
        clickBuilder.add(scopeClickListener);
        clickBuilder.add(taskClickListener);
        clickBuilder.add(impressionClickListener);
        clickBuilder.add(sessionClickListener);
        clickBuilder.addAll(this.dispatcherClickListener);
        clickBuilder.addAll(feedClickListener);
        clickBuilder.add(inspectorClickListener);
        clickBuilder.add(clickReportListener);
        clickListeners = clickBuilder.build();
        clickListenerHub = new ClickListenerHubFactory(clickListeners);
        adSourceSelector = new AdSourceSelectorFactory(adSources, SingletonHolder.instance(), clickListenerHub);
        // Reloads the local from coreComponent; the field has not changed, so the following calls
        // see the same reference.
        core = this.coreComponent;
        // responseValidator and responseDecoder take the same two inputs, the application context
        // and the scheduled executor, but feed different tasks: validationTask and decodingTask,
        // both built with IoExecutorHolder.
        responseValidator = new ResponseValidatorFactory(CoreComponent.applicationContext(core), CoreComponent.scheduledExecutor(core));
        validationTask = new ValidationTaskFactory(IoExecutorHolder.instance(), SingletonHolder.instance(), responseValidator);
        validationStage = new ValidationStageFactory(SingletonHolder.instance(), validationTask, requestEventBus);
        responseDecoder = new ResponseDecoderFactory(CoreComponent.applicationContext(core), CoreComponent.scheduledExecutor(core));
        // redirectFollower combines the core cookieManager and redirectPolicy with the shared
        // userAgent; decodingTask pairs it with responseDecoder.
        redirectFollower = new RedirectFollowerFactory(CoreComponent.applicationContext(core), CoreComponent.cookieManager(core), CoreComponent.redirectPolicy(core), RetryPolicyProviders.instance(), userAgent, SingletonHolder.instance(), ConnectionProviders.instance());
        decodingTask = new DecodingTaskFactory(IoExecutorHolder.instance(), SingletonHolder.instance(), responseDecoder, redirectFollower);
        // responseProcessor receives decodingTask and clickListenerHub, along with the event bus
        // and the request configuration from initialize.
        responseProcessor = new ResponseProcessorFactory(clickListenerHub, decodingTask, requestEventBus, this.requestConfiguration, CoreComponent.sdkEnvironment(core), CoreComponent.eventLogger(core), this.requestLogger, CoreComponent.applicationContext(core), SingletonHolder.instance());
        // Last step of the request chain and the value returned by getAdRequestManager. It takes
        // fourteen inputs from initialize (adLoader, requestConfiguration, requestEventBus,
        // messageHandlerRegistry, adFormat) and from most earlier constructor steps, so it must be
        // assigned after all of them.
        adRequestManager = MemoizingProviders.wrap(new AdRequestManagerFactory(this.adLoader, this.requestConfiguration, requestEventBus, messageHandlerRegistry, this.renderingPipeline, this.preloadListenerHub, emptyInstance, this.networkRequestExecutor, adRequestBuilder, SingletonHolder.instance(), adSourceSelector, adFormat, validationStage, responseProcessor));
        // From here on, dispatcher listeners take registrySource, eventDispatcher and the
        // singleton; feed listeners take only feedSource; scope listeners take scopeSource and
        // scopeState; and task listeners wrap taskMonitor. Apart from the swipe and first-click
        // lists, these listeners are read in this class only by the static accessors.
        dispatcherImpressionListener = new DispatcherImpressionListenerFactory(registrySource, this.eventDispatcher, SingletonHolder.instance());
        feedImpressionListener = new FeedImpressionListenerFactory(feedSource);
        scopeImpressionListener = new ScopeImpressionListenerFactory(scopeSource, this.scopeState);
        dispatcherOpenListener = new DispatcherOpenListenerFactory(registrySource, this.eventDispatcher, SingletonHolder.instance());
        feedOpenListener = new FeedOpenListenerFactory(feedSource);
        stateAppEventListener = new StateAppEventListenerFactory(stateSource);
        scopeOpenListener = new ScopeOpenListenerFactory(scopeSource, this.scopeState);
        taskOpenListener = MemoizingProviders.wrap(new TaskOpenListenerFactory(this.taskMonitor, SingletonHolder.instance()));
        dispatcherCloseListener = new DispatcherCloseListenerFactory(registrySource, this.eventDispatcher, SingletonHolder.instance());
        feedCloseListener = new FeedCloseListenerFactory(feedSource);
        scopeCloseListener = new ScopeCloseListenerFactory(scopeSource, this.scopeState);
        taskCloseListener = MemoizingProviders.wrap(new TaskCloseListenerFactory(this.taskMonitor, SingletonHolder.instance()));
        dispatcherVideoListener = new DispatcherVideoListenerFactory(registrySource, this.eventDispatcher, SingletonHolder.instance());
        feedVideoListener = new FeedVideoListenerFactory(feedSource);
        feedRewardListener = new FeedRewardListenerFactory(feedSource);
        this.feedAppEventListener = new FeedAppEventListenerFactory(feedSource);
        feedMetadataListener = new FeedMetadataListenerFactory(feedSource);
        this.scopeVideoListener = MemoizingProviders.wrap(new ScopeVideoListenerFactory(scopeSource, this.scopeState));
        // Unlike the other scope listeners, this one is built from scopeConfig from the
        // constructor rather than from scopeSource and scopeState.
        this.scopeConfigVideoListener = MemoizingProviders.wrap(new ScopeConfigVideoListenerFactory(scopeConfig));
        taskVideoListener = MemoizingProviders.wrap(new TaskVideoListenerFactory(this.taskMonitor, SingletonHolder.instance()));
        sessionImpressionListener = MemoizingProviders.wrap(new SessionImpressionListenerFactory(this.sessionTracker, SingletonHolder.instance(), this.timingTracker));
        dispatcherRewardListener = new DispatcherRewardListenerFactory(registrySource, this.eventDispatcher, SingletonHolder.instance());
        feedPaidEventListener = new FeedPaidEventListenerFactory(feedSource);
        feedAdClickListener = new FeedAdClickListenerFactory(feedSource);
        // Second consumer of cachedRequestLoader after cachedLoadListener, so loads and
        // impressions share one loader provider.
        cachedImpressionListener = MemoizingProviders.wrap(new CachedImpressionListenerFactory(cachedRequestLoader, SingletonHolder.instance()));
        dispatcherSwipeListener = new DispatcherSwipeListenerFactory(registrySource, this.eventDispatcher, SingletonHolder.instance());
        feedSwipeListener = new FeedSwipeListenerFactory(feedSource);
        // Zero add calls and two addAll calls; this list is the only reader of
        // dispatcherSwipeListener and feedSwipeListener.
        ListBuilder swipeBuilder = ProviderList.builder(0, 2);
        swipeBuilder.addAll(dispatcherSwipeListener);
        swipeBuilder.addAll(feedSwipeListener);
        swipeListeners = swipeBuilder.build();
        swipeListenerHub = MemoizingProviders.wrap(new SwipeListenerHubFactory(swipeListeners));
        feedLeaveListener = new FeedLeaveListenerFactory(feedSource);
        feedResumeListener = new FeedResumeListenerFactory(feedSource);
        feedPauseListener = new FeedPauseListenerFactory(feedSource);
        feedDisposeListener = new FeedDisposeListenerFactory(feedSource);
        feedFailureListener = new FeedFailureListenerFactory(feedSource);
        inspectorImpressionListener = new InspectorImpressionListenerFactory(this.inspectorTracker, SingletonHolder.instance());
        feedMuteListener = new FeedMuteListenerFactory(feedSource);
        feedFirstClickListener = new FeedFirstClickListenerFactory(feedSource);
        // Zero add calls and one addAll call; feedFirstClickListener is the only source, and
        // firstClickListenerHubOf exposes the resulting hub.
        ListBuilder firstClickBuilder = ProviderList.builder(0, 1);
        firstClickBuilder.addAll(feedFirstClickListener);
        firstClickListeners = firstClickBuilder.build();
        firstClickListenerHub = MemoizingProviders.wrap(new FirstClickListenerHubFactory(firstClickListeners));
    }

    /**
     * Each static accessor returns the provider field itself, not a built value. Fields assigned
     * in initialize, such as this one, are already set by the time the constructor returns.
     */
    public static Dependency requestConfigurationOf(AppComponent4 component) {
        return component.requestConfiguration;
    }

    public static Dependency feedResumeListenerOf(AppComponent4 component) {
        return component.feedResumeListener;
    }

    public static Dependency responseHandlerOf(AppComponent4 component) {
        return component.responseHandler;
    }

    /**
     * Returns the holder object, not a provider, unlike the other accessors.
     */
    public static ContextHolder contextHolderOf(AppComponent4 component) {
        return component.contextHolder;
    }

    public static Dependency firstClickListenerHubOf(AppComponent4 component) {
        return component.firstClickListenerHub;
    }

    public static Dependency swipeListenerHubOf(AppComponent4 component) {
        return component.swipeListenerHub;
    }

    public static Dependency dispatcherOpenListenerOf(AppComponent4 component) {
        return component.dispatcherOpenListener;
    }

    public static Dependency dispatcherImpressionListenerOf(AppComponent4 component) {
        return component.dispatcherImpressionListener;
    }

    public static Dependency dispatcherRewardListenerOf(AppComponent4 component) {
        return component.dispatcherRewardListener;
    }

    public static Dependency dispatcherCloseListenerOf(AppComponent4 component) {
        return component.dispatcherCloseListener;
    }

    public static Dependency dispatcherVideoListenerOf(AppComponent4 component) {
        return component.dispatcherVideoListener;
    }

    public static Dependency scopeOpenListenerOf(AppComponent4 component) {
        return component.scopeOpenListener;
    }

    public static Dependency scopeImpressionListenerOf(AppComponent4 component) {
        return component.scopeImpressionListener;
    }

    public static Dependency scopeCloseListenerOf(AppComponent4 component) {
        return component.scopeCloseListener;
    }

    public static Dependency scopeVideoListenerOf(AppComponent4 component) {
        return component.scopeVideoListener;
    }

    public static Dependency adWebViewLoaderOf(AppComponent4 component) {
        return component.adWebViewLoader;
    }

    public static Dependency requestLoggerOf(AppComponent4 component) {
        return component.requestLogger;
    }

    public static Dependency gmsgDispatcherOf(AppComponent4 component) {
        return component.gmsgDispatcher;
    }

    public static Dependency feedImpressionListenerOf(AppComponent4 component) {
        return component.feedImpressionListener;
    }

    public static Dependency feedAdClickListenerOf(AppComponent4 component) {
        return component.feedAdClickListener;
    }

    public static Dependency inspectorImpressionListenerOf(AppComponent4 component) {
        return component.inspectorImpressionListener;
    }

    public static Dependency feedLeaveListenerOf(AppComponent4 component) {
        return component.feedLeaveListener;
    }

    public static Dependency scopeConfigVideoListenerOf(AppComponent4 component) {
        return component.scopeConfigVideoListener;
    }

    public static Dependency adFormatOf(AppComponent4 component) {
        return component.adFormat;
    }

    public static Dependency taskOpenListenerOf(AppComponent4 component) {
        return component.taskOpenListener;
    }

    public static Dependency taskCloseListenerOf(AppComponent4 component) {
        return component.taskCloseListener;
    }

    public static Dependency taskVideoListenerOf(AppComponent4 component) {
        return component.taskVideoListener;
    }

    public static Dependency adSettingsOf(AppComponent4 component) {
        return component.adSettings;
    }

    public static Dependency sessionImpressionListenerOf(AppComponent4 component) {
        return component.sessionImpressionListener;
    }

    public static Dependency feedCloseListenerOf(AppComponent4 component) {
        return component.feedCloseListener;
    }

    public static Dependency feedPauseListenerOf(AppComponent4 component) {
        return component.feedPauseListener;
    }

    public static Dependency feedVideoListenerOf(AppComponent4 component) {
        return component.feedVideoListener;
    }

    public static Dependency feedOpenListenerOf(AppComponent4 component) {
        return component.feedOpenListener;
    }

    public static Dependency feedPaidEventListenerOf(AppComponent4 component) {
        return component.feedPaidEventListener;
    }

    public static Dependency feedFailureListenerOf(AppComponent4 component) {
        return component.feedFailureListener;
    }

    public static Dependency feedRewardListenerOf(AppComponent4 component) {
        return component.feedRewardListener;
    }

    public static Dependency feedMetadataListenerOf(AppComponent4 component) {
        return component.feedMetadataListener;
    }

    public static Dependency requestParametersOf(AppComponent4 component) {
        return component.requestParameters;
    }

    public static Dependency holderContextOf(AppComponent4 component) {
        return component.holderContext;
    }

    public static Dependency cachedImpressionListenerOf(AppComponent4 component) {
        return component.cachedImpressionListener;
    }

    public static Dependency feedMuteListenerOf(AppComponent4 component) {
        return component.feedMuteListener;
    }

    public static Dependency feedAppEventListenerOf(AppComponent4 component) {
        return component.feedAppEventListener;
    }

    public static Dependency stateAppEventListenerOf(AppComponent4 component) {
        return component.stateAppEventListener;
    }

    public static Dependency feedDisposeListenerOf(AppComponent4 component) {
        return component.feedDisposeListener;
    }

    public static Dependency requestIdOf(AppComponent4 component) {
        return component.requestId;
    }

    /**
     * Assigns every non-final field and is called once, from the constructor, after coreComponent
     * and contextHolder are set, because it reads this.coreComponent immediately. The second
     * parameter, vi, is the context holder; it is used only to build holderContext.
     */
    public final void initialize(ModuleHost moduleHost, ContextHolder vi, ScopeSource scopeSource, ConfigSource configSource, WrapperSource wrapperSource, RegistrySource registrySource, FeedSource feedSource, StateSource stateSource, FlagSource flagSource, JobSource jobSource, TaskSource taskSource, PipelineSource pipelineSource) {
        // requestConfiguration comes first because requestParameters, sessionState, adLoader and
        // most of the signals read it.
        this.requestConfiguration = new RequestConfigurationFactory(stateSource);
        CoreComponent core = this.coreComponent;
        this.requestLogger = MemoizingProviders.wrap(new RequestLoggerFactory(CoreComponent.eventLogger(core)));
        this.requestParameters = MemoizingProviders.wrap(new RequestParametersFactory(this.requestConfiguration));
        this.sessionState = MemoizingProviders.wrap(new SessionStateFactory(CoreComponent.sessionSettings(core), CoreComponent.storageDirectory(core), this.requestConfiguration, this.requestParameters, ClockSource.instance()));
        this.adLoader = new AdLoaderFactory(CoreComponent.versionInfo(core), CoreComponent.applicationContext(core), CoreComponent.sdkEnvironment(core), this.requestConfiguration, SingletonHolder.instance(), ClockSource.instance(), this.requestLogger, this.sessionState);
        this.contextWrapper = new ContextWrapperFactory(CoreComponent.applicationContext(core));
        // requestId feeds signalContext just below and requestTimer later on; the constructor
        // passes it to requestIdSignal and adRequestBuilder.
        this.requestId = MemoizingProviders.wrap(RequestIdFactory.instance());
        this.signalContext = MemoizingProviders.wrap(new SignalContextFactory(CoreComponent.applicationContext(core), this.contextWrapper, CoreComponent.sdkEnvironment(core), JobClock.instance(), this.requestId));
        this.signalsStage = MemoizingProviders.wrap(SignalsStageFactory.instance());
        rendererStage = MemoizingProviders.wrap(RendererStageFactory.instance());
        // Map keyed by the PipelineStage enum rather than by strings, with two entries: SIGNALS
        // for signalsStage and RENDERER for rendererStage.
        MapBuilder stageBuilder = ValueMap.builder(2);
        stageBuilder.put(PipelineStage.SIGNALS, this.signalsStage);
        stageBuilder.put(PipelineStage.RENDERER, rendererStage);
        // The assignment stores the built map in stageMap and also casts it into the local that
        // stageTimer takes. The same store-and-cast form recurs for reporters, cacheKey,
        // cacheEntry, cacheWriter, cacheManager, requestListeners, topicsClient, messageHandlers
        // and others. If a builder returned a different type, the cast would throw
        // ClassCastException while the graph is being built.
        ValueMap stages = (ValueMap) (stageMap = stageBuilder.build());
        this.stageTimer = new StageTimerFactory(this.signalContext, stages);
        stageTimerListener = MemoizingProviders.wrap(new StageTimerListenerFactory(SingletonHolder.instance(), this.stageTimer));
        // Two add calls, for the latency and error reporter singletons; reportingHub combines this
        // list with sessionState and the flag reader.
        ListBuilder reporterBuilder = ProviderList.builder(2, 0);
        reporterBuilder.add(LatencyReporterFactory.instance());
        reporterBuilder.add(ErrorReporterFactory.instance());
        ProviderList reporterList = (ProviderList) (this.reporters = reporterBuilder.build());
        this.reportingHub = MemoizingProviders.wrap(new ReportingHubFactory(this.sessionState, reporterList, CoreComponent.flagReader(this.coreComponent)));
        // One add call and no addAll, so the timeout handler list has a single source.
        ListBuilder timeoutBuilder = ProviderList.builder(1, 0);
        timeoutBuilder.add(TimeoutHandlerFactory.instance());
        this.timeoutHandlers = timeoutBuilder.build();
        // requestTimer is read again by timingTracker later in initialize; timeoutMonitor pairs it
        // with the handler list.
        Dependency timer = this.requestTimer = MemoizingProviders.wrap(new RequestTimerFactory(this.requestId));
        this.timeoutMonitor = MemoizingProviders.wrap(new TimeoutMonitorFactory(this.timeoutHandlers, timer));
        // reportingListener joins the reporting hub with the timeout monitor and becomes one of
        // the request listeners below.
        reportingListener = MemoizingProviders.wrap(new ReportingListenerFactory(this.reportingHub, SingletonHolder.instance(), this.timeoutMonitor));
        core = this.coreComponent;
        // eventDispatcher uses the core's dispatchExecutor. Every dispatcher listener factory
        // receives it, here and in the constructor.
        Dependency dispatcher = this.eventDispatcher = MemoizingProviders.wrap(new EventDispatcherFactory(CoreComponent.dispatchExecutor(core), CoreComponent.versionInfo(core)));
        dispatcherRequestListener = new DispatcherRequestListenerFactory(registrySource, dispatcher, SingletonHolder.instance());
        // Cache chain: cacheKey feeds cacheEntry, cacheEntry feeds cacheWriter, and cacheManager
        // combines the writer with responseCache. The constructor reuses responseCache for
        // cachedRequest and networkAdSource, and reuses cacheEntry for cachedRequest.
        this.responseCache = MemoizingProviders.wrap(ResponseCacheFactory.instance());
        CacheKeyFactory key = (CacheKeyFactory) (this.cacheKey = new CacheKeyFactory(CoreComponent.applicationContext(core)));
        CacheEntryFactory entry = (CacheEntryFactory) (cacheEntry = new CacheEntryFactory(key, CoreComponent.cacheSettings(core)));
        CacheWriterFactory writer = (CacheWriterFactory) (cacheWriter = new CacheWriterFactory(entry, CoreComponent.userPreferences(core)));
        CacheManagerFactory manager = (CacheManagerFactory) (cacheManager = new CacheManagerFactory(this.responseCache, writer));
        cacheRequestListener = MemoizingProviders.wrap(new CacheRequestListenerFactory(manager, SingletonHolder.instance()));
        // Two add calls and two addAll calls. The hub built from this list is the last input of
        // requestEventBus, so every request listener must exist before the bus is built.
        ListBuilder requestListenerBuilder = ProviderList.builder(2, 2);
        requestListenerBuilder.addAll(stageTimerListener);
        requestListenerBuilder.add(reportingListener);
        requestListenerBuilder.addAll(dispatcherRequestListener);
        requestListenerBuilder.add(cacheRequestListener);
        ProviderList listenerList = (ProviderList) (requestListeners = requestListenerBuilder.build());
        requestListenerHub = new RequestListenerHubFactory(listenerList);
        core = this.coreComponent;
        // requestEventBus goes to requestEventLogger below. The constructor also passes it to
        // adRequestBuilder, both mediation renderers, renderingPipeline, validationStage,
        // responseProcessor and adRequestManager.
        requestEventBus = MemoizingProviders.wrap(new RequestEventBusFactory(SingletonHolder.instance(), CoreComponent.scheduledExecutor(core), requestListenerHub));
        appMeasurementNpaHandler = new AppMeasurementNpaHandlerFactory(CoreComponent.measurementSettings(core));
        inspectorServerDataHandler = new InspectorServerDataHandlerFactory(CoreComponent.inspectorSettings(core));
        // Builder size 2 matches the two put calls. These two message names are kept apart from
        // the nine in messageHandlers, and MessageHandlerRegistryFactory receives this primary map
        // first.
        MapBuilder primaryHandlerBuilder = ValueMap.builder(2);
        primaryHandlerBuilder.put("setAppMeasurementNPA", appMeasurementNpaHandler);
        primaryHandlerBuilder.put("setInspectorServerData", inspectorServerDataHandler);
        primaryMessageHandlers = primaryHandlerBuilder.build();
        core = this.coreComponent;
        // adSettings is read by setCookieHandler here and by adSizeResolver, layoutResolver,
        // requestEventLogger, several signals and many constructor steps, so it must be assigned
        // before all of them.
        Dependency settings = adSettings = MemoizingProviders.wrap(new AdSettingsFactory(stateSource, CoreComponent.applicationContext(core)));
        setCookieHandler = new SetCookieHandlerFactory(settings);
        renderInBrowserHandler = new RenderInBrowserHandlerFactory(CoreComponent.browserSettings(core));
        contentUrlOptOutHandler = MemoizingProviders.wrap(new ContentUrlOptOutHandlerFactory(CoreComponent.userPreferences(core)));
        contentVerticalOptOutHandler = new ContentVerticalOptOutHandlerFactory(CoreComponent.userPreferences(core));
        measurementConsentHandler = new MeasurementConsentHandlerFactory(CoreComponent.applicationContext(core));
        inspectorGestureHandler = new InspectorGestureHandlerFactory(CoreComponent.inspectorSettings(core));
        testModeHandler = new TestModeHandlerFactory(CoreComponent.inspectorSettings(core));
        // The only handler built with LazyProviders.of; among the nine handlers,
        // contentUrlOptOutHandler is the only one wrapped with MemoizingProviders.wrap.
        privacyApiConsentHandler = LazyProviders.of(PrivacyApiConsentHandlerFactory.instance());
        // topicsClient feeds topicsApiHandler here, and the constructor also passes it to
        // topicsSignal.
        TopicsClientFactory topics = (TopicsClientFactory) (topicsClient = new TopicsClientFactory(CoreComponent.applicationContext(core)));
        topicsApiHandler = new TopicsApiHandlerFactory(topics);
        // Builder size 9 matches the nine put calls; the keys are message name strings.
        MapBuilder handlerBuilder = ValueMap.builder(9);
        handlerBuilder.put("setCookie", setCookieHandler);
        handlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutHandler);
        handlerBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        handlerBuilder.put("setAppMeasurementConsentConfig", measurementConsentHandler);
        handlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyApiConsentHandler);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
        ValueMap handlerMap = (ValueMap) (messageHandlers = handlerBuilder.build());
        messageHandlerRegistry = new MessageHandlerRegistryFactory(primaryMessageHandlers, handlerMap);
        core = this.coreComponent;
        renderingConfig = new RenderingConfigFactory(CoreComponent.renderingEnvironment(core), CoreComponent.displayMetrics(core), CoreComponent.signalTimeouts(core), CoreComponent.experimentConfig(core));
        adFormat = MemoizingProviders.wrap(new AdFormatFactory(stateSource, this.requestParameters));
        // rendererSelector takes flagSource, the only use of that module source in this class,
        // plus renderingConfig and adFormat, which are assigned just above.
        rendererSelector = MemoizingProviders.wrap(new RendererSelectorFactory(flagSource, CoreComponent.flagReader(core), renderingConfig, adFormat, CoreComponent.renderingFlags(core)));
        // configStore feeds configListener here and appInfoSignal further down.
        Dependency store = this.configStore = MemoizingProviders.wrap(new ConfigStoreFactory(CoreComponent.applicationContext(core), CoreComponent.storageDirectory(core)));
        configListener = new ConfigListenerFactory(configSource, store);
        InstanceProvider taskInstance = (InstanceProvider) (this.taskSourceInstance = InstanceProviders.ofNullable(taskSource));
        Dependency monitor = taskMonitor = MemoizingProviders.wrap(new TaskMonitorFactory(this.signalContext, taskInstance));
        taskMonitorListener = MemoizingProviders.wrap(new TaskMonitorListenerFactory(monitor, SingletonHolder.instance()));
        // sessionTracker and timingTracker are shared by sessionListener here and by
        // sessionClickListener and sessionImpressionListener in the constructor.
        this.sessionTracker = MemoizingProviders.wrap(new SessionTrackerFactory(this.sessionState, CoreComponent.sessionSettings(core)));
        this.timingTracker = MemoizingProviders.wrap(new TimingTrackerFactory(this.requestTimer, CoreComponent.experimentConfig(core), CoreComponent.storageDirectory(core)));
        sessionListener = MemoizingProviders.wrap(new SessionListenerFactory(this.sessionTracker, SingletonHolder.instance(), this.timingTracker));
        dispatcherLoadListener = new DispatcherLoadListenerFactory(registrySource, this.eventDispatcher, SingletonHolder.instance());
        feedLoadListener = new FeedLoadListenerFactory(feedSource);
        Dependency inspector = inspectorTracker = MemoizingProviders.wrap(new InspectorTrackerFactory(CoreComponent.inspectorSettings(core), this.requestConfiguration, this.requestParameters));
        inspectorLoadListener = new InspectorLoadListenerFactory(inspector, SingletonHolder.instance());
        // adSizeResolver is both stored and passed to layoutResolver. screenSignal and
        // adRequestBuilder take both resolvers, while layoutSignal takes only layoutResolver.
        AdSizeResolverFactory sizeResolver = (AdSizeResolverFactory) (this.adSizeResolver = new AdSizeResolverFactory(adSettings));
        this.layoutResolver = MemoizingProviders.wrap(new LayoutResolverFactory(adSettings, sizeResolver));
        requestEventLogger = MemoizingProviders.wrap(new RequestEventLoggerFactory(requestEventBus, adSettings));
        DeviceInfoSourceFactory deviceInfo = (DeviceInfoSourceFactory) (deviceInfoSource = new DeviceInfoSourceFactory(SingletonHolder.instance()));
        deviceInfoSignal = new DeviceInfoSignalFactory(deviceInfo, CoreComponent.scheduledExecutor(core));
        layoutSignal = new LayoutSignalFactory(SingletonHolder.instance(), this.requestConfiguration, this.layoutResolver, CoreComponent.userPreferences(core));
        // moduleHost is used only here, for hostInfo, which hostSignal reads below.
        this.hostInfo = new HostInfoFactory(moduleHost);
        // holderContext is also given to rendererRegistry in the constructor and is exposed
        // through holderContextOf.
        HolderContextFactory holderContextFactory = (HolderContextFactory) (holderContext = new HolderContextFactory(vi));
        holderState = new HolderStateFactory(holderContextFactory);
        // One addAll call and one add call. The resulting list must exist before hostSignal,
        // timeSignal and clockSignal, which all receive it.
        ListBuilder timeSourceBuilder = ProviderList.builder(1, 1);
        timeSourceBuilder.addAll(holderState);
        timeSourceBuilder.add(ClockSource.instance());
        this.timeSources = timeSourceBuilder.build();
        hostSignal = new HostSignalFactory(SingletonHolder.instance(), this.hostInfo, adSettings, this.timeSources);
        core = this.coreComponent;
        this.scopeSettings = MemoizingProviders.wrap(new ScopeSettingsFactory(CoreComponent.flagReader(core), CoreComponent.storageDirectory(core), this.requestConfiguration));
        // scopeState is built from scopeSettings and flags. The local copy is passed to
        // scopedRequest and appInfoSignal, and the field is read by the scope listeners in the
        // constructor.
        Dependency state = MemoizingProviders.wrap(new ScopeStateFactory(CoreComponent.flagReader(core), this.scopeSettings));
        scopeState = state;
        this.scopedRequest = new ScopedRequestFactory(stateSource, state);
        appInfoSignal = new AppInfoSignalFactory(CoreComponent.applicationContext(core), this.scopedRequest, CoreComponent.appSettingsStore(core), state, this.configStore, this.requestConfiguration, this.sessionState, CoreComponent.sharedPreferences(core));
        // The core deviceIdentifierSignal feeds this factory and is also added to the signal list
        // directly in the constructor.
        adRequestSignal = new AdRequestSignalFactory(CoreComponent.deviceIdentifierSignal(core), this.requestConfiguration, CoreComponent.applicationContext(core), CoreComponent.packageInfo(core));
        formatSignal = new FormatSignalFactory(CoreComponent.flagReader(core), this.requestConfiguration);
        timeSignal = new TimeSignalFactory(SingletonHolder.instance(), CoreComponent.applicationContext(core), this.timeSources);
        networkSignal = new NetworkSignalFactory(SingletonHolder.instance(), CoreComponent.adapterSettings(core), CoreComponent.measurementClient(core), CoreComponent.networkMonitor(core));
        settingsSignal = new SettingsSignalFactory(adSettings, SingletonHolder.instance());
        clockSignal = new ClockSignalFactory(this.timeSources);
        RequestExtrasFactory extras = (RequestExtrasFactory) (requestExtras = new RequestExtrasFactory(stateSource));
        extrasSignal = new ExtrasSignalFactory(extras);
        localeSignal = new LocaleSignalFactory(CoreComponent.applicationContext(core), SingletonHolder.instance());
        screenSignal = new ScreenSignalFactory(this.adSizeResolver, this.layoutResolver, CoreComponent.applicationContext(core));
        taskSignal = new TaskSignalFactory(this.taskSourceInstance);
        paramsSignal = new ParamsSignalFactory(SingletonHolder.instance(), this.requestConfiguration, CoreComponent.sdkEnvironment(core), CoreComponent.storageDirectory(core));
        batterySignal = new BatterySignalFactory(SingletonHolder.instance(), CoreComponent.applicationContext(core));
        // advertisingIdFetcher has a single consumer, advertisingIdSignal.
        Dependency idFetcher = advertisingIdFetcher = MemoizingProviders.wrap(new AdvertisingIdFetcherFactory(CoreComponent.advertisingIdClient(core), CoreComponent.applicationContext(core), SingletonHolder.instance()));
        advertisingIdSignal = new AdvertisingIdSignalFactory(idFetcher, SingletonHolder.instance());
        audioSignal = new AudioSignalFactory(SingletonHolder.instance(), CoreComponent.applicationContext(core), CoreComponent.sdkEnvironment(core), CoreComponent.audioManager(core));
        connectivitySignal = new ConnectivitySignalFactory(SingletonHolder.instance(), CoreComponent.applicationContext(core));
        memorySignal = new MemorySignalFactory(SingletonHolder.instance());
        storageSignal = new StorageSignalFactory(CoreComponent.clickStore(core), SingletonHolder.instance(), CoreComponent.applicationContext(core));
        sdkVersionSignal = new SdkVersionSignalFactory(SingletonHolder.instance());
        browserSignal = new BrowserSignalFactory(CoreComponent.browserSettings(core));
        packageSignal = new PackageSignalFactory(SingletonHolder.instance(), CoreComponent.packageInfo(core));
        // adapterRegistry is read twice: by adapterSignal below and by rtbAdapterResolver in the
        // constructor.
        adapterRegistry = MemoizingProviders.wrap(new AdapterRegistryFactory(CoreComponent.adapterSettings(core)));
        adapterSignal = new AdapterSignalFactory(SingletonHolder.instance(), CoreComponent.scheduledExecutor(core), ClockSource.instance(), CoreComponent.adapterStatus(core), adSettings, this.requestConfiguration, adapterRegistry, CoreComponent.adapterSettings(core), CoreComponent.adapterVersions(core));
    }

    @Override
    public final AdRequestManager getAdRequestManager() {
        // Calls get on the adRequestManager provider and casts the result; a provider yielding
        // another type would throw ClassCastException here.
        return (AdRequestManager) adRequestManager.get();
    }

    @Override
    public final LoadEventDispatcher getLoadEventDispatcher() {
        // Returns the value of the dispatcher built from feedSource and the load listener list.
        return (LoadEventDispatcher) loadEventDispatcher.get();
    }

    @Override
    public final BannerAdComponent createBannerAdComponent(RequestModule requestModule, LoadModule loadModule, BannerModule bannerModule) {
        // The child component receives the core component and this graph, through self, along with
        // the three modules; both factory methods pass null as the last argument.
        return new BannerAdComponentImpl(coreComponent, self, requestModule, loadModule, bannerModule, null);
    }

    @Override
    public final NativeAdComponent createNativeAdComponent(RequestModule requestModule, LoadModule loadModule, NativeModule nativeModule) {
        return new NativeAdComponentImpl(coreComponent, self, requestModule, loadModule, nativeModule, null);
    }

    @Override
    public final RequestLogger getRequestLogger() {
        // Same provider that requestLoggerOf returns, resolved with get and cast.
        return (RequestLogger) requestLogger.get();
    }
}
