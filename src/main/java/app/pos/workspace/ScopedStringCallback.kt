/*
 * Adapts a two-string handler into a one-string function whose values are tagged with a fixed line
 * id.
 */
package app.pos.workspace

/** Forwards each string value to [onValue] together with the id of [line]. */
class ScopedStringCallback(
    private val onValue: (String, String) -> Unit,
    private val line: SplitPaymentRow
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        val value = p1
        onValue(line.id, value)
    }
}
