package unnamed;

import java.security.GeneralSecurityException;

/**
 * Primitive factory.
 */
public interface PrimitiveFactory2 {
    /**
     * Creates a primitive instance.
     *
     * @param keyProto the key
     * @return the primitive
     */
    Object getPrimitive(bl4 keyProto) throws GeneralSecurityException;
}
