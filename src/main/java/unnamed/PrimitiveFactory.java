package unnamed;

import java.security.GeneralSecurityException;

/**
 * Base for factories that turn key data into a CryptoPrimitive, tagged with a TypeIdentifier and
 * the class of primitive they produce. Subclasses implement create. newPrimitiveFactory builds one
 * from a CreateFunction by returning a FunctionPrimitiveFactory. The key and the class are fixed
 * at construction.
 */
public abstract class PrimitiveFactory {
    public final TypeIdentifier key;
    public final Class primitiveClass;

    public PrimitiveFactory(TypeIdentifier key, Class primitiveClass, PrimitiveFactoryToken unused) {
        this.key = key;
        this.primitiveClass = primitiveClass;
    }

    public abstract CryptoPrimitive create(KeyData keyProto, KeyAccess registry) throws GeneralSecurityException;

    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }

    public final TypeIdentifier getKey() {
        return this.key;
    }

    /**
     * The function comes first here but is passed last to the FunctionPrimitiveFactory
     * constructor.
     */
    public static PrimitiveFactory newPrimitiveFactory(CreateFunction createLambda, TypeIdentifier key, Class primitiveClass) {
        return new FunctionPrimitiveFactory(key, primitiveClass, createLambda);
    }
}
