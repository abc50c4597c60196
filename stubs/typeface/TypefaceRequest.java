// Stand-in for a font request: the callback told of the loaded typeface.
package typeface;

public final class TypefaceRequest {
    public final Object callback;

    public TypefaceRequest(Object callback) {
        this.callback = callback;
    }
}
