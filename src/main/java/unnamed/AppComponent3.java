/*
 * Wires one ad component's object graph and hands out the emitters and event bus built from it.
 * The constructor creates each InstanceProvider from providers exposed by AppComponent and
 * AppComponent4 and from the context, event and view modules. Listener contributions are merged
 * into sets with SetProvider builders, mixing network-module entries with locally built ones. Each
 * set feeds an emitter factory, and those emitter holders are what currentState, the two bundle
 * methods and the ad loader read. The constructor makes no get() calls itself, so no instance is
 * produced until the override methods or other holders of these providers ask for one. The event
 * bus provider is the last thing attached, after everything it depends on exists.
 */
package unnamed;

public final class AppComponent3 extends AdComponent {

    /**
     * Refers to this same instance; field initialisers run before the constructor body, so it is
     * already set when the first provider is built.
     */
    public final AppComponent3 self = this;
    /**
     * Kept because both bundle methods read hostEmitterProvider from it each time they run, rather
     * than from a provider field built here.
     */
    public final AppComponent4 networkModule;
    public final AppComponent appModule;
    /**
     * A single LazyCache object handed to CacheListenerFactory, SinkFactory and
     * FeedListenerFactory, so all three receive the same instance.
     */
    public final LazyCache lazyCache;
    /**
     * Built once from contextModule and passed into twelve factories below (composite, dispatcher,
     * session, store, handler, runner, pipeline executor, auth, request info, ad loader, view
     * controller, reporter), so all of them share this one provider object.
     */
    public final InstanceProvider contextProvider;
    public final InstanceProvider compositeProvider;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider listProvider;
    public final InstanceProvider aggregateProvider;
    /**
     * Shared input of the map, gate, reader, writer, token, feed item, cache entry and ad loader
     * factories.
     */
    public final InstanceProvider emptyProvider;
    public final InstanceProvider mapProvider;
    public final InstanceProvider sourceProvider;
    public final InstanceProvider factoryProvider;
    public final InstanceProvider cacheMapProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider serviceProvider;
    public final InstanceProvider dispatchProvider;
    public final InstanceProvider loggerProvider;
    public final InstanceProvider notifierProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider wrapperProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider wrappedStoreProvider;
    public final InstanceProvider collectionProvider;
    public final InstanceProvider listenerProvider;
    public final InstanceProvider handlerProvider;
    public final InstanceProvider runnerProvider;
    public final InstanceProvider controllerProvider;
    public final InstanceProvider gateProvider;
    public final InstanceProvider resolverProvider;
    public final InstanceProvider resolverWrapper;
    public final InstanceProvider adapterProvider;
    public final InstanceProvider pipelineProvider;
    public final InstanceProvider pipelineHolder;
    public final InstanceProvider observerProvider;
    public final InstanceProvider readerProvider;
    public final InstanceProvider writerProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider schedulerWrapper;
    public final InstanceProvider pipelineListProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider executorWrapper;
    public final InstanceProvider tracerProvider;
    public final InstanceProvider pipelineSources;
    public final InstanceProvider tracerHolder;
    public final InstanceProvider authProvider;
    public final InstanceProvider authWrapper;
    public final InstanceProvider authListProvider;
    public final InstanceProvider authHolder;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider tokenListProvider;
    public final InstanceProvider tokenHolder;
    public final InstanceProvider sinkProvider;
    public final InstanceProvider sinkWrapper;
    public final InstanceProvider sinkListProvider;
    public final InstanceProvider sinkHolder;
    public final InstanceProvider feedProvider;
    public final InstanceProvider feedWrapper;
    public final InstanceProvider feedFactory;
    public final InstanceProvider feedListProvider;
    public final InstanceProvider feedHolder;
    public final InstanceProvider mediatorProvider;
    public final InstanceProvider mediatorWrapperProvider;
    public final InstanceProvider viewEventProvider;
    public final InstanceProvider viewEventListProvider;
    public final InstanceProvider viewEventHolder;
    public final InstanceProvider stateProvider;
    public final InstanceProvider stateListProvider;
    public final InstanceProvider stateHolder;
    public final InstanceProvider cacheFactory;
    public final InstanceProvider cacheWrapper;
    public final InstanceProvider cacheListProvider;
    public final InstanceProvider cacheHolder;
    public final InstanceProvider retryProvider;
    public final InstanceProvider retryListProvider;
    public final InstanceProvider retryHolder;
    public final InstanceProvider configProvider;
    public final InstanceProvider requestInfoProvider;
    public final InstanceProvider extrasListProvider;
    public final InstanceProvider extrasProvider;
    public final InstanceProvider adLoaderProvider;
    public final InstanceProvider viewConfigProvider;
    public final InstanceProvider viewSizeProvider;
    public final InstanceProvider viewTypeProvider;
    public final InstanceProvider viewControllerProvider;
    public final InstanceProvider viewStateProvider;
    public final InstanceProvider reporterProvider;
    public final InstanceProvider viewHostProvider;
    public final InstanceProvider viewOptionsProvider;
    public final InstanceProvider bridgeProvider;
    public final InstanceProvider queueProvider;
    public final InstanceProvider uploaderProvider;
    /**
     * The provider getEventBus reads; it is created empty and only gets its EventBusFactory
     * delegate at the very end of the constructor, while five processor factories already hold a
     * reference to it.
     */
    public final InstanceProvider sinkHub;
    public final InstanceProvider batchProcessorProvider;
    public final InstanceProvider outputProvider;
    public final InstanceProvider groupProcessorProvider;
    public final InstanceProvider exportProvider;
    public final InstanceProvider eventProcessorProvider;
    public final InstanceProvider eventKeyProvider;

