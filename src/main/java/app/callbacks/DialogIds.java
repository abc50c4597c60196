/*
 * Holds two shared static ints, state and MARKER, both starting at zero.
 */
package app.callbacks;

public final class DialogIds {
    public static int state;
    public static int MARKER;
}
