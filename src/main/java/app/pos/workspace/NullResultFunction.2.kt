/*
 * Shared function object that ignores its argument and always returns null.
 */
package app.pos.workspace

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
