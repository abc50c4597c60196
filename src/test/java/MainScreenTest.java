/*
 * Main screen tests build the activity with Robolectric, act on it through clicks, shared-text
 * intents, dispatch runnables and ad forwarding, and read results from started intents, dialogs,
 * toasts, shared preferences and the download manager shadow. Billing products and purchases live
 * in static lists that tests fill before the screen reads them and the After step clears; the
 * premium flag is static too and is read from ToastHelper. Flows that cross screens, like the
 * offer purchase or the link page, are followed by building the second activity from the intent
 * the first one started.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.AdEventForwarder;
import app.callbacks.MainActivityRunnable;
import app.callbacks.MainActivityUiRunnable;
import billing.BillingConnectionImpl;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import common.ProductItem;
import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.GetLinkThroughWebView;
import com.fonebayinc.youmate.activities.InstagramLoginActivity;
import com.fonebayinc.youmate.activities.SubscriptionActivity;
import com.fonebayinc.youmate.activities.newUi.GalleryActivityNewUi;
import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import util.ToastHelper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void clearPurchases() {
        // The billing lists are static, so entries left by one test would change what the next
        // test's screens show or buy.
        BillingConnectionImpl.purchases.clear();
        BillingConnectionImpl.products.clear();
    }

    private static MainActivityNewUi start() {
        MainActivityNewUi activity = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // Idling after setup runs work the screen posts while starting, before any test checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String inappads(MainActivityNewUi activity) {
        // The inappads value in this preference file records the ad state, nnn for a free user and
        // yyy after the subscription purchase in the test below.
        return activity.getSharedPreferences("whatsapp_pref", 0).getString("inappads", null);
    }

    @Test
    public void freeUserSeesProBadge() {
        MainActivityNewUi activity = start();
        assertFalse(ToastHelper.isPremiumUser);
        assertEquals(View.VISIBLE, activity.binding.isPro.getVisibility());
        assertEquals("nnn", inappads(activity));
    }

    // Remove ads opens the offer; the purchase bought there is read when the main screen is back.
    @Test
    public void subscriptionBoughtOnTheOfferScreenMakesPremium() {
        // One product is seeded so the offer screen has something to list.
        BillingConnectionImpl.products.add(new ProductItem("No ads", "$2.99"));
        ActivityController<MainActivityNewUi> main = Robolectric.buildActivity(MainActivityNewUi.class).setup();
        MainActivityNewUi activity = main.get();
        activity.findViewById(R.id.main_is_pro).performClick();
        // The pro badge opens a confirm dialog; its positive button leads to the offer screen,
        // whose intent is then taken from the shadow.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent offer = shadowOf(activity).getNextStartedActivity();
        // The purchase is added before the offer screen is built, and clicking its first content
        // child is expected to finish that screen.
        BillingConnectionImpl.purchases.add(new Purchase());
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, offer).setup().get();
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        // Pausing and resuming the main screen makes it read the purchases again; then the flag,
        // the badge and the stored value all switch to premium.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ToastHelper.isPremiumUser);
        assertEquals(View.GONE, activity.binding.isPro.getVisibility());
        assertEquals("yyy", inappads(activity));
    }

    // Method 1 downloads: the progress closes, no method 2 starts and the time limit is dropped.
    @Test
    public void sharedLinkEndsWithTheMethodThatDownloads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The link sits inside other shared text, and the main screen is expected to pick it out
        // and open the link page for a result.
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "see https://example.test/watch/1");
        MainActivityNewUi activity = Robolectric.buildActivity(MainActivityNewUi.class, share).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
        GetLinkThroughWebView screen = Robolectric.buildActivity(GetLinkThroughWebView.class, page).setup().get();
        // showHTML is called with the page URL and a video path, as the page does when it finds
        // one; the screen's result code is then passed back to the main screen.
        screen.showHTML("https://example.test/watch/1", "/v/1.mp4");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(page, shadowOf(screen).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.progressDralogGenaratinglink.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Success also leaves no pending expiration callback on the handler.
        assertFalse(activity.handler.hasCallbacks(activity.expiration));
    }

    // A shared Instagram post with a saved login is read and downloaded here (DialogIdsAlt 0).
    @Test
    public void sharedInstagramPostDownloadsWithSavedLogin() throws Exception {
        MockWebServer server = new MockWebServer();
        // The reply is one video item (media_type 2) whose only version URL points back at the
        // mock server.
        server.enqueue(new MockResponse().setBody("{\"items\":[{\"user\":{\"username\":\"ann\"},\"media_type\":2,\"video_versions\":[{\"url\":\"" + server.url("/v1.mp4") + "\"}]}]}"));
        InstaFbStatusFragment.instagramHost = server.url("/").toString();
        // A session cookie stored under the login screen's COOKIES key in the main preferences
        // serves as the saved login.
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivityNewUi.PREFS, 0).edit().putString(InstagramLoginActivity.COOKIES, "sessionid=1").apply();
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "https://www.instagram.com/p/CODE/");
        MainActivityNewUi activity = Robolectric.buildActivity(MainActivityNewUi.class, share).setup().get();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Completion is judged by the download manager shadow holding any request.
        PostTest.await(() -> downloads.getRequestCount() > 0);
        server.shutdown();
        // The queued download is for the video URL from the reply.
        assertEquals("/v1.mp4", shadowOf(downloads.getRequest(0)).getUri().getPath());
    }

    @Test
    public void privatePostPromptOpensLoginFor200() {
        MainActivityNewUi activity = start();
        // Case 9 of the UI runnable shows the private-post prompt; its positive button starts the
        // login screen for result code 200.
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
        // Case 12 opens a view of the configured host.
        assertEquals(InstaFbStatusFragment.instagramHost, shadowOf(activity).getNextStartedActivity().getDataString());
        // A progress dialog is set first because case 21 changes its message.
        activity.progressDralogGenaratinglink = ProgressDialog.show(activity, null, "");
        new MainActivityRunnable(activity, 21).run();
        assertEquals("Method 1 failed trying method 2", shadowOf(activity.progressDralogGenaratinglink).getMessage().toString());
        new MainActivityRunnable(activity, 27).run();
        // Case 27 shows the error_occ toast.
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryWaitsForTheInterstitialToClose() {
        MainActivityNewUi activity = start();
        // With an interstitial present the gallery click waits; the dismissal forwarded by variant
        // 0 is what opens the gallery.
        activity.interstitialAd = new InterstitialAd();
        activity.findViewById(R.id.main_gallery).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        new AdEventForwarder(activity, 0).onAdDismissedFullScreenContent();
        assertEquals(GalleryActivityNewUi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // The main screen's, the Download tab's and the Status tab's buttons all ask the check.
    @Test
    public void lockedGalleryOpensOnlyAfterTheDeviceCheck() {
        MainActivityNewUi activity = start();
        activity.getSharedPreferences("gallery", 0).edit().putBoolean("lock", true).commit();
        // The lock preference is saved and the premium flag set before any gallery click; the flag
        // is reset at the end.
        ToastHelper.isPremiumUser = true;
        activity.findViewById(R.id.main_gallery).performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        shadowOf(Looper.getMainLooper()).idle();
        // A failed check toasts the prefix followed by the error text and opens nothing.
        assertEquals("Error in Authentication Too many attempts", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (int button : new int[] {R.id.main_gallery, R.id.post_my_downloads, R.id.status_option6}) {
            // The status tab is chosen first so its button can be clicked.
            if (button == R.id.status_option6) {
                activity.findViewById(R.id.main_tab_status).performClick();
            }
            activity.findViewById(button).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Each button waits for the check and opens the gallery only after a successful one.
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(GalleryActivityNewUi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        ToastHelper.isPremiumUser = false;
    }
}
