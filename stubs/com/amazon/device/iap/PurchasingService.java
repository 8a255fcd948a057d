// Stand-in for the Amazon purchasing service: it answers from the user and the per-marketplace
// catalogues that the caller gave it. No user gives no user data, a marketplace without a
// catalogue fails its product request, and an unknown SKU gets no product.
package com.amazon.device.iap;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.UserData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PurchasingService {
    public boolean connected = true;
    public UserData user;
    public final Map<String, Map<String, Product>> catalogues = new HashMap<>();

    public UserData getUserData() {
        return user;
    }

    public List<Product> getProductData(final Set<String> skus, final String marketplace) {
        Map<String, Product> catalogue = catalogues.get(marketplace);
        if (catalogue == null) {
            return null;
        }
        List<Product> products = new ArrayList<>();
        for (String sku : skus) {
            if (catalogue.containsKey(sku)) products.add(catalogue.get(sku));
        }
        return products;
    }
}
