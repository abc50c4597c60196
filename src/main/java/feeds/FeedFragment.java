/*
 * Builds its view in code: a SwipeRefreshLayout wrapping a RecyclerView, both kept in public
 * fields so other code can fill the list and stop the spinner. A pull adds one to flags and then
 * runs case 13 of DispatchRunnable.
 */
package feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.DispatchRunnable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A profile's photos; pulling reloads the whole profile (DispatchRunnable case 13).
 */
public class FeedFragment extends Fragment
{
    // Pulls to refresh so far.
    public static int flags;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        refresh = new SwipeRefreshLayout(requireActivity(), null);
        recyclerView = new RecyclerView(requireActivity(), null);
        refresh.addView(recyclerView);
        refresh.setOnRefreshListener(() ->
        {
            // Counted before the reload starts; flags is static, so every instance adds to the
            // same count.
            flags++;
            new DispatchRunnable(requireActivity(), 13).run();
        });
        return refresh;
    }
}
