/*
 * Gives index-based access to mapped list elements.
 */
package app.pos.workspace

/** Maps an index to the [mapper] result for the item at that position of [items]. */
class ListElementMapper(private val mapper: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        val index = p1
        // An out-of-range index throws IndexOutOfBoundsException before mapper is called.
        return mapper(items[index])
    }
}
