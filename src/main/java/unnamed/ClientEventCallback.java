/*
 * Forwards a stored zze value to a ClientListener's onClientEvent.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ClientEventCallback implements ListenerCallback {
    public final zze clientOptions;

    public ClientEventCallback(zze clientOption) {
        super();
        this.clientOptions = clientOption;
    }

    /**
     * Any argument that is not a ClientListener fails the cast with a ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((ClientListener)obj).onClientEvent(this.clientOptions);
    }
}
