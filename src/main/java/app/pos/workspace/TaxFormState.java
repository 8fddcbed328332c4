/*
 * Immutable state of the tax edit form: name and rate as text, a TaxMode that may be null, the
 * sets of assigned store ids and applied item ids, and a flag for applying to all items.
 * Companion.fromForm copies a TaxEntry field by field, and edits go through copy or copy$default,
 * each of which builds a new instance. The defaulting constructor gives an empty form with blank
 * text, a null type, empty sets and appliesToAllItems false.
 */
package app.pos.workspace;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaxFormState {

    public static final Companion Companion = new Companion(null);
    public final Set appliedItemIds;
    public final boolean appliesToAllItems;
    public final Set assignedStoreIds;
    public final String name;
    public final String rate;
    public final TaxMode type;

    public TaxFormState(String name, String rate, TaxMode type, Set<String> assignedStoreIds, Set<String> appliedItemIds, boolean appliesToAllItems) {
        this.name = name;
        this.rate = rate;
        this.type = type;
        this.assignedStoreIds = assignedStoreIds;
        this.appliedItemIds = appliedItemIds;
        this.appliesToAllItems = appliesToAllItems;
    }

    /**
     * A set mask bit keeps the current value and a clear bit takes the argument. Example: with all
     * six bits set the mask is 63, so a mask of 61 (bit 2 clear) replaces only the rate.
     */
    public static TaxFormState copy$default(TaxFormState taxFormState, String name, String rate, TaxMode taxMode, Set set, Set set2, boolean appliesToAllItems, int mask, Object unused) {
        if ((mask & 1) != 0) {
            name = taxFormState.name;
        }
        if ((mask & 2) != 0) {
            rate = taxFormState.rate;
        }
        if ((mask & 4) != 0) {
            taxMode = taxFormState.type;
        }
        if ((mask & 8) != 0) {
            set = taxFormState.assignedStoreIds;
        }
        if ((mask & 16) != 0) {
            set2 = taxFormState.appliedItemIds;
        }
        if ((mask & 32) != 0) {
            appliesToAllItems = taxFormState.appliesToAllItems;
        }
        return taxFormState.copy(name, rate, taxMode, set, set2, appliesToAllItems);
    }

    public final TaxFormState copy(String name, String rate, TaxMode type, Set<String> assignedStoreIds, Set<String> appliedItemIds, boolean appliesToAllItems) {
        // The sets are stored as passed, with no copy, so states built from the same set object
        // share it.
        return new TaxFormState(name, rate, type, assignedStoreIds, appliedItemIds, appliesToAllItems);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxFormState)) {
            return false;
        }
        TaxFormState taxFormState = (TaxFormState) other;
        // The sets are compared with areEqual, which falls through to Set.equals, so two states
        // match by content regardless of set order.
        if (!Intrinsics.areEqual(this.name, taxFormState.name) || !Intrinsics.areEqual(this.rate, taxFormState.rate) || this.type != taxFormState.type || !Intrinsics.areEqual(this.assignedStoreIds, taxFormState.assignedStoreIds) || !Intrinsics.areEqual(this.appliedItemIds, taxFormState.appliedItemIds) || this.appliesToAllItems != taxFormState.appliesToAllItems) {
            return false;
        }
        return true;
    }

    public final Set<String> getAppliedItemIds() {
        return this.appliedItemIds;
    }

    public final boolean getAppliesToAllItems() {
        return this.appliesToAllItems;
    }

    public final Set<String> getAssignedStoreIds() {
        return this.assignedStoreIds;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRate() {
        return this.rate;
    }

    public final TaxMode getType() {
        return this.type;
    }

    public int hashCode() {
        // A null type counts as 0, while name, rate and both sets are dereferenced directly and
        // must be non-null.
        int result = ((this.name.hashCode() * 31) + this.rate.hashCode()) * 31;
        TaxMode taxMode = this.type;
        return ((((((result + (taxMode == null ? 0 : taxMode.hashCode())) * 31) + this.assignedStoreIds.hashCode()) * 31) + this.appliedItemIds.hashCode()) * 31) + Boolean.hashCode(this.appliesToAllItems);
    }

    public String toString() {
        return "TaxFormState(name=" + this.name + ", rate=" + this.rate + ", type=" + this.type + ", assignedStoreIds=" + this.assignedStoreIds + ", appliedItemIds=" + this.appliedItemIds + ", appliesToAllItems=" + this.appliesToAllItems + ")";
    }

    public TaxFormState(String name, String rate, TaxMode type, Set assignedStoreIds, Set appliedItemIds, boolean appliesToAllItems, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 24 (8 | 16) gives empty store and item sets and keeps the other arguments.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : rate, (mask & 4) != 0 ? null : type, (mask & 8) != 0 ? SetsKt.emptySet() : assignedStoreIds, (mask & 16) != 0 ? SetsKt.emptySet() : appliedItemIds, (mask & 32) != 0 ? false : appliesToAllItems);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TaxFormState fromForm(TaxEntry taxEntry) {
            // No validation is done here; every value, including both appliesToAllItems and
            // appliedItemIds, goes across exactly as TaxEntry returns it.
            return new TaxFormState(taxEntry.getName(), taxEntry.getRate(), taxEntry.getType(), taxEntry.getAssignedStoreIds(), taxEntry.getAppliedItemIds(), taxEntry.getAppliesToAllItems());
        }

        public Companion() {
        }
    }
}
