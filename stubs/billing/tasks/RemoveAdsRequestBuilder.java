// Stand-in for Google Play Billing's QueryProductDetailsParams.Product.Builder (under the name the
// app's files use): the product id and type are set as fields, then build(). The ads SDK's consent
// helper (ConsentHelper) uses the same name for a prefs file name and key pair.
package billing.tasks;

import builders.BillingRequest;

public final class RemoveAdsRequestBuilder {
    public String productId;
    public String productType;
    public String prefsName;
    public String key;

    public RemoveAdsRequestBuilder() {
    }

    public RemoveAdsRequestBuilder(String prefsName, String key) {
        this.prefsName = prefsName;
        this.key = key;
    }

    /**
     * build() drops productType; the real one requires both id and type.
     */
    public BillingRequest build() {
        return new BillingRequest(productId);
    }
}
