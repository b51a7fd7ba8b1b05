/*
 * When run, delivers the stored zze response to the onError method of the secondary listener on
 * the owner's InterstitialAdLoader.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ClientResponseTask implements Runnable {
    public final LoaderCallback owner;

    public final zze response;

    public ClientResponseTask(LoaderCallback owner, zze response) {
        this.owner      = owner;
        this.response   = response;
    }

    @Override
    public final void run() {
        // The listener is looked up when the task runs, not when it is built.
        InterstitialAdLoader.getSecondaryListener(this.owner.loader).onError(this.response);
    }
}
