/*
 * Runs as a Callable that takes the service from the client and sends transaction 5 with the app's
 * package name in a parcel. It then reads the reply and calls listener.b.
 */
package N3;

import android.os.Parcel;
import app.listeners.AsyncResponseListener;
import billing.BillingResult;
import java.util.concurrent.Callable;

/** Asks the billing service for the billing configuration and answers the listener with its country code. */
public final class c implements Callable<Object> {
    public final b1.a_2 client;
    public final AsyncResponseListener listener;

    public c(final b1.a_2 client, final AsyncResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        com.google.android.gms.internal.play_billing.a_2 service = (com.google.android.gms.internal.play_billing.a_2) client.service;
        Parcel data = service.obtainData();
        data.writeString(client.context.getPackageName());
        Parcel reply = service.transact(5, data);
        // Parcel reads are sequential, so the int code must come before the string; reading them
        // in the other order would misparse the reply.
        int code = reply.readInt();
        String countryCode = reply.readString();
        reply.recycle();
        // The result carries an empty debug message. call returns null because the answer reaches
        // the caller only through the listener.
        listener.b(new BillingResult(code, ""), countryCode);
        return null;
    }
}
