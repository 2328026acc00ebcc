/*
 * Reacts to taps on the GetHints screen according to a code fixed per button. A pack button first
 * checks that the price for its pack has loaded. It then queries that single product and, as the
 * ProductListListener of that query, launches one purchase flow per returned product. The
 * rewarded-video button only shows a confirm dialog whose yes button hands off to
 * HintClickListener.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.GetHints;
import com.soldemex.country.flags.capitals.quiz.R;

import DialogBuilders.DialogBuilder;
import alerts.AlertParams;
import app.hints.HintClickListener;
import billing.tasks.RemoveAdsRequestBuilder;
import billingclient.ProductInfo;
import billingclient.ProductListListener;
import billingclient.ProductPurchaseParams;
import builders.BillingRequestBuilder;
import support.FlowParamsBuilder;

import java.util.Collections;
import java.util.List;

/**
 * Clicks of the GetHints screen: 0 closes it, 1 offers a rewarded video, 2 to 5 buy hint packs 1 to
 * 4. A pack is bought once its price has loaded: the product is asked again and its purchase flow
 * launched; the answer goes to the client's PurchaseBillingListener.
 */
public final class HintsClickListener implements View.OnClickListener, ProductListListener {
    public final GetHints getHints;
    /**
     * Button code, fixed per view; it selects the branch and, for packs, the PACK_IDS index.
     */
    public final int code;

    public HintsClickListener(GetHints getHints, int code) {
        this.getHints = getHints;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                getHints.finish();
                return;
            case 1:
                DialogBuilder builder = new DialogBuilder(getHints);
                AlertParams alertParams = builder.params;
                alertParams.iconId = R.mipmap.ic_launcher_new;
                builder.setTitle(R.string.hint);
                alertParams.message = getHints.getString(R.string.get_more_hints_now);
                builder.setNegativeButton(R.string.cancel, null);
                // Cancel passes null, so it only dismisses the dialog; yes runs HintClickListener
                // with code 3.
                builder.setPositiveButton(R.string.yes, new HintClickListener(getHints, 3));
                builder.show();
                return;
            default:
                boolean priceLoaded;
                // Pack codes map to price flags: 2 to flag1, 3 to flag2, 4 to flag3, and the
                // default to flag4.
                switch (code) {
                    case 2:
                        priceLoaded = getHints.flag1;
                        break;
                    case 3:
                        priceLoaded = getHints.flag2;
                        break;
                    case 4:
                        priceLoaded = getHints.flag3;
                        break;
                    default:
                        priceLoaded = getHints.flag4;
                        break;
                }
                // A flag is set only when a price text arrived, so a tap before prices load gets a
                // toast and no query.
                if (!priceLoaded) {
                    Toast.makeText(getHints.getApplicationContext(), getHints.getResources().getString(R.string.something_is_wrong_try_later), Toast.LENGTH_LONG).show();
                    return;
                }
                RemoveAdsRequestBuilder product = new RemoveAdsRequestBuilder();
                // The pack index is code - 2, e.g. code 4 picks PACK_IDS[2].
                product.productId = PurchaseBillingListener.PACK_IDS[code - 2];
                // "inapp" is the Play Billing type for one-time products.
                product.productType = "inapp";
                BillingRequestBuilder query = new BillingRequestBuilder();
                query.setProducts(Collections.singletonList(product.build()));
                // Passing this routes the product list to onProductList below.
                getHints.billingClient.queryProducts(query.build(), this);
        }
    }

    /**
     * Launches a purchase flow for each product found (the query asks for one).
     */
    @Override
    public void onProductList(List products) {
        // A null list stops here; an empty one launches nothing.
        if (products == null) {
            return;
        }
        for (Object item : products) {
            ProductPurchaseParams productParams = new ProductPurchaseParams().m((ProductInfo) item).g();
            FlowParamsBuilder flowBuilder = new FlowParamsBuilder();
            flowBuilder.productDetailsParamsList = Collections.singletonList(productParams);
            getHints.billingClient.launchPurchase(getHints, flowBuilder.build());
        }
    }
}
