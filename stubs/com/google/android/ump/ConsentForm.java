// Stand-in for Google UMP's ConsentForm: shown and accepted at once.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public void show(Activity activity) {
    }
}
