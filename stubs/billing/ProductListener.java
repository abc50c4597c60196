// Stand-in for Play Billing's ProductDetailsResponseListener.
package billing;

import common.ProductItem;

import java.util.List;

public interface ProductListener {
    void onProductsQueried(BillingOutcome outcome, List<ProductItem> products);
}
