/*
 * Holds one shared static int, state, which starts at zero.
 */
package app.callbacks;

public final class InstaBrowserDialogIds {
    public static int state;
}
