/*
 * Function object that writes a fixed string into a state through updateInputState.
 */
package app.pos.workspace

/**
 * Applies a string update.
 */
class ApplyStringAction(
    val value: String,
    val state: androidx.compose.runtime.MutableState<String>,
) : () -> Unit {
    override fun invoke() = applyValue()

    /**
     * Each call writes the same captured value again.
     */
    fun applyValue() {
        updateInputState(state, value)
    }

}
