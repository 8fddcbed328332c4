/*
 * Parses price and percent strings into BigDecimal and derives either a discounted price or the
 * percentage drop between two prices, returned as strings. Both calculations pass their input
 * through normalizeDecimal and parseDecimal and catch any exception rather than letting it escape.
 */
package app.pos.product;

import ed.d0_2;
import ed.w_2;
import ed.y_2;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fc.Result;
import kotlin.ResultKt;

public abstract class PercentMath {
   public static final BigDecimal parseDecimal(String value) {
      String normalized = normalizeDecimal(value);
      // Returns null when normalizeDecimal gives null; otherwise the normalized text goes to
      // w_2.p.
      return normalized != null ? w_2.p(normalized) : null;
   }

   // Trims the text and turns a decimal comma into a point; blank text gives null.
   public static final String normalizeDecimal(String value) {
      String trimmed = d0_2.c1(value).toString();
      if (trimmed.length() <= 0) {
         trimmed = null;
      }

      return trimmed != null ? y_2.J(trimmed, ',', '.', false, 4, (Object)null) : null;
   }

   // Price reduced by the given percent, rounded half-up to two places; null when either value cannot be used.
   public static final String applyPercentDiscount(String price, String percent) {
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         BigDecimal amount = parseDecimal(price);
         if (amount == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         BigDecimal one = BigDecimal.ONE;
         BigDecimal discount = parseDecimal(percent);
         if (discount == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         // Example: price "19,99" and percent "10" give 19.99 × (1 − 0.10) = 17.9910, rounded to
         // "17.99". Dividing by 100 always terminates, so divide without a MathContext cannot fail
         // here.
         result = Result.b(amount.multiply(one.subtract(discount.divide(new BigDecimal(100)))).setScale(2, RoundingMode.HALF_UP).toPlainString());
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = Result.b(ResultKt.createFailure(e));
      }

      return (String)(Result.g(result) ? null : result);
   }

   // Percentage by which currentSalePrice lies below normalOrRawPrice; null for a non-positive base price or unusable input.
   public static final String calculateChangePercent(String normalOrRawPrice, String currentSalePrice) {
      Object noResult = null;
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         BigDecimal basePrice = parseDecimal(normalOrRawPrice);
         if (basePrice == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         String changePercent;
         // This is checked before the sale price is parsed, so a base of zero or below returns
         // null even when the sale price is unusable. It also keeps the division below away from
         // zero.
         if (basePrice.compareTo(BigDecimal.ZERO) <= 0) {
            changePercent = null;
         } else {
            BigDecimal salePrice = parseDecimal(currentSalePrice);
            if (salePrice == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            BigDecimal difference = basePrice.subtract(salePrice);
            RoundingMode mode = RoundingMode.HALF_UP;
            // Example: base "3" and sale "1" give 2 / 3 = 0.666667 at six places, then ×100 =
            // 66.666700, rounded to "66.67". Base "80" and sale "60" give 25.00, stripped to "25".
            // A sale price above the base gives a negative value.
            changePercent = difference.divide(basePrice, 6, mode).multiply(new BigDecimal(100)).setScale(2, mode).stripTrailingZeros().toPlainString();
         }

         result = Result.b(changePercent);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = Result.b(ResultKt.createFailure(e));
      }

      return (String)(!Result.g(result) ? result : noResult);
   }
}
