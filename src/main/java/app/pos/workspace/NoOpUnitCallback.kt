/*
 * Callback that ignores its argument and always returns null.
 */
package app.pos.workspace

internal object NoOpUnitCallback : (Any?) -> Any? {
    override fun invoke(userId: Any?): Any? = null
}
