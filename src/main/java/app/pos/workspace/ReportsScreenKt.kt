/*
 * Shows a store's sales report for a chosen period and sends the same figures to receipt printers.
 * ReportsScreen owns all the state. A period chip or the Retry button changes a key of its
 * LaunchedEffect, which fetches a PeriodReportResponse and stores either the report or the error
 * message. A loaded report is drawn as summary tiles, a category table, tax and payment cards and
 * plan notices. Every amount goes through one money lambda built from the report's currency.
 * Printing hands that report and lambda to buildPrintableReport, so the printout uses the same
 * formatting as the screen.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrorel.pos.data.remote.model.response.PeriodReportAdvanced
import com.dalrorel.pos.data.remote.model.response.PeriodReportResponse
import pos.ui.theme.posAccent
import pos.ui.theme.posDivider
import pos.ui.theme.posError
import pos.ui.theme.posMuted
import pos.ui.theme.posSurface
import pos.ui.theme.posText
import ec.MoneyFormatter
import app.printing.ReceiptPrinter
import app.printing.SalesReportData
import app.printing.SalesReportSection
import kotlinx.coroutines.launch
import network.NetworkModule
import app.pos.product.ResultState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Pairs of request key and chip label. The first value goes unchanged to fetchPeriodReport as the
 * period argument, and the second is the text on the filter chip. List order is chip order.
 */
val periodOptions: List<Pair<String, String>> =
    listOf(
        "today" to "Today",
        "yesterday" to "Yesterday",
        "last_week" to "Last week",
        "last_month" to "Last month",
        "this_year" to "This year",
        "last_year" to "Last year",
    )

/**
 * Holds all screen state in remembered values, so it survives recomposition but resets when the
 * composable leaves the composition. Before any report has arrived it shows a spinner, or an error
 * card with Retry. After that it shows the last loaded report until a fetch fails.
 */
