/*
 * Lists every entry in an images subfolder of the public Downloads directory, newest first, and
 * shows the entries in a grid through an ImageGridAdapter. onCreateView inflates the binding,
 * attaches an ImageRefreshListener to the swipe-refresh layout, then calls loadImages. loadImages
 * rebuilds imageFiles on each call and sets a fresh adapter on the RecyclerView, so binding must
 * be set before it runs. When the folder cannot be listed, an ImageStatusTask with code 2 is
 * posted to the UI thread, and when loading throws, one with code 0 is posted.
 */
package j0;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import adapter.ImageGridAdapter;
import common.ListBinding;
import contract.PickFileContract;

public class ImageListFragment extends Fragment
{
    /**
     * Constant Attributes.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Class Attributes.
     */
    public ArrayList
    imageFiles;
    public ListBinding binding;

    public ImageListFragment()
    {
        // Registration happens in the constructor because an activity-result launcher must be
        // registered before the fragment is created.
        registerForActivityResult(new PickFileContract(),
        new ImageRefreshListener(this));
    }

    /**
     * This method loads all the images downloaded from a directory.
     */
    public final void loadImages()
    {
        imageFiles = new ArrayList<>();
        // listFiles returns null when this path is not a directory or cannot be read, which
        // selects the else branch below.
        String path = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS)
        + "//YouMate/images/";
        File[] files = new File(path).listFiles();
        // Sorting is skipped when there are fewer than two entries; LASTMODIFIED_REVERSE puts the
        // newest first, so files modified at times 5 and 9 end up ordered 9, 5.
        if (files != null && files.length > 1)
        {
            Arrays.sort(files,
            LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        }
        if (files != null)
        {
            // No type filter is applied, so every entry in the folder reaches the adapter.
            imageFiles.addAll(Arrays.asList(files));
            ((RecyclerView)binding.recyclerView).setAdapter(new ImageGridAdapter(
            getActivity(), imageFiles, new ImageRefreshListener(this)));
        }
        else
        {
            requireActivity().runOnUiThread(
            new ImageStatusTask(this,
            2));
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
        imageFiles = new ArrayList<>();
        ((SwipeRefreshLayout)binding.refreshLayout).setOnRefreshListener(
        new ImageRefreshListener(this));
        // A failure inside loadImages, such as requireActivity throwing when the fragment is
        // detached, is caught here, and the root view is still returned.
        try
        {
            loadImages();
        }
        catch (Exception exception)
        {
            requireActivity().runOnUiThread(
            new ImageStatusTask(this,
            0));
            exception.printStackTrace();
        }
        return binding.getRoot();
    }
}
