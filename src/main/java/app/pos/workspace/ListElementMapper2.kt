/*
 * Lets a list index be passed wherever an Int-to-value function is expected; the index must lie
 * within items.
 */
package app.pos.workspace

/** Maps a list index to the mapped element stored at that position. */
class ListElementMapper2(
    val elementMapper: (Any?) -> Any?,
    val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return elementMapper(items[index])
    }
}
