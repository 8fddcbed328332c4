/*
 * Renders one payment line of a lazy list. For an index it looks up the line and wraps each of
 * four callbacks so it is bound to that line. It then passes everything to renderSection along
 * with names, title and selection.
 */
package app.pos.workspace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class LazyItemContent(
    private val items: List<PaymentLine>,
    private val names: List<Any?>,
    private val title: String,
    private val extras: List<Any?>,
    private val isSelected: Boolean,
    private val onFirst: (Any?, Any?) -> Any?,
    private val onSecond: (Any?, Any?) -> Any?,
    private val onThird: (Any?) -> Any?,
    private val onFourth: (Any?) -> Any?
) : LazyItemScopeComposable {
    @Composable
    override fun LazyItemScope.itemContent(index: Int) {
        val paymentLine = items[index]
        // The extra section shows only when there are more than two extras and the line is unpaid.
        // For example, three extras with an unpaid line give true.
        val showExtra = extras.size > 2 && !paymentLine.isPaid
        // Each wrapper is remembered by its callback and line, so recomposition reuses it until
        // one of them changes.
        val stringCallback = androidx.compose.runtime.remember(onFirst, paymentLine) {
            ScopedStringCallback(onFirst, paymentLine)
        }
        val selectionCallback = androidx.compose.runtime.remember(onSecond, paymentLine) {
            ScopedSelectionCallback(onSecond, paymentLine)
        }
        val actionCallback = androidx.compose.runtime.remember(onThird, paymentLine) {
            ScopedActionCallback(onThird, paymentLine)
        }
        val selectCallback = androidx.compose.runtime.remember(onFourth, paymentLine) {
            TicketSelectionCallback(onFourth, paymentLine)
        }
        renderSection(
            paymentLine,
            names,
            title,
            showExtra,
            isSelected,
            stringCallback,
            selectionCallback,
            actionCallback,
            selectCallback
        )
    }
}
