/*
 * Turns a list into an index callback that forwards items[index]; an out-of-range index throws.
 */
package app.pos.workspace

private class ListItemCallback(
    private val callback: (Any) -> Unit,
    private val items: List<Any>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        callback(items[index])
    }
}
