/*
 * Packs a fragment, a target string and an Instagram preference object into a BackgroundTask, so
 * that run() can later call one of the fragment's two static loaders with them. The fields are
 * final and set once, so a given task always loads the same target with the same preferences.
 */
package app.callbacks;

import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.models.instawithlogin.ModelInstagramPref;

import tasks.BackgroundTask;

public final class InstaFbStatusRunnable implements BackgroundTask {
    public final int mode;
    public final InstaFbStatusFragment fragment;
    public final String target;
    public final ModelInstagramPref instaPref;

    public InstaFbStatusRunnable(InstaFbStatusFragment instaFbStatusFragment, String str, ModelInstagramPref modelInstagramPref, int i) {
        this.mode = i;
        this.fragment = instaFbStatusFragment;
        this.target = str;
        this.instaPref = modelInstagramPref;
    }

    @Override
    public final void run() {
        int i = this.mode;
        InstaFbStatusFragment instaFbStatusFragment = this.fragment;
        ModelInstagramPref modelInstagramPref = this.instaPref;
        String str = this.target;
        // Mode 0 loads stories, and any other mode, not only 1, loads highlights.
        switch (i) {
            case 0:
                InstaFbStatusFragment.loadStories(instaFbStatusFragment, str, modelInstagramPref);
                return;
            default:
                InstaFbStatusFragment.loadHighlights(instaFbStatusFragment, str, modelInstagramPref);
                return;
        }
    }
}
