/*
 * Inflates the status_tab layout and looks up its progress view, two search fields, two lists and
 * seven option views once, so callers read final fields instead of repeating lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import com.fonebayinc.youmate.R;

/**
 * The views of the status tab (layout status_tab).
 */
public final class StatusBinding
{
    public final View root;
    public final View progressView;
    public final SearchView userSearch;
    public final SearchView storySearch;
    public final ListView userList;
    public final ListView storyList;
    /**
     * Seven views, status_option1 at index 0 through status_option7 at index 6; callers index into
     * this array, so the constructor fixes its order.
     */
    public final View[] options;

    public StatusBinding(View root)
    {
        this.root = root;
        this.progressView = root.findViewById(R.id.status_progress);
        this.userSearch = root.findViewById(R.id.status_user_search);
        this.storySearch = root.findViewById(R.id.status_story_search);
        this.userList = root.findViewById(R.id.status_user_list);
        this.storyList = root.findViewById(R.id.status_story_list);
        this.options = new View[] {root.findViewById(R.id.status_option1), root.findViewById(R.id.status_option2),
                root.findViewById(R.id.status_option3), root.findViewById(R.id.status_option4),
                root.findViewById(R.id.status_option5), root.findViewById(R.id.status_option6),
                root.findViewById(R.id.status_option7)};
    }

    public static StatusBinding inflate(LayoutInflater inflater, ViewGroup parent)
    {
        // With attachToRoot false the parent only supplies layout params, and the caller must add
        // the returned root to a parent itself.
        return new StatusBinding(inflater.inflate(R.layout.status_tab, parent, false));
    }
}
