/*
 * Resolves an fv2 from the first provider and returns the set that Registry.a builds from it on
 * the shared SignalsExecutor.a executor.
 */
package unnamed;

import java.util.Set;

/**
 * Set provider.
 */
public final class SetProviderFactory implements yb5 {
    public final Registry module;
    public final lc5 firstProvider;
    public final lc5 secondProvider;

    public SetProviderFactory(Registry module, lc5 firstProvider,
                              lc5 secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object zzb() {
        fv2 source = (fv2) firstProvider.zzb();
        zj4 executor = SignalsExecutor.a;
        gc5.b(executor);

        // A new set is produced on every zzb call, because nothing here keeps the result.
        Set set = Registry.a(source, executor);
        gc5.b(set);
        return set;
    }
}
