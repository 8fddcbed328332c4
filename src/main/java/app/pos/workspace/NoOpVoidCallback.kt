/*
 * Callback that ignores its argument and always returns null.
 */
package app.pos.workspace

internal object NoOpVoidCallback : (Any?) -> Any? {
    override fun invoke(requestId: Any?): Any? = null
}
