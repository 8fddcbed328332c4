/*
 * Holds one open ticket as an immutable value: its identity, name, order details, list of lines
 * and total, the table it sits at, and a group of billiards timing, player, pricing and tax
 * fields. The constructor and copy both require id, name, lines and categoryId to be non-null and
 * store every argument exactly as given, while every other reference field may be null. All fields
 * are final, so a change means building a new instance through copy or copyWithDefaults. equals,
 * hashCode and toString each walk all 27 fields in one fixed order, so a field added to the class
 * must be added to all three.
 */
package app.pos.workspace;

import app.pos.product.PosTaxRate;

import java.util.List;

import wc.t_2;

public final class OpenTicket {
    /**
     * Boxed billiards values such as this one may be null, which the constructor accepts without a
     * check; hashCode maps a null to 0 and equals hands both sides to t_2.c. By contrast
     * billiardsCharge, total and the two second counters are primitives and can never be null.
     */
    public final Double billiardsBookingAmount;
    public final Integer billiardsCapacity;
    public final double billiardsCharge;
    public final Integer billiardsDefaultPlayers;
    public final Double billiardsExtraPlayerAmount;
    public final Double billiardsHourlyRate;
    public final String billiardsPausedAt;
    public final Integer billiardsPlayers;
    public final PosTaxRate billiardsTax;
    public final String categoryId;
    public final String comment;
    public final String customerId;
    public final String presetId;
    public final String id;
    public final String name;
    /**
     * Raw List held by reference: the constructor assigns it without copying, so later changes
     * made through any other reference to the same list also change what getLines returns and what
     * equals and hashCode see, which can strand a ticket already stored in a hash-based set or
     * map.
     */
    public final List<TicketLine> lines;
    public final String billiardsSessionStartedAt;
    public final String billiardsStartedAt;
    public final String orderType;
    public final String tableId;
    public final String tableName;
    public final String billiardsStoppedAt;
    public final double total;
    public final String billiardsState;
    public final String openedAt;
    public final long billiardsAccumulatedSeconds;
    public final long billiardsElapsedSeconds;

