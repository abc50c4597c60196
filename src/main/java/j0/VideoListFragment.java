/*
 * Lists a videos subfolder of the public Downloads directory, newest first, and keeps only names
 * ending in .mp4, .mkv or .webm in VideoFiles. loadVideos rebuilds that list on each call, then
 * posts a StatusUiTask to the UI thread, with code 3 after listing and code 1 when the folder
 * cannot be listed. onCreateView inflates the binding, attaches a LoadCallback to the
 * swipe-refresh layout and calls loadVideos. Because loadVideos catches every Throwable itself,
 * failures there only print a stack trace.
 */
package j0;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import common.ListBinding;
import contract.PickFileContract;

public class VideoListFragment extends Fragment
{
    /**
     * Constant Attributes.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Class Attributes.
     */
    public ArrayList
    VideoFiles;
    public ListBinding binding;

    public VideoListFragment()
    {
        // Registration happens in the constructor because an activity-result launcher must be
        // registered before the fragment is created.
        registerForActivityResult(new PickFileContract(),
        new LoadCallback(this));
    }

    /**
     * This method loads all the videos downloaded from a directory.
     */
    public final void loadVideos()
    {
        try
        {
            VideoFiles = new ArrayList<>();
            String path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS)
            + "//YouMate/videos/";
            // listFiles returns null when the path is not a directory or cannot be read, which
            // leads to the code-1 branch.
            File[] files = new File(path).listFiles();
            // Fewer than two entries need no sorting; LASTMODIFIED_REVERSE orders newest first, so
            // modification times 3 and 7 become 7, 3.
            if (files != null && files.length > 1)
            {
                Arrays.sort(files,
                LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
            if (files != null)
            {
                ArrayList tempFiles = new ArrayList<>();
                for (File file : files)
                {
                    // The suffix test is case-sensitive on the full path, so "clip.mp4" is kept
                    // while "clip.MP4" and "clip.avi" are skipped.
                    if (file.getAbsolutePath().endsWith(".mp4") ||
                    file.getAbsolutePath().endsWith(".mkv") ||
                    file.getAbsolutePath().endsWith(".webm"))
                    {
                        tempFiles.add(file);
                    }
                }
                // addAll copies the element references into VideoFiles, so clearing tempFiles
                // afterwards leaves VideoFiles unchanged.
                VideoFiles.addAll(tempFiles);
                tempFiles.clear();
                // requireActivity throws when the fragment is detached; that exception is caught
                // by the Throwable handler below.
                requireActivity().runOnUiThread(new StatusUiTask(this,
                3));
            }
            else
            {
                requireActivity().runOnUiThread(new StatusUiTask(this,
                1));
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * Initializes the fragment's UI.
     * @param inflater Inflater to setup this fragment's UI.
     * @param container Layout to hold the UI components.
     * @param savedInstanceState Current application state.
     * @return Updated UI Layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
    ViewGroup container, Bundle savedInstanceState)
    {
        binding = ListBinding.inflate(inflater, container);
        // loadVideos replaces this list again when it runs.
        VideoFiles = new ArrayList<>();
        ((SwipeRefreshLayout)binding.refreshLayout).setOnRefreshListener(
        new LoadCallback(this));
        try
        {
            loadVideos();
        }
        catch (Exception exception)
        {
            requireActivity().runOnUiThread(new StatusUiTask(this,
            0));
            exception.printStackTrace();
        }
        return binding.getRoot();
    }
}
