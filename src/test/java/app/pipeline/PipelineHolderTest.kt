/*
 * Tests PipelineHolder, whose constructors each set up a different role: a batching queue, a
 * cached purchase-state holder, a primitive set keyed by output prefix, a config builder, a
 * billing-state listener, a font request, a camera session factory, a surface output node, an
 * uploader source and a sync-result logger. Each test builds one role and drives its methods,
 * reading internals through the p1 to p4 fields where nothing is returned. Main-looper work is
 * flushed with idle(), and the shared ListCallback captures element lists handed back on close or
 * cancel.
 */
package app.pipeline

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Size
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.cache.CacheConfig
import app.common.ListCallback
import app.purchases.PurchaseState
import app.purchases.PurchaseSyncError
import app.results.CallbackResult
import app.session.UserSession
import billing.BillingResult
import h2.G0_2
import h2.KeyData
import h2.X0_2
import h2.x0_2
import java.security.GeneralSecurityException
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class PipelineHolderTest {
    private val lists = mutableListOf<List<*>>()
    /**
     * Records each list of leftover elements the holder hands back.
     */
    private val callback = object : ListCallback {
        override fun invoke(p1: Any?): Any? = lists.add(p1 as List<*>)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun offeredElementsReachTheConsumerInBatches() = runBlocking {
        val batches = mutableListOf<List<Any?>>()
        // The consumer records a copy of the current batch, then removes its first element, so
        // successive batches are [a,b,c], [b,c] and [c].
        val holder = PipelineHolder(callback, B.u_2 { batches += it.toList(); it.removeAt(0) })
        val elements = List(3) { B.o_2() }
        elements.forEach { assertTrue(holder.offer(it)) }
        // consumeBatches keeps going until the holder is closed and then throws the closing
        // exception, which runCatching captures.
        val consumer = async { runCatching { PipelineHolder.consumeBatches(holder) }.exceptionOrNull() }
        // yield hands the single runBlocking thread to the consumer until three batches have been
        // seen.
        while (batches.size < 3) yield()
        holder.closeWith(IllegalStateException("done"))
        assertEquals("done", consumer.await()!!.message)
        assertEquals(listOf(elements, elements.drop(1), elements.drop(2)), batches)
        // Every element was consumed before the close, so no leftovers were handed back.
        assertTrue(lists.isEmpty())
    }

    @Test
    fun closeHandsLeftoversOnceAndLaterOffersFail() {
        val holder = PipelineHolder(callback, B.u_2 { })
        val elements = List(2) { B.o_2() }
        elements.forEach { holder.offer(it) }
        // A second close hands back nothing further, so the two leftovers arrive exactly once.
        holder.closeWith(IllegalStateException())
        holder.closeWith(IllegalStateException())
        val late = B.o_2()
        // An offer after close returns false, and the element does not join the leftovers.
        assertFalse(holder.offer(late))
        assertEquals(listOf(elements), lists)
        val cancelled = PipelineHolder(callback, B.u_2 { })
        cancelled.offer(late)
        (cancelled.p3 as kotlinx.coroutines.channels.Channel<*>).cancel()
        assertEquals(listOf(elements, listOf(late)), lists)
    }

    @Test
    fun cachedValueIsStaleWhenExpiredForcedOrForAnotherUser() {
        val session = UserSession().apply { userId = "u1" }
        val holder = PipelineHolder(CacheConfig(), session)
        // With nothing cached yet, a refresh is needed.
        assertTrue(holder.needsRefresh(false))
        val cached = holder.p2 as app.common.CachedValue
        cached.value = PurchaseState()
        cached.cachedAt = Date()
        // p4 holds the user the cached value belongs to; once the session user differs, the value
        // is treated as stale.
        holder.p4 = "u1"
        assertSame(cached.value, holder.cachedValue())
        assertFalse(holder.needsRefresh(false))
        // Forcing reports a refresh even for a fresh value.
        assertTrue(holder.needsRefresh(true))
        session.userId = "u2"
        assertTrue(holder.needsRefresh(false))
        session.userId = "u1"
        // A six-minute-old timestamp is past the default CacheConfig lifetime, so the value counts
        // as expired.
        cached.cachedAt = Date(System.currentTimeMillis() - 6 * 60 * 1000)
        assertTrue(holder.needsRefresh(false))
    }

    /**
     * Builds a key from fixed key data plus the given id, prefix type and status, which defaults
     * to ENABLED.
     */
    private fun key(id: Int, type: X0_2, status: x0_2 = x0_2.ENABLED) =
        G0_2(KeyData("type.example/key", byteArrayOf(1), 1), id, type, status)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun primitivesAreFiledByOutputPrefix() {
        val holder = PipelineHolder(String::class.java)
        // The last argument marks the primary; p3 ends up holding that entry.
        holder.addPrimitive("tink", null, key(1, X0_2.TINK), true)
        holder.addPrimitive("legacy", null, key(7, X0_2.LEGACY), false)
        holder.addPrimitive("crunchy", null, key(7, X0_2.CRUNCHY), false)
        holder.addPrimitive(null, "raw", key(9, X0_2.RAW), false)
        val filed = holder.p1 as Map<V1.p_2, List<V1.o_2>>
        // Prefixes are five bytes ending in the key id. TINK id 1 gives 1,0,0,0,1. LEGACY and
        // CRUNCHY id 7 both give 0,0,0,0,7, so they share one list in insertion order.
        assertEquals(listOf("tink"), filed[V1.p_2(byteArrayOf(1, 0, 0, 0, 1))]!!.map { it.a })
        assertEquals(listOf("legacy", "crunchy"), filed[V1.p_2(byteArrayOf(0, 0, 0, 0, 7))]!!.map { it.a })
        // RAW keys are filed under an empty prefix, and the entry keeps the second argument.
        val raw = filed[V1.p_2(ByteArray(0))]!!.single()
        assertEquals("raw", raw.b)
        assertNull((raw.h as c2.t_2).e)
        assertEquals("tink", (holder.p3 as V1.o_2).a)
    }

    @Test
    fun addPrimitiveErrors() {
        val holder = PipelineHolder(String::class.java)
        holder.addPrimitive("first", null, key(1, X0_2.TINK), true)
        // Null for both primitives, a DISABLED key and an UNKNOWN_PREFIX type each throw
        // GeneralSecurityException, while a second primary throws IllegalStateException.
        assertThrows(GeneralSecurityException::class.java) { holder.addPrimitive(null, null, key(2, X0_2.TINK), false) }
        assertThrows(GeneralSecurityException::class.java) { holder.addPrimitive("p", null, key(2, X0_2.TINK, x0_2.DISABLED), false) }
        assertThrows(GeneralSecurityException::class.java) { holder.addPrimitive("p", null, key(2, X0_2.UNKNOWN_PREFIX), false) }
        assertThrows(IllegalStateException::class.java) { holder.addPrimitive("second", null, key(3, X0_2.TINK), true) }
        assertEquals(2, (holder.p2 as List<*>).size)
        // With p1 cleared, adding throws IllegalStateException instead of filing the entry.
        holder.p1 = null
        assertThrows(IllegalStateException::class.java) { holder.addPrimitive("p", null, key(4, X0_2.TINK), false) }
    }

    @Test
    fun buildNamesEveryMissingProperty() {
        val surface = K.Y_2()
        val range = E.G_2(1, 8)
        // With the surface, the group id and the range all given, build() succeeds and returns the
        // given surface and range.
        val config = PipelineHolder(surface, listOf<Any>(), 1, 2, range, 8).build()
        assertSame(surface, config.a)
        assertSame(range, config.e)
        val error = assertThrows(IllegalStateException::class.java) { PipelineHolder(null, listOf<Any>(), 1, null, null, 8).build() }
        // Each null among surface, surfaceGroupId and dynamicRange is named, space-separated and
        // in that order, after "Missing required properties:".
        assertEquals("Missing required properties: surface surfaceGroupId dynamicRange", error.message)
    }

    @Test
    fun billingStateCallbacksRunOnTheMainHandler() {
        val events = mutableListOf<Any>()
        val listener = object : D3.b_2 {
            override fun f() { events += "disconnected" }
            override fun g(billingResult: b1.g) { events += billingResult }
        }
        val connected = AtomicBoolean(true)
        val pending = arrayListOf<Runnable>(Runnable { events += "pending" })
        val client = b1.a_2(RuntimeEnvironment.getApplication())
        val holder = PipelineHolder(Handler(Looper.getMainLooper()), connected, listener, client, pending, 1)
        // f() and g() post to the handler instead of running inline, which is why nothing happens
        // before idle().
        holder.f()
        assertTrue(events.isEmpty())
        idle()
        assertEquals(listOf<Any>("disconnected"), events)
        assertFalse(connected.get())
        val ok = BillingResult(0, "")
        // A result with code 0 is forwarded first. Then the connected flag is set, and the queued
        // runnables run and are removed.
        holder.g(ok)
        idle()
        assertEquals(listOf("disconnected", ok, "pending"), events)
        assertTrue(connected.get() && pending.isEmpty())

        val results = mutableListOf<CallbackResult>()
        val result = CallbackResult("r")
        // Called on the main thread, runOnMainThread runs the callback at once. From another
        // thread it posts it, so the second result arrives only after idle().
        PipelineHolder.runOnMainThread(holder, { results += it }, result)
        assertEquals(listOf(result), results)
        Thread { PipelineHolder.runOnMainThread(PipelineHolder(0), { results += it }, result) }.apply { start(); join() }
        assertEquals(1, results.size)
        idle()
        assertEquals(2, results.size)
    }

    @Test
    fun fontRequestString() {
        val request = PipelineHolder("auth", "pkg", null, listOf(listOf(byteArrayOf(1, 2))))
        // Certificates are Base64-encoded with a trailing newline, so bytes 1,2 give "AQI=" and a
        // line break. The null query prints as "null", and the array count after the brace is 0.
        assertEquals("FontRequest {mProviderAuthority: auth, mProviderPackage: pkg, mQuery: null, mCertificates: [ \"AQI=\n\" ]}mCertificatesArray: 0", request.toString())
    }

    @Test
    fun sessionIsCreatedWithTheCameraQuirk() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The shadow camera reports the LEGACY hardware level; only camera "0" is registered with
        // the manager.
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
        shadowOf(manager).addCamera("0", characteristics)
        val threads = PipelineThreads(kotlinx.coroutines.Dispatchers.Default)
        val factory = PipelineHolder(threads, x.j_2("0", 0, 1, listOf<Any>()), null, y.t0(C.c(manager)), x.p0_2())
        val session = factory.createSession(y.w0_2(), mapOf<Any, Any>(), mapOf<Any, Any>())
        assertSame(threads, session.b)
        assertEquals(1, session.c)
        // For camera "0" createSession sets h. For camera "1", which the manager does not know, it
        // does not.
        assertTrue(session.h)
        assertFalse(PipelineHolder(threads, x.j_2("1", 0, 1, listOf<Any>()), null, y.t0(C.c(manager)), x.p0_2())
            .createSession(y.w0_2(), mapOf<Any, Any>(), mapOf<Any, Any>()).h)
    }

    @Test
    fun surfaceOutputIsSentToTheNodeOnce() {
        val outputs = mutableListOf<Any>()
        val primary = object : K.E_2 {}
        val node = PipelineHolder(primary, object : K.E_2 {}, V.e { outputs += it })
        fun edge(transform: Boolean) = U.l_2(U.StreamSpec(Size(640, 480)), transform, K.Y_2())
        val out = edge(false)
        val crop = Rect(0, 0, 10, 10)
        val configs = V.a_2(V.OutConfig(1, crop, 90, true), V.OutConfig(1, crop, 0, false))
        // Completing the edge's surface future first lets the output be built with that surface.
        out.l.a.complete("surface")
        node.createAndSendSurfaceOutput(primary, primary, edge(true), edge(false), mapOf(configs to out).entries.single())
        // The output reaches the consumer through the main looper, so idle() is needed before it
        // arrives.
        idle()
        val output = outputs.single() as U.SurfaceOutput
        assertEquals("surface", output.a)
        assertSame(primary, output.c.c)
        // The first output config's rotation of 90 and the primary camera are carried into the
        // output, while the second part has no camera.
        assertEquals(90, output.c.d)
        assertNull(output.d.c)
        // Sending for the same edge a second time throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            node.createAndSendSurfaceOutput(primary, primary, edge(true), edge(false), mapOf(configs to out).entries.single())
        }
    }

    @Test
    fun uploaderIsBuiltFromItsProvidersOnEachCall() {
        val executor = java.util.concurrent.Executor { it.run() }
        val backends = h1.g()
        // Each dependency comes from a lambda, and get() builds a new uploader per call. Executor
        // and backends are the same captured instances, while d is a new object each time.
        val holder = PipelineHolder(a4.a_2 { executor }, a4.a_2 { backends }, Y3.g(null, m1.c()), a4.a_2 { n1.d_2() }, a4.a_2 { o1.c() }, 10)
        val uploader = holder.get() as l1.a_2
        assertSame(executor, uploader.a)
        assertSame(backends, uploader.b)
        assertTrue(uploader.d !== (holder.get() as l1.a_2).d)
    }

    @Test
    fun syncResultIsLoggedWithoutNullValues() {
        val logged = mutableListOf<Map<String, Any>>()
        val holder = PipelineHolder(null, null, null, null, EventLogger { event, params -> assertEquals(AnalyticsEvent.SYNC_PURCHASES_RESULT, event); logged += params }, 11)
        // Response time is measured from the given start date, so a date one second old yields at
        // least 1000 ms.
        PipelineHolder.logSyncPurchasesResult(holder, PurchaseSyncError(PurchaseSyncError.Details(3, "busy")), Date(System.currentTimeMillis() - 1000))
        PipelineHolder.logSyncPurchasesResult(holder, null, Date())
        assertEquals(3, logged[0]["error_code"])
        assertEquals("busy", logged[0]["error_message"])
        assertTrue(logged[0]["response_time_millis"] as Long >= 1000)
        // Without an error, only response_time_millis is logged; the error code and message are
        // left out rather than logged as null.
        assertEquals(setOf("response_time_millis"), logged[1].keys)
    }

    @Test
    fun sourceCollectorReturnsWhenAllChildrenEnd() = runBlocking {
        val done = mutableListOf<String>()
        // The slow child delays 50 ms, so "fast" finishes first, and invoke returns only after
        // both children have ended.
        val source = c2.t_2().apply { a = listOf<suspend () -> Unit>({ delay(50); done += "slow" }, { done += "fast" }) }
        SourceCollector(source).invoke(this)
        assertEquals(listOf("fast", "slow"), done)
    }
}
