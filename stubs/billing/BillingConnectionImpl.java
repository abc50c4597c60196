// Stand-in for Play Billing's client: answers unpaid (no purchases, no products) unless a test adds some.
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;

import common.ProductItem;

import java.util.ArrayList;
import java.util.List;

public class BillingConnectionImpl extends BillingConnection {
    public static final List<Purchase> purchases = new ArrayList<>();
    public static final List<ProductItem> products = new ArrayList<>();

    private final PurchaseListener listener;

    public BillingConnectionImpl(Context context, PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void startConnection(BillingSetupListener listener) {
        listener.onBillingSetupFinished(new BillingOutcome(0, ""));
    }

    public void queryPurchases(String type, BillingListener listener) {
        listener.onPurchasesQueried(new BillingOutcome(0, ""), new ArrayList<>(purchases));
    }

    // No store here: a flow buys only the purchases a test added, else it ends as cancelled by the user.
    public void launchBillingFlow(Activity activity, ProductItem product) {
        if (purchases.isEmpty()) {
            listener.onPurchasesUpdated(new BillingOutcome(1, "User canceled"), null);
        } else {
            listener.onPurchasesUpdated(new BillingOutcome(0, ""), new ArrayList<>(purchases));
        }
    }

    public void queryProducts(String type, ProductListener listener) {
        List<ProductItem> found = new ArrayList<>(products);
        listener.onProductsQueried(found.isEmpty() ? new BillingOutcome(4, "No " + type + " products") : new BillingOutcome(0, ""), found);
    }
}
