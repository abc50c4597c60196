/*
 * Holds the Instagram login cookies, read from shared preferences with the in-memory
 * ToastHelper.myInstagramTempCookies as the fallback. clear removes both copies, and userId pulls
 * the account number out of the cookie string.
 */
package com.fonebayinc.youmate.models.instawithlogin;

import android.content.Context;

import com.fonebayinc.youmate.activities.InstagramLoginActivity;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.ToastHelper;

/**
 * The saved Instagram account: the login cookies InstagramLoginActivity keeps.
 */
public final class ModelInstagramPref
{
    public final String cookies;

    public ModelInstagramPref(Context context)
    {
        // The fallback is read once here; a later change to the temporary cookies is not seen by
        // this instance.
        this.cookies = context.getSharedPreferences(MainActivityNewUi.PREFS, 0)
                .getString(InstagramLoginActivity.COOKIES, ToastHelper.myInstagramTempCookies);
    }

    public static void clear(Context context)
    {
        context.getSharedPreferences(MainActivityNewUi.PREFS, 0).edit().remove(InstagramLoginActivity.COOKIES).apply();
        ToastHelper.myInstagramTempCookies = null;
    }

    /**
     * An empty cookie string counts as not saved.
     */
    public boolean isSaved()
    {
        return cookies != null && !cookies.isEmpty();
    }

    // Instagram keeps the account id in the ds_user_id cookie.
    public String userId()
    {
        // Example: "a=1; ds_user_id=12345; b=2" gives "12345"; with no cookies or no such cookie
        // the result is null.
        Matcher matcher = Pattern.compile("ds_user_id=(\\d+)").matcher(isSaved() ? cookies : "");
        return matcher.find() ? matcher.group(1) : null;
    }
}
