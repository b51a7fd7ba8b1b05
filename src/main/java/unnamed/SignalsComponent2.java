package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 依赖注入组件 final class
 *
 * 组装信号收集流水线，并提供 tm3 与 z04。
 */
public final class SignalsComponent2 extends ho3 {

    // 外部模块
    public final au1 module;

    // 请求参数
    public final un3 requestParams;

    // ========== 提供者字段 ==========
    public final lc5 contextSupplier;        // 提供 o24
    public final lc5 networkClient;          // do3
    public final lc5 gmsSignalsProvider;     // t04.GMS_SIGNALS 条目
    public final lc5 buildUrlProvider;       // t04.BUILD_URL 条目
    public final lc5 httpProvider;           // t04.HTTP 条目
    public final lc5 preProcessProvider;     // t04.PRE_PROCESS 条目
    public final lc5 signalsMapProvider;     // 以 t04 为键的映射（4 条条目）
    public final lc5 jobProvider;            // jt2
    public final lc5 jobSetProvider;         // 仅含 jobProvider 的集合
    public final lc5 jobSetHolder;           // c14，包装 jobSetProvider
    public final lc5 executorProvider;       // b14

    // ========== 自引用 ==========
    public final SignalsComponent2 selfRef = this;

    /**
     * 构造函数 — 组装依赖图
     *
     * @param module 外部模块
     * @param requestParams 请求参数
     * @param unused 未使用参数
     */
    public SignalsComponent2(au1 module, un3 requestParams, vt1 unused) {
        this.module = module;
        this.requestParams = requestParams;

        // Step 1: 包装 o24 提供者
        lc5 context = au1.z0(module);
        contextSupplier = xb5.b(new p24(context));

        // Step 2: 创建 do3
        networkClient = new do3(requestParams);

        // Step 3: 四路信号提供者（单例）
        gmsSignalsProvider = xb5.b(et2.a());
        buildUrlProvider = xb5.b(ct2.a());
        httpProvider = xb5.b(gt2.a());
        preProcessProvider = xb5.b(it2.a());

        // Step 4: 建立 t04 -> 提供者 的映射
        bc5 mapBuilder = cc5.b(4);  // 4条条目
        mapBuilder.b(t04.GMS_SIGNALS, gmsSignalsProvider);
        mapBuilder.b(t04.BUILD_URL, buildUrlProvider);
        mapBuilder.b(t04.HTTP, httpProvider);
        mapBuilder.b(t04.PRE_PROCESS, preProcessProvider);
        this.signalsMapProvider = mapBuilder.c();

        // Step 5: 创建 jt2
        lc5 p0MainThreading = au1.y0(module);
        tz3 p0ThreadingDep = tz3.a();

        jt2 jobIdProvider = new jt2(
                networkClient,
                p0MainThreading,
                p0ThreadingDep,
                signalsMapProvider
        );
        this.jobProvider = xb5.b(jobIdProvider);

        // Step 6: 创建只含 jt2 的集合
        ic5 setCollector = jc5.a(0, 1);
        setCollector.a(jobProvider);
        jobSetProvider = setCollector.c();

        // Step 7: 用 c14 包装集合
        jobSetHolder = new c14(jobSetProvider);

        // Step 8: 创建 b14
        tz3 p0Threading = tz3.a();
        lc5 p0ScheduledSvc = au1.c0(module);

        b14 executorInstance = new b14(
                p0Threading,
                p0ScheduledSvc,
                jobSetHolder
        );
        this.executorProvider = xb5.b(executorInstance);
    }

    /**
     * 返回 b14 提供的 z04
     */
    @Override
    public final z04 b() {
        return (z04) executorProvider.zzb();
    }

    /**
     * 组装各路信号并创建 tm3
     *
     * @see tm3
     */
    @Override
    public final tm3 a() {
        // Step 1: 获取 context
        Context ctx = au1.F(module)
                .a();
        Preconditions_check:
        {
            gc5.b(ctx);
        }

        // Step 2: 共享 executor
        zj4 executor = SignalsExecutor.a;
        gc5.b(executor);

        // Step 3: 构建各路信号

        // 信号 1: gp3
        oj1 firstHelper = new oj1();
        gc5.b(executor);
        String firstRequestValue = wn3.a(requestParams);
        qm3 firstSignal = dq3.a(
                new gp3(firstHelper, executor, firstRequestValue),
                qk3.a(),
                (ScheduledExecutorService) au1.c0(module).zzb(),
                0);

        // 信号 2: qp3
        ed1 secondHelper = new ed1();
        ScheduledExecutorService secondService = (ScheduledExecutorService) au1.c0(module).zzb();
        Context secondContext = au1.F(module).a();
        gc5.b(secondContext);
        qm3 secondSignal = dq3.b(
                new qp3(secondHelper, secondService, secondContext),
                (ScheduledExecutorService) au1.c0(module).zzb());

        // 信号 3: on3
        rj1 thirdHelper = new rj1();
        Context thirdContext = au1.F(module).a();
        gc5.b(thirdContext);
        ScheduledExecutorService thirdService = (ScheduledExecutorService) au1.c0(module).zzb();
        gc5.b(executor);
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

        // 信号 4: mq3
        gc5.b(executor);
        qm3 fourthSignal = dq3.c(
                new mq3(executor),
                (ScheduledExecutorService) au1.c0(module).zzb());

        // 信号 5: bq3
        bq3 fifthSignal = bq3.a;

        // 信号 6: jo3
        Context sixthContext = au1.F(module).a();
        gc5.b(sixthContext);
        String sixthRequestValue = wn3.a(requestParams);
        gc5.b(executor);
        jo3 sixthSignal = new jo3(null, sixthContext, sixthRequestValue, executor);

        // 其余信号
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

        df4 mergedSignalsFuture = df4.v(
                firstSignal,
                secondSignal,
                thirdSignal,
                fourthSignal,
                fifthSignal,
                sixthSignal,
                extraSignals
        );

        // Step 4: 获取 o24
        o24 contextWrapper = (o24) contextSupplier.zzb();

        // Step 5: 获取 gu2
        gu2 networkClient = (gu2) au1.U(module).zzb();

        // Step 6: 创建 tm3
        return new tm3(
                ctx,
                executor,
                mergedSignalsFuture,
                contextWrapper,
                networkClient
        );
    }
}
