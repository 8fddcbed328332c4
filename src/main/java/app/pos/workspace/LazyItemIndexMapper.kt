/*
 * Wraps a per-item function so callers can pass an index instead; invoke simply delegates to get.
 */
package app.pos.workspace

/**
 * Maps a lazy list index to the value the function computes for the item at that index.
 */
class LazyItemIndexMapper<T>(
    private val function: (T) -> Any?,
    private val list: List<T>,
) : (Int) -> Any? {
    /**
     * The element is read by position on every call; no result is cached.
     */
    operator fun get(index: Int): Any? = function(list[index])

    override fun invoke(index: Int): Any? = get(index)
}
