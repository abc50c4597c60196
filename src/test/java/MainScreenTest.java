import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import app.callbacks.MainActivityRunnable;
import app.callbacks.MainActivityUiRunnable;
import billing.BillingConnectionImpl;
import com.android.billingclient.api.Purchase;
import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.InstagramLoginActivity;
import com.fonebayinc.youmate.activities.newUi.GalleryActivityNewUi;
import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;
import util.ToastHelper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void clearPurchases() {
        BillingConnectionImpl.purchases.clear();
    }

    private static MainActivityNewUi start() {
        MainActivityNewUi activity = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String inappads(MainActivityNewUi activity) {
        return activity.getSharedPreferences("whatsapp_pref", 0).getString("inappads", null);
    }

    @Test
    public void freeUserSeesProBadge() {
        MainActivityNewUi activity = start();
        assertFalse(ToastHelper.isPremiumUser);
        assertEquals(View.VISIBLE, activity.binding.isPro.getVisibility());
        assertEquals("nnn", inappads(activity));
    }

    @Test
    public void purchaseAddedByTestMakesPremium() {
        BillingConnectionImpl.purchases.add(new Purchase());
        MainActivityNewUi activity = start();
        assertTrue(ToastHelper.isPremiumUser);
        assertEquals(View.GONE, activity.binding.isPro.getVisibility());
        assertEquals("yyy", inappads(activity));
    }

    @Test
    public void privatePostPromptOpensLoginFor200() {
        MainActivityNewUi activity = start();
        new MainActivityUiRunnable(activity, 9).run();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        assertEquals(InstagramLoginActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void postedCodesDispatch() {
        MainActivityNewUi activity = start();
        new MainActivityRunnable(activity, 12).run();
        assertEquals(InstaFbStatusFragment.instagramHost, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.progressDralogGenaratinglink = ProgressDialog.show(activity, null, "");
        new MainActivityRunnable(activity, 21).run();
        assertEquals("Method 1 failed trying method 2", shadowOf(activity.progressDralogGenaratinglink).getMessage().toString());
        new MainActivityRunnable(activity, 27).run();
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedGalleryOpensOnlyAfterTheDeviceCheck() {
        MainActivityNewUi activity = start();
        activity.getSharedPreferences("gallery", 0).edit().putBoolean("lock", true).commit();
        ToastHelper.isPremiumUser = true;
        activity.findViewById(R.id.main_gallery).performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error in Authentication Too many attempts", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.main_gallery).performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GalleryActivityNewUi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ToastHelper.isPremiumUser = false;
    }
}
