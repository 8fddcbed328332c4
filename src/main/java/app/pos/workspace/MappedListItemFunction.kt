/*
 * Turns an index into a mapped list element by applying mapper to the item at that position.
 */
package app.pos.workspace

/**
 * Applies [mapper] to the list item at the given index.
 */
class MappedListItemFunction(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    fun getMappedItem(index: Int): Any? {
        return mapper(items.get(index))
    }

    /**
     * The argument must be a Number and is truncated toward zero, so 2.9 reads index 2. A
     * non-Number argument throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = getMappedItem((value as Number).toInt())
}
