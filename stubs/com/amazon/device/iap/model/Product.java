// Stand-in for the Amazon purchasing SDK's product: its SKU and price.
package com.amazon.device.iap.model;

public final class Product {
    public final String sku;
    public final String price;

    public Product(final String sku, final String price) {
        this.sku = sku;
        this.price = price;
    }
}
