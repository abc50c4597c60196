package app.dispatch2;

// Hook shapes MultiFunctionAdapter answers.
public interface Hooks {
    interface Callback {
        Object apply(Object input);
    }
}
