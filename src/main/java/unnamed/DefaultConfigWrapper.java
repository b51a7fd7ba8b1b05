package unnamed;

/**
 * Wrapper built on the yu0 default instance.
 */
public final class DefaultConfigWrapper
    extends k45
    implements z55 {

    /**
     * Constructor; the ur0 argument is not used.
     */
    public DefaultConfigWrapper(ur0 builder) {
        super(yu0.M());
    }
}
