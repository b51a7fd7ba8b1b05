/*
 * Stateless qi5 implementation shared through one static INSTANCE.
 */
package unnamed;

public final class SingletonProvider implements qi5 {

    // Singleton instance
    public static final SingletonProvider INSTANCE = new SingletonProvider();

}
