package app.callbacks;

/**
 * An empty final class with no fields and no declared methods.
 */
public final class PlaceholderHolder {
}
