/*
 * A mapper that ignores its argument and always returns null.
 */
package app.pos.workspace

internal object NoOpResultMapper : (Any?) -> Nothing? {
    override fun invoke(index: Any?): Nothing? = null
}
