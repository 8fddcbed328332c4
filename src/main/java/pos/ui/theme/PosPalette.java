/*
 * An immutable value type that bundles the thirteen theme colors, each stored as a long and read
 * through a plain getter. Equality and hashing cover every field in declaration order, so two
 * palettes built from the same thirteen values compare equal. toString prints each color through
 * Color.v. PosThemeColors builds both palettes through the marker constructor, which forwards to
 * the main one.
 */
package pos.ui.theme;

import h3.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * All of the POS theme colors as a single value, provided to the composition by {@link ThemeKt#PosTheme}.
 */
public final class PosPalette {
    /**
     * Fields, constructor parameters, toString, hashCode and equals all list the colors in one
     * order. A new color must go at the same position in each of them and in both palettes in
     * PosThemeColors.
     */
    public final long background;
    public final long blue;
    public final long blueAccent;
    public final long navy;
    public final long sky;
    public final long slate;
    public final long slateLight;
    public final long line;
    public final long muted;
    public final long card;
    public final long darkCard;
    public final long success;
    public final long error;

    /**
     * Stores the arguments as given, with no validation. Since all thirteen parameters share one
     * type, nothing catches arguments passed in the wrong order.
     */
    public PosPalette(long background, long blue, long blueAccent, long navy, long sky, long slate, long slateLight, long line, long muted, long card, long darkCard, long success, long error) {
        this.background = background;
        this.blue = blue;
        this.blueAccent = blueAccent;
        this.navy = navy;
        this.sky = sky;
        this.slate = slate;
        this.slateLight = slateLight;
        this.line = line;
        this.muted = muted;
        this.card = card;
        this.darkCard = darkCard;
        this.success = success;
        this.error = error;
    }

    public final long getBackground() {
        return background;
    }

    public final long getBlue() {
        return blue;
    }

    public final long getBlueAccent() {
        return blueAccent;
    }

    public final long getNavy() {
        return navy;
    }

    public final long getSky() {
        return sky;
    }

    public final long getSlate() {
        return slate;
    }

    public final long getSlateLight() {
        return slateLight;
    }

    public final long getLine() {
        return line;
    }

    public final long getMuted() {
        return muted;
    }

    public final long getCard() {
        return card;
    }

    public final long getDarkCard() {
        return darkCard;
    }

    public final long getSuccess() {
        return success;
    }

    public final long getError() {
        return error;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, each rendered by Color.v.
        return "PosPalette(background=" + Color.v(background) + ", blue=" + Color.v(blue) + ", blueAccent=" + Color.v(blueAccent) + ", navy=" + Color.v(navy) + ", sky=" + Color.v(sky) + ", slate=" + Color.v(slate) + ", slateLight=" + Color.v(slateLight) + ", line=" + Color.v(line) + ", muted=" + Color.v(muted) + ", card=" + Color.v(card) + ", darkCard=" + Color.v(darkCard) + ", success=" + Color.v(success) + ", error=" + Color.v(error) + ")";
    }

    @Override
    public int hashCode() {
        // Folds the thirteen Color.u results with a multiplier of 31, starting from background.
        // int overflow wraps silently. Equality and hash stay consistent as long as both cover the
        // same fields.
        int result = Color.u(background);
        result = result * 31 + Color.u(blue);
        result = result * 31 + Color.u(blueAccent);
        result = result * 31 + Color.u(navy);
        result = result * 31 + Color.u(sky);
        result = result * 31 + Color.u(slate);
        result = result * 31 + Color.u(slateLight);
        result = result * 31 + Color.u(line);
        result = result * 31 + Color.u(muted);
        result = result * 31 + Color.u(card);
        result = result * 31 + Color.u(darkCard);
        result = result * 31 + Color.u(success);
        result = result * 31 + Color.u(error);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks identity first. The instanceof test also rejects null, since it is false for
        // null.
        if (this == obj)
            return true;
        if (!(obj instanceof PosPalette))
            return false;
        PosPalette other = (PosPalette) obj;
        // Compares field by field with Color.o and returns false at the first mismatch, over the
        // same thirteen fields that hashCode folds.
        if (!Color.o(this.background, other.background))
            return false;
        if (!Color.o(this.blue, other.blue))
            return false;
        if (!Color.o(this.blueAccent, other.blueAccent))
            return false;
        if (!Color.o(this.navy, other.navy))
            return false;
        if (!Color.o(this.sky, other.sky))
            return false;
        if (!Color.o(this.slate, other.slate))
            return false;
        if (!Color.o(this.slateLight, other.slateLight))
            return false;
        if (!Color.o(this.line, other.line))
            return false;
        if (!Color.o(this.muted, other.muted))
            return false;
        if (!Color.o(this.card, other.card))
            return false;
        if (!Color.o(this.darkCard, other.darkCard))
            return false;
        if (!Color.o(this.success, other.success))
            return false;
        if (!Color.o(this.error, other.error))
            return false;
        return true;
    }

    /**
     * The marker parameter is ignored, including when it is null as in PosThemeColors. Every color
     * goes straight to the thirteen-argument constructor.
     */
    public PosPalette(long background, long blue, long blueAccent, long navy, long sky, long slate, long slateLight, long line, long muted, long card, long darkCard, long success, long error, DefaultConstructorMarker $constructor_marker) {
        this(background, blue, blueAccent, navy, sky, slate, slateLight, line, muted, card, darkCard, success, error);
    }
}
