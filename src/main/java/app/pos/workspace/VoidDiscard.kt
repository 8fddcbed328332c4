/*
 * Discards whatever argument it receives and always returns null.
 */
package app.pos.workspace

internal class VoidDiscard : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }

}
