// Stand-in for the Amazon purchasing SDK's product: an entry of a marketplace's catalogue.
package com.amazon.device.iap.model;

public final class Product {
}
