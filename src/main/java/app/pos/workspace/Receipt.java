/*
 * Holds one receipt as an immutable value: identity and type, customer, payment details, display
 * labels, line items and the money breakdown. That breakdown covers subtotal, discounts, tax,
 * surcharges, cash rounding, tip and total, plus a refund flag and an optional voucher. The
 * constructor null-checks the required references and stores every argument as given, without
 * computing or checking any total. equals, hashCode and toString all walk the 36 fields in
 * declaration order. A new field must therefore go into both constructors and all three methods at
 * the same position.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.PromotionVoucherResponse;

import h3.Color;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

/**
 * Two receipts are equal only when all 36 fields match. Doubles compare with Double.compare, and
 * nullable fields match when both are null.
 */
public final class Receipt {
    /**
     * id, receiptType and customerName are required non-null by the constructor.
     */
    public final String id;
    public final String receiptType;
    public final String customerName;
    /**
     * customerInitials may be null; among the customer fields it alone is not checked.
     */
    public final String customerInitials;
    public final String customerEmail;
    /**
     * amount is stored apart from total, and nothing in this class relates the two.
     */
    public final double amount;
    public final String status;
    /**
     * statusColor goes through Color.o in equals, Color.u in hashCode and Color.v in toString, not
     * through plain long operations. Keep the three in step if its type changes.
     */
    public final long statusColor;
    /**
     * refundBadge is nullable and hashes as 0 when null.
     */
    public final String refundBadge;
    public final String paymentType;
    /**
     * paymentCount has no range check. It is compared with != and hashed with Integer.hashCode.
     */
    public final int paymentCount;
    /**
     * paymentMethodId, paymentProvider, providerTransactionId and posDeviceId are all nullable.
     */
    public final String paymentMethodId;
    public final String paymentProvider;
    public final String providerTransactionId;
    public final String posDeviceId;
    /**
     * timeLabel, dateLabel and receiptDateTime are required strings, checked in the constructor.
     */
    public final String timeLabel;
    public final String dateLabel;
    public final String receiptDateTime;
    /**
     * Boxed Long, so it may be null. It then contributes 0 to hashCode and prints as "null".
     */
    public final Long receiptEpochMillis;
    public final String paymentSummary;
    /**
     * diningOption is nullable.
     */
    public final String diningOption;
    /**
     * items, discounts, taxes and namedSurcharges are raw Lists kept by reference. The constructor
     * does not copy them, so later changes to a passed list show through the getters and change
     * equals and hashCode.
     */
    public final List items;
    /**
     * Money values are doubles stored as given. No rounding or sign check happens here.
     */
    public final double subtotal;
    public final double discount;
    public final List discounts;
    public final double tax;
    public final List taxes;
    public final double surcharge;
    public final List namedSurcharges;
    /**
     * Nothing ties paymentSurchargeName to paymentSurcharge. A null name with a non-zero amount is
     * accepted.
     */
    public final String paymentSurchargeName;
    public final double paymentSurcharge;
    public final double cashRoundingTotal;
    public final double tip;
    public final double total;
    /**
     * canRefund is stored as supplied and not derived from status or refundBadge.
     */
    public final boolean canRefund;
    /**
     * voucher is nullable. It is hashed last and adds 0 when null.
     */
    public final PromotionVoucherResponse voucher;

