package app.quiz.listeners;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.R;

import app.security.PurchaseVerifier;
import app.signals.BillingOutcome;
import app.signals.BillingSetupListener;
import app.signals.PurchaseUpdateListener;
import billingclient.ConsumeListener;
import billingclient.ProductInfo;
import billingclient.ProductListListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Billing callbacks of the GetHints screen: setup, the prices of the four hint packs, and the
 * answers of their purchase flows.
 */
public final class PurchaseBillingListener implements BillingSetupListener, ProductListListener, PurchaseUpdateListener, ConsumeListener {
    // Product ids of the packs in rows 1 to 4 of GetHints, and the hints each adds.
    public static final String[] PACK_IDS = {"hints_50", "hints_120", "hints_300", "hints_800"};
    public static final int[] PACK_HINTS = {50, 120, 300, 800};

    public final GetHints hints;

    public PurchaseBillingListener(GetHints getHints) {
        this.hints = getHints;
    }

    /**
     * Index of a pack's product id in PACK_IDS, or -1.
     */
    public static int packOf(String productId) {
        for (int i = 0; i < PACK_IDS.length; i++) {
            if (PACK_IDS[i].equalsIgnoreCase(productId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        // Code 0 is OK: the prices are asked off the main thread, and the UI thread starts the
        // 3-second fallback for the packs whose price does not come.
        if (billingResult.responseCode == 0) {
            Executors.newSingleThreadExecutor().execute(new HintsDialogHolder(this, 0));
            hints.runOnUiThread(new HintsDialogHolder(this, 1));
            return;
        }
        String wrong = hints.getResources().getString(R.string.something_is_wrong_try_later);
        hints.priceView1.setText(wrong);
        hints.priceView2.setText(wrong);
        hints.priceView3.setText(wrong);
        hints.priceView4.setText(wrong);
        hints.flag1 = false;
        hints.flag2 = false;
        hints.flag3 = false;
        hints.flag4 = false;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onProductList(List products) {
        if (products == null) {
            return;
        }
        for (Object item : products) {
            ProductInfo product = (ProductInfo) item;
            String price = product.getPriceInfo().formattedPrice;
            switch (packOf(product.productId)) {
                case 0:
                    hints.textSlot1 = price;
                    break;
                case 1:
                    hints.textSlot2 = price;
                    break;
                case 2:
                    hints.textSlot3 = price;
                    break;
                case 3:
                    hints.textSlot4 = price;
                    break;
            }
        }
        hints.runOnUiThread(new HintsDialogHolder(this, 2));
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            for (Object item : purchases) {
                Purchase purchase = (Purchase) item;
                if (purchase.a() == 1) {
                    boolean valid = false;
                    try {
                        valid = PurchaseVerifier.verifyPurchase(purchase.a, purchase.b);
                    } catch (IOException e) {
                    }
                    int pack = packOf(purchase.c.optString("productId"));
                    if (!valid || pack < 0) {
                        Toast.makeText(hints.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();
                        continue;
                    }
                    // The hints are added before the pack is consumed, as AdsHost removes the ads
                    // before it acknowledges.
                    hints.hintCount += PACK_HINTS[pack];
                    hints.hintsLabel.setText(hints.hintCount + "");
                    hints.prefs.edit().putInt("hints", hints.hintCount).apply();
                    JSONObject json = purchase.c;
                    hints.billingClient.consumeAsync(json.optString("token", json.optString("purchaseToken")), this);
                } else if (purchase.a() == 2) {
                    Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.purchase_pending), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.purchase_state_unspecified), Toast.LENGTH_LONG).show();
                }
            }
        } else if (responseCode == 1) {
            Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.user_canceled_purchase), Toast.LENGTH_LONG).show();
        } else if (responseCode == 7) {
            // An earlier pack that was never consumed; nothing is added for it here.
            Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.already_own_item), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(hints.getApplicationContext(), hints.getResources().getString(R.string.something_is_wrong_try_later) + " " + billingResult.debugMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The hints were added when the purchase came, so the answer changes nothing.
     */
    @Override
    public void onConsumeResponse(BillingOutcome billingResult, String purchaseToken) {
    }
}
