/*
 * Exercises MultiCallback, whose integer variant picks what invoke() does with the object it
 * captured, together with the query use cases that drive it. Each test builds a MultiCallback from
 * a variant number and a target such as a callback, holder, encoder, cache, future or store. It
 * then invokes the callback with a value and checks what reached the shared got list, the log, the
 * preferences or the target's fields. The billing tests use the client helper to put a chosen
 * Binder behind the client, either an in-test InAppBillingService or a Binder that blocks until
 * released. Work posted to the main looper is flushed by idling it by hand.
 */
package app.offerings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;
import app.billing.PurchaseHistoryParams;
import app.billing.PurchasesByTypeParams;
import app.billing.PurchasesQueryUseCase;
import app.billing.QueryUseCase;
import app.bridge.RewardResultHandler;
import app.cache.DeviceCache;
import app.entitlements.ProductEntitlementMapping;
import app.remoteconfig.RemoteConfigEntry;
import app.state.CacheHolder;
import app.sync.EncodableMessage;
import app.sync.PageData;
import app.sync.PageSyncContinuation;
import app.sync.Reward;
import app.topics.ConfigTopic;
import com.android.vending.billing.InAppBillingService;
import data.PageRepository;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import purchases.rewards.BillingState;
import purchases.rewards.CallbackHolder;
import purchases.rewards.PurchaseError;
import purchases.rewards.PurchaseErrorCode;
import purchases.rewards.RemoteConfigSet;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    private final List<Object> got = new ArrayList<>();
    private final PurchaseError error = new PurchaseError(PurchaseErrorCode.NetworkError, "offline");

    /**
     * Swaps the built object's service for a wrapper around the given Binder, so the use cases'
     * transactions reach that Binder.
     */
    private b1.a_2 client(android.os.Binder service) {
        b1.a_2 client = new b1.a_2(RuntimeEnvironment.getApplication());
        client.service = new com.google.android.gms.internal.play_billing.a_2(service);
        return client;
    }

    /**
     * Every collect() appends to the same got list, so assertions read results by arrival index.
     */
    private AmazonProductQueryTest.Collect collect() {
        return new AmazonProductQueryTest.Collect(got);
    }

    @Test
    public void forwardingVariantsHandOnTheirValue() {
        AmazonBillingWrapper wrapper = new AmazonBillingWrapper(new com.amazon.device.iap.PurchasingService());
        // With no updateListener set, variant 0 delivers nothing; got.get(0) comes from the second
        // call, made after the listener is assigned.
        new MultiCallback(0, wrapper).invoke(error);
        wrapper.updateListener = got::add;
        new MultiCallback(0, wrapper).invoke(error);
        // Variant 1 does not pass the error on unchanged. It wraps it in a new PurchaseError with
        // code InvalidReceiptError, whose message ends with the original error's text.
        new MultiCallback(1, (purchases.rewards.ReceiptCallback) got::add).invoke(error);
        new MultiCallback(6, (SyncErrorCallback) got::add).invoke(error);
        // Variant 13 ignores the error it is given and passes true, which is why got index 3 holds
        // true.
        new MultiCallback(13, (CompletionCallback) got::add).invoke(error);
        new MultiCallback(18, (QueryErrorCallback) got::add).invoke(error);
        // CallbackHolder forwards to the inner collect(), which also appends to got.
        new MultiCallback(21, new CallbackHolder(collect())).invoke(error);
        new MultiCallback(24, (DeviceIdentifiersCallback) got::add).invoke(Map.of("id", "1"));
        // Variant 99 calls the three-argument handler with the error, false and an empty list.
        new MultiCallback(99, (app.results.ErrorResultHandler) (e, ok, list) -> got.add(List.of(e, ok, list))).invoke(error);
        assertEquals(error, got.get(0));
        assertEquals(PurchaseErrorCode.InvalidReceiptError, ((PurchaseError) got.get(1)).code);
        assertTrue(((PurchaseError) got.get(1)).message.endsWith(error.toString()));
        assertEquals(List.of(error, true, error, error, Map.of("id", "1"), List.of(error, false, List.of())), got.subList(2, 8));
    }

    @Test
    public void sequenceIsMappedAndClearCallbackRuns() {
        // Variant 2 passes on a sequence with each element turned into its string form, so 1 and 2
        // come out as "1" and "2".
        new MultiCallback(2, (app.common.ElementsCallback) got::add).invoke((kotlin.sequences.Sequence) () -> List.of(1, 2).iterator());
        assertEquals(List.of("1", "2"), kotlin.sequences.SequencesKt.toList((kotlin.sequences.Sequence) got.get(0)));
        // Variant 3 ignores its argument and runs the clear callback. It also logs a debug line
        // mentioning "Block store" under the "[Purchases] - DEBUG" tag.
        new MultiCallback(3, (app.common.ClearCallback) () -> got.add("cleared")).invoke(null);
        assertEquals("cleared", got.get(1));
        assertTrue(ShadowLog.getLogsForTag("[Purchases] - DEBUG").stream().anyMatch(l -> l.msg.contains("Block store")));
    }

    @Test
    public void remoteConfigDecodesOrLogsAndReturnsNull() {
        // Variant 4 decodes JSON bytes into a RemoteConfigEntry. Malformed bytes are logged at
        // error level and yield null instead of throwing.
        RemoteConfigEntry entry = (RemoteConfigEntry) new MultiCallback(4, "banner").invoke("{\"key\":\"k\",\"value\":3}".getBytes());
        assertEquals("k", entry.getKey());
        assertNull(new MultiCallback(4, "banner").invoke("{broken".getBytes()));
        JsonObject merged = new JsonObject(Map.of("entries", new kotlinx.serialization.json.JsonArray(List.of())));
        // Variant 11 decodes a JsonObject into a RemoteConfigSet; an object with no "entries"
        // field also yields null and logs an error.
        assertTrue(((RemoteConfigSet) new MultiCallback(11, new ConfigTopic("t")).invoke(merged)).getEntries().isEmpty());
        assertNull(new MultiCallback(11, new ConfigTopic("t")).invoke(new JsonObject(Map.of())));
        // Exactly two error logs containing "as JSON" are expected, one from each failed decode.
        assertEquals(2, ShadowLog.getLogs().stream().filter(l -> l.type == Log.ERROR && l.msg.contains("as JSON")).count());
    }

    @Test
    public void descriptorsAndBuilders() {
        SerialDescriptor descriptor = RemoteConfigEntry.Companion.serializer().getDescriptor();
        // Variants 5 and 8 take an element index and describe that element of the descriptor as
        // "name: type"; index 1 is value and index 0 is key.
        assertEquals("value: kotlinx.serialization.json.JsonElement", new MultiCallback(5, new N4.f_2(descriptor)).invoke(1));
        assertEquals("key: kotlin.String", new MultiCallback(8, new P4.Q_2(descriptor)).invoke(0));
        List annotations = List.of();
        SerialDescriptor built = SerialDescriptorsKt.buildClassSerialDescriptor("o", new SerialDescriptor[0],
                builder -> (kotlin.Unit) new MultiCallback(7, new P4.v_2(annotations)).invoke(builder));
        assertSame(annotations, built.getAnnotations());
        R4.o_2 encoder = new R4.o_2();
        // With "outer" added to the encoder first, variant 10 files the invoked element under
        // "outer" in the encoder's content map.
        encoder.a.add("outer");
        new MultiCallback(10, encoder).invoke(JsonElementKt.JsonPrimitive("v"));
        assertEquals(JsonElementKt.JsonPrimitive("v"), encoder.content.get("outer"));
    }

    @Test
    public void entitlementMappingIsSavedInTheDeviceCache() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cache", 0);
        DeviceCache cache = new DeviceCache(prefs, "key");
        // Variant 9 writes the mapping as JSON under "<key>.entitlement_mappings" and a positive
        // long under "<key>.entitlement_mappings_updated", where <key> is the name given to
        // DeviceCache.
        new MultiCallback(9, new CacheHolder(cache)).invoke(new ProductEntitlementMapping(Map.of("gold", List.of("pro"))));
        assertEquals("{\"gold\":[\"pro\"]}", prefs.getString("key.entitlement_mappings", null));
        assertTrue(prefs.getLong("key.entitlement_mappings_updated", 0) > 0);
    }

    @Test
    public void futureIsCancelledAndStoreFailureClosesItsConnection() throws Exception {
        U1.a_2<Object> future = new U1.a_2<>();
        // Invoked with null, variant 12 cancels the future it holds.
        new MultiCallback(12, future).invoke(null);
        assertTrue(future.isCancelled());
        x0.I_2 store = new x0.I_2(File.createTempFile("store", ".pb"));
        RuntimeException failure = new RuntimeException("disk");
        // Invoked with a throwable, variant 23 leaves that same throwable as the failure of the
        // store's h value.
        new MultiCallback(23, store).invoke(failure);
        assertSame(failure, ((x0.T_2) store.h.value).failure);
        assertFalse(store.j.a());
        // Forces j to produce its value, so the later null invocation has an open output to close.
        store.j.getValue();
        new MultiCallback(23, store).invoke(null);
        // A null argument closes that output stream, so its file descriptor is no longer valid.
        assertTrue(store.j.value.output.getFD().valid() == false);
    }

    @Test
    public void connectionRunsTheUseCaseOrReportsItsError() throws Exception {
        InAppBillingService service = new InAppBillingService();
        service.countryCode = "NZ";
        BillingState state = new BillingState();
        // The use case's result goes to variant 20, which writes the country code into
        // BillingState, while its errors go to collect().
        QueryUseCase useCase = new QueryUseCase(client(service), new MultiCallback(20, state), collect());
        // Given an error, variant 14 reports it through the use case's error callback. Given null,
        // it executes the use case.
        new MultiCallback(14, useCase).invoke(error);
        assertEquals(List.of(error), got);
        new MultiCallback(14, useCase).invoke(null);
        // The query completes off the test thread, so the test polls for up to about five seconds.
        for (int i = 0; i < 500 && state.countryCode == null; i++) Thread.sleep(10);
        assertEquals("NZ", state.countryCode);
    }

    @Test
    public void asyncQueryTimesOutOrFailsToStart() throws Exception {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        InAppBillingService store = new InAppBillingService();
        // Every transaction on this Binder blocks until release is counted down, which lets the
        // use case's timeout fire first.
        b1.a_2 client = client(new android.os.Binder() {
            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return store.transact(code, data, reply, flags);
            }
        });
        new QueryUseCase(client, collect(), collect()).execute();
        // Idling the main looper through 31 seconds of fake time lets the timeout fire, and the
        // reported error carries code -3.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        release.countDown();
        assertTrue(((PurchaseError) got.get(0)).message.contains("code -3"));
        // With the client's executor shut down the query cannot be submitted. This surfaces as
        // code -1 and logs an event whose first field is 13.
        client.executor.shutdownNow();
        new QueryUseCase(client, collect(), collect()).execute();
        assertTrue(((PurchaseError) got.get(1)).message.contains("code -1"));
        assertEquals(13, ((Object[]) client.eventLogger.events.get(0))[0]);
        // Only two errors arrive; the blocked transaction, released after the timeout, adds no
        // late result.
        assertEquals(2, got.size());
    }

    @Test
    public void purchaseQueriesReachTheUseCaseOrReportCodeFive() {
        InAppBillingService service = new InAppBillingService();
        // The service owns one purchase of type "inapp", stored as JSON with token "t1".
        service.ownedPurchases.put("inapp", List.of("{\"purchaseToken\":\"t1\"}"));
        b1.a_2 client = client(service);
        // History params deliver a list of Purchase objects, while by-type params deliver a map
        // keyed by purchase token.
        new PurchasesQueryUseCase(client, new PurchaseHistoryParams("inapp"), collect(), collect()).execute();
        new PurchasesQueryUseCase(client, new PurchasesByTypeParams("inapp"), collect(), collect()).execute();
        assertEquals("t1", ((com.android.billingclient.api.Purchase) ((List) got.get(0)).get(0)).getPurchaseToken());
        assertEquals(List.of("t1"), new ArrayList<>(((Map) got.get(1)).keySet()));
        // An unknown product type fails with code 5 for both parameter kinds.
        new PurchasesQueryUseCase(client, new PurchaseHistoryParams("bogus"), collect(), collect()).execute();
        new PurchasesQueryUseCase(client, new PurchasesByTypeParams("bogus"), collect(), collect()).execute();
        assertTrue(((PurchaseError) got.get(2)).message.contains("code 5"));
        assertTrue(((PurchaseError) got.get(3)).message.contains("code 5"));
    }

    @Test
    public void rewardPageBecomesAResultMap() {
        Reward gold = new Reward("gold", 5);
        // Variant 19 turns a page into a map. A reward page gives failed false plus reward and
        // moreRewards as type/amount maps. A plain Message gives failed true, an empty moreRewards
        // and no reward key.
        new MultiCallback(19, new RewardResultHandler(got::add)).invoke(new PageData(new EncodableMessage(gold, List.of(gold))));
        new MultiCallback(19, new RewardResultHandler(got::add)).invoke(new PageData(new app.sync.Message()));
        Map<String, Object> reward = Map.of("type", "gold", "amount", 5);
        assertEquals(Map.of("failed", false, "reward", reward, "moreRewards", List.of(reward)), got.get(0));
        assertEquals(Map.of("failed", true, "moreRewards", List.of()), got.get(1));
    }

    @Test
    public void errorIsLoggedByItsIntentThenForwarded() {
        // Variant 22 logs the error's toString() at error level, then forwards the error.
        new MultiCallback(22, (LoggedErrorCallback) got::add).invoke(error);
        assertEquals(List.of(error), got);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR && l.msg.equals(error.toString())));
    }

    @Test
    public void pageSyncSendsTheLoadedPageOnMain() throws Exception {
        PageData page = new PageData(new app.sync.Message());
        // The repository supplies the page, and the continuation runs it through variant 19; the
        // handler also records which thread called it.
        PageSyncContinuation sync = new PageSyncContinuation(new PageRepository(() -> page),
                new MultiCallback(19, new RewardResultHandler(value -> got.add(List.of(Thread.currentThread(), value)))));
        // The coroutine runs on a pool thread under runBlocking. Its result is posted to the main
        // looper, so the test thread keeps idling that looper until the future completes.
        CompletableFuture<Object> done = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.run(continuation));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        while (!done.isDone()) shadowOf(Looper.getMainLooper()).idle();
        done.get();
        // The handler ran on the main looper's thread, which proves delivery was moved to main.
        assertEquals(List.of(Looper.getMainLooper().getThread(), Map.of("failed", true, "moreRewards", List.of())), got.get(0));
    }
}
