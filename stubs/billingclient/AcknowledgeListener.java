// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener: told the answer of
// acknowledging a purchase (app.signals.BillingClient.a).
package billingclient;

import app.signals.BillingOutcome;

public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingOutcome billingResult);
}
