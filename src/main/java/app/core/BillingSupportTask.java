/*
 * Runs one of several jobs as a Callable, chosen by the kind given at construction. Kinds 0 and 1
 * return the value VersionLookup gives for the target's component name, and kind 2 runs the target
 * as a Runnable. Any other kind treats the target as a BillingRequest and checks what the
 * connected billing service supports. That check reads the client's connection state and service
 * under the client's lock, then probes subscription and in-app API versions from 27 down to 3. It
 * stores the findings on the client and, unless the client is in state 3, completes the request
 * with one result.
 */
package app.core;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import billing.BillingClientImpl;
import billing.BillingRequest;
import billing.BillingResult;
import billing.BillingResultCodes;
import billing.ExceptionMapper;
import binder.BaseProxy;
import gms.VersionLookup;
import telemetry.SdkInfoProvider;

/**
 * Which job call performs is fixed by kind, and target must be of the type that kind casts to, or
 * call fails with ClassCastException.
 */
public final class BillingSupportTask
        implements Callable {
    public final Object target;
    /**
     * 0 and 1 read a component name from target, 2 runs it, and every other value runs the billing
     * support check.
     */
    public final int kind;

    public BillingSupportTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    ModelManager manager = (ModelManager) this.target;
                    // Kind 0 expects a ModelManager, and the looked-up value becomes the
                    // Callable's result.
                    return VersionLookup.instance.lookup(manager.componentName);
                }
            case 1:
                {
                    SdkInfoProvider provider = (SdkInfoProvider) this.target;
                    return VersionLookup.instance.lookup(provider.componentName);
                }
            case 2:
                ((Runnable) this.target).run();
                return null;
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here, so a stray kind value is read as a
                    // billing request.
                    BillingRequest request = (BillingRequest) this.target;
                    BillingClientImpl client = request.client;
                    Object lock;
                    lock = client.lock;
                    boolean wasConnecting;
                    // The connection state is read while holding the client's lock, and the lock
                    // is released before any remote call below.
                    synchronized (lock) {
                        // In state 3 the task returns without completing the request or touching
                        // the service.
                        if (client.connectionState == 3) {
                            return null;
                        }
                        // wasConnecting records whether the state was 1 at the start; it later
                        // picks which success event is built and is passed to every logFailure
                        // call.
                        if (client.connectionState == 1) {
                            wasConnecting = true;
                        } else {
                            wasConnecting = false;
                        }
                    }
                    Bundle bundle;
                    if (!TextUtils.isEmpty(null)) {
                        bundle = new Bundle();
                        bundle.putString("accountName", null);
                        com.google.android.gms.internal.play_billing.u_2.b(bundle, client.clientVersion, client.clientSession, client.clientFlag);
                    } else {
                        bundle = null;
                    }
                    // Stays REASON_UNSPECIFIED unless a probe finds no usable version; it is
                    // reported only when the final response code is non-zero.
                    com.google.android.gms.internal.play_billing.j1_2 failureReason = com.google.android.gms.internal.play_billing.j1_2.REASON_UNSPECIFIED;
                    com.google.android.gms.internal.play_billing.c service;
                    // The service reference is copied once under the lock, so every probe in this
                    // run talks to the same instance.
                    synchronized (client.lock) {
                        service = client.service;
                    }
                    // Without a service the client is reset to state 0 and the request completes
                    // as DISCONNECTED; no probe is attempted.
                    if (service == null) {
                        BillingClientImpl resetClient = request.client;
                        resetClient.setConnectionState(0);
                        com.google.android.gms.internal.play_billing.j1_2 resetReason = com.google.android.gms.internal.play_billing.j1_2.SERVICE_RESET_TO_NULL;
                        BillingResult disconnected = BillingResultCodes.DISCONNECTED;
                        resetClient.logResult(disconnected, resetReason);
                        request.complete(disconnected);
                    } else {
                        BillingClientImpl activeClient = request.client;
                        String packageName = activeClient.context.getPackageName();
                        // responseCode is overwritten by every probe; after both loops it holds
                        // the last in-app probe's reply, which alone decides between CONNECTED and
                        // UNSUPPORTED.
                        int responseCode = 3;
                        int subsApiVersion = 27;
                        try {
                            // Find the highest API version that supports subscriptions.
                            while (true) {
                                // The loop counts down from 27 and stops at the first version the
                                // service answers 0 for; if none of 27 to 3 does, the version
                                // becomes 0. Example: if only 10 and lower answer 0, the tries go
                                // 27, 26, ... 10 and subsApiVersion ends at 10.
                                if (subsApiVersion < 3) {
                                    subsApiVersion = 0;
                                    break;
                                }
                                com.google.android.gms.internal.play_billing.u_2.g("BillingClient",
                                        "trying subs apiVersion: " + subsApiVersion);
                                if (bundle == null) {
                                    BaseProxy proxy = (com.google.android.gms.internal.play_billing.a_2) service;
                                    // The request parcel carries the version, the package name and
                                    // the type string in that order and is sent as transaction 1;
                                    // the reply's first int is the response code, and the reply is
                                    // recycled once read.
                                    Parcel data = proxy.obtainData();
                                    data.writeInt(subsApiVersion);
                                    data.writeString(packageName);
                                    data.writeString("subs");
                                    Parcel reply = proxy.transact(1, data);
                                    responseCode = reply.readInt();
                                    reply.recycle();
                                } else {
                                    responseCode = ((com.google.android.gms.internal.play_billing.a_2) service)
                                            .m(subsApiVersion, packageName, "subs", bundle);
                                }
                                if (responseCode == 0) {
                                    com.google.android.gms.internal.play_billing.u_2.g("BillingClient",
                                            "highestLevelSupportedForSubs: " + subsApiVersion);
                                    break;
                                }
                                subsApiVersion--;
                            }
                            // With subsApiVersion 10 both flags become true, with 4 only
                            // subscriptionsSupported is true, and with 0 both are false.
                            activeClient.subscriptionUpdatesSupported = subsApiVersion >= 5;
                            activeClient.subscriptionsSupported = subsApiVersion >= 3;
                            // Missing subscription support only sets the reason; the in-app probe
                            // still runs and can still end in CONNECTED.
                            if (subsApiVersion < 3) {
                                failureReason = com.google.android.gms.internal.play_billing.j1_2.SUBSCRIPTIONS_NOT_SUPPORTED;
                                com.google.android.gms.internal.play_billing.u_2.g("BillingClient",
                                        "In-app billing API does not support subscription on this device.");
                            }
                            // Find the highest API version that supports in-app products.
                            for (int inAppApiVersion = 27; inAppApiVersion >= 3; inAppApiVersion--) {
                                com.google.android.gms.internal.play_billing.u_2.g("BillingClient",
                                        "trying inapp apiVersion: " + inAppApiVersion);
                                if (bundle == null) {
                                    BaseProxy proxy = (com.google.android.gms.internal.play_billing.a_2) service;
                                    Parcel data = proxy.obtainData();
                                    data.writeInt(inAppApiVersion);
                                    data.writeString(packageName);
                                    data.writeString("inapp");
                                    Parcel reply = proxy.transact(1, data);
                                    responseCode = reply.readInt();
                                    reply.recycle();
                                } else {
                                    responseCode = ((com.google.android.gms.internal.play_billing.a_2) service)
                                            .m(inAppApiVersion, packageName, "inapp", bundle);
                                }
                                if (responseCode == 0) {
                                    activeClient.inAppApiLevel = inAppApiVersion;
                                    com.google.android.gms.internal.play_billing.u_2.g("BillingClient",
                                            "mHighestLevelSupportedForInApp: " + inAppApiVersion);
                                    break;
                                }
                            }
                            BillingClientImpl.updateInAppLevel(activeClient, activeClient.inAppApiLevel);
                            if (activeClient.inAppApiLevel < 3) {
                                failureReason = com.google.android.gms.internal.play_billing.j1_2.ONE_TIME_PRODUCT_NOT_SUPPORTED;
                                com.google.android.gms.internal.play_billing.u_2.h("BillingClient",
                                        "In-app billing API version 3 is not supported on this device.");
                            }
                            // The last in-app response code is handed to the client before the
                            // result is settled below.
                            BillingClientImpl.updateResponseCode(activeClient, responseCode);
                        } catch (Exception e) {
                            com.google.android.gms.internal.play_billing.u_2.i("BillingClient",
                                    "Exception while checking if billing is supported; try to reconnect", e);
                            // Any exception from the probes resets the client to state 0, logs a
                            // reason and completes the request, and the task then returns before
                            // the result checks below.
                            boolean isDeadObject = e instanceof DeadObjectException;
                            com.google.android.gms.internal.play_billing.j1_2 exceptionReason;
                            // DeadObjectException is a RemoteException subclass, so it must be
                            // tested first or it would be reported as a plain remote exception.
                            if (isDeadObject) {
                                exceptionReason = com.google.android.gms.internal.play_billing.j1_2.IS_BILLING_SUPPORTED_DEAD_OBJECT_EXCEPTION;
                            } else if (e instanceof RemoteException) {
                                exceptionReason = com.google.android.gms.internal.play_billing.j1_2.IS_BILLING_SUPPORTED_REMOTE_EXCEPTION;
                            } else if (e instanceof SecurityException) {
                                exceptionReason = com.google.android.gms.internal.play_billing.j1_2.IS_BILLING_SUPPORTED_SECURITY_EXCEPTION;
                            } else {
                                exceptionReason = com.google.android.gms.internal.play_billing.j1_2.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION;
                            }
                            // Only the catch-all reason carries a description of the exception;
                            // the specific reasons pass null.
                            String details = exceptionReason.equals(com.google.android.gms.internal.play_billing.j1_2.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION)
                                    ? ExceptionMapper.describe(e) : null;
                            request.client.setConnectionState(0);
                            // A dead service reports DISCONNECTED and every other exception
                            // reports SERVICE_ERROR, in the log and in the completed result alike.
                            request.logFailure(isDeadObject ? BillingResultCodes.DISCONNECTED : BillingResultCodes.SERVICE_ERROR, exceptionReason, details, wasConnecting);
                            request.complete(isDeadObject ? BillingResultCodes.DISCONNECTED : BillingResultCodes.SERVICE_ERROR);
                            return null;
                        }
                        // A non-zero reply from the last in-app probe ends as UNSUPPORTED, logged
                        // with the reason gathered above.
                        if (responseCode != 0) {
                            BillingResult unsupported = BillingResultCodes.UNSUPPORTED;
                            request.logFailure(unsupported, failureReason, null, wasConnecting);
                            request.complete(unsupported);
                        } else {
                            // Any Throwable while building or sending the success event is caught,
                            // so logging can never keep the request from completing as CONNECTED.
                            try {
                                // The setup duration comes from the request and may be null; it is
                                // attached to the success event only when present.
                                Long setupDuration = request.getSetupDuration(wasConnecting);
                                // The success record takes one shape when the client was in state
                                // 1 at the start and another shape otherwise.
                                if (wasConnecting) {
                                    com.google.android.gms.internal.play_billing.t0 t = com.google.android.gms.internal.play_billing.h1_2.q();
                                    t.c();
                                    com.google.android.gms.internal.play_billing.h1_2.p((com.google.android.gms.internal.play_billing.h1_2) t.b,
                                            6);
                                    com.google.android.gms.internal.play_billing.C1_2 details = com.google.android.gms.internal.play_billing.D1_2.p();
                                    details.d(false);
                                    details.e();
                                    details.c();
                                    com.google.android.gms.internal.play_billing.D1_2.t((com.google.android.gms.internal.play_billing.D1_2) details.b);
                                    if (setupDuration != null) {
                                        long longValue = setupDuration;
                                        details.c();
                                        com.google.android.gms.internal.play_billing.D1_2.s((com.google.android.gms.internal.play_billing.D1_2) details.b,
                                                longValue);
                                    }
                                    BillingClientImpl loggingClient = request.client;
                                    t.c();
                                    com.google.android.gms.internal.play_billing.h1_2.v((com.google.android.gms.internal.play_billing.h1_2) t.b,
                                            (com.google.android.gms.internal.play_billing.D1_2) details.a());
                                    loggingClient.logEvent((com.google.android.gms.internal.play_billing.h1_2) t.a());
                                } else {
                                    com.google.android.gms.internal.play_billing.t0 t = com.google.android.gms.internal.play_billing.A1_2.p();
                                    com.google.android.gms.internal.play_billing.i1_2 status = com.google.android.gms.internal.play_billing.k1.q();
                                    status.e(0);
                                    status.c();
                                    com.google.android.gms.internal.play_billing.k1.t((com.google.android.gms.internal.play_billing.k1) status.b);
                                    t.c();
                                    com.google.android.gms.internal.play_billing.A1_2.q((com.google.android.gms.internal.play_billing.A1_2) t.b,
                                            (com.google.android.gms.internal.play_billing.k1) status.a());
                                    if (setupDuration != null) {
                                        long longValue = setupDuration;
                                        t.c();
                                        com.google.android.gms.internal.play_billing.A1_2.r((com.google.android.gms.internal.play_billing.A1_2) t.b,
                                                longValue);
                                    }
                                    request.client.eventLogger.record((com.google.android.gms.internal.play_billing.A1_2) t.a());
                                }
                            } catch (Throwable e) {
                                com.google.android.gms.internal.play_billing.u_2.i("BillingClient", "Unable to log.", e);
                            }
                            request.complete(BillingResultCodes.CONNECTED);
                        }
                    }
                    // The billing path reports its outcome through request.complete, so the
                    // Callable's own result on this path is always null.
                    return null;
                }
        }
    }
}
