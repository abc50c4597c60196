// Stand-in for appcompat's SearchView: only its close and query listeners are named.
package androidx.appcompat.widget;

public class SearchView {
    public interface OnCloseListener {
        boolean onClose();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
