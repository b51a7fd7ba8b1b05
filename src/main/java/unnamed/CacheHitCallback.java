/*
 * Receives the outcome of a cache-hit notification and passes zze.zza a fixed message saying
 * whether it succeeded or failed.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheHitCallback implements FutureListener {
    public CacheHitCallback(CacheHitNotifier remapper) {}

    @Override
    public final void onSuccess(@NullableDecl Object value) {
        // The cast is to Void, so the success value carries no data and a null value passes.
        Void result = (Void) value;

        zze.zza("Notification of cache hit successful.");
    }

    @Override
    public final void onFailure(Throwable e) {
        zze.zza("Notification of cache hit failed.");
    }
}
