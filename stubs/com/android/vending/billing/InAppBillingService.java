// Stand-in for the store's billing service binder: it answers isBillingSupported from the highest
// API level that a test's own call gave it for each product type ("inapp", "subs").
package com.android.vending.billing;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.internal.play_billing.a_2;
import java.util.HashMap;
import java.util.Map;

public final class InAppBillingService extends Binder {
    public final Map<String, Integer> supportedLevels = new HashMap<>();

    @Override
    protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
        data.enforceInterface(a_2.DESCRIPTOR);
        int apiVersion = data.readInt();
        data.readString();
        String type = data.readString();
        Integer level = supportedLevels.get(type);
        reply.writeNoException();
        reply.writeInt(level != null && apiVersion <= level ? 0 : 3);
        return true;
    }
}
