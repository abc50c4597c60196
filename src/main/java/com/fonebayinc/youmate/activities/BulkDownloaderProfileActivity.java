/*
 * Sets up the profile screen: the layout, an ad host in the bar, and, when the Intent has a
 * non-empty "username", a ProfileLoader, the feed and grid fragments and the load-more button.
 * refreshList swaps in a new loader and fills both fragments in turn on a background thread.
 * loadMore asks each list's adapter for more items. download starts a file download and also
 * fetches photos for the photo view.
 */
package com.fonebayinc.youmate.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MediaAdapter;
import adhost.AdHostFragment;
import downloader.DownloadHelper;
import feeds.FeedFragment;
import feeds.FeedTask;
import feeds.GridFragment;
import profile.ProfileLoader;
import util.ToastHelper;

import com.fonebayinc.youmate.R;

/**
 * A profile's public photos and videos (Intent extra "username"); a tap downloads one.
 */
public class BulkDownloaderProfileActivity extends AppCompatActivity
{
    public final FeedFragment feed = new FeedFragment();
    public final GridFragment grid = new GridFragment();
    public Binding binding;
    public ProfileLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_profile);
        binding = new Binding(findViewById(R.id.ads_photo));
        getSupportFragmentManager().replace(R.id.ads_bar_box, new AdHostFragment(21));
        String username = getIntent().getStringExtra("username");
        // With no username the screen shows only the ad. The loader, both fragments and the
        // load-more button are then never set up.
        if (username == null || username.isEmpty())
        {
            return;
        }
        ((TextView) findViewById(R.id.ads_title)).setText(username);
        loader = new ProfileLoader(this, username);
        getSupportFragmentManager().replace(R.id.ads_feed_box, feed);
        getSupportFragmentManager().replace(R.id.ads_grid_box, grid);
        findViewById(R.id.ads_load_more).setOnClickListener(view -> loadMore());
        new DispatchRunnable(this, 13).run();
    }

    // Fetches the profile anew and fills both lists.
    public static void refreshList(BulkDownloaderProfileActivity activity)
    {
        // The new loader reuses the old loader's username, so this needs a loader that onCreate
        // already created.
        activity.loader = new ProfileLoader(activity, activity.loader.username);
        new Thread(() ->
        {
            // The two FeedTasks run one after the other on the same thread: the feed first, then
            // the grid.
            new FeedTask(activity, activity.feed).run();
            new FeedTask(activity, activity.grid).run();
        }).start();
    }

    public void loadMore()
    {
        for (RecyclerView list : new RecyclerView[] {feed.recyclerView, grid.recyclerView})
        {
            // A list whose adapter is not yet set is skipped.
            if (list.getAdapter() != null)
            {
                ((MediaAdapter) list.getAdapter()).loadMore();
            }
        }
    }

    public void download(String[] item)
    {
        // item[0] is the media URL and a non-empty item[1] marks a video. For example, {url, ""}
        // is saved with ".jpg" and is also fetched for display.
        boolean video = !item[1].isEmpty();
        DownloadHelper.startDownload(this, item[0], ToastHelper.nameFromUrl(item[0]), video ? ".mp4" : ".jpg");
        if (!video)
        {
            // Only photos are fetched for the photo view. The fetch runs on its own thread so that
            // the network read stays off the UI thread.
            new Thread(new ImageLoadTarget(this, item[0])).start();
        }
    }

    public static final class Binding
    {
        public final View photoView;

        Binding(View photoView)
        {
            this.photoView = photoView;
        }
    }
}
