/*
 * A single shared instance that ignores its argument and always answers null.
 */
package app.pos.workspace

/**
 * Content type provider for lazy list items that never assigns a type.
 */
object NoOpCallback : Function1<Any?, Nothing?> {
    override fun invoke(value: Any?): Nothing? = null
}
