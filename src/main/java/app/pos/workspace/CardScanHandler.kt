/*
 * Acts on each scanned string while the cart is open, trying routes in a fixed order: a
 * dry-cleaning ticket found by the formatted name, a numeric scan for submitOpenTicket, a matching
 * preset, then a loyalty code. The first route that applies handles the scan, and text matching
 * none sounds a rejection tone and is written to the note state. Successes beep for 140 ms and
 * failures sound a 180 ms rejection tone. Most state holders are only forwarded to helper
 * functions.
 */
package app.pos.workspace

import android.content.Context
import android.media.ToneGenerator
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.pos.workspace.SurchargeStore
import app.pos.product.PosProduct
import app.pos.product.ResultState
import app.pos.sale.SaleCart
import app.remote.CustomerRepository
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class CardScanHandler(
    private val allowNameLookup: Boolean,
    private val toneGenerator: ToneGenerator,
    private val context: Context,
    private val allowNumericScan: Boolean,
    private val presets: List<Preset>,
    private val customerRepository: CustomerRepository,
    private val cartState: MutableState<*>,
    private val cart: SaleCart,
    private val storeId: String,
    private val salesRepository: SalesRepository,
    private val targetCart: SaleCart,
    private val isPickup: Boolean,
    private val pickupState: MutableState<*>,
    private val pickupCart: SaleCart,
    private val surchargeStore: SurchargeStore,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val stateD: MutableState<*>,
    private val stateE: MutableState<*>,
    private val stateF: MutableState<*>,
    private val stateG: MutableState<*>,
    private val stateH: MutableState<*>,
    private val stateI: MutableState<*>,
    private val stateJ: MutableState<*>,
    private val stateK: MutableState<*>,
    private val stateL: MutableState<*>,
    private val callbacks: Callbacks,
    private val noteState: MutableState<*>,
    private val ticketTitle: String,
    private val customerState: MutableState<*>,
    private val selectionState: SelectionState,
    private val allowSelection: Boolean,
    private val scanCallbacks: ScanCallbacks,
    private val scanState: ScanState,
    private val stateU: MutableState<*>,
    private val stateV: MutableState<*>,
    private val stateW: MutableState<*>,
    private val stateX: MutableState<*>,
    private val stateY: MutableState<*>,
    private val stateZ: MutableState<*>,
    private val stateA0: MutableState<*>,
    private val stateB0: MutableState<*>,
    private val stateC0: MutableState<*>
) : FlowCollector<String> {
    // A flow calls emit for one value at a time and waits for it to return, so each scan,
    // including its suspending lookups, finishes before the next one starts.
    override suspend fun emit(value: String) {
        processScan(value)
    }


    // On success it attaches the customer, beeps and toasts the name; on error it shows the server
    // message, or a fallback when that is null.
    private fun handleLoyaltyResult(result: ResultState<CustomerResponse?>) {
        when (result) {
            is ResultState.Success -> {
                // A Success whose data is null makes this cast throw, so a found customer is
                // expected here.
                val customer = result.data as CustomerResponse

                assignCustomer(customerState, customer)

                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 140)

                Toast.makeText(context, "${customer.name} added to this sale", Toast.LENGTH_SHORT)
                    .show()
            }
            is ResultState.Error -> {
                toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 180)
                Toast.makeText(
                    context,
                    result.message ?: "That loyalty card was not recognised",
                    Toast.LENGTH_LONG
                ).show()
            }
            ResultState.Loading -> {
            }
        }
    }

    private suspend fun processScan(scanned: String) {
        // Scans that arrive while the receipt has any status other than Cart are dropped without a
        // tone.
        if (getFaState(cartState) != ReceiptStatus.Cart) {
            return
        }
        val trimmed = scanned.trim()
        // Locale.ROOT keeps the uppercase form independent of the device language.
        val upper = trimmed.uppercase(Locale.ROOT)
        val formattedName = formatCustomerName(upper)
        // The name route runs only when it is enabled and formatCustomerName accepts the text;
        // otherwise control falls through to the numeric check.
        if (allowNameLookup && formattedName != null) {
            val openTicket = findDryCleaningTicketAsync(cart, storeId, salesRepository, formattedName)
            if (openTicket == null) {
                toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 180)
                // The raw, untrimmed scan is written to the note state.
                setNote(noteState, scanned)
                return
            }
            // The found ticket is applied through renderCatalogPanel first, and only then is the
            // result of the second lookup stored in stateL.
            renderCatalogPanel(
                targetCart, isPickup, pickupState, pickupCart, surchargeStore, stateB,
                stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, stateK, stateL, openTicket
            )
            val ticketResponse = loadTicketsAsync(callbacks, storeId, formattedName) as DryCleaningTicketResponse?

            setDryCleaningTicket2(stateL, ticketResponse)
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 140)

            // The suffix is read back from stateL rather than from ticketResponse, so it reflects
            // whatever setDryCleaningTicket2 stored.
            val response = getDryCleaningTicket(stateL)
            // With a label such as Pressing, the toast ends with " — Pressing"; a null response or
            // a null label leaves no suffix.
            val stageSuffix: String? = response?.productionStageLabel?.let { " — $it" }
            Toast.makeText(context, "${openTicket.name} loaded for pickup payment${stageSuffix ?: ""}", 0).show()
            return
        }
        // The numeric check runs on the raw string, and the scan is passed on untrimmed.
        if (allowNumericScan && isNumericText(scanned)) {
            submitOpenTicket(customerRepository, toneGenerator, context, ticketTitle, pickupCart, scanned)
            return
        }
        // Preset matching also uses the raw scan and happens before any loyalty lookup.
        val preset = findPresetFor(presets, scanned)
        if (preset == null) {
            if (isAvailableText(scanned)) {
                // Only text that passes isAvailableText reaches the repository, and it is sent
                // trimmed and uppercased.
                handleLoyaltyResult(customerRepository.findCustomerByLoyaltyCode(scanned.trim().uppercase()))
                return
            }
            // When there is no preset and the text is not acceptable as a loyalty code, the
            // rejection tone sounds and the raw scan becomes the note.
            toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 180)
            setNote(noteState, scanned)
            return
        }
        // The callback takes the product that submitOffer hands it and routes it, along with the
        // scan state holders, to handleScanStatic.
        submitOffer(targetCart, stateC0, preset) { given ->
            handleScanStatic(
                toneGenerator, selectionState, targetCart, allowSelection, storeId, surchargeStore, context,
                scanCallbacks, scanState, stateU, stateV, stateW, stateX, stateY, stateZ, stateA0, stateB0, given
            )
        }
    }

    companion object {
        /**
         * Because it lives in the companion, it holds no handler instance and passes every
         * argument unchanged to playTicketTone.
         */
        fun handleScanStatic(
            toneGenerator: ToneGenerator,
            selectionState: SelectionState,
            cart: SaleCart,
            allowSelection: Boolean,
            storeId: String,
            surchargeStore: SurchargeStore,
            context: Context,
            callbacks: ScanCallbacks,
            scanState: ScanState,
            stateU: MutableState<*>,
            stateV: MutableState<*>,
            stateW: MutableState<*>,
            stateX: MutableState<*>,
            stateY: MutableState<*>,
            stateZ: MutableState<*>,
            stateA0: MutableState<*>,
            stateB0: MutableState<*>,
            given: PosProduct
        ) {
            playTicketTone(
                toneGenerator,
                selectionState,
                cart,
                allowSelection,
                storeId,
                surchargeStore,
                context,
                callbacks,
                scanState,
                stateU,
                stateV,
                stateW,
                stateX,
                stateY,
                stateZ,
                stateA0,
                stateB0,
                given
            )
        }
    }
}
