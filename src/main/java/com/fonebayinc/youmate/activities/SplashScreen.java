package com.fonebayinc.youmate.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.DispatchRunnable;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

import util.ToastHelper;

/**
 * The launcher: fetches the user agent (DispatchRunnable task 16) on a worker thread, then opens the main
 * screen.
 */
public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(() -> {
            new DispatchRunnable(this, 16).run();
            runOnUiThread(this::openMain);
        }).start();
    }

    // Called on the worker thread when no user agent could be read.
    public void onInitFailed() {
        runOnUiThread(() -> ToastHelper.show(this, getString(R.string.somthing)));
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivityNewUi.class));
        finish();
    }
}
