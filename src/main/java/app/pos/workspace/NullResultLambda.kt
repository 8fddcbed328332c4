/*
 * Function object that ignores its argument and always returns null.
 */
package app.pos.workspace

private object NullResultLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
