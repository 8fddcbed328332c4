/*
 * Holds one immutable ticket line (product, name, prices, quantity, an optional measurement, and
 * lists of modifier options, discounts, surcharges, taxes and Long values) and converts it to and
 * from kotlinx.serialization formats. Encoding runs from TicketLineSerializer.encode to writeSelf,
 * which always writes the four required elements and skips optional ones that still hold their
 * default unless the format asks for defaults. Decoding runs from deserialize to the bit-mask
 * constructor, which rejects input missing a required element and gives every absent optional
 * element the same default that writeSelf skips. Element indices 0 to 20 are shared by the
 * descriptor, childSerializers, writeSelf, deserialize and the lazy serializers array, so all five
 * must stay aligned when a field is added or moved.
 */
package app.pos.workspace;

import app.pos.product.PosModifierOption;
import app.pos.product.PosTaxRate;
import app.pos.product.SerializationErrors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TicketLine {
    /**
     * Single shared Companion instance; its serializer() returns TicketLineSerializer.INSTANCE,
     * the serializer formats look up for this type.
     */
    public static final TicketLine.Companion Companion = new TicketLine.Companion(null);
    /**
     * Per-element serializers indexed like the descriptor (0 to 20). Only the list elements 9, 10,
     * 11, 12 and 19 have entries. The other slots stay null because their primitive serializers
     * are referenced directly, so calling getValue on any other slot throws a
     * NullPointerException.
     */
    public static final Lazy[] serializers;
    public final String productId;
    public final boolean isBilliardsSessionPreview;
    public final String name;
    public final String variantId;
    public final String modifiers;
    public final String comment;
    public final String receiptNote;
    /**
     * Net price per unit and a required element on decode. It is also the fallback for
     * grossUnitPrice when that element is absent from input or defaulted through the mask
     * constructor.
     */
    public final double unitPrice;
    public final double grossUnitPrice;
    /**
     * Declared as raw List. The typed constructor names the element types PosModifierOption,
     * AppliedLineDiscount, AppliedLineSurcharge and PosTaxRate, and the lazy serializers encode
     * elements with the matching element serializers.
     */
    public final List selectedModifierOptions;
    public final List discounts;
    public final List surcharges;
    public final List taxes;
    public final boolean taxesOverridden;
    /**
     * Whole-unit count, required on decode. getEffectiveQuantity falls back to it only when
     * measuredWeight is null.
     */
    public final int quantity;
    /**
     * When non-null it replaces quantity in getEffectiveQuantity, even if measureUnit is null.
     * getHasMeasurement instead needs both values.
     */
    public final Double measuredWeight;
    public final String measureUnit;
    public final Double measuredUnitPrice;
    public final String measuredLineId;
    /**
     * Long values, serialized as a list through LongSerializer at element index 19; never null
     * when built by the decoding or mask constructors.
     */
    public final List unitScannedAtMillis;
    public final String donationTypeId;

    /**
     * Builds a new list serializer on each call. The static initializer wraps it in a Lazy, so
     * normal use goes through serializers[9] and reuses one instance.
     */
    public static KSerializer selectedModifierOptionsSerializer() {
        return new ArrayListSerializer(PosModifierOption.PosModifierOptionSerializer.INSTANCE);
    }

    /**
     * Element serializer for index 10; reached through serializers[10] rather than called directly
     * by the encode and decode paths.
     */
    public static KSerializer discountsSerializer() {
        return new ArrayListSerializer(app.pos.workspace.AppliedLineDiscount.Serializer.INSTANCE);
    }

    /**
     * Element serializer for index 11, resolved lazily through serializers[11].
     */
    public static KSerializer surchargesSerializer() {
        return new ArrayListSerializer(app.pos.workspace.AppliedLineSurcharge.AppliedLineSurchargeSerializer.INSTANCE);
    }

    /**
     * Element serializer for index 12, resolved lazily through serializers[12].
     */
    public static KSerializer taxesSerializer() {
        return new ArrayListSerializer(app.pos.product.PosTaxRate.PosTaxRateSerializer.INSTANCE);
    }

    /**
     * List of Long for index 19, resolved lazily through serializers[19].
     */
    public static KSerializer unitScannedAtMillisSerializer() {
        return new ArrayListSerializer(LongSerializer.INSTANCE);
    }

    /**
     * Called from deserialize with seen holding one bit per decoded element, bit i for element i;
     * for example grossUnitPrice at index 8 is 1 << 8 = 256. Every optional element whose bit is
     * clear gets the same default the mask constructor and writeSelf use, so decoded and
     * hand-built lines agree.
     */
    public TicketLine(int seen, String productId, boolean isBilliardsSessionPreview, String name, String variantId,
            String modifiers, String comment, String receiptNote, double unitPrice, double grossUnitPrice,
            List selectedModifierOptions, List discounts, List surcharges, List taxes, boolean taxesOverridden,
            int quantity, Double measuredWeight, String measureUnit, Double measuredUnitPrice, String measuredLineId,
            List unitScannedAtMillis, String donationTypeId, SerializationConstructorMarker marker) {
        // productId, name, unitPrice and quantity are required
        if (16517 != (seen & 16517)) {
            // 16517 is 1 + 4 + 128 + 16384, the bits for elements 0, 2, 7 and 14. If input lacks
            // quantity, seen misses 16384, the masked value differs from 16517, and the descriptor
            // lets the exception report which required elements were absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 16517, TicketLineSerializer.INSTANCE.getDescriptor());
        }
        // Required values are assigned without a bit test because the check above already proved
        // they were decoded.
        this.productId = productId;
        // Absent means false, which matches writeSelf skipping this element when it is false.
        this.isBilliardsSessionPreview = (seen & 2) == 0 ? false : isBilliardsSessionPreview;
        this.name = name;
        this.variantId = (seen & 8) == 0 ? null : variantId;
        this.modifiers = (seen & 16) == 0 ? null : modifiers;
        this.comment = (seen & 32) == 0 ? null : comment;
        this.receiptNote = (seen & 64) == 0 ? null : receiptNote;
        this.unitPrice = unitPrice;
        // An absent grossUnitPrice copies unitPrice, so input with unitPrice 4.5 and no
        // grossUnitPrice yields 4.5 for both. writeSelf omits the element in exactly that case, so
        // a round trip preserves it.
        this.grossUnitPrice = (seen & 256) == 0 ? unitPrice : grossUnitPrice;
        // Absent lists become the shared empty list rather than null, so a decoded line never
        // holds null in any of the five list fields.
        this.selectedModifierOptions = (seen & 512) == 0 ? CollectionsKt.emptyList() : selectedModifierOptions;
        this.discounts = (seen & 1024) == 0 ? CollectionsKt.emptyList() : discounts;
        this.surcharges = (seen & 2048) == 0 ? CollectionsKt.emptyList() : surcharges;
        this.taxes = (seen & 4096) == 0 ? CollectionsKt.emptyList() : taxes;
        this.taxesOverridden = (seen & 8192) == 0 ? false : taxesOverridden;
        this.quantity = quantity;
        // Each measurement field defaults to null on its own. Nothing here checks that weight and
        // unit arrive together.
        this.measuredWeight = (seen & 32768) == 0 ? null : measuredWeight;
        this.measureUnit = (seen & 65536) == 0 ? null : measureUnit;
        this.measuredUnitPrice = (seen & 131072) == 0 ? null : measuredUnitPrice;
        this.measuredLineId = (seen & 262144) == 0 ? null : measuredLineId;
        this.unitScannedAtMillis = (seen & 524288) == 0 ? CollectionsKt.emptyList() : unitScannedAtMillis;
        // Bit 1048576 is 1 << 20, the last of the 21 element bits.
        this.donationTypeId = (seen & 1048576) == 0 ? null : donationTypeId;
    }

    /**
     * Primary constructor. It stores every argument exactly as given, with no null, range or
     * consistency checks, and keeps list arguments by reference rather than copying them.
     */
    public TicketLine(String productId, boolean isBilliardsSessionPreview, String name, String variantId, String modifiers,
            String comment, String receiptNote, double unitPrice, double grossUnitPrice,
            List<PosModifierOption> selectedModifierOptions, List<AppliedLineDiscount> discounts,
            List<app.pos.workspace.AppliedLineSurcharge> surcharges, List<app.pos.product.PosTaxRate> taxes,
            boolean taxesOverridden, int quantity, Double measuredWeight, String measureUnit,
            Double measuredUnitPrice, String measuredLineId, List<Long> unitScannedAtMillis,
            String donationTypeId) {
        this.productId = productId;
        this.isBilliardsSessionPreview = isBilliardsSessionPreview;
        this.name = name;
        this.variantId = variantId;
        this.modifiers = modifiers;
        this.comment = comment;
        this.receiptNote = receiptNote;
        this.unitPrice = unitPrice;
        this.grossUnitPrice = grossUnitPrice;
        this.selectedModifierOptions = selectedModifierOptions;
        this.discounts = discounts;
        this.surcharges = surcharges;
        this.taxes = taxes;
        this.taxesOverridden = taxesOverridden;
        this.quantity = quantity;
        this.measuredWeight = measuredWeight;
        this.measureUnit = measureUnit;
        this.measuredUnitPrice = measuredUnitPrice;
        this.measuredLineId = measuredLineId;
        this.unitScannedAtMillis = unitScannedAtMillis;
        this.donationTypeId = donationTypeId;
    }

    /**
     * Default-argument constructor. A set bit in mask replaces that argument with its default,
     * using descriptor numbering; mask 256 alone makes grossUnitPrice equal unitPrice and keeps
     * everything else. Bits 1, 4, 128 and 16384 (productId, name, unitPrice, quantity) are never
     * tested, so those four arguments are always used as passed.
     */
    public TicketLine(String productId, boolean isBilliardsSessionPreview, String name, String variantId, String modifiers,
            String comment, String receiptNote, double unitPrice, double grossUnitPrice,
            List selectedModifierOptions, List discounts, List surcharges, List taxes, boolean taxesOverridden,
            int quantity, Double measuredWeight, String measureUnit, Double measuredUnitPrice,
            String measuredLineId, List unitScannedAtMillis, String donationTypeId, int mask,
            DefaultConstructorMarker marker) {
        this(productId,
                (mask & 2) != 0 ? false : isBilliardsSessionPreview,
                name,
                (mask & 8) != 0 ? null : variantId,
                (mask & 16) != 0 ? null : modifiers,
                (mask & 32) != 0 ? null : comment,
                (mask & 64) != 0 ? null : receiptNote,
                unitPrice,
                (mask & 256) != 0 ? unitPrice : grossUnitPrice,
                (mask & 512) != 0 ? CollectionsKt.emptyList() : selectedModifierOptions,
                (mask & 1024) != 0 ? CollectionsKt.emptyList() : discounts,
                (mask & 2048) != 0 ? CollectionsKt.emptyList() : surcharges,
                (mask & 4096) != 0 ? CollectionsKt.emptyList() : taxes,
                (mask & 8192) != 0 ? false : taxesOverridden,
                quantity,
                (mask & 32768) != 0 ? null : measuredWeight,
                (mask & 65536) != 0 ? null : measureUnit,
                (mask & 131072) != 0 ? null : measuredUnitPrice,
                (mask & 262144) != 0 ? null : measuredLineId,
                (mask & 524288) != 0 ? CollectionsKt.emptyList() : unitScannedAtMillis,
                (mask & 1048576) != 0 ? null : donationTypeId);
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public final List getSelectedModifierOptions() {
        return selectedModifierOptions;
    }

    public final List getDiscounts() {
        return discounts;
    }

    public final List getSurcharges() {
        return surcharges;
    }

    public final List getTaxes() {
        return taxes;
    }

    public final boolean getTaxesOverridden() {
        return taxesOverridden;
    }

    public final double getUnitPrice() {
        return unitPrice;
    }

    public final List getUnitScannedAtMillis() {
        return unitScannedAtMillis;
    }

    public final String getVariantId() {
        return variantId;
    }

    public final boolean isBilliardsSessionPreview() {
        return isBilliardsSessionPreview;
    }

    /**
     * Tests only whether donationTypeId is non-null; the content of the string is not examined.
     */
    public final boolean getHasDonationTypeId() {
        return donationTypeId != null;
    }

    /**
     * Needs both measuredWeight and measureUnit. A line with a weight but no unit returns false
     * here, yet getEffectiveQuantity still uses that weight.
     */
    public final boolean getHasMeasurement() {
        return measuredWeight != null && measureUnit != null;
    }

    public final Double getMeasuredUnitPrice() {
        return measuredUnitPrice;
    }

    public final Double getMeasuredWeight() {
        return measuredWeight;
    }

    public final String getModifiers() {
        return modifiers;
    }

    public final String getName() {
        return name;
    }

    public final String getProductId() {
        return productId;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final String getReceiptNote() {
        return receiptNote;
    }

    public final String getComment() {
        return comment;
    }

    public final String getDonationTypeId() {
        return donationTypeId;
    }

    public final String getMeasuredLineId() {
        return measuredLineId;
    }

    public final String getMeasureUnit() {
        return measureUnit;
    }

    /**
     * Prefers the measured weight over the count. Weight 0.75 with quantity 1 gives 0.75; a null
     * weight with quantity 3 gives 3.0. The field is read into a local once so the null test and
     * the unboxing see the same value.
     */
    public final double getEffectiveQuantity() {
        Double measuredWeight = this.measuredWeight;
        if (measuredWeight != null) {
            return measuredWeight.doubleValue();
        }
        return (double) this.quantity;
    }

    public final double getGrossUnitPrice() {
        return grossUnitPrice;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order and relies on each list's own toString for its
        // contents.
        return "TicketLine(productId=" + this.productId + ", isBilliardsSessionPreview=" + this.isBilliardsSessionPreview
                + ", name=" + this.name + ", variantId=" + this.variantId + ", modifiers=" + this.modifiers
                + ", comment=" + this.comment + ", receiptNote=" + this.receiptNote
                + ", unitPrice=" + this.unitPrice + ", grossUnitPrice=" + this.grossUnitPrice
                + ", selectedModifierOptions=" + this.selectedModifierOptions + ", discounts=" + this.discounts
                + ", surcharges=" + this.surcharges + ", taxes=" + this.taxes + ", taxesOverridden="
                + this.taxesOverridden + ", quantity=" + this.quantity + ", measuredWeight=" + this.measuredWeight
                + ", measureUnit=" + this.measureUnit + ", measuredUnitPrice=" + this.measuredUnitPrice
                + ", measuredLineId=" + this.measuredLineId + ", unitScannedAtMillis=" + this.unitScannedAtMillis
                + ", donationTypeId=" + this.donationTypeId + ")";
    }

    /**
     * Builds a new line through the primary constructor with all values explicit. Lists are shared
     * with the arguments, not copied.
     */
    public final TicketLine copy(String productId, boolean isBilliardsSessionPreview, String name,
            String variantId, String modifiers, String comment,
            String receiptNote, double unitPrice, double grossUnitPrice,
            List selectedModifierOptions, List discounts, List surcharges,
            List taxes, boolean taxesOverridden, int quantity, Double measuredWeight,
            String measureUnit, Double measuredUnitPrice, String measuredLineId,
            List unitScannedAtMillis, String donationTypeId) {
        return new TicketLine(productId, isBilliardsSessionPreview, name, variantId, modifiers, comment, receiptNote,
                unitPrice, grossUnitPrice, selectedModifierOptions, discounts, surcharges, taxes, taxesOverridden,
                quantity, measuredWeight, measureUnit, measuredUnitPrice, measuredLineId, unitScannedAtMillis, donationTypeId);
    }

    // Compiler-generated dispatch for copy().
    public static TicketLine copy$default(TicketLine self, String productId, boolean isBilliardsSessionPreview,
            String name, String variantId, String modifiers, String comment, String receiptNote, double unitPrice,
            double grossUnitPrice, List selectedModifierOptions, List discounts, List surcharges, List taxes,
            boolean taxesOverridden, int quantity, Double measuredWeight, String measureUnit, Double measuredUnitPrice,
            String measuredLineId, List unitScannedAtMillis, String donationTypeId, int mask, Object marker) {
        // A set bit keeps this line's current value for that field, and bit positions follow
        // descriptor indices. For example, mask 2080767 (2097151 minus 16384) keeps every field
        // from self except quantity, which is taken from the argument.
        String copyProductId = (mask & 1) != 0 ? self.productId : productId;
        boolean copyPreview = (mask & 2) != 0 ? self.isBilliardsSessionPreview : isBilliardsSessionPreview;
        String copyName = (mask & 4) != 0 ? self.name : name;
        String copyVariantId = (mask & 8) != 0 ? self.variantId : variantId;
        String copyModifiers = (mask & 16) != 0 ? self.modifiers : modifiers;
        String copyComment = (mask & 32) != 0 ? self.comment : comment;
        String copyReceiptNote = (mask & 64) != 0 ? self.receiptNote : receiptNote;
        double copyUnitPrice = (mask & 128) != 0 ? self.unitPrice : unitPrice;
        double copyGrossUnitPrice = (mask & 256) != 0 ? self.grossUnitPrice : grossUnitPrice;
        List copySelectedModifierOptions = (mask & 512) != 0 ? self.selectedModifierOptions : selectedModifierOptions;
        List copyDiscounts = (mask & 1024) != 0 ? self.discounts : discounts;
        List copySurcharges = (mask & 2048) != 0 ? self.surcharges : surcharges;
        List copyTaxes = (mask & 4096) != 0 ? self.taxes : taxes;
        boolean copyTaxesOverridden = (mask & 8192) != 0 ? self.taxesOverridden : taxesOverridden;
        int copyQuantity = (mask & 16384) != 0 ? self.quantity : quantity;
        Double copyMeasuredWeight = (mask & 32768) != 0 ? self.measuredWeight : measuredWeight;
        String copyMeasureUnit = (mask & 65536) != 0 ? self.measureUnit : measureUnit;
        Double copyMeasuredUnitPrice = (mask & 131072) != 0 ? self.measuredUnitPrice : measuredUnitPrice;
        String copyMeasuredLineId = (mask & 262144) != 0 ? self.measuredLineId : measuredLineId;
        List copyUnitScannedAtMillis = (mask & 524288) != 0 ? self.unitScannedAtMillis : unitScannedAtMillis;
        String copyDonationTypeId = (mask & 1048576) != 0 ? self.donationTypeId : donationTypeId;
        // Delegates to copy, so the result is always a new instance, even when every bit is set.
        return self.copy(copyProductId, copyPreview, copyName, copyVariantId, copyModifiers, copyComment,
                copyReceiptNote, copyUnitPrice, copyGrossUnitPrice, copySelectedModifierOptions, copyDiscounts,
                copySurcharges, copyTaxes, copyTaxesOverridden, copyQuantity, copyMeasuredWeight, copyMeasureUnit,
                copyMeasuredUnitPrice, copyMeasuredLineId, copyUnitScannedAtMillis, copyDonationTypeId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Nullable fields contribute 0
        // when null, while productId, name and the five lists are used without a null test.
        int result = productId.hashCode();
        result = result * 31 + Boolean.hashCode(isBilliardsSessionPreview);
        result = result * 31 + name.hashCode();
        result = result * 31 + (variantId == null ? 0 : variantId.hashCode());
        result = result * 31 + (modifiers == null ? 0 : modifiers.hashCode());
        result = result * 31 + (comment == null ? 0 : comment.hashCode());
        result = result * 31 + (receiptNote == null ? 0 : receiptNote.hashCode());
        // Double.hashCode hashes the bit pattern, which agrees with the Double.compare test in
        // equals: 0.0 and -0.0 hash differently and compare unequal, and NaN hashes consistently
        // with itself.
        result = result * 31 + Double.hashCode(unitPrice);
        result = result * 31 + Double.hashCode(grossUnitPrice);
        result = result * 31 + selectedModifierOptions.hashCode();
        result = result * 31 + discounts.hashCode();
        result = result * 31 + surcharges.hashCode();
        result = result * 31 + taxes.hashCode();
        result = result * 31 + Boolean.hashCode(taxesOverridden);
        result = result * 31 + Integer.hashCode(quantity);
        result = result * 31 + (measuredWeight == null ? 0 : measuredWeight.hashCode());
        result = result * 31 + (measureUnit == null ? 0 : measureUnit.hashCode());
        result = result * 31 + (measuredUnitPrice == null ? 0 : measuredUnitPrice.hashCode());
        result = result * 31 + (measuredLineId == null ? 0 : measuredLineId.hashCode());
        result = result * 31 + unitScannedAtMillis.hashCode();
        result = result * 31 + (donationTypeId == null ? 0 : donationTypeId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares fields in declaration order and returns at the first mismatch.
        // Intrinsics.areEqual handles null on either side, so two null variantIds count as equal.
        if (this == other) return true;
        if (!(other instanceof TicketLine)) return false;
        TicketLine line = (TicketLine) other;
        if (!Intrinsics.areEqual(this.productId, line.productId)) return false;
        if (this.isBilliardsSessionPreview != line.isBilliardsSessionPreview) return false;
        if (!Intrinsics.areEqual(this.name, line.name)) return false;
        if (!Intrinsics.areEqual(this.variantId, line.variantId)) return false;
        if (!Intrinsics.areEqual(this.modifiers, line.modifiers)) return false;
        if (!Intrinsics.areEqual(this.comment, line.comment)) return false;
        if (!Intrinsics.areEqual(this.receiptNote, line.receiptNote)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.unitPrice, line.unitPrice) != 0) return false;
        if (Double.compare(this.grossUnitPrice, line.grossUnitPrice) != 0) return false;
        // List equality is element by element through List.equals, so an empty ArrayList equals
        // the shared empty list.
        if (!Intrinsics.areEqual(this.selectedModifierOptions, line.selectedModifierOptions)) return false;
        if (!Intrinsics.areEqual(this.discounts, line.discounts)) return false;
        if (!Intrinsics.areEqual(this.surcharges, line.surcharges)) return false;
        if (!Intrinsics.areEqual(this.taxes, line.taxes)) return false;
        if (this.taxesOverridden != line.taxesOverridden) return false;
        if (this.quantity != line.quantity) return false;
        if (!Intrinsics.areEqual(this.measuredWeight, line.measuredWeight)) return false;
        if (!Intrinsics.areEqual(this.measureUnit, line.measureUnit)) return false;
        if (!Intrinsics.areEqual(this.measuredUnitPrice, line.measuredUnitPrice)) return false;
        if (!Intrinsics.areEqual(this.measuredLineId, line.measuredLineId)) return false;
        if (!Intrinsics.areEqual(this.unitScannedAtMillis, line.unitScannedAtMillis)) return false;
        if (!Intrinsics.areEqual(this.donationTypeId, line.donationTypeId)) return false;
        return true;
    }

    // Lazily created serializers of the list properties, indexed by element position
    public static final Lazy[] getSerializers() {
        return serializers;
    }

    /**
     * Writes elements into a structure the caller has already opened and will close. Elements 0,
     * 2, 7 and 14 are always written. Each optional element is written when
     * shouldEncodeElementDefault asks for defaults, or when its value differs from the default the
     * decoder would fill in.
     */
    public static final void writeSelf(TicketLine self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Local reference to the lazy array; slots 9 to 12 and 19 are resolved on their first
        // getValue.
        Lazy[] serializers = TicketLine.serializers;
        output.encodeStringElement(serialDesc, 0, self.productId);
        // Written only when true or when the format asks for defaults; false is restored on decode
        // from the clear bit.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isBilliardsSessionPreview) {
            output.encodeBooleanElement(serialDesc, 1, self.isBilliardsSessionPreview);
        }
        output.encodeStringElement(serialDesc, 2, self.name);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.variantId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.variantId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.modifiers != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.modifiers);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.comment != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.comment);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.receiptNote != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.receiptNote);
        }
        // Required double, written unconditionally so grossUnitPrice's fallback is always
        // available to the decoder.
        output.encodeDoubleElement(serialDesc, 7, self.unitPrice);
        // The default for grossUnitPrice is unitPrice itself, not zero. With both at 5.0 nothing
        // is written and decoding rebuilds 5.0; with unitPrice 5.0 and grossUnitPrice 6.0, the 6.0
        // is written.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || Double.compare(self.grossUnitPrice, self.unitPrice) != 0) {
            output.encodeDoubleElement(serialDesc, 8, self.grossUnitPrice);
        }
        // Compared with the empty list by content, so any empty list, whatever its class, is
        // skipped and later decoded back as the shared empty list.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.selectedModifierOptions, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 9, (SerializationStrategy) serializers[9].getValue(), self.selectedModifierOptions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.discounts, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 10, (SerializationStrategy) serializers[10].getValue(), self.discounts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.surcharges, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 11, (SerializationStrategy) serializers[11].getValue(), self.surcharges);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(self.taxes, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 12, (SerializationStrategy) serializers[12].getValue(), self.taxes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.taxesOverridden) {
            output.encodeBooleanElement(serialDesc, 13, self.taxesOverridden);
        }
        output.encodeIntElement(serialDesc, 14, self.quantity);
        // Each measurement field is tested on its own, so a weight without a unit is still
        // written, and a unit without a weight is written too.
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.measuredWeight != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, DoubleSerializer.INSTANCE, self.measuredWeight);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.measureUnit != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.measureUnit);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.measuredUnitPrice != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, DoubleSerializer.INSTANCE, self.measuredUnitPrice);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.measuredLineId != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.measuredLineId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(self.unitScannedAtMillis, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 19, (SerializationStrategy) serializers[19].getValue(), self.unitScannedAtMillis);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.donationTypeId != null) {
            // Last element, index 20; it must remain the final entry to match the descriptor's
            // element count of 21.
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, self.donationTypeId);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Always returns the same singleton, so formats share one descriptor and one set of lazy
         * list serializers.
         */
        public final KSerializer serializer() {
            return TicketLineSerializer.INSTANCE;
        }
    }

    /**
     * Serializer singleton held in INSTANCE. The static block builds the 21-element descriptor
     * before INSTANCE is visible to any encode or decode call.
     */
    public static final class TicketLineSerializer implements GeneratedSerializer {
        public static final TicketLineSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per element in index order. Nullable elements are wrapped
            // with getNullable, and list elements come from the lazy array, so they are the same
            // instances writeSelf and deserialize use.
            Lazy[] serializers = TicketLine.getSerializers();
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    (KSerializer) serializers[9].getValue(),
                    (KSerializer) serializers[10].getValue(),
                    (KSerializer) serializers[11].getValue(),
                    (KSerializer) serializers[12].getValue(),
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    (KSerializer) serializers[19].getValue(),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts without a type check, so a value of another type raises ClassCastException.
            encode(encoder, (TicketLine) value);
        }

        /**
         * Order matters: beginStructure, then writeSelf, then endStructure. writeSelf neither
         * opens nor closes the structure itself.
         */
        public final void encode(Encoder encoder, TicketLine value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            TicketLine.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final TicketLine deserialize(Decoder decoder) {
            // Reads elements into locals and records each read in bitMask. It then hands the mask
            // to the decoding constructor, which enforces required elements and fills defaults.
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Lazy[] serializers = TicketLine.getSerializers();
            // These starting values are placeholders only. The constructor ignores any of them
            // whose bit stays clear, so a null productId here never reaches a built line.
            String productId = null;
            boolean isBilliardsSessionPreview = false;
            String name = null;
            String variantId = null;
            String modifiers = null;
            String comment = null;
            String receiptNote = null;
            double unitPrice = 0.0;
            double grossUnitPrice = 0.0;
            List selectedModifierOptions = null;
            List discounts = null;
            List surcharges = null;
            List taxes = null;
            boolean taxesOverridden = false;
            int quantity = 0;
            Double measuredWeight = null;
            String measureUnit = null;
            Double measuredUnitPrice = null;
            String measuredLineId = null;
            List unitScannedAtMillis = null;
            String donationTypeId = null;
            int bitMask;
            // A format that reports sequential decoding supplies every element in index order, so
            // all 21 are read directly without asking for indices.
            if (input.decodeSequentially()) {
                productId = input.decodeStringElement(serialDesc, 0);
                isBilliardsSessionPreview = input.decodeBooleanElement(serialDesc, 1);
                name = input.decodeStringElement(serialDesc, 2);
                variantId = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, variantId);
                modifiers = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, modifiers);
                comment = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, comment);
                receiptNote = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, receiptNote);
                unitPrice = input.decodeDoubleElement(serialDesc, 7);
                grossUnitPrice = input.decodeDoubleElement(serialDesc, 8);
                // Passes the current local as the previous value; on this path that value is
                // always null because each element is read once.
                selectedModifierOptions = (List) input.decodeSerializableElement(serialDesc, 9, (DeserializationStrategy) serializers[9].getValue(), selectedModifierOptions);
                discounts = (List) input.decodeSerializableElement(serialDesc, 10, (DeserializationStrategy) serializers[10].getValue(), discounts);
                surcharges = (List) input.decodeSerializableElement(serialDesc, 11, (DeserializationStrategy) serializers[11].getValue(), surcharges);
                taxes = (List) input.decodeSerializableElement(serialDesc, 12, (DeserializationStrategy) serializers[12].getValue(), taxes);
                taxesOverridden = input.decodeBooleanElement(serialDesc, 13);
                quantity = input.decodeIntElement(serialDesc, 14);
                measuredWeight = (Double) input.decodeNullableSerializableElement(serialDesc, 15, DoubleSerializer.INSTANCE, measuredWeight);
                measureUnit = (String) input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, measureUnit);
                measuredUnitPrice = (Double) input.decodeNullableSerializableElement(serialDesc, 17, DoubleSerializer.INSTANCE, measuredUnitPrice);
                measuredLineId = (String) input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, measuredLineId);
                unitScannedAtMillis = (List) input.decodeSerializableElement(serialDesc, 19, (DeserializationStrategy) serializers[19].getValue(), unitScannedAtMillis);
                donationTypeId = (String) input.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, donationTypeId);
                // 2097151 is 2^21 − 1, with all 21 element bits set, so the constructor keeps
                // every decoded value and applies no defaults.
                bitMask = 2097151;
            } else {
                // Otherwise the format names elements in any order and may omit absent ones. The
                // index -1, CompositeDecoder.DECODE_DONE, ends the loop.
                boolean running = true;
                bitMask = 0;
                while (running) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            running = false;
                            break;
                        case 0:
                            productId = input.decodeStringElement(serialDesc, 0);
                            // Each case sets the bit 1 << index, the same numbering the
                            // constructor's required check and defaults read.
                            bitMask |= 1;
                            break;
                        case 1:
                            isBilliardsSessionPreview = input.decodeBooleanElement(serialDesc, 1);
                            bitMask |= 2;
                            break;
                        case 2:
                            name = input.decodeStringElement(serialDesc, 2);
                            bitMask |= 4;
                            break;
                        case 3:
                            // Setting a bit that is already set changes nothing, so an element
                            // that appears twice is still recorded once in the mask.
                            variantId = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, variantId);
                            bitMask |= 8;
                            break;
                        case 4:
                            modifiers = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, modifiers);
                            bitMask |= 16;
                            break;
                        case 5:
                            comment = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, comment);
                            bitMask |= 32;
                            break;
                        case 6:
                            receiptNote = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, receiptNote);
                            bitMask |= 64;
                            break;
                        case 7:
                            // A required element. If this case never runs, bit 128 stays clear and
                            // the constructor's required check fails.
                            unitPrice = input.decodeDoubleElement(serialDesc, 7);
                            bitMask |= 128;
                            break;
                        case 8:
                            grossUnitPrice = input.decodeDoubleElement(serialDesc, 8);
                            bitMask |= 256;
                            break;
                        case 9:
                            selectedModifierOptions = (List) input.decodeSerializableElement(serialDesc, 9, (DeserializationStrategy) serializers[9].getValue(), selectedModifierOptions);
                            bitMask |= 512;
                            break;
                        case 10:
                            discounts = (List) input.decodeSerializableElement(serialDesc, 10, (DeserializationStrategy) serializers[10].getValue(), discounts);
                            bitMask |= 1024;
                            break;
                        case 11:
                            surcharges = (List) input.decodeSerializableElement(serialDesc, 11, (DeserializationStrategy) serializers[11].getValue(), surcharges);
                            bitMask |= 2048;
                            break;
                        case 12:
                            taxes = (List) input.decodeSerializableElement(serialDesc, 12, (DeserializationStrategy) serializers[12].getValue(), taxes);
                            bitMask |= 4096;
                            break;
                        case 13:
                            taxesOverridden = input.decodeBooleanElement(serialDesc, 13);
                            bitMask |= 8192;
                            break;
                        case 14:
                            quantity = input.decodeIntElement(serialDesc, 14);
                            bitMask |= 16384;
                            break;
                        case 15:
                            measuredWeight = (Double) input.decodeNullableSerializableElement(serialDesc, 15, DoubleSerializer.INSTANCE, measuredWeight);
                            bitMask |= 32768;
                            break;
                        case 16:
                            measureUnit = (String) input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, measureUnit);
                            bitMask |= 65536;
                            break;
                        case 17:
                            measuredUnitPrice = (Double) input.decodeNullableSerializableElement(serialDesc, 17, DoubleSerializer.INSTANCE, measuredUnitPrice);
                            bitMask |= 131072;
                            break;
                        case 18:
                            measuredLineId = (String) input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, measuredLineId);
                            bitMask |= 262144;
                            break;
                        case 19:
                            unitScannedAtMillis = (List) input.decodeSerializableElement(serialDesc, 19, (DeserializationStrategy) serializers[19].getValue(), unitScannedAtMillis);
                            bitMask |= 524288;
                            break;
                        case 20:
                            donationTypeId = (String) input.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, donationTypeId);
                            bitMask |= 1048576;
                            break;
                        default:
                            // An index outside 0 to 20 goes to
                            // SerializationErrors.throwUnknownIndex, and no TicketLine is built on
                            // this path.
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                    }
                }
            }
            // Ends the structure after all reads and before construction. A missing-field
            // exception from the constructor therefore comes only after the input structure has
            // been fully consumed.
            input.endStructure(serialDesc);
            // Passing bitMask lets the constructor tell an absent element from one that was
            // decoded as false, 0 or null.
            return new TicketLine(bitMask, productId, isBilliardsSessionPreview, name, variantId, modifiers, comment,
                    receiptNote, unitPrice, grossUnitPrice, selectedModifierOptions, discounts, surcharges, taxes,
                    taxesOverridden, quantity, measuredWeight, measureUnit, measuredUnitPrice, measuredLineId,
                    unitScannedAtMillis, donationTypeId, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Creates the instance first, because the descriptor below takes the serializer as an
            // argument.
            TicketLineSerializer serializer = new TicketLineSerializer();
            INSTANCE = serializer;
            // Sets the serial name that formats see, independent of the Java package, and 21 as
            // the element count, which must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.ui.screens.TicketLine", serializer, 21);
            // Elements are added in index order. The boolean marks an element as optional: false
            // for the four required ones and true for every element that has a default.
            serialDescriptor.addElement("productId", false);
            serialDescriptor.addElement("isBilliardsSessionPreview", true);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("variantId", true);
            serialDescriptor.addElement("modifiers", true);
            serialDescriptor.addElement("comment", true);
            serialDescriptor.addElement("receiptNote", true);
            serialDescriptor.addElement("unitPrice", false);
            serialDescriptor.addElement("grossUnitPrice", true);
            serialDescriptor.addElement("selectedModifierOptions", true);
            serialDescriptor.addElement("discounts", true);
            serialDescriptor.addElement("surcharges", true);
            serialDescriptor.addElement("taxes", true);
            serialDescriptor.addElement("taxesOverridden", true);
            serialDescriptor.addElement("quantity", false);
            serialDescriptor.addElement("measuredWeight", true);
            serialDescriptor.addElement("measureUnit", true);
            serialDescriptor.addElement("measuredUnitPrice", true);
            serialDescriptor.addElement("measuredLineId", true);
            serialDescriptor.addElement("unitScannedAtMillis", true);
            serialDescriptor.addElement("donationTypeId", true);
            descriptor = serialDescriptor;
        }
    }

    static {
        // PUBLICATION allows concurrent first calls to each run an initializer, but only one
        // result is stored, and every caller then sees that one.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots line up with descriptor indices. Null entries mark elements whose serializers are
        // referenced directly in childSerializers, writeSelf and deserialize.
        serializers = new Lazy[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            LazyKt.lazy(mode, () -> selectedModifierOptionsSerializer()),
            LazyKt.lazy(mode, () -> discountsSerializer()),
            LazyKt.lazy(mode, () -> surchargesSerializer()),
            LazyKt.lazy(mode, () -> taxesSerializer()),
            null,
            null,
            null,
            null,
            null,
            null,
            LazyKt.lazy(mode, () -> unitScannedAtMillisSerializer()),
            null
        };
    }
}
