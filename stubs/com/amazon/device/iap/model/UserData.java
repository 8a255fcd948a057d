// Stand-in for the Amazon purchasing SDK's user data: the user's marketplace.
package com.amazon.device.iap.model;

public final class UserData {
    private final String marketplace;

    public UserData(final String marketplace) {
        this.marketplace = marketplace;
    }

    public String getMarketplace() {
        return marketplace;
    }
}
