/*
 * Stateless singleton function that discards its argument and yields null.
 */
package app.pos.workspace

object NullConsumer : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
