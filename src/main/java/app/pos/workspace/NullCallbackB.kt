/*
 * Returns null for any argument and ignores the argument.
 */
package app.pos.workspace

internal object NullCallbackB : Function1<Any?, Nothing?> {

    @Override
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
