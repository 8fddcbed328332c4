/*
 * A stateless object whose invoke discards its input and returns null.
 */
package app.pos.workspace

/**
 * Content type provider for lazy list items that never assigns a type.
 */
object NullResultFunction : Function1<Any?, Nothing?> {
    override fun invoke(value: Any?): Nothing? = null
}
