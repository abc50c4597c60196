/*
 * Two static helpers join a pair of strings, one into a builder and one into a String.
 */
package textutil;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
