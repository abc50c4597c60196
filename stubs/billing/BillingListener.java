// Stand-in for Play Billing's PurchasesResponseListener.
package billing;

import java.util.List;

public interface BillingListener {
    void onPurchasesQueried(BillingOutcome outcome, List purchases);
}
