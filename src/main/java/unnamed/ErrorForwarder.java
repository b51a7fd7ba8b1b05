package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Error forwarder.
 *
 * <p>Forwards callbacks to the owner's listener.
 *
 * @see yv2
 */
public final class ErrorForwarder extends vg1 {

    /** Owner. */
    public final yv2 owner;

    /**
     * Constructor.
     *
     * @param owner Owner to forward callbacks to
     */
    public ErrorForwarder(yv2 owner) {
        this.owner = owner;
    }

    @Override
    public final void zze(int errorCode) {
        yv2.c(owner).m(yv2.b(owner), errorCode);
    }

    @Override
    public final void zzf(zze adError) {
        yv2.c(owner).m(yv2.b(owner), adError.zza);
    }

    @Override
    public final void zzg() {
        yv2.c(owner).p(yv2.b(owner));
    }
}
