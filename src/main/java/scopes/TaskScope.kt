/*
 * Each instance owns a scope whose supervisor job keeps one child's failure from cancelling the
 * others.
 */
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

open class TaskScope {
    val scope = CoroutineScope(SupervisorJob())
}
