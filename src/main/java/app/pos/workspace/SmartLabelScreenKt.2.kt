/*
 * Helpers for a screen that keeps its data in untyped MutableState holders, which callers pass in
 * and these functions read or overwrite with casts. Liquidation batch summaries are read from one
 * holder and handed to a lazy list: one item per batch, keyed by the batch, with item content
 * built by BatchItemContent from the same repository, scope and holders. A discount code updates
 * three holders together, and the derived price is written only when it can be computed. The two
 * dialog buttons follow the same Compose pattern: skip when inputs are unchanged, trace if tracing
 * is on, then hand a click callback and a label lambda to y_2.g.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.CatalogTaxRateResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchSummaryResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationPrintJobResponse
import app.pos.workspace.SmartLabelScreenComposables
import e2.y_2
import f3.x_2
import androidx.compose.foundation.lazy.LazyListScope
import hd.BuildersKt
import hd.CoroutineScope
import i2.Composer
import i2.ComposerKt
import androidx.compose.runtime.MutableState
import flow.a3_2
import app.pos.product.PercentMath
import app.remote.LiquidationRepository
import s2.ComposableLambdaKt

fun clearPendingStock(
    source: x_2,
    actionScope: a3_2,
) {
    x_2.f(source, 0, 1, null)
}

fun launchSaveLiquidation(
    transform: CoroutineScope,
    node: LiquidationRepository,
    scope: String,
    pool: MutableState<Any?>,
    resultState: MutableState<Any?>,
    item: MutableState<Any?>,
    statusState: MutableState<Any?>,
) {
    // The holders and the repository are captured by LoadBatchSummaryCoroutine, which gets them
    // before BuildersKt.d runs it on the given scope.
    BuildersKt.d(transform, null, null, LoadBatchSummaryCoroutine(node, scope, pool, resultState, item, statusState, null), 3, null)
}

fun applyLiquidationResponse(
    state: MutableState<Any?>,
    text: MutableState<Any?>,
    animate: MutableState<Any?>,
    option: LiquidationPrintJobResponse,
    isLoading: Boolean = false,
) {
    // The print job is stored first, then the loading flag, with false unless the caller passes
    // true, and then the enabled flag is always set to true.
    setPrintJobState(state, option)
    setLoadingState(text, isLoading)
    setEnabledState2(animate, true)
}

fun ProductEditorDialogButton(
    open: Boolean,
    message: () -> Unit,
    body: MutableState<Any?>,
    composer: Composer,
    changed: Int,
) {
    // The body runs unless the low two bits of changed equal 2. For example, changed = 2 allows a
    // skip, and changed = 0 forces execution.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                481887911,
                changed,
                -1,
                "com.dalrorel.pos.ui.screens.ProductEditorDialog.<anonymous> (SmartLabelScreen.kt:713)",
            )
        }
        // The click callback is rebuilt only when one of its captured inputs changes.
        val invalid = composer.changed(open) or composer.V(message)
        var onClick = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing is remembered yet, so a
        // callback is always created at least once.
        if (invalid || onClick === Composer.Empty) {
            onClick = { handleToggle(open, message, body) }
            composer.updateRememberedValue(onClick)
        }
        y_2.g(
            onClick as () -> Unit,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            SmartLabelScreenComposables.getCancelEditLambda(),
            composer,
            805306368,
            510,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * A non-String value in the holder makes this cast throw.
 */
fun readStateText(state: MutableState<Any?>): String = state.value as String

fun applyDiscountCode(
    productCode: MutableState<Any?>,
    type: MutableState<Any?>,
    price: MutableState<Any?>,
    value: MutableState<Any?>,
    result: String,
) {
    // The search text and the DISCOUNT type are set before the percentage is applied. They stay
    // changed even when no discounted value comes back.
    setSearchText(productCode, result)
    setTextState(type, "DISCOUNT")
    // The price text and the code go to applyPercentDiscount, and the value holder is updated only
    // on a non-null result.
    PercentMath.applyPercentDiscount(getText(price), result)?.let { applied ->
        setProductName(value, applied)
    }
}

fun LiquidationBatchList(
    keys: MutableState<Any?>,
    key: CoroutineScope,
    state: LiquidationRepository,
    eventListener: MutableState<Any?>,
    width: MutableState<Any?>,
    height: MutableState<Any?>,
    lines: LazyListScope,
) {
    // The list is read once, so the count, key mapper and content mapper all see the same
    // snapshot.
    val items = readListState(keys)
    // Each row is keyed by its batch, so the lazy list can keep item state across reorders.
    val keySelector: (Any?) -> Any? = { batchSummaryKey(it as LiquidationBatchSummaryResponse) }
    val contentType = NullCallbackB.INSTANCE
    lines.items(
        items.size,
        ListItemMapperB(keySelector, items),
        ListItemMapperD(contentType, items),
        ComposableLambdaKt.composableLambdaInstance(
            802480018,
            true,
            BatchItemContent(items, key, state, eventListener, width, height),
        ),
    )
}

fun ProductDetailsDialogButton(
    body: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -10938735,
                changed,
                -1,
                "com.dalrorel.pos.ui.screens.ProductDetailsDialog.<anonymous> (SmartLabelScreen.kt:784)",
            )
        }
        y_2.g(
            body,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            SmartLabelScreenComposables.getCloseLambda(),
            composer,
            805306368,
            510,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

fun onTaxRateToggled(
    it: CatalogTaxRateResponse,
    ids: MutableState<Any?>,
    item: Boolean,
): Unit {
    return toggleTaxRateSelection(it, ids, item)
}

fun setStateText(state: MutableState<Any?>, text: String) {
    state.value = text
}

fun clearPendingStockFor(
    useFirst: Boolean,
    first: x_2,
    second: x_2,
    actionScope: a3_2,
) {
    // The first source is used when useFirst is true; otherwise the second one is.
    x_2.f(if (!useFirst) second else first, 0, 1, null)
}

fun batchSummaryId(response: LiquidationBatchSummaryResponse): Any? = response.id
