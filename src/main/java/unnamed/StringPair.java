/*
 * Holder for two strings, fixed at construction and read through getFirst and getSecond; either
 * may be null.
 */
package unnamed;

/**
 * String pair wrapper.
 */
public final class StringPair {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getSecond() {
        return second;
    }

    public final String getFirst() {
        return first;
    }
}
