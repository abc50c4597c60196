/*
 * Opens the URL's stream on the calling thread, decodes it into a bitmap, and posts TaskRunnable
 * 16 with that bitmap to the host's UI thread. The stream is closed by try-with-resources, and an
 * IOException is only printed.
 */
package com.fonebayinc.youmate.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.tasks.TaskRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches a photo off the UI thread and shows it in the host's photo view (TaskRunnable 16).
 */
public final class ImageLoadTarget implements Runnable
{
    public final BulkDownloaderProfileActivity host;
    public final String url;

    public ImageLoadTarget(BulkDownloaderProfileActivity host, String url)
    {
        this.host = host;
        this.url = url;
    }

    @Override
    public void run()
    {
        try (InputStream in = new URL(url).openStream())
        {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and then nothing is shown.
            if (bitmap != null)
            {
                host.runOnUiThread(new TaskRunnable(16, this, bitmap));
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
