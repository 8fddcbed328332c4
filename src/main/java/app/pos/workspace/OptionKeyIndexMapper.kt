/*
 * Lets an index stand in for a list item: the value for index i is function(list[i]), from either
 * get or invoke.
 */
package app.pos.workspace

/**
 * Maps a lazy list index to the value the function computes for the item at that index.
 */
class OptionKeyIndexMapper<T>(
    private val function: (T) -> Any?,
    private val list: List<T>,
) : (Int) -> Any? {
    /**
     * The list is held by reference, and each call reads the element at that moment.
     */
    operator fun get(index: Int): Any? = function(list[index])

    override fun invoke(index: Int): Any? = get(index)
}
