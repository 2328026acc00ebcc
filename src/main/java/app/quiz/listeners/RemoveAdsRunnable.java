/*
 * Runs one of two jobs for the remove-ads screen, chosen by the mode given at construction. Mode 0
 * resets the shown price and asks the billing client for details of one in-app product. The reply
 * is routed to a CallbackRouter with code 22. Any other mode starts a RoundFinishTimer with code
 * 21. The RemoveAds activity is reached through the host's ads field.
 */
package app.quiz.listeners;

import android.util.Log;

import billing.tasks.RemoveAdsRequestBuilder;
import builders.BillingRequest;
import builders.BillingRequestBuilder;
import com.soldemex.country.flags.capitals.quiz.RemoveAds;
import lists.PurchaseItem;
import lists.PurchaseLists;

public final class RemoveAdsRunnable implements Runnable {
    public final int mode;
    public final AdsHost host;

    public RemoveAdsRunnable(AdsHost adsHost, int i) {
        this.mode = i;
        this.host = adsHost;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Log.e("test", "run()");
                AdsHost adsHost = this.host;
                RemoveAds removeAds = adsHost.ads;
                // The price starts as this text; the result callback replaces it with the store's
                // price.
                removeAds.billingPrice = removeAds.getResources().getString(2131951761);
                BillingRequestBuilder billingRequestBuilder = new BillingRequestBuilder();
                RemoveAdsRequestBuilder removeAdsRequestBuilder = new RemoveAdsRequestBuilder();
                // The product is requested by the fixed id remove_ads_1 with type inapp, meaning a
                // one-time purchase rather than a subscription.
                removeAdsRequestBuilder.productId = "remove_ads_1";
                removeAdsRequestBuilder.productType = "inapp";
                BillingRequest build = removeAdsRequestBuilder.build();
                int i = PurchaseLists.count;
                billingRequestBuilder.setProducts(new PurchaseItem(build));
                BillingRequestBuilder builtRequest = billingRequestBuilder.build();
                // The reply arrives later through the CallbackRouter rather than as a return
                // value. When run returns, billingPrice still holds the text set above.
                adsHost.ads.billingClient.queryProducts(builtRequest, new CallbackRouter(this, 22));
                break;
            default:
                Log.e("test", "cdtAds");
                // Every mode other than 0 lands here, including negative values.
                new RoundFinishTimer(21, this).start();
                break;
        }
    }
}
