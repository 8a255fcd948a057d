/*
 * Holds a fixed capacity and a replaceable list of entries, which reset empties.
 */
package cache

class EntryCache(val capacity: Int) {
    var entries: List<Any> = emptyList()

    fun reset() { entries = emptyList() }
}
