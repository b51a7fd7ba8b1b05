/*
 * Assembles a service-scoped object graph from a parent AppModule, a parent AppComponent2, context
 * and scope modules and an id source. The constructor creates three module instances itself. It
 * then fills the Provider fields in dependency order, so each factory receives providers built
 * earlier or fetched from the parents' static accessors. Most factories are passed through
 * ScopedProviders.wrap and the rest are stored bare. ProviderSetBuilder groups merge parent-side
 * providers and sets with local ones into set providers that feed hub factories. The overridden
 * accessors read from these fields, and sessionController builds a fresh controller from many of
 * them on every call.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Dependency graph that wires the service-scoped providers from the parent modules.
 */
public final class ServiceComponent2 extends ComponentBase {

    public final ServiceComponent2 selfRef = this;

    public final AppModule appModule;

    /**
     * Holds the parent AppComponent2. The constructor and the accessors pass it to that class's
     * static methods to get the application context, the parent-side sets and other shared
     * providers.
     */
    public final AppComponent2 networkModule;

    /**
     * Created inside the constructor rather than passed in. It is shared by the cache loader, link
     * and config factories, so all three receive the same module instance.
     */
    public final MemoryCacheModule memoryCache;

    public final ContextModule appContext;

    public final ScopeModule scopeHolder;

    public final IdSource idGenerator;

    /**
     * Created here and read only by the location factory.
     */
    public final EventBusModule eventBus;

    /**
     * Created here and read only by the sensor registrar factory.
     */
    public final TaskQueueModule taskQueue;

    /**
     * Built straight from appContext and stored without ScopedProviders.wrap. Many factories below
     * take it as their context source, including host, thread pool, session, token, reporter, push
     * and state.
     */
    public final Provider contextProvider;

    public final Provider hostProvider;

    public final Provider cacheLoader;

    public final Provider timeSource;

    public final Provider threadPoolProvider;

    public final Provider requestFactory;

    public final Provider responseParser;

    public final Provider retryPolicy;

    public final Provider httpClientProvider;

    public final Provider interceptorChain;

    public final Provider interceptorList;

    public final Provider dispatcherProvider;

    public final Provider schedulerProvider;

    public final Provider delayedScheduler;

    public final Provider localStorage;

    public final Provider keyValueStore;

    public final Provider jsonMapper;

    public final Provider stopwatchProvider;

    public final Provider authProvider;

    public final Provider dataSourceProvider;

    public final Provider cookieJarHolder;

    public final Provider sessionHolder;

    public final Provider sessionProvider;

    public final Provider sessionLocator;

    public final Provider tokenProvider;

    public final Provider tokenStore;

    public final Provider userRepositoryProvider;

    public final Provider accountRepositoryProvider;

    public final Provider syncProvider;

    public final Provider logProvider;

    public final Provider metricsProvider;

    public final Provider reporterList;

    public final Provider reporterProvider;

    public final Provider crashReporter;

    public final Provider sessionWrapper;

    public final Provider notificationProvider;

    public final Provider pushProvider;

    public final Provider pushRegistrar;

    public final Provider listenerList;

    public final Provider listenerHub;

    public final Provider preferenceStore;

    public final Provider cacheProvider;

    public final Provider cacheRegistrar;

    public final Provider imageLoaderProvider;

    public final Provider imageDecoder;

    public final Provider imagePipelineProvider;

    public final Provider imageRegistrar;

    public final Provider mediaList;

    public final Provider mediaProvider;

    public final Provider fileProvider;

    public final Provider workerProvider;

    public final Provider fileRegistrar;

    public final Provider uploadProvider;

    public final Provider uploadQueue;

    public final Provider downloadQueue;

    public final Provider downloadList;

    public final Provider jobProvider;

    public final Provider jobRegistrar;

    public final Provider snapshotProvider;

    public final Provider routerProvider;

    public final Provider routerRegistrar;

    public final Provider routeList;

    public final Provider routeProvider;

    public final Provider linkProvider;

    public final Provider linkList;

    public final Provider linkHandlerProvider;

    public final Provider stateProvider;

    public final Provider stateRegistrar;

    public final Provider hookRegistrar;

    public final Provider contextRegistrar;

    public final Provider configProvider;

    public final Provider configRegistrar;

    public final Provider eventList;

    public final Provider featureList;

    public final Provider featureProvider;

    public final Provider themeList;

    public final Provider themeProvider;

    public final Provider layoutProvider;

    public final Provider layoutRegistrar;

    public final Provider viewList;

    public final Provider viewProvider;

    public final Provider navigationProvider;

    public final Provider navigationRegistrar;

    public final Provider dialogRegistrar;

    public final Provider languageProvider;

    public final Provider languageRegistrar;

    public final Provider resourceList;

    public final Provider resourceProvider;

    public final Provider resourceLoaderProvider;

    public final Provider resourceLoaderList;

    public final Provider resourceCache;

    public final Provider batteryProvider;

    public final Provider batteryRegistrar;

    public final Provider sensorList;

    public final Provider sensorProvider;

    public final Provider sensorRegistrar;

    public final Provider locationProvider;

    public final Provider locationRegistrar;

    public final Provider permissionList;

