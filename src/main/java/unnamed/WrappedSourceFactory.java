/*
 * A Supplier that, on every get(), reads a SourceInput from the held Provider and wraps it in a
 * new WrappedSource.
 */
package unnamed;

public final class WrappedSourceFactory implements Supplier {
    public final Provider source;

    public WrappedSourceFactory(Provider provider) {
        this.source = provider;
    }

    /**
     * Lets callers that already hold a SourceInput wrap it without a Provider.
     */
    public static WrappedSource createFromInput(SourceInput input) {
        return new WrappedSource(input);
    }

    @Override
    public final WrappedSource get() {
        WrappedSource wrapped = WrappedSourceFactory.createFromInput(((SourceInput)this.source.get()));
        return wrapped;
    }
}
