/*
 * Prints labels for the checked catalog items. It keeps the items whose ids are in the selected
 * set, in list order, and pairs each one with its copy count before passing the pairs to
 * printLabelsSuspend.
 */
package app.pos.workspace

import android.content.Context
import app.config.ProductLabelSettings
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import hd.m0_2
import i2.n2_2

class SelectedItemsSaver(
    private val items: List<CatalogItemResponse>,
    private val selectedIds: n2_2<Set<String>>,
    private val copyCounts: n2_2<Map<String, String>>,
    private val context: Context,
    private val title: String,
    private val qtyState: n2_2<ProductLabelSettings>,
    private val noteText: String,
    private val printError: n2_2<Boolean>,
) : suspend (m0_2) -> Unit {
    override suspend fun invoke(scope: m0_2) {
        val selected = items.filter { readSelectedIds(selectedIds).contains(it.id) }
        // Each selected item is paired with its number of copies
        val values = selected.map { item ->
            item to copyCountOf(copyCounts, item.id)
        }
        printLabelsSuspend(context, title, qtyState, noteText, values)
        // Runs only after printing returns normally. An exception from printLabelsSuspend leaves
        // printError unchanged.
        setPrintError(printError, false)
    }
}
