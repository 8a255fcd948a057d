package app.pipeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches, in the scope it is given, each piece of child work that [source] holds in its slot a. */
class SourceCollectorBlock(@JvmField val source: c2.t_2) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        for (work in source.a as Iterable<suspend () -> Unit>) {
            scope.launch { work() }
        }
    }
}
