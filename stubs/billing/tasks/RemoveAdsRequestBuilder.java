// Stand-in for Google Play Billing's QueryProductDetailsParams.Product.Builder (under the name the
// app's files use): the product id and type are set as fields, then build().
package billing.tasks;

import builders.BillingRequest;

public final class RemoveAdsRequestBuilder {
    public String productId;
    public String productType;

    public BillingRequest build() {
        return new BillingRequest(productId, productType);
    }
}
