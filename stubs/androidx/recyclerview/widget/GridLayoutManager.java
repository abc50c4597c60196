// Stand-in for androidx's GridLayoutManager: RecyclerView lays its items out in rows of spanCount.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
