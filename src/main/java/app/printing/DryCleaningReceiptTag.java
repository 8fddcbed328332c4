/*
 * Holds three required strings and two nullable integers, with value-based copy, equals, hashCode
 * and toString. copy$default and the mask constructor implement default arguments: each mask bit
 * marks a parameter the caller left out. copy$default takes an omitted value from the existing
 * instance, while the constructor sets it to null.
 */
package app.printing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

public final class DryCleaningReceiptTag {
    public final String customerName;
    public final String itemName;
    /**
     * Nullable; hashCode adds 0 and toString prints null when it is absent.
     */
    public final Integer itemPosition;
    public final String ticketNumber;
    /**
     * Nullable like itemPosition.
     */
    public final Integer totalItems;

    public DryCleaningReceiptTag(String ticketNumber, String customerName, String itemName, Integer itemPosition, Integer totalItems) {
        this.ticketNumber = ticketNumber;
        this.customerName = customerName;
        this.itemName = itemName;
        this.itemPosition = itemPosition;
        this.totalItems = totalItems;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 map to ticketNumber, customerName, itemName, itemPosition and
     * totalItems. Mask 24, for example, keeps both counts from the original and takes the three
     * strings from the arguments.
     */
    public static DryCleaningReceiptTag copy$default(DryCleaningReceiptTag dryCleaningReceiptTag, String ticketNumber, String customerName, String itemName, Integer itemPosition, Integer totalItems, int mask, Object marker) {
        if ((mask & 1) != 0) {
            ticketNumber = dryCleaningReceiptTag.ticketNumber;
        }
        if ((mask & 2) != 0) {
            customerName = dryCleaningReceiptTag.customerName;
        }
        if ((mask & 4) != 0) {
            itemName = dryCleaningReceiptTag.itemName;
        }
        if ((mask & 8) != 0) {
            itemPosition = dryCleaningReceiptTag.itemPosition;
        }
        if ((mask & 16) != 0) {
            totalItems = dryCleaningReceiptTag.totalItems;
        }
        return dryCleaningReceiptTag.copy(ticketNumber, customerName, itemName, itemPosition, totalItems);
    }

    public final DryCleaningReceiptTag copy(String ticketNumber, String customerName, String itemName, Integer itemPosition, Integer totalItems) {
        return new DryCleaningReceiptTag(ticketNumber, customerName, itemName, itemPosition, totalItems);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DryCleaningReceiptTag)) {
            return false;
        }
        DryCleaningReceiptTag dryCleaningReceiptTag = (DryCleaningReceiptTag) other;
        // All five fields must match for two tags to be equal.
        return Intrinsics.areEqual(this.ticketNumber, dryCleaningReceiptTag.ticketNumber) && Intrinsics.areEqual(this.customerName, dryCleaningReceiptTag.customerName) && Intrinsics.areEqual(this.itemName, dryCleaningReceiptTag.itemName) && Intrinsics.areEqual(this.itemPosition, dryCleaningReceiptTag.itemPosition) && Intrinsics.areEqual(this.totalItems, dryCleaningReceiptTag.totalItems);
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final Integer getItemPosition() {
        return this.itemPosition;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }

    public final Integer getTotalItems() {
        return this.totalItems;
    }

    public int hashCode() {
        // The three strings are dereferenced directly, so a null ticket number, customer name or
        // item name throws here; null counts contribute 0.
        int hash = ((((this.ticketNumber.hashCode() * 31) + this.customerName.hashCode()) * 31) + this.itemName.hashCode()) * 31;
        Integer position = this.itemPosition;
        int hashWithPosition = (hash + (position == null ? 0 : position.hashCode())) * 31;
        Integer total = this.totalItems;
        return hashWithPosition + (total != null ? total.hashCode() : 0);
    }

    public String toString() {
        String ticketNumber = this.ticketNumber;
        String customerName = this.customerName;
        String itemName = this.itemName;
        Integer itemPosition = this.itemPosition;
        Integer totalItems = this.totalItems;
        return "DryCleaningReceiptTag(ticketNumber=" + ticketNumber + ", customerName=" + customerName + ", itemName=" + itemName + ", itemPosition=" + itemPosition + ", totalItems=" + totalItems + ")";
    }

    /**
     * Only bits 8 and 16 are read, and each replaces its count with null. The three strings are
     * always taken as passed, and marker is unused.
     */
    public DryCleaningReceiptTag(String ticketNumber, String customerName, String itemName, Integer itemPosition, Integer totalItems, int mask, DefaultConstructorMarker marker) {
        this(ticketNumber, customerName, itemName, (mask & 8) != 0 ? null : itemPosition, (mask & 16) != 0 ? null : totalItems);
    }
}
