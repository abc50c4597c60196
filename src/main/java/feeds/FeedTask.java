/*
 * Loads the profile's items, keeps those of one kind, wraps them in a MediaAdapter and posts the
 * outcome to the UI thread as a TaskRunnable. The fragment's type picks the kind. For a
 * FeedFragment, stopping the spinner is posted after the outcome, whether it is a result or an
 * error.
 */
package feeds;

import androidx.activity.DispatchRunnable;
import androidx.recyclerview.widget.OwnerHolder;

import adapters.MediaAdapter;
import app.tasks.TaskRunnable;

import com.fonebayinc.youmate.activities.BulkDownloaderProfileActivity;

import java.util.ArrayList;

/**
 * Off the UI thread, fills a FeedFragment with the profile's photos or a GridFragment with its
 * videos, or reports the error.
 */
public final class FeedTask implements Runnable
{
    public final Object activity;
    public final Object fragment;

    public FeedTask(Object activity, Object fragment)
    {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        BulkDownloaderProfileActivity screen = (BulkDownloaderProfileActivity) activity;
        boolean grid = fragment instanceof GridFragment;
        Runnable result;
        try
        {
            ArrayList<String[]> items = new ArrayList<>();
            for (String[] item : screen.loader.load())
            {
                // item[1] is empty for a photo: a grid keeps non-empty items (videos), a feed
                // keeps empty ones (photos). For example, {url, "1"} passes only when grid is
                // true.
                if (item[1].isEmpty() != grid)
                {
                    items.add(item);
                }
            }
            MediaAdapter adapter = new MediaAdapter(screen, items);
            // Case 28 for a grid, 26 for a feed; both get this task and the adapter.
            result = new TaskRunnable(grid ? 28 : 26, this, adapter);
            if (adapter.hasMore())
            {
                // When the adapter reports more, case 14 is posted, ahead of the result posted
                // below.
                screen.runOnUiThread(new DispatchRunnable(new OwnerHolder(screen), 14));
            }
        }
        catch (Exception e)
        {
            // A failure picks one of three cases: 29 for a grid, 25 with the fragment while a pull
            // is still refreshing, else 27 with this task.
            result = grid ? new TaskRunnable(29, this, e)
                    : ((FeedFragment) fragment).refresh.isRefreshing() ? new TaskRunnable(25, fragment, e)
                    : new TaskRunnable(27, this, e);
        }
        screen.runOnUiThread(result);
        // Only a feed has a refresh layout; stopping it is posted after the result, so the spinner
        // ends once the list or error is shown.
        if (!grid)
        {
            screen.runOnUiThread(() -> ((FeedFragment) fragment).refresh.setRefreshing(false));
        }
    }
}
