/*
 * Scans at the register: a hardware scanner's codes (ScannerEvents, which MainActivity fills from its key input) go
 * through CardScanHandler while the cart is open and through CustomerLookupCoroutine at checkout, where a numeric code is
 * a promotion voucher (submitOpenTicket). Here are the pieces those holders call: an item named by its barcode or SKU
 * (a Preset) goes into the sale as a tap on its tile does, a ticket preset's name opens that preset (OpenTicketTools), a
 * loyalty card makes its customer the sale's, a voucher
 * becomes a discount of the sale, a dry-cleaning ticket's number hands its open ticket to the register. Beside them
 * (TillScans): the customer's loyalty balance with the switch that redeems it (LoyaltyToggleAction), and a voucher's code
 * typed at checkout (OpenDrawerCoroutine).
 */
package app.pos.workspace

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.pos.product.AuthUser
import app.pos.product.PosProduct
import app.pos.product.ResultState
import app.remote.CustomerRepository
import app.remote.SalesRepository
import app.scanner.ScannerEvents
import com.dalrorel.pos.data.remote.model.response.CustomerResponse
import com.dalrorel.pos.data.remote.model.response.DryCleaningTicketResponse
import com.dalrorel.pos.data.remote.model.response.LoyaltyBalanceResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketResponse
import format.LabelFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkModule
import pos.ui.theme.posMutedTextColor

/** Where the sale stands: scans go into the cart only while it is open (CardScanHandler). */
enum class ReceiptStatus { Cart, Checkout }

fun getFaState(state: MutableState<*>): ReceiptStatus = state.value as ReceiptStatus

/** What a scan names: an item of the register by its barcode or SKU (the product it adds), or a ticket preset by its name or id. */
class Preset(val product: PosProduct?, val ticketPreset: OpenTicketPresetResponse? = null)

fun findPresetFor(presets: List<Preset>, code: String): Preset? = code.trim().let { wanted ->
    presets.firstOrNull { preset ->
        listOf(preset.product?.barcode, preset.product?.sku, preset.ticketPreset?.name, preset.ticketPreset?.id).any { !it.isNullOrBlank() && it.equals(wanted, ignoreCase = true) }
    }
}

/** Hands the scanned preset's product on to [onProduct]; a ticket preset goes to [state], for the register to open. */
@Suppress("UNCHECKED_CAST")
fun submitOffer(cart: SnapshotStateList<*>, state: MutableState<*>, preset: Preset, onProduct: (PosProduct) -> Unit) =
    preset.ticketPreset?.let { (state as MutableState<OpenTicketPresetResponse?>).value = it } ?: preset.product?.let(onProduct)

/** What the register does with a scanned product: what a tap on its tile does. */
fun interface ScanCallbacks {
    fun addToSale(product: PosProduct)
}

/** The original register's scan state beside its cart; none of its members is called. */
class ScanState

/** The scanned product goes into the sale through [callbacks], with a beep. */
fun playTicketTone(
    toneGenerator: ToneGenerator, selectionState: SelectionState, cart: SnapshotStateList<*>, allowSelection: Boolean, storeId: String,
    surchargeStore: SurchargeStore, context: Context, callbacks: ScanCallbacks, scanState: ScanState, stateU: MutableState<*>,
    stateV: MutableState<*>, stateW: MutableState<*>, stateX: MutableState<*>, stateY: MutableState<*>, stateZ: MutableState<*>,
    stateA0: MutableState<*>, stateB0: MutableState<*>, product: PosProduct,
) {
    callbacks.addToSale(product)
    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 140)
}

/** A promotion voucher's code is all digits. */
fun isNumericText(text: String): Boolean = text.isNotEmpty() && text.all { it in '0'..'9' }

/** A loyalty card's code: one word of letters, digits and dashes. */
fun isAvailableText(text: String): Boolean = text.trim().let { code -> code.isNotEmpty() && code.all { it.isLetterOrDigit() || it == '-' } }

