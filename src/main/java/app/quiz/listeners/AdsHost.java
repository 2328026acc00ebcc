/*
 * Drives the remove-ads screen from billing client callbacks. When setup finishes, it either
 * starts two follow-up runnables or shows an error and clears RemoveAds.adsRemoved. When purchases
 * update, it verifies each purchase in state 1, removes ads, and reports other outcomes in the
 * screen's status text. Both callbacks work on the one RemoveAds activity held in ads, using its
 * views, billingClient and ioExecutor. RemoveAdsClickListener reads the adsRemoved flag set here
 * to decide whether a tap may open a billing connection.
 */
package app.quiz.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.RemoveAds;

import app.security.PurchaseVerifier;
import app.signals.BillingOutcome;
import app.signals.BillingSetupListener;
import app.signals.PurchaseUpdateListener;
import billing.tasks.ExactMatchRule;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdsHost implements PurchaseUpdateListener, BillingSetupListener {
    public final RemoveAds ads;

    public AdsHost(RemoveAds removeAds) {
        this.ads = removeAds;
    }

    /**
     * Left empty, so a lost connection changes nothing on screen.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + billingResult.responseCode);
        int responseCode = billingResult.responseCode;
        RemoveAds removeAds = this.ads;
        // Code 0 is the only path that starts work: runnable 0 runs on a newly created
        // single-thread executor off the UI thread, while runnable 1 is posted with runOnUiThread;
        // nothing orders the two against each other.
        if (responseCode == 0) {
            Log.e("test", "BillingResponseCode.OK");
            Executors.newSingleThreadExecutor().execute(new RemoveAdsRunnable(this, 0));
            removeAds.runOnUiThread(new RemoveAdsRunnable(this, 1));
            return;
        }
        // Any other code shows the retry text in priceText and clears adsRemoved, so a later tap
        // on the buy control toasts the same message instead of connecting.
        removeAds.priceText.setText(removeAds.getResources().getString(R.string.something_is_wrong_try_later));
        removeAds.adsRemoved = false;
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome billingResult, List list) {
        int responseCode = billingResult.responseCode;
        RemoveAds removeAds = this.ads;
        // Code 0 with a null list skips this loop, matches none of the codes below, and ends in
        // the generic toast.
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Only purchases in state 1 are verified and can remove ads; states 2 and 0 just
                // set the status text, and any other state is skipped without feedback.
                if (purchase.a() == 1) {
                    String signedData = purchase.a;
                    String signature = purchase.b;
                    boolean valid = false;
                    // An IOException leaves valid false, so a verifier failure is treated like a
                    // bad signature and shows the invalid-purchase toast.
                    try {
                        valid = PurchaseVerifier.verifyPurchase(signedData, signature);
                    } catch (IOException e) {
                    }
                    if (!valid) {
                        Toast.makeText(removeAds.getApplicationContext(), "Error: Invalid Purchase", 1).show();
                    } else {
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 1");
                        removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.completing_purchase));
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 2");
                        removeAds.removeAds();
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 3");
                        // A missing acknowledged key counts as true because of the default, so
                        // such a purchase takes the else branch and shows the removed-ads text.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            JSONObject jSONObject = purchase.c;
                            // Reads the token key first and falls back to purchaseToken when token
                            // is absent.
                            String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                            if (optString == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            // The token is carried in an ExactMatchRule handed to the billing
                            // client together with the activity's ioExecutor.
                            ExactMatchRule exactMatchRule = new ExactMatchRule();
                            exactMatchRule.text = optString;
                            removeAds.billingClient.a(exactMatchRule, removeAds.ioExecutor);
                        } else {
                            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.removed_ads));
                            removeAds.removeAds();
                        }
                    }
                } else if (purchase.a() == 2) {
                    removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.purchase_pending));
                } else if (purchase.a() == 0) {
                    removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.purchase_state_unspecified));
                }
            }
        } else if (responseCode == 7) {
            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.already_own_item));
            removeAds.removeAds();
        } else if (responseCode == -2) {
            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.operation_not_supported));
        } else if (responseCode == 3) {
            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.billing_unavailable));
        } else if (responseCode == 1) {
            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.user_canceled_purchase));
        } else if (responseCode == 5) {
            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.developer_error));
        } else if (responseCode == 4) {
            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.no_matching_product_found));
        } else if (responseCode == 12) {
            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.network_error));
        } else if (responseCode == -1) {
            removeAds.adStatusText.setText(removeAds.getResources().getString(R.string.service_disconnected));
        } else {
            Toast.makeText(removeAds.getApplicationContext(), removeAds.getResources().getString(R.string.something_is_wrong_try_later) + " " + billingResult.debugMessage, 1).show();
        }
    }
}
