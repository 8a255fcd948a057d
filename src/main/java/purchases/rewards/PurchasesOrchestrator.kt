/*
 * Keeps one user's purchase state: fetchCustomerInfo loads customer info on a single-thread work
 * executor and records it per user in an immutable OrchestratorState held by StateHolder. pause
 * and resume toggle paused only while followsLifecycle is true; an OrchestratorAction of kind 1
 * clears that flag, after which both calls do nothing. execute posts runnables to the main looper.
 * The TaskScope fields, the callback list, the listener reference and the Refresher are created
 * with the orchestrator, but no method here uses them.
 */
package purchases.rewards

import android.os.Handler
import android.os.Looper
import backend.remote.RemoteBackend
import events.RewardEventSink
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import scopes.TaskScope
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class PurchasesOrchestrator(val appUserId: String, val backend: RemoteBackend, sink: RewardEventSink) {
    val stateHolder = StateHolder()
    val dispatchers = HostDispatchers()
    val refresher = Refresher()
    val identityCoordinator = TaskScope()
    val customerInfoUpdater = TaskScope()
    val backgroundSync = TaskScope()
    val attributionPoster = TaskScope()
    val diagnosticsReporter = TaskScope()
    val currencyRefresher = TaskScope()
    val offeringsPrefetcher = TaskScope()
    /**
     * CopyOnWriteArrayList lets readers iterate while others add callbacks, copying its array on
     * every change.
     */
    val callbacks = CopyOnWriteArrayList<Any>()
    val listenerHolder = AtomicReference<Any>()
    val rewardEvents = RewardEvents(sink)

    // Cached virtual-currency balances; null once invalidated.
    @Volatile var balances: Map<String, Long>? = null
    /**
     * Volatile so a change made on one thread is seen on others; only pause and resume write it.
     */
    @Volatile var paused = false
    // Cleared on the main thread by OrchestratorAction kind 1 when the host is closed.
    @Volatile var followsLifecycle = true
    private val main = Handler(Looper.getMainLooper())

    /**
     * Once followsLifecycle is false, paused keeps its last value, e.g. a pause just before kind 1
     * runs leaves it true for good.
     */
    fun pause() { if (followsLifecycle) paused = true }
    fun resume() { if (followsLifecycle) paused = false }
    /**
     * The action never runs inline; it is queued on the main thread behind anything posted
     * earlier.
     */
    fun execute(action: Runnable) { main.post(action) }
    /**
     * Nothing in this class sets balances again after this.
     */
    fun invalidateBalances() { balances = null }
    /**
     * Replaces the whole state, so a read-copy-write must hold the orchestrator lock, as
     * fetchCustomerInfo does, or concurrent updates can lose entries.
     */
    fun updateState(state: OrchestratorState) { stateHolder.state = state }

    // Fetches from the backend on the work executor and caches the answer for the user.
    suspend fun fetchCustomerInfo(): CustomerInfo = withContext(dispatchers.workDispatcher.executorService.asCoroutineDispatcher()) {
        // An exception from the backend propagates to the caller and leaves the cached state
        // unchanged.
        val info = backend.getCustomerInfo(appUserId)
        // Without the lock, two fetches could copy the same old map, and the later write would
        // drop the earlier fetch's entry.
        synchronized(this@PurchasesOrchestrator) {
            val state = stateHolder.current()
            // Adding a pair gives a new map that replaces any earlier entry for this user, e.g.
            // {u1=old} becomes {u1=info}.
            updateState(state.copy(cachedEntries = state.cachedEntries + (appUserId to info)))
        }
        info
    }
}

/**
 * Only kind 1 has an effect; any other kind runs as a no-op.
 */
class OrchestratorAction(val host: PurchasesOrchestrator, val kind: Int) : Runnable {
    override fun run() { if (kind == 1) host.followsLifecycle = false }
}

/**
 * Immutable; updates build a new copy, so a reader holding an older state does not see later
 * updates.
 */
data class OrchestratorState(val cachedEntries: Map<String, CustomerInfo> = emptyMap())

class StateHolder {
    /**
     * Volatile so state written under the lock is seen by current without locking.
     */
    @Volatile var state = OrchestratorState()
    fun current() = state
}

/**
 * Each instance creates its own single thread, so tasks on one executor run one at a time in
 * submission order.
 */
class ExecutorDispatcher { val executorService: ExecutorService = Executors.newSingleThreadExecutor() }

class HostDispatchers {
    val workDispatcher = ExecutorDispatcher()
    /**
     * The event executor is a separate thread, so its tasks do not wait behind tasks on the work
     * executor.
     */
    val eventDispatcher = ExecutorDispatcher()
}

class Refresher : TaskScope() {
    val lock = Any()
    val running = AtomicBoolean()
    /**
     * Not volatile, so threads sharing it need lock, or some other synchronisation, to see each
     * other's writes.
     */
    var pendingCompletion: CompletableDeferred<Unit>? = null
}

class RewardEvents(val sink: RewardEventSink)

class CustomerInfo(val entitlements: Set<String>)