    public final Provider permissionProvider;

    public final Provider serviceProvider;

    public final Provider workerRegistrar;

    public final Provider jobList;

    public final Provider jobHandler;

    public final Provider jobSet;

    public final Provider jobProviderAlt;

    public final Provider alarmProvider;

    /**
     * Each statement may only use providers assigned above it or fetched from the parent modules,
     * so the body runs in dependency order. Moving a factory above the providers it receives would
     * hand it an unassigned value.
     */
    public ServiceComponent2(AppModule appModule, AppComponent2 networkModule, ContextModule appContext, ScopeModule scopeHolder, IdSource idGenerator, ComponentBuilder builder) {
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.memoryCache = new MemoryCacheModule();
        this.appContext = appContext;
        this.scopeHolder = scopeHolder;
        this.idGenerator = idGenerator;
        eventBus = new EventBusModule();
        taskQueue = new TaskQueueModule();
        // Fields given a bare factory, such as this one, localStorage or the registrar factories,
        // pass each get() straight to that factory instead of through a ScopedProviders.wrap
        // result.
        this.contextProvider = new ContextFactory(appContext);
        hostProvider = ScopedProviders.wrap(new HostFactory(AppComponent2.applicationContextProvider(networkModule), this.contextProvider, AppModule.qualifiedConfigProvider(appModule)));
        cacheLoader = ScopedProviders.wrap(new CacheLoaderFactory(this.memoryCache, hostProvider));
        timeSource = ScopedProviders.wrap(new TimeSourceFactory(AppModule.optionsProvider(appModule)));
        threadPoolProvider = ScopedProviders.wrap(new ThreadPoolFactory(this.contextProvider));
        // The strategy and handler objects come from static instance() calls and are passed to
        // factories directly, not as providers.
        RequestStrategy strategy = RequestStrategy.instance();
        requestFactory = ScopedProviders.wrap(new RequestFactoryFactory(AppModule.baseUrlProvider(appModule), threadPoolProvider, strategy));
        Provider parser = AppModule.parserProvider(appModule);
        responseParser = ScopedProviders.wrap(new ResponseParserFactory(parser, requestFactory));
        RetryStrategy retryStrategy = RetryStrategy.instance();
        retryPolicy = ScopedProviders.wrap(new RetryPolicyFactory(requestFactory, timeSource, retryStrategy));
        // The HTTP client factory sits on the timeSource, responseParser and retryPolicy providers
        // just built. Those rest in turn on requestFactory and threadPoolProvider, so all of them
        // must exist first. The client later feeds the interceptor chain, notification, battery
        // and service factories.
        this.httpClientProvider = ScopedProviders.wrap(new HttpClientFactory(timeSource, responseParser, AppModule.clockProvider(appModule), retryPolicy, AppModule.converterFactoryProvider(appModule)));
        TimeStrategy timeStrategy = TimeStrategy.instance();
        interceptorChain = ScopedProviders.wrap(new InterceptorChainFactory(this.httpClientProvider, timeStrategy, threadPoolProvider));
        // The two builder arguments match the calls that follow. Here there is one addProvider
        // (cacheLoader) and three addCollectionProvider calls: two parent sets plus the local
        // interceptor chain. Every ProviderSetBuilder in this constructor keeps that pattern, e.g.
        // builder(7, 3) for the listener set and builder(0, 1) for the theme set.
        ProviderSetBuilder interceptorBuilder = ProviderSets.builder(1, 3);
        interceptorBuilder.addCollectionProvider(AppComponent2.interceptorSetProvider(networkModule));
        interceptorBuilder.addCollectionProvider(AppComponent2.extraInterceptorSetProvider(networkModule));
        interceptorBuilder.addProvider(cacheLoader);
        interceptorBuilder.addCollectionProvider(interceptorChain);
        interceptorList = interceptorBuilder.build();
        // The dispatcher is built from the merged interceptor set, so it depends on both the
        // parent's interceptor sets and the local cache loader and chain. The worker registrar,
        // and through it the job set and alarm, depend on the dispatcher.
        dispatcherProvider = ScopedProviders.wrap(new DispatcherFactory(interceptorList));
        this.schedulerProvider = ScopedProviders.wrap(SchedulerFactory.instance());
        this.delayedScheduler = ScopedProviders.wrap(new DelayedSchedulerFactory(this.schedulerProvider, AppModule.clockProvider(appModule)));
        // Both storage factories are stored bare and read appContext directly. The local storage
        // one is reused by the session, user repository and account repository factories.
        this.localStorage = new LocalStorageFactory(appContext);
        keyValueStore = new KeyValueStoreFactory(appContext);
        jsonMapper = ScopedProviders.wrap(new JsonMapperFactory(AppModule.parserProvider(appModule)));
        stopwatchProvider = ScopedProviders.wrap(StopwatchFactory.instance());
        // The auth provider is reused by the data source factory and again by the service factory
        // at the end of the constructor.
        authProvider = ScopedProviders.wrap(new AuthFactory(AppModule.parserProvider(appModule), AppModule.accessManagerProvider(appModule), jsonMapper, stopwatchProvider, TimeStrategy.instance(), AppModule.notifierProvider(appModule), AppModule.loggerProvider(appModule)));
        // This alias is reused later: delayed is the delayed scheduler, added to the media set.
        Provider delayed = this.delayedScheduler;
        // The data source depends on keyValueStore and authProvider, which is why those two are
        // built first. The session factory below takes it as an argument.
        dataSourceProvider = ScopedProviders.wrap(new DataSourceFactory(AppModule.remoteConfigProvider(appModule), AppModule.cacheOptionsProvider(appModule), this.contextProvider, keyValueStore, authProvider, AppComponent2.cacheManagerProvider(networkModule)));
        cookieJarHolder = new CookieJarFactory(scopeHolder);
        sessionHolder = new SessionHolderFactory(scopeHolder);
        // These locals gather the session factory's fifteen arguments. baseUrl3 holds the clock
        // provider, cookieJar2 the cache manager provider and sessionProvider2 the parent's
        // session source provider, so read each by what is assigned rather than by its name.
        Provider jsonParser3 = AppModule.parserProvider(appModule);
        TimeStrategy timeStrategy3 = TimeStrategy.instance();
        Provider baseUrl3 = AppModule.clockProvider(appModule);
        Provider logger3 = AppModule.loggerProvider(appModule);
        Provider connectivity2 = AppComponent2.connectivityProvider(networkModule);
        Provider restGateway2 = AppModule.restGatewayProvider(appModule);
        Provider sessionProvider2 = AppComponent2.sessionSourceProvider(networkModule);
        Provider restClient2 = AppModule.restClientProvider(appModule);
        Provider cookieJar2 = AppComponent2.cacheManagerProvider(networkModule);
        Provider users2 = AppComponent2.usersProvider(networkModule);
        Provider httpClient = this.httpClientProvider;
        Provider sessionHolder2;
        // sessionHolder2 is assigned inline to the session holder factory and later handed to the
        // push factory, so session and push share one holder factory.
        sessionProvider = ScopedProviders.wrap(new SessionFactory(jsonParser3, timeStrategy3, baseUrl3, logger3, this.localStorage, this.contextProvider, connectivity2, dataSourceProvider, cookieJarHolder, sessionHolder2 = sessionHolder, restGateway2, sessionProvider2, restClient2, cookieJar2, users2));
        // The session locator is bare and wraps sessionProvider. Through the alias service2 it
        // ends up in the media set.
        sessionLocator = new SessionLocatorFactory(sessionProvider, TimeStrategy.instance());
        tokenProvider = ScopedProviders.wrap(new TokenFactory(this.contextProvider, AppModule.keyValueStoreProvider(appModule)));
        tokenStore = new TokenStoreFactory(tokenProvider, TimeStrategy.instance());
        Provider storage = AppModule.storageProvider(appModule);
        // These aliases are read further down. repository2 is the token store and service2 the
        // session locator, both added to the media set. repository3 is the user repository, used
        // by the sync and file factories. actualService2 is the session provider, used by the
        // session wrapper, the upload queue and, via service3, the link list.
        Provider repository2 = tokenStore;
        Provider service2 = sessionLocator;
        userRepositoryProvider = ScopedProviders.wrap(new UserRepositoryFactory(AppModule.parserProvider(appModule), AppModule.backgroundSchedulerProvider(appModule), storage, this.localStorage, this.contextProvider, AppModule.remoteConfigProvider(appModule)));
        Provider repository3 = userRepositoryProvider;
        Provider actualService2 = sessionProvider;
        accountRepositoryProvider = ScopedProviders.wrap(new AccountRepositoryFactory(AppModule.parserProvider(appModule), AppModule.backgroundSchedulerProvider(appModule), this.localStorage, this.contextProvider, AppModule.remoteConfigProvider(appModule), AppModule.encryptorProvider(appModule), AppComponent2.accountStorageProvider(networkModule)));
        // The sync, file, layout and resource-loader factories all take the same user repository,
        // time strategy and account repository triple. A change to either repository therefore
        // reaches all four.
        syncProvider = ScopedProviders.wrap(new SyncFactory(repository3, TimeStrategy.instance(), accountRepositoryProvider));
        // worker2 and worker3 both hold AppModule's clock provider, so the log and metrics
        // factories each get the shared scheduler plus the clock.
        Provider worker2 = AppModule.clockProvider(appModule);
        logProvider = ScopedProviders.wrap(new LogFactory(this.schedulerProvider, worker2));
        Provider worker3 = AppModule.clockProvider(appModule);
        metricsProvider = ScopedProviders.wrap(new MetricsFactory(this.schedulerProvider, worker3));
        // The reporter set holds one parent collection and the local metrics provider. The
        // reporter factory reads it together with the context, and the bare crash reporter wraps
        // that.
        ProviderSetBuilder reporterListBuilder = ProviderSets.builder(1, 1);
        reporterListBuilder.addCollectionProvider(AppComponent2.reporterSetProvider(networkModule));
        reporterListBuilder.addProvider(metricsProvider);
        reporterList = reporterListBuilder.build();
        reporterProvider = ScopedProviders.wrap(new ReporterFactory(reporterList, this.contextProvider));
        crashReporter = new CrashReporterFactory(reporterProvider, TimeStrategy.instance());
        sessionWrapper = new SessionWrapperFactory(actualService2, TimeStrategy.instance());
        // The notification provider is added below as a collection provider, so the listener set
        // expands its result rather than adding it as one element.
        notificationProvider = ScopedProviders.wrap(new NotificationFactory(httpClient, TimeStrategy.instance(), threadPoolProvider));
        DefaultHandler handler = DefaultHandler.instance();
        // notifications holds the scheduler provider. It later reaches the worker factory and,
        // through the inline alias scheduler, the router registrar.
        Provider notifications = this.schedulerProvider;
        pushProvider = ScopedProviders.wrap(new PushFactory(AppModule.parserProvider(appModule), sessionHolder2, this.contextProvider, AppModule.baseUrlProvider(appModule), handler));
        pushRegistrar = new PushRegistrarFactory(scopeHolder, pushProvider);
        // The listener set combines two single providers and two sets from the parent component
        // with the local sync, log, crash reporter, session wrapper, push registrar and
        // notification contributions.
        ProviderSetBuilder listenerListBuilder = ProviderSets.builder(7, 3);
        listenerListBuilder.addProvider(AppComponent2.listenerProvider(networkModule));
        listenerListBuilder.addProvider(AppComponent2.secondaryListenerProvider(networkModule));
        listenerListBuilder.addCollectionProvider(AppComponent2.listenerSetProvider(networkModule));
        listenerListBuilder.addCollectionProvider(AppComponent2.extraListenerSetProvider(networkModule));
        listenerListBuilder.addProvider(syncProvider);
        listenerListBuilder.addProvider(logProvider);
        listenerListBuilder.addProvider(crashReporter);
        listenerListBuilder.addProvider(sessionWrapper);
        listenerListBuilder.addCollectionProvider(notificationProvider);
        listenerListBuilder.addProvider(pushRegistrar);
        listenerList = listenerListBuilder.build();
        // This hub is what listenerHub() and both bundles return. The cache provider is built on
        // it, so the listener set must be complete before the cache exists.
        listenerHub = ScopedProviders.wrap(new ListenerHubFactory(listenerList));
        preferenceStore = new PreferenceStoreFactory(appContext);
        Provider manager2 = AppModule.loggerProvider(appModule);
        Provider push2 = pushProvider;
        // The cache provider feeds the cache, layout, dialog and battery registrars through the
        // aliases cache2 and cache3. sessionController also reads it to derive its plugin entries.
        cacheProvider = ScopedProviders.wrap(new CacheFactory(listenerHub, this.contextProvider, manager2, TimeStrategy.instance(), preferenceStore));
        cacheRegistrar = new CacheRegistrarFactory(scopeHolder, cacheProvider);
        Provider scheduler4 = AppModule.parserProvider(appModule);
        // scheduler4 holds the parser provider despite its name. Image loader and decoder are bare
        // factories tied to scopeHolder and feed the wrapped image pipeline.
        imageLoaderProvider = new ImageLoaderFactory(scopeHolder, scheduler4, AppComponent2.loaderProvider(networkModule));
        imageDecoder = new ImageDecoderFactory(scopeHolder);
        Provider formatter2 = AppModule.parserProvider(appModule);
        imagePipelineProvider = ScopedProviders.wrap(new ImagePipelineFactory(imageLoaderProvider, formatter2, AppModule.validatorProvider(appModule), imageDecoder, DefaultHandler.instance()));
        imageRegistrar = new ImageRegistrarFactory(scopeHolder, imagePipelineProvider, TimeStrategy.instance());
        // The media set mixes the parent's media handler and two sets with the delayed scheduler,
        // the session locator, the token store, the cache registrar's set and the image registrar.
        // Its hub feeds the context registrar, the service factory and both bundles.
        ProviderSetBuilder mediaListBuilder = ProviderSets.builder(5, 3);
        mediaListBuilder.addProvider(AppComponent2.mediaHandlerProvider(this.networkModule));
        mediaListBuilder.addCollectionProvider(AppComponent2.mediaSetProvider(this.networkModule));
        mediaListBuilder.addCollectionProvider(AppComponent2.extraMediaSetProvider(this.networkModule));
        mediaListBuilder.addProvider(delayed);
        mediaListBuilder.addProvider(service2);
        mediaListBuilder.addProvider(repository2);
        mediaListBuilder.addCollectionProvider(cacheRegistrar);
        mediaListBuilder.addProvider(imageRegistrar);
        mediaList = mediaListBuilder.build();
        mediaProvider = ScopedProviders.wrap(new MediaFactory(mediaList));
        fileProvider = ScopedProviders.wrap(new FileFactory(repository3, TimeStrategy.instance(), accountRepositoryProvider));
        // parentModule is an alias for this.appModule, used for the clock and file store providers
        // below.
        AppModule parentModule = this.appModule;
        Provider features2 = AppModule.clockProvider(parentModule);
        Provider scheduler;
        // scheduler is assigned inline to the scheduler provider so that the router registrar can
        // reuse it.
        workerProvider = ScopedProviders.wrap(new WorkerFactory(scheduler = notifications, features2));
        fileRegistrar = ScopedProviders.wrap(new FileRegistrarFactory(AppModule.fileStoreProvider(parentModule), AppComponent2.loaderProvider(this.networkModule)));
        uploadProvider = ScopedProviders.wrap(new UploadFactory(fileRegistrar, TimeStrategy.instance()));
        TimeStrategy timeStrategy16 = TimeStrategy.instance();
        Provider service3;
        // service3 is assigned inline to the session provider. The link list factory later reuses
        // it.
        uploadQueue = new UploadQueueFactory(service3 = actualService2, timeStrategy16);
        // The download set gathers two parent handlers and two parent sets plus the local file,
        // worker, upload and upload-queue contributions. The upload provider is expanded as a
        // collection.
        ProviderSetBuilder downloadQueueBuilder = ProviderSets.builder(5, 3);
        downloadQueueBuilder.addProvider(AppComponent2.downloadHandlerProvider(this.networkModule));
        downloadQueueBuilder.addProvider(AppComponent2.secondaryDownloadHandlerProvider(this.networkModule));
        downloadQueueBuilder.addCollectionProvider(AppComponent2.downloadSetProvider(this.networkModule));
        downloadQueueBuilder.addCollectionProvider(AppComponent2.extraDownloadSetProvider(this.networkModule));
        downloadQueueBuilder.addProvider(fileProvider);
        downloadQueueBuilder.addProvider(workerProvider);
        downloadQueueBuilder.addCollectionProvider(uploadProvider);
        downloadQueueBuilder.addProvider(uploadQueue);
        downloadQueue = downloadQueueBuilder.build();
        Provider downloads;
        // downloads aliases the download list, so the service factory and the bundle accessors
        // reach the same provider.
        downloadList = downloads = ScopedProviders.wrap(new DownloadListFactory(downloadQueue));
        Provider registry = AppModule.cacheOptionsProvider(this.appModule);
        // registry holds AppModule's cache options provider. The bare job registrar then wraps the
        // job provider and joins the snapshot set.
        jobProvider = ScopedProviders.wrap(new JobFactory(this.contextProvider, registry));
        jobRegistrar = new JobRegistrarFactory(jobProvider, TimeStrategy.instance());
        ProviderSetBuilder snapshotProviderBuilder = ProviderSets.builder(1, 1);
        snapshotProviderBuilder.addCollectionProvider(AppComponent2.snapshotSetProvider(this.networkModule));
        snapshotProviderBuilder.addProvider(jobRegistrar);
        snapshotProvider = snapshotProviderBuilder.build();
        routerProvider = ScopedProviders.wrap(new RouterFactory(snapshotProvider));
        // The router registrar receives the shared scheduler and the clock, the same pair the
        // config registrar and navigation factories get.
        routerRegistrar = ScopedProviders.wrap(new RouterRegistrarFactory(scheduler, AppModule.clockProvider(this.appModule)));
        ProviderSetBuilder routeListBuilder = ProviderSets.builder(1, 1);
        routeListBuilder.addCollectionProvider(AppComponent2.routeSetProvider(this.networkModule));
        routeListBuilder.addProvider(routerRegistrar);
        routeList = routeListBuilder.build();
        Provider routes;
        // routes aliases this provider so the service factory can take it among its arguments.
        routeProvider = routes = ScopedProviders.wrap(new RouteFactory(routeList));
        // The link factory receives the same memory cache module and host provider as the cache
        // loader near the start.
        linkProvider = ScopedProviders.wrap(new LinkFactory(this.memoryCache, hostProvider));
        linkList = new LinkListFactory(service3, TimeStrategy.instance());
        linkHandlerProvider = new LinkHandlerFactory(scopeHolder, push2);
        // retention2, evictionPolicy2 and policy2 hold the application context, base URL and
        // loader providers. The bare state factory receives them together with scopeHolder and the
        // context provider.
        Provider retention2 = AppComponent2.applicationContextProvider(this.networkModule);
        Provider evictionPolicy2 = AppModule.baseUrlProvider(this.appModule);
        Provider policy2 = AppComponent2.loaderProvider(this.networkModule);
        Provider cache2 = cacheProvider;
        stateProvider = new StateFactory(scopeHolder, retention2, evictionPolicy2, this.contextProvider, policy2);
        // The state set gathers four single providers and four sets from the parent component,
        // followed by the local link, link list, link handler and state contributions, which
        // matches builder(8, 4).
        ProviderSetBuilder stateRegistrarBuilder = ProviderSets.builder(8, 4);
        stateRegistrarBuilder.addProvider(AppComponent2.stateHandlerProvider(this.networkModule));
        stateRegistrarBuilder.addCollectionProvider(AppComponent2.stateSetProvider(this.networkModule));
        stateRegistrarBuilder.addProvider(AppComponent2.stateObserverProvider(this.networkModule));
        stateRegistrarBuilder.addProvider(AppComponent2.stateListenerProvider(this.networkModule));
        stateRegistrarBuilder.addCollectionProvider(AppComponent2.stateObserverSetProvider(this.networkModule));
        stateRegistrarBuilder.addCollectionProvider(AppComponent2.stateListenerSetProvider(this.networkModule));
        stateRegistrarBuilder.addCollectionProvider(AppComponent2.stateMonitorSetProvider(this.networkModule));
        stateRegistrarBuilder.addProvider(AppComponent2.stateMonitorProvider(this.networkModule));
        stateRegistrarBuilder.addProvider(linkProvider);
        stateRegistrarBuilder.addProvider(linkList);
        stateRegistrarBuilder.addProvider(linkHandlerProvider);
        stateRegistrarBuilder.addProvider(stateProvider);
        stateRegistrar = stateRegistrarBuilder.build();
        // The hook registrar is read by both bundles and by sessionController, so those callers
        // depend on the whole state set.
        hookRegistrar = ScopedProviders.wrap(new HookRegistrarFactory(stateRegistrar));
        contextRegistrar = ScopedProviders.wrap(new ContextRegistrarFactory(mediaProvider));
        // The config factory is bare and rests on the memory cache and the context registrar. The
        // context registrar in turn sits on the media hub, so the feature set below depends on the
        // media set.
        configProvider = new ConfigFactory(this.memoryCache, contextRegistrar);
        configRegistrar = ScopedProviders.wrap(new ConfigRegistrarFactory(this.schedulerProvider, AppModule.clockProvider(this.appModule)));
        eventList = new EventListFactory(scopeHolder, push2);
        ProviderSetBuilder featureListBuilder = ProviderSets.builder(3, 1);
        featureListBuilder.addCollectionProvider(AppComponent2.featureSetProvider(this.networkModule));
        featureListBuilder.addProvider(configProvider);
        featureListBuilder.addProvider(configRegistrar);
        featureListBuilder.addProvider(eventList);
        featureList = featureListBuilder.build();
        Provider features;
        // features aliases the feature provider. It is passed to the service factory and shares
        // its field with the alarm factory.
        featureProvider = features = ScopedProviders.wrap(new FeatureFactory(featureList));
        ProviderSetBuilder themeListBuilder = ProviderSets.builder(0, 1);
        themeListBuilder.addCollectionProvider(AppComponent2.themeSetProvider(this.networkModule));
        themeList = themeListBuilder.build();
        themeProvider = ScopedProviders.wrap(new ThemeFactory(themeList));
        layoutProvider = ScopedProviders.wrap(new LayoutFactory(userRepositoryProvider, TimeStrategy.instance(), accountRepositoryProvider));
        Provider cache3;
        // cache3 is assigned inline to the cache provider. It is reused for the dialog registrar,
        // so layout and dialog registrars read the same cache.
        layoutRegistrar = new LayoutRegistrarFactory(scopeHolder, cache3 = cache2);
        ProviderSetBuilder viewListBuilder = ProviderSets.builder(1, 1);
        viewListBuilder.addProvider(layoutProvider);
        viewListBuilder.addCollectionProvider(layoutRegistrar);
        viewList = viewListBuilder.build();
        viewProvider = ScopedProviders.wrap(new ViewFactory(viewList));
        navigationProvider = ScopedProviders.wrap(new NavigationFactory(this.schedulerProvider, AppModule.clockProvider(this.appModule)));
        navigationRegistrar = new NavigationRegistrarFactory(sessionProvider, TimeStrategy.instance());
        dialogRegistrar = new DialogRegistrarFactory(scopeHolder, cache3);
        languageProvider = ScopedProviders.wrap(new LanguageFactory(AppModule.parserProvider(this.appModule), AppComponent2.cacheManagerProvider(this.networkModule)));
        languageRegistrar = new LanguageRegistrarFactory(scopeHolder, languageProvider);
        // The resource set joins the parent's resource set with navigation, the navigation
        // registrar, the dialog registrar set and the language registrar.
        ProviderSetBuilder resourceListBuilder = ProviderSets.builder(3, 2);
        resourceListBuilder.addCollectionProvider(AppComponent2.resourceSetProvider(this.networkModule));
        resourceListBuilder.addProvider(navigationProvider);
        resourceListBuilder.addProvider(navigationRegistrar);
        resourceListBuilder.addCollectionProvider(dialogRegistrar);
        resourceListBuilder.addProvider(languageRegistrar);
        resourceList = resourceListBuilder.build();
        resourceProvider = new ResourceFactory(resourceList);
        resourceLoaderProvider = ScopedProviders.wrap(new ResourceLoaderFactory(userRepositoryProvider, TimeStrategy.instance(), accountRepositoryProvider));
        // builder(1, 0) yields a set with only the resource loader provider in it.
        ProviderSetBuilder resourceLoaderListBuilder = ProviderSets.builder(1, 0);
        resourceLoaderListBuilder.addProvider(resourceLoaderProvider);
        resourceLoaderList = resourceLoaderListBuilder.build();
        Provider factory = AppModule.loggerProvider(this.appModule);
        // The resource cache combines the bare resource provider, the one-element loader set and
        // the logger provider. It is returned inside both bundles and handed to every session
        // controller.
        resourceCache = ScopedProviders.wrap(new ResourceCacheFactory(resourceProvider, resourceLoaderList, TimeStrategy.instance(), factory));
        // The battery factory takes the same HTTP client, time strategy and thread pool arguments
        // as the notification factory.
        batteryProvider = ScopedProviders.wrap(new BatteryFactory(this.httpClientProvider, TimeStrategy.instance(), threadPoolProvider));
        batteryRegistrar = new BatteryRegistrarFactory(scopeHolder, cacheProvider);
        // The sensor set has only collection contributions: the parent's set, the battery provider
        // and the battery registrar, which matches builder(0, 3).
        ProviderSetBuilder sensorListBuilder = ProviderSets.builder(0, 3);
        sensorListBuilder.addCollectionProvider(AppComponent2.sensorSetProvider(this.networkModule));
        sensorListBuilder.addCollectionProvider(batteryProvider);
        sensorListBuilder.addCollectionProvider(batteryRegistrar);
        sensorList = sensorListBuilder.build();
        // contextSource aliases the context provider. The sensor and sensor registrar factories
        // both receive it.
        Provider sensorContext = AppComponent2.applicationContextProvider(this.networkModule);
        Provider contextSource = this.contextProvider;
        Provider sensors;
        sensorProvider = sensors = ScopedProviders.wrap(new SensorFactory(sensorContext, sensorList, contextSource));
        Provider sensorContext2 = AppComponent2.applicationContextProvider(this.networkModule);
        Provider wrapper = AppModule.baseUrlProvider(this.appModule);
        Provider registry2 = AppModule.registryProvider(this.appModule);
        Provider sensorRegistrar2;
        // The field and the alias sensorRegistrar2 hold the same wrapped provider. The location
        // factory reads the field and the service factory the alias.
        this.sensorRegistrar = sensorRegistrar2 = ScopedProviders.wrap(new SensorRegistrarFactory(taskQueue, sensorContext2, wrapper, contextSource, registry2));
        Provider locationContext = AppComponent2.applicationContextProvider(this.networkModule);
        Provider locations;
        locationProvider = locations = ScopedProviders.wrap(new LocationFactory(eventBus, locationContext, this.sensorRegistrar));
        this.locationRegistrar = new LocationRegistrarFactory(scopeHolder, AppModule.clockProvider(this.appModule));
        // The permission set holds one parent collection and the bare location registrar.
        ProviderSetBuilder permissionListBuilder = ProviderSets.builder(1, 1);
        permissionListBuilder.addCollectionProvider(AppComponent2.permissionSetProvider(this.networkModule));
        permissionListBuilder.addProvider(this.locationRegistrar);
        permissionList = permissionListBuilder.build();
        Provider permissions;
        permissionProvider = permissions = ScopedProviders.wrap(new PermissionFactory(permissionList));
        // These locals gather the service factory's arguments. loader, cache and transport hold
        // AppModule's remote config, cache options and storage providers. The call passes nineteen
        // providers, most of them aliases built above.
        Provider identifier = AppComponent2.identifierProvider(this.networkModule);
        Provider assistantService = AppComponent2.assistantProvider(this.networkModule);
        Provider loader = AppModule.remoteConfigProvider(this.appModule);
        Provider cache = AppModule.cacheOptionsProvider(this.appModule);
        Provider transport = AppModule.storageProvider(this.appModule);
        Provider encryptor = AppModule.encryptorProvider(this.appModule);
        serviceProvider = ScopedProviders.wrap(new ServiceFactory(downloads, mediaProvider, identifier, features, assistantService, AppModule.clockProvider(this.appModule), sensors, this.httpClientProvider, locations, sensorRegistrar2, AppModule.restGatewayProvider(this.appModule), permissions, loader, cache, transport,
                encryptor, routes, authProvider, stopwatchProvider));
        // The worker registrar sits on the dispatcher, so the job list, job set and alarm all
        // depend on the merged interceptor set.
        this.workerRegistrar = ScopedProviders.wrap(new WorkerRegistrarFactory(dispatcherProvider));
        this.jobList = new JobListFactory(this.workerRegistrar);
        jobHandler = new JobHandlerFactory(scopeHolder, languageProvider);
        ProviderSetBuilder jobSetBuilder = ProviderSets.builder(1, 1);
        jobSetBuilder.addCollectionProvider(this.jobList);
        jobSetBuilder.addProvider(jobHandler);
        jobSet = jobSetBuilder.build();
        jobProviderAlt = ScopedProviders.wrap(new JobSetFactory(jobSet));
        // The alarm depends on both the feature hub and the job set provider. That is why it is
        // the last provider built.
        alarmProvider = ScopedProviders.wrap(new AlarmFactory(featureProvider, jobProviderAlt));
    }

