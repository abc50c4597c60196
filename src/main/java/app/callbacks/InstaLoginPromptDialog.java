/*
 * Holds one shared static int, state, which starts at zero.
 */
package app.callbacks;

public final class InstaLoginPromptDialog {
    public static int state;
}
