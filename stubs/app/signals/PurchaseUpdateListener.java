// Stand-in for Google Play Billing's PurchasesUpdatedListener (under the name the app's files use):
// told the answer of a purchase flow, with the purchases it made (a List of
// com.android.billingclient.api.Purchase, or null).
package app.signals;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingOutcome billingResult, List purchases);
}
