// Stand-in for Play Billing's BillingClientStateListener.
package billing;

public interface BillingSetupListener {
    void onBillingSetupFinished(BillingOutcome outcome);

    void onBillingServiceDisconnected();
}
