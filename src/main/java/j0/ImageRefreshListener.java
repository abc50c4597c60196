package j0;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the image grid on pull-to-refresh, on an activity result and after a delete.
 */
public final class ImageRefreshListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener
{
    public final ImageListFragment fragment;

    public ImageRefreshListener(ImageListFragment fragment)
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
        // loadImages reports only failures, so the message is cleared first.
        fragment.binding.showMessage(0);
        try
        {
            fragment.loadImages();
        }
        catch (Exception exception)
        {
            new ImageStatusTask(fragment, 0).run();
        }
    }
}
