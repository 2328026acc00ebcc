// Stand-in for Google Play Billing's BillingClient.Builder (under the name the app's files use):
// the purchase listener and the pending-purchases parameter are set as fields, then build().
package billing;

import android.content.Context;

import app.signals.BillingClient;
import app.signals.PurchaseUpdateListener;
import purchases.PurchaseSettings;

public final class BillingClientBuilder {
    public PurchaseUpdateListener purchaseListener;
    public PurchaseSettings config;

    public BillingClientBuilder(Context context) {
    }

    /**
     * build() checks neither field; the real build() throws without a listener.
     */
    public BillingClient build() {
        return new BillingClient(purchaseListener);
    }
}
