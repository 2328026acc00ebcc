// Stand-in for Google Play Billing's QueryProductDetailsParams.Product (under the name the app's
// files use): one product to ask the store about.
package builders;

public final class BillingRequest {
    public final String productId;

    public BillingRequest(String productId) {
        this.productId = productId;
    }
}
