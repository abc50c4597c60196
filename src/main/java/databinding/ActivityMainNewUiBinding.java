/*
 * Inflates the main_screen layout with no parent and looks up its views once, keeping them in
 * public final fields. The eleven clickable views go into controls, filled by index from
 * CONTROL_IDS, so a view's position in controls equals its id's position in that array.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fonebayinc.youmate.R;

/**
 * Views of the main screen (layout main_screen). controls holds the eleven clickable views in the
 * order of MainActivityClickListener's indexes.
 */
public final class ActivityMainNewUiBinding {
    /**
     * Order matters: controls[i] is looked up from CONTROL_IDS[i], so reordering or inserting an
     * id shifts every later index.
     */
    private static final int[] CONTROL_IDS = {R.id.main_is_pro, R.id.main_tab_download, R.id.main_tab_status,
            R.id.main_gallery, R.id.main_instagram, R.id.main_facebook, R.id.main_tiktok, R.id.main_pinterest,
            R.id.main_insta_label, R.id.main_coins, R.id.main_exit};

    public final View root;
    public final TextView isPro;
    public final TextView instaLabel;
    public final TextView fbLabel;
    /**
     * Sized from CONTROL_IDS, so adding an id grows it with no other change; an id missing from
     * the layout leaves a null slot.
     */
    public final View[] controls = new View[CONTROL_IDS.length];

    private ActivityMainNewUiBinding(View root) {
        this.root = root;
        this.isPro = root.findViewById(R.id.main_is_pro);
        this.instaLabel = root.findViewById(R.id.main_insta_label);
        this.fbLabel = root.findViewById(R.id.main_fb_label);
        for (int i = 0; i < CONTROL_IDS.length; i++) {
            controls[i] = root.findViewById(CONTROL_IDS[i]);
        }
    }

    public static ActivityMainNewUiBinding inflate(LayoutInflater inflater) {
        // A null root inflates the view detached, with no layout params from a parent.
        return new ActivityMainNewUiBinding(inflater.inflate(R.layout.main_screen, null));
    }

    public View getRoot() {
        return root;
    }
}
