/*
 * Binds one option string to onSelect, so a no-argument click handler can report it.
 */
package app.pos.workspace

/**
 * Click action that reports the given option to the selection callback.
 */
class StringSelectAction(
    private val onSelect: (String) -> Unit,
    private val option: String,
) : () -> Unit {
    override fun invoke() {
        onSelect(option)
    }
}
