// Stand-in for the store's billing service binder. It answers isBillingSupported (code 1) from the
// highest API level given for each product type ("inapp", "subs"), the purchases of a type (code 4)
// from those given (none unless a caller gives some), and the billing configuration (code 5) from the
// country code given.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.internal.play_billing.a_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InAppBillingService extends Binder {
    public final Map<String, Integer> supportedLevels = new HashMap<>();
    public final Map<String, List<String>> ownedPurchases = new HashMap<>();
    public String countryCode;

    @Override
    protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
        data.enforceInterface(a_2.DESCRIPTOR);
        reply.writeNoException();
        if (code == 4) {
            data.readString();
            List<String> owned = ownedPurchases.getOrDefault(data.readString(), new ArrayList<>());
            reply.writeInt(0);
            reply.writeStringList(owned);
            reply.writeStringList(new ArrayList<>(java.util.Collections.nCopies(owned.size(), "")));
            return true;
        }
        if (code == 5) {
            reply.writeInt(countryCode == null ? 3 : 0);
            reply.writeString(countryCode);
            return true;
        }
        int apiVersion = data.readInt();
        data.readString();
        String type = data.readString();
        Integer level = supportedLevels.get(type);
        reply.writeInt(level != null && apiVersion <= level ? 0 : 3);
        return true;
    }
}
