/*
 * Turns a per-element mapper into an index-based function; an index outside items makes List.get
 * throw.
 */
package app.pos.workspace

/** Applies [mapper] to the list element at the given index. */
internal class IndexedListMapper(
	private val mapper: (Any?) -> Any?,
	private val items: List<*>,
) : (Int) -> Any? {
	fun mapAt(index: Int): Any? = mapper(items[index])
	override fun invoke(p1: Int): Any? = mapAt(p1)
}
