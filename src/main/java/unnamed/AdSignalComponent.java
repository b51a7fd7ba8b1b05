/*
 * Builds, in one constructor, the graph of lc5 providers that signal generation needs, and exposes
 * three of them through the zzh overrides. Providers come from the parent au1 component's static
 * accessors, from the module arguments, and from fields assigned just above. Related providers are
 * grouped through builders: a cc5 map keyed by t04 stage, and jc5 sets of request sources, cache
 * sources, listeners, signal sources and adapter signals. Control starts at zzc. Its
 * signalsTaskProvider joins the event dispatcher, a device-signals task and a signal-generation
 * task, and that last task pulls in the signal gatherer, the session providers, the clock and the
 * request config. Fields such as requestConfigProvider, clockProvider and sessionProvider are
 * handed as the same object to many consumers.
 */
package unnamed;

import com.google.android.gms.ads.nonagon.signalgeneration.zzae;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaf;
import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzah;
import com.google.android.gms.ads.nonagon.signalgeneration.zzai;
import com.google.android.gms.ads.nonagon.signalgeneration.zzal;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;

/**
 * Every dependency is wired eagerly in the constructor, so the three overrides only read
 * already-assigned fields.
 */
public final class AdSignalComponent extends zzh {

  public final AdSignalComponent self = this;
  /**
   * Stored for reference; the constructor's au1 accessor calls use the parameter of the same name,
   * which holds the same object.
   */
  public final au1 parentComponent;
  public final lc5 contextHolderProvider;
  public final lc5 moduleConfigProvider;
  public final lc5 clockProvider;
  public final lc5 taskRunnerProvider;
  public final lc5 signalsStageProvider;
  public final lc5 rendererStageProvider;
  public final lc5 stageMapProvider;
  public final lc5 stageTaskProvider;
  public final lc5 stageTaskSetProvider;
  public final lc5 requestConfigProvider;
  public final lc5 requestInfoProvider;
  public final lc5 moduleRequestProvider;
  public final lc5 requestParcelProvider;
  public final lc5 requestSourcesProvider;
  public final lc5 requestBuilderProvider;
  public final lc5 cacheSourcesProvider;
  public final lc5 cacheClockProvider;
  public final lc5 cacheProvider;
  public final lc5 requestListenerProvider;
  public final lc5 registryStateProvider;
  public final lc5 registryListenersProvider;
  public final lc5 counterProvider;
  public final lc5 contextInfoProvider;
  public final lc5 contextStateProvider;
  public final lc5 stateTrackerProvider;
  public final lc5 trackerWrapperProvider;
  public final lc5 trackerListenerProvider;
  public final lc5 listenerSetProvider;
  public final lc5 listenerGroupProvider;
  public final lc5 eventDispatcherProvider;
  public final lc5 contextReaderProvider;
  public final lc5 settingsReaderProvider;
  public final lc5 deviceInfoProvider;
  public final lc5 deviceSignalsProvider;
  public final lc5 deviceSignalsTaskProvider;
  public final lc5 sessionProvider;
  public final lc5 sessionReaderProvider;
  public final lc5 sessionWriterProvider;
  public final lc5 sessionEventsProvider;
  public final lc5 executorSourceProvider;
  public final lc5 timedSignalSourcesProvider;
  public final lc5 adapterRegistryProvider;
  public final lc5 adapterLoaderProvider;
  public final lc5 adapterConfigProvider;
  public final lc5 deviceStoreProvider;
  public final lc5 adapterSignalSourceProvider;
  public final lc5 appSignalSourceProvider;
  public final lc5 configSignalSourceProvider;
  public final lc5 moduleOptionsProvider;
  public final lc5 optionsSignalSourceProvider;
  public final lc5 systemSignalSourceProvider;
  public final lc5 sessionSignalSourceProvider;
  public final lc5 moduleSignalSourceProvider;
  public final lc5 parameterProvider;
  public final lc5 parameterSignalSourceProvider;
  public final lc5 contextSignalSourceProvider;
  public final lc5 sessionStateSignalSourceProvider;
  public final lc5 optionalValueProvider;
  public final lc5 optionalValueSignalSourceProvider;
  public final lc5 requestSignalSourceProvider;
  public final lc5 deviceSignalSourceProvider;
  public final lc5 storageReaderProvider;
  public final lc5 storageSignalSourceProvider;
  public final lc5 appInfoSignalSourceProvider;
  public final lc5 displaySignalSourceProvider;
  public final lc5 executorSignalSourceProvider;
  public final lc5 packageSignalSourceProvider;
  public final lc5 timingSignalSourceProvider;
  public final lc5 featureSignalSourceProvider;
  public final lc5 localeSignalSourceProvider;
  public final lc5 preferencesProvider;
  public final lc5 adRequestSignalSourceProvider;
  public final lc5 resourceSignalSourceProvider;
  public final lc5 optionalStateProvider;
  public final lc5 optionalStateSignalSourceProvider;
  public final lc5 clockSignalSourceProvider;
  public final lc5 registrySignalSourceProvider;
  public final lc5 mediaSignalSourceProvider;
  public final lc5 eventSignalSourceProvider;
  public final lc5 configurationSignalSourceProvider;
  public final lc5 powerSignalSourceProvider;
  public final lc5 adapterConfigSignalSourceProvider;
  public final lc5 contextLookupSignalSourceProvider;
  public final lc5 appStateSignalSourceProvider;
  public final lc5 threadSignalSourceProvider;
  public final lc5 hardwareInfoProvider;
  public final lc5 hardwareSignalSourceProvider;
  public final lc5 signalSourcesProvider;
  public final lc5 signalCollectorProvider;
  public final lc5 signalGathererProvider;
  public final lc5 adapterSignalsProvider;
  public final lc5 adapterSignalsSetProvider;
  public final lc5 adapterSignalsCollectionProvider;
  public final lc5 adapterSignalsCombinerProvider;
  public final lc5 signalGenerationTaskProvider;
  public final lc5 signalsTaskProvider;

