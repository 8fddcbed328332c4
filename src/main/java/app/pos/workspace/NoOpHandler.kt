/*
 * Ignores whatever value it receives and always returns null.
 */
package app.pos.workspace

object NoOpHandler : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