    /**
     * Each field is assigned only after every field it takes as input, because Java rejects
     * reading a blank final field before it is assigned; moving a line above one of its inputs
     * stops compilation instead of passing null. Providers owned by appComponent and networkmodule
     * are fetched through static accessors on AppComponent and AppComponent4 wherever they are
     * needed and are not stored in fields here.
     */
    public AppComponent3(AppComponent appComponent, AppComponent4 networkmodule, ContextModule contextModule,
            EventModule eventModule, ViewModule viewModule, ComponentArgs args) {
        networkModule = networkmodule;
        appModule = appComponent;
        lazyCache = new LazyCache();
        contextProvider = new ContextFactory(contextModule);
        // Mixes a request config provider from networkmodule, the local contextProvider and
        // composite settings from appComponent; cacheProvider and sinkProvider both take the
        // result.
        compositeProvider = CachingProvider.wrap(new CompositeFactory(AppComponent4.requestConfigProvider(networkmodule),
                contextProvider, AppComponent.compositeSettingsProvider(appComponent)));
        cacheProvider = CachingProvider.wrap(new CacheListenerFactory(lazyCache, compositeProvider));
        // The builder's two arguments match the add and addCollection calls that follow, here one
        // add and two addCollection; every builder below keeps that pattern, so change the numbers
        // together with the calls.
        SetProviderBuilder builder = SetProvider.builder(1, 2);
        builder.addCollection(AppComponent4.listListenerSet(networkmodule));
        builder.addCollection(AppComponent4.extraListListenerSet(networkmodule));
        builder.add(cacheProvider);
        listProvider = builder.build();
        // aggregateProvider is what currentState returns, and adLoaderProvider takes this same
        // provider object.
        aggregateProvider = CachingProvider.wrap(new AggregateEmitterFactory(listProvider));
        emptyProvider = CachingProvider.wrap(EmptyListenerFactory.instance());
        mapProvider = CachingProvider.wrap(new MapListenerFactory(emptyProvider, AppComponent.clockSourceProvider(appComponent)));
        // sourceProvider goes to the session, handler, runner and ad loader factories;
        // factoryProvider goes only to the dispatcher and request info factories.
        sourceProvider = new SourceFactory(contextModule);
        factoryProvider = new ParamsFactory(contextModule);
        // cacheMapProvider and clockProvider are inputs of serviceProvider alone.
        cacheMapProvider = CachingProvider.wrap(new CacheMapFactory(AppComponent.appContextProvider(appComponent)));
        clockProvider = CachingProvider.wrap(ClockFactory.instance());
        // Heads a chain: serviceProvider feeds dispatchProvider, which together with
        // loggerProvider and notifierProvider feeds sessionProvider.
        serviceProvider = CachingProvider.wrap(new ServiceFactory(AppComponent.appContextProvider(appComponent), 
                AppComponent.workerProvider(appComponent), cacheMapProvider, clockProvider, ExecutorFactory.instance(),
                AppComponent.serviceSettingsProvider(appComponent),
                AppComponent.schedulerServiceProvider(appComponent)));
        dispatchProvider = CachingProvider.wrap(new DispatcherFactory(AppComponent.versionProvider(appComponent),
                AppComponent.connectivityProvider(appComponent), contextProvider, factoryProvider,
                serviceProvider, AppComponent4.requestParamsProvider(networkmodule)));
        // Both come from eventModule and are passed only to SessionFactory.
        loggerProvider = new LoggerFactory(eventModule);
        notifierProvider = new NotifierFactory(eventModule);
        // sessionProvider receives requestParamsProvider both directly and through
        // dispatchProvider. Five session listener factories below wrap it, each paired with
        // ExecutorFactory.instance().
        sessionProvider = CachingProvider.wrap(new SessionFactory(AppComponent.appContextProvider(appComponent), ExecutorFactory.instance(),
                AppComponent.clockSourceProvider(appComponent), AppComponent.schedulerServiceProvider(appComponent),
                sourceProvider, contextProvider, AppComponent4.sessionParamsProvider(networkmodule),
                dispatchProvider, loggerProvider, notifierProvider,
                AppComponent.preferencesProvider(appComponent), AppComponent4.sessionOptionsProvider(networkmodule),
                AppComponent.sessionSettingsProvider(appComponent),
                AppComponent4.requestParamsProvider(networkmodule),
                AppComponent4.sessionExtrasProvider(networkmodule)));
        wrapperProvider = new SessionCollectionListenerFactory(sessionProvider, ExecutorFactory.instance());
        storeProvider = CachingProvider.wrap(new StoreFactory(contextProvider,
                AppComponent.storageProvider(appComponent)));
        wrappedStoreProvider = new StoreListenerFactory(storeProvider, ExecutorFactory.instance());
        // Four add calls (one network listener plus the map, session and store wrappers) and two
        // network collections; the built set feeds listenerProvider, which in turn feeds
        // feedProvider.
        SetProviderBuilder collectionProviderBuilder = SetProvider.builder(4, 2);
        collectionProviderBuilder.add(AppComponent4.collectionListener(networkmodule));
        collectionProviderBuilder.addCollection(AppComponent4.collectionListenerSet(networkmodule));
        collectionProviderBuilder.addCollection(AppComponent4.extraCollectionListenerSet(networkmodule));
        collectionProviderBuilder.add(mapProvider);
        collectionProviderBuilder.add(wrapperProvider);
        collectionProviderBuilder.add(wrappedStoreProvider);
        collectionProvider = collectionProviderBuilder.build();
        listenerProvider = CachingProvider.wrap(new CollectionEmitterFactory(collectionProvider));
        // handlerProvider and runnerProvider are passed together, with ExecutorFactory.instance()
        // between them, to the controller, observer, state and retry factories.
        handlerProvider = CachingProvider.wrap(new HandlerFactory(AppComponent.appContextProvider(appComponent),
                AppComponent.looperProvider(appComponent), AppComponent.loggingSettingsProvider(appComponent), sourceProvider,
                contextProvider, AppComponent.versionProvider(appComponent)));
        runnerProvider = CachingProvider.wrap(new RunnerFactory(AppComponent.appContextProvider(appComponent),
                AppComponent.looperProvider(appComponent),
                sourceProvider, contextProvider, AppComponent.versionProvider(appComponent),
                AppComponent.runnerSettingsProvider(appComponent), AppComponent4.runnerOptionsProvider(networkmodule)));
        controllerProvider = CachingProvider.wrap(new ControllerFactory(handlerProvider,
                ExecutorFactory.instance(), runnerProvider));
        gateProvider = CachingProvider.wrap(new GateFactory(emptyProvider, 
                AppComponent.clockSourceProvider(appComponent)));
        resolverProvider = CachingProvider.wrap(new ResolverFactory(AppComponent.resolverSettingsProvider(appComponent), 
                AppComponent4.formatProvider(networkmodule)));
        resolverWrapper = CachingProvider.wrap(new ResolverListenerFactory(resolverProvider, ExecutorFactory.instance()));
        adapterProvider = new SessionPipelineListenerFactory(sessionProvider, ExecutorFactory.instance());
        // Five add and three addCollection calls; the network contributions come first, then the
        // controller, gate, resolver wrapper and session adapter built here.
        SetProviderBuilder pipelineProviderBuilder = SetProvider.builder(5, 3);
        pipelineProviderBuilder.add(AppComponent4.pipelineListener(networkmodule));
        pipelineProviderBuilder.add(AppComponent4.extraPipelineListener(networkmodule));
        pipelineProviderBuilder.addCollection(AppComponent4.pipelineListenerSet(networkmodule));
        pipelineProviderBuilder.addCollection(AppComponent4.extraPipelineListenerSet(networkmodule));
        pipelineProviderBuilder.add(controllerProvider);
        pipelineProviderBuilder.add(gateProvider);
        // resolverWrapper enters through addCollection rather than add, so it counts toward the
        // second builder argument, 3.
        pipelineProviderBuilder.addCollection(resolverWrapper);
        pipelineProviderBuilder.add(adapterProvider);
        pipelineProvider = pipelineProviderBuilder.build();
        // pipelineHolder is read by both bundle methods and by viewControllerProvider.
        pipelineHolder = CachingProvider.wrap(new PipelineEmitterFactory(pipelineProvider));
        observerProvider = CachingProvider.wrap(new ObserverFactory(handlerProvider, 
                ExecutorFactory.instance(), runnerProvider));
        readerProvider = CachingProvider.wrap(new ReaderFactory(emptyProvider, 
                AppComponent.clockSourceProvider(appComponent)));
        writerProvider = CachingProvider.wrap(new WriterFactory(emptyProvider, 
                AppComponent.clockSourceProvider(appComponent)));
        // schedulerProvider is used by schedulerWrapper and later passed straight to the event bus
        // factory.
        schedulerProvider = CachingProvider.wrap(SchedulerFactory.instance());
        schedulerWrapper = new SchedulerListenerFactory(schedulerProvider, ExecutorFactory.instance());
        // Writer and scheduler listeners reach the tracer set only indirectly: this set feeds
        // executorProvider, and its wrapper is one of the tracer contributions.
        SetProviderBuilder pipelineListProviderBuilder = SetProvider.builder(2, 1);
        pipelineListProviderBuilder.addCollection(AppComponent4.pipelineExecutorListenerSet(networkmodule));
        pipelineListProviderBuilder.add(writerProvider);
        pipelineListProviderBuilder.add(schedulerWrapper);
        pipelineListProvider = pipelineListProviderBuilder.build();
        executorProvider = CachingProvider.wrap(new PipelineExecutorFactory(pipelineListProvider, contextProvider));
        executorWrapper = new ExecutorWrapperFactory(executorProvider, ExecutorFactory.instance());
        tracerProvider = new SessionTracerListenerFactory(sessionProvider, ExecutorFactory.instance());
        // Six add and two addCollection calls; the last four adds are the observer, reader,
        // executor wrapper and session tracer built above.
        SetProviderBuilder pipelineSourcesBuilder = SetProvider.builder(6, 2);
        pipelineSourcesBuilder.add(AppComponent4.tracerListener(networkmodule));
        pipelineSourcesBuilder.add(AppComponent4.extraTracerListener(networkmodule));
        pipelineSourcesBuilder.addCollection(AppComponent4.tracerListenerSet(networkmodule));
        pipelineSourcesBuilder.addCollection(AppComponent4.extraTracerListenerSet(networkmodule));
        pipelineSourcesBuilder.add(observerProvider);
        pipelineSourcesBuilder.add(readerProvider);
        pipelineSourcesBuilder.add(executorWrapper);
        pipelineSourcesBuilder.add(tracerProvider);
        pipelineSources = pipelineSourcesBuilder.build();
        // tracerHolder goes into both bundles and into viewControllerProvider.
        tracerHolder = CachingProvider.wrap(new TracerEmitterFactory(pipelineSources));
        authProvider = CachingProvider.wrap(new AuthFactory(contextProvider,
                AppComponent.connectivityProvider(appComponent)));
        authWrapper = new AuthListenerFactory(authProvider, ExecutorFactory.instance());
        SetProviderBuilder authListProviderBuilder = SetProvider.builder(1, 1);
        authListProviderBuilder.addCollection(AppComponent4.authListenerSet(networkmodule));
        authListProviderBuilder.add(authWrapper);
        authListProvider = authListProviderBuilder.build();
        authHolder = CachingProvider.wrap(new AuthEmitterFactory(authListProvider));
        // Token contributions are one network collection plus this tokenProvider; tokenHolder then
        // feeds the bundles and viewControllerProvider.
        tokenProvider = CachingProvider.wrap(new TokenFactory(emptyProvider, 
                AppComponent.clockSourceProvider(appComponent)));
        SetProviderBuilder tokenListProviderBuilder = SetProvider.builder(1, 1);
        tokenListProviderBuilder.addCollection(AppComponent4.tokenListenerSet(networkmodule));
        tokenListProviderBuilder.add(tokenProvider);
        tokenListProvider = tokenListProviderBuilder.build();
        tokenHolder = CachingProvider.wrap(new TokenEmitterFactory(tokenListProvider));
        // Uses the same lazyCache and compositeProvider objects as cacheProvider.
        sinkProvider = CachingProvider.wrap(new SinkFactory(lazyCache, compositeProvider));
        sinkWrapper = new SessionSinkListenerFactory(sessionProvider, ExecutorFactory.instance());
        // Six add and four addCollection calls: network sink listeners and sets first, then the
        // local sinkProvider and the session sink wrapper last.
        SetProviderBuilder sinkListProviderBuilder = SetProvider.builder(6, 4);
        sinkListProviderBuilder.add(AppComponent4.sinkListener(networkmodule));
        sinkListProviderBuilder.addCollection(AppComponent4.sinkListenerSet(networkmodule));
        sinkListProviderBuilder.add(AppComponent4.extraSinkListener(networkmodule));
        sinkListProviderBuilder.add(AppComponent4.auxiliarySinkListener(networkmodule));
        sinkListProviderBuilder.addCollection(AppComponent4.extraSinkListenerSet(networkmodule));
        sinkListProviderBuilder.addCollection(AppComponent4.auxiliarySinkListenerSet(networkmodule));
        sinkListProviderBuilder.addCollection(AppComponent4.fallbackSinkListenerSet(networkmodule));
        sinkListProviderBuilder.add(AppComponent4.fallbackSinkListener(networkmodule));
        sinkListProviderBuilder.add(sinkProvider);
        sinkListProviderBuilder.add(sinkWrapper);
        sinkListProvider = sinkListProviderBuilder.build();
        // sinkHolder is read by the bundles and handed to adLoaderProvider, so the ad loader and
        // the bundles share this provider object.
        sinkHolder = CachingProvider.wrap(new SinkEmitterFactory(sinkListProvider));
        // Built from listenerProvider, so the collection emitter is an input to the feed set as
        // well as a bundle member of its own.
        feedProvider = CachingProvider.wrap(new FeedSourceFactory(listenerProvider));
        feedWrapper = new FeedListenerFactory(lazyCache, feedProvider);
        feedFactory = CachingProvider.wrap(new FeedItemFactory(emptyProvider, 
                AppComponent.clockSourceProvider(appComponent)));
        SetProviderBuilder feedListProviderBuilder = SetProvider.builder(2, 1);
        feedListProviderBuilder.addCollection(AppComponent4.feedListenerSet(networkmodule));
        feedListProviderBuilder.add(feedWrapper);
        feedListProviderBuilder.add(feedFactory);
        feedListProvider = feedListProviderBuilder.build();
        feedHolder = CachingProvider.wrap(new FeedEmitterFactory(feedListProvider));
        // mediatorProvider from eventModule is shared by the view event chain, bridgeProvider,
        // uploaderProvider, the five processor factories and the event bus factory.
        mediatorProvider = new MediatorFactory(eventModule);
        mediatorWrapperProvider = new MediatorWrapperFactory(mediatorProvider);
        viewEventProvider = new ViewEventFactory(viewModule, mediatorWrapperProvider, AppComponent.clockSourceProvider(appComponent));
        SetProviderBuilder viewEventListProviderBuilder = SetProvider.builder(1, 1);
        viewEventListProviderBuilder.addCollection(AppComponent4.viewEventListenerSet(networkmodule));
        viewEventListProviderBuilder.add(viewEventProvider);
        viewEventListProvider = viewEventListProviderBuilder.build();
        viewEventHolder = CachingProvider.wrap(new ViewEventEmitterFactory(viewEventListProvider));
        stateProvider = CachingProvider.wrap(new StateFactory(handlerProvider, 
                ExecutorFactory.instance(), runnerProvider));
        // builder(1, 0) because the state set has one local contributor and no network collection;
        // the retry set below has the same shape.
        SetProviderBuilder stateListProviderBuilder = SetProvider.builder(1, 0);
        stateListProviderBuilder.add(stateProvider);
        stateListProvider = stateListProviderBuilder.build();
        stateHolder = CachingProvider.wrap(new StateEmitterFactory(stateListProvider));
        cacheFactory = CachingProvider.wrap(new CacheEntryFactory(emptyProvider, 
                AppComponent.clockSourceProvider(appComponent)));
        cacheWrapper = new SessionCacheListenerFactory(sessionProvider, ExecutorFactory.instance());
        SetProviderBuilder cacheListProviderBuilder = SetProvider.builder(2, 1);
        cacheListProviderBuilder.addCollection(AppComponent4.cacheListenerSet(networkmodule));
        cacheListProviderBuilder.add(cacheFactory);
        cacheListProviderBuilder.add(cacheWrapper);
        cacheListProvider = cacheListProviderBuilder.build();
        // Built without CachingProvider.wrap and not read by the bundles; cache contributions
        // reach them only through RetryEmitterFactory, which takes cacheHolder.
        cacheHolder = new CacheHolderFactory(cacheListProvider);
        retryProvider = CachingProvider.wrap(new RetryFactory(handlerProvider, 
                ExecutorFactory.instance(), runnerProvider));
        SetProviderBuilder retryListProviderBuilder = SetProvider.builder(1, 0);
        retryListProviderBuilder.add(retryProvider);
        retryListProvider = retryListProviderBuilder.build();
        retryHolder = CachingProvider.wrap(new RetryEmitterFactory(cacheHolder, retryListProvider, 
                ExecutorFactory.instance(), AppComponent.schedulerServiceProvider(appComponent)));
        configProvider = new ConfigFactory(contextModule);
        // Combines contextProvider, configProvider and factoryProvider with two providers from
        // networkmodule; adLoaderProvider is its only consumer here.
        requestInfoProvider = new RequestInfoFactory(contextProvider, configProvider, 
                AppComponent4.requestInfoSettingsProvider(networkmodule), factoryProvider,
                AppComponent4.requestInfoExtrasProvider(networkmodule));
        // Both entries come from networkmodule; nothing built locally is added to this set.
        SetProviderBuilder extrasListProviderBuilder = SetProvider.builder(1, 1);
        extrasListProviderBuilder.addCollection(AppComponent4.extrasListenerSet(networkmodule));
        extrasListProviderBuilder.add(AppComponent4.extrasListener(networkmodule));
        extrasListProvider = extrasListProviderBuilder.build();
        extrasProvider = new ExtrasFactory(extrasListProvider);
        // Draws on aggregateProvider and sinkHolder, the same provider objects that currentState
        // and the bundles read, and is itself passed to the event bus factory at the end.
        adLoaderProvider = new AdLoaderFactory(sourceProvider, contextProvider, 
                aggregateProvider, sinkHolder,
                AppComponent4.adLoaderSettingsProvider(networkmodule), requestInfoProvider, emptyProvider, extrasProvider);
        // These three viewModule providers feed only viewControllerProvider.
        viewConfigProvider = new ViewConfigFactory(viewModule);
        viewSizeProvider = new ViewSizeFactory(viewModule);
        viewTypeProvider = new ViewTypeFactory(viewModule);
        // Takes tracerHolder, pipelineHolder and tokenHolder, three of the holders the bundles
        // also read, plus the three view providers just above.
        viewControllerProvider = CachingProvider.wrap(new ViewControllerFactory(viewConfigProvider, viewSizeProvider, viewTypeProvider,
                tracerHolder, pipelineHolder, tokenHolder,
                AppComponent4.requestConfigProvider(networkmodule), contextProvider, 
                AppComponent.packageProvider(appComponent), AppComponent4.formatProvider(networkmodule)));
        // viewStateProvider wraps viewControllerProvider and is one of the event bus inputs.
        viewStateProvider = new ViewStateFactory(viewModule, viewControllerProvider);
        // reporterProvider is passed to uploaderProvider and to the event bus factory.
        reporterProvider = CachingProvider.wrap(new ReporterFactory(contextProvider));
        viewHostProvider = new ViewHostFactory(viewModule);
        viewOptionsProvider = new ViewOptionsFactory(viewModule);
        bridgeProvider = new BridgeFactory(mediatorProvider);
        // queueProvider reaches mediatorProvider through bridgeProvider and is passed to both
        // uploaderProvider and the event bus factory.
        queueProvider = CachingProvider.wrap(new QueueFactory(bridgeProvider));
        uploaderProvider = new UploaderFactory(AppComponent.workerProvider(appComponent), 
                AppComponent4.formatProvider(networkmodule), reporterProvider, mediatorProvider,
                viewHostProvider, viewOptionsProvider, AppComponent.clockSourceProvider(appComponent), 
                ExecutorFactory.instance(), queueProvider);
        // The event bus is wired through a delegate because the providers below depend on it.
        sinkHub = new DelegatingProvider();
        // The batch, output and group processors share configProvider, sinkHub and
        // mediatorProvider; only the group processor also takes logging settings.
        batchProcessorProvider = CachingProvider.wrap(new BatchProcessorFactory(configProvider, sinkHub, mediatorProvider));
        outputProvider = CachingProvider.wrap(new OutputFactory(configProvider, sinkHub, mediatorProvider));
        groupProcessorProvider = CachingProvider.wrap(new GroupProcessorFactory(configProvider, sinkHub, mediatorProvider,
                AppComponent.loggingSettingsProvider(appComponent)));
        exportProvider = CachingProvider.wrap(new ExportFactory(sinkHub, mediatorProvider));
        // The only processor that also takes uploaderProvider and the app context.
        eventProcessorProvider = CachingProvider.wrap(new EventProcessorFactory(AppComponent.appContextProvider(appComponent), mediatorProvider,
                uploaderProvider, sinkHub));
        eventKeyProvider = new EventKeyFactory(eventModule, AppComponent.appContextProvider(appComponent),
                AppComponent4.formatProvider(networkmodule));
        // Runs last because EventBusFactory takes adLoaderProvider, viewStateProvider,
        // uploaderProvider and every processor provider above; from here on, the provider
        // getEventBus reads has this wrapped EventBusFactory as its delegate.
        DelegatingProvider.setDelegate(sinkHub, 
                CachingProvider.wrap(new EventBusFactory(adLoaderProvider, AppComponent.clockSourceProvider(appComponent), 
                mediatorProvider, viewStateProvider, uploaderProvider, reporterProvider, 
                AppComponent4.eventBusSettingsProvider(networkmodule), batchProcessorProvider, 
                outputProvider, groupProcessorProvider, exportProvider, eventProcessorProvider, eventKeyProvider,
                AppComponent.preferencesProvider(appComponent), AppComponent.packageProvider(appComponent),
                AppComponent.appContextProvider(appComponent),
                queueProvider, schedulerProvider, AppComponent.busSettingsProvider(appComponent))));
        return;
    }

