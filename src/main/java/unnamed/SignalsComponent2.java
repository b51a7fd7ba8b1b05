/*
 * Wires a signal-collection pipeline. The constructor builds the provider graph once: a map of
 * four signal providers keyed by t04 feeds a jt2 job, that job is placed in a one-element set
 * wrapped in c14, and a b14 built on that set is what b resolves. On every call, a assembles
 * twelve qm3 signal sources bound to the shared SignalsExecutor.a executor and to values read from
 * requestParams. It merges them through df4.v and hands the merged future to a new tm3.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dependency-injection component.
 *
 * Assembles the signal collection pipeline and provides tm3 and z04.
 */
public final class SignalsComponent2 extends ho3 {

    // Outer module
    public final au1 module;

    // Request parameters
    public final un3 requestParams;

    // Providers
    public final lc5 contextSupplier;        // provides o24
    public final lc5 networkClient;          // do3
    public final lc5 gmsSignalsProvider;     // t04.GMS_SIGNALS entry
    public final lc5 buildUrlProvider;       // t04.BUILD_URL entry
    public final lc5 httpProvider;           // t04.HTTP entry
    public final lc5 preProcessProvider;     // t04.PRE_PROCESS entry
    public final lc5 signalsMapProvider;     // map keyed by t04 (4 entries)
    public final lc5 jobProvider;            // jt2
    public final lc5 jobSetProvider;         // set holding only jobProvider
    public final lc5 jobSetHolder;           // c14, wrapping jobSetProvider
    public final lc5 executorProvider;       // b14

    // Self reference
    public final SignalsComponent2 selfRef = this;

    /**
     * Assembles the dependency graph.
     *
     * @param module outer module
     * @param requestParams request parameters
     * @param unused unused
     */
    public SignalsComponent2(au1 module, un3 requestParams, vt1 unused) {
        this.module = module;
        this.requestParams = requestParams;

        // Wraps the o24 provider
        contextSupplier = xb5.b(new p24(au1.z0(module)));

        // Unlike the surrounding providers, do3 is built directly from requestParams and is not
        // passed through xb5.b.
        networkClient = new do3(requestParams);

        // Four signal providers (singletons)
        gmsSignalsProvider = xb5.b(et2.a());
        buildUrlProvider = xb5.b(ct2.a());
        httpProvider = xb5.b(gt2.a());
        preProcessProvider = xb5.b(it2.a());

        // Maps each t04 to its provider
        bc5 mapBuilder = cc5.b(4);
        mapBuilder.b(t04.GMS_SIGNALS, gmsSignalsProvider);
        mapBuilder.b(t04.BUILD_URL, buildUrlProvider);
        mapBuilder.b(t04.HTTP, httpProvider);
        mapBuilder.b(t04.PRE_PROCESS, preProcessProvider);
        this.signalsMapProvider = mapBuilder.c();

        // The jt2 job takes the do3 client, the module's y0 provider, tz3.a() and the map of four
        // t04 entries.
        this.jobProvider = xb5.b(new jt2(
                networkClient,
                au1.y0(module),
                tz3.a(),
                signalsMapProvider
        ));

        // A set holding only jt2
        ic5 setCollector = jc5.a(0, 1);
        // jt2 is the only member added, so the set always holds that single job.
        setCollector.a(jobProvider);
        jobSetProvider = setCollector.c();

        jobSetHolder = new c14(jobSetProvider);

        // b14 combines tz3.a(), the module's c0 provider and the c14 job holder; a casts that same
        // c0 provider's value to ScheduledExecutorService.
        this.executorProvider = xb5.b(new b14(
                tz3.a(),
                au1.c0(module),
                jobSetHolder
        ));
    }

    /**
     * Returns the z04 that b14 provides.
     */
    @Override
    public final z04 b() {
        // Resolves through executorProvider on each call and casts the result to z04.
        return (z04) executorProvider.zzb();
    }

