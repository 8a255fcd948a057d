package data

import app.sync.PageData

/** Loads the page that it was made for. */
class PageRepository(private val load: () -> PageData) {
    fun loadPage(): PageData = load()
}
