/*
 * Shows a profile's media items as plain text rows, revealing them PAGE items at a time.
 * getItemCount caps the visible count at shown, which starts at PAGE and grows by PAGE on each
 * loadMore while more remain. Tapping a row passes its item array to the activity's download
 * method.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fonebayinc.youmate.activities.BulkDownloaderProfileActivity;

import java.util.List;

import util.ToastHelper;

/**
 * A profile's media, a page at a time; tapping an item downloads it.
 */
public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public static final int PAGE = 12;
    public final BulkDownloaderProfileActivity activity;
    public final List<String[]> items;
    private int shown = PAGE;

    public MediaAdapter(BulkDownloaderProfileActivity activity, List<String[]> items)
    {
        this.activity = activity;
        this.items = items;
    }

    public boolean hasMore()
    {
        return shown < items.size();
    }

    public void loadMore()
    {
        if (hasMore())
        {
            // shown may pass the list size. With 25 items it goes 12, 24, 36, and getItemCount's
            // min then shows all 25.
            shown += PAGE;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext()))
        {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Element 0 of each item is the URL whose name is shown.
        String[] item = items.get(position);
        ((TextView) holder.itemView).setText(ToastHelper.nameFromUrl(item[0]));
        holder.itemView.setOnClickListener(view -> activity.download(item));
    }

    @Override
    public int getItemCount()
    {
        return Math.min(shown, items.size());
    }
}
