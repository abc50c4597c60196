/*
 * One object per main activity that receives consent, billing and activity-result callbacks and
 * forwards most of them to static handlers on MainActivityNewUi. Only the purchase-query result is
 * handled here. It sets the process-wide premium flag and the visibility of the pro badge
 * according to whether any purchase came back.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import billing.BillingListener;
import billing.BillingOutcome;
import billing.PurchaseListener;
import com.android.billingclient.api.Purchase;
import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import util.ToastHelper;

import java.util.Iterator;
import java.util.List;

public final class MainActivityCallbacks implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, PurchaseListener, ActivityResultCallback, BillingListener {
    public final MainActivityNewUi activity;


    @Override
    public final void onPurchasesQueried(BillingOutcome pp1, List purchases) {
        MainActivityNewUi activity = this.activity;
        System.out.println("mypurchase 6.5 = ");

        // Any non-empty list counts as premium: one purchase is enough to hide the pro badge. Each
        // purchase is then passed to handlesAlreadyPurchased in list order.
        if (purchases.size() > 0) {
            ToastHelper.isPremiumUser = true;
            activity.binding.isPro.setVisibility(View.GONE);
            Iterator<? extends Purchase> iterator = purchases.iterator();
            while (iterator.hasNext()) {
                activity.handlesAlreadyPurchased(iterator.next());
            }
        } else {
            // An empty list clears the premium flag and shows the badge again, so a query that
            // returns nothing undoes an earlier premium state. A null list throws at the size
            // check instead.
            ToastHelper.isPremiumUser = false;
            activity.binding.isPro.setVisibility(View.VISIBLE);
            System.out.println("mypurchase 4 = " + pp1.responseCode);
            // The "inappads" key is written only on the empty-list path.
            SharedPreferences.Editor editor = activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).edit();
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
        // The result is cast to Boolean, so this callback only fits a launcher whose result is a
        // Boolean. Any other result type throws ClassCastException.
        MainActivityNewUi.onPermissionResult(this.activity, (Boolean) p0);
    }
}