/** A dry-cleaning ticket's number (letters, a dash and four digits or more, such as DC-1001; not a SKU such as MUF-01), or null for any other scan. */
fun formatCustomerName(text: String): String? = text.takeIf { Regex("[A-Z]+-[0-9]{4,}").matches(it) }

/** The store's open ticket named [name] (a dry-cleaning order waits on one), with [openTickets] refreshed first. */
suspend fun findDryCleaningTicketAsync(openTickets: SnapshotStateList<*>, storeId: String, sales: SalesRepository, name: String): OpenTicketResponse? {
    @Suppress("UNCHECKED_CAST")
    val tickets = openTickets as SnapshotStateList<OpenTicketResponse>
    (sales.listOpenTickets(storeId) as? ResultState.Success)?.let { tickets.clear(); tickets.addAll(it.data.tickets) }
    return tickets.firstOrNull { it.name.equals(name, ignoreCase = true) }
}

/** The found [ticket] goes to the register ([ticketState]), which takes it as its sale, as one picked from Open tickets. */
@Suppress("UNCHECKED_CAST")
fun renderCatalogPanel(
    cart: SnapshotStateList<*>, isPickup: Boolean, ticketState: MutableState<*>, pickupCart: SnapshotStateList<*>, surchargeStore: SurchargeStore,
    stateB: MutableState<*>, stateC: MutableState<*>, stateD: MutableState<*>, stateE: MutableState<*>, stateF: MutableState<*>,
    stateG: MutableState<*>, stateH: MutableState<*>, stateI: MutableState<*>, stateJ: MutableState<*>, stateK: MutableState<*>,
    dryCleaningTicket: MutableState<*>, ticket: OpenTicketResponse,
) {
    (ticketState as MutableState<OpenTicketResponse?>).value = ticket
}

/** Where the scan handler reads a store's dry-cleaning tickets. */
fun interface Callbacks {
    suspend fun dryCleaningTickets(storeId: String): List<DryCleaningTicketResponse>
}

suspend fun loadTicketsAsync(callbacks: Callbacks, storeId: String, name: String): DryCleaningTicketResponse? =
    callbacks.dryCleaningTickets(storeId).firstOrNull { it.ticketNumber.equals(name, ignoreCase = true) }

@Suppress("UNCHECKED_CAST")
fun setDryCleaningTicket2(state: MutableState<*>, ticket: DryCleaningTicketResponse?) { (state as MutableState<DryCleaningTicketResponse?>).value = ticket }

fun getDryCleaningTicket(state: MutableState<*>): DryCleaningTicketResponse? = state.value as DryCleaningTicketResponse?

/** Keeps a scan that nothing matched, for the register to tell. */
@Suppress("UNCHECKED_CAST")
fun setNote(state: MutableState<*>, text: String) { (state as MutableState<String?>).value = text }

@Suppress("UNCHECKED_CAST")
fun assignCustomer(state: MutableState<*>, customer: CustomerResponse?) { (state as MutableState<CustomerResponse?>).value = customer }

