package app.callbacks;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultCallback;

import billing.BillingListener;
import billing.BillingOutcome;
import billing.PurchaseListener;
import com.android.billingclient.api.Purchase;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import databinding.ActivityMainNewUiBinding;
import util.ToastHelper;

import java.util.Iterator;
import java.util.List;

/**
 * One object serves five listener interfaces. All calls except the purchase query are forwarded to
 * static handlers on MainActivityNewUi.
 */
public final class MainActivityCallbacks implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, PurchaseListener, ActivityResultCallback, BillingListener {
    public final MainActivityNewUi activity;


    @Override
    public final void onPurchasesQueried(BillingOutcome pp1, List purchases) {
        MainActivityNewUi activity = this.activity;
        System.out.println("mypurchase 6.5 = ");
        int npp = purchases.size();

        if (npp > 0) {
            ToastHelper.isPremiumUser = true;
            ActivityMainNewUiBinding binding = activity.binding;
            // 8 is View.GONE and 0 is View.VISIBLE.
            binding.isPro.setVisibility(8);
            Iterator<? extends Purchase> iterator = purchases.iterator();
            while (iterator.hasNext()) {
                // The list is raw, so a non-Purchase element throws ClassCastException here.
                Purchase purchase = (Purchase) iterator.next();
                activity.handlesAlreadyPurchased(purchase);
            }
        } else {
            ToastHelper.isPremiumUser = false;
            ActivityMainNewUiBinding binding2 = activity.binding;
            binding2.isPro.setVisibility(0);
            System.out.println("mypurchase 4 = " + pp1.responseCode);
            // Mode 0 is MODE_PRIVATE. The "inappads" key is written only on the empty-list path.
            SharedPreferences.Editor editor = activity.getSharedPreferences("whatsapp_pref", 0).edit();
            editor.putString("inappads", "nnn");
            editor.apply();
        }

    }

    public MainActivityCallbacks(MainActivityNewUi activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainActivityNewUi.onConsentInfoUpdated(this.activity);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm p0) {
        MainActivityNewUi.onConsentFormLoaded(this.activity, p0);
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome p0, List purchasers) {
        MainActivityNewUi.onPurchasesUpdated(this.activity, p0, purchasers);
    }

    @Override
    public final void onActivityResult(Object p0) {
        // The result is cast to Boolean, so this callback must only be registered where the result
        // is a Boolean.
        MainActivityNewUi.onPermissionResult(this.activity, (Boolean) p0);
    }
}
