/*
 * Turns an item function into an index function: get and invoke both read list[index] and apply
 * function to it.
 */
package app.pos.workspace

/**
 * Maps a lazy list index to the value the function computes for the item at that index.
 */
class ListIndexMapper<T>(
    private val function: (T) -> Any?,
    private val list: List<T>,
) : (Int) -> Any? {
    /**
     * An index outside the list fails in the list access, before function runs.
     */
    operator fun get(index: Int): Any? = function(list[index])

    override fun invoke(index: Int): Any? = get(index)
}
