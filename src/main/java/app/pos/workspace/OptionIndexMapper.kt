/*
 * Adapts function and list into an (Int) -> Any? lookup, where get and invoke give the same result
 * for an index.
 */
package app.pos.workspace

/**
 * Maps a lazy list index to the value the function computes for the item at that index.
 */
class OptionIndexMapper<T>(
    private val function: (T) -> Any?,
    private val list: List<T>,
) : (Int) -> Any? {
    /**
     * This uses list[index] directly, so the index must lie between 0 and list.size - 1.
     */
    operator fun get(index: Int): Any? = function(list[index])

    override fun invoke(index: Int): Any? = get(index)
}
