/*
 * Checks RewardGrantVerifier against a PurchasesOrchestrator host whose in-memory RemoteBackend
 * knows one user, "u1", holding the "pro" entitlement. capture() runs purchaseWithCapture to
 * completion with a verification source whose answer the test supplies, and the host's event sink
 * records events so their order can be checked by class name. Amount rewards invalidate cached
 * balances and customer info, while entitlement rewards refresh customer info from the backend.
 * Refresh retries network errors only, for at most three tries, and close() stops the host's
 * scopes and executors and clears the shared instance.
 */
package purchases.rewards

import android.os.Looper
import backend.remote.RemoteBackend
import events.CaptureMethod
import events.RewardGranted
import events.RewardVerificationFailed
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import verification.AmountReward
import verification.EntitlementReward
import verification.Failed
import verification.NoReward
import verification.RewardOutcome
import verification.VerificationCancelled
import verification.VerificationContext
import verification.VerificationResult
import verification.Verified
import kotlin.coroutines.cancellation.CancellationException

@RunWith(RobolectricTestRunner::class)
class RewardGrantVerifierTest {
    private val pro = CustomerInfo(setOf("pro"))
    private val backend = RemoteBackend(mapOf("u1" to pro))
    private val events = mutableListOf<Any>()
    /**
     * Every event the host emits is appended to events.
     */
    private val host = PurchasesOrchestrator("u1", backend) { events += it }
    private val verifier = RewardGrantVerifier(host)
    private val context = VerificationContext("i1", "net", "main", "rewarded", "unit", "mediator")

    /**
     * Blocks until the capture finishes and returns its outcome; the context defaults to a full
     * one, and null exercises the no-context path.
     */
    private fun capture(context: VerificationContext? = this.context, result: () -> VerificationResult) = runBlocking {
        verifier.purchaseWithCapture("t1", context, CaptureMethod.CALLBACK, object : RewardVerificationSource {
            override suspend fun verify(transactionId: String) = result()
        })
    }

    private fun names() = events.map { it.javaClass.simpleName }

    /**
     * Customer info cached for u1, or null when it was invalidated or never loaded.
     */
    private fun cached() = host.stateHolder.current().cachedEntries["u1"]

    @Test
    fun amountRewardInvalidatesBalances() {
        host.balances = mapOf("GOLD" to 5L)
        val outcome = capture { Verified(AmountReward("GOLD", 10), listOf(NoReward)) }
        assertEquals(AmountReward("GOLD", 10), outcome.state!!.reward)
        // The amount reward clears the cached balances and customer info instead of updating them.
        assertNull(host.balances)
        assertNull(cached())
        // Three events in order, started, succeeded and granted, with the granted reward mapped to
        // GrantedAmount.
        assertEquals(listOf("RewardVerificationStarted", "RewardVerificationSucceeded", "RewardGranted"), names())
        assertEquals(GrantedAmount("GOLD", 10), (events[2] as RewardGranted).reward)
    }

    @Test
    fun entitlementRewardRefreshesCustomerInfo() {
        host.balances = mapOf("GOLD" to 5L)
        val outcome = capture { Verified(EntitlementReward("pro", 9L), emptyList()) }
        assertEquals(EntitlementReward("pro", 9L), outcome.state!!.reward)
        // The entitlement reward refreshes customer info from the backend, so the cache holds the
        // backend's pro instance, and balances are left alone.
        assertSame(pro, cached())
        assertEquals(5L, host.balances!!["GOLD"])
        assertEquals(GrantedEntitlement("pro", 9L), (events[2] as RewardGranted).reward)
    }

    @Test
    fun failedAndCancelledVerifications() {
        // Without a context the failure yields NONE and emits no events.
        assertSame(RewardOutcome.NONE, capture(null) { Failed("no fill") })
        assertTrue(events.isEmpty())
        // With a context the same failure emits started and failed events, and the reason is
        // copied into the failure event.
        assertSame(RewardOutcome.NONE, capture { Failed("no fill") })
        assertEquals("no fill", (events[1] as RewardVerificationFailed).failureReason)
        events.clear()
        // Cancellation propagates out of capture, yet a failed event with the cancellation reason
        // is still emitted.
        assertThrows(CancellationException::class.java) { capture { throw CancellationException("left") } }
        assertEquals(listOf("RewardVerificationStarted", "RewardVerificationFailed"), names())
        assertEquals(VerificationCancelled.failureReason, (events[1] as RewardVerificationFailed).failureReason)
    }

    @Test
    fun refreshRetriesNetworkErrors() {
        // Two network failures are queued; the third attempt succeeds after retry delays adding up
        // to at least 600 ms.
        backend.failNext(2, PurchaseErrorCode.NetworkError)
        val start = System.nanoTime()
        assertTrue(runBlocking { verifier.refreshAfterRewardGrant("t1") })
        assertTrue(System.nanoTime() - start >= 600_000_000)
        assertSame(pro, cached())
    }

    @Test
    fun refreshStopsOnOtherErrorsAndAfterThreeTries() {
        // A store problem stops refreshing after the first attempt, leaving one of the two queued
        // failures, and the capture yields NONE.
        backend.failNext(2, PurchaseErrorCode.StoreProblemError)
        assertSame(RewardOutcome.NONE, capture { Verified(EntitlementReward("pro", null), emptyList()) })
        assertEquals(1, backend.failures)
        // With four network failures queued, three attempts use three and the refresh gives up,
        // leaving one and nothing cached.
        backend.failNext(4, PurchaseErrorCode.NetworkError)
        assertFalse(runBlocking { verifier.refreshAfterRewardGrant("t1") })
        assertEquals(1, backend.failures)
        assertNull(cached())
    }

    @Test
    fun closeStopsEverythingAndDetachesLifecycle() {
        verifier.pause()
        assertTrue(host.paused)
        verifier.resume()
        assertFalse(host.paused)
        // Registering the verifier as the shared instance lets close() be checked for clearing it.
        RewardGrantVerifier.instance = verifier
        val pending = CompletableDeferred<Unit>()
        // A pending completion, a callback and a listener give close() state to release.
        host.refresher.pendingCompletion = pending
        host.callbacks += Any()
        host.listenerHolder.set(Any())
        // The refresh succeeds before close, so the cache holds customer info that close() then
        // has to drop.
        assertTrue(runBlocking { verifier.refreshAfterRewardGrant("t1") })
        verifier.close()
        // Lets any work that close() posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // After close, pause no longer reaches the host.
        verifier.pause()
        assertFalse(host.paused)
        assertNull(cached())
        assertTrue(host.dispatchers.workDispatcher.executorService.isShutdown && host.dispatchers.eventDispatcher.executorService.isShutdown)
        // Each component listed, including the verifier's tracker, must end with an inactive
        // scope.
        val parts = listOf(host.refresher, host.identityCoordinator, host.customerInfoUpdater, host.backgroundSync, host.attributionPoster,
            host.diagnosticsReporter, host.currencyRefresher, host.offeringsPrefetcher, verifier.tracker)
        assertTrue(parts.none { it.scope.isActive })
        assertTrue(pending.isCompleted && host.refresher.pendingCompletion == null && host.callbacks.isEmpty())
        assertNull(host.listenerHolder.get())
        assertNull(RewardGrantVerifier.instance)
    }
}
