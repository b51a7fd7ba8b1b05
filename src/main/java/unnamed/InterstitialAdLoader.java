package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Interstitial ad loader.
 *
 * <p>Handles interstitial ad request creation and dispatch.
 *
 * @see of3
 */
public final class InterstitialAdLoader implements of3 {

    /** Application context. */
    public final Context context;

    /** Executor for async operations. */
    public final Executor executor;

    /** Client factory for ad loader components. */
    public final cs1 clientFactory;

    /** Listener callback for ad lifecycle events. */
    public final xe3 listenerCallback;

    /** Request builder for ad requests. */
    public final qw3 requestBuilder;

    /** Secondary listener, may be null. */
    public final xu3 secondaryListener;

    /** Obtained from the client factory at construction. */
    public final r24 signalExecutor;

    /** Interstitial lifecycle callback. */
    public ex0 adListener;

    /** Pending ad loading future. */
    public w66 pendingFuture;

    /**
     * Constructor.
     *
     * @param context Application context
     * @param executor Thread executor
     * @param clientFactory Client factory for ad loader components
     * @param listenerCallback Ad lifecycle callback
     * @param secondaryListener Secondary listener
     * @param requestBuilder Request builder
     */
    public InterstitialAdLoader(Context context, Executor executor, cs1 clientFactory,
                                xe3 listenerCallback, xu3 secondaryListener, qw3 requestBuilder) {
        this.context = context;
        this.executor = executor;
        this.clientFactory = clientFactory;
        this.listenerCallback = listenerCallback;
        this.requestBuilder = requestBuilder;
        this.secondaryListener = secondaryListener;
        this.signalExecutor = clientFactory.D();
    }

    /**
     * Accesses the secondary listener.
     *
     * @param instance InterstitialAdLoader instance
     * @return The secondary listener
     */
    public static xu3 getSecondaryListener(InterstitialAdLoader instance) {
        return instance.secondaryListener;
    }

    /**
     * Accesses the signal executor.
     *
     * @param instance InterstitialAdLoader instance
     * @return The signal executor
     */
    public static r24 getSignalExecutor(InterstitialAdLoader instance) {
        return instance.signalExecutor;
    }

    /**
     * Accesses the executor.
     *
     * @param instance InterstitialAdLoader instance
     * @return The thread executor
     */
    public static Executor getExecutor(InterstitialAdLoader instance) {
        return instance.executor;
    }

    /**
     * Clears the pending future reference.
     *
     * @param instance InterstitialAdLoader instance
     * @param future Ad loading future (ignored)
     */
    public static void clearPendingFuture(InterstitialAdLoader instance, w66 future) {
        instance.pendingFuture = null;
    }

    /**
     * Accesses the callback handler.
     *
     * @param instance InterstitialAdLoader instance
     * @return The callback handler for ad lifecycle events
     */
    public static xe3 getCallbackHandler(InterstitialAdLoader instance) {
        return instance.listenerCallback;
    }

    @Override
    public final boolean a(zzl request, String adUnitId, lf3 sizeConfig, mf3 listener) {
        if (adUnitId == null) {
            tk1.zzg("Ad unit ID should not be null for interstitial ad.");
            executor.execute(() -> listenerCallback.W(ux3.d(6, null, null)));
            return false;
        }

        if (zza()) {
            return false;
        }

        if (((Boolean) zzba.zzc().b(fw0.F8)).booleanValue() && request.zzf) {
            clientFactory.p().n(true);
        }

        zzq adSize = ((pt3) sizeConfig).a;

        // Build request configuration
        qw3 configBuilder = requestBuilder;
        configBuilder.J(adUnitId);
        configBuilder.I(adSize);
        configBuilder.e(request);
        Context bindingContext = context;
        sw3 configs = configBuilder.g();

        c24 defaultRequestInfo = b24.b(bindingContext, n24.f(configs), 4, request);

        di2 adLoader;
        if (((Boolean) zzba.zzc().b(fw0.W7)).booleanValue()) {
            ci2 loaderBuilder = clientFactory.l();
            o72 requestInfoBuilder = new o72();
            requestInfoBuilder.e(context);
            requestInfoBuilder.i(configs);
            loaderBuilder.g(requestInfoBuilder.j());

            de2 appEventsBuilder = new de2();
            appEventsBuilder.m(listenerCallback, executor);
            appEventsBuilder.n(listenerCallback, executor);
            loaderBuilder.n(appEventsBuilder.q());
            loaderBuilder.i(new ed3(adListener));

            adLoader = loaderBuilder.zzh();
        } else {
            de2 appEventsBuilder = new de2();
            xu3 secondaryListener = this.secondaryListener;
            if (secondaryListener != null) {
                appEventsBuilder.h(secondaryListener, executor);
                appEventsBuilder.i(secondaryListener, executor);
                appEventsBuilder.e(secondaryListener, executor);
            }

            ci2 loaderBuilder = clientFactory.l();
            o72 requestInfoBuilder = new o72();
            requestInfoBuilder.e(context);
            requestInfoBuilder.i(configs);
            loaderBuilder.g(requestInfoBuilder.j());

            appEventsBuilder.m(listenerCallback, executor);
            appEventsBuilder.h(listenerCallback, executor);
            appEventsBuilder.i(listenerCallback, executor);
            appEventsBuilder.e(listenerCallback, executor);
            appEventsBuilder.d(listenerCallback, executor);
            appEventsBuilder.o(listenerCallback, executor);
            appEventsBuilder.n(listenerCallback, executor);
            appEventsBuilder.l(listenerCallback, executor);
            appEventsBuilder.f(listenerCallback, executor);
            loaderBuilder.n(appEventsBuilder.q());
            loaderBuilder.i(new ed3(adListener));

            adLoader = loaderBuilder.zzh();
        }

        o24 responseInfoBuilder = null;
        if (((Boolean) sx0.c.e()).booleanValue()) {
            responseInfoBuilder = adLoader.d();
            responseInfoBuilder.h(4);
            responseInfoBuilder.b(request.zzp);
        }

        // Start ad loading
        x42 requestTask = adLoader.a();
        w66 future = requestTask.i(requestTask.j());
        this.pendingFuture = future;
        nj4.r(future, new vt3(this, listener, responseInfoBuilder, defaultRequestInfo, adLoader), executor);
        return true;
    }

    /**
     * Sets the interstitial ad listener.
     *
     * @param adListener ex0 listener
     */
    public final void setListener(ex0 adListener) {
        this.adListener = adListener;
    }

    @Override
    public final boolean zza() {
        Future pending = pendingFuture;
        return pending != null && !pending.isDone();
    }
}
