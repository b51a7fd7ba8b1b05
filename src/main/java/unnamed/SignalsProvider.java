package unnamed;

/**
 * On each get, wraps the ReporterDelegate taken from the held provider in a new SignalsReporter.
 */
public final class SignalsProvider implements Supplier {
    public final Provider provider;

    public SignalsProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final SignalsReporter get() {
        ReporterDelegate result = (ReporterDelegate) this.provider.get();

        return new SignalsReporter(result);
    }
}
