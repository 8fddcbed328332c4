package app.pos.workspace

import com.dalrorel.pos.data.remote.model.response.DiscountResponse
import java.util.Currency

/**
 * A discount's value as DiscountItemContent shows it: "15%" for a percentage (whole numbers
 * without decimals, else two places), otherwise the amount after the currency's symbol ("$4.50";
 * the code itself when the currency is unknown, nothing when it is null), and "Open" when the
 * discount has no value.
 */
fun formatDiscountValue(discount: DiscountResponse, currency: String?): String {
    val value = discount.value ?: return "Open"
    if (discount.discountType == "PERCENTAGE") {
        return (if (value % 1.0 == 0.0) value.toInt().toString() else "%.2f".format(value)) + "%"
    }
    val symbol = currency?.let { code -> runCatching { Currency.getInstance(code).symbol }.getOrDefault(code) }.orEmpty()
    return symbol + "%.2f".format(value)
}
