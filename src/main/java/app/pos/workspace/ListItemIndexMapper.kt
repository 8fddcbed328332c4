/*
 * Converts a Number argument to an Int index, reads source there, applies mapper.
 */
package app.pos.workspace

internal class ListItemIndexMapper(
    private val mapper: (Any?) -> Any?,
    private val source: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = mapper(source[(index as Number).toInt()])
}
