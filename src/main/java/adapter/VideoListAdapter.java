/*
 * Lists video files by name, using ImageGridAdapter's row Holder but never loading a thumbnail. A
 * tap starts the activity that PickFileContract builds for that file with request code 1, so its
 * result comes back to the hosting activity.
 */
package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import contract.PickFileContract;

/**
 * Downloaded videos by name; a tap plays one, and its return reloads the lists.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder>
{
    public final Activity activity;
    public final ArrayList files;

    public VideoListAdapter(Activity activity, ArrayList files)
    {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public ImageGridAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ImageGridAdapter.Holder(parent);
    }

    @Override
    public void onBindViewHolder(ImageGridAdapter.Holder holder, int position)
    {
        File file = (File)files.get(position);
        holder.name.setText(file.getName());
        // The thumbnail view is not set here, so it shows only what the inflated layout gives it.
        holder.itemView.setOnClickListener(v -> activity.startActivityForResult(
        new PickFileContract().createIntent(activity, file), 1));
    }

    @Override
    public int getItemCount()
    {
        return files.size();
    }
}
