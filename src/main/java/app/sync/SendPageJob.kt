/*
 * A suspending job that ignores its scope and passes the page straight to the sender.
 */
package app.sync

import app.offerings.MultiCallback
import kotlinx.coroutines.CoroutineScope

/** Hands the page to the sender. */
class SendPageJob(private val sender: MultiCallback, private val page: PageData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sender.invoke(page)
    }
}
