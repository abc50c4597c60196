/*
 * Applies a video listing's outcome to the fragment's ListBinding, chosen by code. Code 3 installs
 * a new layout manager and a VideoListAdapter over fragment.VideoFiles and shows the list; every
 * other code shows only a status text.
 */
package j0;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fonebayinc.youmate.R;

import adapter.VideoListAdapter;

/**
 * Shows the outcome of a video listing: 3 the list (even empty), 1 the folder is missing, else an
 * error.
 */
public final class StatusUiTask implements Runnable
{
    public final VideoListFragment fragment;
    public final int code;

    public StatusUiTask(VideoListFragment fragment, int code)
    {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void run()
    {
        switch (code)
        {
            // A new adapter is set on each run, so a reload replaces the old list instead of
            // updating it.
            case 3:
                RecyclerView list = (RecyclerView)fragment.binding.recyclerView;
                list.setLayoutManager(new LinearLayoutManager());
                list.setAdapter(new VideoListAdapter(fragment.requireActivity(),
                fragment.VideoFiles));
                fragment.binding.showMessage(0);
                return;
            case 1:
                fragment.binding.showMessage(R.string.gallery_folder_missing);
                return;
            // Any code other than 3 or 1, for example 0 or 2, ends here.
            default:
                fragment.binding.showMessage(R.string.error_occ);
        }
    }
}
