package adresume;

import android.app.Activity;

import com.fonebayinc.youmate.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;
import java.util.WeakHashMap;

import util.ToastHelper;

/**
 * Shows a screen's interstitial and carries on with the screen's next step once the ad is closed.
 */
public final class AdActivityResumer
{
    private static final Map<Activity, Runnable> pending = new WeakHashMap<>();

    private AdActivityResumer()
    {
    }

    // A premium user sees no ad, so next runs at once.
    public static void showThen(Activity activity, FullScreenContentCallback callback, Runnable next)
    {
        if (ToastHelper.isPremiumUser)
        {
            next.run();
            return;
        }
        InterstitialAd ad = InterstitialAd.load(activity, activity.getString(R.string.ads_interstitial_id));
        ad.setFullScreenContentCallback(callback);
        showThen(activity, ad, next);
    }

    // Shows an ad loaded earlier, whose callback resumes the screen when it is closed.
    public static void showThen(Activity activity, InterstitialAd ad, Runnable next)
    {
        pending.put(activity, next);
        ad.show(activity);
    }

    // Runs the step the screen left waiting for its ad, if the screen is still open.
    public static void resume(Activity activity)
    {
        Runnable next = activity == null ? null : pending.remove(activity);
        if (next != null && !activity.isFinishing())
        {
            next.run();
        }
    }
}
