/*
 * The register's open ticket printed as a bill (PosWorkspacePrintOpenTicketAction → printOpenTicketReceipt): the
 * ticket's lines with their own discounts and surcharges, the offers and discounts taken off, the surcharges and
 * what is due, under the store's header and the ticket's order type, on each tested printer.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.product.CustomerInfo
import app.pos.product.ResultState
import app.printing.PrintDetail
import app.printing.PrintSurcharge
import app.printing.PrintedReceipt
import app.printing.PrintedReceiptLine
import app.printing.ReceiptPrinter
import app.remote.SettingsRepository
import com.dalrorel.pos.data.remote.model.response.DiningOptionResponse
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import format.LabelFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Prints the bill of the ticket [ticketName] held at [store] of [businessName]: its [lines] (each with its [lineDiscounts]
 * and its [lineSurcharges]), their [subtotal], the [discounts] that come to [discount], leaving [afterDiscount], the
 * [surcharges] of the ticket that with the lines' own ([lineSurcharge]) come to [surcharge], and what is [due]; headed
 * by the sale's [orderType] among the [diningOptions]. [printing] is set while it prints and [message] tells the outcome.
 */
@Suppress("UNCHECKED_CAST")
fun printOpenTicketReceipt(
    scope: CoroutineScope, printing: MutableState<*>, message: MutableState<*>, store: MutableState<*>, settingsRepository: SettingsRepository,
    businessName: String, lines: SnapshotStateList<*>, lineSurcharges: LineSurchargeBreakdown, currency: String, subtotal: Double,
    discount: Double, discounts: List<*>, afterDiscount: Double, surcharge: Double, surcharges: List<*>, ticketName: String,
    lineSurcharge: Double, lineDiscounts: List<*>, due: Double, cashierName: String, context: Context, orderType: MutableState<*>,
    diningOptions: MutableState<*>,
) {
    val money = { amount: Double -> LabelFormatter.INSTANCE.format(amount, currency, null) }
    val shop = store.value as CustomerInfo?
    val sold = (lines as List<TicketLine>).toList()
    val orderTypeName = orderTypeName(diningOptions.value as List<DiningOptionResponse>, orderType.value as String?)
    (printing as MutableState<Boolean>).value = true
    scope.launch {
        val settings = (settingsRepository.getReceiptSettings(shop?.id) as? ResultState.Success)?.data ?: ReceiptSettingsResponse()
        val printed = sold.mapIndexed { index, line ->
            val taken = (line.discounts as List<AppliedLineDiscount>).zip(lineDiscounts[index] as List<Double>) { d, amount -> PrintDetail(d.name, "-" + money(amount)) }
            PrintedReceiptLine(line.name, line.quantity, money(roundCents(line.unitPrice * line.effectiveQuantity)), money(line.unitPrice), null,
                emptyList<Nothing>(), emptyList<Nothing>(), taken, TicketSurcharges.toDisplayLines(lineSurcharges.getGroup(index), currency),
                line.measuredWeight?.let { "$it ${line.measureUnit.orEmpty()} × ${money(line.unitPrice)}" })
        }
        val bill = PrintedReceipt(
            businessName, shop?.name.orEmpty(), shop?.address, shop?.phone, ticketName, listOfNotNull("BILL", orderTypeName?.uppercase()).joinToString(" - "),
            false, null, System.currentTimeMillis(), printed, money(subtotal), discount.takeIf { it > 0.0 }?.let(money),
            (discounts as List<Pair<String, Double>>).map { (name, amount) -> PrintDetail(name, "-" + money(amount)) },
            money(afterDiscount).takeIf { discount > 0.0 }, "", emptyList<Nothing>(),
            TicketSurcharges.sectionTitle(null, surcharges, lineSurcharge > 0.0), money(surcharge).takeIf { surcharge > 0.0 }, emptyList<PrintSurcharge>(),
            null, null, null, null, money(due), "Not paid", emptyList<Nothing>(), cashierName, null, null, null, settings, false, null,
        )
        val result = ReceiptPrinter.reprintReceiptAsync(context.applicationContext, bill)
        (message as MutableState<String?>).value = when {
            result.printerCount == 0 -> "No receipt printer is configured."
            result.failedPrinters.isEmpty() -> "Bill printed."
            else -> "The bill was not printed on ${result.failedPrinters.joinToString()}."
        }
        printing.value = false
    }
}
