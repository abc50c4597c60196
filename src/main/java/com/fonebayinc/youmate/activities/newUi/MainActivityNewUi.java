/*
 * Runs the main screen: ads and consent, billing, Instagram and Facebook login labels, and
 * downloading a link shared into the app. Most work is queued as MainActivityRunnable codes on a
 * main-looper handler, so onCreate, onResume and the result callbacks mostly choose codes and
 * their order. savePreShare stores the shared link, shows a progress dialog, arms a 90-second
 * expiration and starts a web-page screen for a result whose request code is the link method.
 * onActivityResult closes the dialog when a screen succeeds, and on failure posts codes picked
 * from the method number and whether the link is Facebook. The static on… methods are targets of
 * listener objects that pass this activity in, and ask builds dialogs whose buttons map to
 * MainActivityDialogListener codes.
 */
package com.fonebayinc.youmate.activities.newUi;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import adresume.AdActivityResumer;
import app.callbacks.AdEventForwarder;
import app.callbacks.AdsInitListener;
import app.callbacks.DialogClickListener;
import app.callbacks.DialogIdsAlt;
import app.callbacks.LinkGeneratorState;
import app.callbacks.MainActivityBillingListener;
import app.callbacks.MainActivityCallbacks;
import app.callbacks.MainActivityClickListener;
import app.callbacks.MainActivityDialogListener;
import app.callbacks.MainActivityRunnable;
import app.callbacks.MainActivityUiRunnable;
import app.tasks.TaskRunnable;
import billing.BillingConnection;
import billing.BillingConnectionImpl;
import billing.BillingOutcome;
import com.android.billingclient.api.Purchase;
import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.CoinsConsumableItemsActivity;
import com.fonebayinc.youmate.activities.GalleryActivity;
import com.fonebayinc.youmate.activities.GetLinkThroughWebView;
import com.fonebayinc.youmate.activities.InstagramLoginActivity;
import com.fonebayinc.youmate.activities.SubscriptionActivity;
import com.fonebayinc.youmate.activities.TikTokDownloadWebview;
import com.fonebayinc.youmate.fragments.DownloadMainFragment;
import com.fonebayinc.youmate.models.instawithlogin.ModelInstagramPref;
import com.fonebayinc.youmate.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.fonebayinc.youmate.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import databinding.ActivityMainNewUiBinding;
import textutil.Strings;
import util.ToastHelper;

import java.util.List;
import java.util.regex.Matcher;

/**
 * The main screen. A shared link goes through link methods 1 to 3 (the web-page screens' request
 * codes), each failure trying the next.
 */