    /**
     * Each required reference is checked with getClass in the order listed. The first null throws
     * NullPointerException before any field is assigned, e.g. null id and null status fails on id.
     * Nullable references and all primitives are not checked.
     */
    public Receipt(final String id, final String receiptType, final String customerName, final String customerInitials, final String customerEmail, final double amount, final String status, final long statusColor, final String refundBadge, final String paymentType, final int paymentCount, final String paymentMethodId, final String paymentProvider, final String providerTransactionId, final String posDeviceId, final String timeLabel, final String dateLabel, final String receiptDateTime, final Long receiptEpochMillis, final String paymentSummary, final String diningOption, final List items, final double subtotal, final double discount, final List discounts, final double tax, final List taxes, final double surcharge, final List namedSurcharges, final String paymentSurchargeName, final double paymentSurcharge, final double cashRoundingTotal, final double tip, final double total, final boolean canRefund, final PromotionVoucherResponse voucher) {
        id.getClass();
        receiptType.getClass();
        customerName.getClass();
        customerEmail.getClass();
        status.getClass();
        paymentType.getClass();
        timeLabel.getClass();
        dateLabel.getClass();
        receiptDateTime.getClass();
        paymentSummary.getClass();
        items.getClass();
        discounts.getClass();
        taxes.getClass();
        namedSurcharges.getClass();
        // Assignments follow declaration order, the same order equals and hashCode use.
        this.id = id;
        this.receiptType = receiptType;
        this.customerName = customerName;
        this.customerInitials = customerInitials;
        this.customerEmail = customerEmail;
        this.amount = amount;
        this.status = status;
        this.statusColor = statusColor;
        this.refundBadge = refundBadge;
        this.paymentType = paymentType;
        this.paymentCount = paymentCount;
        this.paymentMethodId = paymentMethodId;
        this.paymentProvider = paymentProvider;
        this.providerTransactionId = providerTransactionId;
        this.posDeviceId = posDeviceId;
        this.timeLabel = timeLabel;
        this.dateLabel = dateLabel;
        this.receiptDateTime = receiptDateTime;
        this.receiptEpochMillis = receiptEpochMillis;
        this.paymentSummary = paymentSummary;
        this.diningOption = diningOption;
        this.items = items;
        this.subtotal = subtotal;
        this.discount = discount;
        this.discounts = discounts;
        this.tax = tax;
        this.taxes = taxes;
        this.surcharge = surcharge;
        this.namedSurcharges = namedSurcharges;
        this.paymentSurchargeName = paymentSurchargeName;
        this.paymentSurcharge = paymentSurcharge;
        this.cashRoundingTotal = cashRoundingTotal;
        this.tip = tip;
        this.total = total;
        this.canRefund = canRefund;
        this.voucher = voucher;
    }

    /**
     * May return null.
     */
    public final String getRefundBadge() {
        return this.refundBadge;
    }

    public final String getStatus() {
        return this.status;
    }

    public final long getStatusColor() {
        return this.statusColor;
    }

    public final double getSubtotal() {
        return this.subtotal;
    }

    public final double getSurcharge() {
        return this.surcharge;
    }

    public final double getTax() {
        return this.tax;
    }

    public final List getTaxes() {
        return this.taxes;
    }

    /**
     * Returns the label string as stored; no formatting happens here.
     */
    public final String getTimeLabel() {
        return this.timeLabel;
    }

    public final double getTip() {
        return this.tip;
    }

