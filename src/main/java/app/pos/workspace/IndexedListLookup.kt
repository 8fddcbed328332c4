/*
 * Wraps a list and a mapper so that callers can work with positions instead of items.
 */
package app.pos.workspace

// Maps a list index to the mapper's result for the item at that index.
public class IndexedListLookup public constructor(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * The list is read on every call, so an out-of-range index throws here.
     */
    public override fun invoke(index: Int): Any? {
        return this.mapper.invoke(this.items.get(index))
    }
}
