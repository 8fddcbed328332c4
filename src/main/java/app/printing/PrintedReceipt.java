/*
 * Holds every value needed to print one sale receipt as a fixed snapshot: store and business
 * header, line items, money amounts as ready-made strings, payment, staff and device names,
 * receipt settings and a cash-drawer flag. Values enter only through the constructors and are read
 * back through getters that return the stored references unchanged. The mask-taking constructor
 * and copy$default let a caller supply only some values. In both, a bit in mask, or bit 0 of
 * mask2, matches one parameter by its position. The constructor uses those bits to choose
 * defaults, and copy$default uses them to keep the source receipt's values. Because equals and
 * hashCode cover all thirty-three fields, two receipts match only when every field matches,
 * including createdAtMillis.
 */
package app.printing;

import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse;

import java.util.List;

import collections.CollectionUtils;
import runtime.ConstructorMarker;
import runtime.Equality;

public final class PrintedReceipt {
    /**
     * Takes its value from ReceiptSettingsResponse.$stable instead of a literal of its own, so it
     * always equals that class's value.
     */
    public static final int $stable = ReceiptSettingsResponse.$stable;
    public final String businessName;
    public final String cashierName;
    public final String customerName;
    /**
     * When the defaulting constructor is called with bit 0x100 set, this comes from
     * System.currentTimeMillis() at construction. Since equals compares it, two receipts built
     * that way at different moments are unequal even if all else matches.
     */
    public final long createdAtMillis;
    /**
     * Every money figure in this class is held as a String, so no arithmetic or rounding happens
     * here; the text is stored and compared exactly as given.
     */
    public final String discount;
    public final List<PrintDetail> discounts;
    public final String orderName;
    public final String paymentName;
    public final String paymentSurcharge;
    public final String paymentSurchargeLabel;
    public final List<kotlin.Pair<String, String>> payments;
    public final String posDeviceName;
    /**
     * May be null; hashCode and the defaulting constructor (mask2 bit 0) both allow for that.
     */
    public final PromotionVoucher promotionVoucher;
    public final String receiptLabel;
    public final String receiptNumber;
    public final String roundingAdjustment;
    /**
     * hashCode calls settings.hashCode() without a null check, so a receipt holding null here
     * cannot be hashed.
     */
    public final ReceiptSettingsResponse settings;
    public final boolean signatureBox;
    public final String storeAddress;
    public final String storeName;
    public final String dryCleaningBarcodeValue;
    public final List<PrintedReceiptLine> lines;
    public final List<PrintSurcharge> namedSurcharges;
    /**
     * The defaulting constructor sets this to false when the top bit of mask (0x80000000) is set.
     */
    public final boolean openCashDrawer;
    public final String storePhone;
    public final String subtotal;
    public final String subtotalAfterDiscount;
    public final String surcharge;
    public final String surchargeLabel;
    public final String tax;
    public final String tip;
    public final String total;
    public final List taxes;

    /**
     * Stores each argument as given, with no checks and no copying of the lists. Nulls are
     * accepted here, but hashCode later needs businessName, storeName, receiptNumber, lines,
     * subtotal, tax, total, paymentName, cashierName, settings and the list fields to be non-null.
     */
    public PrintedReceipt(String businessName, String storeName, String storeAddress, String storePhone, String receiptNumber, String receiptLabel, boolean signatureBox, String dryCleaningBarcodeValue, long createdAtMillis, List lines, String subtotal, String discount, List discounts, String subtotalAfterDiscount, String tax, List taxes, String surchargeLabel, String surcharge, List namedSurcharges, String tip, String paymentSurchargeLabel, String paymentSurcharge, String roundingAdjustment, String total, String paymentName, List payments, String cashierName, String customerName, String posDeviceName, String orderName, ReceiptSettingsResponse settings, boolean openCashDrawer, PromotionVoucher promotionVoucher) {
        this.businessName = businessName;
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.storePhone = storePhone;
        this.receiptNumber = receiptNumber;
        this.receiptLabel = receiptLabel;
        this.signatureBox = signatureBox;
        this.dryCleaningBarcodeValue = dryCleaningBarcodeValue;
        this.createdAtMillis = createdAtMillis;
        this.lines = lines;
        this.subtotal = subtotal;
        this.discount = discount;
        this.discounts = discounts;
        this.subtotalAfterDiscount = subtotalAfterDiscount;
        this.tax = tax;
        this.taxes = taxes;
        this.surchargeLabel = surchargeLabel;
        this.surcharge = surcharge;
        this.namedSurcharges = namedSurcharges;
        this.tip = tip;
        this.paymentSurchargeLabel = paymentSurchargeLabel;
        this.paymentSurcharge = paymentSurcharge;
        this.roundingAdjustment = roundingAdjustment;
        this.total = total;
        this.paymentName = paymentName;
        this.payments = payments;
        this.cashierName = cashierName;
        this.customerName = customerName;
        this.posDeviceName = posDeviceName;
        this.orderName = orderName;
        this.settings = settings;
        this.openCashDrawer = openCashDrawer;
        this.promotionVoucher = promotionVoucher;
    }

