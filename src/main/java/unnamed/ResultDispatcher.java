/*
 * Wraps the holder's zzc and zzb values in an fh1 and sends it to an sg1 target's c1.
 */
package unnamed;

/**
 * Result dispatcher implementation.
 */
public final class ResultDispatcher implements vs3 {
    public final xf1 holder;

    public ResultDispatcher(xf1 holder) {
        this.holder = holder;
    }

    @Override
    public final void zza(Object target) {
        xf1 src = holder;
        ((sg1) target).c1(new fh1(src.zzc(), src.zzb()));
    }
}
