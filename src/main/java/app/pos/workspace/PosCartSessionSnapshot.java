/*
 * Captures a cart session (ticket lines, applied discounts and surcharges, and the selected
 * customer, order type and open ticket) as a value that kotlinx.serialization can write and read.
 * Writing goes from Serializer.serialize into writeSelf, which leaves out any field still at its
 * default unless the format asks for defaults. Reading goes through Serializer.deserialize, which
 * records in a bit mask which of the six elements appeared and passes that mask to the marker
 * constructor, so missing elements fall back to empty lists, null ids or an empty order type.
 * Equality and hashing cover all six fields.
 */
package app.pos.workspace;

import app.pos.product.SerializationErrors;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PosCartSessionSnapshot {
    /**
     * Per-element serializers indexed by element position; only the three list elements need one
     * built here, and the string elements use StringSerializer directly, so their slots stay null.
     */
    public static final Lazy<KSerializer<Object>>[] $childSerializers;
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are final and assigned once; the lists are stored exactly as given, with no copy made
     * here.
     */
    public final List<AppliedTicketDiscount> discounts;
    public final List<TicketLine> lines;
    public final String selectedCustomerId;
    public final String selectedOpenTicketId;
    public final String selectedOrderType;
    public final List<AppliedTicketSurcharge> surcharges;

    /**
     * Constructor for ordinary use; it applies no defaults, so lines, discounts, surcharges and
     * the order type must be non-null because hashCode dereferences them directly.
     */
    public PosCartSessionSnapshot(List<TicketLine> lines, List<AppliedTicketDiscount> discounts, List<AppliedTicketSurcharge> surcharges, String selectedCustomerId, String selectedOrderType, String selectedOpenTicketId) {
        this.lines = lines;
        this.discounts = discounts;
        this.surcharges = surcharges;
        this.selectedCustomerId = selectedCustomerId;
        this.selectedOrderType = selectedOrderType;
        this.selectedOpenTicketId = selectedOpenTicketId;
    }

    /**
     * Each list serializer wraps the element type's serializer in an ArrayListSerializer; the
     * lazies below cache the result so it is normally built once.
     */
    public static final KSerializer linesSerializer() {
        return new ArrayListSerializer(TicketLine.TicketLineSerializer.INSTANCE);
    }

    public static final KSerializer discountsSerializer() {
        return new ArrayListSerializer(AppliedTicketDiscount.AppliedTicketDiscountSerializer.INSTANCE);
    }

    public static final KSerializer surchargesSerializer() {
        return new ArrayListSerializer(AppliedTicketSurcharge.AppliedTicketSurchargeSerializer.INSTANCE);
    }

    static {
        // PUBLICATION lets several threads run an initializer at the same time, but every thread
        // then sees the first value stored. That is enough here because any of the built
        // serializers can stand in for another.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{
                LazyKt.lazy(lazyThreadSafetyMode, () -> linesSerializer()),
                LazyKt.lazy(lazyThreadSafetyMode, () -> discountsSerializer()),
                LazyKt.lazy(lazyThreadSafetyMode, () -> surchargesSerializer()),
                null, null, null};
    }

    /**
     * Shared by writeSelf, childSerializers and deserialize, so all three use the same cached list
     * serializers.
     */
    public static final Lazy<KSerializer<Object>>[] getSerializers() {
        return $childSerializers;
    }

    public final List<TicketLine> getLines() {
        return this.lines;
    }

    public final List<AppliedTicketDiscount> getDiscounts() {
        return this.discounts;
    }

    public final List<AppliedTicketSurcharge> getSurcharges() {
        return this.surcharges;
    }

    public final String getSelectedCustomerId() {
        return this.selectedCustomerId;
    }

    public final String getSelectedOrderType() {
        return this.selectedOrderType;
    }

    public final String getSelectedOpenTicketId() {
        return this.selectedOpenTicketId;
    }

    /**
     * Writes an element only when the format wants defaults or the value differs from the default
     * the marker constructor would restore. For example, a snapshot with one line, no discounts or
     * surcharges, no ids and order type "takeaway" writes only elements 0 and 4.
     */
    public static final void writeSelf(PosCartSessionSnapshot self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = $childSerializers;
        // Lists are compared with emptyList() by content, so any empty list counts as the default
        // and is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.lines, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers[0].getValue(), self.lines);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.discounts, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) childSerializers[1].getValue(), self.discounts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.surcharges, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) childSerializers[2].getValue(), self.surcharges);
        }
        // A null id is left out; otherwise the id is written through the nullable wrapper around
        // StringSerializer.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.selectedCustomerId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.selectedCustomerId);
        }
        // The order type is a non-null string, so its default test is equality with the empty
        // string rather than a null check, and it is written with encodeStringElement.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.selectedOrderType, "")) {
            output.encodeStringElement(serialDesc, 4, self.selectedOrderType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.selectedOpenTicketId != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.selectedOpenTicketId);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosCartSessionSnapshot)) {
            return false;
        }
        PosCartSessionSnapshot posCartSessionSnapshot = (PosCartSessionSnapshot) other;
        // All six fields must match; lists compare by content, not identity.
        if (!Intrinsics.areEqual(this.lines, posCartSessionSnapshot.lines) || !Intrinsics.areEqual(this.discounts, posCartSessionSnapshot.discounts) || !Intrinsics.areEqual(this.surcharges, posCartSessionSnapshot.surcharges) || !Intrinsics.areEqual(this.selectedCustomerId, posCartSessionSnapshot.selectedCustomerId) || !Intrinsics.areEqual(this.selectedOrderType, posCartSessionSnapshot.selectedOrderType) || !Intrinsics.areEqual(this.selectedOpenTicketId, posCartSessionSnapshot.selectedOpenTicketId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold in declaration order; the lists and the order type are dereferenced
        // directly, while each nullable id adds 0 when null. Snapshots that are equal by equals
        // therefore always hash the same.
        int partial = ((((this.lines.hashCode() * 31) + this.discounts.hashCode()) * 31) + this.surcharges.hashCode()) * 31;
        String customerId = this.selectedCustomerId;
        int partialWithOrderType = (((partial + (customerId == null ? 0 : customerId.hashCode())) * 31) + this.selectedOrderType.hashCode()) * 31;
        String openTicketId = this.selectedOpenTicketId;
        return partialWithOrderType + (openTicketId != null ? openTicketId.hashCode() : 0);
    }

    public String toString() {
        return "PosCartSessionSnapshot(lines=" + this.lines + ", discounts=" + this.discounts + ", surcharges=" + this.surcharges + ", selectedCustomerId=" + this.selectedCustomerId + ", selectedOrderType=" + this.selectedOrderType + ", selectedOpenTicketId=" + this.selectedOpenTicketId + ")";
    }

    /**
     * The descriptor lists the six elements in a fixed order. The indices 0 to 5 used by writeSelf
     * and deserialize, and the mask bits, must stay aligned with that order.
     */
    public static final class Serializer implements GeneratedSerializer<PosCartSessionSnapshot> {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The name given here is the type's serial name, separate from the Java class name.
            // All six elements are added as optional (true), which is what lets absent keys decode
            // to defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.ui.screens.PosCartSessionSnapshot", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("lines", true);
            pluginGeneratedSerialDescriptor.addElement("discounts", true);
            pluginGeneratedSerialDescriptor.addElement("surcharges", true);
            pluginGeneratedSerialDescriptor.addElement("selectedCustomerId", true);
            pluginGeneratedSerialDescriptor.addElement("selectedOrderType", true);
            pluginGeneratedSerialDescriptor.addElement("selectedOpenTicketId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Same order as the descriptor; the customer and open-ticket ids get nullable string
            // serializers and the order type a non-null one.
            return new KSerializer[]{(KSerializer) PosCartSessionSnapshot.getSerializers()[0].getValue(), (KSerializer) PosCartSessionSnapshot.getSerializers()[1].getValue(), (KSerializer) PosCartSessionSnapshot.getSerializers()[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public PosCartSessionSnapshot deserialize(Decoder decoder) {
            int mask;
            String openTicketId;
            String orderType;
            List lines;
            String customerId;
            List surcharges;
            List discounts;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            Lazy[] serializers = PosCartSessionSnapshot.getSerializers();
            // A format that reports sequential decoding supplies every element in order, so the
            // else branch reads all six directly; any other format returns element indices in any
            // order until -1.
            if (!composite.decodeSequentially()) {
                List decodedLines = null;
                String decodedCustomerId = null;
                List decodedSurcharges = null;
                List decodedDiscounts = null;
                String decodedOrderType = null;
                String decodedOpenTicketId = null;
                boolean decoding = true;
                int decodedMask = 0;
                while (decoding) {
                    // An index may come back more than once; for each element, the value decoded
                    // so far is passed back as the previous value.
                    int index = composite.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            decodedLines = (List) composite.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), decodedLines);
                            // Each element sets its own bit (1, 2, 4, 8, 16, 32). For example,
                            // input holding only lines and selectedOrderType ends with mask 1 | 16
                            // = 17, so discounts and surcharges become empty lists and both ids
                            // null.
                            decodedMask |= 1;
                            break;
                        case 1:
                            decodedDiscounts = (List) composite.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) serializers[1].getValue(), decodedDiscounts);
                            decodedMask |= 2;
                            break;
                        case 2:
                            decodedSurcharges = (List) composite.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) serializers[2].getValue(), decodedSurcharges);
                            decodedMask |= 4;
                            break;
                        case 3:
                            decodedCustomerId = (String) composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, decodedCustomerId);
                            decodedMask |= 8;
                            break;
                        case 4:
                            decodedOrderType = composite.decodeStringElement(serialDesc, 4);
                            decodedMask |= 16;
                            break;
                        case 5:
                            decodedOpenTicketId = (String) composite.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, decodedOpenTicketId);
                            decodedMask |= 32;
                            break;
                        default:
                            // An index outside 0 to 5 is passed to
                            // SerializationErrors.unknownField, and the method then returns null
                            // without calling endStructure.
                            SerializationErrors.unknownField(index);
                            return null;
                    }
                }
                mask = decodedMask;
                discounts = decodedDiscounts;
                openTicketId = decodedOpenTicketId;
                orderType = decodedOrderType;
                lines = decodedLines;
                customerId = decodedCustomerId;
                surcharges = decodedSurcharges;
            } else {
                List readLines = (List) composite.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
                List readDiscounts = (List) composite.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                List readSurcharges = (List) composite.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) serializers[2].getValue(), null);
                String readCustomerId = (String) composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                String readOrderType = composite.decodeStringElement(serialDesc, 4);
                String readOpenTicketId = (String) composite.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                surcharges = readSurcharges;
                openTicketId = readOpenTicketId;
                orderType = readOrderType;
                discounts = readDiscounts;
                lines = readLines;
                customerId = readCustomerId;
                // 63 sets all six bits, so the marker constructor keeps every value as read.
                mask = 63;
            }
            // endStructure follows the last element read and comes before the snapshot is built.
            composite.endStructure(serialDesc);
            // The trailing null fills the SerializationConstructorMarker parameter, which only
            // selects the mask-taking constructor.
            return new PosCartSessionSnapshot(mask, lines, discounts, surcharges, customerId, orderType, openTicketId, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PosCartSessionSnapshot value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            // Encoding is handed to writeSelf between beginStructure and endStructure, so the rule
            // for leaving out defaults lives in one place.
            PosCartSessionSnapshot.writeSelf(value, composite, serialDesc);
            composite.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the shared Serializer singleton, the entry point for encoding and decoding this
         * type.
         */
        public final KSerializer<PosCartSessionSnapshot> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Called from deserialize. A cleared bit means the element was absent and its default is
     * applied; a set bit keeps the passed value even when that value is null.
     */
    public PosCartSessionSnapshot(int mask, List lines, List discounts, List surcharges, String selectedCustomerId, String selectedOrderType, String selectedOpenTicketId, SerializationConstructorMarker marker) {
        this.lines = (mask & 1) == 0 ? CollectionsKt.emptyList() : lines;
        if ((mask & 2) == 0) {
            this.discounts = CollectionsKt.emptyList();
        } else {
            this.discounts = discounts;
        }
        if ((mask & 4) == 0) {
            this.surcharges = CollectionsKt.emptyList();
        } else {
            this.surcharges = surcharges;
        }
        if ((mask & 8) == 0) {
            this.selectedCustomerId = null;
        } else {
            this.selectedCustomerId = selectedCustomerId;
        }
        if ((mask & 16) == 0) {
            this.selectedOrderType = "";
        } else {
            this.selectedOrderType = selectedOrderType;
        }
        if ((mask & 32) == 0) {
            this.selectedOpenTicketId = null;
        } else {
            this.selectedOpenTicketId = selectedOpenTicketId;
        }
    }
}
