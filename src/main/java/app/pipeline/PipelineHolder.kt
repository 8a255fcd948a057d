/*
 * PipelineHolder packs unrelated objects into one type: a `kind` code fixed at construction and
 * five untyped public slots, p0..p4. Each constructor fills the slots in its own layout, and each
 * method reads them back by casting, so a method only works on an instance built with the layout
 * it expects. For example, addPrimitive expects the kind 6 slots, createSession the kind 12 slots,
 * cachedValue and needsRefresh the kind 2 slots, and offer, closeWith and consumeBatches the kind
 * 0 channel and buffer. A slot holding another type makes its cast throw ClassCastException. Only
 * cachedValue and needsRefresh take the instance lock.
 */
package app.pipeline

import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Size
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.cache.CacheConfig
import app.cache.CacheDuration
import app.cache.CacheValidator
import app.callbacks.ResultCallback
import app.common.ActionRunnable
import app.common.CachedValue
import app.common.ListCallback
import app.common.MainThreadAction
import app.config.AppConfig
import app.data.DataSource
import app.data.DateUtils
import app.data.TimeProvider
import app.purchases.PurchaseListener
import app.purchases.PurchaseState
import app.purchases.PurchaseSyncError
import app.results.CallbackResult
import app.session.UserSession
import app.store.PurchaseStore
import K.Y_2
import M1.A4_2
import M1.O6
import M1.T_2
import M1.s4
import h2.G0_2
import h2.X0_2
import h2.x0_2
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import x.p0_2
import y.d0_2
import y.t0
import y.w0_2

/**
 * Holder shared by several unrelated components; [kind] tells which one an instance is
 * and how the slots [p0]..[p4] are to be read.
 */
@Suppress("UNCHECKED_CAST")
class PipelineHolder : i1.b_2, b1.b_2 {
    /**
     * Set exactly once by every constructor; the generic and Int constructors take it from the
     * caller, the others hard-code it.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of p0..p4 depends entirely on the constructor used; all five are mutable and may
     * be reassigned by any code, as addPrimitive does with p3.
     */
    @JvmField
    var p0: Any? = null

    @JvmField
    var p1: Any? = null

    @JvmField
    var p2: Any? = null

    @JvmField
    var p3: Any? = null

    @JvmField
    var p4: Any? = null

