/*
 * Bundles many unrelated one-argument callbacks for the purchase flow: forwarding errors to
 * listeners, decoding remote-config JSON, storing entitlement mappings, starting purchase and
 * history queries, building reward result maps, and logging. Each call casts both the argument and
 * target to the types its variant expects, so a mismatched pair throws ClassCastException when
 * invoked, not when built. Most error-forwarding bodies reject a null argument through Intrinsics
 * checks before passing it on, while variants 14 and 23 treat null as "no failure". The JSON
 * bodies return the decoded value or null, variants 5 and 8 return a string, and the rest return
 * Unit.
 */
package app.offerings;

import app.billing.BillingUseCase;
import app.billing.PurchaseHistoryParams;
import app.billing.PurchasesByTypeParams;
import app.billing.PurchasesQueryUseCase;
import app.billing.PurchasesResponseListener;
import app.billing.QueryUseCase;

import app.bridge.RewardResultHandler;

import app.cache.DeviceCache;

import app.common.ClearCallback;
import app.common.ElementsCallback;
import app.common.LogConfig;
import app.common.LogIntent;
import app.common.LogIntentMapping;
import app.common.Logs;

import app.core.ProductTypes;
import app.core.RewardMaps;

import app.entitlements.ProductEntitlementMapping;

import app.history.PurchaseHistoryListener;

import app.listeners.AsyncResponseListener;

import app.logging.LogOutline;

import app.logtags.TagOutline;

import app.mappers.ItemMapper;

import app.remoteconfig.RemoteConfigEntry;

import app.results.ErrorResultHandler;

import app.scanner.ScannerCallbackAdapter;

import app.state.CacheHolder;

import app.sync.EncodableMessage;
import app.sync.Message;
import app.sync.PageData;
import app.sync.Reward;

import app.topics.ConfigTopic;

import com.google.android.gms.internal.play_billing.j1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import purchases.rewards.BillingState;
import purchases.rewards.CallbackHolder;
import purchases.rewards.JsonConfig;
import purchases.rewards.LogHandler;
import purchases.rewards.LogLevel;
import purchases.rewards.PurchaseError;
import purchases.rewards.PurchaseErrorCode;
import purchases.rewards.ReceiptCallback;
import purchases.rewards.RemoteConfigSet;
import purchases.rewards.UpdateListener;

// Several callbacks share this class; the variant chosen at construction selects the body.
public final class MultiCallback extends Lambda implements Function1 {
    /**
     * Never changes after construction, so one instance always runs the same body.
     */
    public final int variant;
    /**
     * The receiver for the chosen body, cast inside invoke to the type that variant needs: a
     * listener owner, callback, use case, cache holder, topic or item-name string.
     */
    public final Object target;

