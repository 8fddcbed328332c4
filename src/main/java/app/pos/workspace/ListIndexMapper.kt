/*
 * Casts the argument to Number as an index into source, then applies mapper.
 */
package app.pos.workspace

internal class ListIndexMapper(
    private val mapper: (Any?) -> Any?,
    private val source: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = mapper(source[(index as Number).toInt()])
}
