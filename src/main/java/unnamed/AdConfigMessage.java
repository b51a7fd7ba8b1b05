/*
 * Holds a lite message with two enum-like int fields, each marked present by its own bit in
 * bitField0, and answers runtime requests through dispatch. The static block creates the single
 * default instance and registers it with LiteMessage before newBuilder can ask it for a builder.
 * The static setters store one less than the value they receive. The getters map the stored number
 * through ConfigType or ConfigValueType and substitute 1 when that lookup gives 0.
 */
package unnamed;

public final class AdConfigMessage extends LiteMessage implements MessageOrBuilder {
    /**
     * Set once in the static block; getDefaultInstance, getDefaultInstanceCopy and dispatch code 6
     * all return this same object.
     */
    private static final AdConfigMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 records that typeValue was set and bit 2 records valueType; the has methods test these
     * bits.
     */
    private int bitField0;
    private int typeValue;
    private int valueType;

    static {
        AdConfigMessage defaultInstance = new AdConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(AdConfigMessage.class, defaultInstance);
    }

    public static AdConfigBuilder newBuilder() {
        return (AdConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdConfigMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static void setTypeValue(AdConfigMessage instance, int value) {
        // For example, setTypeValue(m, 3) stores 2 and sets bit 1; a later call overwrites the
        // number and leaves the bit set.
        instance.typeValue = value - 1;
        instance.bitField0 |= 1;
    }

    public static void setValueType(AdConfigMessage instance, int value) {
        instance.valueType = value - 1;
        instance.bitField0 |= 2;
    }

    // The runtime passes a 1-based operation code; unhandled codes yield null.
    @Override
    public final Object dispatch(int i, Object a, Object b) {
        // After the shift, code 1 reaches case 0, code 3 reaches case 2 and so on up to code 6 at
        // case 5; code 2 has no case of its own.
        switch (i - 1) {
            default:
                return null;

            case 0:
                return (byte) 1;

            case 2:
                // Passes the default instance, an empty string and an object array holding both
                // verifier instances to LiteMessage.buildMessageInfo.
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        ConfigTypeVerifier.INSTANCE,
                        "",
                        ConfigValueTypeVerifier.INSTANCE
                });

            case 3:
                return new AdConfigMessage();

            case 4:
                return new AdConfigBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final boolean hasValueType() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasTypeValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getValueType() {
        // A lookup result of 0 is replaced with 1, so this getter never returns 0.
        int results = ConfigValueType.fromValue(this.valueType);

        if (results == 0) {
            return 1;
        }

        return results;
    }

    public final int getTypeValue() {
        int results = ConfigType.fromValue(this.typeValue);

        if (results == 0) {
            return 1;
        }

        return results;
    }
}