    public MultiCallback(int variant, Object target) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PurchaseError updateError = (PurchaseError) obj;
                Intrinsics.checkNotNullParameter(updateError, "it");
                // The listener may be unset; the error is then dropped without any logging.
                UpdateListener updateListener = ((AmazonBillingWrapper) this.target).getUpdateListener();
                if (updateListener != null) {
                    updateListener.onError(updateError);
                }
                return Unit.INSTANCE;
            case 1:
                PurchaseError backendError = (PurchaseError) obj;
                Intrinsics.checkNotNullParameter(backendError, "error");
                // The backend error enters only as text through string concatenation, and the new
                // error always carries InvalidReceiptError, whatever the original code was.
                PurchaseError receiptError = new PurchaseError(PurchaseErrorCode.InvalidReceiptError, "Couldn't get Amazon receipt data from RevenueCat backend. Error: " + backendError);
                ((ReceiptCallback) this.target).invoke(receiptError);
                return Unit.INSTANCE;
            case 2:
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "sequence");
                // Kotlin sequence mapping is lazy, so ItemMapper runs only when the callback
                // iterates the result, once per element per pass.
                Sequence mapped = SequencesKt.map(sequence, ItemMapper.INSTANCE);
                ((ElementsCallback) this.target).invoke(mapped);
                return Unit.INSTANCE;
            case 3:
                LogLevel clearLevel = LogLevel.DEBUG;
                LogHandler clearHandler = Logs.handler;
                // Enum order comparison: the line is emitted only when the configured level is
                // DEBUG or lower. The clear callback runs either way, after the log check.
                if (LogConfig.level.compareTo(clearLevel) <= 0) {
                    LogOutline.logWithPrefix(clearLevel, new StringBuilder("[Purchases] - "), clearHandler, "Block store cached UserID cleared if any");
                }
                ((ClearCallback) this.target).invoke();
                return Unit.INSTANCE;
            case 4:
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                try {
                    Json blobJson = JsonConfig.json;
                    // Kotlin's decodeToString reads the bytes as UTF-8 and, by default, replaces
                    // malformed sequences rather than throwing, so only a JSON failure reaches the
                    // catch.
                    String blob = StringsKt.decodeToString(bytes);
                    blobJson.getClass();
                    // Only SerializationException is caught. It is logged with the item name
                    // held in target, which must be a String, and null is returned instead.
                    // Other exceptions propagate.
                    return blobJson.decodeFromString(RemoteConfigEntry.Companion.serializer(), blob);
                } catch (SerializationException parseException) {
                    Logs.handler.error("Failed to parse remote config blob for item '" + (String) this.target + "' as JSON.", parseException);
                    return null;
                }
            case 5:
                int descriptorIndex = ((Number) obj).intValue();
                N4.f_2 classDescriptor = (N4.f_2) this.target;
                // Pairs the entries at the same index of target's f and g_2 arrays and calls d()
                // on the second; an index outside either array throws
                // ArrayIndexOutOfBoundsException.
                return classDescriptor.f[descriptorIndex] + ": " + classDescriptor.g_2[descriptorIndex].d();
            case 6:
                PurchaseError syncError = (PurchaseError) obj;
                Intrinsics.checkNotNullParameter(syncError, "error");
                ((SyncErrorCallback) this.target).invoke(syncError);
                return Unit.INSTANCE;
            case 7:
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Field c of target is read at call time; if it is null, the check on the next
                // line throws before any annotations are set.
                List descriptorValues = (List) ((P4.v_2) this.target).c;
                Intrinsics.checkNotNullParameter(descriptorValues, "<set-?>");
                descriptorBuilder.setAnnotations(descriptorValues);
                return Unit.INSTANCE;
            case 8:
                int elementIndex = ((Number) obj).intValue();
                P4.Q_2 serialDescriptor = (P4.Q_2) this.target;
                // Same shape as variant 5, but the second part comes from h(index) on target
                // rather than from a second array.
                return serialDescriptor.e[elementIndex] + ": " + serialDescriptor.h(elementIndex).d();
            case 9:
                ProductEntitlementMapping mapping = (ProductEntitlementMapping) obj;
                Intrinsics.checkNotNullParameter(mapping, "productEntitlementMapping");
                DeviceCache deviceCache = (DeviceCache) ((CacheHolder) this.target).cache;
                // Both preference edits run under the cache's monitor; the inner synchronized on
                // the same object re-enters without blocking. The mapping JSON is queued before
                // its timestamp, so the timestamp never precedes the data it describes.
                synchronized (deviceCache) {
                    deviceCache.preferences.edit().putString((String) deviceCache.entitlementMappingsKey.getValue(), mapping.toJson().toString()).apply();
                    synchronized (deviceCache) {
                        // Wall-clock milliseconds from new Date(), not read from a date provider.
                        deviceCache.preferences.edit().putLong((String) deviceCache.entitlementMappingsUpdatedKey.getValue(), new Date().getTime()).apply();
                    }
                }
                LogLevel mappingLevel = LogLevel.DEBUG;
                LogHandler mappingHandler = Logs.handler;
                if (LogConfig.level.compareTo(mappingLevel) <= 0) {
                    LogOutline.logWithPrefix(mappingLevel, new StringBuilder("[Purchases] - "), mappingHandler, "Successfully updated product entitlement mappings.");
                }
                return Unit.INSTANCE;
            case 10:
                JsonElement node = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                R4.o_2 treeEncoder = (R4.o_2) this.target;
                // The key is the last element of target's list a; CollectionsKt.last throws
                // NoSuchElementException when that list is empty.
                treeEncoder.N(node, (String) CollectionsKt.last(treeEncoder.a));
                return Unit.INSTANCE;
            case 11:
                JsonObject merged = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(merged, "merged");
                try {
                    Json mergedJson = JsonConfig.json;
                    mergedJson.getClass();
                    // A SerializationException is logged with the topic name and yields null;
                    // other exceptions propagate.
                    return mergedJson.decodeFromJsonElement(RemoteConfigSet.Companion.serializer(), merged);
                } catch (SerializationException decodeException) {
                    Logs.handler.error("Failed to decode merged remote config blobs from topic '" + ((ConfigTopic) this.target).getName() + "' as JSON.", decodeException);
                    return null;
                }
            case 12:
                ((U1.a_2) this.target).cancel(false);
                return Unit.INSTANCE;
            case 13:
                // The error is only null-checked; completion is always reported as TRUE, whatever
                // the error was.
                Intrinsics.checkNotNullParameter((PurchaseError) obj, "it");
                ((CompletionCallback) this.target).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                PurchaseError connectionError = (PurchaseError) obj;
                BillingUseCase useCase = (BillingUseCase) this.target;
                if (connectionError == null) {
                    // A null error is the go signal and the use case runs; otherwise its onError
                    // gets the error and execute is skipped.
                    useCase.execute();
                } else {
                    ((Function1) useCase.onError).invoke(connectionError);
                }
                return Unit.INSTANCE;
            case 15:
                b1.a_2 asyncClient = (b1.a_2) obj;
                Intrinsics.checkNotNullParameter(asyncClient, "$this$invoke");
                AtomicBoolean asyncFlag = new AtomicBoolean(false);
                // The listener gets the fresh flag, the value 7 and the target use case; the same
                // listener is used by both the async call and the fallback below.
                AsyncResponseListener asyncListener = new AsyncResponseListener(asyncFlag, 7, (QueryUseCase) this.target);
                N3.c asyncCallable = new N3.c(asyncClient, asyncListener);
                // When k returns null, the code does not wait: the result of v() goes to J
                // together with MISSING_RESULT_FROM_EXECUTE_ASYNC and then straight to the
                // listener, with null as the second argument.
                if (b1.a_2.k(asyncCallable, 30000L, new P.e(asyncClient, 11, asyncListener), asyncClient.s(), asyncClient.j()) == null) {
                    b1.g asyncResult = asyncClient.v();
                    asyncClient.J(13, asyncResult, j1_2.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                    asyncListener.b(asyncResult, null);
                }
                return Unit.INSTANCE;
            case 16:
                b1.a_2 historyClient = (b1.a_2) obj;
                Intrinsics.checkNotNullParameter(historyClient, "$this$invoke");
                AtomicBoolean historyFlag = new AtomicBoolean(false);
                PurchasesQueryUseCase historyUseCase = (PurchasesQueryUseCase) this.target;
                PurchaseHistoryParams historyParams = (PurchaseHistoryParams) historyUseCase.params;
                historyParams.dateProvider.getClass();
                // Captured before the query is issued, so the listener receives the time the
                // request began.
                Date historyDate = new Date();
                // A product type with no query mapping gives null; historyResult then stays null,
                // which marks that no query was sent.
                G4.u_2 historyQuery = ProductTypes.toQueryParams(historyParams.productType);
                Unit historyResult = null;
                if (historyQuery != null) {
                    historyClient.g(historyQuery, new PurchaseHistoryListener(historyFlag, historyUseCase, historyDate, 1));
                    historyResult = Unit.INSTANCE;
                }
                if (historyResult == null) {
                    // For example: "Invalid product type passed to queryPurchaseHistory." After
                    // that, no listener is attached, and the use case's error path receives a
                    // result built with field a set to 5.
                    Logs.handler.error(String.format("Invalid product type passed to %s.", Arrays.copyOf(new Object[]{"queryPurchaseHistory"}, 1)), null);
                    S3.o_2 historyBuilder = b1.g.a();
                    historyBuilder.a = 5;
                    BillingUseCase.handleError$default(historyUseCase, historyBuilder.a(), null, null, 12);
                }
                return Unit.INSTANCE;
            case 17:
                b1.a_2 typeClient = (b1.a_2) obj;
                Intrinsics.checkNotNullParameter(typeClient, "$this$invoke");
                PurchasesQueryUseCase typeUseCase = (PurchasesQueryUseCase) this.target;
                G4.u_2 typeQuery = ProductTypes.toQueryParams(((PurchasesByTypeParams) typeUseCase.params).productType);
                Unit typeResult = null;
                if (typeQuery != null) {
                    PurchasesByTypeParams typeParams = (PurchasesByTypeParams) typeUseCase.params;
                    String productType = typeParams.productType;
                    ScannerCallbackAdapter scannerCallbackAdapter = new ScannerCallbackAdapter(27, typeUseCase);
                    AtomicBoolean typeFlag = new AtomicBoolean(false);
                    typeParams.dateProvider.getClass();
                    // The adapter wraps the same use case and goes to the listener together with
                    // the product type and the request time.
                    typeClient.g(typeQuery, new PurchasesResponseListener(typeFlag, typeUseCase, productType, new Date(), scannerCallbackAdapter));
                    typeResult = Unit.INSTANCE;
                }
                // Same unmapped-type rule as the history query, but this path passes an empty list
                // where the history query passes null.
                if (typeResult == null) {
                    Logs.handler.error(String.format("Invalid product type passed to %s.", Arrays.copyOf(new Object[]{"queryPurchasesByType"}, 1)), null);
                    S3.o_2 typeBuilder = b1.g.a();
                    typeBuilder.a = 5;
                    BillingUseCase.handleError$default(typeUseCase, typeBuilder.a(), CollectionsKt.emptyList(), null, 12);
                }
                return Unit.INSTANCE;
            case 18:
                PurchaseError queryError = (PurchaseError) obj;
                Intrinsics.checkNotNullParameter(queryError, "error");
                ((QueryErrorCallback) this.target).invoke(queryError);
                return Unit.INSTANCE;
            case 19:
                PageData pageData = (PageData) obj;
                Intrinsics.checkNotNullParameter(pageData, "it");
                RewardResultHandler rewardHandler = (RewardResultHandler) this.target;
                Message content = pageData.content;
                // Only an EncodableMessage carries a reward; any other content gives the failed
                // map.
                EncodableMessage encodable = content instanceof EncodableMessage ? (EncodableMessage) content : null;
                Reward reward = encodable != null ? encodable.reward : null;
                Iterable moreRewards = CollectionsKt.emptyList();
                Map resultMap;
                // No reward is reported when content is not an EncodableMessage or carries no
                // reward. moreRewards then stays empty.
                if (reward == null) {
                    resultMap = MapsKt.mapOf(new Pair[]{new Pair("failed", Boolean.TRUE), new Pair("moreRewards", moreRewards)});
                } else {
                    Pair failedPair = new Pair("failed", Boolean.FALSE);
                    Pair rewardPair = new Pair("reward", RewardMaps.toMap(reward));
                    // encodable is never null here, because reward was read from it. Example:
                    // reward R with extras [A, B] gives {failed=false, reward=toMap(R),
                    // moreRewards=[toMap(A), toMap(B)]}.
                    if (encodable != null) {
                        moreRewards = encodable.moreRewards;
                    }
                    // The initial capacity is the collection's size, or 10 when moreRewards is an
                    // Iterable that is not a Collection.
                    ArrayList rewardMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(moreRewards, 10));
                    for (Reward extra : (Iterable<Reward>) moreRewards) {
                        rewardMaps.add(RewardMaps.toMap(extra));
                    }
                    resultMap = MapsKt.mapOf(failedPair, rewardPair, new Pair("moreRewards", rewardMaps));
                }
                // Exactly one success call per page, even on failure; the failed flag, not an
                // error call, reports a missing reward.
                rewardHandler.result.success(resultMap);
                return Unit.INSTANCE;
            case 20:
                String countryCode = (String) obj;
                Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                ((BillingState) this.target).countryCode = countryCode;
                LogLevel countryLevel = LogLevel.DEBUG;
                LogHandler countryHandler = Logs.handler;
                if (LogConfig.level.compareTo(countryLevel) <= 0) {
                    countryHandler.debug(TagOutline.buildTag(countryLevel, new StringBuilder("[Purchases] - ")), String.format("Billing connected with country code: %s", Arrays.copyOf(new Object[]{countryCode}, 1)));
                }
                return Unit.INSTANCE;
            case 21:
                PurchaseError requestError = (PurchaseError) obj;
                Intrinsics.checkNotNullParameter(requestError, "error");
                // Logged first, then passed unchanged to the holder's callback, so the error
                // reaches the log even if the callback throws.
                Logs.logError(requestError);
                ((Function1) ((CallbackHolder) this.target).callback).invoke(requestError);
                return Unit.INSTANCE;
            case 22:
                PurchaseError loggedError = (PurchaseError) obj;
                Intrinsics.checkNotNullParameter(loggedError, "it");
                LogIntent intent = LogIntent.RC_ERROR;
                // The lambda builds the text only on demand; the error branches and those whose
                // level passes call invoke, so a suppressed message is never formatted.
                LogMessageLambda message = new LogMessageLambda(intent, loggedError, 7);
                // intent is fixed to RC_ERROR, so only the branch that LogIntentMapping assigns to
                // its ordinal ever runs. Error branches log with no level check.
                switch (LogIntentMapping.$SwitchMap$app$common$LogIntent[intent.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 2:
                        Logs.handler.error((String) message.invoke(), null);
                        break;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.info(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 6:
                        Logs.handler.error((String) message.invoke(), null);
                        break;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.info(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 12:
                        Logs.handler.error((String) message.invoke(), null);
                        break;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        LogHandler handler = Logs.handler;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn(TagOutline.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        }
                        break;
                    }
                    case 14:
                        Logs.handler.error((String) message.invoke(), null);
                        break;
                    default:
                        break;
                }
                ((LoggedErrorCallback) this.target).invoke(loggedError);
                return Unit.INSTANCE;
            case 23:
                Throwable failure = (Throwable) obj;
                x0.I_2 store = (x0.I_2) this.target;
                // A failure is recorded through store.h before the close check; a null argument
                // skips recording but still reaches the check.
                if (failure != null) {
                    store.h.I(new x0.T_2(failure));
                }
                // Closing happens only when j.a() returns true; otherwise nothing is closed.
                if (store.j.a()) {
                    ((x0.P_2) store.j.getValue()).close();
                }
                return Unit.INSTANCE;
            case 24:
                Map deviceIdentifiers = (Map) obj;
                Intrinsics.checkNotNullParameter(deviceIdentifiers, "deviceIdentifiers");
                ((DeviceIdentifiersCallback) this.target).invoke(deviceIdentifiers);
                return Unit.INSTANCE;
            default:
                // Every variant outside 0–24 lands here. The error is reported with FALSE and
                // an empty list.
                PurchaseError resultError = (PurchaseError) obj;
                Intrinsics.checkNotNullParameter(resultError, "error");
                ((ErrorResultHandler) this.target).onResult(resultError, Boolean.FALSE, CollectionsKt.emptyList());
                return Unit.INSTANCE;
        }
    }
}
