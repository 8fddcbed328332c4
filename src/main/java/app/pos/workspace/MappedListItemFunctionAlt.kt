/*
 * Maps an index to a list element by applying mapper to the item at that position.
 */
package app.pos.workspace

/**
 * Applies [mapper] to the list item at the given index.
 */
class MappedListItemFunctionAlt(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    fun getMappedItem(index: Int): Any? {
        return mapper(items.get(index))
    }

    /**
     * The argument must be a Number and is truncated toward zero, so 4.7 reads index 4. Any other
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = getMappedItem((value as Number).toInt())
}
