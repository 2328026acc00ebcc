// Stand-in for Google Play Billing's QueryProductDetailsParams.Product (under the name the app's
// files use): one product to ask the store about.
package builders;

public final class BillingRequest {
    public final String productId;
    public final String productType;

    public BillingRequest(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
