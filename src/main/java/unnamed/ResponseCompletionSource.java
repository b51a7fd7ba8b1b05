package unnamed;

import com.google.android.gms.ads.internal.util.zzbm;

/**
 * Completes its CompletionSource with whatever object the callback delivers to onResult.
 */
public final class ResponseCompletionSource extends CompletionSource implements ResultCallback {
    public ResponseCompletionSource(zzbm scheduler) {}

    @Override
    public final void onResult(Object obj) {
        super.set(obj);
    }
}
