package app.callbacks;

import android.view.View;

import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;

/**
 * One listener class serves seven option buttons. Action 0 to 5 map to the first six handlers, and
 * any other value goes to the seventh.
 */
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
            case 0: InstaFbStatusFragment.onFirstOptionClick(frag, view); return;
            case 1: InstaFbStatusFragment.onSecondOptionClick(frag, view); return;
            case 2: InstaFbStatusFragment.onThirdOptionClick(frag, view); return;
            case 3: InstaFbStatusFragment.onFourthOptionClick(frag, view); return;
            case 4: InstaFbStatusFragment.onFifthOptionClick(frag, view); return;
            case 5: InstaFbStatusFragment.onSixthOptionClick(frag, view); return;
            default: InstaFbStatusFragment.onSeventhOptionClick(frag, view); return;
        }
    }
}
