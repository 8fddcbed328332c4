/*
 * A mapping function that ignores its input and always returns null.
 */
package app.pos.workspace

/** Returns null. */
object NullMapFunction : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
