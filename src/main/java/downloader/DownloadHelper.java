package downloader;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Hands downloads to Android's DownloadManager, into the folders the download lists read
 * (videos, audios, images by extension).
 */
public final class DownloadHelper
{
    private DownloadHelper()
    {
    }

    // kind is "videos", "images" or "audios".
    public static File folder(String kind)
    {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//YouMate/" + kind + "/");
    }

    public static void startDownload(Context context, String url, String fileName, String ext)
    {
        // The videos list reads .mp4, .mkv and .webm: .mov and .3gp, the same file format, are saved as .mp4.
        ext = ext.matches("(?i)\\.(mov|3gp)") ? ".mp4" : ext;
        String kind = ext.matches("(?i)\\.(mp4|mkv|webm)") ? "videos" : ext.matches("(?i)\\.(mp3|m4a|aac|wav|ogg)") ? "audios" : "images";
        File dir = folder(kind);
        dir.mkdirs();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName + ext);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(new File(dir, fileName + ext)));
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
