// Stand-in for Google UMP's ConsentInformation: every update succeeds at once.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener listener) {
        listener.onConsentInfoUpdateSuccess();
    }
}
