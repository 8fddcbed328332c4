package app.pos.workspace

/**
 * Ignores its argument and always returns null, like NullResultConsumer.
 */
internal object UnitResultConsumer : (Any?) -> Nothing? {
    override fun invoke(unused: Any?): Nothing? = null
}
