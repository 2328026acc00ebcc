// Stand-in for Google Play Billing's BillingClientStateListener (under the name the app's files
// use): told the outcome of startConnection, and when the connection is lost.
package app.signals;

public interface BillingSetupListener {
    void onBillingSetupFinished(BillingOutcome billingResult);

    void onBillingServiceDisconnected();
}
