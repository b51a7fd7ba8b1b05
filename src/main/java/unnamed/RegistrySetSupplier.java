/*
 * Supplies a set built by Registry.createSet from the signal source that sourceProvider yields and
 * the static SignalsExecutor.executor, asking sourceProvider anew on each get call.
 */
package unnamed;

import java.util.Set;

public final class RegistrySetSupplier implements ValueFactory {
    public final Registry registry;
    public final ValueProvider sourceProvider;
    public final ValueProvider auxiliaryProvider;

    public RegistrySetSupplier(Registry registry, ValueProvider sourceProvider, ValueProvider auxiliaryProvider) {
        this.registry = registry;
        this.sourceProvider = sourceProvider;
        this.auxiliaryProvider = auxiliaryProvider;
    }

    @Override
    public final Object get() {
        SignalSource source = (SignalSource) sourceProvider.get();
        TaskExecutor executor = SignalsExecutor.executor;
        // A null shared executor fails here, before createSet runs, and the set that comes back is
        // checked the same way before it is returned.
        NullChecks.checkNotNull(executor);

        Set set = Registry.createSet(source, executor);

        // Ensure the result is not null
        NullChecks.checkNotNull(set);

        return set;
    }
}
