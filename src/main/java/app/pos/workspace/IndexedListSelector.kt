/*
 * Exposes a mapper over a list as a single function that takes an index.
 */
package app.pos.workspace

// Maps a list index to the mapper's result for the item at that index.
public class IndexedListSelector public constructor(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * The mapper runs on every call, and nothing is cached between calls.
     */
    public override fun invoke(index: Int): Any? {
        return this.mapper.invoke(this.items.get(index))
    }
}