fun applyPaymentToggle(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** A voucher's discount of the sale goes under this prefix and its code; the server marks that voucher used. */
const val VOUCHER_DISCOUNT = "voucher:"

/** The discount of the sale that redeems the customer's loyalty points. */
const val LOYALTY_DISCOUNT = "loyalty"

/**
 * Looks up the promotion voucher with [code] and, when it can be used, puts its reward (a percentage or an amount) among
 * the sale's [discounts], once; a voucher that can't be used is refused in the server's words.
 */
suspend fun submitOpenTicket(customers: CustomerRepository, toneGenerator: ToneGenerator, context: Context, currency: String, discounts: SnapshotStateList<*>, code: String) {
    @Suppress("UNCHECKED_CAST")
    val applied = discounts as SnapshotStateList<AppliedTicketDiscount>
    val refusal = when (val found = customers.lookupPromotionVoucher(code.trim())) {
        is ResultState.Success -> found.data.let { voucher ->
            if (!voucher.usable) return@let voucher.problem ?: "This voucher can't be used."
            applied.removeAll { it.id == VOUCHER_DISCOUNT + voucher.code }
            applied += AppliedTicketDiscount(VOUCHER_DISCOUNT + voucher.code, voucher.promotionName.ifBlank { "Voucher ${voucher.code}" },
                if (voucher.rewardType == "PERCENTAGE") "PERCENTAGE" else "FIXED_AMOUNT", voucher.rewardValue, emptyMap())
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 140)
            val reward = voucher.rewardLabel.ifBlank { LabelFormatter.INSTANCE.format(voucher.rewardValue, currency, null) }
            Toast.makeText(context, "Voucher applied: $reward", Toast.LENGTH_SHORT).show()
            null
        }
        is ResultState.Error -> found.message
        ResultState.Loading -> null
    } ?: return
    toneGenerator.startTone(ToneGenerator.TONE_PROP_NACK, 180)
    Toast.makeText(context, refusal, Toast.LENGTH_LONG).show()
}

/** Turns redeeming the customer's points on the sale on or off; a sale needs lines for them to be taken. */
fun toggleLoyaltyRedemption(cart: SnapshotStateList<*>, state: MutableState<Boolean>) {
    if (state.value || cart.isNotEmpty()) state.value = !state.value
}

/** The points' reward among the sale's [discounts] while [option] is applied, and only then. */
fun applyLoyaltyRedemption(discounts: SnapshotStateList<AppliedTicketDiscount>, option: LoyaltyRedemptionOption?) {
    discounts.removeAll { it.id == LOYALTY_DISCOUNT }
    if (option != null && option.applied && option.rewardValue > 0.0) {
        discounts += AppliedTicketDiscount(LOYALTY_DISCOUNT, "Loyalty points", "FIXED_AMOUNT", option.rewardValue, emptyMap())
    }
}

/**
 * The register's scans and the sale's loyalty and voucher pieces: the scanner's codes are collected while the register
 * shows ([checkingOut] tells which holder takes them), the customer's balance shows with the switch that redeems it,
 * and at checkout a voucher's code can be typed. A scanned item goes to [addItem], as a tap on its tile.
 */
