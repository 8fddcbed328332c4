/*
 * Applies mapper to the list element at index; out-of-range indices throw.
 */
package app.pos.workspace

internal class IndexedValueMapper4(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = mapper(list[index])
}
