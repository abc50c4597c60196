// Stand-in for androidx's LinearLayoutManager: a vertical list.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
}
