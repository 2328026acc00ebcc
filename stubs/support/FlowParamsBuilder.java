// Stand-in for Google Play Billing's BillingFlowParams and its Builder (under the name the app's
// files use; builder and built params are one class): the products (billingclient.ProductPurchaseParams)
// one purchase flow buys.
package support;

import java.util.List;

public final class FlowParamsBuilder {
    public List productDetailsParamsList;

    /**
     * Unlike Play Billing's, this build() checks nothing, including an empty product list.
     */
    public FlowParamsBuilder build() {
        return this;
    }
}
