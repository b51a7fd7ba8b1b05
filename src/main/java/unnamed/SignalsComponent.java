/*
 * Connects the providers for a signals pipeline once, in the constructor. Four stage providers go
 * into a map keyed by PipelineStage. That map feeds a stage reporter factory together with the
 * environment, a reporter dependency and a clock. The reporter goes into a one-element provider
 * set, the set into a reporter group, and the group into the pipeline factory along with a clock
 * and the scheduled executor. createSignalsTask builds a new SignalsTask on every call from the
 * client context and the logger provider. getPipeline reads the pipeline provider.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsComponent extends SignalsComponentBase {
    /**
     * A reference to this same component, assigned first in the constructor.
     */
    public final SignalsComponent self;
    public final AdsComponent clientContext;
    public final SignalsEnvironment environment;

    public final Provider environmentProvider;
    public final Provider gmsSignalsProvider;
    public final Provider buildUrlProvider;
    public final Provider httpProvider;
    public final Provider preProcessProvider;
    public final Provider stageProviders;
    public final Provider stageReporterProvider;
    public final Provider stageReporterSetProvider;
    public final Provider reporterGroupProvider;
    public final Provider pipelineProvider;
    public final Provider signalsLoggerProvider;

    public SignalsComponent(AdsComponent clientContext, SignalsEnvironment environment, SignalsComponentToken unused) {
        this.self = this;
        this.clientContext = clientContext;
        this.environment = environment;

        this.environmentProvider = new EnvironmentValueProvider(environment);
        // Each stage factory is wrapped with CachingProvider.wrap before it goes into the map
        // below.
        this.gmsSignalsProvider = CachingProvider.wrap(GmsSignalsStageFactory.getInstance());
        this.buildUrlProvider = CachingProvider.wrap(BuildUrlStageFactory.getInstance());
        this.httpProvider = CachingProvider.wrap(HttpStageFactory.getInstance());
        this.preProcessProvider = CachingProvider.wrap(PreProcessStageFactory.getInstance());

        // Sized for the four entries that follow, with each PipelineStage key added once.
        ProviderMapBuilder mapBuilder = ProviderMaps.builder(4);
        mapBuilder.put(PipelineStage.GMS_SIGNALS, this.gmsSignalsProvider);
        mapBuilder.put(PipelineStage.BUILD_URL, this.buildUrlProvider);
        mapBuilder.put(PipelineStage.HTTP, this.httpProvider);
        mapBuilder.put(PipelineStage.PRE_PROCESS, this.preProcessProvider);

        this.stageProviders = mapBuilder.build();

        Provider reporterDependency = AdsComponent.getReporterDependencyProvider(clientContext);
        SystemClockFactory reporterClock = SystemClockFactory.getInstance();

        // Needs the stage map, so the four stage providers and the map must be built before this
        // line.
        this.stageReporterProvider = CachingProvider.wrap(new StageReporterFactory(this.environmentProvider, reporterDependency, reporterClock, this.stageProviders));

        // Collects the single stage reporter provider into a set provider for the reporter group.
        ProviderSetBuilder builder = ProviderSets.builder(0, 1);
        builder.addProvider(this.stageReporterProvider);
        this.stageReporterSetProvider = builder.build();

        this.reporterGroupProvider = new ReporterGroupFactory(this.stageReporterSetProvider);

        SystemClockFactory retryClock = SystemClockFactory.getInstance();
        Provider scheduledExecutorProvider = AdsComponent.getScheduledExecutorProvider(clientContext);

        // Built after reporterGroupProvider, which it takes as its last dependency.
        this.pipelineProvider = CachingProvider.wrap(new PipelineFactory(retryClock, scheduledExecutorProvider, this.reporterGroupProvider));
        Provider loggerDependency = AdsComponent.getLoggerDependencyProvider(clientContext);

        this.signalsLoggerProvider = CachingProvider.wrap(new SignalsLoggerFactory(loggerDependency));
    }

    @Override
    public final SignalsTask createSignalsTask() {
        // The context is fetched from the client context on each call, and a null context fails at
        // the check below.
        Context context = AdsComponent.getContextHolder(this.clientContext).getContext();
        Preconditions.checkNotNull(context);

        WebAppProtection protections = new WebAppProtection();
        ListeningExecutor executor = SignalsExecutor.EXECUTOR;

        Preconditions.checkNotNull(executor);
        // The environment string read here becomes the third argument of the signal source.
        String environmentValue = EnvironmentStrings.read(this.environment);

        EnvironmentSignalSource signalSource = new EnvironmentSignalSource(protections, executor, environmentValue);
        Preconditions.checkNotNull(executor);

        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) AdsComponent.getScheduledExecutorProvider(this.clientContext).get();
        SignalsLogger signalsLogger = (SignalsLogger) this.signalsLoggerProvider.get();
        SignalsSettings settings = (SignalsSettings) AdsComponent.getSettingsProvider(this.clientContext).get();
        // A new set on each call, holding one TimedSignalSource built with 0L and the scheduled
        // executor.
        Set set = new HashSet();

        set.add(new TimedSignalSource(signalSource, 0L, scheduledExecutor));

        return new SignalsTask(context, executor, set, signalsLogger, settings);
    }

    @Override
    public final SignalsPipeline getPipeline() {
        // Returns whatever pipelineProvider yields, cast to SignalsPipeline.
        return (SignalsPipeline) this.pipelineProvider.get();
    }
}