    // Bits set in mask and mask2 select parameters that fall back to their default values.
    public /* synthetic */ PrintedReceipt(String businessName, String storeName, String storeAddress, String storePhone, String receiptNumber, String receiptLabel, boolean signatureBox, String dryCleaningBarcodeValue, long createdAtMillis, List lines, String subtotal, String discount, List discounts, String subtotalAfterDiscount, String tax, List taxes, String surchargeLabel, String surcharge, List namedSurcharges, String tip, String paymentSurchargeLabel, String paymentSurcharge, String roundingAdjustment, String total, String paymentName, List payments, String cashierName, String customerName, String posDeviceName, String orderName, ReceiptSettingsResponse settings, boolean openCashDrawer, PromotionVoucher promotionVoucher, int mask, int mask2, ConstructorMarker marker) {
        // A bit's value is 1 shifted left by the parameter's zero-based position. For example,
        // mask 0x1000 | 0x8000 (positions 12 and 15) gives empty discounts and taxes lists. Mask
        // 0x100 gives createdAtMillis = the current time. Only optional parameters test their bit.
        // The bits for required ones, such as receiptNumber at 0x10 or total at 0x800000, are
        // ignored, and the value passed is used.
        this(businessName, storeName, storeAddress, storePhone, receiptNumber, (mask & 0x20) != 0 ? null : receiptLabel, (mask & 0x40) != 0 ? false : signatureBox, (mask & 0x80) != 0 ? null : dryCleaningBarcodeValue, (mask & 0x100) != 0 ? System.currentTimeMillis() : createdAtMillis, lines, subtotal, discount, (mask & 0x1000) != 0 ? CollectionUtils.emptyList() : discounts, (mask & 0x2000) != 0 ? null : subtotalAfterDiscount, tax, (mask & 0x8000) != 0 ? CollectionUtils.emptyList() : taxes, (mask & 0x10000) != 0 ? null : surchargeLabel, (mask & 0x20000) != 0 ? null : surcharge, (mask & 0x40000) != 0 ? CollectionUtils.emptyList() : namedSurcharges, (mask & 0x80000) != 0 ? null : tip, (mask & 0x100000) != 0 ? null : paymentSurchargeLabel, (mask & 0x200000) != 0 ? null : paymentSurcharge, (mask & 0x400000) != 0 ? null : roundingAdjustment, total, paymentName, (mask & 0x2000000) != 0 ? CollectionUtils.emptyList() : payments, cashierName, customerName, (mask & 0x10000000) != 0 ? null : posDeviceName, (mask & 0x20000000) != 0 ? null : orderName, settings, (mask & 0x80000000) != 0 ? false : openCashDrawer, (mask2 & 1) != 0 ? null : promotionVoucher);
    }

    // The receipt of an online order print job (PrintingNames.onlineJobReceipt).
    public static PrintedReceipt fromOnlineJob(com.dalrorel.pos.data.remote.model.response.OnlinePrintJobPayload payload, ReceiptSettingsResponse settings, kotlin.jvm.functions.Function1<Double, String> formatAmount) {
        return PrintingNamesKt.onlineJobReceipt(payload, settings, formatAmount);
    }

