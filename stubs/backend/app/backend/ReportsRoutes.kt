// Stand-in for the POS backend (https://backend.example/), which can't be had: the sales period report (ReportsApiService).
package app.backend

import kotlinx.serialization.json.*
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlin.math.ceil

/*
 * The report is computed from the sales the stand-in holds (`sales`; the register that records them is not in the tree yet,
 * so a new account's report is all zeros). Answers are PeriodReportResponse's shape.
 */
class SaleLine(val name: String, val category: String?, val quantity: Double, val gross: Double, val discount: Double = 0.0,
               val tax: Double = 0.0, val taxName: String? = null, val taxRate: Double? = null, val taxIncluded: Boolean = false) {
    var refunded = 0.0
    /** What the line earned, before tax and after discounts and refunds. */
    val net get() = gross - discount - refunded - (if (taxIncluded) tax else 0.0)
}

/** A finished sale: its lines, payments (method name to amount) and the surcharges and tips outside the lines. */
class Sale(val id: String, val businessId: String, val storeId: String, val at: Instant, val lines: List<SaleLine>,
           val payments: List<Pair<String, Double>>, val surcharges: Double = 0.0)

private val PERIOD_LABELS = linkedMapOf("today" to "Today", "yesterday" to "Yesterday", "last_week" to "Last week",
    "last_month" to "Last month", "this_year" to "This year", "last_year" to "Last year")

/** The first and last day (both included) of a period key, seen from [today]; weeks start on Monday. */
private fun period(range: String, today: LocalDate): Pair<LocalDate, LocalDate> = when (range) {
    "today" -> today to today
    "yesterday" -> today.minusDays(1) to today.minusDays(1)
    "last_week" -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1).let { it to it.plusDays(6) }
    "last_month" -> today.minusMonths(1).withDayOfMonth(1).let { it to it.with(TemporalAdjusters.lastDayOfMonth()) }
    "this_year" -> today.withDayOfYear(1) to today
    "last_year" -> today.minusYears(1).withDayOfYear(1).let { it to it.with(TemporalAdjusters.lastDayOfYear()) }
    else -> throw ApiException(400, "VALIDATION_ERROR", "Unknown range $range.")
}

private fun Double.cents() = Math.round(this * 100.0) / 100.0

internal fun StandInBackend.reportsRoutes() {
    // ---- ReportsApiService ----
    route("GET v1/sales/period-report") {
        val range = query["range"]?.takeIf { it.isNotBlank() } ?: "today"
        val storeId = query["store_id"]?.let { storeId(it) } // none: every store of the business
        val store = stores.firstOrNull { it.id == storeId }
        val zone = runCatching { ZoneId.of(store?.timezone ?: business.timezone) }.getOrDefault(ZoneId.of("UTC"))
        val today = now().atZone(zone).toLocalDate()
        val (from, to) = period(range, today)
        val trial = trialActive(business)
        // Without a running trial (nothing here pays for a plan) the report reaches back 30 days only.
        val earliest = if (trial) from else maxOf(from, today.minusDays(29))
        val inPeriod = sales.filter { s ->
            val day = s.at.atZone(zone).toLocalDate()
            s.businessId == business.id && (storeId == null || s.storeId == storeId) && day >= earliest && day <= to
        }
        val lines = inPeriod.flatMap { it.lines }
        val orders = inPeriod.size
        val net = lines.sumOf { it.net } + inPeriod.sumOf { it.surcharges }
        val collected = inPeriod.sumOf { s -> s.payments.sumOf { it.second } } - lines.sumOf { it.refunded }
        ok(buildJsonObject {
            put("range", range); put("label", PERIOD_LABELS.getValue(range))
            put("fromDate", from.toString()); put("toDate", to.toString()); put("timezone", zone.id)
            put("businessName", business.name); put("storeName", store?.name)
            put("currency", business.currency); put("currencySymbol", currencySymbol(business.currency, business.language) ?: business.currency)
            put("summary", buildJsonObject {
                put("orders", orders); put("grossSales", lines.sumOf { it.gross }.cents()); put("discounts", lines.sumOf { it.discount }.cents())
                put("refunds", lines.sumOf { it.refunded }.cents()); put("netSales", net.cents()); put("taxCollected", lines.sumOf { it.tax }.cents())
                put("totalCollected", collected.cents()); put("averageTicket", (if (orders == 0) 0.0 else net / orders).cents())
            })
            put("categories", JsonArray(lines.groupBy { it.category ?: "Uncategorized" }.map { (name, ls) ->
                buildJsonObject {
                    put("name", name); put("quantity", ls.sumOf { it.quantity }); put("grossSales", ls.sumOf { it.gross }.cents())
                    put("discounts", ls.sumOf { it.discount }.cents()); put("refunds", ls.sumOf { it.refunded }.cents())
                    put("taxCollected", ls.sumOf { it.tax }.cents()); put("netSales", ls.sumOf { it.net }.cents())
                }
            }.sortedByDescending { it.dbl("netSales") }))
            put("unallocatedNetSales", inPeriod.sumOf { it.surcharges }.cents())
            put("taxes", JsonArray(lines.filter { it.tax != 0.0 }.groupBy { Triple(it.taxName ?: "Tax", it.taxRate, it.taxIncluded) }.map { (k, ls) ->
                buildJsonObject { put("name", k.first); put("rate", k.second); put("included", k.third); put("amount", ls.sumOf { it.tax }.cents()) }
            }))
            put("payments", JsonArray(inPeriod.flatMap { it.payments }.groupBy { it.first }.map { (name, ps) ->
                buildJsonObject { put("name", name); put("amount", ps.sumOf { it.second }.cents()); put("count", ps.size) }
            }))
            put("historyLimited", earliest != from)
            put("advancedReports", buildJsonObject {
                put("unlocked", trial); put("status", if (trial) "TRIAL" else "LOCKED")
                put("trialDaysLeft", if (trial) ceil(Duration.between(now(), business.trialEndsAt).toMinutes() / 1440.0).toInt() else 0)
            })
        })
    }
}
