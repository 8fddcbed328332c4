/*
 * Builds a list of suggested payment amounts from a total, and turns keypad presses into a
 * formatted amount for a text field. Both methods are static and keep no state. applyKey rebuilds
 * its value from the digits in the field's own text on every press.
 */
package app.pos.workspace;

import collections.CollectionsKt__CollectionsJVMKt;
import collections.CollectionsKt__CollectionsKt;
import collections.CollectionsKt___CollectionsKt;

import input.TextFieldValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import strings.StringsKt__StringNumberConversionsKt;
import strings.StringsKt__StringsKt;
import strings.StringsKt___StringsKt;

import text.TextRange;
import text.TextRangeKt;

public abstract class PriceKeypad {
    /**
     * Returns the total, then up to four distinct ascending amounts above it. The candidates are
     * the next whole unit and the next multiples of 5, 10, 50 and 100, padded by adding 10 to the
     * largest. For 23.4 the result is [23.4, 24, 25, 30, 50]. For 100 only 101 is strictly above,
     * so padding gives [100, 101, 111, 121, 131].
     */
    public static final List suggestedAmounts(double total) {
        // NaN and infinities fail the absolute-value test, so they and non-positive totals yield
        // only [0.0].
        if (!(java.lang.Math.abs(total) <= java.lang.Double.MAX_VALUE) || (total <= 0.0)) {
            return CollectionsKt__CollectionsJVMKt.listOf(0.0);
        }
        List candidates = CollectionsKt__CollectionsKt.listOf(new Double[]{java.lang.Math.floor(total) + 1.0, java.lang.Math.ceil(total / 5.0) * 5.0, java.lang.Math.ceil(total / 10.0) * 10.0, java.lang.Math.ceil(total / 50.0) * 50.0, java.lang.Math.ceil(total / 100.0) * 100.0});
        Collection above = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((Number) candidate).doubleValue() > total) {
                above.add(candidate);
            }
        }
        // Roundings that coincide collapse here. For example, 7 gives 10 for both the 5 and the 10
        // steps, leaving [8, 10, 50, 100].
        List cleanCandidates = CollectionsKt___CollectionsKt.toMutableList(CollectionsKt___CollectionsKt.sorted(CollectionsKt___CollectionsKt.distinct(above)));
        // Always offer four suggestions above the total
        while (cleanCandidates.size() < 4) {
            cleanCandidates.add(((Number) CollectionsKt___CollectionsKt.last(cleanCandidates)).doubleValue() + 10.0);
        }
        return CollectionsKt___CollectionsKt.plus(CollectionsKt__CollectionsJVMKt.listOf(total), CollectionsKt___CollectionsKt.take(cleanCandidates, 4));
    }

    /**
     * Returns a value whose text is whole units, a dot and two-digit cents. Unknown keys, and
     * amounts that would exceed nine digits, return current unchanged. For example, "12.50" plus
     * "3" gives the digits 12503, shown as "125.03"; backspace then restores "12.50".
     */
    public static final TextFieldValue applyKey(TextFieldValue current, java.lang.String key) {
        java.lang.String baseDigits;
        java.lang.String newDigitsString = null;
        // A fully selected field starts a fresh amount
        if (TextRange.l(current.j()) == 0 && TextRange.k(current.j()) == current.getText().length()) {
            baseDigits = "";
        } else {
            java.lang.CharSequence text = current.getText();
            java.lang.StringBuilder digits = new java.lang.StringBuilder();
            java.lang.CharSequence chars = text;
            for (int index = 0; index < chars.length(); index++) {
                char ch = chars.charAt(index);
                if (java.lang.Character.isDigit(ch)) {
                    digits.append(ch);
                }
            }
            // Non-digits are dropped and leading zeros are trimmed, so "0.05" yields "5".
            baseDigits = StringsKt__StringsKt.trimStart(digits.toString(), '0');
        }
        java.lang.String str = key;
        // Each case confirms its hash match with equals, so any other string, even one sharing a
        // hash, returns current.
        switch (str.hashCode()) {
            case 1536:
                if (!key.equals("00")) {
                    return current;
                }
                break;
            case 48:
                if (!key.equals("0")) {
                    return current;
                }
                break;
            case 49:
                if (!key.equals("1")) {
                    return current;
                }
                break;
            case 50:
                if (!key.equals("2")) {
                    return current;
                }
                break;
            case 51:
                if (!key.equals("3")) {
                    return current;
                }
                break;
            case 52:
                if (!key.equals("4")) {
                    return current;
                }
                break;
            case 53:
                if (!key.equals("5")) {
                    return current;
                }
                break;
            case 54:
                if (!key.equals("6")) {
                    return current;
                }
                break;
            case 55:
                if (!key.equals("7")) {
                    return current;
                }
                break;
            case 56:
                if (!key.equals("8")) {
                    return current;
                }
                break;
            case 57:
                if (!key.equals("9")) {
                    return current;
                }
                break;
            case 1353507967:
                if (!key.equals("backspace")) {
                    return current;
                }
                // On an empty base this stays empty, and the field then shows "0.00".
                newDigitsString = StringsKt___StringsKt.dropLast(baseDigits, 1);
                break;
            default:
                return current;
        }
        if (newDigitsString == null) {
            newDigitsString = (baseDigits + key);
        }
        // Zero keys on an empty amount add nothing: "00" on "" stays "", so the length limit
        // counts only significant digits.
        java.lang.String newDigits = StringsKt__StringsKt.trimStart(newDigitsString, '0');
        // The amount is kept in cents, at most nine digits
        if (newDigits.length() > 9) {
            return current;
        }
        java.lang.Long longOrNull = StringsKt__StringNumberConversionsKt.toLongOrNull(newDigits);
        // An empty digit string parses to null, giving 0 cents.
        long cents = (longOrNull != null) ? longOrNull.longValue() : 0;
        java.lang.String update = (((cents / 100) + ".") + StringsKt__StringsKt.padStart(java.lang.String.valueOf(cents % 100), 2, '0'));
        // The range is built from the new text's length, so the cursor lands after the formatted
        // amount.
        return new TextFieldValue(update, TextRangeKt.TextRange(update.length()), null, 4, null);
    }
}
