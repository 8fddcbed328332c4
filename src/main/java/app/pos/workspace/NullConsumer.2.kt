/*
 * Function that ignores its argument and always returns null.
 */
package app.pos.workspace

private object NullConsumer : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
