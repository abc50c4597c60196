/*
 * Runs the downloads screen: a lock checkbox, three tab buttons and a wallpaper button. The lock
 * is stored in the "gallery" preferences under "lock". Each toggle saves it and then runs the
 * DispatchRunnable task given at construction. The tab buttons swap the fragment in
 * gallery_container. A shown MusicFragment is released before each swap and when the screen is
 * destroyed.
 */
package com.fonebayinc.youmate.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.activity.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;

import j0.ImageListFragment;
import j0.MusicFragment;
import j0.VideoListFragment;

/**
 * Downloads screen: videos, images and music tabs, the wallpaper screen's start, and a lock that the main
 * screen checks before opening it.
 */
public class GalleryActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Mirrors the saved lock. It is loaded in onCreate and updated on every checkbox click.
     */
    public boolean lockEnabled;
    // DispatchRunnable task that reports the lock state.
    private final int lockTask;

    public GalleryActivity()
    {
        // The public constructor uses task 15. Subclasses can pass a different task number through
        // the protected constructor.
        this(15);
    }

    protected GalleryActivity(int lockTask)
    {
        this.lockTask = lockTask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_screen);
        // The lock is read before the checkbox is set, so the box opens showing the saved state.
        lockEnabled = isLocked(this);
        CheckBox lock = findViewById(R.id.gallery_lock);
        lock.setChecked(lockEnabled);
        lock.setOnClickListener(this);
        findViewById(R.id.gallery_tab_videos).setOnClickListener(this);
        findViewById(R.id.gallery_tab_images).setOnClickListener(this);
        findViewById(R.id.gallery_tab_music).setOnClickListener(this);
        findViewById(R.id.gallery_wallpaper).setOnClickListener(this);
        showTab(new VideoListFragment());
    }

    // The saved lock, which the main screen checks before opening this screen.
    public static boolean isLocked(Context context)
    {
        // Returns false until the lock has been saved at least once.
        return context.getSharedPreferences("gallery", MODE_PRIVATE).getBoolean("lock", false);
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.gallery_lock)
        {
            lockEnabled = ((CheckBox)view).isChecked();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so isLocked already sees the new value when the dispatch task runs.
            getSharedPreferences("gallery", MODE_PRIVATE).edit().putBoolean("lock", lockEnabled)
            .apply();
            new DispatchRunnable(this, lockTask).run();
        }
        else if (id == R.id.gallery_wallpaper)
        {
            startActivity(new Intent(this, MainActivityLivewallpaper.class));
        }
        else if (id == R.id.gallery_tab_images)
        {
            ImageListFragment images = new ImageListFragment();
            showTab(images);
            ((RecyclerView)images.binding.recyclerView).setLayoutManager(new GridLayoutManager(this, 3));
        }
        else
        {
            // Any other id, which means the videos tab, gets a VideoListFragment.
            showTab(id == R.id.gallery_tab_music ? new MusicFragment() : new VideoListFragment());
        }
    }

    private void showTab(Fragment fragment)
    {
        // The music is released before every swap, so that playback does not outlive its tab.
        stopMusic();
        getSupportFragmentManager().replace(R.id.gallery_container, fragment);
    }

    private void stopMusic()
    {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.gallery_container);
        // Only a MusicFragment has something to release. Other tabs are left as they are.
        if (shown instanceof MusicFragment)
        {
            ((MusicFragment)shown).release();
        }
    }

    @Override
    protected void onDestroy()
    {
        // The music is stopped before super.onDestroy, while the fragment manager can still find
        // the shown fragment.
        stopMusic();
        super.onDestroy();
    }
}
