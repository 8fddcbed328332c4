/*
 * Builds the user-facing text for a liquidation batch screen and holds small helpers that pass UI
 * state holders on to other functions. The save path starts a coroutine in the caller's scope and
 * hands it every state it may update. The other helpers cast a state's value, set one flag, or
 * forward their arguments unchanged. buildTransferMessage turns a transfer response into one of
 * three messages and lists up to eight failures through describeFailure. formatCurrencyAmount
 * formats an amount for a currency code and falls back to the raw text.
 */
package app.pos.workspace

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.response.LiquidationBatchResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationProductResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationTransferFailureResponse
import com.dalrorel.pos.data.remote.model.response.LiquidationTransferResponse
import f1.f3_2
import h1.o0_2
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.remote.LiquidationRepository
import w2.h0_2

/**
 * The unchecked cast gives null for a null value and throws ClassCastException when the state
 * holds any other type.
 */
private fun getProductState(state: MutableState<Any>): LiquidationProductResponse? =
    state.value as LiquidationProductResponse?

private fun executeProductSave(
    coroutineScope: CoroutineScope,
    repository: LiquidationRepository,
    batchError: MutableState<Any?>,
    isLoadingSave: MutableState<Boolean>,
    errorState: MutableState<Any?>,
    product: String,
    transferResultsState: MutableState<Any?>,
    transferResults: MutableState<LiquidationTransferResponse?>,
    showTransferResults: MutableState<Boolean>
) {
    // launch returns at once and the SubmitBatchCoroutine block runs later in coroutineScope, so
    // this function reports nothing about the outcome itself.
    coroutineScope.launch(block = SubmitBatchCoroutine(repository, batchError, isLoadingSave, errorState, product, transferResultsState, transferResults, showTransferResults))
}

@Composable
private fun renderLiquidationBatch(batch: LiquidationBatchResponse?, result: () -> Unit, onAction: Function1<*, *>) = showAdditionalPrintDialog(batch, result, onAction)

private fun productEditorDialog(onResult: Function1<*, *>, position: Int?, onShowConfirmDialog: LiquidationProductResponse?, isCameraVisible: MutableState<Any?>, isLoading: MutableState<*>, stockQtyStr: MutableState<*>, unitPriceStr: MutableState<*>, skuText: MutableState<*>, isConfirmDeleting: MutableState<*>, requestFocus: Boolean, unitPrice: MutableState<*>, showPreview: MutableState<*>) = sendProductRequest(onResult, position, onShowConfirmDialog, isCameraVisible, isLoading, stockQtyStr, unitPriceStr, skuText, isConfirmDeleting, requestFocus, unitPrice, showPreview)

private fun productListCallback(
    batch: LiquidationBatchResponse?,
    scene: h0_2,
    onDiscardCameraImage: MutableState<LiquidationProductResponse?>,
    scope: o0_2
) = buildProductList(batch, scene, onDiscardCameraImage, scope)

private fun digitsCallback(skuText: MutableState<Any?>, it: String) = filterDigits(skuText, it)

private fun numericInputCallback(showImagePreview: MutableState<String?>, discountValue: MutableState<Float>, discountInputStr: MutableState<Any?>, originalPrice: MutableState<Any?>, it: String) = onNumericInput(showImagePreview, discountValue, discountInputStr, originalPrice, it)

@Composable
private fun saveOrAddCallback(index: LiquidationProductResponse?, row: f3_2) = saveOrAddButton(index, row)

private fun setProductResponse(onManualAdd: MutableState<Any?>, it: LiquidationProductResponse?) {
    // Stores the product or null as given; passing null empties the state.
    onManualAdd.value = it
}

private fun clearProductResponse(isDeleting: MutableState<*>) {
    setPaused(isDeleting, false)
}

private fun describeTransfer(transferResultDraft: LiquidationTransferResponse): String = buildTransferMessage(transferResultDraft)

private fun discountInputCallback(
    textState: MutableState<Any?>,
    valueState: MutableState<Any?>,
    it: String
) = applyDiscountInput(textState, valueState, it)

/**
 * The value must be a non-null Boolean; a null or any other value makes the cast throw.
 */
private fun getBooleanState(skuText: MutableState<Any?>): Boolean = skuText.value as Boolean

private fun clearFlag2(isCameraVisible: MutableState<Any>) {
    setEditing(isCameraVisible, false)
}

@Composable
private fun mainProductLabelCallback(index: LiquidationProductResponse?, iconAction: f3_2) = MainProductLabel(index, iconAction)

@Composable
private fun saveOrAddButton(onShowConfirmDialog: LiquidationProductResponse?, iconAction: f3_2) {
    // A null product means a new entry, so the button offers "Add & Next"; an existing product
    // gets "Save".
    val text: String = if (onShowConfirmDialog == null) {
        "Add & Next"
    } else {
        "Save"
    }
    Text(text)
}
