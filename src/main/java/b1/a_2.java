/*
 * Queries the billing service over a binder proxy and runs timed work on one background thread,
 * with timeouts fired through a main-looper Handler. g rebuilds Purchase objects from two parallel
 * string lists in the reply. It hands the listener a result both when the call works and when it
 * throws one of the caught exceptions. On failure, v picks that result from the inherited
 * connection state.
 */
package b1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import billing.BillingClientImpl;
import billing.BillingResult;
import billing.BillingResultCodes;
import billing.PurchasesListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.j1_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONException;

/**
 * The billing client: queries reach the store through the billing service.
 */
public class a_2 extends BillingClientImpl {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so submitted callables run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public a_2(final Context context) {
        super(context);
    }

    public Handler s() {
        return handler;
    }

    public ExecutorService j() {
        return executor;
    }

    /** Runs callable on executor; onTimeout runs on handler if it has not finished in time. Null if not started. */
    public static Future k(final Callable callable, final long timeoutMs, final Runnable onTimeout, final Handler handler, final ExecutorService executor) {
        try {
            Future future = executor.submit(callable);
            // After timeoutMs the handler checks the task; if it is still unfinished, onTimeout
            // runs first and then the task is cancelled with interruption.
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    onTimeout.run();
                    future.cancel(true);
                }
            }, timeoutMs);
            return future;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The result that a request gets when it can't reach the service now. */
    public BillingResult v() {
        // For example, state 1 (connecting) yields DISCONNECTED, code -1.
        return connectionState == 2 ? BillingResultCodes.SERVICE_ERROR : BillingResultCodes.DISCONNECTED;
    }

    public void J(final int code, final g result, final j1_2 reason) {
        eventLogger.record(new Object[] {code, result, reason});
    }

    /** The purchases of the query's product type, from the store, to listener. */
    public void g(final G4.u_2 query, final PurchasesListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        BillingResult result;
        try {
            com.google.android.gms.internal.play_billing.a_2 proxy = (com.google.android.gms.internal.play_billing.a_2) service;
            Parcel data = proxy.obtainData();
            data.writeString(context.getPackageName());
            data.writeString(query.b);
            Parcel reply = proxy.transact(4, data);
            // Reply order: response code, purchase JSON strings, then signatures with matching
            // indexes.
            int code = reply.readInt();
            List<String> json = reply.createStringArrayList();
            List<String> signatures = reply.createStringArrayList();
            reply.recycle();
            // A null list, or a signature list shorter than json, throws here; the catch below
            // keeps the purchases built so far.
            for (int i = 0; i < json.size(); ++i) purchases.add(new Purchase(json.get(i), signatures.get(i)));
            // Any nonzero code, e.g. 1, becomes a fresh result with an empty message.
            result = code == 0 ? BillingResultCodes.CONNECTED : new BillingResult(code, "");
        } catch (RemoteException | JSONException | RuntimeException e) {
            result = v();
        }
        listener.onPurchasesUpdated(result, purchases);
    }
}
