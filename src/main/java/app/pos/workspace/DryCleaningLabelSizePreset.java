/*
 * Immutable value holding a label name plus two ints named widthMm and heightMm. equals, hashCode
 * and toString all use the same three fields, so two presets with equal labels and equal sizes
 * behave as one entry in sets and as one key in maps.
 */
package app.pos.workspace;

import wc.t_2;

public final class DryCleaningLabelSizePreset {
    public final String label;
    public final int widthMm;
    public final int heightMm;

    /**
     * label.getClass() throws NullPointerException for a null label, so label is never null
     * afterwards. Width and height are not range-checked, so zero or negative values are kept as
     * given.
     */
    public DryCleaningLabelSizePreset(String label, int widthMm, int heightMm) {
        label.getClass();
        this.label = label;
        this.widthMm = widthMm;
        this.heightMm = heightMm;
    }

    public final int getHeightMm() {
        return this.heightMm;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getWidthMm() {
        return this.widthMm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DryCleaningLabelSizePreset)) {
            return false;
        }
        DryCleaningLabelSizePreset preset = (DryCleaningLabelSizePreset) other;
        // Labels are compared through t_2.c first, then width and height as plain ints.
        if (!t_2.c(this.label, preset.label)) {
            return false;
        }
        if (this.widthMm != preset.widthMm) {
            return false;
        }
        return this.heightMm == preset.heightMm;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, and Integer.hashCode returns the int itself. A
        // label hash h with sizes 50 and 30 gives (h*31+50)*31+30; overflow simply wraps.
        return (((this.label.hashCode() * 31) + Integer.hashCode(this.widthMm)) * 31) + Integer.hashCode(this.heightMm);
    }

    @Override
    public String toString() {
        return "DryCleaningLabelSizePreset(label=" + this.label + ", widthMm=" + this.widthMm + ", heightMm=" + this.heightMm + ")";
    }
}
