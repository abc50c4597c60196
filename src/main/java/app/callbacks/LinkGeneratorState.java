package app.callbacks;

public final class LinkGeneratorState {
    // Which link method the current shared link is on (1 = first).
    public static int state;
}
