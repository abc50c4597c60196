/*
 * Binds a list of image files to grid rows, each showing the file name and a downsampled thumbnail
 * decoded from disk. Tapping a row passes its path to FileShareHelper.share. A long press asks for
 * confirmation and deletes the file, and only a successful delete calls the refresh listener so
 * the owner can reload the list. Rows come from the nested Holder, which VideoListAdapter reuses.
 */
package adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fonebayinc.youmate.R;

import java.io.File;
import java.util.ArrayList;

import common.FileShareHelper;
import j0.ImageRefreshListener;

/**
 * Downloaded images with a thumbnail each: a tap shares one, a long press deletes it.
 */
public final class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.Holder>
{
    public final Context context;
    /**
     * files is a raw list, and each element is cast to File only when bound, so any other element
     * type throws ClassCastException at bind time.
     */
    public final ArrayList files;
    public final ImageRefreshListener refresh;

    public ImageGridAdapter(Context context, ArrayList files, ImageRefreshListener refresh)
    {
        this.context = context;
        this.files = files;
        this.refresh = refresh;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position)
    {
        File file = (File)files.get(position);
        holder.name.setText(file.getName());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 8 decodes one pixel in eight along each side, e.g. a 4000x3000 image gives
        // a 500x375 bitmap, about 64 times less memory.
        options.inSampleSize = 8;
        Bitmap thumb = BitmapFactory.decodeFile(file.getPath(), options);
        // decodeFile returns null for a file it cannot decode, and then the image view is left as
        // it was.
        if (thumb != null)
        {
            holder.thumb.setImageBitmap(thumb);
        }
        holder.itemView.setOnClickListener(v -> FileShareHelper.share(context, file.getPath(), "i"));
        holder.itemView.setOnLongClickListener(v ->
        {
            new AlertDialog.Builder(context).setMessage(R.string.gallery_delete)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, (dialog, which) ->
            {
                // The list itself is not edited here, and refresh runs only when delete returns
                // true, so a failed delete changes nothing.
                if (file.delete())
                {
                    refresh.onRefresh();
                }
            }).show();
            return true;
        });
    }

    @Override
    public int getItemCount()
    {
        return files.size();
    }

    /**
     * A gallery_item row: thumbnail and file name.
     */
    public static final class Holder extends RecyclerView.ViewHolder
    {
        public final ImageView thumb;
        public final TextView name;

        public Holder(ViewGroup parent)
        {
            // attachToRoot is false because RecyclerView adds the row itself, while parent still
            // supplies the layout params.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent,
            false));
            thumb = itemView.findViewById(R.id.gallery_thumb);
            name = itemView.findViewById(R.id.gallery_name);
        }
    }
}
