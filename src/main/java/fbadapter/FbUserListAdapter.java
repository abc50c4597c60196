/*
 * Backs a list view with string arrays, rendering each entry's first element in a stock one-line
 * row. entries keeps the full set; shown is what the list displays, at first the same list and
 * then replaced by each filter pass. The Filter builds its result from entries, and publishResults
 * swaps it in and notifies the list.
 */
package fbadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Entries {label, value...} shown by label and filtered by the text in their label.
 */
public class FbUserListAdapter extends BaseAdapter implements Filterable
{
    /**
     * The filter searches all of it on every pass, so a narrower query does not build on an
     * earlier result.
     */
    public final List<String[]> entries;
    /**
     * Either entries itself or the list from the last filter pass; positions in getCount, getItem
     * and getView all refer to it.
     */
    private List<String[]> shown;

    public FbUserListAdapter(List<String[]> entries)
    {
        this.entries = entries;
        this.shown = entries;
    }

    @Override
    public int getCount()
    {
        return shown.size();
    }

    @Override
    public String[] getItem(int position)
    {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Reuses a recycled row when one is given; otherwise it inflates simple_list_item_1, whose
        // root is a TextView, so the cast holds.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(shown.get(position)[0]);
        return view;
    }

    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence text)
            {
                // A null constraint becomes the empty query, which every label contains, so
                // clearing the search brings back all entries. Lowercasing with Locale.ROOT keeps
                // matching apart from the device language; for example, the label "Ann" matches
                // the query "an".
                String query = text == null ? "" : text.toString().toLowerCase(Locale.ROOT);
                List<String[]> found = new ArrayList<>();
                for (String[] entry : entries)
                {
                    if (entry[0].toLowerCase(Locale.ROOT).contains(query))
                    {
                        found.add(entry);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results)
            {
                // Replaces the displayed list with the new result, then notifies the list so it
                // redraws from it.
                shown = (List<String[]>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
