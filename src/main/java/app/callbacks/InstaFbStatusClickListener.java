/*
 * Click listener that forwards a click to one of seven static handlers on InstaFbStatusFragment.
 * The action number given at construction picks the handler, which receives the fragment and the
 * clicked view.
 */
package app.callbacks;

import android.view.View;

import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;

public final class InstaFbStatusClickListener implements View.OnClickListener {
    public final int action;
    public final InstaFbStatusFragment fragment;

    public InstaFbStatusClickListener(InstaFbStatusFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        int act = this.action;
        InstaFbStatusFragment frag = this.fragment;
        switch (act) {
            case 0: InstaFbStatusFragment.onStoriesClick(frag, view); return;
            case 1: InstaFbStatusFragment.onHighlightsClick(frag, view); return;
            case 2: InstaFbStatusFragment.onLoginClick(frag, view); return;
            case 3: InstaFbStatusFragment.onLogoutClick(frag, view); return;
            case 4: InstaFbStatusFragment.onClearClick(frag, view); return;
            case 5: InstaFbStatusFragment.onDownloadsClick(frag, view); return;
            // Actions 0 to 5 are mapped explicitly. Any other value, negatives included, opens the
            // profile handler.
            default: InstaFbStatusFragment.onProfileClick(frag, view); return;
        }
    }
}
