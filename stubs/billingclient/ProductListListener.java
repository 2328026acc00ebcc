// Stand-in for Google Play Billing's ProductDetailsResponseListener (under the name the app's files
// use): told the products (billingclient.ProductInfo) a product query found, or null.
package billingclient;

import java.util.List;

public interface ProductListListener {
    void onProductList(List products);
}
