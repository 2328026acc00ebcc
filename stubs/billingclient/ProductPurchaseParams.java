// Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams and its Builder (under
// the name the app's files use; builder and built params are one class): the product a purchase
// flow buys. The app's files call the setter m and the build step g.
package billingclient;

public final class ProductPurchaseParams {
    // Sets the product to buy; the stand-in's purchase flow does not read it.
    public ProductPurchaseParams m(ProductInfo productDetails) {
        return this;
    }

    // Builds the params.
    public ProductPurchaseParams g() {
        // Checks nothing; the real build() throws when no product was set.
        return this;
    }
}
