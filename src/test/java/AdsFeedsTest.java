/*
 * Robolectric tests drive the ad forwarding, remove-ads, coins and profile screens, several of
 * them through static state (the premium flag, the billing product list, the profile host) that
 * each test sets and resets itself. Screens are built with Robolectric, events are fed through
 * AdEventForwarder or a loaded InterstitialAd, and results are read from recorded logs, started
 * intents, dialogs, toasts and list views. The await helper polls with the main looper idled
 * between checks, for work that finishes on other threads.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adholders.*;
import adresume.AdActivityResumer;
import adwrappers.*;
import app.callbacks.AdEventForwarder;
import billing.BillingConnectionImpl;
import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.*;
import com.fonebayinc.youmate.activities.newUi.InstaFbStatusFragment;
import com.fonebayinc.youmate.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import common.ProductItem;
import java.util.*;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import profile.ProfileLoader;
import util.ToastHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsFeedsTest
{
    /**
     * Checks up to 200 times, 25 ms apart, so about five seconds in all; idling the main looper
     * each pass runs callbacks that background work posted there, and the final assert fails the
     * test on timeout.
     */
    private static void await(java.util.function.BooleanSupplier done) throws Exception
    {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void screenVariantsCarryOnOnlyWhenTheAdCloses()
    {
        MainActivityLivewallpaper screen = Robolectric.setupActivity(MainActivityLivewallpaper.class);
        AdEventForwarder forwarder = new AdEventForwarder(screen, 2);
        List<String> log = new ArrayList<>();
        // The callback forwards a burst of events, including a show failure, while the ad is
        // showing; the expected log shows that the follow-up runnable waits for the dismissal
        // alone.
        AdActivityResumer.showThen(screen, new FullScreenContentCallback()
        {
            @Override
            public void onAdShowedFullScreenContent()
            {
                forwarder.onAdShowedFullScreenContent();
                forwarder.onAdImpression();
                forwarder.onAdClicked();
                forwarder.onAdFailedToShowFullScreenContent(new AdError(3, "no fill"));
                log.add("open");
            }

            @Override
            public void onAdDismissedFullScreenContent()
            {
                log.add("closed");
                forwarder.onAdDismissedFullScreenContent();
            }
        }, () -> log.add("next"));
        assertEquals(Arrays.asList("open", "closed", "next"), log);
    }

    @Test
    public void listenerVariantsForwardEachEventClicksOnlyForWrappers()
    {
        MainActivityLivewallpaper screen = Robolectric.setupActivity(MainActivityLivewallpaper.class);
        // Variants 4 and 5 put the listener in holders and 6 and 7 in wrappers; each variant gets
        // a fresh log and ad.
        for (int variant = 4; variant <= 7; variant++)
        {
            List<String> log = new ArrayList<>();
            AdListenerWrapper.Listener listener = new AdListenerWrapper.Listener()
            {
                public void onAdClicked() { log.add("clicked"); }
                public void onAdClosed() { log.add("closed"); }
                public void onAdFailedToShow(int code, String message) { log.add(code + " " + message); }
                public void onAdImpression() { log.add("impression"); }
                public void onAdOpened() { log.add("opened"); }
            };
            Object target = variant == 4 ? new AdListenerHolder(listener) : variant == 5 ? new AdListenerHolderB(listener)
                    : variant == 6 ? new AdListenerWrapper(listener) : new AdListenerWrapperB(listener);
            AdEventForwarder forwarder = new AdEventForwarder(target, variant);
            InterstitialAd ad = InterstitialAd.load(screen, "unit");
            ad.setFullScreenContentCallback(forwarder);
            // The second show on the same ad reports a show failure, which arrives after the first
            // show's opened, impression and closed events.
            ad.show(screen);
            ad.show(screen);
            forwarder.onAdClicked();
            // The listener logs code, a space, then message, and the message text itself repeats
            // the code, giving the entry below.
            List<String> expected = new ArrayList<>(Arrays.asList("opened", "impression", "closed",
                    "1 Code: 1, Message: The ad has already been shown."));
            // Only the wrapper variants pass the click on; the holders drop it.
            if (variant >= 6)
            {
                expected.add("clicked");
            }
            assertEquals(expected, log);
        }
    }

    @Test
    public void removeAdsShowsAnAdThenPlansOrTellsAPremiumUserTheyAreGone()
    {
        BulkDownloaderProfileActivity screen = Robolectric.setupActivity(BulkDownloaderProfileActivity.class);
        // The remove-ads button is the first child of the ads bar.
        View button = ((ViewGroup) screen.findViewById(R.id.ads_bar_box)).getChildAt(0);
        button.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The premium flag is static, so it is reset in finally to keep later tests on the free
        // path.
        ToastHelper.isPremiumUser = true;
        try
        {
            button.performClick();
            assertEquals("Ads are removed for you", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        finally
        {
            ToastHelper.isPremiumUser = false;
        }
    }

    @Test
    public void coinsScreenListsTwoProductsAsPriceAndTitle() throws Exception
    {
        // Products go into the static list before the screen is built, and are cleared afterwards
        // so other tests start empty.
        BillingConnectionImpl.products.add(new ProductItem("100 Coins", "$1.99"));
        BillingConnectionImpl.products.add(new ProductItem("500 Coins", "$4.99"));
        try
        {
            CoinsConsumableItemsActivity screen = Robolectric.setupActivity(CoinsConsumableItemsActivity.class);
            await(() -> screen.productList.size() == 2);
            // Each item shows price, two spaces, a dash, two spaces, then title, e.g. $1.99 and
            // 100 Coins give $1.99  -  100 Coins.
            assertEquals("$1.99  -  100 Coins", screen.firstItemText.getText().toString());
            assertEquals("$4.99  -  500 Coins", screen.secondItemText.getText().toString());
            SubscriptionActivity offer = Robolectric.setupActivity(SubscriptionActivity.class);
            ((ViewGroup) offer.findViewById(android.R.id.content)).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Clicking the offer screen's first content child is expected to end in the
            // cancekdbilling toast.
            assertEquals(offer.getString(R.string.cancekdbilling), ShadowToast.getTextOfLatestToast());
        }
        finally
        {
            BillingConnectionImpl.products.clear();
        }
    }

    @Test
    public void profileScreenFillsPhotoFeedAndVideoGrid() throws Exception
    {
        MockWebServer server = new MockWebServer();
        // The reply holds two photo nodes and one video node; the first photo's URL carries a
        // query string.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"user\":{\"edge_owner_to_timeline_media\":{\"edges\":["
                + "{\"node\":{\"display_url\":\"http://cdn/p/one.jpg?s=1\"}},{\"node\":{\"display_url\":\"http://cdn/p/two.jpg\"}},"
                + "{\"node\":{\"is_video\":true,\"video_url\":\"http://cdn/v/clip.mp4\"}}]}}}}"));
        server.start();
        // The static host is pointed at the mock server so the profile request goes there.
        InstaFbStatusFragment.instagramHost = server.url("/").toString();
        BulkDownloaderProfileActivity screen = Robolectric.buildActivity(BulkDownloaderProfileActivity.class,
                new Intent().putExtra("username", "some.one")).setup().get();
        await(() -> screen.grid.recyclerView.getAdapter() != null && screen.feed.recyclerView.getAdapter() != null);
        server.shutdown();
        // The username extra ends up as a query parameter of the profile request.
        assertEquals("/api/v1/users/web_profile_info/?username=some.one", server.takeRequest().getPath());
        ViewGroup row = (ViewGroup) screen.feed.recyclerView.getChildAt(0);
        // Photo titles are the last path segment without query or extension, so one.jpg?s=1 shows
        // as one.
        assertEquals("one", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("two", ((TextView) row.getChildAt(1)).getText().toString());
        // Only the video node reaches the grid.
        assertEquals(1, screen.grid.recyclerView.getAdapter().getItemCount());
    }
}
