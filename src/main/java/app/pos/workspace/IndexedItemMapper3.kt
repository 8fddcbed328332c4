/*
 * Returns mapper applied to the item at the given index of items.
 */
package app.pos.workspace

class IndexedItemMapper3(
    private val mapper: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return mapper(this.items[index])
    }
}
