/*
 * Bridges full-screen ad callbacks from the Google Mobile Ads SDK to one of several targets,
 * chosen by the integer passed at construction. Variants 0 to 3 hold an activity or fragment and
 * react only to dismissal, by passing the owning activity to AdActivityResumer.resume. Variants 4
 * to 7 hold an object with a listener field and translate each SDK event into that listener's own
 * method names. Every handler calls the superclass method first, then casts target according to
 * variant, so the pair given to the constructor must match the casts below.
 */
package app.callbacks;

import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import com.fonebayinc.youmate.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.fonebayinc.youmate.fragments.DownloadMainFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adhost.AdHostFragment;
import adholders.AdListenerHolder;
import adholders.AdListenerHolderB;
import adwrappers.AdListenerWrapper;
import adwrappers.AdListenerWrapperB;
import adresume.AdActivityResumer;

public final class AdEventForwarder extends FullScreenContentCallback {

    // Selects which kind of target this callback forwards events to.
    public final int variant;
    /**
     * Untyped so one class can serve all variants; its runtime type must be the one each handler
     * casts to for the chosen variant, or that handler throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing checks variant against target here, so a mismatched pair only shows up when the SDK
     * delivers an event.
     */
    public AdEventForwarder(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onAdClicked() {
        // Only the wrapper variants 6 and 7 forward clicks; the holder variants 4 and 5 and the
        // activity or fragment variants just run the superclass method.
        switch (this.variant) {
            case 6:
                super.onAdClicked();
                ((AdListenerWrapper) this.target).listener.onAdClicked();
                break;
            case 7:
                super.onAdClicked();
                ((AdListenerWrapperB) this.target).listener.onAdClicked();
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Variant 7 has no case of its own and falls to default, so here any value outside 0 to 6
        // is treated as an AdListenerWrapperB target, whereas the other handlers ignore unknown
        // values.
        switch (this.variant) {
            case 0:
                super.onAdDismissedFullScreenContent();
                AdActivityResumer.resume((MainActivityNewUi) this.target);
                break;
            case 1:
                super.onAdDismissedFullScreenContent();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, while case 3 uses getActivity, which yields null in that state.
                AdActivityResumer.resume(((AdHostFragment) this.target).requireActivity());
                break;
            case 2:
                super.onAdDismissedFullScreenContent();
                AdActivityResumer.resume((MainActivityLivewallpaper) this.target);
                break;
            case 3:
                super.onAdDismissedFullScreenContent();
                AdActivityResumer.resume(((DownloadMainFragment) this.target).getActivity());
                break;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((AdListenerHolder) this.target).listener.onAdClosed();
                break;
            case 5:
                super.onAdDismissedFullScreenContent();
                ((AdListenerHolderB) this.target).listener.onAdClosed();
                break;
            case 6:
                super.onAdDismissedFullScreenContent();
                ((AdListenerWrapper) this.target).listener.onAdClosed();
                break;
            default:
                super.onAdDismissedFullScreenContent();
                ((AdListenerWrapperB) this.target).listener.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The listener receives the numeric code plus the error's string form; variants 0 to 3 do
        // nothing beyond the superclass method.
        switch (this.variant) {
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdListenerHolder) this.target).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 5:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdListenerHolderB) this.target).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 6:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdListenerWrapper) this.target).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 7:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdListenerWrapperB) this.target).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions reach the listener only for variants 4 to 7, the same set that receives show
        // failures and openings.
        switch (this.variant) {
            case 4:
                super.onAdImpression();
                ((AdListenerHolder) this.target).listener.onAdImpression();
                break;
            case 5:
                super.onAdImpression();
                ((AdListenerHolderB) this.target).listener.onAdImpression();
                break;
            case 6:
                super.onAdImpression();
                ((AdListenerWrapper) this.target).listener.onAdImpression();
                break;
            case 7:
                super.onAdImpression();
                ((AdListenerWrapperB) this.target).listener.onAdImpression();
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Showing full-screen content is reported to the listener as onAdOpened, pairing with
        // onAdClosed on dismissal.
        switch (this.variant) {
            case 4:
                super.onAdShowedFullScreenContent();
                ((AdListenerHolder) this.target).listener.onAdOpened();
                break;
            case 5:
                super.onAdShowedFullScreenContent();
                ((AdListenerHolderB) this.target).listener.onAdOpened();
                break;
            case 6:
                super.onAdShowedFullScreenContent();
                ((AdListenerWrapper) this.target).listener.onAdOpened();
                break;
            case 7:
                super.onAdShowedFullScreenContent();
                ((AdListenerWrapperB) this.target).listener.onAdOpened();
                break;
            default:
                super.onAdShowedFullScreenContent();
                break;
        }
    }
}
