/*
 * Wires a provider graph for ads, listener events and sessions. The constructor builds each
 * provider from the parent components, from the request, response and session modules, and from
 * providers made earlier, so a provider can be created only after everything it takes. Listeners
 * are collected into ProviderSet instances, and all but one of these feed an emitter factory.
 * Several of those emitters feed the event hub, the session controller and the interstitial and
 * rewarded controllers. The ad pipeline and the tasks built for it need each other, and a
 * DelegatingProvider breaks that cycle. The getters read these providers or assemble a
 * QueueController.
 */
package unnamed;

public final class AdServicesComponent extends AdServicesComponentBase {

  /**
   * Refers back to this same instance.
   */
  public final AdServicesComponent adServicesComponent = this;

  /**
   * Both parent components are read only through static accessors on their own classes, such as
   * ApplicationComponent.contextProvider and AppComponent4.adSizeProvider.
   */
  public final ApplicationComponent applicationComponent;

  public final AppComponent4 appComponent;

  /**
   * Created by the constructor instead of being passed in; clickListener, failureListener and
   * forwardedOverlayListener all receive this one instance.
   */
  public final ListenerModule listenerModule;

  /**
   * responseModule and sessionModule stay in fields because getQueueController asks them directly
   * for a response handler and session info.
   */
  public final ResponseModule responseModule;

  public final SessionModule sessionModule;

  /**
   * The constructor sets each Provider field below once. Most go through Providers.cached; others
   * are plain factories, and adPipeline is a DelegatingProvider.
   */
  public final Provider eventTracker;

  public final Provider requestConfiguration;

  public final Provider sessionId;

  public final Provider sessionTracker;

  public final Provider session;

  public final Provider sessionState;

  public final Provider reporter;

  public final Provider reportSender;

  public final Provider reportQueue;

  public final Provider eventLogger;

  public final Provider loggerClickListener;

  public final Provider adListenerHolder;

  public final Provider clickListener;

  public final Provider clickListeners;

  public final Provider clickEmitter;

  public final Provider pingListener;

  public final Provider pingImpressionListener;

  public final Provider requestTargeting;

  public final Provider requestParameters;

  public final Provider deviceState;

  public final Provider requestQueue;

  public final Provider networkClient;

  public final Provider adRequester;

  public final Provider responseParser;

  public final Provider responseValidator;

  public final Provider adLoader;

  public final Provider loaderImpressionListener;

  public final Provider storageManager;

  public final Provider storageImpressionListener;

  public final Provider impressionListeners;

  public final Provider impressionEmitter;

  public final Provider webViewLoader;

  public final Provider renderer;

  public final Provider rendererLoadListener;

  public final Provider pingLoadListener;

  public final Provider cacheManager;

  public final Provider cacheLoadListener;

  public final Provider loaderLoadListener;

  public final Provider loadListeners;

  public final Provider loadEmitter;

  public final Provider loggerAdEventListener;

  public final Provider rendererAdEventListener;

  public final Provider pingAdEventListener;

  public final Provider pingAppEventListener;

  public final Provider adapterRegistry;

  public final Provider registryAppEventListener;

  public final Provider appEventListeners;

  public final Provider appEventEmitter;

  public final Provider appEventAdEventListener;

  public final Provider loaderAdEventListener;

  public final Provider responseStore;

  public final Provider responseCache;

  public final Provider sessionAdEventListener;

  public final Provider adEventListeners;

  public final Provider adEventEmitter;

  public final Provider videoController;

  public final Provider videoListener;

  public final Provider videoListeners;

  public final Provider videoEmitter;

  public final Provider pingMetadataListener;

  public final Provider metadataListeners;

  public final Provider metadataEmitter;

  public final Provider failureListener;

  public final Provider loaderFailureListener;

  public final Provider failureListeners;

  public final Provider failureEmitter;

  public final Provider impressionForwarder;

  public final Provider forwardedOverlayListener;

  public final Provider pingOverlayListener;

  public final Provider overlayListeners;

  public final Provider overlayEmitter;

  public final Provider paidListeners;

  public final Provider paidEmitter;

  public final Provider rendererSwipeListener;

  public final Provider swipeListeners;

  public final Provider swipeEmitter;

  public final Provider pingViewabilityListener;

  public final Provider loaderViewabilityListener;

  public final Provider viewabilityListeners;

  public final Provider viewabilityEmitter;

  public final Provider rendererVisibilityListener;

  public final Provider visibilityListeners;

  public final Provider viewabilityMonitor;

  public final Provider requestInfo;

  public final Provider adConfiguration;

  public final Provider unloadListeners;

  public final Provider unloadEmitter;

  public final Provider adEventHub;

  public final Provider sessionStore;

  public final Provider sessionRecorder;

  public final Provider loggerRequestListener;

  public final Provider requestListeners;

  public final Provider requestEmitter;

