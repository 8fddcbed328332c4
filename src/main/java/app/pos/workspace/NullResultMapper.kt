/*
 * Function object that returns null for any argument and ignores the argument entirely.
 */
package app.pos.workspace

internal object NullResultMapper : (Any?) -> Nothing? {
    override fun invoke(index: Any?): Nothing? = null
}
