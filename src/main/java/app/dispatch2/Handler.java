package app.dispatch2;

// A switchable hook: isEnabled says whether it takes part.
public interface Handler {
    boolean isEnabled();
}
