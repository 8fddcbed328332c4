/*
 * Builds a fixed sample receipt with three item lines. Its subtotal, 10% discount, 8% tax and
 * total are computed here and formatted in the given currency. createSampleReceipt$default fills
 * in the cashier name, extra info and timestamp when their mask bits are set.
 */
package app.printing;

import format.LabelFormatter;

import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse;

import ed.StringsKt;
import gc.CollectionsKt__CollectionsJVMKt;
import gc.CollectionsKt__CollectionsKt;

public final class ReceiptSampleFactory {
    public static final ReceiptSampleFactory INSTANCE = new ReceiptSampleFactory();

    public static final String formatAmount(String currencyCode, double amount) {
        return LabelFormatter.format$default(LabelFormatter.INSTANCE, amount, currencyCode, null, 4, null);
    }

    /**
     * Rounds to two decimals through Math.round on hundredths, so 1.764 becomes 1.76 and 0.125
     * becomes 0.13.
     */
    public final double roundToCents(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    public static PrintedReceipt createSampleReceipt$default(ReceiptSampleFactory factory, String businessName, String displayName, String addressLine, String contactLine, ReceiptSettingsResponse receiptSettingsResponse, String currencyCode, String cashierName, String extraInfo, long timestamp, int mask, Object marker) {
        // Bits 64, 128 and 256 select "Sample cashier", a null extra info and the current time;
        // the other parameters always pass through.
        return factory.createSampleReceipt(businessName, displayName, addressLine, contactLine, receiptSettingsResponse, currencyCode, (mask & 64) != 0 ? "Sample cashier" : cashierName, (mask & 128) != 0 ? null : extraInfo, (mask & 256) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public final PrintedReceipt createSampleReceipt(String businessName, String displayName, String addressLine, String contactLine, ReceiptSettingsResponse settings, String currencyCode, String cashierName, String extraInfo, long timestamp) {
        // Traced: the lattes cost 11.0 and the subtotal is 24.5. The discount is 2.45, leaving
        // 22.05, and the tax is 1.76, giving a total of 23.81. Only the discount and tax are
        // rounded; the after-discount figure and the total are used unrounded.
        double latteTotal = 5.5d * 2;
        double subtotal = latteTotal + 7.5d + 6.0d;
        double discount = roundToCents(subtotal * 0.1d);
        double afterDiscount = subtotal - discount;
        double tax = roundToCents(afterDiscount * 0.08d);
        double total = afterDiscount + tax;
        // A null or blank display name falls back to businessName for the printed name.
        String nonBlankName = (displayName == null || StringsKt.isBlank(displayName)) ? null : displayName;
        String receiptName = nonBlankName == null ? businessName : nonBlankName;
        String latteUnitPrice = formatAmount(currencyCode, 5.5d);
        String latteLineTotal = formatAmount(currencyCode, latteTotal);
        // The cookie line shows quantity 3 at a unit price of 2.00 and a total of 6.00. The
        // discount appears both as a negative amount and as a single detail row.
        return new PrintedReceipt(businessName, receiptName, addressLine, contactLine, "TEST-0001", "*** TEST RECEIPT ***", false, null, timestamp, CollectionsKt__CollectionsKt.listOf(new PrintedReceiptLine("Latte", 2, latteLineTotal, latteUnitPrice, null, CollectionsKt__CollectionsKt.listOf("Large", "Extra shot"), null, null, null, null, 976, null), new PrintedReceiptLine("Grilled chicken and avocado sandwich", 1, formatAmount(currencyCode, 7.5d), formatAmount(currencyCode, 7.5d), null, null, null, null, null, null, 1008, null), new PrintedReceiptLine("Cookie", 3, formatAmount(currencyCode, 6.0d), formatAmount(currencyCode, 2.0d), null, null, null, null, null, null, 1008, null)), formatAmount(currencyCode, subtotal), "-" + formatAmount(currencyCode, discount), CollectionsKt__CollectionsJVMKt.listOf(new PrintDetail("Staff discount (10%)", "-" + formatAmount(currencyCode, discount))), formatAmount(currencyCode, afterDiscount), formatAmount(currencyCode, tax), null, null, null, null, null, null, null, null, formatAmount(currencyCode, total), "Cash", null, cashierName, "Sample Customer", extraInfo, null, settings, false, null, -1568702272, 1, null);
    }
}