  /**
   * signalModule feeds zzaf, zzag and zzah, requestModule feeds y72, s72, w72 and t72, and
   * registryModule feeds ev2. Each later assignment reads fields by their simple names. Java
   * rejects reading a blank final field before it is definitely assigned, so moving a line above
   * the providers it takes will not compile.
   */
  public AdSignalComponent(au1 parentComponent, zzae signalModule, z42 adapterModule, vu2 registryModule, q72 requestModule, ot3 taskModule, ps3 stageModule, hw1 componentFactory) {
    this.parentComponent = parentComponent;
    this.contextHolderProvider = new az2(au1.y0(parentComponent));
    this.moduleConfigProvider = xb5.b(new zzaf(signalModule));
    this.clockProvider = xb5.b(dz2.a());
    // Takes contextHolderProvider, moduleConfigProvider and clockProvider, so those three
    // assignments must stay above this one.
    this.taskRunnerProvider = xb5.b(new is2(au1.y0(parentComponent), contextHolderProvider, au1.h0(parentComponent), moduleConfigProvider, clockProvider));
    this.signalsStageProvider = xb5.b(rs2.a());
    this.rendererStageProvider = xb5.b(ts2.a());

    // The size argument 2 equals the number of entries added below. The entries are keyed by the
    // t04 constants SIGNALS and RENDERER, and the map is later paired with the task runner in nt2.
    bc5 stageMapBuilder = cc5.b(2);
    stageMapBuilder.b(t04.SIGNALS, signalsStageProvider);
    stageMapBuilder.b(t04.RENDERER, rendererStageProvider);
    this.stageMapProvider = stageMapBuilder.c();

    // This provider is turned into stageTaskSetProvider on the next line, which then enters the
    // listener set as a collection entry.
    this.stageTaskProvider = new nt2(taskRunnerProvider, stageMapProvider);
    this.stageTaskSetProvider = xb5.b(new us2(tz3.a(), stageTaskProvider));
    // This is the most widely shared input here. It reaches the request parcel, the adapter
    // registry, many signal sources and the signal-generation task, so any change to it affects
    // all of them.
    this.requestConfigProvider = new y72(requestModule);
    this.requestInfoProvider = xb5.b(new yy2(requestConfigProvider));
    this.moduleRequestProvider = xb5.b(new zzag(signalModule));
    // The same provider later feeds requestBuilderProvider and adapterSignalSourceProvider, and
    // zza returns its result.
    this.requestParcelProvider = xb5.b(new cu2(au1.V(parentComponent), au1.k0(parentComponent), requestConfigProvider, requestInfoProvider, moduleRequestProvider));

    // In every jc5 builder here, the first argument equals the number of b() calls and the second
    // equals the number of a() calls. Here that is (2, 0), and later ones are (1, 0), (2, 2), (37,
    // 1) and (0, 1).
    ic5 requestSourcesBuilder = jc5.a(2, 0);
    requestSourcesBuilder.b(yt2.a());
    requestSourcesBuilder.b(au2.a());
    this.requestSourcesProvider = requestSourcesBuilder.c();

    this.requestBuilderProvider = xb5.b(new ku2(requestParcelProvider, requestSourcesProvider, au1.x0(parentComponent)));

    // One single entry, y33, and no collections, which gives (1, 0).
    ic5 cacheSourcesBuilder = jc5.a(1, 0);
    cacheSourcesBuilder.b(y33.a());
    this.cacheSourcesProvider = cacheSourcesBuilder.c();

    // cacheClockProvider wraps clockProvider, so the cache and the task runner both draw on the
    // same clock provider.
    this.cacheClockProvider = xb5.b(new ez2(clockProvider));
    this.cacheProvider = xb5.b(new b43(cacheSourcesProvider, cacheClockProvider));
    // This provider joins the request builder and the cache. It enters the listener set as a
    // single entry.
    this.requestListenerProvider = xb5.b(new wt2(requestBuilderProvider, tz3.a(), cacheProvider));
    this.registryStateProvider = xb5.b(new gv2(au1.W(parentComponent), au1.L(parentComponent)));
    // Built from registryModule, unlike its neighbours. It is added to the listener set through
    // a() as a collection, not as a single listener.
    this.registryListenersProvider = new ev2(registryModule, registryStateProvider, tz3.a());
    this.counterProvider = xb5.b(q43.a());
    // Tracker chain: contextInfo feeds contextState, then stateTracker, then trackerWrapper
    // (together with the counter), and finally trackerListener. Only counterProvider and the final
    // trackerListenerProvider pass through xb5.b.
    this.contextInfoProvider = new h43(au1.y0(parentComponent));
    this.contextStateProvider = new l43(contextInfoProvider, au1.q0(parentComponent));
    this.stateTrackerProvider = new t43(contextStateProvider, au1.H(parentComponent));
    this.trackerWrapperProvider = new b53(counterProvider, stateTrackerProvider);
    this.trackerListenerProvider = xb5.b(new f43(trackerWrapperProvider, tz3.a()));

    // Two individually provided listeners and two provided as collections.
    ic5 listenerSetBuilder = jc5.a(2, 2);
    listenerSetBuilder.a(stageTaskSetProvider);
    listenerSetBuilder.b(requestListenerProvider);
    listenerSetBuilder.a(registryListenersProvider);
    listenerSetBuilder.b(trackerListenerProvider);
    this.listenerSetProvider = listenerSetBuilder.c();

    // The set feeds the c14 group, and the b14 dispatcher is built over that group. The dispatcher
    // is then shared by sessionEventsProvider, signalGenerationTaskProvider and
    // signalsTaskProvider, so all three use the one dispatcher built over these four listener
    // entries.
    this.listenerGroupProvider = new c14(listenerSetProvider);
    this.eventDispatcherProvider = xb5.b(new b14(tz3.a(), au1.c0(parentComponent), listenerGroupProvider));
    this.contextReaderProvider = new a03(au1.y0(parentComponent));
    this.settingsReaderProvider = new q33(au1.E0(parentComponent));
    // Reads settingsReaderProvider, which is assigned on the line above. deviceInfoProvider then
    // goes into deviceSignalsProvider, and zzal turns that into the task passed as the second
    // argument of zzai.
    this.deviceInfoProvider = new x23(au1.y0(parentComponent), tz3.a(), ft1.a(), au1.f0(parentComponent), settingsReaderProvider, au1.w0(parentComponent), ct1.a(), au1.z0(parentComponent));
    this.deviceSignalsProvider = new iz2(au1.c0(parentComponent), tz3.a(), xz3.a(), contextReaderProvider, deviceInfoProvider);
    this.deviceSignalsTaskProvider = new zzal(tz3.a(), deviceSignalsProvider);
    // sessionProvider is shared by the reader, writer and events providers and by three signal
    // sources. The writer takes the reader, so the reader must be assigned first.
    this.sessionProvider = xb5.b(new s72(requestModule, au1.y0(parentComponent)));
    this.sessionReaderProvider = new uy2(sessionProvider);
    this.sessionWriterProvider = xb5.b(new zy2(sessionProvider, sessionReaderProvider));
    this.sessionEventsProvider = xb5.b(new sy2(eventDispatcherProvider, sessionProvider));
    this.executorSourceProvider = new ri3(tz3.a());
    // Built over executorSourceProvider. It becomes the only entry added as a collection to the
    // signal-source set.
    this.timedSignalSourcesProvider = new zi3(executorSourceProvider, au1.c0(parentComponent));
    // Adapter chain: registry feeds loader, loader feeds adapterConfig (through requestModule),
    // and both reach vh3. vh3 therefore receives the loader twice, once directly and once inside
    // adapterConfigProvider.
    this.adapterRegistryProvider = xb5.b(new g52(au1.x0(parentComponent), au1.k0(parentComponent), requestConfigProvider));
    this.adapterLoaderProvider = xb5.b(new k52(au1.x0(parentComponent), adapterRegistryProvider));
    this.adapterConfigProvider = new w72(requestModule, adapterLoaderProvider);
    this.deviceStoreProvider = xb5.b(new by3(au1.y0(parentComponent), au1.k0(parentComponent)));
    this.adapterSignalSourceProvider = new vh3(au1.y0(parentComponent), adapterConfigProvider, au1.g0(parentComponent), adapterLoaderProvider, deviceStoreProvider, requestConfigProvider, requestParcelProvider, au1.I(parentComponent));
    this.appSignalSourceProvider = new tg3(au1.O(parentComponent), requestConfigProvider, au1.y0(parentComponent), au1.v0(parentComponent));
    this.configSignalSourceProvider = new gg3(au1.x0(parentComponent), requestConfigProvider);
    // Consumed by two signal sources, vk3 and wg3.
    this.moduleOptionsProvider = xb5.b(new zzah(signalModule));
    this.optionsSignalSourceProvider = new vk3(tz3.a(), au1.y0(parentComponent), moduleOptionsProvider);
    this.systemSignalSourceProvider = new dh3(tz3.a(), au1.X(parentComponent), au1.J(parentComponent), au1.K(parentComponent));
    this.sessionSignalSourceProvider = new ij3(sessionProvider, tz3.a());
    this.moduleSignalSourceProvider = new wg3(moduleOptionsProvider);
    this.parameterProvider = new t72(requestModule);
    this.parameterSignalSourceProvider = new cl3(parameterProvider);
    this.contextSignalSourceProvider = new ej3(au1.y0(parentComponent), tz3.a());
    this.sessionStateSignalSourceProvider = new zk3(sessionReaderProvider, sessionWriterProvider, au1.y0(parentComponent));
    // Built from a null argument rather than from a module or a parent accessor. km3 takes it as
    // its only input. optionalStateProvider is built the same way for ki3.
    this.optionalValueProvider = zb5.b(null);
    this.optionalValueSignalSourceProvider = new km3(optionalValueProvider);
    this.requestSignalSourceProvider = new hh3(tz3.a(), requestConfigProvider, au1.h0(parentComponent), au1.k0(parentComponent));
    this.deviceSignalSourceProvider = new di3(tz3.a(), au1.y0(parentComponent));
    this.storageReaderProvider = xb5.b(new ry2(au1.B0(parentComponent), au1.y0(parentComponent), tz3.a()));
    this.storageSignalSourceProvider = new pg3(storageReaderProvider, tz3.a());
    this.appInfoSignalSourceProvider = new hm3(tz3.a(), au1.y0(parentComponent), au1.h0(parentComponent), au1.C0(parentComponent));
    this.displaySignalSourceProvider = new dn3(tz3.a(), au1.y0(parentComponent));
    this.executorSignalSourceProvider = new dk3(tz3.a());
    this.packageSignalSourceProvider = new dm3(au1.d0(parentComponent), tz3.a(), au1.y0(parentComponent));
    this.timingSignalSourceProvider = new mj3(tz3.a());
    this.featureSignalSourceProvider = new gk3(au1.J0(parentComponent));
    this.localeSignalSourceProvider = new lh3(tz3.a(), au1.v0(parentComponent));
    this.preferencesProvider = xb5.b(new pd3(au1.X(parentComponent)));
    // Has the widest input list among the signal sources. au1.X(parentComponent) arrives twice,
    // once directly and once wrapped inside preferencesProvider.
    this.adRequestSignalSourceProvider = new sl3(tz3.a(), au1.c0(parentComponent), moduleRequestProvider, au1.j0(parentComponent), sessionProvider, requestConfigProvider, preferencesProvider, au1.X(parentComponent), au1.a0(parentComponent));
    this.resourceSignalSourceProvider = new om3(tz3.a(), au1.y0(parentComponent));
    this.optionalStateProvider = zb5.b(null);
    this.optionalStateSignalSourceProvider = new ki3(optionalStateProvider);
    // Joins the shared clock with requestInfoProvider, which itself derives from the request
    // config.
    this.clockSignalSourceProvider = new jl3(clockProvider, requestInfoProvider);
    this.registrySignalSourceProvider = new vi3(tz3.a(), au1.R(parentComponent), requestConfigProvider, moduleRequestProvider);
    this.mediaSignalSourceProvider = new zj3(tz3.a(), au1.D0(parentComponent));
    this.eventSignalSourceProvider = new zl3(tz3.a(), au1.c0(parentComponent), moduleRequestProvider, sessionProvider, requestConfigProvider, au1.L(parentComponent));
    this.configurationSignalSourceProvider = new qj3(tz3.a(), requestConfigProvider);
    this.powerSignalSourceProvider = new sh3(au1.y0(parentComponent), au1.v0(parentComponent), au1.c0(parentComponent), tz3.a());
    this.adapterConfigSignalSourceProvider = new kg3(tz3.a(), requestConfigProvider, au1.T(parentComponent));
    this.contextLookupSignalSourceProvider = new yf3(au1.y0(parentComponent));
    this.appStateSignalSourceProvider = new gl3(au1.y0(parentComponent), tz3.a(), requestConfigProvider, au1.h0(parentComponent));
    this.threadSignalSourceProvider = new zh3(tz3.a());
    this.hardwareInfoProvider = new y63(au1.y0(parentComponent));
    this.hardwareSignalSourceProvider = new jn3(au1.H(parentComponent), au1.y0(parentComponent), tz3.a(), au1.c0(parentComponent), hardwareInfoProvider, requestConfigProvider);

    // One collection of sources followed by the 37 individually provided signal sources.
    ic5 signalSourcesBuilder = jc5.a(37, 1);
    signalSourcesBuilder.a(timedSignalSourcesProvider);
    signalSourcesBuilder.b(adapterSignalSourceProvider);
    signalSourcesBuilder.b(appSignalSourceProvider);
    signalSourcesBuilder.b(configSignalSourceProvider);
    signalSourcesBuilder.b(optionsSignalSourceProvider);
    signalSourcesBuilder.b(systemSignalSourceProvider);
    signalSourcesBuilder.b(sessionSignalSourceProvider);
    signalSourcesBuilder.b(moduleSignalSourceProvider);
    signalSourcesBuilder.b(parameterSignalSourceProvider);
    signalSourcesBuilder.b(contextSignalSourceProvider);
    signalSourcesBuilder.b(sessionStateSignalSourceProvider);
    signalSourcesBuilder.b(optionalValueSignalSourceProvider);
    signalSourcesBuilder.b(requestSignalSourceProvider);
    signalSourcesBuilder.b(deviceSignalSourceProvider);
    signalSourcesBuilder.b(storageSignalSourceProvider);
    signalSourcesBuilder.b(appInfoSignalSourceProvider);
    // Parent-supplied providers are placed in the set directly, next to the locally built ones.
    // au1.O(parentComponent) is also an input of appSignalSourceProvider.
    signalSourcesBuilder.b(au1.O(parentComponent));
    signalSourcesBuilder.b(displaySignalSourceProvider);
    signalSourcesBuilder.b(au1.N(parentComponent));
    signalSourcesBuilder.b(executorSignalSourceProvider);
    signalSourcesBuilder.b(packageSignalSourceProvider);
    signalSourcesBuilder.b(timingSignalSourceProvider);
    signalSourcesBuilder.b(featureSignalSourceProvider);
    signalSourcesBuilder.b(localeSignalSourceProvider);
    signalSourcesBuilder.b(adRequestSignalSourceProvider);
    signalSourcesBuilder.b(resourceSignalSourceProvider);
    signalSourcesBuilder.b(optionalStateSignalSourceProvider);
    signalSourcesBuilder.b(clockSignalSourceProvider);
    signalSourcesBuilder.b(registrySignalSourceProvider);
    signalSourcesBuilder.b(mediaSignalSourceProvider);
    signalSourcesBuilder.b(eventSignalSourceProvider);
    signalSourcesBuilder.b(configurationSignalSourceProvider);
    signalSourcesBuilder.b(powerSignalSourceProvider);
    signalSourcesBuilder.b(adapterConfigSignalSourceProvider);
    signalSourcesBuilder.b(contextLookupSignalSourceProvider);
    signalSourcesBuilder.b(appStateSignalSourceProvider);
    signalSourcesBuilder.b(threadSignalSourceProvider);
    signalSourcesBuilder.b(hardwareSignalSourceProvider);
    // The only consumer of the resulting set is signalGathererProvider.
    this.signalSourcesProvider = signalSourcesBuilder.c();

    // The gatherer and zzb both read this provider.
    this.signalCollectorProvider = xb5.b(new h24(au1.z0(parentComponent)));
    // Joins the 37 single sources and the one timed-source collection with the collector above.
    this.signalGathererProvider = new vm3(au1.y0(parentComponent), tz3.a(), signalSourcesProvider, signalCollectorProvider, au1.U(parentComponent));
    // Adapter signals path: v52 feeds the i52 set, the set enters a (0, 1) builder as its single
    // collection, and the xd2 combiner becomes the final argument of l72.
    this.adapterSignalsProvider = xb5.b(new v52(au1.x0(parentComponent), au1.I(parentComponent), requestConfigProvider, requestInfoProvider));
    this.adapterSignalsSetProvider = xb5.b(new i52(adapterSignalsProvider));

    ic5 adapterSignalsBuilder = jc5.a(0, 1);
    adapterSignalsBuilder.a(adapterSignalsSetProvider);
    this.adapterSignalsCollectionProvider = adapterSignalsBuilder.c();

    this.adapterSignalsCombinerProvider = xb5.b(new xd2(adapterSignalsCollectionProvider));
    // Consumes the dispatcher, the session reader, writer and events, the context holder, the
    // clock, the gatherer, the request config and the adapter combiner. Each of these must be
    // assigned above this line.
    this.signalGenerationTaskProvider = new l72(eventDispatcherProvider, au1.h0(parentComponent), sessionReaderProvider, contextHolderProvider, xy2.a(), sessionWriterProvider, sessionEventsProvider, au1.H(parentComponent), clockProvider, signalGathererProvider, requestConfigProvider, adapterSignalsCombinerProvider);
    // The root of the graph, read by zzc. It joins the shared dispatcher with the device-signals
    // task and the signal-generation task.
    this.signalsTaskProvider = xb5.b(new zzai(eventDispatcherProvider, deviceSignalsTaskProvider, signalGenerationTaskProvider));
  }

  /**
   * Casts whatever signalsTaskProvider yields to w66, and a ClassCastException follows if it
   * yields another type.
   */
  @Override
  public final w66 zzc() {
      return (w66) signalsTaskProvider.zzb();
  }

  /**
   * Reads the same requestParcelProvider that the request builder and the adapter signal source
   * take.
   */
  @Override
  public final bu2 zza() {
      return (bu2) requestParcelProvider.zzb();
  }

  /**
   * Reads the same signalCollectorProvider that the signal gatherer takes.
   */
  @Override
  public final o24 zzb() {
      return (o24) signalCollectorProvider.zzb();
  }
}
