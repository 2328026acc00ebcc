// Stand-in for Google Play Billing's BillingClient.Builder (under the name the app's files use):
// the purchase listener and the pending-purchases parameter are set as fields, then build().
package billing;

import android.content.Context;

import app.signals.BillingClient;
import app.signals.PurchaseUpdateListener;
import purchases.PurchaseSettings;

public final class BillingClientBuilder {
    public final Context context;
    public PurchaseUpdateListener purchaseListener;
    public PurchaseSettings config;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public BillingClient build() {
        if (purchaseListener == null) {
            throw new IllegalArgumentException("purchaseListener is not set");
        }
        if (config == null) {
            throw new IllegalArgumentException("config (pending purchases) is not set");
        }
        return new BillingClient(context, purchaseListener);
    }
}
