/*
 * Looks up the element at a given index and returns the mapper's result for it; an index outside
 * the list throws IndexOutOfBoundsException.
 */
package app.pos.workspace

/** Maps a list index to the mapper's result for the item at that index. */
class ListItemMapperC(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    fun mapElement(index: Int): Any? = mapper.invoke(items[index])

    override fun invoke(p1: Int): Any? = mapElement(p1)
}