    public OpenTicket(
            String id,
            String name,
            String comment,
            String orderType,
            String customerId,
            List lines,
            double total,
            String openedAt,
            String categoryId,
            String presetId,
            String tableId,
            String tableName,
            String billiardsState,
            long billiardsElapsedSeconds,
            String billiardsStartedAt,
            String billiardsSessionStartedAt,
            String billiardsPausedAt,
            String billiardsStoppedAt,
            long billiardsAccumulatedSeconds,
            double billiardsCharge,
            Integer billiardsPlayers,
            Integer billiardsCapacity,
            Integer billiardsDefaultPlayers,
            Double billiardsExtraPlayerAmount,
            Double billiardsHourlyRate,
            Double billiardsBookingAmount,
            PosTaxRate billiardsTax
    ) {
        // Calling getClass on a null reference throws NullPointerException, so these four calls
        // reject a null id, name, lines or categoryId before any field is assigned; hashCode
        // depends on this and calls hashCode on those four without a null guard.
        id.getClass();
        name.getClass();
        lines.getClass();
        categoryId.getClass();
        this.id = id;
        this.name = name;
        this.comment = comment;
        this.orderType = orderType;
        this.customerId = customerId;
        this.lines = lines;
        this.total = total;
        this.openedAt = openedAt;
        this.categoryId = categoryId;
        this.presetId = presetId;
        this.tableId = tableId;
        this.tableName = tableName;
        this.billiardsState = billiardsState;
        this.billiardsElapsedSeconds = billiardsElapsedSeconds;
        this.billiardsStartedAt = billiardsStartedAt;
        this.billiardsSessionStartedAt = billiardsSessionStartedAt;
        this.billiardsPausedAt = billiardsPausedAt;
        this.billiardsStoppedAt = billiardsStoppedAt;
        this.billiardsAccumulatedSeconds = billiardsAccumulatedSeconds;
        this.billiardsCharge = billiardsCharge;
        this.billiardsPlayers = billiardsPlayers;
        this.billiardsCapacity = billiardsCapacity;
        this.billiardsDefaultPlayers = billiardsDefaultPlayers;
        this.billiardsExtraPlayerAmount = billiardsExtraPlayerAmount;
        this.billiardsHourlyRate = billiardsHourlyRate;
        this.billiardsBookingAmount = billiardsBookingAmount;
        this.billiardsTax = billiardsTax;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getComment() {
        return this.comment;
    }

    /** The holders read the ticket's id and name as its order's (orderId, orderName). */
    public final String getOrderId() {
        return this.id;
    }

    public final String getOrderName() {
        return this.name;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    /**
     * Returns the very list the ticket holds, not a copy, so edits to the result reach this ticket
     * and any other ticket built from the same list.
     */
    public final List<TicketLine> getLines() {
        return this.lines;
    }

    public final double getTotal() {
        return this.total;
    }

    public final String getOpenedAt() {
        return this.openedAt;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getPresetId() {
        return this.presetId;
    }

    public final String getTableId() {
        return this.tableId;
    }

    public final String getTableName() {
        return this.tableName;
    }

    public final String getBilliardsState() {
        return this.billiardsState;
    }

    public final long getBilliardsElapsedSeconds() {
        return this.billiardsElapsedSeconds;
    }

    public final String getBilliardsStartedAt() {
        return this.billiardsStartedAt;
    }

    public final String getBilliardsSessionStartedAt() {
        return this.billiardsSessionStartedAt;
    }

    public final String getBilliardsPausedAt() {
        return this.billiardsPausedAt;
    }

    public final String getBilliardsStoppedAt() {
        return this.billiardsStoppedAt;
    }

    public final long getBilliardsAccumulatedSeconds() {
        return this.billiardsAccumulatedSeconds;
    }

    public final Integer getBilliardsPlayers() {
        return this.billiardsPlayers;
    }

    public final Integer getBilliardsCapacity() {
        return this.billiardsCapacity;
    }

    public final Integer getBilliardsDefaultPlayers() {
        return this.billiardsDefaultPlayers;
    }

    public final Double getBilliardsExtraPlayerAmount() {
        return this.billiardsExtraPlayerAmount;
    }

    /**
     * Builds a new ticket purely from the 27 arguments; nothing is read from the current instance,
     * so a caller that wants to change one field must pass every other current value back in,
     * which is what copyWithDefaults does for it.
     */
    public final OpenTicket copy(
            String id,
            String name,
            String comment,
            String orderType,
            String customerId,
            List lines,
            double total,
            String openedAt,
            String categoryId,
            String presetId,
            String tableId,
            String tableName,
            String billiardsState,
            long billiardsElapsedSeconds,
            String billiardsStartedAt,
            String billiardsSessionStartedAt,
            String billiardsPausedAt,
            String billiardsStoppedAt,
            long billiardsAccumulatedSeconds,
            double billiardsCharge,
            Integer billiardsPlayers,
            Integer billiardsCapacity,
            Integer billiardsDefaultPlayers,
            Double billiardsExtraPlayerAmount,
            Double billiardsHourlyRate,
            Double billiardsBookingAmount,
            PosTaxRate billiardsTax
    ) {
        // The constructor repeats these checks; running them here only makes a null fail before
        // the new object is started.
        id.getClass();
        name.getClass();
        lines.getClass();
        categoryId.getClass();
        return new OpenTicket(
                id,
                name,
                comment,
                orderType,
                customerId,
                lines,
                total,
                openedAt,
                categoryId,
                presetId,
                tableId,
                tableName,
                billiardsState,
                billiardsElapsedSeconds,
                billiardsStartedAt,
                billiardsSessionStartedAt,
                billiardsPausedAt,
                billiardsStoppedAt,
                billiardsAccumulatedSeconds,
                billiardsCharge,
                billiardsPlayers,
                billiardsCapacity,
                billiardsDefaultPlayers,
                billiardsExtraPlayerAmount,
                billiardsHourlyRate,
                billiardsBookingAmount,
                billiardsTax
        );
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static OpenTicket copyWithDefaults(OpenTicket openTicket, String str, String str2, String str3, String str4,
                                              String str5, List list, double d, String str6, String str7, String str8,
                                              String str9, String str10, String str11, long j, String str12,
                                              String str13, String str14, String str15, long j2, double d2, Integer num,
                                              Integer num2, Integer num3, Double d3, Double d4, Double d5,
                                              PosTaxRate posTaxRate,
                                              int i, Object obj) {
        // Bit values double from 1 for id up to 67108864, two to the 26th, for billiardsTax, one
        // per parameter in constructor order. For example i = 33 sets the bits 1 and 32, so id and
        // lines are kept from openTicket and the other 25 values come from the arguments. A clear
        // bit passes the argument through even when it is null, so leaving bit 1, 2, 32 or 256
        // clear with a null id, name, list or categoryId makes copy throw NullPointerException.
        return openTicket.copy(
                (i & 1) != 0 ? openTicket.id : str,
                (i & 2) != 0 ? openTicket.name : str2,
                (i & 4) != 0 ? openTicket.comment : str3,
                (i & 8) != 0 ? openTicket.orderType : str4,
                (i & 16) != 0 ? openTicket.customerId : str5,
                (i & 32) != 0 ? openTicket.lines : list,
                (i & 64) != 0 ? openTicket.total : d,
                (i & 128) != 0 ? openTicket.openedAt : str6,
                (i & 256) != 0 ? openTicket.categoryId : str7,
                (i & 512) != 0 ? openTicket.presetId : str8,
                (i & 1024) != 0 ? openTicket.tableId : str9,
                (i & 2048) != 0 ? openTicket.tableName : str10,
                (i & 4096) != 0 ? openTicket.billiardsState : str11,
                (i & 8192) != 0 ? openTicket.billiardsElapsedSeconds : j,
                (i & 16384) != 0 ? openTicket.billiardsStartedAt : str12,
                (i & 32768) != 0 ? openTicket.billiardsSessionStartedAt : str13,
                (i & 65536) != 0 ? openTicket.billiardsPausedAt : str14,
                (i & 131072) != 0 ? openTicket.billiardsStoppedAt : str15,
                (i & 262144) != 0 ? openTicket.billiardsAccumulatedSeconds : j2,
                (i & 524288) != 0 ? openTicket.billiardsCharge : d2,
                (i & 1048576) != 0 ? openTicket.billiardsPlayers : num,
                (i & 2097152) != 0 ? openTicket.billiardsCapacity : num2,
                (i & 4194304) != 0 ? openTicket.billiardsDefaultPlayers : num3,
                (i & 8388608) != 0 ? openTicket.billiardsExtraPlayerAmount : d3,
                (i & 16777216) != 0 ? openTicket.billiardsHourlyRate : d4,
                (i & 33554432) != 0 ? openTicket.billiardsBookingAmount : d5,
                (i & 67108864) != 0 ? openTicket.billiardsTax : posTaxRate);
    }

    @Override
    public String toString() {
        // Lists every field as name=value in constructor order; null references print as null, the
        // lines appear through the list's own toString, and time fields appear exactly as their
        // stored strings.
        return "OpenTicket(id="
                + this.id
                + ", name="
                + this.name
                + ", comment="
                + this.comment
                + ", orderType="
                + this.orderType
                + ", customerId="
                + this.customerId
                + ", lines="
                + this.lines
                + ", total="
                + this.total
                + ", openedAt="
                + this.openedAt
                + ", categoryId="
                + this.categoryId
                + ", presetId="
                + this.presetId
                + ", tableId="
                + this.tableId
                + ", tableName="
                + this.tableName
                + ", billiardsState="
                + this.billiardsState
                + ", billiardsElapsedSeconds="
                + this.billiardsElapsedSeconds
                + ", billiardsStartedAt="
                + this.billiardsStartedAt
                + ", billiardsSessionStartedAt="
                + this.billiardsSessionStartedAt
                + ", billiardsPausedAt="
                + this.billiardsPausedAt
                + ", billiardsStoppedAt="
                + this.billiardsStoppedAt
                + ", billiardsAccumulatedSeconds="
                + this.billiardsAccumulatedSeconds
                + ", billiardsCharge="
                + this.billiardsCharge
                + ", billiardsPlayers="
                + this.billiardsPlayers
                + ", billiardsCapacity="
                + this.billiardsCapacity
                + ", billiardsDefaultPlayers="
                + this.billiardsDefaultPlayers
                + ", billiardsExtraPlayerAmount="
                + this.billiardsExtraPlayerAmount
                + ", billiardsHourlyRate="
                + this.billiardsHourlyRate
                + ", billiardsBookingAmount="
                + this.billiardsBookingAmount
                + ", billiardsTax="
                + this.billiardsTax
                + ")";
    }

    @Override
    public int hashCode() {
        // Folds all 27 fields in constructor order: start from the hash of id, then for each later
        // field multiply the running result by 31 and add that field's hash, letting int overflow
        // wrap. With only id and name, hashes h and g, the result would be 31*h + g. Nullable
        // references add 0 when null, while id, name, lines and categoryId are hashed directly
        // because the constructor guarantees them. Longs go through Long.hashCode, which folds the
        // 64-bit value into an int.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        result = result * 31 + (this.orderType == null ? 0 : this.orderType.hashCode());
        result = result * 31 + (this.customerId == null ? 0 : this.customerId.hashCode());
        result = result * 31 + this.lines.hashCode();
        // Double.hashCode agrees with the Double.compare used in equals: two NaN totals hash and
        // compare as equal, while 0.0 and -0.0 differ in both.
        result = result * 31 + Double.hashCode(this.total);
        result = result * 31 + (this.openedAt == null ? 0 : this.openedAt.hashCode());
        result = result * 31 + this.categoryId.hashCode();
        result = result * 31 + (this.presetId == null ? 0 : this.presetId.hashCode());
        result = result * 31 + (this.tableId == null ? 0 : this.tableId.hashCode());
        result = result * 31 + (this.tableName == null ? 0 : this.tableName.hashCode());
        result = result * 31 + (this.billiardsState == null ? 0 : this.billiardsState.hashCode());
        result = result * 31 + Long.hashCode(this.billiardsElapsedSeconds);
        result = result * 31 + (this.billiardsStartedAt == null ? 0 : this.billiardsStartedAt.hashCode());
        result = result * 31 + (this.billiardsSessionStartedAt == null ? 0 : this.billiardsSessionStartedAt.hashCode());
        result = result * 31 + (this.billiardsPausedAt == null ? 0 : this.billiardsPausedAt.hashCode());
        result = result * 31 + (this.billiardsStoppedAt == null ? 0 : this.billiardsStoppedAt.hashCode());
        result = result * 31 + Long.hashCode(this.billiardsAccumulatedSeconds);
        result = result * 31 + Double.hashCode(this.billiardsCharge);
        result = result * 31 + (this.billiardsPlayers == null ? 0 : this.billiardsPlayers.hashCode());
        result = result * 31 + (this.billiardsCapacity == null ? 0 : this.billiardsCapacity.hashCode());
        result = result * 31 + (this.billiardsDefaultPlayers == null ? 0 : this.billiardsDefaultPlayers.hashCode());
        result = result * 31 + (this.billiardsExtraPlayerAmount == null ? 0 : this.billiardsExtraPlayerAmount.hashCode());
        result = result * 31 + (this.billiardsHourlyRate == null ? 0 : this.billiardsHourlyRate.hashCode());
        result = result * 31 + (this.billiardsBookingAmount == null ? 0 : this.billiardsBookingAmount.hashCode());
        return result * 31 + (this.billiardsTax == null ? 0 : this.billiardsTax.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the 27 field comparisons when both sides are the same
        // object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null as well, so equals(null) returns false instead of throwing.
        if (!(other instanceof OpenTicket)) {
            return false;
        }
        OpenTicket openTicket = (OpenTicket) other;
        // Compares fields in the same order hashCode hashes them, stopping at the first
        // difference. Doubles use Double.compare rather than == to stay consistent with
        // Double.hashCode, and longs use plain ==.
        return t_2.c(this.id, openTicket.id)
                && t_2.c(this.name, openTicket.name)
                && t_2.c(this.comment, openTicket.comment)
                && t_2.c(this.orderType, openTicket.orderType)
                && t_2.c(this.customerId, openTicket.customerId)
                && t_2.c(this.lines, openTicket.lines)
                && Double.compare(this.total, openTicket.total) == 0
                && t_2.c(this.openedAt, openTicket.openedAt)
                && t_2.c(this.categoryId, openTicket.categoryId)
                && t_2.c(this.presetId, openTicket.presetId)
                && t_2.c(this.tableId, openTicket.tableId)
                && t_2.c(this.tableName, openTicket.tableName)
                && t_2.c(this.billiardsState, openTicket.billiardsState)
                && this.billiardsElapsedSeconds == openTicket.billiardsElapsedSeconds
                && t_2.c(this.billiardsStartedAt, openTicket.billiardsStartedAt)
                && t_2.c(this.billiardsSessionStartedAt, openTicket.billiardsSessionStartedAt)
                && t_2.c(this.billiardsPausedAt, openTicket.billiardsPausedAt)
                && t_2.c(this.billiardsStoppedAt, openTicket.billiardsStoppedAt)
                && this.billiardsAccumulatedSeconds == openTicket.billiardsAccumulatedSeconds
                && Double.compare(this.billiardsCharge, openTicket.billiardsCharge) == 0
                && t_2.c(this.billiardsPlayers, openTicket.billiardsPlayers)
                && t_2.c(this.billiardsCapacity, openTicket.billiardsCapacity)
                && t_2.c(this.billiardsDefaultPlayers, openTicket.billiardsDefaultPlayers)
                && t_2.c(this.billiardsExtraPlayerAmount, openTicket.billiardsExtraPlayerAmount)
                && t_2.c(this.billiardsHourlyRate, openTicket.billiardsHourlyRate)
                && t_2.c(this.billiardsBookingAmount, openTicket.billiardsBookingAmount)
                && t_2.c(this.billiardsTax, openTicket.billiardsTax);
    }
}