    public final double getTotal() {
        return this.total;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final boolean getCanRefund() {
        return this.canRefund;
    }

    /**
     * Returned as stored; nothing in this class adds it into total.
     */
    public final double getCashRoundingTotal() {
        return this.cashRoundingTotal;
    }

    public final String getCustomerEmail() {
        return this.customerEmail;
    }

    /**
     * May return null, unlike getCustomerName and getCustomerEmail.
     */
    public final String getCustomerInitials() {
        return this.customerInitials;
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Receipt)) {
            return false;
        }
        Receipt receipt = (Receipt) other;
        if (!Intrinsics.c(id, receipt.id)) {
            return false;
        }
        if (!Intrinsics.c(receiptType, receipt.receiptType)) {
            return false;
        }
        if (!Intrinsics.c(customerName, receipt.customerName)) {
            return false;
        }
        if (!Intrinsics.c(customerInitials, receipt.customerInitials)) {
            return false;
        }
        if (!Intrinsics.c(customerEmail, receipt.customerEmail)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal receipts still hash alike.
        if (Double.compare(amount, receipt.amount) != 0) {
            return false;
        }
        if (!Intrinsics.c(status, receipt.status)) {
            return false;
        }
        if (!Color.o(statusColor, receipt.statusColor)) {
            return false;
        }
        if (!Intrinsics.c(refundBadge, receipt.refundBadge)) {
            return false;
        }
        if (!Intrinsics.c(paymentType, receipt.paymentType)) {
            return false;
        }
        if (paymentCount != receipt.paymentCount) {
            return false;
        }
        if (!Intrinsics.c(paymentMethodId, receipt.paymentMethodId)) {
            return false;
        }
        if (!Intrinsics.c(paymentProvider, receipt.paymentProvider)) {
            return false;
        }
        if (!Intrinsics.c(providerTransactionId, receipt.providerTransactionId)) {
            return false;
        }
        if (!Intrinsics.c(posDeviceId, receipt.posDeviceId)) {
            return false;
        }
        if (!Intrinsics.c(timeLabel, receipt.timeLabel)) {
            return false;
        }
        if (!Intrinsics.c(dateLabel, receipt.dateLabel)) {
            return false;
        }
        if (!Intrinsics.c(receiptDateTime, receipt.receiptDateTime)) {
            return false;
        }
        // receiptEpochMillis is a boxed Long, so it goes through Intrinsics.c like the other
        // references rather than ==.
        if (!Intrinsics.c(receiptEpochMillis, receipt.receiptEpochMillis)) {
            return false;
        }
        if (!Intrinsics.c(paymentSummary, receipt.paymentSummary)) {
            return false;
        }
        if (!Intrinsics.c(diningOption, receipt.diningOption)) {
            return false;
        }
        if (!Intrinsics.c(items, receipt.items)) {
            return false;
        }
        if (Double.compare(subtotal, receipt.subtotal) != 0) {
            return false;
        }
        if (Double.compare(discount, receipt.discount) != 0) {
            return false;
        }
        if (!Intrinsics.c(discounts, receipt.discounts)) {
            return false;
        }
        if (Double.compare(tax, receipt.tax) != 0) {
            return false;
        }
        if (!Intrinsics.c(taxes, receipt.taxes)) {
            return false;
        }
        if (Double.compare(surcharge, receipt.surcharge) != 0) {
            return false;
        }
        if (!Intrinsics.c(namedSurcharges, receipt.namedSurcharges)) {
            return false;
        }
        if (!Intrinsics.c(paymentSurchargeName, receipt.paymentSurchargeName)) {
            return false;
        }
        if (Double.compare(paymentSurcharge, receipt.paymentSurcharge) != 0) {
            return false;
        }
        if (Double.compare(cashRoundingTotal, receipt.cashRoundingTotal) != 0) {
            return false;
        }
        if (Double.compare(tip, receipt.tip) != 0) {
            return false;
        }
        if (Double.compare(total, receipt.total) != 0) {
            return false;
        }
        // The last primitive check; only the nullable voucher follows.
        if (canRefund != receipt.canRefund) {
            return false;
        }
        if (!Intrinsics.c(voucher, receipt.voucher)) {
            return false;
        }
        return true;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getDateLabel() {
        return this.dateLabel;
    }

    public final String getDiningOption() {
        return this.diningOption;
    }

    /**
     * Uses the 31-multiplier accumulation over all fields in equals order, and each nullable field
     * adds 0 when null. Int overflow wraps, which is expected for a hash. Example: two receipts
     * differing only in voucher, one null and one whose hashCode is 0, get the same hash, and
     * equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int result = ((id.hashCode() * 31 + receiptType.hashCode()) * 31 + customerName.hashCode()) * 31;
        String customerInitials = this.customerInitials;
        // zero is used only as the null voucher's contribution at the end.
        int zero = 0;
        int result2 = (((((result + (customerInitials == null ? 0 : customerInitials.hashCode())) * 31 + customerEmail.hashCode()) * 31 + Double.hashCode(amount)) * 31
                + status.hashCode()) * 31 + Color.u(statusColor)) * 31;
        String refundBadge = this.refundBadge;
        int result3 = (((result2 + (refundBadge == null ? 0 : refundBadge.hashCode())) * 31 + paymentType.hashCode()) * 31 + Integer.hashCode(paymentCount)) * 31;
        String paymentMethodId = this.paymentMethodId;
        int result4 = (result3 + (paymentMethodId == null ? 0 : paymentMethodId.hashCode())) * 31;
        String paymentProvider = this.paymentProvider;
        int result5 = (result4 + (paymentProvider == null ? 0 : paymentProvider.hashCode())) * 31;
        String providerTransactionId = this.providerTransactionId;
        int result6 = (result5 + (providerTransactionId == null ? 0 : providerTransactionId.hashCode())) * 31;
        String posDeviceId = this.posDeviceId;
        int result7 = ((((result6 + (posDeviceId == null ? 0 : posDeviceId.hashCode())) * 31 + timeLabel.hashCode()) * 31 + dateLabel.hashCode()) * 31 + receiptDateTime.hashCode())
                * 31;
        Long receiptEpochMillis = this.receiptEpochMillis;
        int result8 = ((result7 + (receiptEpochMillis == null ? 0 : receiptEpochMillis.hashCode())) * 31 + paymentSummary.hashCode()) * 31;
        String diningOption = this.diningOption;
        int result9 = (((((((((result8 + (diningOption == null ? 0 : diningOption.hashCode())) * 31 + items.hashCode()) * 31 + Double.hashCode(subtotal)) * 31
                + Double.hashCode(discount)) * 31 + discounts.hashCode()) * 31 + Double.hashCode(tax)) * 31 + taxes.hashCode()) * 31
                + Double.hashCode(surcharge)) * 31 + namedSurcharges.hashCode()) * 31;
        String paymentSurchargeName = this.paymentSurchargeName;
        int result10 = ((((((result9 + (paymentSurchargeName == null ? 0 : paymentSurchargeName.hashCode())) * 31 + Double.hashCode(paymentSurcharge)) * 31 + Double.hashCode(cashRoundingTotal))
                * 31 + Double.hashCode(tip)) * 31 + Double.hashCode(total)) * 31 + Boolean.hashCode(canRefund)) * 31;
        PromotionVoucherResponse voucher = this.voucher;
        // voucher is added without a further multiply, since it is the last field.
        return result10 + (voucher != null ? voucher.hashCode() : zero);
    }

    public final double getDiscount() {
        return this.discount;
    }

    public final List getDiscounts() {
        return this.discounts;
    }

    public final String getId() {
        return this.id;
    }

    public final List getItems() {
        return this.items;
    }

    public final List getNamedSurcharges() {
        return this.namedSurcharges;
    }

    public final int getPaymentCount() {
        return this.paymentCount;
    }

    public final String getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public final String getPaymentProvider() {
        return this.paymentProvider;
    }

    public final String getPaymentSummary() {
        return this.paymentSummary;
    }

    public final double getPaymentSurcharge() {
        return this.paymentSurcharge;
    }

    public final String getPaymentSurchargeName() {
        return this.paymentSurchargeName;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    /**
     * Prints "ReceiptRecord(" rather than the class name and labels voucher as "promotionVoucher".
     * Doubles use Java string conversion, so 10.0 prints as "10.0". statusColor is printed through
     * Color.v.
     */
    @Override
    public String toString() {
        String statusColorText = Color.v(statusColor);
        return "ReceiptRecord(id=" + id + ", receiptType=" + receiptType + ", customerName=" + customerName + ", customerInitials=" + customerInitials
                + ", customerEmail=" + customerEmail + ", amount=" + amount + ", status=" + status + ", statusColor=" + statusColorText + ", refundBadge="
                + refundBadge + ", paymentType=" + paymentType + ", paymentCount=" + paymentCount + ", paymentMethodId=" + paymentMethodId + ", paymentProvider=" + paymentProvider
                + ", providerTransactionId=" + providerTransactionId + ", posDeviceId=" + posDeviceId + ", timeLabel=" + timeLabel + ", dateLabel=" + dateLabel
                + ", receiptDateTime=" + receiptDateTime + ", receiptEpochMillis=" + receiptEpochMillis + ", paymentSummary=" + paymentSummary + ", diningOption="
                + diningOption + ", items=" + items + ", subtotal=" + subtotal + ", discount=" + discount + ", discounts=" + discounts + ", tax=" + tax
                + ", taxes=" + taxes + ", surcharge=" + surcharge + ", namedSurcharges=" + namedSurcharges + ", paymentSurchargeName="
                + paymentSurchargeName + ", paymentSurcharge=" + paymentSurcharge + ", cashRoundingTotal=" + cashRoundingTotal + ", tip=" + tip + ", total=" + total
                + ", canRefund=" + canRefund + ", promotionVoucher=" + voucher + ")";
    }

    public final String getPosDeviceId() {
        return this.posDeviceId;
    }

    public final PromotionVoucherResponse getVoucher() {
        return this.voucher;
    }

    public final String getProviderTransactionId() {
        return this.providerTransactionId;
    }

    public final String getReceiptDateTime() {
        return this.receiptDateTime;
    }

    /**
     * May return null.
     */
    public final Long getReceiptEpochMillis() {
        return this.receiptEpochMillis;
    }

    public final String getReceiptType() {
        return this.receiptType;
    }

    /**
     * Forwards all 36 arguments unchanged; the marker is not read and may be null.
     */
    public Receipt(String id, String receiptType, String customerName, String customerInitials, String customerEmail, double amount, String status, long statusColor, String refundBadge, String paymentType,
            int paymentCount, String paymentMethodId, String paymentProvider, String providerTransactionId, String posDeviceId, String timeLabel, String dateLabel, String receiptDateTime, Long receiptEpochMillis,
            String paymentSummary, String diningOption, List items, double subtotal, double discount, List discounts, double tax, List taxes, double surcharge,
            List namedSurcharges, String paymentSurchargeName, double paymentSurcharge, double cashRoundingTotal, double tip, double total, boolean canRefund,
            PromotionVoucherResponse voucher, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, receiptType, customerName, customerInitials, customerEmail, amount, status, statusColor, refundBadge, paymentType, paymentCount, paymentMethodId, paymentProvider, providerTransactionId, posDeviceId, timeLabel, dateLabel, receiptDateTime, receiptEpochMillis, paymentSummary, diningOption, items, subtotal, discount, discounts,
                tax, taxes, surcharge, namedSurcharges, paymentSurchargeName, paymentSurcharge, cashRoundingTotal, tip, total, canRefund, voucher);
    }
}