    @Override
    public final ListenerHub listenerHub() {
        // Casts whatever the hub provider returns. The same provider also feeds the cache provider
        // and both bundles.
        return (ListenerHub) listenerHub.get();
    }

    @Override
    public final Dispatcher dispatcher() {
        return (Dispatcher) dispatcherProvider.get();
    }

    @Override
    public final ComponentBundle componentBundle() {
        // Fetches ten parts and passes them in a fixed order. The assistant service comes straight
        // from the parent component's accessor rather than from a local field.
        Provider provider = this.downloadList;
        return new ComponentBundle((DownloadList) provider.get(), (RouteSet) routeProvider.get(), (ListenerHub) listenerHub.get(), (MediaHub) mediaProvider.get(), (HookRegistry) hookRegistrar.get(),
                (AssistantService) AppComponent2.assistantProvider(networkModule).get(), (FeatureHub) featureProvider.get(), (ThemeHub) themeProvider.get(), (ViewHub) viewProvider.get(), (ResourceStore) resourceCache.get());
    }

    @Override
    public final AltComponentBundle altComponentBundle() {
        // Takes the same ten arguments in the same order as componentBundle. Only the type of the
        // created bundle differs.
        Provider provider = this.downloadList;
        return new AltComponentBundle((DownloadList) provider.get(), (RouteSet) routeProvider.get(), (ListenerHub) listenerHub.get(), (MediaHub) mediaProvider.get(), (HookRegistry) hookRegistrar.get(),
                (AssistantService) AppComponent2.assistantProvider(networkModule).get(), (FeatureHub) featureProvider.get(), (ThemeHub) themeProvider.get(), (ViewHub) viewProvider.get(), (ResourceStore) resourceCache.get());
    }

