/*
 * Verifies a transaction through a supplied verification source, records started, succeeded,
 * failed and per-reward granted events on the host's reward event sink, and turns the result into
 * a RewardOutcome. A grant containing amount rewards makes the host invalidate balances. A grant
 * containing entitlement rewards triggers a CustomerInfo refresh, and if that refresh fails the
 * outcome is downgraded to NONE. Lifecycle calls are delegated to the host, and close tears down
 * the host's state, executors and scopes.
 */
package purchases.rewards

import cache.EntryCache
import common.LogSettings
import common.Logging
import coroutines.awaitCustomerInfo
import events.CaptureMethod
import events.RewardGranted
import events.RewardVerificationFailed
import events.RewardVerificationStarted
import events.RewardVerificationSucceeded
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import logging.formatTag
import scopes.TaskScope
import verification.AmountReward
import verification.EntitlementReward
import verification.Failed
import verification.Granted
import verification.NoReward
import verification.RewardOutcome
import verification.VerificationCancelled
import verification.VerificationContext
import verification.VerificationResult
import verification.Verified
import java.util.Collections
import kotlin.coroutines.cancellation.CancellationException

class RewardGrantVerifier(val host: PurchasesOrchestrator) : PurchaseLifecycle {

    override fun pause() = host.pause()
    override fun resume() = host.resume()

    // Clears shared state and stops every executor and coroutine scope owned by the host.
    fun close() {
        // The cache is held in the companion object, so resetting it under its own monitor affects
        // every instance.
        synchronized(lock) {
            lock.reset()
        }
        synchronized(host) {
            // Reading the state and writing back a copy happen under the host monitor, so code
            // that also synchronizes on the host cannot interleave between the two steps.
            val state = host.stateHolder.current()
            host.updateState(state.copy(cachedEntries = Collections.emptyMap()))
        }
        val workExecutor = host.dispatchers.workDispatcher.executorService
        synchronized(workExecutor) {
            // shutdownNow interrupts running tasks. The list of queued tasks it returns is
            // discarded, so that work never runs.
            workExecutor.shutdownNow()
        }
        val eventExecutor = host.dispatchers.eventDispatcher.executorService
        synchronized(eventExecutor) {
            eventExecutor.shutdownNow()
        }
        val refresher = host.refresher
        // The scope is cancelled before the flag is cleared. Completing any pending completion
        // keeps coroutines waiting on it from suspending forever.
        refresher.scope.cancel()
        synchronized(refresher.lock) {
            refresher.running.set(false)
            refresher.pendingCompletion?.complete(Unit)
            refresher.pendingCompletion = null
        }
        host.identityCoordinator.scope.cancel()
        host.customerInfoUpdater.scope.cancel()
        host.backgroundSync.scope.cancel()
        host.attributionPoster.scope.cancel()
        host.diagnosticsReporter.scope.cancel()
        host.currencyRefresher.scope.cancel()
        host.offeringsPrefetcher.scope.cancel()
        host.callbacks.clear()
        synchronized(host) {
            host.listenerHolder.set(null)
        }
        host.execute(OrchestratorAction(host, 1))
        tracker.scope.cancel()
        // Clears the companion reference as the final step of teardown.
        instance = null
    }

    val tracker = TaskScope()

    companion object {
        // Set to null by close.
        var instance: RewardGrantVerifier? = null
        val mutex = AccessGate(1)

        val lock = EntryCache(11).apply {
            entries = emptyList()
        }

    }

