// Stand-in for Play Billing's BillingClient type: a connection that is started with a setup listener.
package billing;

public abstract class BillingConnection {
    public abstract void startConnection(BillingSetupListener listener);
}
