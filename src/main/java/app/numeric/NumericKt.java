/*
 * Rounding and sign helpers for primitive numbers. NaN is never rounded: a message goes to i0_2.a
 * and 0 is returned.
 */
package app.numeric;

import y7.i0_2;

public abstract class NumericKt extends NumericBase {
    public static final int roundToInt(float $this$roundToInt) {
        if (!Float.isNaN($this$roundToInt)) {
            // Math.round(float) rounds halves upward: 2.5f becomes 3, and -2.5f becomes -2.
            return Math.round($this$roundToInt);
        }
        i0_2.a("Cannot round NaN value.");
        return 0;
    }

    public static final int roundToInt(double $this$roundToInt) {
        if (Double.isNaN($this$roundToInt)) {
            i0_2.a("Cannot round NaN value.");
            return 0;
        } else if ($this$roundToInt > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        } else {
            if ($this$roundToInt < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round($this$roundToInt);
        }
    }

    public static final long roundToLong(double $this$roundToLong) {
        if (!Double.isNaN($this$roundToLong)) {
            return Math.round($this$roundToLong);
        }
        i0_2.a("Cannot round NaN value.");
        return 0;
    }

    public static final long roundToLong(float $this$roundToLong) {
        // Widens the float to double so NaN and rounding follow the same path as the double
        // version.
        return roundToLong((double) $this$roundToLong);
    }

    public static final int signum(long $this$signum) {
        return Long.signum($this$signum);
    }

    public static final int signum(int $this$signum) {
        return Integer.signum($this$signum);
    }
}
