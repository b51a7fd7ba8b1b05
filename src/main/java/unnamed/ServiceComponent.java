/*
 * Builds and holds a per-client graph of value providers, then hands out selected nodes through
 * the ServiceGraph overrides. The constructor creates each provider once, in dependency order. It
 * feeds in providers from the two parent components, the connection factory and the client
 * settings. Many providers are wrapped with Memoizer.memoize and the rest are used as plain
 * factories. SetProviders builders group listener providers into set providers, and each set feeds
 * a dispatcher-style factory. getConnectionState and getSnapshot compose new objects on each call
 * from these providers plus values read directly from connectionFactory and the parent components.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ServiceComponent extends ServiceGraph {
    public final ServiceComponent self = this;
    /**
     * Every static CoreComponent getter in this class is called with this field, and every static
     * AppComponent getter is called with deviceComponent.
     */
    public final CoreComponent appComponent;
    public final AppComponent deviceComponent;
    /**
     * Created here rather than passed in, so each ServiceComponent has its own instance; the
     * window listener, window state listener and account listener factories all share it.
     */
    public final ListenerModule listenerModule;
    /**
     * Used only by SessionListenerSetFactory, to build the session listener set that joins the
     * window listener set.
     */
    public final SessionModule sessionModule;
    public final ConnectionFactory connectionFactory;
    /**
     * Client-scoped settings: handed to many plain listener factories below, and read directly in
     * getConnectionState for the activity tracker, adapter registry and load event listeners.
     */
    public final ClientSettingsModule clientSettings;
    /**
     * Consumed only by ContextReportFactory, while reportingModule is consumed only by
     * ReportFactory; both resulting reports go on to UserSessionFactory.
     */
    public final ContextModule contextModule;
    public final ReportingModule reportingModule;
    /**
     * Request configuration taken from connectionFactory as a plain factory; it is passed to
     * fifteen factories below, from the window context to the report.
     */
    public final ValueProvider requestConfigProvider;
    public final ValueProvider windowContextProvider;
    public final ValueProvider windowListenerProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider requestStateProvider;
    public final ValueProvider monitorProvider;
    public final ValueProvider monitorClientProvider;
    public final ValueProvider monitorStoreProvider;
    public final ValueProvider trackingProvider;
    public final ValueProvider trackingListenerProvider;
    public final ValueProvider settingsLoaderProvider;
    public final ValueProvider sessionListenerProvider;
    public final ValueProvider sessionListenerSetProvider;
    public final ValueProvider windowListenersProvider;
    public final ValueProvider clientSessionProvider;
    public final ValueProvider listenerRegistryProvider;
    public final ValueProvider registryListenerProvider;
    public final ValueProvider responseContextProvider;
    public final ValueProvider responseMetadataProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider reportBuilderProvider;
    public final ValueProvider renderingProvider;
    public final ValueProvider adLoaderProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider controllerProvider;
    public final ValueProvider controllerListenerProvider;
    public final ValueProvider webViewClientProvider;
    public final ValueProvider webViewListenerProvider;
    public final ValueProvider presenterProvider;
    public final ValueProvider viewBinderProvider;
    public final ValueProvider presenterClickListenerProvider;
    public final ValueProvider registryClickListenerProvider;
    public final ValueProvider registryImpressionListenerProvider;
    public final ValueProvider impressionListenersProvider;
    public final ValueProvider impressionTrackerProvider;
    public final ValueProvider impressionTrackerListenerProvider;
    public final ValueProvider controllerClickListenerProvider;
    public final ValueProvider trackingClickListenerProvider;
    public final ValueProvider settingsUpdaterProvider;
    public final ValueProvider settingsUpdaterListenerProvider;
    public final ValueProvider clickListenersProvider;
    public final ValueProvider sessionFactoryProvider;
    public final ValueProvider requestIdProvider;
    public final ValueProvider loadEventsProvider;
    public final ValueProvider loadEventsListenerProvider;
    public final ValueProvider adapterSettingsProvider;
    public final ValueProvider settingsClockProvider;
    public final ValueProvider adapterStatusProvider;
    public final ValueProvider adapterStatusListenerProvider;
    public final ValueProvider accountListenersProvider;
    public final ValueProvider accountStoreProvider;
    public final ValueProvider presenterLoadListenerProvider;
    public final ValueProvider registryLoadListenerProvider;
    public final ValueProvider storageCleanerProvider;
    public final ValueProvider storageCleanerListenerProvider;
    public final ValueProvider controllerLoadListenerProvider;
    public final ValueProvider configListenersProvider;
    public final ValueProvider configProvider;
    public final ValueProvider signalCollectorProvider;
    public final ValueProvider signalCollectorListenerProvider;
    public final ValueProvider signalListenersProvider;
    public final ValueProvider signalDispatcherProvider;
    public final ValueProvider registryStateListenerProvider;
    public final ValueProvider stateListenersProvider;
    public final ValueProvider stateDispatcherProvider;
    public final ValueProvider windowStateListenerProvider;
    public final ValueProvider controllerStateListenerProvider;
    public final ValueProvider settingsStateListenerProvider;
    public final ValueProvider adapterStateListenerProvider;
    public final ValueProvider visibilityListenersProvider;
    public final ValueProvider visibilityDispatcherProvider;
    public final ValueProvider accountRelayProvider;
    public final ValueProvider accountListenerProvider;
    public final ValueProvider registryPreferenceListenerProvider;
    public final ValueProvider trackingPreferenceListenerProvider;
    public final ValueProvider settingsPreferenceListenerProvider;
    public final ValueProvider preferenceListenersProvider;
    public final ValueProvider preferencesProvider;
    public final ValueProvider collectorListenersProvider;
    public final ValueProvider collectorDispatcherProvider;
    public final ValueProvider presenterUnloadListenerProvider;
    public final ValueProvider loadEventsUnloadListenerProvider;
    public final ValueProvider unloadListenersProvider;
    public final ValueProvider unloadDispatcherProvider;
    public final ValueProvider registryRewardListenerProvider;
    public final ValueProvider controllerRewardListenerProvider;
    public final ValueProvider loadEventsRewardListenerProvider;
    public final ValueProvider rewardTrackerProvider;
    public final ValueProvider rewardTrackerListenerProvider;
    public final ValueProvider rewardListenersProvider;
    public final ValueProvider rewardDispatcherProvider;
    public final ValueProvider presenterRewardListenerProvider;
    public final ValueProvider presenterRewardListenersProvider;
    public final ValueProvider rewardCoordinatorProvider;
    public final ValueProvider sessionMonitorProvider;
    public final ValueProvider sessionMonitorListenerProvider;
    public final ValueProvider rewardTrackerEventListenerProvider;
    public final ValueProvider eventListenersProvider;
    public final ValueProvider eventDispatcherProvider;
    public final ValueProvider appEventBusProvider;
    public final ValueProvider accountLoggerProvider;
    public final ValueProvider accountLoggerListenerProvider;
    public final ValueProvider loggerListenersProvider;
    public final ValueProvider eventLoggerProvider;
    public final ValueProvider trackingEventListenerProvider;
    public final ValueProvider loadEventsTrackerProvider;
    public final ValueProvider trackerListenersProvider;
    public final ValueProvider trackerDispatcherProvider;
    public final ValueProvider reportProvider;
    public final ValueProvider contextReportProvider;
    public final ValueProvider settingsExecutorListenerProvider;
    public final ValueProvider executorListenersProvider;
    public final ValueProvider executorDispatcherProvider;
    public final ValueProvider userSessionProvider;
    public final ValueProvider networkClientProvider;

    /**
     * Providers are assigned strictly top to bottom and later lines read earlier fields, so moving
     * a line above the assignment of a field it uses would hand that still-unassigned field, null,
     * to the factory. The constructor makes no get call on any provider.
     */
    public ServiceComponent(CoreComponent appComponent, AppComponent deviceComponent, ConnectionFactory connectionFactory, ClientSettingsModule clientSettings, ComponentToken token) {
        this.appComponent = appComponent;
        this.deviceComponent = deviceComponent;
        this.listenerModule = new ListenerModule();
        this.sessionModule = new SessionModule();
        this.connectionFactory = connectionFactory;
        this.clientSettings = clientSettings;
        this.contextModule = new ContextModule();
        this.reportingModule = new ReportingModule();
        this.requestConfigProvider = new RequestConfigFactory(connectionFactory);
        // The window context depends on the base context provider N, the request config and the
        // core time source; both window listener factories read this memoized provider.
        this.windowContextProvider = Memoizer.memoize(new WindowContextFactory(AppComponent.getBaseProviderN(deviceComponent), this.requestConfigProvider, CoreComponent.getTimeSourceProvider(appComponent)));
        this.windowListenerProvider = Memoizer.memoize(new WindowListenerFactory(this.listenerModule, this.windowContextProvider));
        // Store backed by the core shared preferences provider; monitorStoreProvider and
        // trackingProvider both take it.
        this.storeProvider = Memoizer.memoize(new StoreFactory(CoreComponent.getSharedPreferencesProvider(appComponent)));
        this.requestStateProvider = Memoizer.memoize(new RequestStateFactory(this.requestConfigProvider));
        // Monitor chain: the request state feeds the monitor, the monitor feeds both the monitor
        // client and the monitor store, and those two then reach TrackingFactory.
        this.monitorProvider = Memoizer.memoize(new MonitorFactory(CoreComponent.getVersionInfoProvider(appComponent), this.requestStateProvider, AppComponent.getFactoryProviderF(deviceComponent)));
        this.monitorClientProvider = Memoizer.memoize(new MonitorClientFactory(CoreComponent.getAppContextProvider(appComponent), this.monitorProvider));
        this.monitorStoreProvider = Memoizer.memoize(new MonitorStoreFactory(this.monitorProvider, this.storeProvider, DirectExecutorFactory.getInstance()));
        // Shared tracker behind the tracking listener, click, preference and event listener
        // factories, each of which also takes the serial executor and the request state provider;
        // it also goes straight to UserSessionFactory.
        this.trackingProvider = Memoizer.memoize(new TrackingFactory(this.storeProvider, this.monitorClientProvider, CoreComponent.getUiExecutorProvider(appComponent), this.monitorStoreProvider, CoreComponent.getPackageInfoProvider(appComponent)));
        this.trackingListenerProvider = Memoizer.memoize(new TrackingListenerFactory(this.trackingProvider, SerialExecutorFactory.getInstance(), this.requestStateProvider));
        // The settings loader, session listener and session listener set are plain factories over
        // clientSettings and sessionModule; ControllerFactory and SettingsUpdaterFactory also read
        // settingsLoaderProvider.
        this.settingsLoaderProvider = new SettingsLoaderFactory(clientSettings);
        this.sessionListenerProvider = new SessionListenerFactory(this.settingsLoaderProvider);
        this.sessionListenerSetProvider = new SessionListenerSetFactory(this.sessionModule, this.sessionListenerProvider);
        // The two arguments equal the number of add calls (2) and addAll calls (3) made below.
        // Every SetProviders builder in this constructor keeps that match: for example, the click
        // builder(7, 3) is followed by seven add calls and three addAll calls.
        SetProviderBuilder windowListeners = SetProviders.builder(2, 3);
        windowListeners.addAll(AppComponent.getSessionProviderC2(deviceComponent));
        windowListeners.addAll(AppComponent.getValidatorProviderD2(deviceComponent));
        windowListeners.add(this.windowListenerProvider);
        // Passed to addAll rather than add, as are the tracking click, preference and event
        // listener providers later.
        windowListeners.addAll(this.trackingListenerProvider);
        windowListeners.add(this.sessionListenerSetProvider);
        this.windowListenersProvider = windowListeners.build();
        // The client session is built from the window listener set; the session monitor,
        // getClientSession and getConnectionState all read this same memoized provider.
        this.clientSessionProvider = Memoizer.memoize(new ClientSessionFactory(this.windowListenersProvider));

        // Shared listener registry. Every Registry*ListenerFactory below pairs it with the core UI
        // executor, whereas the controller, presenter and tracking listener factories take the
        // serial executor. getConnectionState also passes it into the ConnectionRequest.
        this.listenerRegistryProvider = Memoizer.memoize(ListenerRegistryFactory.getInstance());
        this.registryListenerProvider = Memoizer.memoize(new RegistryListenerFactory(this.listenerRegistryProvider, CoreComponent.getUiExecutorProvider(appComponent)));
        // The response context and metadata factories wrap connectionFactory and are not memoized;
        // getConnectionState skips them and calls connectionFactory itself.
        this.responseContextProvider = new ResponseContextFactory(connectionFactory);
        this.responseMetadataProvider = new ResponseMetadataFactory(connectionFactory);
        this.rendererProvider = Memoizer.memoize(new RendererFactory(CoreComponent.getAppContextProvider(appComponent)));
        this.reportBuilderProvider = Memoizer.memoize(ReportBuilderFactory.getInstance());
        // Rendering combines the app context, device info, the memoized renderer and report
        // builder, the serial executor, flags and the background executor; AdLoaderFactory and
        // UserSessionFactory share it.
        this.renderingProvider = Memoizer.memoize(new RenderingFactory(CoreComponent.getAppContextProvider(appComponent), CoreComponent.getDeviceInfoProvider(appComponent), this.rendererProvider, this.reportBuilderProvider, SerialExecutorFactory.getInstance(), CoreComponent.getFlagsProvider(appComponent), CoreComponent.getBackgroundExecutorProvider(appComponent)));

        // The ad loader combines the package manager, signal source, request config, response
        // metadata, rendering and engine provider G; ControllerFactory is its only consumer.
        this.adLoaderProvider = Memoizer.memoize(new AdLoaderFactory(CoreComponent.getPackageManagerProvider(appComponent), CoreComponent.getSignalSourceProvider(appComponent), this.requestConfigProvider, this.responseMetadataProvider, this.renderingProvider, AppComponent.getEngineProviderG(deviceComponent)));

        this.settingsProvider = new SettingsFactory(clientSettings);
        // The controller takes fifteen inputs and backs five plain listener factories: general,
        // click, load, state and reward. Each pairs it with the serial executor, and those
        // listeners join the account, click, config, visibility and reward sets respectively.
        this.controllerProvider = Memoizer.memoize(new ControllerFactory(CoreComponent.getAppContextProvider(appComponent), SerialExecutorFactory.getInstance(), CoreComponent.getUiExecutorProvider(appComponent), CoreComponent.getBackgroundExecutorProvider(appComponent), this.responseContextProvider, this.requestConfigProvider, AppComponent.getSignalProviderZ1(deviceComponent), this.adLoaderProvider, this.settingsProvider, this.settingsLoaderProvider, CoreComponent.getAnalyticsProvider(appComponent), AppComponent.getRegionProvider(deviceComponent), CoreComponent.getConsentProvider(appComponent), AppComponent.getEngineProviderG(deviceComponent), AppComponent.getInitializerProviderJ2(deviceComponent)));

        this.controllerListenerProvider = new ControllerListenerFactory(this.controllerProvider, SerialExecutorFactory.getInstance());
        // The web view client pairs the request config with the core web view provider; its
        // listener, also built with the serial executor, joins the account set.
        this.webViewClientProvider = Memoizer.memoize(new WebViewClientFactory(this.requestConfigProvider, CoreComponent.getWebViewProvider(appComponent)));

        this.webViewListenerProvider = new WebViewListenerFactory(this.webViewClientProvider, SerialExecutorFactory.getInstance());
        // The presenter and view binder are both memoized. Each of the four presenter listener
        // factories (click, load, unload and reward) takes both of them plus the serial executor.
        this.presenterProvider = Memoizer.memoize(new PresenterFactory(CoreComponent.getAppContextProvider(appComponent), CoreComponent.getNetworkStateProvider(appComponent), CoreComponent.getTaskRunnerProvider(appComponent), this.responseContextProvider, this.requestConfigProvider, CoreComponent.getPackageManagerProvider(appComponent)));
        this.viewBinderProvider = Memoizer.memoize(new ViewBinderFactory(CoreComponent.getAppContextProvider(appComponent), CoreComponent.getNetworkStateProvider(appComponent), this.responseContextProvider, this.requestConfigProvider, CoreComponent.getPackageManagerProvider(appComponent), CoreComponent.getReporterProvider(appComponent), AppComponent.getPrimaryProviderM(deviceComponent)));
        this.presenterClickListenerProvider = Memoizer.memoize(new PresenterClickListenerFactory(this.presenterProvider, SerialExecutorFactory.getInstance(), this.viewBinderProvider));
        this.registryClickListenerProvider = Memoizer.memoize(new RegistryClickListenerFactory(this.listenerRegistryProvider, CoreComponent.getUiExecutorProvider(appComponent)));
        this.registryImpressionListenerProvider = Memoizer.memoize(new RegistryImpressionListenerFactory(this.listenerRegistryProvider, CoreComponent.getUiExecutorProvider(appComponent)));

        // The impression set merges the notifier provider O2 collection with the registry
        // impression listener and feeds the impression tracker, whose listener then joins the
        // click set.
        SetProviderBuilder impressionListeners = SetProviders.builder(1, 1);
        impressionListeners.addAll(AppComponent.getNotifierProviderO2(deviceComponent));
        impressionListeners.add(this.registryImpressionListenerProvider);
        this.impressionListenersProvider = impressionListeners.build();
        this.impressionTrackerProvider = Memoizer.memoize(new ImpressionTrackerFactory(this.impressionListenersProvider, this.requestConfigProvider));
        this.impressionTrackerListenerProvider = new ImpressionTrackerListenerFactory(this.impressionTrackerProvider, SerialExecutorFactory.getInstance());
        this.controllerClickListenerProvider = new ControllerClickListenerFactory(this.controllerProvider, SerialExecutorFactory.getInstance());
        this.trackingClickListenerProvider = Memoizer.memoize(new TrackingClickListenerFactory(this.trackingProvider, SerialExecutorFactory.getInstance(), this.requestStateProvider));
        // The settings updater backs three plain factories over clientSettings: the updater
        // listener in the click set, the state listener in the visibility set and the preference
        // listener in the preference set.
        this.settingsUpdaterProvider = Memoizer.memoize(new SettingsUpdaterFactory(CoreComponent.getAppContextProvider(appComponent), this.settingsLoaderProvider, this.requestConfigProvider, CoreComponent.getVersionInfoProvider(appComponent), AppComponent.getSecondaryProviderL(deviceComponent)));
        this.settingsUpdaterListenerProvider = new SettingsUpdaterListenerFactory(clientSettings, this.settingsUpdaterProvider);

        // Click set of seven single providers and three collections; it is the sole input of
        // SessionFactoryFactory.
        SetProviderBuilder clickListeners = SetProviders.builder(7, 3);
        clickListeners.add(AppComponent.getParserProviderK2(deviceComponent));
        clickListeners.add(AppComponent.getFilterProviderL2(deviceComponent));
        clickListeners.addAll(AppComponent.getTimerProviderM2(deviceComponent));
        clickListeners.addAll(AppComponent.getLookupProviderN2(deviceComponent));
        clickListeners.add(this.presenterClickListenerProvider);
        clickListeners.add(this.registryClickListenerProvider);
        clickListeners.add(this.impressionTrackerListenerProvider);
        clickListeners.add(this.controllerClickListenerProvider);
        clickListeners.addAll(this.trackingClickListenerProvider);
        clickListeners.add(this.settingsUpdaterListenerProvider);
        this.clickListenersProvider = clickListeners.build();

        // Session factory read by LoadEventsFactory, NetworkClientFactory, getSessionFactory and
        // getSnapshot.
        this.sessionFactoryProvider = Memoizer.memoize(new SessionFactoryFactory(this.clickListenersProvider));
        // Request id factory over connectionFactory, passed only to LoadEventsFactory;
        // getConnectionState instead asks connectionFactory.getRequestId directly.
        this.requestIdProvider = new RequestIdFactory(connectionFactory);

        // Load events back four plain factories keyed on clientSettings (listener, unload, reward
        // and tracker). getConnectionState also reads them to obtain the load event listeners.
        this.loadEventsProvider = Memoizer.memoize(new LoadEventsFactory(this.sessionFactoryProvider, this.requestConfigProvider, CoreComponent.getBackgroundExecutorProvider(appComponent), SerialExecutorFactory.getInstance(), this.requestIdProvider));

        this.loadEventsListenerProvider = new LoadEventsListenerFactory(clientSettings, this.loadEventsProvider);

        // Adapter status uses the adapter settings, app context, locale, settings clock and
        // secondary provider L. Its listener joins the account set, and getConnectionState wraps
        // the status itself through SettingsModule.wrapAdapterStatus.
        this.adapterSettingsProvider = new AdapterSettingsFactory(clientSettings, CoreComponent.getAppContextProvider(appComponent), AppComponent.getAdapterProviderE(deviceComponent));
        this.settingsClockProvider = new SettingsClockFactory(clientSettings);
        this.adapterStatusProvider = Memoizer.memoize(new AdapterStatusFactory(this.adapterSettingsProvider, CoreComponent.getAppContextProvider(appComponent), CoreComponent.getLocaleProvider(appComponent), this.settingsClockProvider, AppComponent.getSecondaryProviderL(deviceComponent)));
        this.adapterStatusListenerProvider = new AdapterStatusListenerFactory(clientSettings, this.adapterStatusProvider, SerialExecutorFactory.getInstance());

        // Account set of six single providers and three collections, feeding AccountStoreFactory.
        SetProviderBuilder accountListeners = SetProviders.builder(6, 3);
        accountListeners.add(AppComponent.getClockProviderE2(deviceComponent));
        accountListeners.addAll(AppComponent.getRequestProviderF2(deviceComponent));
        accountListeners.addAll(AppComponent.getFetcherProviderG2(deviceComponent));
        accountListeners.add(AppComponent.getResolverProviderI2(deviceComponent));
        accountListeners.add(this.registryListenerProvider);
        accountListeners.add(this.controllerListenerProvider);
        accountListeners.add(this.webViewListenerProvider);
        accountListeners.addAll(this.loadEventsListenerProvider);
        accountListeners.add(this.adapterStatusListenerProvider);
        this.accountListenersProvider = accountListeners.build();

        // Account store shared by the account relay, the account logger, UserSessionFactory,
        // NetworkClientFactory, getAccountStore and getSnapshot.
        this.accountStoreProvider = Memoizer.memoize(new AccountStoreFactory(this.accountListenersProvider));
        this.presenterLoadListenerProvider = Memoizer.memoize(new PresenterLoadListenerFactory(this.presenterProvider, SerialExecutorFactory.getInstance(), this.viewBinderProvider));
        this.registryLoadListenerProvider = Memoizer.memoize(new RegistryLoadListenerFactory(this.listenerRegistryProvider, CoreComponent.getUiExecutorProvider(appComponent)));
        // The storage cleaner takes the core storage provider and adapter provider E; its memoized
        // listener enters the config set through addAll.
        this.storageCleanerProvider = Memoizer.memoize(new StorageCleanerFactory(CoreComponent.getStorageProvider(appComponent), AppComponent.getAdapterProviderE(deviceComponent)));
        this.storageCleanerListenerProvider = Memoizer.memoize(new StorageCleanerListenerFactory(this.storageCleanerProvider, SerialExecutorFactory.getInstance()));
        this.controllerLoadListenerProvider = new ControllerLoadListenerFactory(this.controllerProvider, SerialExecutorFactory.getInstance());

        // Config set of five single providers and three collections. It is the only input of
        // ConfigFactory, whose result UserSessionFactory, NetworkClientFactory, getConfig and
        // getSnapshot read.
        SetProviderBuilder configListeners = SetProviders.builder(5, 3);
        configListeners.add(AppComponent.getQueueProviderP2(deviceComponent));
        configListeners.add(AppComponent.getWriterProviderQ2(deviceComponent));
        configListeners.addAll(AppComponent.getStorageProviderR2(deviceComponent));
        configListeners.addAll(AppComponent.getPoolProviderS2(deviceComponent));
        configListeners.add(this.presenterLoadListenerProvider);
        configListeners.add(this.registryLoadListenerProvider);
        configListeners.addAll(this.storageCleanerListenerProvider);
        configListeners.add(this.controllerLoadListenerProvider);
        this.configListenersProvider = configListeners.build();
        this.configProvider = Memoizer.memoize(new ConfigFactory(this.configListenersProvider));

        // The signal collector pairs the request config with the core signal source; its
        // serial-executor listener joins the tracker collection from deviceComponent to form the
        // signal set.
        this.signalCollectorProvider = Memoizer.memoize(new SignalCollectorFactory(this.requestConfigProvider, CoreComponent.getSignalSourceProvider(appComponent)));
        this.signalCollectorListenerProvider = new SignalCollectorListenerFactory(this.signalCollectorProvider, SerialExecutorFactory.getInstance());
        SetProviderBuilder signalListeners = SetProviders.builder(1, 1);
        signalListeners.addAll(AppComponent.getTrackerProvider(deviceComponent));
        signalListeners.add(this.signalCollectorListenerProvider);
        this.signalListenersProvider = signalListeners.build();
        this.signalDispatcherProvider = Memoizer.memoize(new SignalDispatcherFactory(this.signalListenersProvider));

        // The state dispatcher gathers the publisher collection from deviceComponent and the
        // registry state listener; UserSessionFactory, NetworkClientFactory and getSnapshot read
        // it.
        this.registryStateListenerProvider = Memoizer.memoize(new RegistryStateListenerFactory(this.listenerRegistryProvider, CoreComponent.getUiExecutorProvider(appComponent)));
        SetProviderBuilder stateListeners = SetProviders.builder(1, 1);
        stateListeners.addAll(AppComponent.getPublisherProvider(deviceComponent));
        stateListeners.add(this.registryStateListenerProvider);
        this.stateListenersProvider = stateListeners.build();
        this.stateDispatcherProvider = Memoizer.memoize(new StateDispatcherFactory(this.stateListenersProvider));

        // Built from the same listenerModule and windowContextProvider as windowListenerProvider,
        // but this listener joins the visibility set instead of the window set.
        this.windowStateListenerProvider = Memoizer.memoize(new WindowStateListenerFactory(this.listenerModule, this.windowContextProvider));

        this.controllerStateListenerProvider = new ControllerStateListenerFactory(this.controllerProvider, SerialExecutorFactory.getInstance());
        this.settingsStateListenerProvider = new SettingsStateListenerFactory(clientSettings, this.settingsUpdaterProvider);

        this.adapterStateListenerProvider = new AdapterStateListenerFactory(clientSettings, AppComponent.getBaseProviderN(deviceComponent), CoreComponent.getVersionInfoProvider(appComponent), this.requestConfigProvider, AppComponent.getAdapterProviderE(deviceComponent));

        // Largest set: eight singles (four from deviceComponent, then the window, controller,
        // settings and adapter state listeners) and four collections, all from deviceComponent.
        SetProviderBuilder visibilityListeners = SetProviders.builder(8, 4);
        visibilityListeners.add(AppComponent.getFormatterProviderV2(deviceComponent));
        visibilityListeners.addAll(AppComponent.getMapperProviderW2(deviceComponent));
        visibilityListeners.add(AppComponent.getSorterProviderX2(deviceComponent));
        visibilityListeners.add(AppComponent.getRouterProviderY2(deviceComponent));
        visibilityListeners.addAll(AppComponent.getCacheProviderZ2(deviceComponent));
        visibilityListeners.addAll(AppComponent.getMonitorProviderA3(deviceComponent));
        visibilityListeners.addAll(AppComponent.getEncoderProviderB3(deviceComponent));
        visibilityListeners.add(AppComponent.getAggregatorProviderC3(deviceComponent));
        visibilityListeners.add(this.windowStateListenerProvider);
        visibilityListeners.add(this.controllerStateListenerProvider);
        visibilityListeners.add(this.settingsStateListenerProvider);
        visibilityListeners.add(this.adapterStateListenerProvider);
        this.visibilityListenersProvider = visibilityListeners.build();
        // Visibility dispatcher read by NetworkClientFactory, getConnectionState and getSnapshot.
        this.visibilityDispatcherProvider = Memoizer.memoize(new VisibilityDispatcherFactory(this.visibilityListenersProvider));
        // The account relay wraps the account store. Through AccountListenerFactory it joins the
        // preference set, and getConnectionState passes it to ConnectionStates.create.
        this.accountRelayProvider = Memoizer.memoize(new AccountRelayFactory(this.accountStoreProvider));
        this.accountListenerProvider = new AccountListenerFactory(this.listenerModule, this.accountRelayProvider);

        this.registryPreferenceListenerProvider = Memoizer.memoize(new RegistryPreferenceListenerFactory(this.listenerRegistryProvider, CoreComponent.getUiExecutorProvider(appComponent)));
        this.trackingPreferenceListenerProvider = Memoizer.memoize(new TrackingPreferenceListenerFactory(this.trackingProvider, SerialExecutorFactory.getInstance(), this.requestStateProvider));
        this.settingsPreferenceListenerProvider = new SettingsPreferenceListenerFactory(clientSettings, this.settingsUpdaterProvider);
        // Preference set: the adapter provider N and tracking preference collections, plus the
        // account, registry and settings preference listeners; it feeds PreferencesFactory.
        SetProviderBuilder preferenceListeners = SetProviders.builder(3, 2);
        preferenceListeners.addAll(AppComponent.getAdapterProviderN(deviceComponent));
        preferenceListeners.add(this.accountListenerProvider);
        preferenceListeners.add(this.registryPreferenceListenerProvider);
        preferenceListeners.addAll(this.trackingPreferenceListenerProvider);
        preferenceListeners.add(this.settingsPreferenceListenerProvider);
        this.preferenceListenersProvider = preferenceListeners.build();

        // Preferences shared by AppEventBusFactory, UserSessionFactory, NetworkClientFactory,
        // getPreferences and getSnapshot.
        this.preferencesProvider = Memoizer.memoize(new PreferencesFactory(this.preferenceListenersProvider));
        // With builder(0, 1) the collector set comes entirely from the deviceComponent collector
        // provider, and this component adds no listener of its own.
        SetProviderBuilder collectorListeners = SetProviders.builder(0, 1);
        collectorListeners.addAll(AppComponent.getCollectorProvider(deviceComponent));
        this.collectorListenersProvider = collectorListeners.build();

        this.collectorDispatcherProvider = Memoizer.memoize(new CollectorDispatcherFactory(this.collectorListenersProvider));
        this.presenterUnloadListenerProvider = Memoizer.memoize(new PresenterUnloadListenerFactory(this.presenterProvider, SerialExecutorFactory.getInstance(), this.viewBinderProvider));
        this.loadEventsUnloadListenerProvider = new LoadEventsUnloadListenerFactory(clientSettings, this.loadEventsProvider);
        // The unload set pairs the presenter unload listener with the load events unload
        // collection.
        SetProviderBuilder unloadListeners = SetProviders.builder(1, 1);
        unloadListeners.add(this.presenterUnloadListenerProvider);
        unloadListeners.addAll(this.loadEventsUnloadListenerProvider);
        this.unloadListenersProvider = unloadListeners.build();
        this.unloadDispatcherProvider = Memoizer.memoize(new UnloadDispatcherFactory(this.unloadListenersProvider));

        this.registryRewardListenerProvider = Memoizer.memoize(new RegistryRewardListenerFactory(this.listenerRegistryProvider, CoreComponent.getUiExecutorProvider(appComponent)));
        this.controllerRewardListenerProvider = new ControllerRewardListenerFactory(this.controllerProvider, SerialExecutorFactory.getInstance());
        this.loadEventsRewardListenerProvider = new LoadEventsRewardListenerFactory(clientSettings, this.loadEventsProvider);
        // The reward tracker, built from the app context and engine provider G, is shared by two
        // clientSettings factories. getConnectionState also wraps it directly through
        // SettingsModule.wrapRewardTracker.
        this.rewardTrackerProvider = Memoizer.memoize(new RewardTrackerFactory(CoreComponent.getAppContextProvider(appComponent), AppComponent.getEngineProviderG(deviceComponent)));
        this.rewardTrackerListenerProvider = new RewardTrackerListenerFactory(clientSettings, this.rewardTrackerProvider);
        // Reward set: the observer and load events reward collections plus the registry,
        // controller and reward tracker listeners. It feeds only the plain
        // RewardDispatcherFactory, which in turn feeds RewardCoordinatorFactory.
        SetProviderBuilder rewardListeners = SetProviders.builder(3, 2);
        rewardListeners.addAll(AppComponent.getObserverProvider(deviceComponent));
        rewardListeners.add(this.registryRewardListenerProvider);
        rewardListeners.add(this.controllerRewardListenerProvider);
        rewardListeners.addAll(this.loadEventsRewardListenerProvider);
        rewardListeners.add(this.rewardTrackerListenerProvider);
        this.rewardListenersProvider = rewardListeners.build();
        this.rewardDispatcherProvider = new RewardDispatcherFactory(this.rewardListenersProvider);

        this.presenterRewardListenerProvider = Memoizer.memoize(new PresenterRewardListenerFactory(this.presenterProvider, SerialExecutorFactory.getInstance(), this.viewBinderProvider));
        // builder(1, 0) holds just the presenter reward listener, which RewardCoordinatorFactory
        // receives separately from the reward dispatcher, together with the serial and background
        // executors.
        SetProviderBuilder presenterRewardListeners = SetProviders.builder(1, 0);
        presenterRewardListeners.add(this.presenterRewardListenerProvider);
        this.presenterRewardListenersProvider = presenterRewardListeners.build();
        // Reward coordinator read by NetworkClientFactory, getConnectionState and getSnapshot.
        this.rewardCoordinatorProvider = Memoizer.memoize(new RewardCoordinatorFactory(this.rewardDispatcherProvider, this.presenterRewardListenersProvider, SerialExecutorFactory.getInstance(), CoreComponent.getBackgroundExecutorProvider(appComponent)));

        // The session monitor builds on the client session, so the window set indirectly feeds the
        // event set through the session monitor listener.
        this.sessionMonitorProvider = Memoizer.memoize(new SessionMonitorFactory(this.clientSessionProvider));
        this.sessionMonitorListenerProvider = new SessionMonitorListenerFactory(this.sessionMonitorProvider);
        this.rewardTrackerEventListenerProvider = new RewardTrackerEventListenerFactory(clientSettings, this.rewardTrackerProvider);
        SetProviderBuilder eventListeners = SetProviders.builder(1, 1);
        eventListeners.addAll(this.sessionMonitorListenerProvider);
        eventListeners.add(this.rewardTrackerEventListenerProvider);
        this.eventListenersProvider = eventListeners.build();
        this.eventDispatcherProvider = Memoizer.memoize(new EventDispatcherFactory(this.eventListenersProvider));
        // The app event bus combines the preferences with the event dispatcher; only getEventBus
        // reads it.
        this.appEventBusProvider = Memoizer.memoize(new AppEventBusFactory(this.preferencesProvider, this.eventDispatcherProvider));

        // The account logger reads the account store and request config. Its listener is the only
        // entry of the builder(1, 0) logger set, which feeds the event logger.
        this.accountLoggerProvider = Memoizer.memoize(new AccountLoggerFactory(this.accountStoreProvider, this.requestConfigProvider));
        this.accountLoggerListenerProvider = new AccountLoggerListenerFactory(clientSettings, this.accountLoggerProvider);
        SetProviderBuilder loggerListeners = SetProviders.builder(1, 0);
        loggerListeners.add(this.accountLoggerListenerProvider);
        this.loggerListenersProvider = loggerListeners.build();
        this.eventLoggerProvider = Memoizer.memoize(new EventLoggerFactory(this.loggerListenersProvider));

        this.trackingEventListenerProvider = Memoizer.memoize(new TrackingEventListenerFactory(this.trackingProvider, SerialExecutorFactory.getInstance(), this.requestStateProvider));
        this.loadEventsTrackerProvider = new LoadEventsTrackerFactory(clientSettings, this.loadEventsProvider);
        // With builder(0, 3) the tracker set is built only from collections: adapter provider N3,
        // the tracking event listener and the load events tracker.
        SetProviderBuilder trackerListeners = SetProviders.builder(0, 3);
        trackerListeners.addAll(AppComponent.getAdapterProviderN3(deviceComponent));
        trackerListeners.addAll(this.trackingEventListenerProvider);
        trackerListeners.addAll(this.loadEventsTrackerProvider);
        this.trackerListenersProvider = trackerListeners.build();
        // The tracker dispatcher also takes the base context provider N and the request config;
        // UserSessionFactory is its only consumer.
        this.trackerDispatcherProvider = Memoizer.memoize(new TrackerDispatcherFactory(AppComponent.getBaseProviderN(deviceComponent), this.trackerListenersProvider, this.requestConfigProvider));

        // The report uses reportingModule, the base context, version info, request config and the
        // core random provider. The context report wraps it with contextModule and the base
        // context, and UserSessionFactory takes both.
        this.reportProvider = Memoizer.memoize(new ReportFactory(this.reportingModule, AppComponent.getBaseProviderN(deviceComponent), CoreComponent.getVersionInfoProvider(appComponent), this.requestConfigProvider, CoreComponent.getRandomProvider(appComponent)));
        this.contextReportProvider = Memoizer.memoize(new ContextReportFactory(this.contextModule, AppComponent.getBaseProviderN(deviceComponent), this.reportProvider));

        // The executor set joins the builder provider O3 collection from deviceComponent with a
        // clientSettings listener over the UI executor. It feeds ExecutorDispatcherFactory, whose
        // only consumer is UserSessionFactory.
        this.settingsExecutorListenerProvider = new SettingsExecutorListenerFactory(clientSettings, CoreComponent.getUiExecutorProvider(appComponent));
        SetProviderBuilder executorListeners = SetProviders.builder(1, 1);
        executorListeners.addAll(AppComponent.getBuilderProviderO3(deviceComponent));
        executorListeners.add(this.settingsExecutorListenerProvider);
        this.executorListenersProvider = executorListeners.build();
        this.executorDispatcherProvider = Memoizer.memoize(new ExecutorDispatcherFactory(this.executorListenersProvider));

        // The user session takes nineteen providers, from the config and account store through to
        // rendering and the report builder; getUserSession reads it.
        this.userSessionProvider = Memoizer.memoize(new UserSessionFactory(this.configProvider, this.accountStoreProvider, AppComponent.getDispatcherProvider(deviceComponent), this.preferencesProvider, AppComponent.getSchedulerProviderG3(deviceComponent), CoreComponent.getUiExecutorProvider(appComponent), this.trackerDispatcherProvider, this.trackingProvider, this.contextReportProvider, this.reportProvider, CoreComponent.getAnalyticsProvider(appComponent), this.executorDispatcherProvider, CoreComponent.getPackageManagerProvider(appComponent), CoreComponent.getSignalSourceProvider(appComponent), CoreComponent.getTaskRunnerProvider(appComponent), CoreComponent.getReporterProvider(appComponent),
                this.stateDispatcherProvider, this.renderingProvider, this.reportBuilderProvider));
        // Takes the same eleven inputs, in the same order, that getSnapshot passes to the Snapshot
        // constructor, but as providers rather than resolved values.
        this.networkClientProvider = Memoizer.memoize(new NetworkClientFactory(this.configProvider, this.stateDispatcherProvider, this.sessionFactoryProvider, this.accountStoreProvider, this.visibilityDispatcherProvider, this.rewardCoordinatorProvider, AppComponent.getSchedulerProviderG3(deviceComponent), this.collectorDispatcherProvider, this.preferencesProvider, this.eventLoggerProvider, this.unloadDispatcherProvider));
    }

    /**
     * Each getter casts its provider's result to the declared return type, so a provider wired to
     * the wrong factory surfaces as a ClassCastException at the call rather than at construction.
     */
    @Override
    public final Config getConfig() {
        return (Config) configProvider.get();
    }

    @Override
    public final SessionFactory getSessionFactory() {
        return (SessionFactory) sessionFactoryProvider.get();
    }

    @Override
    public final ClientSession getClientSession() {
        return (ClientSession) clientSessionProvider.get();
    }

    @Override
    public final AccountStore getAccountStore() {
        return (AccountStore) accountStoreProvider.get();
    }

    @Override
    public final Preferences getPreferences() {
        return (Preferences) preferencesProvider.get();
    }

    @Override
    public final EventLogger getLogger() {
        return (EventLogger) eventLoggerProvider.get();
    }

    @Override
    public final AppEventBus getEventBus() {
        return (AppEventBus) appEventBusProvider.get();
    }

    /**
     * Assembles a new ConnectionRequest from connectionFactory values and graph providers. It then
     * passes that request to ConnectionStates.create together with the base context, the settings
     * objects, a listener bundle and further graph nodes. Each call builds new RequestMetadata,
     * ConnectionRequest and ListenerBundle objects and calls create on the HTTP client factory
     * again.
     */
    @Override
    public final ConnectionState getConnectionState() {
        // The request context and each of the three response contexts fetched in this method go
        // through NullChecks.checkNotNull; requestId and responseMetadata are used unchecked.
        RequestContext requestContext = this.connectionFactory.getRequestContext();
        NullChecks.checkNotNull(requestContext);
        final ResponseContext responseContext = this.connectionFactory.getResponseContext();
        NullChecks.checkNotNull(responseContext);
        ClientSession clientSession = (ClientSession) clientSessionProvider.get();
        VisibilityDispatcher visibilityDispatcher = (VisibilityDispatcher) visibilityDispatcherProvider.get();
        HttpConnector httpConnector = AppComponent.getHttpClientFactory(this.deviceComponent).create();
        // getResponseContext is called again here and once more near the end, and each result is
        // checked on its own. This one goes into RequestMetadata; the first went into the
        // ConnectionRequest, and the last goes to ConnectionStates.create.
        ResponseContext metadataContext = this.connectionFactory.getResponseContext();
        NullChecks.checkNotNull(metadataContext);
        String requestId = this.connectionFactory.getRequestId();
        // The client identity and handler are read from deviceComponent providers on every call,
        // and the handler result is cast to String.
        ClientIdentity clientIdentity = (ClientIdentity) AppComponent.getReaderProviderB0(this.deviceComponent).get();
        ResponseMetadata responseMetadata = this.connectionFactory.getResponseMetadata();
        String handler = (String) AppComponent.getHandlerProviderH(this.deviceComponent).get();
        RequestMetadata requestMetadata = new RequestMetadata(metadataContext, requestId, clientIdentity, responseMetadata, handler);
        ListenerRegistry listenerRegistry = (ListenerRegistry) listenerRegistryProvider.get();
        // The connector chain holds the connectors derived from the same HTTP client factory that
        // produced httpConnector, plus the config holder from deviceComponent.
        FrozenSetBuilder connectors = FrozenSet.builderWithCapacity(2);
        connectors.addAll(HttpModule.connectorsOf(AppComponent.getHttpClientFactory(this.deviceComponent)));
        connectors.add(AppComponent.getConfigHolder(this.deviceComponent));
        ConnectorChain connectorChain = ConnectorChains.create(connectors.build());
        final ConnectionRequest connectionRequest = new ConnectionRequest(requestContext, responseContext, clientSession, visibilityDispatcher, httpConnector, requestMetadata, listenerRegistry, connectorChain);
        final Context context = (Context) AppComponent.getBaseProviderN(this.deviceComponent).get();

        // The activity tracker and adapter registry are read from clientSettings through its
        // SettingsModule type.
        SettingsModule settings = this.clientSettings;
        ActivityTracker activityTracker = settings.getActivityTracker();
        AdapterRegistry adapterRegistry = settings.getAdapterRegistry();

        // The listener bundle holds the load event listeners that clientSettings derives from the
        // shared load events, plus wrappers around the adapter status and the reward tracker; the
        // set from clientSettings must be non-null.
        FrozenSetBuilder listeners = FrozenSet.builderWithCapacity(3);
        final LoadEvents loadEvents = (LoadEvents) loadEventsProvider.get();
        Set set = this.clientSettings.getLoadEventListeners(loadEvents);
        NullChecks.checkNotNull(set);
        listeners.addAll(set);
        listeners.add(SettingsModule.wrapAdapterStatus((AdapterStatus) adapterStatusProvider.get()));
        listeners.add(SettingsModule.wrapRewardTracker((RewardTracker) rewardTrackerProvider.get()));
        FrozenSet listenerSet = listeners.build();
        ListenerBundle listenerBundle = new ListenerBundle(listenerSet);
        // The reward coordinator, task dispatcher and account relay are resolved here and passed
        // by position to ConnectionStates.create, whose last two arguments come from the core
        // settings store provider and the lifecycle provider.
        RewardCoordinator rewardCoordinator = (RewardCoordinator) rewardCoordinatorProvider.get();
        TaskDispatcher taskDispatcher = (TaskDispatcher) AppComponent.getDispatcherProvider(this.deviceComponent).get();
        AccountRelay accountRelay = (AccountRelay) accountRelayProvider.get();
        ResponseContext stateContext = this.connectionFactory.getResponseContext();
        NullChecks.checkNotNull(stateContext);
        return ConnectionStates.create(connectionRequest, context, activityTracker, adapterRegistry, listenerBundle, rewardCoordinator, taskDispatcher, accountRelay, stateContext, (SettingsStore) CoreComponent.getSettingsStoreProvider(this.appComponent).get(), (LifecycleTracker) AppComponent.getLifecycleProvider(this.deviceComponent).get());
    }

    @Override
    public final UserSession getUserSession() {
        return (UserSession) userSessionProvider.get();
    }

    @Override
    public final NetworkClient getNetworkClient() {
        return (NetworkClient) networkClientProvider.get();
    }

    /**
     * Resolves the same eleven nodes that NetworkClientFactory receives and builds a new Snapshot
     * from what their providers return on this call.
     */
    @Override
    public final Snapshot getSnapshot() {
        return new Snapshot((Config) configProvider.get(), (StateDispatcher) stateDispatcherProvider.get(), (SessionFactory) sessionFactoryProvider.get(), (AccountStore) accountStoreProvider.get(), (VisibilityDispatcher) visibilityDispatcherProvider.get(), (RewardCoordinator) rewardCoordinatorProvider.get(), (TaskScheduler) AppComponent.getSchedulerProviderG3(this.deviceComponent).get(), (CollectorDispatcher) collectorDispatcherProvider.get(), (Preferences) preferencesProvider.get(), (EventLogger) eventLoggerProvider.get(), (UnloadDispatcher) unloadDispatcherProvider.get());

    }
}
