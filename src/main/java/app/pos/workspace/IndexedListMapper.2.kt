/*
 * Turns an item mapper plus a list into a function that takes an index.
 */
package app.pos.workspace

// Maps a list index to the mapper's result for the item at that index.
public class IndexedListMapper public constructor(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * The index must be in 0 until items.size, or get throws before the mapper runs.
     */
    public override fun invoke(index: Int): Any? {
        return this.mapper.invoke(this.items.get(index))
    }
}
