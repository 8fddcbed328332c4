/*
 * A single shared callback that accepts any value and always returns null.
 */
package app.pos.workspace

private object NoOpCallback2 : (Any) -> Nothing? {
    override fun invoke(value: Any): Nothing? = null
}
