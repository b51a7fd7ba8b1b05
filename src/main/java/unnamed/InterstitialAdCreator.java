/*
 * Gives ClientApiCall three ways to produce an interstitial ad object from the same context, ad
 * size, ad unit id and AdapterCreator. It can use a zzce client API or a remote creator reached
 * through zzaw.b, or it can fall back to a new zzew. The constructor sets all five fields once,
 * and all three paths share them. ClientApiCall decides which path runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.ads.internal.client.zzq;

public final class InterstitialAdCreator extends ClientApiCall {
    public final zzaw adManager;
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;
    public final AdapterCreator requestParams;

    public InterstitialAdCreator(zzaw adManager, Context context, zzq adSize, String adUnitId, AdapterCreator requestParams) {
        this.adManager = adManager;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestParams = requestParams;
    }

    @Override
    public final Object getFallback() {
        // Before it returns the fallback, it passes the context and the label "interstitial" to
        // zzaw.i.
        zzaw.i(this.context, "interstitial");
        return new zzew();
    }

    @Override
    public final Object callClientApi(zzce adManagerApi) {
        // Wraps the context with RemoteObjects.wrap before passing it on together with the fixed
        // numeric argument.
        return adManagerApi.zze(RemoteObjects.wrap(this.context), this.adSize, this.adUnitId, this.requestParams, 233702000);
    }

    @Override
    public final Object callRemoteCreator() {
        // Unlike callClientApi, this passes the raw context and the literal 2 as the last
        // argument.
        return zzaw.b(this.adManager).zza(this.context, this.adSize, this.adUnitId, this.requestParams, 2);
    }
}
