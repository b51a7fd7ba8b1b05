package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds an iu4 result with fixed parameters.
 */
public final class KeyTemplateProvider implements ut4 {

    public static final KeyTemplateProvider INSTANCE = new KeyTemplateProvider();

    /**
     * Builds the result with parameters 32, 16 and ju4.a.
     *
     * @return the built object
     * @throws GeneralSecurityException if any error occurs
     */
    @Override
    public final Object zza() throws GeneralSecurityException {
        iu4 builder = new iu4(null);
        builder.a(32);
        builder.b(16);
        builder.c(ju4.a);
        return builder.d();
    }
}