    /**
     * Stores the arguments as given, with no check that `kind` matches what the slots hold.
     */
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, kind: Int) {
        this.kind = kind
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
    }

    /**
     * Kind 2 layout: p0 config, p1 a new TimeProvider, p2 a CachedValue with no timestamp, p3 the
     * session. p4 stays null, so needsRefresh compares the session's user id against null.
     */
    constructor(cacheConfig: CacheConfig, session: UserSession) {
        kind = 2
        val timeProvider = TimeProvider()
        val cachedValue = CachedValue()
        cachedValue.cachedAt = null
        p0 = cacheConfig
        p1 = timeProvider
        p2 = cachedValue
        p3 = session
    }

    /**
     * Kind 7 layout; the main-looper Handler in p4 is the one runOnMainThread reuses instead of
     * creating a new Handler.
     */
    constructor(dataSource: DataSource, store: PurchaseStore, config: AppConfig, listener: PurchaseListener) {
        kind = 7
        val handler = Handler(Looper.getMainLooper())
        p0 = dataSource
        p1 = store
        p2 = config
        p3 = listener
        p4 = handler
    }

    /**
     * Kind 3 layout: the five maps are kept in parameter order in p0..p4.
     */
    constructor(
        class2ContextualFactory: Map<*, *>,
        polyBase2Serializers: Map<*, *>,
        polyBase2DefaultSerializerProvider: Map<*, *>,
        polyBase2NamedSerializers: Map<*, *>,
        polyBase2DefaultDeserializerProvider: Map<*, *>
    ) {
        kind = 3
        p0 = class2ContextualFactory
        p1 = polyBase2Serializers
        p2 = polyBase2DefaultSerializerProvider
        p3 = polyBase2NamedSerializers
        p4 = polyBase2DefaultDeserializerProvider
    }

    /**
     * Only kind 4 gets five empty HashMaps; any other kind passed here leaves every slot null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 4) {
            p0 = HashMap<Any?, Any?>()
            p1 = HashMap<Any?, Any?>()
            p2 = HashMap<Any?, Any?>()
            p3 = HashMap<Any?, Any?>()
            p4 = HashMap<Any?, Any?>()
        }
    }

    /**
     * Kind 9 layout; p4 joins the three strings with dashes, and a null query is written as the
     * text "null", so ("a", "b", null) gives "a-b-null".
     */
    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<*>) {
        kind = 9
        p0 = providerAuthority
        p1 = providerPackage
        p2 = query
        p3 = certificates
        p4 = "$providerAuthority-$providerPackage-$query"
    }

    /**
     * Kind 12 layout, read back by createSession; only p2 may be null.
     */
    constructor(threads: PipelineThreads, graphConfig: x.j_2, extraConfig: B.J_2?, quirks: t0, strictMode: p0_2) {
        kind = 12
        p0 = threads
        p1 = graphConfig
        p2 = extraConfig
        p3 = quirks
        p4 = strictMode
    }

    /**
     * Kind 0 layout. The channel has unlimited capacity, so offer only fails once it is closed,
     * and undelivered elements go to a handler built with this holder. The ArrayDeque in p4 is the
     * buffer that consumeBatches and closeWith both fill and drain.
     */
    constructor(callback: ListCallback, consumer: B.u_2) {
        kind = 0
        p0 = callback
        p1 = consumer
        p2 = M1.G_2.a(false)
        p3 = Channel<Any?>(Channel.UNLIMITED, onUndeliveredElement = UndeliveredElementHandler(0, this))
        p4 = ArrayDeque<Any?>()
    }

    /**
     * Kind 5 layout; the node goes in p0 and the two cameras in p1 and p2.
     */
    constructor(primaryCamera: K.E_2, secondaryCamera: K.E_2, node: V.e) {
        kind = 5
        p1 = primaryCamera
        p2 = secondaryCamera
        p0 = node
    }

    /**
     * Kind 6 layout: p1 groups entries by prefix, p2 lists every entry in insertion order, and p3
     * stays null until a primary is added.
     */
    constructor(primitiveClass: Class<*>) {
        kind = 6
        p1 = ConcurrentHashMap<Any?, Any?>()
        p2 = ArrayList<Any?>()
        p0 = primitiveClass
        p4 = f2.a_2.b
    }

    /**
     * Checks run in order before anything is stored: p1 must still be non-null, at least one
     * primitive must be given, and the key must be ENABLED. A failing check leaves the map and
     * list untouched.
     */
    @Throws(GeneralSecurityException::class)
    fun addPrimitive(fullPrimitive: Any?, primitive: Any?, key: G0_2, isPrimary: Boolean) {
        if (p1 as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("addPrimitive cannot be called after build")
        }
        if (fullPrimitive == null && primitive == null) {
            throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
        }
        if (key.D() != x0_2.ENABLED) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        val keyId: Int? = key.B()
        // RAW keys carry no id requirement
        val idRequirement = if (key.C() == X0_2.RAW) null else keyId
        val parsedKey = c2.n_2.b.a(
            c2.t_2.f(key.A().B(), key.A().C(), key.A().A(), key.C(), idRequirement)
        )
        // The prefix is one version byte followed by the key id as 4 big-endian bytes,
        // ByteBuffer's default order. A TINK key with id 258 gives 01 00 00 01 02, and LEGACY or
        // CRUNCHY gives 00 00 00 01 02. RAW uses the shared V1.c.a array.
        val prefix: ByteArray = when (key.C()) {
            X0_2.LEGACY, X0_2.CRUNCHY -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.B()).array()
            X0_2.TINK -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.B()).array()
            X0_2.RAW -> V1.c.a
            else -> throw GeneralSecurityException("unknown output prefix type")
        }
        val entry = V1.o_2(fullPrimitive, primitive, prefix, key.D(), key.C(), key.B(), key.A().B(), parsedKey)
        val primitives = p1 as ConcurrentHashMap<V1.p_2, List<V1.o_2>>
        val entries = p2 as ArrayList<V1.o_2>
        val list = ArrayList<V1.o_2>()
        list.add(entry)
        // The entry's byte array is copied before it is wrapped as the map key, so the key does
        // not share that array with the entry.
        val identifier = entry.c
        val identifierCopy = if (identifier != null) identifier.copyOf(identifier.size) else null
        val prefixKey = V1.p_2(identifierCopy)
        // The first put stores a one-element list. If the prefix already had entries, a second put
        // replaces it with previous plus new. Lists are always unmodifiable, so a list already
        // handed out never changes.
        val previous = primitives.put(prefixKey, Collections.unmodifiableList(list))
        if (previous != null) {
            val merged = ArrayList<V1.o_2>()
            merged.addAll(previous)
            merged.add(entry)
            primitives.put(prefixKey, Collections.unmodifiableList(merged))
        }
        entries.add(entry)
        // A second primary throws, but only after its entry was already added to the map and the
        // list.
        if (isPrimary) {
            if (p3 as V1.o_2? != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            p3 = entry
        }
    }

    /**
     * Collects the name of every null slot so one exception lists them all. For example, null p1
     * and p4 give "Missing required properties: sharedSurfaces dynamicRange".
     */
    fun build(): K.l_2 {
        var missing = if (p0 as Y_2? == null) " surface" else ""
        if (p1 as List<*>? == null) {
            missing = missing + " sharedSurfaces"
        }
        if (p2 as Int? == null) {
            missing = missing + " mirrorMode"
        }
        if (p3 as Int? == null) {
            missing = missing + " surfaceGroupId"
        }
        if (p4 as E.G_2? == null) {
            missing = missing + " dynamicRange"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return K.l_2(p0 as Y_2, p1 as List<*>, p2 as Int, p3 as Int, p4 as E.G_2)
    }

    /**
     * Does not run the work on the calling thread; it wraps p3, p1 and p2 in a task and posts it
     * to the Handler in p0.
     */
    override fun f() {
        val task = B0.m_2(p3 as b1.a_2, p1 as AtomicBoolean, p2 as D3.b_2, 13)
        (p0 as Handler).post(task)
    }

    /**
     * Like f, but also passes the pending list in p4 and the billing result into the task posted
     * to p0's Handler.
     */
    override fun g(billingResult: b1.g) {
        val connected = p1 as AtomicBoolean
        val listener = p2 as D3.b_2
        val client = p3 as b1.a_2
        val pending = p4 as ArrayList<*>
        val task = P2.a_2(1, pending, connected, billingResult, listener, client)
        (p0 as Handler).post(task)
    }

    /**
     * Resolves each slot through its own get() on every call and builds a new l1.a_2 each time, so
     * results are not cached here.
     */
    override fun get(): Any {
        val executor = (p0 as a4.a_2).get() as Executor
        val backendRegistry = (p1 as a4.a_2).get() as h1.g
        val workScheduler = (p2 as Y3.g).get() as m1.c
        val eventStore = (p3 as a4.a_2).get() as n1.d_2
        val guard = (p4 as a4.a_2).get() as o1.c
        return l1.a_2(executor, backendRegistry, workScheduler, eventStore, guard)
    }

    /**
     * The session template comes from graphConfig.i. The quirk flag comes from the metadata that
     * the quirks in p3 look up with graphConfig.a. extraConfig may be null and is passed through
     * unchanged.
     */
    fun createSession(session: w0_2, streamToSurfaceMap: Map<*, *>, outputToSurfaceMap: Map<*, *>): d0_2 {
        val graphConfig = p1 as x.j_2
        val sessionTemplate = graphConfig.i
        val quirks = p3 as t0
        val metadata = quirks.a.d(graphConfig.a)
        val isQuirkPresent = x.q_2.c(metadata)
        val extraConfig = p2 as B.J_2?
        val strictMode = p4 as p0_2
        val threads = p0 as PipelineThreads
        return d0_2(
            session, threads, sessionTemplate, streamToSurfaceMap, outputToSurfaceMap,
            extraConfig, strictMode, isQuirkPresent
        )
    }

    fun createAndSendSurfaceOutput(
        primaryCamera: K.E_2,
        secondaryCamera: K.E_2,
        primaryInput: U.l_2,
        secondaryInput: U.l_2,
        output: Map.Entry<*, *>
    ) {
        val outputEdge = output.value as U.l_2
        T_2.a("DualSurfaceProcessorNode", "     -> outputEdge = $outputEdge")
        val primaryInputSize: Size = primaryInput.g.a
        // Each info uses its input's size and the matching half of the output key: a for primary,
        // b for secondary. A camera is passed only when that input's c flag is true.
        val primaryInfo = E.i_2(
            primaryInputSize,
            (output.key as V.a_2).a.d,
            if (primaryInput.c) primaryCamera else null,
            (output.key as V.a_2).a.f,
            (output.key as V.a_2).a.g
        )
        val secondaryInputSize: Size = secondaryInput.g.a
        val secondaryInfo = E.i_2(
            secondaryInputSize,
            (output.key as V.a_2).b.d,
            if (secondaryInput.c) secondaryCamera else null,
            (output.key as V.a_2).b.f,
            (output.key as V.a_2).b.g
        )
        val primaryOutConfig = (output.key as V.a_2).a
        s4.a()
        outputEdge.a()
        O6.e("Consumer can only be linked once.", !outputEdge.j)
        // Set right after the check on the current value, so a later call on the same edge sees it
        // as already linked.
        outputEdge.j = true
        val settableSurface = outputEdge.l
        val future: P.d_2 = P.f_2.f(
            settableSurface.c(),
            U.i_2(outputEdge, settableSurface, primaryOutConfig.c, primaryInfo, secondaryInfo),
            A4_2.d()
        )
        val callback = S3.u_2(this, 10, outputEdge)
        val executor: O.c = A4_2.d()
        future.a(P.e(future, 0, callback), executor)
    }

    /**
     * Shares the instance lock with needsRefresh, so a reader never runs while the other method
     * holds the lock.
     */
    @Synchronized
    fun cachedValue(): PurchaseState {
        return (p2 as CachedValue).value as PurchaseState
    }

    /**
     * True when CacheValidator finds the timestamp stale, or when the stored user id in p4 differs
     * from the session's current one. A null p4 against a non-null id counts as different.
     */
    @Synchronized
    fun needsRefresh(force: Boolean): Boolean {
        val cachedAt = (p2 as CachedValue).cachedAt as Date?
        val timeProvider = p1 as TimeProvider
        return CacheValidator.isStale(cachedAt, force, timeProvider, CacheDuration.STANDARD) ||
            (p4 as String?) != (p3 as UserSession).currentUserId()
    }

    /** Closes the channel and hands whatever is still buffered to the callback. */
    fun closeWith(cause: Throwable) {
        // close returns true only for the call that actually closes the channel, so leftovers are
        // drained and delivered at most once. tryReceive keeps returning buffered elements after
        // close until the channel is empty.
        val channel = p3 as Channel<Any?>
        if (channel.close(cause)) {
            val buffer = p4 as ArrayDeque<Any?>
            var result = channel.tryReceive()
            while (!result.isFailure) {
                buffer.addLast(result.getOrThrow())
                result = channel.tryReceive()
            }
            if (!buffer.isEmpty()) {
                // The callback gets a copy, so clearing the buffer afterwards does not change the
                // list it received.
                val pending = buffer.toMutableList()
                (p0 as (List<Any?>) -> Unit).invoke(pending)
                buffer.clear()
            }
        }
    }

    /**
     * With unlimited capacity this returns false only after the channel has been closed.
     */
    fun offer(element: B.o_2): Boolean {
        return (p3 as Channel<Any?>).trySend(element).isSuccess
    }

    /**
     * Each certificate set is printed in brackets, and each byte array is Base64-encoded with
     * DEFAULT flags, which appends a line break after the encoded text.
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                val builder = StringBuilder()
                builder.append(
                    "FontRequest {mProviderAuthority: ${p0 as String}, mProviderPackage: ${p1 as String}" +
                        ", mQuery: ${p2 as String?}, mCertificates:"
                )
                val certificates = p3 as List<*>
                for (i in 0 until certificates.size) {
                    builder.append(" [")
                    val set = certificates[i] as List<*>
                    for (j in 0 until set.size) {
                        builder.append(" \"")
                        builder.append(Base64.encodeToString(set[j] as ByteArray, Base64.DEFAULT))
                        builder.append("\"")
                    }
                    builder.append(" ]")
                }
                return builder.append("}mCertificatesArray: 0").toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Off the main thread, the action is posted to the holder's Handler in p4, or to a new
         * main-looper Handler if p4 is null. On the main thread it runs synchronously before
         * returning.
         */
        @JvmStatic
        fun runOnMainThread(holder: PipelineHolder, callback: ResultCallback, result: CallbackResult) {
            val action = MainThreadAction(callback, 27, result)
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                val handler = holder.p4 as Handler?
                (handler ?: Handler(Looper.getMainLooper())).post(ActionRunnable(21, action))
                return
            }
            action.execute()
        }

        /**
         * Waits for elements, then keeps handing the drained buffer to the consumer
         * until a pass leaves its size unchanged or empties it.
         */
        @JvmStatic
        suspend fun consumeBatches(holder: PipelineHolder) {
            // Each wake-up drains everything already queued, then repeats only while the consumer
            // shrinks the buffer. For example, 3 buffered with 2 removed leaves 1, so the loop
            // drains again. If the next pass removes nothing, it waits for a new element.
            val channel = holder.p3 as Channel<Any?>
            val buffer = holder.p4 as ArrayDeque<Any?>
            try {
                while (true) {
                    buffer.addLast(channel.receive())
                    while (!buffer.isEmpty()) {
                        while (true) {
                            val result = channel.tryReceive()
                            if (result.isFailure) {
                                break
                            }
                            buffer.addLast(result.getOrThrow())
                        }
                        val size = buffer.size
                        val consumer = holder.p1 as B.u_2
                        consumer.h(buffer)
                        if (size == buffer.size) {
                            break
                        }
                    }
                }
            } catch (t: Throwable) {
                // Cancellation and receive on a closed channel end the loop here. closeWith hands
                // any leftovers to p0, unless the channel was already closed, and then the same
                // throwable is rethrown.
                holder.closeWith(t)
                throw t
            }
        }

        @JvmStatic
        fun logSyncPurchasesResult(holder: PipelineHolder, error: PurchaseSyncError?, date: Date) {
            // Nothing is logged when p4 is null. A null error logs null code and message, and the
            // response time is measured from `date` to the moment of the call.
            val logger = holder.p4 as EventLogger?
            if (logger != null) {
                val errorCode: Int? = error?.details?.code()
                val errorMessage: String? = error?.details?.message()
                val elapsed = DateUtils.durationBetween(date, Date())
                val params = mapOf(
                    "error_code" to errorCode,
                    "error_message" to errorMessage,
                    "response_time_millis" to elapsed.inWholeMilliseconds
                )
                logger.log(AnalyticsEvent.SYNC_PURCHASES_RESULT, M1.B_2.a(params))
            }
        }
    }
}
