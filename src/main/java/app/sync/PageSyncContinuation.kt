package app.sync

import app.offerings.MultiCallback
import data.PageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageSyncContinuation(
    private val repository: PageRepository,
    private val sender: MultiCallback,
) {
    /** Loads the page, then passes it to the sender on the main dispatcher. */
    suspend fun run() {
        val page = repository.loadPage()
        // run suspends until SendPageJob finishes on Main; loadPage above runs on the caller's
        // dispatcher.
        withContext(
            Dispatchers.Main,
            SendPageJob(sender, page),
        )
    }
}
