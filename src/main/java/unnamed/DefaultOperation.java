/*
 * An Operation with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class DefaultOperation implements Operation {
    public static final DefaultOperation INSTANCE = new DefaultOperation();
}
