/*
 * Close listener that works with both the AppCompat and the platform SearchView and clears the
 * list filter when the search box closes. Kind 0 resets fbuserlistadapter, and any other kind
 * resets storyUsersListAdapter.
 */
package app.callbacks;

import android.widget.SearchView;

import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;

import fbadapter.FbUserListAdapter;
import storyadapter.StoryUsersListAdapter;

import java.util.Objects;

public final class SearchCloseListener implements androidx.appcompat.widget.SearchView.OnCloseListener, SearchView.OnCloseListener {
    public final int kind;
    public final InstaFbStatusFragment fragment;

    public SearchCloseListener(InstaFbStatusFragment object, int kind) {
        this.kind = kind;
        this.fragment = object;
    }

    @Override
    public final boolean onClose() {
        int dw = this.kind;
        InstaFbStatusFragment object = this.fragment;
        switch (dw) {
            case 0: {

                try {
                    // A null adapter is skipped, so closing the search does nothing until
                    // fbuserlistadapter is set.
                    if (object.fbuserlistadapter != null) {

                        FbUserListAdapter fbuserlistadapter = object.fbuserlistadapter;
                        Objects.requireNonNull(fbuserlistadapter);
                        fbuserlistadapter.getFilter().filter("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                return true;
            }
            default:
                try {
                    // This branch has no null check. A missing adapter makes requireNonNull throw,
                    // and the catch below only prints it.
                    StoryUsersListAdapter adapter = object.storyUsersListAdapter;
                    Objects.requireNonNull(adapter);
                    adapter.getFilter().filter("");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning true tells the SearchView that the listener has handled the close,
                // which overrides its default clearing and collapsing.
                return true;
        }
    }


}
