/*
 * Runs one customer-entry round trip with the configured customer displays. It opens an entry
 * under a request label, then polls the displays until one of three things happens: the customer
 * submits the entry, the label stops being current, or the poll budget runs out. While the entry
 * is open, each pending entry found on a display is copied into shared UI state. A submitted entry
 * is turned into a create-customer request and passed on, along with all the screen state it
 * needs. The shared label state ties the round trip together, and this loop reads and clears it.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import app.cinema.CustomerDisplay
import app.cinema.CustomerDisplayCustomerDetails
import app.config.ConfiguredDisplaysStore
import app.remote.CustomerRepository
import app.data.SessionManager
import b4.w2_2
import com.dalrorel.pos.data.remote.model.request.CreateCustomerRequest
import f3.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import w2.f0_2

/**
 * Continuation of the create-customer flow.
 *
 * Polls the customer display for a submitted-entry response and, when found,
 * dispatches the create-customer request to the remote API.
 */
class CreateCustomerContinuation2(
    private val context: Context,
    private val requestLabel: String,
    private val detailsState: MutableState<CustomerDisplayCustomerDetails?>,
    private val ticketLabelState: MutableState<String?>,
    private val pollJobState: MutableState<Job?>,
    private val awaitingDisplayState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val customerListState: MutableState<*>,
    private val selectedCustomerState: MutableState<*>,
    private val customerSearchState: MutableState<*>,
    private val customerRepository: CustomerRepository,
    private val outletId: String,
    private val sessionManager: SessionManager,
    private val nameFocus: f0_2,
    private val createErrorState: MutableState<*>,
    private val createDialogState: MutableState<*>,
    private val firstNameInputState: MutableState<*>,
    private val lastNameInputState: MutableState<*>,
    private val emailInputState: MutableState<*>,
    private val messageHost: n_2,
    private val keyboardController: w2_2,
    private val phoneInputState: MutableState<*>,
    private val addressInputState: MutableState<*>,
    private val searchFocus: f0_2,
    private val offlineMode: Boolean,
    private val viewModel: WorkspaceViewModel,
    private val cartState: MutableState<*>,
    private val cartController: CartController,
    private val orderState: MutableState<*>,
    private val discountState: MutableState<*>,
    private val loyaltyState: MutableState<*>,
    private val noteState: MutableState<*>,
    private val tableState: MutableState<*>,
    private val ticketState: MutableState<*>,
    private val paymentState: MutableState<*>,
) {

    // Neither the round trip nor the polling uses launchScope; all work runs in the caller's
    // coroutine, and the delay suspends it between polls.
    suspend operator fun invoke(launchScope: CoroutineScope) {
        // Displays are read once and reused for every poll, so configuration changes made during
        // the round trip are not seen.
        val displays = ConfiguredDisplaysStore.loadDisplays(context)
        // The entry starts with whatever details are already held, which may be null.
        CustomerDisplay.startCustomerEntry(
            displays,
            requestLabel,
            detailsState.value,
        )

        // The budget is 120 polls with 300 ms between them, about 36 seconds plus the time the
        // calls take. If it runs out, the method returns without touching any state.
        repeat(120) {
            // Stop polling once another request has taken over.
            if (ticketLabelState.value != requestLabel) {
                return
            }

            // A submitted entry takes priority over a pending one in the same pass.
            val responseDetails = CustomerDisplay.findSubmittedEntry(
                displays,
                requestLabel,
            )
            if (responseDetails != null) {
                // This cancels whatever job is stored as the poll job before handing off, so no
                // other poller stays attached to this round trip.
                pollJobState.value?.cancel()
                // Clearing the label makes any loop that still checks it stop at its next pass.
                ticketLabelState.value = null
                awaitingDisplayState.value = false
                // The awaiting flag is passed in second to last among the form states, not in the
                // order the constructor lists it.
                createCustomer(
                    scope,
                    customerListState,
                    selectedCustomerState,
                    customerSearchState,
                    customerRepository,
                    outletId,
                    sessionManager,
                    nameFocus,
                    createErrorState,
                    createDialogState,
                    firstNameInputState,
                    awaitingDisplayState,
                    lastNameInputState,
                    emailInputState,
                    messageHost,
                    keyboardController,
                    phoneInputState,
                    addressInputState,
                    searchFocus,
                    offlineMode,
                    viewModel,
                    context,
                    cartState,
                    cartController,
                    orderState,
                    discountState,
                    loyaltyState,
                    noteState,
                    tableState,
                    ticketState,
                    paymentState,
                    CreateCustomerRequest(
                        responseDetails.firstName,
                        responseDetails.lastName,
                        responseDetails.phone,
                        responseDetails.email,
                        responseDetails.address,
                        responseDetails.company,
                        responseDetails.note,
                    ),
                )
                // The method returns right after handing off, so one invocation sends at most one
                // create request.
                return
            }

            // Mirror what the customer is typing on the display while the entry is still open.
            val pendingDetails = CustomerDisplay.findPendingEntry(displays, requestLabel)
            if (pendingDetails != null) {
                // The label is checked again before writing, and the write is skipped when the
                // details are equal, so unchanged polls do not touch the state.
                if (ticketLabelState.value == requestLabel && pendingDetails != detailsState.value) {
                    detailsState.value = pendingDetails
                }
            }

            // The pause also runs after the last pass, before the method returns.
            delay(300)
        }
    }
}