public class MainActivityNewUi extends AppCompatActivity {
    /**
     * The preferences file that holds "inappads", "overlay_asked" and the Instagram cookies under
     * InstagramLoginActivity.COOKIES.
     */
    public static final String PREFS = "whatsapp_pref";
    // Outside sites, opened only as intents.
    public static String facebookSite = "https://www.facebook.com/";
    public static String tiktokSite = "https://www.tiktok.com/";
    public static String pinterestSite = "https://www.pinterest.com/";
    // Google's sample interstitial unit.
    public static String adUnitId = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Created in onCreate and reconnected in every onResume. loadProductDetails casts it to
     * BillingConnectionImpl.
     */
    public BillingConnection billingClient;
    public ActivityMainNewUiBinding binding;
    /**
     * Shown by savePreShare and closed by dismissMyDialog. It stays null until the first shared
     * link.
     */
    public ProgressDialog progressDralogGenaratinglink;
    /**
     * Filled by reloadInterstitialAd for free users only. onDownloadsClick takes it and sets this
     * to null, so each ad is shown at most once.
     */
    public InterstitialAd interstitialAd;
    /**
     * The same MainActivityCallbacks object that receives billing and consent events.
     * onRequestPermissionsResult feeds it a granted flag.
     */
    public ActivityResultCallback permissionCallback;
    /**
     * Posted codes run on the main thread in posting order, and onDestroy drops every pending one.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Gives up on a shared link that no method finished in time.
    public final Runnable expiration = new MainActivityRunnable(this, 16);
    /**
     * Set by savePreShare before any link method starts. onActivityResult and startLinkMethod read
     * it.
     */
    public String sharedLink;
    private String myInstaUsername;
    private String myVideoUrlIs;
    private String myPhotoUrlIs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainNewUiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each control's index picks its handler in MainActivityClickListener, so the order of
        // binding.controls fixes what each button does.
        for (int i = 0; i < binding.controls.length; i++) {
            binding.controls[i].setOnClickListener(new MainActivityClickListener(this, i));
        }
        MainActivityCallbacks callbacks = new MainActivityCallbacks(this);
        permissionCallback = callbacks;
        billingClient = new BillingConnectionImpl(this, callbacks);
        // Consent is requested while ads initialize with listener code 0. Once the form loads, ads
        // are initialized again with code 1.
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this, callbacks);
        MobileAds.initialize(this, new AdsInitListener(this, 0));
        getSupportFragmentManager().replace(R.id.main_container, new DownloadMainFragment());
        // Code 15, for a shared link, is queued after codes 1 and 14, and the handler runs them in
        // that order.
        post(1);
        post(14);
        // Only a SEND intent carries a shared link. MainActivity forwards its own intent here, so
        // shares that reach it also arrive.
        if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
            post(15);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Purchases are read again on each return, so one bought on the subscription screen counts.
        billingClient.startConnection(new MainActivityBillingListener(this));
        // Codes 5 and 8 run again on every return to this screen.
        post(5);
        post(8);
    }

    @Override
    protected void onDestroy() {
        // The ad callback is detached and all queued codes are dropped, so neither calls back into
        // the finished screen.
        removeAdListener(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as from an interrupted request, counts as denied. Only the first
        // permission is checked.
        permissionCallback.onActivityResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean ok = resultCode == RESULT_OK;
        // Request code 200 is the Instagram login screen: success queues code 1, failure code 24,
        // and code 5 is queued either way.
        if (requestCode == 200) {
            post(ok ? 1 : 24);
            post(5);
        } else if (requestCode >= 1 && requestCode <= 3) {
            // A null link counts as not Facebook.
            boolean facebook = sharedLink != null && isFacebook(sharedLink);
            // Any method that returns OK ends the attempt by closing the progress dialog.
            if (ok) {
                dismissMyDialog();
            } else if (requestCode == 1) {
                // When method 1 fails, a Facebook link queues 21 then 9, and any other link queues
                // 23 then 17.
                post(facebook ? 21 : 23);
                post(facebook ? 9 : 17);
            } else if (requestCode == 2) {
                post(22);
                post(facebook ? 10 : 18);
            } else {
                // Method 3 is the last. Code 16 is also what the 90-second expiration runs, so
                // giving up looks the same either way.
                post(16);
            }
        }
    }

    private void post(int code) {
        // Deferring means a code runs after the current callback returns, never in the middle of
        // it.
        handler.post(new MainActivityRunnable(this, code));
    }

    public void loadAllSubscribePackage() {
        post(0);
    }

    public void handlesAlreadyPurchased(Purchase purchase) {
        // The flag is saved before code 3 is queued, so it is already stored when that code runs.
        getSharedPreferences(PREFS, 0).edit().putString("inappads", "yyy").apply();
        post(3);
    }

    // Download threads call this too; Dialog.dismiss may be called from any thread.
    public void dismissMyDialog() {
        // Code 2 runs later on the main thread, but the dialog is closed at once. A call before
        // any share finds the dialog null and skips it.
        post(2);
        if (progressDralogGenaratinglink != null) {
            progressDralogGenaratinglink.dismiss();
        }
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        this.myInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        this.myVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        this.myPhotoUrlIs = myPhotoUrlIs;
    }

    public static void onRemoveAdsClick(MainActivityNewUi a, View v) {
        // The buttons are positive (dialog code 3), negative (just closes) and neutral (code 4).
        // The removeads text serves as both the message and the positive button.
        ask(a, R.string.removeads, R.string.removeads, 3, R.string.cancel, -1, R.string.main_coins, 4);
    }

    public static void onDownloadTabClick(MainActivityNewUi a, View v) {
        a.getSupportFragmentManager().replace(R.id.main_container, new DownloadMainFragment());
    }

    public static void onStatusTabClick(MainActivityNewUi a, View v) {
        a.getSupportFragmentManager().replace(R.id.main_container, new InstaFbStatusFragment());
        // The status tab opens either way. The login offer only appears when no cookies are
        // loaded.
        if (ToastHelper.myInstagramTempCookies == null) {
            ask(a, R.string.logininsta, R.string.logininsta, 13, R.string.cancel, -1);
        }
    }

    // The downloads screen, once the interstitial that free users see is closed.
    public static void onDownloadsClick(MainActivityNewUi a, View v) {
        // Premium users, and screens with no ad loaded, go straight to openGallery.
        if (a.interstitialAd != null && !ToastHelper.isPremiumUser) {
            InterstitialAd ad = a.interstitialAd;
            // The ad is cleared before it is shown so a second tap cannot show it again, and code
            // 11 is queued right away.
            a.interstitialAd = null;
            a.post(11);
            AdActivityResumer.showThen(a, ad, () -> openGallery(a));
        } else {
            openGallery(a);
        }
    }

    // Every way into the downloads: a locked gallery opens only after the device's own check, whose
    // errors go to TaskRunnable 20.
    public static void openGallery(MainActivityNewUi a) {
        if (!GalleryActivity.isLocked(a)) {
            a.startActivity(new Intent(a, GalleryActivityNewUi.class));
            return;
        }
        // Accepts weak biometrics or the device PIN, pattern or password.
        new BiometricPrompt.Builder(a).setTitle(a.getString(R.string.main_unlock))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL).build()
                .authenticate(new CancellationSignal(), a.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int code, CharSequence errString) {
                        // Every error, the user cancelling included, goes to TaskRunnable 20 with
                        // its message, and the gallery stays closed.
                        new TaskRunnable(20, a, errString).run();
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // Callbacks run on the main executor, so the gallery starts on the UI
                        // thread.
                        a.startActivity(new Intent(a, GalleryActivityNewUi.class));
                    }
                });
    }

    public static void onInstagramClick(MainActivityNewUi a, View v) {
        a.post(12);
    }

    public static void onFacebookClick(MainActivityNewUi a, View v) {
        a.post(19);
    }

    public static void onTiktokClick(MainActivityNewUi a, View v) {
        a.post(13);
    }

    public static void onPinterestClick(MainActivityNewUi a, View v) {
        a.post(6);
    }

    public static void onInstagramLoginClick(MainActivityNewUi a, View v) {
        // Without cookies the only offer is login (code 11). With cookies the dialog offers logout
        // (2) or logging in again (12).
        if (ToastHelper.myInstagramTempCookies == null) {
            ask(a, R.string.logininsta, R.string.logininsta, 11, R.string.cancel, -1);
            return;
        }
        ask(a, R.string.main_insta_on, R.string.main_logout, 2, R.string.cancel, -1, R.string.logininsta, 12);
    }

    public static void onCoinsClick(MainActivityNewUi a, View v) {
        a.startActivity(new Intent(a, CoinsConsumableItemsActivity.class));
    }

    public static void onExitClick(MainActivityNewUi a, View v) {
        Dialog dialog = new Dialog(a);
        Button exit = new Button(a);
        exit.setText(R.string.main_exit);
        exit.setOnClickListener(new DialogClickListener(dialog, 0));
        dialog.setContentView(exit);
        // Lets onDialogButtonClick find the activity to finish from the dialog alone.
        dialog.setOwnerActivity(a);
        dialog.show();
    }

    // The exit dialog's button.
    public static void onDialogButtonClick(Dialog dialog, View view) {
        dialog.dismiss();
        dialog.getOwnerActivity().finish();
    }

    public static void onOverlaySettingsClick(MainActivityNewUi a, DialogInterface d, int which) {
        a.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + a.getPackageName())));
    }

    public static void onOverlayNotNowClick(MainActivityNewUi a, DialogInterface d, int which) {
        // "Not now" is remembered, so showDrawPermissionMessage stops asking. The settings button
        // saves nothing, so the question returns while the permission is still missing.
        a.getSharedPreferences(PREFS, 0).edit().putBoolean("overlay_asked", true).apply();
    }

    // Logs out of Instagram.
    public static void onLogoutClick(MainActivityNewUi a, DialogInterface d, int which) {
        ModelInstagramPref.clear(a);
        // Removing every web cookie also clears the Facebook login that refreshFbLoginStatus reads
        // from CookieManager.
        CookieManager.getInstance().removeAllCookies(null);
        a.post(5);
    }

    public static void onSubscribeClick(MainActivityNewUi a, DialogInterface d, int which) {
        a.startActivity(new Intent(a, SubscriptionActivity.class).addFlags(SubscriptionActivity.flags));
    }

    public static void onCoinsDialogClick(MainActivityNewUi a, DialogInterface d, int which) {
        onCoinsClick(a, null);
    }

    public static void onAppSettingsClick(MainActivityNewUi a, DialogInterface d, int which) {
        a.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + a.getPackageName())));
    }

    public static void onSaveSharedLinkClick(MainActivityNewUi a, DialogInterface d, int which) {
        // Queues code 15, the same code onCreate queues for a shared link.
        a.post(15);
    }

    public static void onOpenVideoLinkClick(MainActivityNewUi a, DialogInterface d, int which) {
        a.post(7);
    }

    public static void loadProductDetails(MainActivityNewUi a) {
        ((BillingConnectionImpl) a.billingClient).queryProducts("subs", (outcome, products) -> {
            // Only the first product's price is shown. An empty list leaves the label as it was.
            if (!products.isEmpty()) {
                a.binding.isPro.setText(Strings.concat(a.getString(R.string.main_pro) + "  ", products.get(0).offer().formattedPrice));
            }
        });
    }

    public static void loadInstagramAccounts(MainActivityNewUi a) {
        // Loads the saved cookies into the shared field that this screen's login checks read. Null
        // means logged out.
        ToastHelper.myInstagramTempCookies = a.getSharedPreferences(PREFS, 0).getString(InstagramLoginActivity.COOKIES, null);
    }

    public static void removeExpirationListener(MainActivityNewUi a) {
        // Cancels the 90-second give-up that savePreShare posted.
        a.handler.removeCallbacks(a.expiration);
    }

    public static void resetFireChatAd(MainActivityNewUi a) {
        // The old ad's callback is detached before it is dropped. reloadInterstitialAd then loads
        // a new one only for free users.
        removeAdListener(a);
        a.interstitialAd = null;
        reloadInterstitialAd(a);
    }

    public static void removeAdListener(MainActivityNewUi a) {
        if (a.interstitialAd != null) {
            a.interstitialAd.setFullScreenContentCallback(null);
        }
    }

    public static void refreshInstaLabel(MainActivityNewUi a) {
        a.binding.instaLabel.setText(ToastHelper.myInstagramTempCookies != null ? R.string.main_insta_on : R.string.logininsta);
    }

    public static void openPinterestLink(MainActivityNewUi a) {
        openSite(a, pinterestSite);
    }

    // The shared link itself, for a player or browser to open.
    public static void openVideoLink(MainActivityNewUi a) {
        openSite(a, a.sharedLink);
    }

    public static void refreshFbLoginStatus(MainActivityNewUi a) {
        String cookies = CookieManager.getInstance().getCookie(facebookSite);
        // Facebook counts as logged in when the web cookies for facebookSite contain a c_user
        // entry.
        a.binding.fbLabel.setText(cookies != null && cookies.contains("c_user=") ? R.string.main_fb_on : R.string.main_fb_off);
    }

    public static void retryFbPostLink(MainActivityNewUi a) {
        // Facebook retries reuse sharedLink with request code 2 here and 3 below, which
        // onActivityResult uses to choose the next step.
        startLinkMethod(a, FacebookDownloadCloudBypassWebview_method_2.class, 2);
    }

    public static void retryFbPostLinkAlt(MainActivityNewUi a) {
        startLinkMethod(a, TikTokDownloadCloudBypassWebview.class, 3);
    }

    public static void reloadInterstitialAd(MainActivityNewUi a) {
        if (!ToastHelper.isPremiumUser) {
            // The returned ad replaces the current one, and its full-screen events go to
            // AdEventForwarder with code 0.
            a.interstitialAd = InterstitialAd.load(a, adUnitId);
            a.interstitialAd.setFullScreenContentCallback(new AdEventForwarder(a, 0));
        }
    }

    public static void openInstagramLink(MainActivityNewUi a) {
        openSite(a, InstaFbStatusFragment.instagramHost);
    }

    public static void openTiktokLink(MainActivityNewUi a) {
        openSite(a, tiktokSite);
    }

    public static void showDrawPermissionMessage(MainActivityNewUi a) {
        // Asked only while overlay permission is missing and "Not now" was never chosen.
        if (!Settings.canDrawOverlays(a) && !a.getSharedPreferences(PREFS, 0).getBoolean("overlay_asked", false)) {
            // Both buttons carry listener codes (0 and 1), so the cancel button also runs code 1.
            ask(a, R.string.main_overlay, R.string.main_settings, 0, R.string.cancel, 1);
        }
    }

    // Downloads the link shared into the app: Instagram posts here with the saved login, other
    // sites through the web-page screens (link method 1).
    public static void savePreShare(MainActivityNewUi a) {
        String text = a.getIntent().getStringExtra(Intent.EXTRA_TEXT);
        Matcher matcher = Patterns.WEB_URL.matcher(text == null ? "" : text);
        if (!matcher.find()) {
            // Text without a link queues code 20 before any dialog or timeout is started.
            a.post(20);
            return;
        }
        String link = matcher.group();
        a.sharedLink = link;
        // Downloads announce themselves, so notifications are asked for with the first one.
        if (Build.VERSION.SDK_INT >= 33 && a.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The answer goes through onRequestPermissionsResult to permissionCallback, and the
            // download starts without waiting for it.
            a.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 300);
        }
        a.progressDralogGenaratinglink = ProgressDialog.show(a, null, a.getString(R.string.main_generating));
        // If nothing ends the attempt within 90 000 ms, the expiration runs code 16.
        a.handler.postDelayed(a.expiration, 90000);
        if (!link.contains("instagram.com")) {
            // Other sites start with method 1: links containing "tiktok" use the TikTok site
            // screen, and all others use GetLinkThroughWebView.
            startLinkMethod(a, link.contains("tiktok") ? TikTokDownloadWebview.class : GetLinkThroughWebView.class, 1);
        } else if (ToastHelper.myInstagramTempCookies == null) {
            // An Instagram link with no saved login is passed to MainActivityUiRunnable 10.
            a.runOnUiThread(new MainActivityUiRunnable(a, 10));
        } else {
            try {
                // Instagram posts are fetched here with the saved login. A link that postInfoUrl
                // or the request cannot take throws IllegalArgumentException and ends in the error
                // dialog.
                new DialogIdsAlt(DownloadMainFragment.postInfoUrl(link), null, a, 0).start();
            } catch (IllegalArgumentException e) {
                showSomethingWentWrong(a);
            }
        }
    }

    public static void showSomethingWentWrong(MainActivityNewUi a) {
        a.dismissMyDialog();
        // Offers dialog codes 6, 14 and 7 as the positive, negative and neutral buttons.
        ask(a, R.string.somthing, R.string.main_retry, 6, R.string.logininsta, 14, R.string.main_browser, 7);
    }

    public static void retryPinterestLink(MainActivityNewUi a) {
        // Non-Facebook retries use the method 2 and method 3 screens with the matching request
        // codes.
        startLinkMethod(a, TikTokDownloadCloudBypassWebview_method_2.class, 2);
    }

    public static void retryPinterestLinkAlt(MainActivityNewUi a) {
        startLinkMethod(a, TikTokDownloadCloudBypassWebview_method_5.class, 3);
    }

    public static void openFacebookLink(MainActivityNewUi a) {
        openSite(a, facebookSite);
    }

    public static void onConsentInfoUpdated(MainActivityNewUi a) {
        // A fresh MainActivityCallbacks receives the loaded form.
        UserMessagingPlatform.loadConsentForm(a, new MainActivityCallbacks(a));
    }

    public static void onConsentFormLoaded(MainActivityNewUi a, ConsentForm form) {
        form.show(a);
        // Ads are initialized a second time with listener code 1 once the form is up.
        MobileAds.initialize(a, new AdsInitListener(a, 1));
    }

    public static void onPurchasesUpdated(MainActivityNewUi a, BillingOutcome outcome, List purchases) {
        // Only a successful update with at least one purchase is passed on; cancels and errors
        // stop here.
        if (outcome.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            new MainActivityCallbacks(a).onPurchasesQueried(outcome, purchases);
        }
    }

    public static void onPermissionResult(MainActivityNewUi a, Boolean granted) {
        if (!granted) {
            // A denial offers the app settings through dialog code 5.
            ask(a, R.string.main_notifications_off, R.string.main_settings, 5, R.string.cancel, -1);
        }
    }

    public static void onAdsInitialized(MainActivityNewUi a, InitializationStatus status) {
        a.post(11);
    }

    // After consent, the ad loaded before it is dropped for a fresh one.
    public static void onAdsInitializedAgain(MainActivityNewUi a, InitializationStatus status) {
        a.post(3);
    }

    // Buttons come as (text, MainActivityDialogListener code) pairs: positive, negative, then
    // neutral; code -1 only closes the dialog.
    private static void ask(MainActivityNewUi a, int message, int... buttons) {
        AlertDialog dialog = new AlertDialog.Builder(a).setMessage(message).create();
        for (int i = 0; i < buttons.length; i += 2) {
            // Pairs 0, 1 and 2 give which values -1, -2 and -3, i.e. BUTTON_POSITIVE,
            // BUTTON_NEGATIVE and BUTTON_NEUTRAL. buttons must hold whole pairs, and a code below
            // zero gives a button with no listener.
            dialog.setButton(-1 - i / 2, a.getString(buttons[i]), buttons[i + 1] < 0 ? null : new MainActivityDialogListener(a, buttons[i + 1]));
        }
        dialog.show();
    }

    private static void openSite(MainActivityNewUi a, String url) {
        try {
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // When no app can view the url, code 27 reports it instead of the exception escaping.
            a.post(27);
        }
    }

    private static boolean isFacebook(String link) {
        // Plain substring checks, so any link containing either text, such as m.facebook.com/…,
        // counts as Facebook.
        return link.contains("facebook.com") || link.contains("fb.watch");
    }

    // The screen of link method 2 or 3 for a link; Facebook links have their own.
    public static Class<?> laterLinkMethod(String link, int method) {
        // For example, a fb.watch link with method 3 gives TikTokDownloadCloudBypassWebview, and
        // any non-Facebook link with method 2 gives TikTokDownloadCloudBypassWebview_method_2.
        boolean facebook = isFacebook(link);
        if (method == 2) {
            return facebook ? FacebookDownloadCloudBypassWebview_method_2.class : TikTokDownloadCloudBypassWebview_method_2.class;
        }
        return facebook ? TikTokDownloadCloudBypassWebview.class : TikTokDownloadCloudBypassWebview_method_5.class;
    }

    private static void startLinkMethod(MainActivityNewUi a, Class<?> screen, int method) {
        // Records the method being tried in shared state. The same number is the request code that
        // onActivityResult branches on.
        LinkGeneratorState.state = method;
        // The link travels as the "url" extra, so sharedLink must already be set.
        a.startActivityForResult(new Intent(a, screen).putExtra("url", a.sharedLink), method);
    }
}
