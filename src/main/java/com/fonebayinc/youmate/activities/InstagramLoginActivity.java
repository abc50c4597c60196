/*
 * Shows Instagram's login page in a WebView with JavaScript enabled and checks the cookies after
 * every page finish. Once the cookies for that page contain "sessionid=", they are kept in
 * ToastHelper.myInstagramTempCookies and saved in the main screen's preferences. The screen then
 * returns RESULT_OK and closes. Until a session appears, the screen stays open.
 */
package com.fonebayinc.youmate.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

import util.ToastHelper;

/**
 * Instagram's login page; once its cookies hold a session they are saved and the screen returns
 * RESULT_OK (the main screen asks for it with request 200).
 */
public class InstagramLoginActivity extends Activity {
    /**
     * The preferences key under which the session cookies are saved.
     */
    public static final String COOKIES = "insta_cookies";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                checkLogin(url);
            }
        });
        setContentView(webView);
        webView.loadUrl(InstaFbStatusFragment.instagramHost + "accounts/login/");
    }

    void checkLogin(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        // getCookie gives null when the URL has no cookies, so the null check comes first. Pages
        // without a session are ignored.
        if (cookies != null && cookies.contains("sessionid=")) {
            ToastHelper.myInstagramTempCookies = cookies;
            // The cookies are saved before setResult and finish, so the caller can read them once
            // it gets RESULT_OK.
            getSharedPreferences(MainActivityNewUi.PREFS, 0).edit().putString(COOKIES, cookies).apply();
            setResult(RESULT_OK);
            finish();
        }
    }
}
