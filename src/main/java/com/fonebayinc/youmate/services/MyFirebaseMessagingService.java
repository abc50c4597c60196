/*
 * Reacts to push messages by their data "type" value. Only "rateus" does anything:
 * DispatchRunnable case 24 is posted to the main thread's handler, since Firebase delivers
 * onMessageReceived on a background thread.
 */
package com.fonebayinc.youmate.services;

import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.activity.DispatchRunnable;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Push messages; a "rateus" message shows the rate-us overlay (DispatchRunnable case 24).
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService
{
    public static WindowManager.LayoutParams overlayParams;

    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        // Calling equals on the literal makes a missing "type" key just a non-match.
        if ("rateus".equals(message.getData().get("type")))
        {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 24));
        }
    }
}
