// Stand-in for Google UMP's UserMessagingPlatform: hands out consent information and a form at once.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener listener) {
        listener.onConsentFormLoadSuccess(new ConsentForm());
    }
}
