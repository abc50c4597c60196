/*
 * Connects billing-connection events to the main activity. Only the setup-finished event does any
 * work, and a lost connection is ignored without a retry.
 */
package app.callbacks;

import billing.BillingConnectionImpl;
import billing.BillingOutcome;
import billing.BillingSetupListener;

import com.fonebayinc.youmate.activities.newUi.MainActivityNewUi;

/**
 * Billing setup callback for the main screen. Once setup finishes it loads subscription packages,
 * then queries existing "subs" purchases into MainActivityCallbacks.
 */
public final class MainActivityBillingListener implements BillingSetupListener {
    public final MainActivityNewUi activity;

    public MainActivityBillingListener(MainActivityNewUi mainActivityNewUi) {
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void onBillingSetupFinished(BillingOutcome billingResult) {
        MainActivityNewUi mainActivityNewUi = this.activity;
        System.out.println("mypurchase 2 = ");
        // The package load runs before the purchase query and a single try covers both, so a throw
        // from loadAllSubscribePackage also skips the query. A ClassCastException from the cast,
        // or anything else thrown, is printed and swallowed instead of reaching the billing
        // callback.
        try {
            mainActivityNewUi.loadAllSubscribePackage();
            ((BillingConnectionImpl) mainActivityNewUi.billingClient).queryPurchases("subs", new MainActivityCallbacks(mainActivityNewUi));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
