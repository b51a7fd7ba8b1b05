/*
 * Feeds signal results into a SignalManager, locking on the manager so a stored result and its
 * listener notice, or a clear, never interleave with other code synchronized on it.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;

public final class SignalCallbackAdapter implements SignalCallback {

    public final SignalManager owner;

    public SignalCallbackAdapter(SignalManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        synchronized (owner) {
            SignalManager.setResult(owner, (SignalResult) obj);
            // Request info is attached only when this flag reads true.
            if ((Boolean) zzba.zzc().getFlag(Flags.signalInfoEnabled)) {
                ((SignalResult) obj).getRequestContext().requestInfo = SignalManager.getRequestInfo(owner);
            }
            SignalManager.getListener(owner).notifyUpdated();
        }
    }

    @Override
    public final void onCleared() {
        synchronized (owner) {
            SignalManager.setResult(owner, null);
        }
    }
}
