/*
 * Fits anywhere an (Any?) -> Any? function is expected, since Nothing? is a subtype of Any?.
 */
package app.pos.workspace

/** Returns null for every item. */
internal object NoOpDiscountHandler : (Any?) -> Nothing? {
	override fun invoke(p1: Any?): Nothing? = null
}