    suspend fun purchaseWithCapture(
        transactionId: String,
        context: VerificationContext?,
        captureMethod: CaptureMethod,
        verifier: RewardVerificationSource,
    ): RewardOutcome {
        // Events are emitted only when a context is supplied; with a null context the verification
        // runs without recording anything.
        context?.let {
            val startedEvent = RewardVerificationStarted(it.id, it.network, it.placement, it.format, it.unitId, it.provider, captureMethod)
            host.rewardEvents.sink.track(startedEvent)
        }
        // On cancellation a VerificationCancelled result is recorded first, then the exception is
        // rethrown so coroutine cancellation still propagates to the caller.
        val result = try {
            verifier.verify(transactionId)
        } catch (e: CancellationException) {
            context?.let {
                captureResult(it, VerificationCancelled, captureMethod)
            }
            throw e
        }
        context?.let {
            captureResult(it, result, captureMethod)
        }
        // Verified becomes a Granted state carrying the primary and additional rewards; Failed
        // becomes RewardOutcome.NONE.
        val outcome = when (result) {
            is Verified -> RewardOutcome(Granted(result.reward, result.additionalRewards))
            is Failed -> RewardOutcome.NONE
        }
        (outcome.state as? Granted)?.reward?.let { reward ->
            val rewards = listOf(reward) +
                ((outcome.state as? Granted)?.additionalRewards ?: emptyList())
            val hasAmountRewards = rewards.any { it is AmountReward }
            val hasEntitlementRewards =
                rewards.any { it is EntitlementReward }
            // Balances are invalidated before the entitlement refresh. With rewards [AmountReward,
            // EntitlementReward] and a failed refresh, the invalidation has already happened even
            // though NONE is returned.
            if (hasAmountRewards) {
                host.invalidateBalances()
            }
            if (rewards.isEmpty()) {
                return outcome
            }
            if (hasEntitlementRewards) {
                val refreshSucceeded =
                    refreshAfterRewardGrant(transactionId)
                // A failed refresh makes the caller see no grant, although the grant itself has
                // already been recorded as events.
                return when (refreshSucceeded) {
                    true -> outcome
                    false -> RewardOutcome.NONE
                }
            }
            return outcome
        }
        return outcome
    }

    suspend fun refreshAfterRewardGrant(transactionId: String): Boolean {
        val debugLevel = LogLevel.DEBUG
        val debugHandler = Logging.handler
        if (LogSettings.minLevel <= debugLevel) {
            debugHandler.debug(
                formatTag(debugLevel, StringBuilder("[Purchases] - ")),
                "Reward verification granted an entitlement; refreshing CustomerInfo (transactionId=$transactionId).",
            )
        }
        // Only network errors are retried; any other error gives up at once.
        val maxAttempts = 3
        // With maxAttempts = 3 and repeated network errors, attempts 0 and 1 each wait 300 ms and
        // attempt 2 does not, so the method gives up after three fetches and about 600 ms of
        // delay. Exceptions other than BillingException are not caught and propagate to the
        // caller.
        for (attempt in 0 until maxAttempts) {
            try {
                awaitCustomerInfo(FetchPolicy.FETCH_CURRENT)
                return true
            } catch (e: BillingException) {
                // A BillingException whose code is not NetworkError leaves the loop at once and
                // falls through to the warning and false.
                if (e.error.code != ErrorCode.NetworkError) break
                if (attempt < maxAttempts - 1) delay(300)
            }
        }
        val warnLevel = LogLevel.WARN
        val warnHandler = Logging.handler
        if (LogSettings.minLevel <= warnLevel) {
            warnHandler.warn(
                formatTag(warnLevel, StringBuilder("[Purchases] - ")),
                "Reward verification could not refresh CustomerInfo after an entitlement grant " +
                    "(transactionId=$transactionId). The grant persists " +
                    "server-side and will sync on a later fetch.",
            )
        }
        return false
    }

    fun captureResult(context: VerificationContext, result: VerificationResult, captureMethod: CaptureMethod) {
        when (result) {
            is Verified -> {
                host.rewardEvents.sink.track(
                    RewardVerificationSucceeded(context.id, context.network, context.placement, context.format, context.unitId, context.provider, captureMethod)
                )
                // The primary reward and the additional rewards are combined in order, with
                // NoReward entries removed. One RewardGranted event follows for each remaining
                // reward.
                val rewards = (listOf(result.reward) + result.additionalRewards)
                    .filterNot { it is NoReward }
                rewards.forEach { reward ->
                    val event = when (reward) {
                        is AmountReward -> GrantedAmount(reward.code, reward.amount)
                        is EntitlementReward -> GrantedEntitlement(reward.entitlementId, reward.expiresAt)
                        NoReward -> GrantedMarker.NO_REWARD
                        else -> GrantedMarker.OTHER
                    }
                    host.rewardEvents.sink.track(
                        RewardGranted(context.id, context.network, context.placement, context.format, context.unitId, context.provider, captureMethod, event)
                    )
                }
            }

            is Failed -> host.rewardEvents.sink.track(
                RewardVerificationFailed(context.id, context.network, context.placement, context.format, context.unitId, context.provider, captureMethod, result.failureReason)
            )
        }
    }


}
