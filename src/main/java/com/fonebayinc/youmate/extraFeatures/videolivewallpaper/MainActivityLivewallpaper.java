/*
 * Picks the most recently modified file in the "videos" download folder and sets one of its frames
 * as the wallpaper. onCreate scans the folder, keeps the newest file in video and shows its name,
 * then wires the start button. start either runs DispatchRunnable case 19 when nothing was found,
 * or shows an interstitial through AdActivityResumer.showThen and sets the wallpaper afterwards.
 * setWallpaper therefore only runs with a non-null video.
 */
package com.fonebayinc.youmate.extraFeatures.videolivewallpaper;

import android.app.WallpaperManager;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AdEventForwarder;

import com.fonebayinc.youmate.R;

import java.io.File;

import adhost.AdHostFragment;
import adresume.AdActivityResumer;
import downloader.DownloadHelper;
import ui.ContextHolder;
import util.ToastHelper;

/**
 * Sets the first frame of the newest downloaded video as the wallpaper, after an interstitial.
 */
public class MainActivityLivewallpaper extends AppCompatActivity
{
    public File video;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_wallpaper);
        getSupportFragmentManager().replace(R.id.ads_bar_box, new AdHostFragment(22));
        // listFiles gives null for a missing or unreadable folder; the empty array then skips the
        // loop and leaves video null.
        File[] files = DownloadHelper.folder("videos").listFiles();
        for (File file : files == null ? new File[0] : files)
        {
            // Example: files modified at 100 and 250; the first is taken because video is null,
            // then 250 > 100 replaces it. On equal times the earlier file stays.
            if (video == null || file.lastModified() > video.lastModified())
            {
                video = file;
                ((TextView) findViewById(R.id.ads_video)).setText(file.getName());
            }
        }
        findViewById(R.id.ads_start).setOnClickListener(view -> start());
    }

    public void start()
    {
        if (video == null)
        {
            new DispatchRunnable(new ContextHolder(this), 19).run();
            return;
        }
        AdActivityResumer.showThen(this, new AdEventForwarder(this, 2), this::setWallpaper);
    }

    void setWallpaper()
    {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            retriever.setDataSource(video.getPath());
            // getFrameAtTime with no argument returns a frame near the start of the video.
            WallpaperManager.getInstance(this).setBitmap(retriever.getFrameAtTime());
            retriever.release();
        }
        // LinkageError: a host without the wallpaper classes.
        catch (Exception | LinkageError e)
        {
            // Any failure while reading the frame or setting the wallpaper ends in the same
            // generic toast.
            ToastHelper.show(this, getString(R.string.somthing));
        }
    }
}