    /**
     * Assembles the signals and creates tm3.
     *
     * @see tm3
     */
    @Override
    public final tm3 a() {
        // The context is fetched again from au1.F(module) for several signals below, each with its
        // own a() call.
        Context ctx = au1.F(module).a();
        gc5.b(ctx);

        // Shared executor
        zj4 executor = SignalsExecutor.a;
        gc5.b(executor);

        // Signal 1: gp3
        oj1 firstHelper = new oj1();
        gc5.b(executor);
        // wn3.a(requestParams) is read separately for the gp3 source, the jo3 source and extras 3
        // and 5.
        String firstRequestValue = wn3.a(requestParams);
        // Each of the first four sources is wrapped by a different helper (dq3.a, dq3.b, eq3.a,
        // dq3.c), each given the module's scheduled executor; only dq3.a also takes qk3.a() and 0.
        qm3 firstSignal = dq3.a(
                new gp3(firstHelper, executor, firstRequestValue),
                qk3.a(),
                (ScheduledExecutorService) au1.c0(module).zzb(),
                0);

        // Signal 2: qp3
        ed1 secondHelper = new ed1();
        ScheduledExecutorService secondService = (ScheduledExecutorService) au1.c0(module).zzb();
        Context secondContext = au1.F(module).a();
        gc5.b(secondContext);
        qm3 secondSignal = dq3.b(
                new qp3(secondHelper, secondService, secondContext),
                (ScheduledExecutorService) au1.c0(module).zzb());

        // Signal 3: on3
        rj1 thirdHelper = new rj1();
        Context thirdContext = au1.F(module).a();
        gc5.b(thirdContext);
        ScheduledExecutorService thirdService = (ScheduledExecutorService) au1.c0(module).zzb();
        gc5.b(executor);
        // on3 draws three separate values from requestParams through xn3, zn3 and ao3.
        qm3 thirdSignal = eq3.a(
                on3.a(
                        thirdHelper,
                        thirdContext,
                        thirdService,
                        executor,
                        xn3.a(requestParams),
                        zn3.a(requestParams),
                        ao3.a(requestParams)
                ),
                (ScheduledExecutorService) au1.c0(module).zzb());

        // Signal 4: mq3
        gc5.b(executor);
        qm3 fourthSignal = dq3.c(
                new mq3(executor),
                (ScheduledExecutorService) au1.c0(module).zzb());

        // Signal 5: bq3
        bq3 fifthSignal = bq3.a;

        // Signal 6: jo3
        Context sixthContext = au1.F(module).a();
        gc5.b(sixthContext);
        String sixthRequestValue = wn3.a(requestParams);
        gc5.b(executor);
        // jo3 is built with null as its first argument.
        jo3 sixthSignal = new jo3(null, sixthContext, sixthRequestValue, executor);

        // Remaining signals
        qm3[] extraSignals = new qm3[6];

        cr0 firstExtraHelper = new cr0();
        gc5.b(executor);
        Context firstExtraContext = au1.F(module).a();
        gc5.b(firstExtraContext);
        extraSignals[0] = new zo3(firstExtraHelper, executor, firstExtraContext);

        pv0 secondExtraHelper = new pv0();
        gc5.b(executor);
        List secondExtraList = yn3.a(requestParams);
        extraSignals[1] = new kp3(secondExtraHelper, executor, secondExtraList);

        rj1 thirdExtraHelper = new rj1();
        gc5.b(executor);
        String thirdExtraValue = bo3.a(requestParams);
        PackageInfo packageInfo = co3.a(requestParams);
        int thirdExtraNumber = xn3.a(requestParams);
        // sn3 takes a string, the PackageInfo and an int, all read from requestParams.
        extraSignals[2] = new sn3(thirdExtraHelper, executor, thirdExtraValue, packageInfo, thirdExtraNumber);

        rj1 fourthExtraHelper = new rj1();
        int fourthExtraNumber = xn3.a(requestParams);
        Context fourthExtraContext = au1.F(module).a();
        gc5.b(fourthExtraContext);
        ck1 fourthExtraDependency = (ck1) au1.v0(module).zzb();
        ScheduledExecutorService fourthExtraService = (ScheduledExecutorService) au1.c0(module).zzb();
        gc5.b(executor);
        String fourthExtraValue = wn3.a(requestParams);
        extraSignals[3] = new uo3(
                fourthExtraHelper,
                fourthExtraNumber,
                fourthExtraContext,
                fourthExtraDependency,
                fourthExtraService,
                executor,
                fourthExtraValue
        );

        // This slot comes from the module's S provider instead of being built here.
        extraSignals[4] = (qm3) au1.S(module).zzb();

        String sixthExtraValue = wn3.a(requestParams);
        rq0 sixthExtraHelper = new rq0();
        ck1 sixthExtraDependency = (ck1) au1.v0(module).zzb();
        ScheduledExecutorService sixthExtraService = (ScheduledExecutorService) au1.c0(module).zzb();
        gc5.b(executor);
        extraSignals[5] = qo3.a(
                sixthExtraValue,
                sixthExtraHelper,
                sixthExtraDependency,
                sixthExtraService,
                executor
        );

        // The six single sources are passed first and the six extras after them, in array order.
        df4 mergedSignalsFuture = df4.v(
                firstSignal,
                secondSignal,
                thirdSignal,
                fourthSignal,
                fifthSignal,
                sixthSignal,
                extraSignals
        );

        // The o24 comes from the p24 provider built on au1.z0(module) in the constructor.
        o24 contextWrapper = (o24) contextSupplier.zzb();

        // This local gu2 comes from the module's U provider and hides the do3 field of the same
        // name.
        gu2 networkClient = (gu2) au1.U(module).zzb();

        return new tm3(
                ctx,
                executor,
                mergedSignalsFuture,
                contextWrapper,
                networkClient
        );
    }
}
