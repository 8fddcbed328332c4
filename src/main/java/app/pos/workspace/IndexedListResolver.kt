/*
 * Gives index-based access to mapped list items without building a mapped copy of the list.
 */
package app.pos.workspace

// Maps a list index to the mapper's result for the item at that index.
public class IndexedListResolver public constructor(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Mapping is lazy, so each call maps only items[index], and an invalid index throws.
     */
    public override fun invoke(index: Int): Any? {
        return this.mapper.invoke(this.items.get(index))
    }
}
