package unnamed;

/**
 * ServiceConfig
 *
 * Protobuf message. Field names are kept as they are because the
 * message runtime resolves them by name.
 */
public final class ServiceConfig
        extends n45
        implements z55 {

    private static final ServiceConfig DEFAULT_INSTANCE;

    private int zzd;

    private int zze;

    private ou0 zzf;

    static {
        DEFAULT_INSTANCE = new ServiceConfig();
        n45.E(ServiceConfig.class, DEFAULT_INSTANCE);
    }

    /** Gets the default instance of ServiceConfig. */
    public static ServiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dynamic method callback from the message runtime.
     * Returns the object requested by the method index.
     */
    @Override
    public final Object J(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 3:
                return new ServiceConfig();

            case 4:
                return new vt0(null);

            case 2:
                // Field layout metadata for the message runtime
                Object[] fieldMetadata = {
                        "",
                        "",
                        bt0.a,
                        ""
                };
                return n45.B(
                        DEFAULT_INSTANCE,
                        "",
                        fieldMetadata
                );

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
