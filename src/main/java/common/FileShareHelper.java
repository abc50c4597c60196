/*
 * Shares a downloaded file by turning its absolute path into a content URI under AUTHORITY, sent
 * in an ACTION_SEND chooser with read permission granted. The receiving app then opens that URI
 * through this same provider. openFile maps the URI path back to a file, accepts it only if it
 * lies inside the download root, and returns a read-only descriptor; getType reports the MIME type
 * from the extension. query, insert, delete and update change nothing.
 */
package common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import com.fonebayinc.youmate.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import downloader.DownloadHelper;

/**
 * Shares a downloaded file through a content URI, and serves such URIs (read-only, download
 * folders only) to the app that receives the share.
 */
public final class FileShareHelper extends ContentProvider
{
    public static final String AUTHORITY = "com.fonebayinc.youmate.files";

    /**
     * type "a" shares as audio; any other type takes the MIME type of the file's extension.
     */
    public static void share(Context context, String path, String type)
    {
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).path(path).build();
        Intent send = new Intent(Intent.ACTION_SEND).setType("a".equals(type) ? "audio/*"
        : mimeOf(path)).putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.gallery_share)));
    }

    private static String mimeOf(String path)
    {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
        path.substring(path.lastIndexOf('.') + 1).toLowerCase());
        return mime == null ? "*/*" : mime;
    }

    private static File served(Uri uri) throws FileNotFoundException
    {
        try
        {
            // Canonical form resolves ".." and links, so a path such as root/videos/../../x ends
            // outside the root and fails the check below.
            File file = new File(uri.getPath()).getCanonicalFile();
            // The root is the parent of the audios folder, which holds the download folders.
            String root = DownloadHelper.folder("audios").getParentFile().getCanonicalPath();
            // Appending the separator rejects a sibling folder whose name merely starts with the
            // root's name; isFile rejects directories and missing files.
            if (file.isFile() && file.getPath().startsWith(root + File.separator))
            {
                return file;
            }
        }
        catch (IOException ignored)
        {
        }
        // A failed check and an IOException both end here as FileNotFoundException.
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public boolean onCreate()
    {
        // Nothing to set up; returning true marks the provider as loaded.
        return true;
    }

    @Override
    public String getType(Uri uri)
    {
        return mimeOf(uri.getPath());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
    {
        return ParcelFileDescriptor.open(served(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * No rows are served; files are reached only through openFile.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
    String sortOrder)
    {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        return 0;
    }
}
