/*
 * A stateless singleton function that ignores its argument and always returns null.
 */
package app.pos.workspace

object NullConsumer2 : Function1<Any?, Void?> {
    override fun invoke(value: Any?): Void? {
        return null
    }
}
