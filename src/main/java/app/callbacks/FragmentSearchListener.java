/*
 * Filters one of a fragment's user list adapters as the search text changes. It implements both
 * the AndroidX and the framework SearchView listener interfaces, so one instance can be attached
 * to either widget, and the variant picks which adapter of InstaFbStatusFragment receives the
 * query.
 */
package app.callbacks;

import android.widget.SearchView;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;

import util.ToastHelper;

public final class FragmentSearchListener implements androidx.appcompat.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener {

    // 0 filters the Facebook user list, anything else filters the story user list.
    public final int variant;
    public final InstaFbStatusFragment fragment;

    public FragmentSearchListener(InstaFbStatusFragment instaFbStatusFragment, int variant) {
        this.variant = variant;
        this.fragment = instaFbStatusFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // A null adapter means the list is not ready, so the query is dropped. Any exception from
        // filtering is logged and shown as a toast, and true is returned either way.
        switch (this.variant) {
            case 0:
                try {
                    if (!(this.fragment.fbuserlistadapter == null)) {
                        this.fragment.fbuserlistadapter.getFilter().filter(str);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(this.fragment.myselectedActivity, this.fragment.getString(R.string.error_occ));
                }
                return true;
            default:
                try {
                    if (!(this.fragment.storyUsersListAdapter == null)) {
                        this.fragment.storyUsersListAdapter.getFilter().filter(str);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(this.fragment.myselectedActivity, this.fragment.getString(R.string.error_occ));
                }
                return true;
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Both variants return false, leaving submit to the SearchView's default handling, since
        // filtering already runs on every text change.
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
