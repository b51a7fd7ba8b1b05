package unnamed;

/**
 * SettingsMessage
 *
 * Protobuf message. Field names are kept as they are because the
 * message runtime resolves them by name.
 */
public final class SettingsMessage
        extends n45
        implements z55 {

    private static final SettingsMessage DEFAULT_INSTANCE;

    private int zzd;

    private ou0 zzf;

    private int zzg;

    private qu0 zzh;

    private int zzi;

    private String zze = "";

    private int zzj = 1000;

    private int zzk = 1000;

    private int zzl = 1000;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        n45.E(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    /** Gets the default instance of SettingsMessage. */
    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Also returns the default instance. */
    public static SettingsMessage copyDefault() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets the text field and marks it present.
     */
    public static void setText(SettingsMessage message, String text) {
        message.zzd |= 1;
        message.zze = text;
    }

    /**
     * Sets the config field and marks it present.
     */
    public static void setConfig(SettingsMessage message, qu0 config) {
        config.getClass();  // null check
        message.zzh = config;
        message.zzd |= 8;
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
                return new SettingsMessage();

            case 4:
                return new vs0(null);

            case 2:
                // Field layout metadata for the message runtime
                Object[] fieldMetadata = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        bt0.a,
                        "",
                        bt0.a,
                        "",
                        bt0.a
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