@Composable
fun ReportsScreen(
    storeId: String,
    compact: Boolean = false,
) {
    val context = LocalContext.current
    // Keyed on the context, so the repository is built once per context. It receives the
    // application context, not the screen's context.
    val repository = remember(context) { NetworkModule.INSTANCE.provideReportsRepository(context.applicationContext) }
    val scope = rememberCoroutineScope()
    // Starts at "today", the first key in periodOptions, so that chip is selected on first
    // display.
    var selectedPeriod by remember { mutableStateOf("today") }
    var errorText by remember { mutableStateOf<String?>(null) }
    var warningText by remember { mutableStateOf<String?>(null) }
    var printing by remember { mutableStateOf(false) }
    // Starts true so the first frame shows the spinner instead of the error card while the first
    // fetch is still pending.
    var isLoading by remember { mutableStateOf(true) }
    var report by remember { mutableStateOf<PeriodReportResponse?>(null) }
    // A counter used only as an effect key. Incrementing it restarts the fetch even when the
    // period and store are unchanged.
    var retry by remember { mutableStateOf(0) }

    // Changing any key cancels the running fetch and starts a new one. Switching chips quickly
    // therefore leaves only the latest period's result to write into state.
    LaunchedEffect(selectedPeriod, storeId, retry) {
        isLoading = true
        errorText = null
        // Clearing the print message here means a message from an earlier period is not shown
        // beside a new report.
        warningText = null

        val state = repository.fetchPeriodReport(selectedPeriod, storeId)
        when (state) {
            is ResultState.Success -> {
                // A success replaces the report. A failed reload drops the earlier report, so the
                // error card with its message from errorText is shown instead.
                report = state.data
            }

            is ResultState.Error -> {
                report = null
                errorText = state.message
            }

            // The Loading branch does nothing, so isLoading is still cleared below.
            ResultState.Loading -> {}
        }

        isLoading = false
    }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
    ) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            periodOptions.forEach { (key, label) ->
                FilterChip(
                    selected = selectedPeriod == key,
                    onClick = { selectedPeriod = key },
                    label = { Text(label) },
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // Copied into a local val so the null checks below smart-cast it. Every branch then reads
        // one consistent snapshot of the state.
        val current = report
        // The spinner appears only when there is no report yet. During later reloads the previous
        // report stays visible.
        if (current == null && isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(40.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = posAccent)
            }
        } else if (current == null) {
            // Reached when loading has finished with no report. The fallback text covers a null
            // error message.
            ReportCard {
                Text(
                    text = errorText ?: "The report could not be loaded.",
                    color = posError,
                )
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedButton(onClick = { retry++ }) {
                    Text("Retry")
                }
            }
        } else {
            // Remembered on the currency fields, so the same lambda instance is passed to every
            // child until those fields change.
            val money: (Double) -> String =
                remember(current.currency, current.currencySymbol) {
                    { amount: Double -> MoneyFormatter.format(amount, current.currency) }
                }
            val storeName = current.storeName
            // Builds a header such as "Today · 2024-05-01 · Main". The store segment is dropped
            // when storeName is null.
            Text(
                text = current.label + " \u00b7 " + formatPeriod(current) +
                    (if (storeName != null) " \u00b7 $storeName" else ""),
                color = posMuted,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (current.historyLimited) {
                Spacer(modifier = Modifier.height(8.dp))
                HistoryLimitNote()
            }
            Spacer(modifier = Modifier.height(10.dp))

            // Eight label-to-text pairs. Orders is a plain count and the other seven go through
            // the money formatter.
            val tiles =
                listOf(
                    "Net sales" to money(current.summary.netSales),
                    "Orders" to current.summary.orders.toString(),
                    "Average ticket" to money(current.summary.averageTicket),
                    "Tax collected" to money(current.summary.taxCollected),
                    "Gross sales" to money(current.summary.grossSales),
                    "Discounts" to money(current.summary.discounts),
                    "Refunds" to money(current.summary.refunds),
                    "Total collected" to money(current.summary.totalCollected),
                )
            // Two tiles per row on compact screens, four otherwise
            tiles.chunked(if (compact) 2 else 4).forEach { rowTiles ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    rowTiles.forEach { (label, value) ->
                        SummaryTile(label, value, Modifier.weight(1f))
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
            }

            ReportCard {
                CategorySection(
                    report = current,
                    compact = compact,
                    money = money,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each card is a lambda taking a Modifier so the same content can get fillMaxWidth
                // in the stacked layout or a RowScope weight in the side-by-side layout.
                val taxesCard: @Composable (Modifier) -> Unit = { cardModifier ->
                    ReportCard(modifier = cardModifier) {
                        TaxesContent(report = current, money = money)
                    }
                }
                val paymentsCard: @Composable (Modifier) -> Unit = { cardModifier ->
                    ReportCard(modifier = cardModifier) {
                        PaymentsContent(report = current, money = money)
                    }
                }
                // Compact screens stack the cards, wider screens show them side by side
                if (compact) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        taxesCard(Modifier.fillMaxWidth())
                        Spacer(modifier = Modifier.height(10.dp))
                        paymentsCard(Modifier.fillMaxWidth())
                    }
                } else {
                    // Both cards use weight 1, so they split the row's width evenly.
                    taxesCard(Modifier.weight(1f))
                    paymentsCard(Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Button(
                    onClick = {
                        scope.launch {
                            // Disables the button through enabled = !printing until the send
                            // returns. This stops a second tap from queueing a duplicate print.
                            printing = true
                            val appContext = context.applicationContext
                            val payload = buildPrintableReport(current, money)
                            val result = ReceiptPrinter.printSalesReports(appContext, payload)
                            val message =
                                when {
                                    // The checks run in order. Having no configured printers takes
                                    // precedence over failures, and a non-empty failed list is
                                    // reported before the generic success text.
                                    result.printerCount == 0 ->
                                        "No receipt printer is set up. Add one in Settings."

                                    result.failedPrinters.isNotEmpty() ->
                                        "Could not print on ${result.failedPrinters.joinToString()}."

                                    else -> "Sent to the receipt printer."
                                }
                            // The outcome goes into warningText and shows beside the button until
                            // the next fetch clears it.
                            warningText = message
                            printing = false
                        }
                    },
                    enabled = !printing,
                ) {
                    PrintButtonLabel(printing)
                }
                warningText?.let {
                    Text(
                        text = it,
                        color = posMuted,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // Any status other than "ACTIVE" shows the notice card, including trial and unknown
            // values.
            if (current.advancedReports.status != "ACTIVE") {
                Spacer(modifier = Modifier.height(16.dp))
                AdvancedReportsNoticeCard(current.advancedReports)
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws the category table. A shared header and fixed-width value columns keep the numbers aligned
 * under their headings.
 */
@Composable
private fun CategorySection(
    report: PeriodReportResponse,
    compact: Boolean,
    money: (Double) -> String,
) {
    Text(
        text = "Sales by category",
        color = posText,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
    Spacer(modifier = Modifier.height(8.dp))

    // With no categories only the placeholder is drawn. The early return also skips the
    // unallocated row, even when that amount is non-zero.
    if (report.categories.isEmpty()) {
        Text(
            text = "No sales in this period.",
            color = posMuted,
        )
        return
    }

    HeaderRow(
        label = "Category",
        columns = listOf("Qty", "Tax", "Refunds", "Net sales"),
        compact = compact,
    )
    report.categories.forEach { row ->
        HorizontalDivider(color = posDivider)
        // Values are given in the same order as the header columns: Qty, Tax, Refunds, Net sales.
        DataRow(
            label = row.name,
            values =
                listOf(
                    formatQuantity(row.quantity),
                    money(row.taxCollected),
                    money(row.refunds),
                    money(row.netSales),
                ),
            compact = compact,
        )
    }

    // Added only for a non-zero amount. Three empty strings keep the amount under the Net sales
    // column.
    if (report.unallocatedNetSales != 0.0) {
        HorizontalDivider(color = posDivider)
        DataRow(
            label = "Surcharges, tips and rounding",
            values = listOf("", "", "", money(report.unallocatedNetSales)),
            compact = compact,
        )
    }
}

/**
 * Lists one line per tax. Unlike the category section, there is no early return, but an empty list
 * simply yields no rows after the placeholder.
 */
@Composable
private fun TaxesContent(
    report: PeriodReportResponse,
    money: (Double) -> String,
) {
    Text(
        text = "Taxes",
        color = posText,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
    Spacer(modifier = Modifier.height(8.dp))

    if (report.taxes.isEmpty()) {
        Text(
            text = "No tax in this period.",
            color = posMuted,
        )
    }

    // The rate suffix appears only when rate is non-null. A rate of 7.5 marked included gives "
    // (7.50%, incl.)", and 20.0 not included gives " (20%)".
    report.taxes.forEach { tax ->
        val decoration =
            tax.rate?.let {
                val inclusive = if (tax.included) ", incl." else ""
                " (${formatQuantity(it)}%$inclusive)"
            } ?: ""
        LabelValue(
            label = tax.name + decoration,
            value = money(tax.amount),
        )
    }
}

/**
 * Lists payment methods with their counts in brackets, for example "Card (12)", and the formatted
 * amount.
 */
@Composable
private fun PaymentsContent(
    report: PeriodReportResponse,
    money: (Double) -> String,
) {
    Text(
        text = "Payments",
        color = posText,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
    Spacer(modifier = Modifier.height(8.dp))

    if (report.payments.isEmpty()) {
        Text(
            text = "No payments in this period.",
            color = posMuted,
        )
    }

    report.payments.forEach { payment ->
        LabelValue(
            label = payment.name + " (" + payment.count + ")",
            value = money(payment.amount),
        )
    }
}

@Composable
private fun PrintButtonLabel(printing: Boolean) {
    Text(if (printing) "Printing\u2026" else "Print report")
}

/**
 * The shared card container. The caller's modifier is applied first, so a weight from a Row takes
 * effect before fillMaxWidth, padding and the rounded surface background.
 */
@Composable
fun ReportCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(posSurface, RoundedCornerShape(12.dp))
                .padding(16.dp),
    ) {
        content()
    }
}

/**
 * The caller must supply the modifier because the tile has no width of its own. ReportsScreen
 * passes a RowScope weight.
 */
@Composable
fun SummaryTile(
    label: String,
    value: String,
    modifier: Modifier,
) {
    Column(
        modifier =
            modifier
                .background(posSurface, RoundedCornerShape(12.dp))
                .padding(14.dp),
    ) {
        Text(
            text = label,
            color = posMuted,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            color = posText,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/**
 * The label column takes the leftover width through weight 1. Each named column gets the fixed
 * labelWidth, so DataRow values line up beneath it.
 */
@Composable
fun HeaderRow(
    label: String,
    columns: List<String>,
    compact: Boolean,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp)) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = posMuted,
            style = MaterialTheme.typography.labelMedium,
        )
        columns.forEach { column ->
            Text(
                text = column,
                modifier = Modifier.width(labelWidth(compact)),
                color = posMuted,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Uses the same weight and labelWidth scheme as HeaderRow, so the values list must match the
 * header's column count to stay aligned.
 */
@Composable
fun DataRow(
    label: String,
    values: List<String>,
    compact: Boolean,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = posText,
        )
        values.forEach { value ->
            Text(
                text = value,
                modifier = Modifier.width(labelWidth(compact)),
                color = posText,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * SpaceBetween together with the weighted label pushes the value to the right edge. A long label
 * wraps instead of crowding the amount.
 */
@Composable
fun LabelValue(
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = posMuted,
        )
        Text(
            text = value,
            color = posText,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Two cases are handled. "TRIAL" adds a days-left line and lists the included features, and any
 * other status gets the not-in-plan text.
 */
@Composable
fun AdvancedReportsNoticeCard(advanced: PeriodReportAdvanced) {
    val trial = advanced.status == "TRIAL"
    ReportCard {
        Text(
            text = "Advanced reporting",
            color = posText,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(4.dp))
        if (trial) {
            // A count of exactly 1 reads "1 day". Every other value, including 0, uses "days".
            Text(
                text = "Included in your free trial, " +
                    (if (advanced.trialDaysLeft == 1) "1 day" else "${advanced.trialDaysLeft} days") +
                    " left.",
                color = posAccent,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        Text(
            text =
                if (trial) {
                    "Sales trends, profit and loss, employee and product reports, exports and more in the back office and the owner app."
                } else {
                    "Advanced reporting is not part of your current plan."
                },
            color = posMuted,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * A banner shown when the report says its history is limited. The text states a 30-day window as
 * fixed wording.
 */
@Composable
fun HistoryLimitNote() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0x1FB7791F))
                .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(
            text = "Showing the last 30 days",
            color = Color(0xFFB7791F),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            text = "Your plan includes the last 30 days of sales. Older sales are kept and appear when Unlimited history is added in the back office.",
            color = posMuted,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Returns one date when the range starts and ends on the same value, otherwise "from to to".
 */
fun formatPeriod(report: PeriodReportResponse): String =
    if (report.fromDate == report.toDate) report.fromDate else "${report.fromDate} to ${report.toDate}"

/**
 * Whole numbers drop their decimals, so 3.0 gives "3". Any fraction gets two places, so 2.5 gives
 * "2.50".
 */
fun formatQuantity(value: Double): String =
    if (value == Math.rint(value)) {
        value.toLong().toString()
    } else {
        "%.2f".format(value)
    }

/**
 * The fixed width of each numeric column in the category table. HeaderRow and DataRow both call it
 * so their columns stay aligned.
 */
fun labelWidth(compact: Boolean): Dp = if (compact) 64.dp else 110.dp

/**
 * Converts the report into printer sections in a fixed order: Summary, Sales by category, then
 * Taxes and Payments only when they have entries. It uses the money lambda from the screen.
 */
fun buildPrintableReport(
    report: PeriodReportResponse,
    money: (Double) -> String,
): SalesReportData {
    val summary = report.summary
    val summaryRows =
        listOf(
            "Orders" to summary.orders.toString(),
            "Gross sales" to money(summary.grossSales),
            "Discounts" to money(-summary.discounts),
            "Refunds" to money(-summary.refunds),
            "Net sales" to money(summary.netSales),
            "Tax collected" to money(summary.taxCollected),
            "Total collected" to money(summary.totalCollected),
        )
    val sections = mutableListOf(SalesReportSection("Summary", summaryRows))

    val categoryRows = ArrayList<Pair<String, String>>()
    // Each category produces two rows. The first holds the name and net sales, and the second is
    // an indented detail line with an empty value column.
    report.categories.forEach { category ->
        categoryRows.add(category.name to money(category.netSales))
        val quantity = formatQuantity(category.quantity)
        val tax = money(category.taxCollected)
        val refunds = money(category.refunds)
        categoryRows.add("  Qty $quantity  Tax $tax  Refunds $refunds" to "")
    }
    if (report.unallocatedNetSales != 0.0) {
        categoryRows.add("Surcharges, tips, rounding" to money(report.unallocatedNetSales))
    }
    // Checked after the unallocated row, so the placeholder appears only when there are no
    // categories and no unallocated amount.
    if (categoryRows.isEmpty()) {
        categoryRows.add("No sales in this period" to "")
    }
    sections.add(SalesReportSection("Sales by category", categoryRows))

    if (report.taxes.isNotEmpty()) {
        val taxRows =
            report.taxes.map { tax ->
                val rate = tax.rate
                // Uses a shorter suffix than the screen, with no brackets. A rate of 20.0 marked
                // included gives " 20% incl.".
                val decoration =
                    if (rate != null) " " + formatQuantity(rate) + "%" + (if (tax.included) " incl." else "") else ""
                (tax.name + decoration) to money(tax.amount)
            }
        sections.add(SalesReportSection("Taxes", taxRows))
    }

    if (report.payments.isNotEmpty()) {
        val paymentRows =
            report.payments.map { payment ->
                (payment.name + " (" + payment.count + ")") to money(payment.amount)
            }
        sections.add(SalesReportSection("Payments", paymentRows))
    }

    return SalesReportData(
        businessName = report.businessName,
        storeName = report.storeName ?: "All stores",
        periodLabel = report.label,
        periodDetail = formatPeriod(report),
        printedAt = SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault()).format(Date()),
        sections = sections,
    )
}
