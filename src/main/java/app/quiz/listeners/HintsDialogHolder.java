/*
 * Runs one step of loading and showing hint pack prices on GetHints, chosen by a fixed code. Step
 * 0 asks for all four packs in one query, with owner as the listener. Step 1 starts a
 * RoundFinishTimer with this holder. Step 2 copies each non-empty price text to its view and sets
 * the matching flag that HintsClickListener checks before buying.
 */
package app.quiz.listeners;

import com.soldemex.country.flags.capitals.quiz.GetHints;

import billing.tasks.RemoveAdsRequestBuilder;
import builders.BillingRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The GetHints price steps, the twin of RemoveAdsRunnable: 0 asks the prices of the four packs (off
 * the main thread), 1 starts the 3-second fallback (RoundFinishTimer mode 0), 2 shows the prices
 * that came and enables their rows.
 */
public final class HintsDialogHolder implements Runnable {
    /**
     * Gives access to the GetHints screen and receives the product query result.
     */
    public final PurchaseBillingListener owner;
    public final int code;

    public HintsDialogHolder(PurchaseBillingListener owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void run() {
        GetHints getHints = owner.hints;
        switch (code) {
            case 0:
                // Products are added in PACK_IDS order, the same order HintsClickListener indexes
                // with code - 2.
                List products = new ArrayList();
                for (String productId : PurchaseBillingListener.PACK_IDS) {
                    RemoveAdsRequestBuilder product = new RemoveAdsRequestBuilder();
                    product.productId = productId;
                    product.productType = "inapp";
                    products.add(product.build());
                }
                BillingRequestBuilder query = new BillingRequestBuilder();
                query.setProducts(products);
                getHints.billingClient.queryProducts(query.build(), owner);
                break;
            case 1:
                new RoundFinishTimer(0, this).start();
                break;
            case 2:
                // An empty slot leaves its flag false, so that pack's button refuses to buy. Step
                // 2 sets view text, so it has to run on the main thread.
                if (!getHints.textSlot1.equals("")) {
                    getHints.priceView1.setText(getHints.textSlot1);
                    getHints.flag1 = true;
                }
                if (!getHints.textSlot2.equals("")) {
                    getHints.priceView2.setText(getHints.textSlot2);
                    getHints.flag2 = true;
                }
                if (!getHints.textSlot3.equals("")) {
                    getHints.priceView3.setText(getHints.textSlot3);
                    getHints.flag3 = true;
                }
                if (!getHints.textSlot4.equals("")) {
                    getHints.priceView4.setText(getHints.textSlot4);
                    getHints.flag4 = true;
                }
                break;
        }
    }
}
