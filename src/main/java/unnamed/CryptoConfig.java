/*
 * Registers the key managers when the class loads. The static block makes all three deprecated
 * templates point to one KeyConfig default and then calls registerAll. Any
 * GeneralSecurityException becomes an ExceptionInInitializerError, so class loading fails.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoConfig {

    @Deprecated
    public static final KeyConfig defaultTemplate;
    @Deprecated
    public static final KeyConfig rawTemplate;
    @Deprecated
    public static final KeyConfig legacyTemplate;

    static {
        // Creating a CoreKeyRegistrar forces its class to initialise before the templates are
        // read.
        new CoreKeyRegistrar();
        defaultTemplate = KeyConfig.defaultInstance();
        rawTemplate = defaultTemplate;
        legacyTemplate = rawTemplate;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        BaseRegistrar.register();
        PrimitiveRegistrar.register();
        CoreKeyRegistrar.register(true);
        // The extended key manager is only registered outside FIPS-only mode.
        if (FipsPolicy.isFipsOnly()) {
            return;
        }
        ExtendedKeyRegistrar.register(true);
    }
}
