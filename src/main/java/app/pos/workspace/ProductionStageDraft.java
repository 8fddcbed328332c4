/*
 * Immutable draft of a production stage, holding an optional code, a name, and two notification
 * flags for SMS and email. Instances come from the four-argument constructor, or from the mask
 * constructor, which fills in defaults for selected arguments. copy and copy$default derive a new
 * draft from an existing one and never change it. Equality compares all four fields. Hashing
 * allows a null code but dereferences name.
 */
package app.pos.workspace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

public final class ProductionStageDraft {
    public final String code;
    public final String name;
    public final boolean smsEnabled;
    public final boolean emailEnabled;

    // Bits of mask mark the arguments that take their default values.
    public ProductionStageDraft(String code, String name, boolean smsEnabled, boolean emailEnabled, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces code to null, bit 4 forces smsEnabled to false and bit 8 forces
        // emailEnabled to false. Bit 2 is never tested, so name is always passed as given. For
        // example, mask 13 gives a null code, both flags false and the caller's name.
        this(((mask & 1) != 0 ? null : code), name, (mask & 4) != 0 ? false : smsEnabled, (mask & 8) != 0 ? false : emailEnabled);
    }

    /**
     * Each set bit keeps the field from productionStageDraft and each clear bit takes the
     * argument, in the order 1 code, 2 name, 4 smsEnabled, 8 emailEnabled. For example, mask 6
     * keeps name and smsEnabled and replaces code and emailEnabled. The trailing parameter is
     * never read.
     */
    public static ProductionStageDraft copy$default(ProductionStageDraft productionStageDraft, String code, String name, boolean smsEnabled, boolean emailEnabled, int mask, Object unused) {
        if ((mask & 1) != 0) {
            code = productionStageDraft.code;
        }
        if ((mask & 2) != 0) {
            name = productionStageDraft.name;
        }
        if ((mask & 4) != 0) {
            smsEnabled = productionStageDraft.smsEnabled;
        }
        if ((mask & 8) != 0) {
            emailEnabled = productionStageDraft.emailEnabled;
        }
        return productionStageDraft.copy(code, name, smsEnabled, emailEnabled);
    }

    /**
     * Always returns a new instance and leaves the receiver unchanged.
     */
    public final ProductionStageDraft copy(String code, String name, boolean smsEnabled, boolean emailEnabled) {
        return new ProductionStageDraft(code, name, smsEnabled, emailEnabled);
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean getEmailEnabled() {
        return this.emailEnabled;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductionStageDraft)) {
            return false;
        }
        ProductionStageDraft productionStageDraft = (ProductionStageDraft) obj;
        if (!Intrinsics.areEqual(this.code, productionStageDraft.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productionStageDraft.name)) {
            return false;
        }
        // The flags are compared only after both strings match, and the result of the final
        // comparison is returned directly.
        if (this.smsEnabled != productionStageDraft.smsEnabled) {
            return false;
        }
        return this.emailEnabled == productionStageDraft.emailEnabled;
    }

    public final boolean getSmsEnabled() {
        return this.smsEnabled;
    }

    public int hashCode() {
        String code = this.code;
        // A null code adds 0 before the fold. name is dereferenced, so it must be non-null, or
        // hashCode throws NullPointerException.
        return ((((((code == null ? 0 : code.hashCode()) * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.smsEnabled)) * 31) + Boolean.hashCode(this.emailEnabled);
    }

    public String toString() {
        String code = this.code;
        String name = this.name;
        boolean smsEnabled = this.smsEnabled;
        boolean emailEnabled = this.emailEnabled;
        StringBuilder sb = new StringBuilder();
        sb.append("ProductionStageDraft(code=");
        sb.append(code);
        sb.append(", name=");
        sb.append(name);
        sb.append(", smsEnabled=");
        sb.append(smsEnabled);
        sb.append(", ");
        sb.append("emailEnabled=");
        sb.append(emailEnabled);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores the arguments without checks. code may be null, and that is the value the mask
     * constructor supplies for a defaulted code.
     */
    public ProductionStageDraft(String code, String name, boolean smsEnabled, boolean emailEnabled) {
        this.code = code;
        this.name = name;
        this.smsEnabled = smsEnabled;
        this.emailEnabled = emailEnabled;
    }
}
