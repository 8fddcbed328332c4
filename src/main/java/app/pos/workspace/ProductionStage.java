/*
 * Holds one production stage as an immutable value: a string key and label plus three long color
 * values, with value-based equality, hashing, a readable toString and copy helpers. copy$default
 * fills the arguments it is told to omit from an existing instance, then goes through copy, which
 * calls the marker constructor, which only forwards to the primary constructor.
 */
package app.pos.workspace;

import h3.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

public final class ProductionStage {
    public final String key;
    public final String label;
    /**
     * color, surface and badge are compared, hashed and printed through Color's helpers rather
     * than as raw longs, so two stages can differ in these fields even when their key and label
     * match.
     */
    public final long color;
    public final long surface;
    public final long badge;

    public final long getBadge() {
        return this.badge;
    }

    public final long getColor() {
        return this.color;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getSurface() {
        return this.surface;
    }

    public ProductionStage(String key, String label, long color, long surface, long badge) {
        this.key = key;
        this.label = label;
        this.color = color;
        this.surface = surface;
        this.badge = badge;
    }

    // Bits of mask select which values are taken from the given instance
    public static ProductionStage copy$default(ProductionStage productionStage, String key, String label, long color, long surface, long badge, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) takes key and color from productionStage and keeps the
        // label, surface and badge arguments as passed; the marker argument is never read.
        if ((mask & 1) != 0) {
            key = productionStage.key;
        }
        if ((mask & 2) != 0) {
            label = productionStage.label;
        }
        if ((mask & 4) != 0) {
            color = productionStage.color;
        }
        if ((mask & 8) != 0) {
            surface = productionStage.surface;
        }
        if ((mask & 16) != 0) {
            badge = productionStage.badge;
        }
        long badgeValue = badge;
        long colorValue = color;
        return productionStage.copy(key, label, colorValue, surface, badgeValue);
    }

    public final ProductionStage copy(String key, String label, long color, long surface, long badge) {
        // Passing null as the marker selects the six-argument constructor, which just delegates to
        // the primary one, so a copy holds exactly the given values.
        return new ProductionStage(key, label, color, surface, badge, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductionStage)) {
            return false;
        }
        ProductionStage productionStage = (ProductionStage) other;
        // Fields are checked in declaration order, and the && chain stops at the first mismatch.
        return Intrinsics.c(this.key, productionStage.key) && Intrinsics.c(this.label, productionStage.label) && Color.o(this.color, productionStage.color) && Color.o(this.surface, productionStage.surface) && Color.o(this.badge, productionStage.badge);
    }

    @Override
    public int hashCode() {
        // Folds the five fields with the multiplier 31 in declaration order; key.hashCode() and
        // label.hashCode() are called directly, so a null key or label throws NullPointerException
        // here.
        return (((((((this.key.hashCode() * 31) + this.label.hashCode()) * 31) + Color.u(this.color)) * 31) + Color.u(this.surface)) * 31) + Color.u(this.badge);
    }

    @Override
    public String toString() {
        String keyText = this.key;
        String labelText = this.label;
        String colorText = Color.v(this.color);
        String surfaceText = Color.v(this.surface);
        return "ProductionStage(key=" + keyText + ", label=" + labelText + ", color=" + colorText + ", surface=" + surfaceText + ", badge=" + Color.v(this.badge) + ")";
    }

    public ProductionStage(String key, String label, long color, long surface, long badge, DefaultConstructorMarker defaultConstructorMarker) {
        this(key, label, color, surface, badge);
    }
}
