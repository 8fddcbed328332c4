/*
 * Adapts a per-element lookup to an Int-indexed function; indices must lie within items, or
 * List.get throws.
 */
package app.pos.workspace

/** Applies [lookup] to the list element at the given index. */
internal class IndexedListLookup(
	private val lookup: (Any?) -> Any?,
	private val items: List<*>,
) : (Int) -> Any? {
	fun lookupAt(index: Int): Any? = lookup(items[index])
	override fun invoke(p1: Int): Any? = lookupAt(p1)
}
