package j0;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the video list on pull-to-refresh and when an opened video returns.
 */
public final class LoadCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener
{
    public final VideoListFragment fragment;

    public LoadCallback(VideoListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result)
    {
        onRefresh();
    }

    @Override
    public final void onRefresh()
    {
        fragment.loadVideos();
    }
}
