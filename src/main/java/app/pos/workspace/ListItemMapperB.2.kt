/*
 * Turns an index into the mapper's result for the list element at that index; an out-of-range
 * index throws IndexOutOfBoundsException.
 */
package app.pos.workspace

/** Maps a list index to the mapper's result for the item at that index. */
class ListItemMapperB(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    fun mapElement(index: Int): Any? = mapper.invoke(items[index])

    override fun invoke(p1: Int): Any? = mapElement(p1)
}
