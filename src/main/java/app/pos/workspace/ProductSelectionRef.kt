/*
 * Wraps product selection as a (PosProduct) -> Unit value, so a product list can take it as its
 * click handler. It captures the cart, search, dialog, surcharge, dry-cleaning and customer state
 * holders, plus the repositories and coroutine scope. Every invoke hands all of them, with the
 * tapped product, to selectProductForCart. The class keeps only references. The MutableState and
 * SnapshotStateList objects are shared with the caller, so whatever selectProductForCart writes is
 * seen by the Compose code that reads them.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.remote.CustomerRepository
import app.remote.DryCleaningRepository
import app.pos.product.PosProduct
import kotlinx.coroutines.CoroutineScope

internal class ProductSelectionRef(
    private val isSplit: Boolean,
    private val cart: SnapshotStateList<TicketLine>,
    private val searchText: MutableState<String>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController,
    private val expandedState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val showSurcharge: Boolean,
    private val surchargeStore: SurchargeStore,
    private val tableName: String,
    private val context: Context,
    private val cartState: MutableState<List<TicketLine>>,
    private val selectionState: PosMeasuredItemController,
    private val qtyState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val discountState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val countState: MutableState<Int>,
    private val titleState: MutableState<String>,
    private val dryCleaningState: MutableState<Any?>,
    private val dryCleaningDialogState: MutableState<Any?>,
    private val dryCleaningRepository: DryCleaningRepository,
    private val scope: CoroutineScope,
    private val customerPromptState: MutableState<Any?>,
    private val customerDialogState: MutableState<Any?>,
    private val customerRepository: CustomerRepository,
    private val selectedCustomerState: MutableState<Any?>,
    private val customerSearchState: MutableState<Any?>
) : Function1<PosProduct, Unit> {
    // The arguments are passed by position, so their order here must match selectProductForCart's
    // parameter list, with the product last. Reordering the constructor fields does not change
    // that order.
    override fun invoke(product: PosProduct) {
        selectProductForCart(
            isSplit,
            cart,
            searchText,
            focusManager,
            keyboardController,
            expandedState,
            dialogState,
            showSurcharge,
            surchargeStore,
            tableName,
            context,
            cartState,
            selectionState,
            qtyState,
            priceState,
            discountState,
            noteState,
            errorState,
            loadingState,
            countState,
            titleState,
            dryCleaningState,
            dryCleaningDialogState,
            dryCleaningRepository,
            scope,
            customerPromptState,
            customerDialogState,
            customerRepository,
            selectedCustomerState,
            customerSearchState,
            product
        )
    }
}
