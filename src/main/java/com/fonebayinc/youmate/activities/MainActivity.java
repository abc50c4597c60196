package com.fonebayinc.youmate.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

/**
 * The old entry screen: hands its intent (a shared link included) to the main screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(getIntent()).setClass(this, MainActivityNewUi.class));
        finish();
    }
}
