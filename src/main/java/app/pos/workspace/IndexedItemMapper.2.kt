/*
 * Casts the argument to Number, uses its Int value as an index, and maps that element.
 */
package app.pos.workspace

internal class IndexedItemMapper(private val mapper: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return mapItem((p1 as Number).toInt())
    }

    fun mapItem(p1: Int): Any? {
        return mapper(items[p1])
    }

}