    @Override
    public final AggregateEmitter currentState() {
        // Casts the result of aggregateProvider, the emitter built from listProvider, to
        // AggregateEmitter.
        return (AggregateEmitter) aggregateProvider.get();
    }

    @Override
    public final PrimaryEventBundle createFirstBundle() {
        // Gathers ten emitters in the PrimaryEventBundle constructor's parameter order; the host
        // emitter alone is looked up through networkModule on each call rather than taken from a
        // field built here.
        InstanceProvider pipeline = pipelineHolder;
        return new PrimaryEventBundle((PipelineEmitter) pipeline.get(), (TokenEmitter) tokenHolder.get(),
                (TracerEmitter) tracerHolder.get(), (CollectionEmitter) listenerProvider.get(),
                (SinkEmitter) sinkHolder.get(), (HostEmitter) AppComponent4.hostEmitterProvider(networkModule).get(),
                (FeedEmitter) feedHolder.get(), (ViewEventEmitter) viewEventHolder.get(),
                (StateEmitter) stateHolder.get(), (RetryEmitter) retryHolder.get());
    }

    @Override
    public final SecondaryEventBundle createSecondBundle() {
        // Passes the same ten emitters, in the same order, as createFirstBundle; keep both methods
        // in step when an emitter is added or removed.
        InstanceProvider pipeline = pipelineHolder;
        return new SecondaryEventBundle((PipelineEmitter) pipeline.get(), (TokenEmitter) tokenHolder.get(),
                (TracerEmitter) tracerHolder.get(), (CollectionEmitter) listenerProvider.get(),
                (SinkEmitter) sinkHolder.get(), (HostEmitter) AppComponent4.hostEmitterProvider(networkModule).get(),
                (FeedEmitter) feedHolder.get(), (ViewEventEmitter) viewEventHolder.get(),
                (StateEmitter) stateHolder.get(), (RetryEmitter) retryHolder.get());
    }

    @Override
    public final EventBus getEventBus() {
        // Reads the bus through sinkHub, the DelegatingProvider that receives its EventBusFactory
        // at the end of the constructor.
        return (EventBus) sinkHub.get();
    }
}
