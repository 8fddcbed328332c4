/*
 * Turns an index into transform applied to the item at that index.
 */
package app.pos.workspace

private class IndexedMapLambda<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R = transform(items[index])
}