  public final Provider sessionController;

  public final Provider sessionManager;

  public final Provider sessionTimer;

  public final Provider sessionScheduler;

  public final Provider responseDispatcher;

  public final Provider responseWriter;

  public final Provider responseReader;

  public final Provider cachedResponseReader;

  public final Provider responseProcessor;

  public final Provider adPipeline;

  public final Provider prefetchTask;

  public final Provider preloadTask;

  public final Provider refreshTask;

  public final Provider cleanupTask;

  public final Provider queueTask;

  public final Provider responseFetcher;

  public final Provider interstitialController;

  public final Provider sessionReporter;

  public final Provider preloadController;

  public final Provider rewardedController;

  /**
   * requestModule is handed only to the request factories below and is not kept in a field.
   */
  public AdServicesComponent(
      ApplicationComponent applicationComponent,
      AppComponent4 appComponent,
      RequestModule requestModule,
      ResponseModule responseModule,
      SessionModule sessionModule,
      ComponentScope scope) {
    this.applicationComponent = applicationComponent;
    this.appComponent = appComponent;
    listenerModule = new ListenerModule();
    this.responseModule = responseModule;
    this.sessionModule = sessionModule;

    // eventTracker is later given to both reportQueue and eventLogger, so it is created first.
    eventTracker = Providers.cached(new EventTrackerFactory(
        ApplicationComponent.trackingConfigProvider(applicationComponent)));
    requestConfiguration = new RequestConfigurationFactory(requestModule);
    sessionId = new SessionIdFactory(sessionModule);
    // The session chain must run in this order: sessionTracker takes requestConfiguration and
    // sessionId, session takes sessionTracker, sessionState takes session, and reporter takes
    // sessionState.
    sessionTracker = Providers.cached(new SessionTrackerFactory(requestConfiguration, sessionId));
    session = new SessionFactory(sessionModule, sessionTracker);
    sessionState = Providers.cached(new SessionStateFactory(sessionModule, session));
    // reporter also takes the application info and a TimestampFactory.create() value; sessionTimer
    // later uses the same pair.
    reporter = Providers.cached(new ReporterFactory(
        ApplicationComponent.applicationInfoProvider(applicationComponent),
        sessionState,
        TimestampFactory.create()));
    reportSender = Providers.cached(new ReportSenderFactory(
        ApplicationComponent.contextProvider(applicationComponent), reporter));
    // reporter feeds both reportSender and reportQueue, and all three then meet in eventLogger
    // together with the application executor and clock.
    reportQueue = Providers.cached(new ReportQueueFactory(reporter, eventTracker, IdGeneratorFactory.create()));
    eventLogger = Providers.cached(new EventLoggerFactory(
        eventTracker,
        reportSender,
        ApplicationComponent.executorProvider(applicationComponent),
        reportQueue,
        ApplicationComponent.clockProvider(applicationComponent)));
    // loggerClickListener, loggerAdEventListener and loggerRequestListener are built alike, each
    // from eventLogger, a background executor and sessionState.
    loggerClickListener = Providers.cached(new LoggerClickListenerFactory(
        eventLogger, BackgroundExecutorFactory.create(), sessionState));
    // adListenerHolder combines the app context, requestConfiguration and version info, and
    // clickListener and failureListener share it.
    adListenerHolder = Providers.cached(new AdListenerHolderFactory(
        AppComponent4.appContextProvider(appComponent),
        requestConfiguration,
        ApplicationComponent.versionInfoProvider(applicationComponent)));
    // clickListener is added to its set with addAlreadyInitialized and loggerClickListener with
    // add, although both pass through Providers.cached.
    clickListener = Providers.cached(new ClickListenerFactory(listenerModule, adListenerHolder));

    // The two builder arguments equal the number of addAlreadyInitialized calls and then the
    // number of add calls that follow; here that is one and three. Every ProviderSet builder in
    // this constructor follows that pattern, so adding or removing a listener goes with changing
    // the matching count.
    builder clickListenersBuilder = ProviderSet.builder(1, 3);
    clickListenersBuilder.add(AppComponent4.bannerClickListenersProvider(appComponent));
    clickListenersBuilder.add(AppComponent4.nativeClickListenersProvider(appComponent));
    clickListenersBuilder.add(loggerClickListener);
    clickListenersBuilder.addAlreadyInitialized(clickListener);
    clickListeners = clickListenersBuilder.build();
    // clickEmitter sees the click listeners only through the set, and adEventHub takes
    // clickEmitter itself.
    clickEmitter = Providers.cached(new ClickEmitterFactory(clickListeners));

    // This single pingListener provider is shared by the ping impression, load, ad event, app
    // event, metadata, overlay and viewability listeners, each paired with the application
    // executor, and also by adEventHub.
    pingListener = Providers.cached(PingListenerFactory.create());
    pingImpressionListener = Providers.cached(new PingImpressionListenerFactory(
        pingListener, ApplicationComponent.executorProvider(applicationComponent)));
    // requestTargeting, requestParameters, requestConfiguration and requestInfo are plain
    // factories over requestModule with no Providers.cached wrapper.
    requestTargeting = new RequestTargetingFactory(requestModule);
    requestParameters = new RequestParametersFactory(requestModule);
    // deviceState reads only the application context, and networkClient is its only consumer.
    deviceState = Providers.cached(new DeviceStateFactory(
        ApplicationComponent.contextProvider(applicationComponent)));
    requestQueue = Providers.cached(RequestQueueFactory.create());
    // networkClient needs deviceState and requestQueue, both made just above; adRequester then
    // adds requestConfiguration, requestParameters and the ad settings.
    networkClient = Providers.cached(new NetworkClientFactory(
        ApplicationComponent.contextProvider(applicationComponent),
        ApplicationComponent.packageInfoProvider(applicationComponent),
        deviceState,
        requestQueue,
        BackgroundExecutorFactory.create(),
        ApplicationComponent.deviceInfoProvider(applicationComponent),
        ApplicationComponent.scheduledExecutorProvider(applicationComponent)));
    adRequester = Providers.cached(new AdRequesterFactory(
        ApplicationComponent.webViewProvider(applicationComponent),
        ApplicationComponent.configurationProvider(applicationComponent),
        requestConfiguration,
        requestParameters,
        networkClient,
        AppComponent4.adSettingsProvider(appComponent)));
    // responseParser and responseValidator are plain factories over responseModule, and adLoader
    // is their only consumer.
    responseParser = new ResponseParserFactory(responseModule);
    responseValidator = new ResponseValidatorFactory(responseModule);
    // adLoader joins adRequester with the response parser and validator. The loader impression,
    // load, ad event, failure and viewability listeners each wrap this one provider with a
    // background executor.
    adLoader = Providers.cached(new AdLoaderFactory(
        ApplicationComponent.contextProvider(applicationComponent),
        BackgroundExecutorFactory.create(),
        ApplicationComponent.executorProvider(applicationComponent),
        ApplicationComponent.scheduledExecutorProvider(applicationComponent),
        requestTargeting,
        requestConfiguration,
        AppComponent4.adSizeProvider(appComponent),
        adRequester,
        responseParser,
        responseValidator,
        ApplicationComponent.userAgentProvider(applicationComponent),
        AppComponent4.adFormatProvider(appComponent),
        ApplicationComponent.preferencesProvider(applicationComponent),
        AppComponent4.adSettingsProvider(appComponent),
        AppComponent4.adUnitIdProvider(appComponent)));
    loaderImpressionListener = new LoaderImpressionListenerFactory(adLoader, BackgroundExecutorFactory.create());
    storageManager = Providers.cached(new StorageManagerFactory(
        requestConfiguration, ApplicationComponent.storageProvider(applicationComponent)));
    // storageManager is used only through this listener, which joins the impression set.
    storageImpressionListener = new StorageImpressionListenerFactory(storageManager, BackgroundExecutorFactory.create());

    // Six entries, four through addAlreadyInitialized and two through add: the appComponent
    // impression ping, the banner and native sets, and the ping, loader and storage listeners.
    builder impressionListenersBuilder = ProviderSet.builder(4, 2);
    impressionListenersBuilder.addAlreadyInitialized(AppComponent4.impressionPingProvider(appComponent));
    impressionListenersBuilder.add(AppComponent4.bannerImpressionListenersProvider(appComponent));
    impressionListenersBuilder.add(AppComponent4.nativeImpressionListenersProvider(appComponent));
    impressionListenersBuilder.addAlreadyInitialized(pingImpressionListener);
    impressionListenersBuilder.addAlreadyInitialized(loaderImpressionListener);
    impressionListenersBuilder.addAlreadyInitialized(storageImpressionListener);
    impressionListeners = impressionListenersBuilder.build();
    impressionEmitter = Providers.cached(new ImpressionEmitterFactory(impressionListeners));

    // webViewLoader and renderer travel together: the renderer load, ad event, swipe and
    // visibility listeners each take both, plus a background executor.
    webViewLoader = Providers.cached(new WebViewLoaderFactory(
        ApplicationComponent.contextProvider(applicationComponent),
        ApplicationComponent.networkStateProvider(applicationComponent),
        ApplicationComponent.appSessionProvider(applicationComponent),
        requestTargeting,
        requestConfiguration,
        ApplicationComponent.webViewProvider(applicationComponent)));
    // renderer takes the same context, network state, targeting, configuration and web view inputs
    // as webViewLoader, plus resources and render options, but not the app session.
    renderer = Providers.cached(new RendererFactory(
        ApplicationComponent.contextProvider(applicationComponent),
        ApplicationComponent.networkStateProvider(applicationComponent),
        requestTargeting,
        requestConfiguration,
        ApplicationComponent.webViewProvider(applicationComponent),
        ApplicationComponent.resourcesProvider(applicationComponent),
        AppComponent4.renderOptionsProvider(appComponent)));
    rendererLoadListener = Providers.cached(new RendererLoadListenerFactory(
        webViewLoader, BackgroundExecutorFactory.create(), renderer));
    pingLoadListener = Providers.cached(new PingLoadListenerFactory(
        pingListener, ApplicationComponent.executorProvider(applicationComponent)));
    // cacheManager is built from the cache directory and the request timeout, and
    // cacheLoadListener is its only consumer here.
    cacheManager = Providers.cached(new CacheManagerFactory(
        ApplicationComponent.cacheDirectoryProvider(applicationComponent),
        AppComponent4.requestTimeoutProvider(appComponent)));
    cacheLoadListener = Providers.cached(new CacheLoadListenerFactory(cacheManager, BackgroundExecutorFactory.create()));
    loaderLoadListener = new LoaderLoadListenerFactory(adLoader, BackgroundExecutorFactory.create());

    // Eight load listeners: five addAlreadyInitialized entries and three add entries, matching
    // builder(5, 3).
    builder loadListenersBuilder = ProviderSet.builder(5, 3);
    loadListenersBuilder.addAlreadyInitialized(AppComponent4.loadPingProvider(appComponent));
    loadListenersBuilder.addAlreadyInitialized(AppComponent4.loadTimerProvider(appComponent));
    loadListenersBuilder.add(AppComponent4.bannerLoadListenersProvider(appComponent));
    loadListenersBuilder.add(AppComponent4.nativeLoadListenersProvider(appComponent));
    loadListenersBuilder.addAlreadyInitialized(rendererLoadListener);
    loadListenersBuilder.addAlreadyInitialized(pingLoadListener);
    loadListenersBuilder.add(cacheLoadListener);
    loadListenersBuilder.addAlreadyInitialized(loaderLoadListener);
    loadListeners = loadListenersBuilder.build();
    // loadEmitter is shared by sessionController, interstitialController and rewardedController.
    loadEmitter = Providers.cached(new LoadEmitterFactory(loadListeners));

    loggerAdEventListener = Providers.cached(new LoggerAdEventListenerFactory(
        eventLogger, BackgroundExecutorFactory.create(), sessionState));
    rendererAdEventListener = Providers.cached(new RendererAdEventListenerFactory(
        webViewLoader, BackgroundExecutorFactory.create(), renderer));
    pingAdEventListener = Providers.cached(new PingAdEventListenerFactory(
        pingListener, ApplicationComponent.executorProvider(applicationComponent)));
    pingAppEventListener = Providers.cached(new PingAppEventListenerFactory(
        pingListener, ApplicationComponent.executorProvider(applicationComponent)));
    // adapterRegistry is reached here both through registryAppEventListener and directly by the
    // AdPipelineFactory.
    adapterRegistry = Providers.cached(AdapterRegistryFactory.create());
    registryAppEventListener = new RegistryAppEventListenerFactory(adapterRegistry, BackgroundExecutorFactory.create());

    builder appEventListenersBuilder = ProviderSet.builder(2, 1);
    appEventListenersBuilder.add(AppComponent4.appEventListenersProvider(appComponent));
    appEventListenersBuilder.addAlreadyInitialized(pingAppEventListener);
    appEventListenersBuilder.addAlreadyInitialized(registryAppEventListener);
    appEventListeners = appEventListenersBuilder.build();
    // appEventEmitter also takes requestConfiguration. It must exist before the ad-event set,
    // because appEventAdEventListener wraps it and is added to that set.
    appEventEmitter = Providers.cached(new AppEventEmitterFactory(appEventListeners, requestConfiguration));

    appEventAdEventListener = new AppEventAdEventListenerFactory(appEventEmitter, BackgroundExecutorFactory.create());
    loaderAdEventListener = new LoaderAdEventListenerFactory(adLoader, BackgroundExecutorFactory.create());
    // responseStore is a plain factory over responseModule, shared by responseCache,
    // sessionController, responseReader, responseProcessor, all five tasks and the pipeline.
    responseStore = new ResponseStoreFactory(responseModule);
    // responseCache needs responseStore and session, and takes both the application executor and a
    // background executor.
    responseCache = Providers.cached(new ResponseCacheFactory(
        responseStore,
        session,
        ApplicationComponent.executorProvider(this.applicationComponent),
        BackgroundExecutorFactory.create()));
    // sessionAdEventListener needs responseCache, which needs session, so the session chain at the
    // top must already be built.
    sessionAdEventListener = new SessionAdEventListenerFactory(sessionModule, responseCache);

    // Ten ad-event listeners: seven addAlreadyInitialized and three add, matching builder(7, 3);
    // the appComponent ping and timer come first.
    builder adEventListenersBuilder = ProviderSet.builder(7, 3);
    adEventListenersBuilder.addAlreadyInitialized(AppComponent4.adEventPingProvider(this.appComponent));
    adEventListenersBuilder.addAlreadyInitialized(AppComponent4.adEventTimerProvider(this.appComponent));
    adEventListenersBuilder.add(AppComponent4.bannerAdEventListenersProvider(this.appComponent));
    adEventListenersBuilder.add(AppComponent4.nativeAdEventListenersProvider(this.appComponent));
    adEventListenersBuilder.add(loggerAdEventListener);
    adEventListenersBuilder.addAlreadyInitialized(rendererAdEventListener);
    adEventListenersBuilder.addAlreadyInitialized(pingAdEventListener);
    adEventListenersBuilder.addAlreadyInitialized(appEventAdEventListener);
    adEventListenersBuilder.addAlreadyInitialized(loaderAdEventListener);
    adEventListenersBuilder.addAlreadyInitialized(sessionAdEventListener);
    adEventListeners = adEventListenersBuilder.build();
    // sessionController is the only consumer of adEventEmitter in this constructor.
    adEventEmitter = Providers.cached(new AdEventEmitterFactory(adEventListeners));

    // videoController takes requestConfiguration and the application configuration; videoListener
    // wraps it with a background executor for the video set.
    videoController = Providers.cached(new VideoControllerFactory(
        requestConfiguration, ApplicationComponent.configurationProvider(this.applicationComponent)));
    videoListener = new VideoListenerFactory(videoController, BackgroundExecutorFactory.create());

    builder videoListenersBuilder = ProviderSet.builder(1, 1);
    videoListenersBuilder.add(AppComponent4.videoListenersProvider(this.appComponent));
    videoListenersBuilder.addAlreadyInitialized(videoListener);
    videoListeners = videoListenersBuilder.build();
    videoEmitter = Providers.cached(new VideoEmitterFactory(videoListeners));

    pingMetadataListener = Providers.cached(new PingMetadataListenerFactory(
        pingListener, ApplicationComponent.executorProvider(this.applicationComponent)));

    // builder(1, 1): the appComponent metadata set plus the metadata listener built on the shared
    // pingListener.
    builder metadataListenersBuilder = ProviderSet.builder(1, 1);
    metadataListenersBuilder.add(AppComponent4.metadataListenersProvider(this.appComponent));
    metadataListenersBuilder.addAlreadyInitialized(pingMetadataListener);
    metadataListeners = metadataListenersBuilder.build();
    metadataEmitter = Providers.cached(new MetadataEmitterFactory(metadataListeners));

    // failureListener mirrors clickListener and takes the same listenerModule and adListenerHolder
    // inputs.
    failureListener = Providers.cached(new FailureListenerFactory(listenerModule, adListenerHolder));
    loaderFailureListener = new LoaderFailureListenerFactory(adLoader, BackgroundExecutorFactory.create());

    // Ten failure listeners, eight from appComponent and two local. Six go through
    // addAlreadyInitialized and four through add, matching builder(6, 4).
    builder failureListenersBuilder = ProviderSet.builder(6, 4);
    failureListenersBuilder.addAlreadyInitialized(AppComponent4.failurePingProvider(this.appComponent));
    failureListenersBuilder.add(AppComponent4.failureReporterListenersProvider(this.appComponent));
    failureListenersBuilder.addAlreadyInitialized(AppComponent4.failureTimerProvider(this.appComponent));
    failureListenersBuilder.addAlreadyInitialized(AppComponent4.failureLoggerProvider(this.appComponent));
    failureListenersBuilder.add(AppComponent4.bannerFailureListenersProvider(this.appComponent));
    failureListenersBuilder.add(AppComponent4.nativeFailureListenersProvider(this.appComponent));
    failureListenersBuilder.add(AppComponent4.adapterFailureListenersProvider(this.appComponent));
    failureListenersBuilder.addAlreadyInitialized(AppComponent4.failureTrackerProvider(this.appComponent));
    failureListenersBuilder.addAlreadyInitialized(failureListener);
    failureListenersBuilder.addAlreadyInitialized(loaderFailureListener);
    failureListeners = failureListenersBuilder.build();
    // failureEmitter joins clickEmitter and unloadEmitter as inputs to adEventHub.
    failureEmitter = Providers.cached(new FailureEmitterFactory(failureListeners));

    // forwardedOverlayListener reaches impressionEmitter through impressionForwarder, so the
    // impression set and emitter must be built before the overlay set.
    impressionForwarder = Providers.cached(new ImpressionForwarderFactory(impressionEmitter));
    forwardedOverlayListener = new ForwardedOverlayListenerFactory(listenerModule, impressionForwarder);
    pingOverlayListener = Providers.cached(new PingOverlayListenerFactory(
        pingListener, ApplicationComponent.executorProvider(this.applicationComponent)));

    // Three overlay listeners: the appComponent set through add, then the forwarded and ping
    // listeners through addAlreadyInitialized.
    builder overlayListenersBuilder = ProviderSet.builder(2, 1);
    overlayListenersBuilder.add(AppComponent4.overlayListenersProvider(this.appComponent));
    overlayListenersBuilder.addAlreadyInitialized(forwardedOverlayListener);
    overlayListenersBuilder.addAlreadyInitialized(pingOverlayListener);
    overlayListeners = overlayListenersBuilder.build();
    overlayEmitter = Providers.cached(new OverlayEmitterFactory(overlayListeners));

    // builder(0, 1): the paid set holds just the appComponent provider and no local listener.
    builder paidListenersBuilder = ProviderSet.builder(0, 1);
    paidListenersBuilder.add(AppComponent4.paidListenersProvider(this.appComponent));
    paidListeners = paidListenersBuilder.build();
    paidEmitter = Providers.cached(new PaidEmitterFactory(paidListeners));

    rendererSwipeListener = Providers.cached(new RendererSwipeListenerFactory(
        webViewLoader, BackgroundExecutorFactory.create(), renderer));

    // builder(1, 0): the swipe set, like the visibility set below, holds only its renderer
    // listener.
    builder swipeListenersBuilder = ProviderSet.builder(1, 0);
    swipeListenersBuilder.addAlreadyInitialized(rendererSwipeListener);
    swipeListeners = swipeListenersBuilder.build();
    swipeEmitter = Providers.cached(new SwipeEmitterFactory(swipeListeners));

    pingViewabilityListener = Providers.cached(new PingViewabilityListenerFactory(
        pingListener, ApplicationComponent.executorProvider(this.applicationComponent)));
    loaderViewabilityListener = new LoaderViewabilityListenerFactory(adLoader, BackgroundExecutorFactory.create());

    // Three viewability listeners: the appComponent set, then the ping and loader listeners.
    builder viewabilityListenersBuilder = ProviderSet.builder(2, 1);
    viewabilityListenersBuilder.add(AppComponent4.viewabilityListenersProvider(this.appComponent));
    viewabilityListenersBuilder.addAlreadyInitialized(pingViewabilityListener);
    viewabilityListenersBuilder.addAlreadyInitialized(loaderViewabilityListener);
    viewabilityListeners = viewabilityListenersBuilder.build();
    // viewabilityEmitter is not wrapped in Providers.cached, and unloadEmitter is the only other
    // emitter built that way; viewabilityMonitor takes it together with the visibility set.
    viewabilityEmitter = new ViewabilityEmitterFactory(viewabilityListeners);

    rendererVisibilityListener = Providers.cached(new RendererVisibilityListenerFactory(
        webViewLoader, BackgroundExecutorFactory.create(), renderer));

    builder visibilityListenersBuilder = ProviderSet.builder(1, 0);
    visibilityListenersBuilder.addAlreadyInitialized(rendererVisibilityListener);
    visibilityListeners = visibilityListenersBuilder.build();
    // viewabilityMonitor is the only consumer of a listener set here that is not an emitter
    // factory, and it also takes the scheduled executor.
    viewabilityMonitor = Providers.cached(new ViewabilityMonitorFactory(
        viewabilityEmitter,
        visibilityListeners,
        BackgroundExecutorFactory.create(),
        ApplicationComponent.scheduledExecutorProvider(this.applicationComponent)));

    // requestInfo feeds adConfiguration and the prefetch, preload and refresh tasks.
    requestInfo = new RequestInfoFactory(requestModule);
    // adConfiguration is not wrapped in Providers.cached; it combines requestConfiguration,
    // requestInfo, requestParameters and the ad options and template from appComponent.
    adConfiguration = new AdConfigurationFactory(
        requestConfiguration,
        requestInfo,
        AppComponent4.adOptionsProvider(this.appComponent),
        requestParameters,
        AppComponent4.adTemplateProvider(this.appComponent));

    // builder(1, 1): the appComponent unload set through add and its unload ping through
    // addAlreadyInitialized.
    builder unloadListenersBuilder = ProviderSet.builder(1, 1);
    unloadListenersBuilder.add(AppComponent4.unloadListenersProvider(this.appComponent));
    unloadListenersBuilder.addAlreadyInitialized(AppComponent4.unloadPingProvider(this.appComponent));
    unloadListeners = unloadListenersBuilder.build();
    unloadEmitter = new UnloadEmitterFactory(unloadListeners);

    // adEventHub gathers the click, failure and unload emitters with adConfiguration and
    // pingListener. It goes into the AdPipelineFactory, so it must be built before setDelegate.
    adEventHub = new AdEventHubFactory(
        requestTargeting,
        requestConfiguration,
        clickEmitter,
        failureEmitter,
        AppComponent4.adEventOptionsProvider(this.appComponent),
        adConfiguration,
        pingListener,
        unloadEmitter);
    // sessionStore is shared by sessionRecorder, sessionController, responseDispatcher and
    // responseWriter.
    sessionStore = new SessionStoreFactory(sessionModule);
    sessionRecorder = Providers.cached(new SessionRecorderFactory(
        sessionStore, ApplicationComponent.clockProvider(this.applicationComponent)));
    loggerRequestListener = Providers.cached(new LoggerRequestListenerFactory(
        eventLogger, BackgroundExecutorFactory.create(), sessionState));

    // builder(0, 2): both request listeners, the appComponent set and loggerRequestListener, are
    // added with add.
    builder requestListenersBuilder = ProviderSet.builder(0, 2);
    requestListenersBuilder.add(AppComponent4.requestListenersProvider(this.appComponent));
    requestListenersBuilder.add(loggerRequestListener);
    requestListeners = requestListenersBuilder.build();
    // Besides its set, requestEmitter takes the app context and requestConfiguration, and it feeds
    // sessionController.
    requestEmitter = Providers.cached(new RequestEmitterFactory(
        AppComponent4.appContextProvider(this.appComponent), requestListeners, requestConfiguration));

    // sessionController needs the ad-event, load, metadata and request emitters plus eventLogger
    // and sessionRecorder, so all of them must come first. sessionManager then wraps it for
    // responseDispatcher and the pipeline.
    sessionController = Providers.cached(new SessionControllerFactory(
        AppComponent4.appContextProvider(this.appComponent),
        AppComponent4.sessionOptionsProvider(this.appComponent),
        sessionId,
        sessionStore,
        responseStore,
        ApplicationComponent.userAgentProvider(this.applicationComponent),
        adEventEmitter,
        loadEmitter,
        metadataEmitter,
        requestConfiguration,
        ApplicationComponent.applicationInfoProvider(this.applicationComponent),
        AppComponent4.requestTimeoutProvider(this.appComponent),
        eventLogger,
        sessionRecorder,
        ApplicationComponent.clockProvider(this.applicationComponent),
        requestEmitter,
        ApplicationComponent.configurationProvider(this.applicationComponent),
        AppComponent4.adSettingsProvider(this.appComponent)));
    // sessionManager is a plain factory over sessionModule and sessionController, shared by
    // responseDispatcher and the pipeline.
    sessionManager = new SessionManagerFactory(sessionModule, sessionController);
    // sessionTimer feeds sessionScheduler, which responseDispatcher and preloadController share.
    sessionTimer = Providers.cached(new SessionTimerFactory(
        ApplicationComponent.applicationInfoProvider(this.applicationComponent), TimestampFactory.create()));
    sessionScheduler = Providers.cached(new SessionSchedulerFactory(
        sessionTimer,
        ApplicationComponent.executorProvider(this.applicationComponent),
        AppComponent4.appContextProvider(this.appComponent),
        ApplicationComponent.clockProvider(this.applicationComponent)));
    // responseDispatcher and responseWriter both take the response options and sessionStore, and
    // both go into responseProcessor alongside cachedResponseReader.
    responseDispatcher = new ResponseDispatcherFactory(
        AppComponent4.responseOptionsProvider(this.appComponent), sessionStore, sessionScheduler, sessionManager);
    responseWriter = new ResponseWriterFactory(AppComponent4.responseOptionsProvider(this.appComponent), sessionStore);
    // responseReader is reached only through cachedResponseReader, which responseProcessor and the
    // pipeline share.
    responseReader = new ResponseReaderFactory(responseStore);
    cachedResponseReader = Providers.cached(new CachedResponseReaderFactory(responseReader));
    // queueTask and the pipeline both take responseProcessor, so it is created before the tasks.
    responseProcessor = new ResponseProcessorFactory(
        ApplicationComponent.packageInfoProvider(this.applicationComponent),
        AppComponent4.requestTimeoutProvider(this.appComponent),
        session,
        responseStore,
        responseDispatcher,
        responseWriter,
        ApplicationComponent.executorProvider(this.applicationComponent),
        BackgroundExecutorFactory.create(),
        cachedResponseReader);

    // The pipeline and its tasks depend on each other, so the pipeline is wired in after the tasks.
    adPipeline = new DelegatingProvider();
    // The five tasks receive adPipeline before it has a delegate. The AdPipelineFactory that takes
    // all five is installed into it by setDelegate below.
    prefetchTask = Providers.cached(new PrefetchTaskFactory(requestInfo, adPipeline, responseStore));
    preloadTask = Providers.cached(new PreloadTaskFactory(requestInfo, adPipeline, responseStore));
    refreshTask = Providers.cached(new RefreshTaskFactory(
        requestInfo, adPipeline, responseStore, ApplicationComponent.appSessionProvider(this.applicationComponent)));
    cleanupTask = Providers.cached(new CleanupTaskFactory(adPipeline, responseStore));
    queueTask = Providers.cached(new QueueTaskFactory(
        ApplicationComponent.contextProvider(this.applicationComponent), responseStore, responseProcessor, adPipeline));
    // responseFetcher does not take adPipeline, so it stays outside that cycle.
    responseFetcher = new ResponseFetcherFactory(
        responseModule,
        ApplicationComponent.contextProvider(this.applicationComponent),
        AppComponent4.requestTimeoutProvider(this.appComponent));
    // setDelegate hands the cached AdPipelineFactory to adPipeline, which closes the cycle with
    // the tasks. The factory needs adEventHub, sessionManager, responseProcessor, the tasks and
    // adapterRegistry from above.
    DelegatingProvider.setDelegate(adPipeline,
        Providers.cached(new AdPipelineFactory(
            adEventHub,
            ApplicationComponent.executorProvider(this.applicationComponent),
            responseStore,
            sessionManager,
            responseProcessor,
            session,
            AppComponent4.sessionOptionsProvider(this.appComponent),
            prefetchTask,
            preloadTask,
            refreshTask,
            cleanupTask,
            queueTask,
            responseFetcher,
            ApplicationComponent.userAgentProvider(this.applicationComponent),
            ApplicationComponent.applicationInfoProvider(this.applicationComponent),
            ApplicationComponent.contextProvider(this.applicationComponent),
            cachedResponseReader,
            adapterRegistry,
            ApplicationComponent.settingsProvider(this.applicationComponent))));

    // interstitialController and rewardedController share the load, impression and overlay
    // emitters and the full-screen providers. Interstitial adds requestConfiguration and
    // requestParameters; rewarded adds metadataEmitter.
    interstitialController = Providers.cached(new InterstitialControllerFactory(
        loadEmitter,
        impressionEmitter,
        AppComponent4.fullScreenOptionsProvider(this.appComponent),
        overlayEmitter,
        AppComponent4.fullScreenContentProvider(this.appComponent),
        requestConfiguration,
        requestParameters));
    // preloadController is the only consumer of sessionReporter.
    sessionReporter = Providers.cached(new SessionReporterFactory(
        AppComponent4.appContextProvider(this.appComponent), requestConfiguration));
    // preloadController shares sessionScheduler with responseDispatcher and adds sessionReporter.
    preloadController = Providers.cached(new PreloadControllerFactory(
        ApplicationComponent.executorProvider(this.applicationComponent), sessionScheduler, sessionReporter));
    rewardedController = Providers.cached(new RewardedControllerFactory(
        loadEmitter,
        impressionEmitter,
        AppComponent4.fullScreenOptionsProvider(this.appComponent),
        overlayEmitter,
        AppComponent4.fullScreenContentProvider(this.appComponent),
        metadataEmitter));
  }

