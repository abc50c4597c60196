// Stand-in for appcompat's SearchView: only its close listener is named.
package androidx.appcompat.widget;

public class SearchView {
    public interface OnCloseListener {
        boolean onClose();
    }
}
