package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fonebayinc.youmate.R;

/**
 * Views of the gallery_list layout: a pull-to-refresh list with a status message above it.
 */
public final class ListBinding
{
    public final View root;
    public final View refreshLayout;
    public final View recyclerView;
    public final TextView message;

    public ListBinding(View root)
    {
        this.root = root;
        refreshLayout = root.findViewById(R.id.gallery_refresh);
        recyclerView = root.findViewById(R.id.gallery_items);
        message = root.findViewById(R.id.gallery_message);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent)
    {
        return new ListBinding(inflater.inflate(R.layout.gallery_list, parent, false));
    }

    public View getRoot()
    {
        return root;
    }

    /**
     * Shows a status text instead of the list, or the list alone for 0.
     */
    public void showMessage(int text)
    {
        message.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
        if (text != 0)
        {
            message.setText(text);
        }
        recyclerView.setVisibility(text == 0 ? View.VISIBLE : View.GONE);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout)refreshLayout).setRefreshing(false);
    }
}
