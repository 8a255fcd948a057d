// Stand-in for the Play billing library's proxy to the billing service binder.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.BaseProxy;

public final class a_2 extends BaseProxy implements c {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public a_2(final IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** isBillingSupported with extra parameters. */
    public int m(final int apiVersion, final String packageName, final String type, final Bundle extraParams) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        data.writeBundle(extraParams);
        Parcel reply = transact(10, data);
        int responseCode = reply.readInt();
        reply.recycle();
        return responseCode;
    }
}
