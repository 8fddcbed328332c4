/*
 * Maps an index to transform(items[index]), which needs a valid index.
 */
package app.pos.workspace

private class ItemAtLambda<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R = transform(items[index])
}
