/*
 * Reads typed decimal text the way PercentMath does: trimmed, a decimal comma taken as a point;
 * blank or unreadable text gives null.
 */
package app.pos.product

import java.math.BigDecimal

fun String.toDecimalOrNull(): BigDecimal? = runCatching { PercentMath.parseDecimal(this) }.getOrNull()
