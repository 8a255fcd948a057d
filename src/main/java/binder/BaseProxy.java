/*
 * Wraps a remote binder and its interface descriptor. obtainData starts each request with the
 * token. transact sends it synchronously with flags 0 and returns the reply, which the caller must
 * recycle.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: parcels written with the interface token, replies read back.
 */
public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transact(final int code, final Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception written by the remote side; data is recycled either way.
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
