/*
 * Accepts any argument, ignores it and always returns null.
 */
package app.pos.workspace

internal object NullResultConsumer :
    (Any?) -> Nothing? {
    override fun invoke(unused: Any?): Nothing? = null
}