  // Not available from this component; throws a NullPointerException.
  @Override
  public final AppOpenController getAppOpenController() {
    throw null;
  }

  // Not available from this component; throws a NullPointerException.
  @Override
  public final NativeController getNativeController() {
    throw null;
  }

  // Not available from this component; throws a NullPointerException.
  @Override
  public final NativeAdLoader getNativeAdLoader() {
    throw null;
  }

  /**
   * adPipeline.get() goes through the DelegatingProvider to the AdPipelineFactory set in the
   * constructor.
   */
  @Override
  public final AdPipeline getAdPipeline() {
    return (AdPipeline) adPipeline.get();
  }

  /**
   * Each typed getter casts the Object from the provider's get() to its return type.
   */
  @Override
  public final PreloadController getPreloadController() {
    return (PreloadController) preloadController.get();
  }

  /**
   * Builds a new QueueController on every call. It uses the queue settings, the response handler
   * and the session info, each required to be non-null by checkNotNull, plus a lazy wrapper around
   * queueTask rather than the task itself.
   */
  @Override
  public final QueueController getQueueController() {
    QueueSettings queueSettings = AppComponent4.queueSettingsModule(appComponent).provide();
    Preconditions.checkNotNull(queueSettings);
    ResponseHandler responseHandler = responseModule.provideResponseHandler();
    Preconditions.checkNotNull(responseHandler);
    SessionInfo sessionInfo = sessionModule.provideSessionInfo();
    Preconditions.checkNotNull(sessionInfo);
    LazyValue lazyQueueTask = Providers.lazy(queueTask);
    return new QueueController(queueSettings, responseHandler, sessionInfo, lazyQueueTask);
  }

  /**
   * Unlike getQueueController, this getter and getRewardedController only resolve an existing
   * provider.
   */
  @Override
  public final InterstitialController getInterstitialController() {
    return (InterstitialController) interstitialController.get();
  }

  @Override
  public final RewardedController getRewardedController() {
    return (RewardedController) rewardedController.get();
  }
}
