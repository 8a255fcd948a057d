package app.pipeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [SourceCollectorBlock] for [source] in a child scope of the caller. */
class SourceCollector(
    @JvmField val source: c2.t_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns only after every child the block launches has completed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(SourceCollectorBlock(source))
    }
}
