// Stand-in for Play Billing's PurchasesUpdatedListener.
package billing;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(BillingOutcome outcome, List purchases);
}
