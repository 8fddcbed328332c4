/*
 * Turns a numeric argument into a list index and returns mapper applied to that element.
 */
package app.pos.workspace

internal class ItemMapper(private val mapper: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return mapItem((p1 as Number).toInt())
    }

    fun mapItem(p1: Int): Any? {
        return mapper(items[p1])
    }

}