    @Override
    public final SessionController sessionController() {
        // Builds a new controller on every call from the current appContext values and this
        // graph's providers. Every value read from appContext that must be non-null is checked
        // right after it is read, so jwt and session are each checked twice.
        Jwt jwt = appContext.jwt();
        Preconditions.checkNotNull(jwt);
        SessionState session = appContext.session();
        Preconditions.checkNotNull(session);
        Dispatcher dispatcher = (Dispatcher) this.dispatcherProvider.get();
        HookRegistry hookRegistry = (HookRegistry) hookRegistrar.get();
        // The tracker factory is used twice: create() makes the tracker placed in params, and
        // below the same factory is turned into listeners.
        Tracker tracker = AppComponent2.trackerFactory(this.networkModule).create();
        SessionState sessionState = appContext.session();
        Preconditions.checkNotNull(sessionState);
        String clientName = appContext.clientName();
        SessionInfo source = (SessionInfo) AppComponent2.sessionInfoProvider(this.networkModule).get();
        ClientConfig config = appContext.clientConfig();
        String value = (String) AppComponent2.clientVersionProvider(this.networkModule).get();
        // The descriptor uses the second session read together with the client name, session info,
        // client config and client version string.
        SessionDescriptor descriptor = new SessionDescriptor(sessionState, clientName, source, config, value);
        Scheduler scheduler = (Scheduler) schedulerProvider.get();
        // The size argument equals the number of add and addAll calls that follow. Here that is
        // two, and the plugin builder below uses three.
        FixedSetBuilder trackerSet = FixedSet.builder(2);
        trackerSet.addAll(ListenerSets.from(AppComponent2.trackerFactory(this.networkModule)));
        trackerSet.add(AppComponent2.trackerListener(this.networkModule));
        ListenerGroup listeners = ListenerGroups.create(trackerSet.build());
        SessionParams params = new SessionParams(jwt, session, dispatcher, hookRegistry, tracker, descriptor, scheduler, listeners);
        Context context = (Context) AppComponent2.applicationContextProvider(this.networkModule).get();
        AppModule module = this.appModule;
        IdSource generator = this.idGenerator;
        ScopeHandle handle = scopeHolder.scopeHandle();
        // A fresh id is taken from the id source on each call, so two controllers built in turn
        // need not share an id.
        int id = generator.id();
        Storage storage = (Storage) AppModule.storageProvider(module).get();
        Jwt jwt2 = appContext.jwt();
        Preconditions.checkNotNull(jwt2);
        Encryptor encryptor = (Encryptor) AppModule.encryptorProvider(this.appModule).get();
        // Secure storage combines AppModule's storage, a third jwt read and the encryptor. A null
        // jwt fails the check just before this line, before the object is built.
        SecureStorage secureStorage = new SecureStorage(storage, jwt2, encryptor);
        Provider cacheSource = cacheProvider;
        Monitor monitor = scopeHolder.monitor();
        FixedSetBuilder pluginBuilder = FixedSet.builder(3);
        Cache cache = (Cache) cacheSource.get();
        // scopeHolder derives an entry set from the current cache. It is null-checked before all
        // its elements join the plugin set, followed by the wrapped image pipeline and the wrapped
        // language.
        Set set = scopeHolder.cacheEntries(cache);
        Preconditions.checkNotNull(set);
        pluginBuilder.addAll(set);
        pluginBuilder.add(ScopeModule.wrapPipeline((ImagePipeline) imagePipelineProvider.get()));
        pluginBuilder.add(ScopeModule.wrapLanguage((Language) languageProvider.get()));
        FixedSet plugins = pluginBuilder.build();
        // Besides params and the plugins, the controller receives the application context, scope
        // handle, id, secure storage, monitor, resource store and AppModule settings.
        return SessionControllers.create(params, context, handle, id, secureStorage, monitor, new PluginSet(plugins), (ResourceStore) resourceCache.get(), AppModule.settings(this.appModule));
    }

    @Override
    public final Alarm alarm() {
        // Reads the alarm provider, which sits on the feature hub and the job set.
        return (Alarm) alarmProvider.get();
    }

    @Override
    public final ServiceHub serviceHub() {
        // Returns the result of the service provider, the consumer with the most arguments in the
        // graph.
        return (ServiceHub) serviceProvider.get();
    }
}
