/*
 * A CoroutineScope under its own name that adds no members.
 */
package async;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
