package util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

/**
 * App-wide state (premium flag, saved Instagram cookies, user agent) and the toast helpers.
 */
public final class ToastHelper
{
    public static boolean isPremiumUser;
    public static String myInstagramTempCookies;
    public static String userAgent;

    private ToastHelper()
    {
    }

    /**
     * The system's HTTP user agent, or one made from the device's build when the platform gives none.
     */
    public static String fetchUserAgent()
    {
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.isEmpty())
        {
            agent = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        return agent;
    }

    public static String getUserAgent()
    {
        return userAgent;
    }

    /**
     * The last path segment of a URL, without its query and extension.
     */
    public static String nameFromUrl(String url)
    {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null)
        {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static void show(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message)
    {
        show(context, message);
    }

    public static void showMessage(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
