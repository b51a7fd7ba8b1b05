package unnamed;

/**
 * Callback that takes two values of separate types at once and returns nothing.
 */
public interface PairConsumer<T, U> {
    void accept(T first, U second);
}
