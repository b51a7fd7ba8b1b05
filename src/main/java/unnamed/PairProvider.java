package unnamed;

/**
 * On each get, takes a ServiceConfig from the first provider and then a ServiceClient from the
 * second, and wraps both in a new PairedService.
 */
public final class PairProvider implements Supplier {
    public final Provider first;
    public final Provider second;

    public PairProvider(Provider firstProvider, Provider secondProvider) {
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public final Object get() {
        // A provider that yields another type causes a ClassCastException here.
        ServiceConfig firstResult = (ServiceConfig) this.first.get();
        ServiceClient secondResult = (ServiceClient) this.second.get();

        return new PairedService(firstResult, secondResult);
    }
}
