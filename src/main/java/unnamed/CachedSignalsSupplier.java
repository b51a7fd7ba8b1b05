/*
 * Takes a CachedSignalCollector from the held provider, rejects null through Preconditions, and
 * returns it as a SignalCollector.
 */
package unnamed;

public final class CachedSignalsSupplier implements Supplier {
    public final SignalsModule module;
    public final Provider provider;

    public CachedSignalsSupplier(SignalsModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final SignalCollector get() {
        CachedSignalCollector result = (CachedSignalCollector) this.provider.get();
        Preconditions.checkNotNull(result);

        return result;
    }
}
