/*
 * On every zzb call, resolves a tp2 from the first provider and pairs it with the shared
 * SignalsExecutor.a executor in a new qx3.
 */
package unnamed;

public final class TokenProvider implements yb5 {
    public final lc5 firstProvider;
    public final lc5 secondProvider;

    public TokenProvider(lc5 firstProvider, lc5 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object zzb() {
        tp2 first = (tp2) firstProvider.zzb();
        zj4 executor = SignalsExecutor.a;
        gc5.b(executor);
        return new qx3(first, executor);
    }
}