    public final String getBusinessName() {
        return this.businessName;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getStoreAddress() {
        return this.storeAddress;
    }

    public final String getStorePhone() {
        return this.storePhone;
    }

    public final String getReceiptNumber() {
        return this.receiptNumber;
    }

    public final String getReceiptLabel() {
        return this.receiptLabel;
    }

    public final boolean getSignatureBox() {
        return this.signatureBox;
    }

    public final String getDryCleaningBarcodeValue() {
        return this.dryCleaningBarcodeValue;
    }

    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    /**
     * Returns the list reference the receipt was built with, so a change made through it is seen
     * by this receipt, its equals and its hashCode.
     */
    public final List getLines() {
        return this.lines;
    }

    public final String getSubtotal() {
        return this.subtotal;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final List getDiscounts() {
        return this.discounts;
    }

    public final String getSubtotalAfterDiscount() {
        return this.subtotalAfterDiscount;
    }

    public final String getTax() {
        return this.tax;
    }

    public final String getSurchargeLabel() {
        return this.surchargeLabel;
    }

    public final String getSurcharge() {
        return this.surcharge;
    }

    public final List getNamedSurcharges() {
        return this.namedSurcharges;
    }

    public final String getTip() {
        return this.tip;
    }

    public final String getPaymentSurchargeLabel() {
        return this.paymentSurchargeLabel;
    }

    public final String getPaymentSurcharge() {
        return this.paymentSurcharge;
    }

    public final String getRoundingAdjustment() {
        return this.roundingAdjustment;
    }

    public final String getTotal() {
        return this.total;
    }

    public final String getPaymentName() {
        return this.paymentName;
    }

    /**
     * Same list instance that was passed in or defaulted, not a copy.
     */
    public final List getPayments() {
        return this.payments;
    }

    public final String getCashierName() {
        return this.cashierName;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getPosDeviceName() {
        return this.posDeviceName;
    }

    public final String getOrderName() {
        return this.orderName;
    }

    public final ReceiptSettingsResponse getSettings() {
        return this.settings;
    }

    public final boolean getOpenCashDrawer() {
        return this.openCashDrawer;
    }

    /**
     * Null when no voucher was given or mask2 bit 0 was set at construction.
     */
    public final PromotionVoucher getPromotionVoucher() {
        return this.promotionVoucher;
    }

    // Bits set in mask and mask2 select values that are taken from receipt instead of the arguments.
    public static /* synthetic */ PrintedReceipt copy$default(PrintedReceipt receipt, String businessName, String storeName, String storeAddress, String storePhone, String receiptNumber, String receiptLabel, boolean signatureBox, String dryCleaningBarcodeValue, long createdAtMillis, List lines, String subtotal, String discount, List discounts, String subtotalAfterDiscount, String tax, List taxes, String surchargeLabel, String surcharge, List namedSurcharges, String tip, String paymentSurchargeLabel, String paymentSurcharge, String roundingAdjustment, String total, String paymentName, List payments, String cashierName, String customerName, String posDeviceName, String orderName, ReceiptSettingsResponse settings, boolean openCashDrawer, PromotionVoucher promotionVoucher, int mask, int mask2, Object obj) {
        // Here a set bit means "keep the value from receipt", not "use a default". For example,
        // mask with every bit but 0x800000 set, plus mask2 = 1, produces a copy that differs from
        // receipt only in total.
        if ((mask & 1) != 0) {
            businessName = receipt.businessName;
        }
        if ((mask & 2) != 0) {
            storeName = receipt.storeName;
        }
        if ((mask & 4) != 0) {
            storeAddress = receipt.storeAddress;
        }
        if ((mask & 8) != 0) {
            storePhone = receipt.storePhone;
        }
        if ((mask & 0x10) != 0) {
            receiptNumber = receipt.receiptNumber;
        }
        if ((mask & 0x20) != 0) {
            receiptLabel = receipt.receiptLabel;
        }
        if ((mask & 0x40) != 0) {
            signatureBox = receipt.signatureBox;
        }
        if ((mask & 0x80) != 0) {
            dryCleaningBarcodeValue = receipt.dryCleaningBarcodeValue;
        }
        if ((mask & 0x100) != 0) {
            createdAtMillis = receipt.createdAtMillis;
        }
        if ((mask & 0x200) != 0) {
            lines = receipt.lines;
        }
        if ((mask & 0x400) != 0) {
            subtotal = receipt.subtotal;
        }
        if ((mask & 0x800) != 0) {
            discount = receipt.discount;
        }
        if ((mask & 0x1000) != 0) {
            discounts = receipt.discounts;
        }
        if ((mask & 0x2000) != 0) {
            subtotalAfterDiscount = receipt.subtotalAfterDiscount;
        }
        if ((mask & 0x4000) != 0) {
            tax = receipt.tax;
        }
        if ((mask & 0x8000) != 0) {
            taxes = receipt.taxes;
        }
        if ((mask & 0x10000) != 0) {
            surchargeLabel = receipt.surchargeLabel;
        }
        if ((mask & 0x20000) != 0) {
            surcharge = receipt.surcharge;
        }
        if ((mask & 0x40000) != 0) {
            namedSurcharges = receipt.namedSurcharges;
        }
        if ((mask & 0x80000) != 0) {
            tip = receipt.tip;
        }
        if ((mask & 0x100000) != 0) {
            paymentSurchargeLabel = receipt.paymentSurchargeLabel;
        }
        if ((mask & 0x200000) != 0) {
            paymentSurcharge = receipt.paymentSurcharge;
        }
        if ((mask & 0x400000) != 0) {
            roundingAdjustment = receipt.roundingAdjustment;
        }
        if ((mask & 0x800000) != 0) {
            total = receipt.total;
        }
        if ((mask & 0x1000000) != 0) {
            paymentName = receipt.paymentName;
        }
        if ((mask & 0x2000000) != 0) {
            payments = receipt.payments;
        }
        if ((mask & 0x4000000) != 0) {
            cashierName = receipt.cashierName;
        }
        if ((mask & 0x8000000) != 0) {
            customerName = receipt.customerName;
        }
        if ((mask & 0x10000000) != 0) {
            posDeviceName = receipt.posDeviceName;
        }
        if ((mask & 0x20000000) != 0) {
            orderName = receipt.orderName;
        }
        if ((mask & 0x40000000) != 0) {
            settings = receipt.settings;
        }
        // 0x80000000 is the sign bit of an int, but the bitwise test still works, since (mask &
        // 0x80000000) is non-zero whenever that bit is set.
        if ((mask & 0x80000000) != 0) {
            openCashDrawer = receipt.openCashDrawer;
        }
        // A second mask is needed because there are thirty-three parameters and one int holds only
        // thirty-two bits, so promotionVoucher, position 32, lands on bit 0 of mask2.
        if ((mask2 & 1) != 0) {
            promotionVoucher = receipt.promotionVoucher;
        }
        // After the bits have been resolved, every argument is final, and copy builds the new
        // instance.
        return receipt.copy(businessName, storeName, storeAddress, storePhone, receiptNumber, receiptLabel, signatureBox, dryCleaningBarcodeValue, createdAtMillis, lines, subtotal, discount, discounts, subtotalAfterDiscount, tax, taxes, surchargeLabel, surcharge, namedSurcharges, tip, paymentSurchargeLabel, paymentSurcharge, roundingAdjustment, total, paymentName, payments, cashierName, customerName, posDeviceName, orderName, settings, openCashDrawer, promotionVoucher);
    }

    /**
     * Unlike copy$default, uses every argument exactly as given, with no defaults and no fallback
     * to this receipt's values.
     */
    public final PrintedReceipt copy(String businessName, String storeName, String storeAddress, String storePhone, String receiptNumber, String receiptLabel, boolean signatureBox, String dryCleaningBarcodeValue, long createdAtMillis, List lines, String subtotal, String discount, List discounts, String subtotalAfterDiscount, String tax, List taxes, String surchargeLabel, String surcharge, List namedSurcharges, String tip, String paymentSurchargeLabel, String paymentSurcharge, String roundingAdjustment, String total, String paymentName, List payments, String cashierName, String customerName, String posDeviceName, String orderName, ReceiptSettingsResponse settings, boolean openCashDrawer, PromotionVoucher promotionVoucher) {
        return new PrintedReceipt(businessName, storeName, storeAddress, storePhone, receiptNumber, receiptLabel, signatureBox, dryCleaningBarcodeValue, createdAtMillis, lines, subtotal, discount, discounts, subtotalAfterDiscount, tax, taxes, surchargeLabel, surcharge, namedSurcharges, tip, paymentSurchargeLabel, paymentSurcharge, roundingAdjustment, total, paymentName, payments, cashierName, customerName, posDeviceName, orderName, settings, openCashDrawer, promotionVoucher);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintedReceipt)) {
            return false;
        }
        PrintedReceipt printedReceipt = (PrintedReceipt) obj;
        // Fields are compared in constructor order; the booleans and createdAtMillis use == and
        // all others go through Equality.areEqual, so lists are compared as whole values.
        return Equality.areEqual(this.businessName, printedReceipt.businessName) && Equality.areEqual(this.storeName, printedReceipt.storeName) && Equality.areEqual(this.storeAddress, printedReceipt.storeAddress) && Equality.areEqual(this.storePhone, printedReceipt.storePhone) && Equality.areEqual(this.receiptNumber, printedReceipt.receiptNumber) && Equality.areEqual(this.receiptLabel, printedReceipt.receiptLabel) && this.signatureBox == printedReceipt.signatureBox && Equality.areEqual(this.dryCleaningBarcodeValue, printedReceipt.dryCleaningBarcodeValue) && this.createdAtMillis == printedReceipt.createdAtMillis && Equality.areEqual(this.lines, printedReceipt.lines) && Equality.areEqual(this.subtotal, printedReceipt.subtotal) && Equality.areEqual(this.discount, printedReceipt.discount) && Equality.areEqual(this.discounts, printedReceipt.discounts) && Equality.areEqual(this.subtotalAfterDiscount, printedReceipt.subtotalAfterDiscount) && Equality.areEqual(this.tax, printedReceipt.tax) && Equality.areEqual(this.taxes, printedReceipt.taxes) && Equality.areEqual(this.surchargeLabel, printedReceipt.surchargeLabel) && Equality.areEqual(this.surcharge, printedReceipt.surcharge) && Equality.areEqual(this.namedSurcharges, printedReceipt.namedSurcharges) && Equality.areEqual(this.tip, printedReceipt.tip) && Equality.areEqual(this.paymentSurchargeLabel, printedReceipt.paymentSurchargeLabel) && Equality.areEqual(this.paymentSurcharge, printedReceipt.paymentSurcharge) && Equality.areEqual(this.roundingAdjustment, printedReceipt.roundingAdjustment) && Equality.areEqual(this.total, printedReceipt.total) && Equality.areEqual(this.paymentName, printedReceipt.paymentName) && Equality.areEqual(this.payments, printedReceipt.payments) && Equality.areEqual(this.cashierName, printedReceipt.cashierName) && Equality.areEqual(this.customerName, printedReceipt.customerName) && Equality.areEqual(this.posDeviceName, printedReceipt.posDeviceName) && Equality.areEqual(this.orderName, printedReceipt.orderName) && Equality.areEqual(this.settings, printedReceipt.settings) && this.openCashDrawer == printedReceipt.openCashDrawer && Equality.areEqual(this.promotionVoucher, printedReceipt.promotionVoucher);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over all fields in constructor order. Any field that equals
        // consults takes part, so equal receipts always hash alike. businessName, storeName and
        // receiptNumber are hashed without a null check.
        int result = ((this.businessName.hashCode() * 31) + this.storeName.hashCode()) * 31;
        // Optional string fields add 0 when null. For example, with storeAddress null the step is
        // (result + 0) * 31.
        result = (result + (this.storeAddress == null ? 0 : this.storeAddress.hashCode())) * 31;
        result = (((result + (this.storePhone == null ? 0 : this.storePhone.hashCode())) * 31) + this.receiptNumber.hashCode()) * 31;
        result = (((result + (this.receiptLabel == null ? 0 : this.receiptLabel.hashCode())) * 31) + Boolean.hashCode(this.signatureBox)) * 31;
        // lines and subtotal are dereferenced directly, so a null in either throws
        // NullPointerException here.
        result = (((((((result + (this.dryCleaningBarcodeValue == null ? 0 : this.dryCleaningBarcodeValue.hashCode())) * 31) + Long.hashCode(this.createdAtMillis)) * 31) + this.lines.hashCode()) * 31) + this.subtotal.hashCode()) * 31;
        result = (((result + (this.discount == null ? 0 : this.discount.hashCode())) * 31) + this.discounts.hashCode()) * 31;
        result = (((((result + (this.subtotalAfterDiscount == null ? 0 : this.subtotalAfterDiscount.hashCode())) * 31) + this.tax.hashCode()) * 31) + this.taxes.hashCode()) * 31;
        result = (result + (this.surchargeLabel == null ? 0 : this.surchargeLabel.hashCode())) * 31;
        result = (((result + (this.surcharge == null ? 0 : this.surcharge.hashCode())) * 31) + this.namedSurcharges.hashCode()) * 31;
        result = (result + (this.tip == null ? 0 : this.tip.hashCode())) * 31;
        result = (result + (this.paymentSurchargeLabel == null ? 0 : this.paymentSurchargeLabel.hashCode())) * 31;
        result = (result + (this.paymentSurcharge == null ? 0 : this.paymentSurcharge.hashCode())) * 31;
        // total, paymentName, payments and cashierName are required for hashing, while
        // roundingAdjustment may be null.
        result = (((((((((result + (this.roundingAdjustment == null ? 0 : this.roundingAdjustment.hashCode())) * 31) + this.total.hashCode()) * 31) + this.paymentName.hashCode()) * 31) + this.payments.hashCode()) * 31) + this.cashierName.hashCode()) * 31;
        result = (result + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31;
        result = (result + (this.posDeviceName == null ? 0 : this.posDeviceName.hashCode())) * 31;
        result = (((((result + (this.orderName == null ? 0 : this.orderName.hashCode())) * 31) + this.settings.hashCode()) * 31) + Boolean.hashCode(this.openCashDrawer)) * 31;
        // Read once into a local; a null voucher adds 0, so the final step adds nothing for
        // receipts without a voucher.
        PromotionVoucher promotionVoucher = this.promotionVoucher;
        return result + (promotionVoucher != null ? promotionVoucher.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in constructor order, including the names of customer and cashier, so
        // the result contains whatever personal details the receipt holds.
        return "PrintedReceipt(businessName=" + this.businessName + ", storeName=" + this.storeName + ", storeAddress=" + this.storeAddress + ", storePhone=" + this.storePhone + ", receiptNumber=" + this.receiptNumber + ", receiptLabel=" + this.receiptLabel + ", signatureBox=" + this.signatureBox + ", dryCleaningBarcodeValue=" + this.dryCleaningBarcodeValue + ", createdAtMillis=" + this.createdAtMillis + ", lines=" + this.lines + ", subtotal=" + this.subtotal + ", discount=" + this.discount + ", discounts=" + this.discounts + ", subtotalAfterDiscount=" + this.subtotalAfterDiscount + ", tax=" + this.tax + ", taxes=" + this.taxes + ", surchargeLabel=" + this.surchargeLabel + ", surcharge=" + this.surcharge + ", namedSurcharges=" + this.namedSurcharges + ", tip=" + this.tip + ", paymentSurchargeLabel=" + this.paymentSurchargeLabel + ", paymentSurcharge=" + this.paymentSurcharge + ", roundingAdjustment=" + this.roundingAdjustment + ", total=" + this.total + ", paymentName=" + this.paymentName + ", payments=" + this.payments + ", cashierName=" + this.cashierName + ", customerName=" + this.customerName + ", posDeviceName=" + this.posDeviceName + ", orderName=" + this.orderName + ", settings=" + this.settings + ", openCashDrawer=" + this.openCashDrawer + ", promotionVoucher=" + this.promotionVoucher + ")";
    }
}