@Composable
fun TillScans(
    user: AuthUser, cart: SnapshotStateList<TicketLine>, customerState: MutableState<CustomerResponse?>, discounts: SnapshotStateList<AppliedTicketDiscount>,
    handedTicket: MutableState<OpenTicketResponse?>, surcharges: SurchargeStore, items: List<PosProduct>, checkingOut: Boolean,
    addItem: (PosProduct) -> Unit, ticketPresets: List<OpenTicketPresetResponse> = emptyList(),
    presetToOpen: MutableState<OpenTicketPresetResponse?> = remember { mutableStateOf(null) }, redeem: MutableState<Boolean> = remember { mutableStateOf(false) },
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val customers = remember(context) { NetworkModule.INSTANCE.provideCustomersRepository(context.applicationContext) }
    val sales = remember(context) { NetworkModule.INSTANCE.provideSalesRepository(context.applicationContext) }
    val tone = remember { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80) }
    DisposableEffect(tone) { onDispose { tone.release() } }
    val status = remember { mutableStateOf(ReceiptStatus.Cart) }
    SideEffect { status.value = if (checkingOut) ReceiptStatus.Checkout else ReceiptStatus.Cart }
    var balance by remember { mutableStateOf<LoyaltyBalanceResponse?>(null) }
    val unmatched = remember { mutableStateOf<String?>(null) } // a scan that nothing matched
    var voucherCode by remember { mutableStateOf("") }
    var dryCleaning by remember { mutableStateOf(false) }
    val add by rememberUpdatedState(addItem)
    val storeId = user.storeId.orEmpty()

    LaunchedEffect(Unit) { // the state that the answers set is written on the main thread, as the screen's own
        val settings = NetworkModule.INSTANCE.provideSettingsRepository(context.applicationContext)
        val features = (settings.getBusinessFeatures() as? ResultState.Success)?.data?.enabled.orEmpty()
        withContext(Dispatchers.Main) { dryCleaning = "DRY_CLEANING" in features }
    }
    LaunchedEffect(items, dryCleaning, ticketPresets) {
        val dryCleaningTickets = NetworkModule.INSTANCE.provideDryCleaningRepository(context.applicationContext)
        val spare = mutableStateOf<Any?>(null) // the original register's states that these pieces don't use
        val handler = CardScanHandler(
            dryCleaning, tone, context, false, items.map { Preset(it) } + ticketPresets.map { Preset(null, it) }, customers, status, mutableStateListOf<OpenTicketResponse>(),
            storeId, sales, cart, false, handedTicket, discounts, surcharges, spare, spare, spare, spare, spare, spare, spare, spare, spare, spare,
            mutableStateOf<DryCleaningTicketResponse?>(null),
            Callbacks { store -> (dryCleaningTickets.getTickets(store) as? ResultState.Success)?.data?.tickets.orEmpty() },
            unmatched, user.currency, customerState, SelectionState(), true,
            ScanCallbacks { product -> items.firstOrNull { it.id == product.id }?.let(add) }, ScanState(),
            spare, spare, spare, spare, spare, spare, spare, spare, presetToOpen,
        )
        withContext(Dispatchers.Main) { // they end in toasts
            ScannerEvents.scans.collect { code ->
                unmatched.value = null
                if (getFaState(status) == ReceiptStatus.Cart) handler.emit(code)
                else CustomerLookupCoroutine(true, code, context, customers, tone, user.currency, discounts, customerState, redeem).runInScope(this)
            }
        }
    }
    // A new customer of the sale brings their balance; their points are not redeemed until asked.
    val customer = customerState.value
    LaunchedEffect(customer?.id) {
        applyPaymentToggle(redeem, false)
        val found = customer?.let { (customers.getLoyaltyBalance(it.id) as? ResultState.Success)?.data }
        withContext(Dispatchers.Main) { balance = found }
    }
    val option = balance?.let { LoyaltyRedemptionOption(it.balance, it.rewardValue, redeem.value) }
    LaunchedEffect(option) { applyLoyaltyRedemption(discounts, option) }

    option?.let {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${it.pointsAvailable.toInt()} points, ${LabelFormatter.INSTANCE.format(it.rewardValue, user.currency, null)} to redeem",
                color = posMutedTextColor(), modifier = Modifier.weight(1f))
            FilterChip(selected = it.applied, onClick = LoyaltyToggleAction(cart, redeem), label = { Text("Redeem") }, enabled = it.rewardValue > 0.0)
        }
    }
    if (checkingOut) Row(verticalAlignment = Alignment.CenterVertically) {
        val promotion = PromotionScanOption(discounts.firstOrNull { it.id.startsWith(VOUCHER_DISCOUNT) }?.id?.removePrefix(VOUCHER_DISCOUNT))
        OutlinedTextField(voucherCode, { voucherCode = it }, label = { Text(promotion.applied?.let { "Voucher $it applied" } ?: "Voucher code") },
            singleLine = true, modifier = Modifier.weight(1f))
        TextButton(onClick = {
            val holder = OpenDrawerCoroutine(voucherCode.trim(), customers, tone, context, user.currency, discounts)
            voucherCode = ""
            scope.launch(Dispatchers.Main) { with(holder) { invoke() } }
        }, enabled = voucherCode.isNotBlank()) { Text("Apply") }
    }
    unmatched.value?.let { Text("Nothing has the code $it.", color = MaterialTheme.colorScheme.error) }
}
