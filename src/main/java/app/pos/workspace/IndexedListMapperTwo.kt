/*
 * Turns a numeric argument into an Int index, reads list at that index and returns mapper's
 * result.
 */
package app.pos.workspace

internal class IndexedListMapperTwo(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>
) : (Any?) -> Any? {
    fun mapItem(index: Int): Any? = mapper(list[index])

    override fun invoke(index: Any?): Any? = mapItem((index as Number).toInt())
}
