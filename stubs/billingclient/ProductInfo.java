// Stand-in for Google Play Billing's ProductDetails (under the name the app's files use): a product
// the store knows, with its one-time price as shown to the user.
package billingclient;

public final class ProductInfo {
    public final String productId;
    private final PriceInfo priceInfo;

    public ProductInfo(String productId, String formattedPrice) {
        this.productId = productId;
        this.priceInfo = new PriceInfo(formattedPrice);
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    // The one-time purchase offer (ProductDetails.OneTimePurchaseOfferDetails).
    public static final class PriceInfo {
        public final String formattedPrice;

        public PriceInfo(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
