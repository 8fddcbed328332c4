/*
 * A function that ignores its argument and always returns null.
 */
package app.pos.workspace

internal class NullConsumer : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }

}
