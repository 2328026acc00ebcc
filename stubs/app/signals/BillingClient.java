// Stand-in for Google Play Billing's BillingClient (under the name the app's files use), written
// from the app's calls. No store: it answers as for a user who has paid nothing.
// - startConnection succeeds;
// - a product query answers each requested product with the price PRICE;
// - a purchase flow answers USER_CANCELED (1) with no purchase, through the purchase listener the
//   client was built with, unless a test has set another answer with setPurchaseAnswer;
// - queryPurchases answers nothing owned, unless a test has set purchases with setOwnedPurchases;
// - acknowledging and consuming answer OK.
// Every answer is posted to the main looper, as the app's callers expect; endConnection drops the
// answers not yet delivered.
package app.signals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import billing.tasks.ExactMatchRule;
import billingclient.AcknowledgeListener;
import billingclient.ConsumeListener;
import billingclient.ProductInfo;
import billingclient.ProductListListener;
import builders.BillingRequest;
import builders.BillingRequestBuilder;
import support.FlowParamsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    // The price the stand-in store gives every product.
    public static final String PRICE = "$0.99";

    private static volatile int purchaseCode = 1;
    private static volatile Purchase purchaseAnswer;
    private static volatile List<Purchase> owned = Collections.emptyList();

    private final PurchaseUpdateListener purchaseListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    public BillingClient(PurchaseUpdateListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    // For tests: what later purchase flows answer, e.g. (0, purchase) for a purchase made,
    // (7, null) for ITEM_ALREADY_OWNED; (1, null) is the default, USER_CANCELED.
    public static void setPurchaseAnswer(int responseCode, Purchase purchase) {
        purchaseCode = responseCode;
        purchaseAnswer = purchase;
    }

    // For tests: the in-app purchases queryPurchases answers as owned; none is the default.
    public static void setOwnedPurchases(Purchase... purchases) {
        owned = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(purchases)));
    }

    /**
     * Always answers OK and never calls onBillingServiceDisconnected; the real client can fail
     * setup and reports a lost connection there.
     */
    public void startConnection(BillingSetupListener listener) {
        handler.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(new BillingOutcome(0, ""));
        });
    }

    public void endConnection() {
        connected = false;
        handler.removeCallbacksAndMessages(null);
    }

    // Answers each requested product with PRICE; null while not connected.
    public void queryProducts(BillingRequestBuilder params, ProductListListener listener) {
        List<ProductInfo> products = null;
        if (connected) {
            products = new ArrayList<>();
            for (BillingRequest product : params.products) {
                products.add(new ProductInfo(product.productId, PRICE));
            }
        }
        List<ProductInfo> answer = products;
        handler.post(() -> listener.onProductList(answer));
    }

    /**
     * Ignores activity and params and returns nothing; the real launchBillingFlow shows Play's
     * screen for the product and returns a result.
     */
    public void launchPurchase(Activity activity, FlowParamsBuilder params) {
        BillingOutcome outcome;
        List<Purchase> purchases = null;
        if (!connected) {
            outcome = new BillingOutcome(-1, "Service disconnected");
        } else {
            outcome = new BillingOutcome(purchaseCode, "");
            Purchase purchase = purchaseAnswer;
            if (purchase != null) {
                purchases = Collections.singletonList(purchase);
            }
        }
        List<Purchase> answer = purchases;
        handler.post(() -> purchaseListener.onPurchasesUpdated(outcome, answer));
    }

    // Acknowledges the purchase whose token is params.text.
    public void a(ExactMatchRule params, AcknowledgeListener listener) {
        // Any token is acknowledged OK while connected, as is any consume below; the real client
        // asks Play and can answer an error.
        BillingOutcome outcome = connected ? new BillingOutcome(0, "") : new BillingOutcome(-1, "Service disconnected");
        handler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    public void consumeAsync(String purchaseToken, ConsumeListener listener) {
        BillingOutcome outcome = connected ? new BillingOutcome(0, "") : new BillingOutcome(-1, "Service disconnected");
        handler.post(() -> listener.onConsumeResponse(outcome, purchaseToken));
    }

    // The purchases owned of one product type ("inapp"; the app sells no other type). It answers
    // at once, so callers run it off the main thread.
    public List<Purchase> queryPurchases(String productType) {
        // Disconnected gives an empty list; the real query reports disconnection by its answer
        // code.
        if (!connected || !"inapp".equals(productType)) {
            return Collections.emptyList();
        }
        return owned;
    }
}
