/*
 * An index-to-item adapter: invoke looks up items[index] and hands it to callback.
 */
package app.pos.workspace

private class ListItemCallbackAlt(
    private val callback: (Any) -> Unit,
    private val items: List<Any>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        callback(items[index])
    }
}
