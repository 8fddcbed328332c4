/*
 * Emits one lazy-list row for the catalog item at index: a checkbox, a column with the name and
 * category/SKU/barcode line, the formatted price, and a copy-count field. The checkbox reads
 * selectedIds and writes back through ToggleSelectionHandler. The field reads copyCounts and
 * writes back through NoteChangeHandler. Both handlers are kept in the composer and rebuilt only
 * when their inputs change. A row node is opened and given its modifier and policy through an
 * updater, and a column node is nested inside it the same way. Each node is later matched by its
 * own T call.
 */
package app.pos.workspace

import a4.g_2
import androidx.compose.ui.layout.MeasurePolicy
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import e2.f7_2
import e2.j3_2
import e2.m0_2
import f1.c3_2
import f1.d0_2
import f1.d_2
import f1.f3_2
import f1.g3_2
import f1.i3_2
import f1.q2_2
import f1.z_2
import h1.e_2
import h3.q1_2
import i2.n2_2
import i2.r_2
import i2.t_2
import i2.x5_2
import q4.a0_2
import pos.ui.theme.PosThemeColors
import ui.CopyCountLabels
import x4.h_2
import z0.p
import z2.c_2
import z2.j_2
import z2.m_2

class CatalogItemComposable(
    private val items: List<CatalogItemResponse>,
    private val selectedIds: n2_2<Set<String>>,
    private val currency: String,
    private val copyCounts: n2_2<Map<String, String>>,
) : (e_2, Int, r_2, Int) -> Unit {
    override fun invoke(
        scope: e_2,
        index: Int,
        composer: r_2,
        changed: Int,
    ) {
        // dirty starts as changed. Any bit group the caller left at zero is filled in: bits 2/4
        // from V(scope) and bits 16/32 from h(index).
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.V(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // E gets false only when the 1, 2, 16 and 128 bits of dirty read exactly 146. Example:
        // changed 128 with V and h both false gives dirty 146, so C runs and nothing below
        // executes. Example: changed 0 gives dirty 18, and the item is emitted.
        if (!composer.E((dirty and 0x93) != 146, dirty and 1)) {
            composer.C()
            return
        }
        // t_2.m receives a fixed key, dirty and a source label, and the matching t_2.l call at the
        // end sits under the same t_2.j check.
        if (t_2.j()) {
            t_2.m(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
        }
        // index must lie inside items, or this throws.
        val item = items[index]
        composer.W(1379359732)
        val emptyModifier = m_2.c
        val rowModifier = q2_2.n(
            p.i(
                i3_2.h(emptyModifier, 0f, 1, null),
                h_2.g(0.5f),
                q1_2.m(PosThemeColors.posLine(composer, 0), 0.5f, 0f, 0f, 0f, 14, null),
                null,
                4,
                null,
            ),
            h_2.g(12f),
            h_2.g(8f),
        )
        val alignment = c_2.a
        val verticalAlignment = alignment.i()
        val arrangement = d_2.a
        // Row: checkbox, name/details column, price and copy count field
        val rowPolicy: MeasurePolicy = c3_2.b(arrangement.h(), verticalAlignment, composer, 48)
        val rowKeyHash = i2.m_2.b(composer, 0).hashCode()
        val rowLocals = composer.I()
        val rowMaterialized = j_2.e(composer, rowModifier)
        val nodeCompanion = g_2.a_5
        val rowFactory = nodeCompanion.b()
        // When composer.w() is null, i2.m_2.d() is called before the node is started. The column
        // repeats the same guard.
        if (composer.w() == null) {
            i2.m_2.d()
        }
        composer.t()
        // composer.m() decides between creating the node through X with the factory and calling K.
        // Either way, the updater then writes the policy, locals, key hash and modifier.
        if (composer.m()) {
            composer.X(rowFactory)
        } else {
            composer.K()
        }
        val rowUpdater = x5_2.b(composer)
        x5_2.e(rowUpdater, rowPolicy, nodeCompanion.d())
        x5_2.e(rowUpdater, rowLocals, nodeCompanion.f())
        x5_2.e(rowUpdater, rowKeyHash, nodeCompanion.c())
        x5_2.d(rowUpdater, nodeCompanion.a())
        x5_2.e(rowUpdater, rowMaterialized, nodeCompanion.e())
        val rowScope = g3_2.a
        // The checkbox is checked exactly when the item's id is in the current selected set.
        val checked = readSelectedIds(selectedIds).contains(item.id)
        // A new handler is built and stored with M only when V(selectedIds) or k(item) is true, or
        // when f returns r_2.a.a(). Otherwise the value from f is used as is.
        val toggleChanged = composer.V(selectedIds) or composer.k(item)
        var toggleHandler = composer.f()
        if (toggleChanged || toggleHandler === r_2.a.a()) {
            toggleHandler = ToggleSelectionHandler(item, selectedIds)
            composer.M(toggleHandler)
        }
        m0_2.f(checked, toggleHandler as (Boolean) -> Unit, null, false, null, null, composer, 0, 60)
        val columnModifier = f3_2.b(rowScope, emptyModifier, 1f, false, 2, null)
        val columnPolicy: MeasurePolicy = z_2.a(arrangement.i(), alignment.k(), composer, 0)
        val columnKeyHash = i2.m_2.b(composer, 0).hashCode()
        val columnLocals = composer.I()
        val columnMaterialized = j_2.e(composer, columnModifier)
        val columnFactory = nodeCompanion.b()
        if (composer.w() == null) {
            i2.m_2.d()
        }
        composer.t()
        if (composer.m()) {
            composer.X(columnFactory)
        } else {
            composer.K()
        }
        val columnUpdater = x5_2.b(composer)
        x5_2.e(columnUpdater, columnPolicy, nodeCompanion.d())
        x5_2.e(columnUpdater, columnLocals, nodeCompanion.f())
        x5_2.e(columnUpdater, columnKeyHash, nodeCompanion.c())
        x5_2.d(columnUpdater, nodeCompanion.a())
        x5_2.e(columnUpdater, columnMaterialized, nodeCompanion.e())
        val columnScope = d0_2.a
        val nameColor = PosThemeColors.posNavy(composer, 0)
        val fontWeights = p4.r_2.n
        f7_2.h(
            item.name, null, nameColor, null, 0L, null, fontWeights.f(), null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 1572864, 0, 262074,
        )
        val categoryName = item.categoryName
        // An item with no category shows "Uncategorized".
        val category = categoryName ?: "Uncategorized"
        val sku = item.sku
        // listOfNotNull drops a null SKU or barcode. Example: no category, SKU "A1" and no barcode
        // gives "Uncategorized · SKU A1".
        f7_2.h(
            listOfNotNull(category, sku?.let { "SKU $it" }, item.barcode).joinToString(" · "),
            null, PosThemeColors.posSlate(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 0, 0, 262138,
        )
        // Matches the column's t call, so the price and copy-count field that follow are emitted
        // beside the column in the row.
        composer.T()
        val priceText = formatPrice(item.price, currency)
        val priceColor = PosThemeColors.posBlue(composer, 0)
        val priceWeight = fontWeights.b()
        f7_2.h(
            priceText, q2_2.q(emptyModifier, 0f, 0f, h_2.g(10f), 0f, 11, null), priceColor, null, 0L, null,
            priceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572912, 0, 262072,
        )
        // The field shows the item's current copy-count text from the shared map.
        val noteValue = copyCountTextOf(copyCounts, item.id)
        // Unlike the toggle handler, only k(item) and the r_2.a.a() check decide whether a new
        // NoteChangeHandler is built. A change to copyCounts alone does not trigger a rebuild.
        val itemChanged = composer.k(item)
        var noteHandler = composer.f()
        if (itemChanged || noteHandler === r_2.a.a()) {
            noteHandler = NoteChangeHandler(item, copyCounts)
            composer.M(noteHandler)
        }
        val onNoteChange = noteHandler as (String) -> Unit
        val noteModifier = i3_2.u(emptyModifier, h_2.g(72f))
        val noteLabel = CopyCountLabels.fieldLabel()
        val keyboardOptions = n1.c3_2(0, null, a0_2.b.d(), 0, null, null, null, 123, null)
        // Each edit is sent to onNoteChange, which writes the text into copyCounts under the
        // item's id.
        j3_2.f(
            noteValue, onNoteChange, noteModifier, false, false, null, noteLabel, null, null, null, null, null, null,
            false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696,
        )
        // Matches the row's t call, closing the outer node after the column, price and field.
        composer.T()
        composer.L()
        if (t_2.j()) {
            t_2.l()
        }
    }
}
