/*
 * Turns an item mapper into an index-based function: a position fetches that element of items and
 * returns the mapper's result.
 */
package app.pos.workspace

private class IndexedItemMapperAlt(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Invoke the underlying mapper for the indexed item.
     * @param index Zero-based position of the item within [items].
     * @return The result of applying the mapper to the item at the given index.
     */
    override fun invoke(index: Int): Any? {
        // Indexes outside 0 until items.size throw IndexOutOfBoundsException.
        return mapper(items[index])
    }
}
