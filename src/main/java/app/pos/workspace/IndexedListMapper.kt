/*
 * Takes a numeric index, reads that list element and returns mapper applied to it.
 */
package app.pos.workspace

internal class IndexedListMapper(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>
) : (Any?) -> Any? {
    fun mapItem(index: Int): Any? = mapper(list[index])

    override fun invoke(index: Any?): Any? = mapItem((index as Number).toInt())
}
