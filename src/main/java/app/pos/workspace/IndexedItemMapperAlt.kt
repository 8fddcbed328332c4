/*
 * Applies mapper to the list element at index. An out-of-range index throws.
 */
package app.pos.workspace

class IndexedItemMapperAlt(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
