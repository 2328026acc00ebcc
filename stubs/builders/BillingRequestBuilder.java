// Stand-in for Google Play Billing's QueryProductDetailsParams and its Builder (under the name the
// app's files use; builder and built params are one class): the list of products
// (builders.BillingRequest) a product query asks for.
package builders;

import java.util.ArrayList;
import java.util.List;

public final class BillingRequestBuilder {
    public final List<BillingRequest> products = new ArrayList<>();

    public BillingRequestBuilder setProducts(List products) {
        this.products.clear();
        this.products.addAll(products);
        return this;
    }

    /**
     * build() accepts an empty list; the real one throws for it.
     */
    public BillingRequestBuilder build() {
        return this;
    }
}
