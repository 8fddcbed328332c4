/*
 * Maps an index to the mapper's output for the item stored there; an index past either end throws
 * IndexOutOfBoundsException.
 */
package app.pos.workspace

/** Maps a list index to the mapper's result for the item at that index. */
class ListItemMapperD(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    fun mapElement(index: Int): Any? = mapper.invoke(items[index])

    override fun invoke(p1: Int): Any? = mapElement(p1)
}
