// Stand-in for Google Play Billing's ConsumeResponseListener: told the answer of consuming a
// purchase (app.signals.BillingClient.consumeAsync), with the purchase token.
package billingclient;

import app.signals.BillingOutcome;

public interface ConsumeListener {
    void onConsumeResponse(BillingOutcome billingResult, String purchaseToken);
}
