/*
 * Holds one discount applied to a sale line: three required strings and two doubles. It can be
 * written to and read back from a structured encoder through its nested Serializer. Encoding goes
 * encode, then write$Self$app_release, which writes the five elements by index. Decoding reads
 * elements either in order or by index, records each arrival as a bit in a mask, and the synthetic
 * constructor rejects the result unless all five bits are set. Equality, hashing, copy and
 * toString cover exactly the same five fields.
 */
package app.pos.workspace;

import app.pos.product.SerializationErrors;

import kotlinx.serialization.KSerializer;
import rd.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import ud.CompositeDecoder;
import ud.CompositeEncoder;
import ud.Decoder;
import ud.Encoder;

import vd.DoubleSerializer;
import vd.GeneratedSerializer;
import vd.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import vd.StringSerializer;
import vd.l1_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

@Serializable
public final class AppliedLineDiscount {
    /**
     * Companion.serializer() always hands out the single Serializer.INSTANCE, so every caller
     * shares one descriptor.
     */
    public static final Companion Companion = new Companion(null);
    public final double amountPerUnit;
    public final String discountType;
    public final String id;
    public final String name;
    public final double value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is built once per class load with five element slots. Indices 0 to 4
            // here must match childSerializers, both decode paths and write$Self; shifting one
            // index in only one place reads values into the wrong fields.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.ui.screens.AppliedLineDiscount", INSTANCE, 5);
            // The false flag marks each element as not optional, matching the constructor check
            // that demands all five.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("discountType", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("amountPerUnit", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (AppliedLineDiscount) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The serializers are listed in element-index order: three strings (id, name,
            // discountType), then two doubles (value, amountPerUnit).
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, doubleSerializer, doubleSerializer};
        }

        @Override
        public AppliedLineDiscount deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Strings start as null and doubles as 0.0. A decoded 0.0 is a legitimate value, so
            // only the mask, not these defaults, tells whether an element actually arrived.
            String id = null;
            String name = null;
            String discountType = null;
            double value = 0.0d;
            double amountPerUnit = 0.0d;
            int mask = 0;
            if (composite.decodeSequentially()) {
                // All elements arrive in declaration order
                id = composite.decodeStringElement(descriptor2, 0);
                name = composite.decodeStringElement(descriptor2, 1);
                discountType = composite.decodeStringElement(descriptor2, 2);
                value = composite.decodeDoubleElement(descriptor2, 3);
                amountPerUnit = composite.decodeDoubleElement(descriptor2, 4);
                // 31 is binary 11111, one bit per element, since the sequential path reads all
                // five unconditionally.
                mask = 31;
            } else {
                // In the indexed path, elements may come in any order. If an index repeats, the
                // later value overwrites the earlier one and the mask bit stays set.
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor2);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal, which ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = composite.decodeStringElement(descriptor2, 0);
                            mask |= 1;
                            break;
                        case 1:
                            name = composite.decodeStringElement(descriptor2, 1);
                            mask |= 2;
                            break;
                        case 2:
                            discountType = composite.decodeStringElement(descriptor2, 2);
                            mask |= 4;
                            break;
                        case 3:
                            value = composite.decodeDoubleElement(descriptor2, 3);
                            mask |= 8;
                            break;
                        case 4:
                            amountPerUnit = composite.decodeDoubleElement(descriptor2, 4);
                            mask |= 16;
                            break;
                        // Any index outside 0 to 4 goes to SerializationErrors.throwUnknownIndex.
                        // The return null is only reached if that call returns normally.
                        default:
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field failure in
            // the constructor happens after the decoder has finished this structure.
            composite.endStructure(descriptor2);
            return new AppliedLineDiscount(mask, id, name, discountType, value, amountPerUnit, null);
        }

        /**
         * Wraps write$Self$app_release between beginStructure and endStructure. Calling write$Self
         * directly skips that framing.
         */
        public final void encode(Encoder encoder, AppliedLineDiscount value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            AppliedLineDiscount.write$Self$app_release(value, composite, descriptor2);
            composite.endStructure(descriptor2);
        }
    }

    /**
     * Used only by deserialize. For example, input lacking amountPerUnit yields mask 15; since 15
     * & 31 = 15, not 31, seen, the required 31 and the descriptor are handed to
     * l1_2.throwMissingFieldException before any field is assigned.
     */
    public AppliedLineDiscount(int seen, String id, String name, String discountType, double value, double amountPerUnit, SerializationConstructorMarker marker) {
        if (31 != (seen & 31)) {
            l1_2.throwMissingFieldException(seen, 31, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.discountType = discountType;
        this.value = value;
        this.amountPerUnit = amountPerUnit;
    }

    /**
     * The public constructor null-checks the three strings. The doubles take any value, including
     * negatives and NaN.
     */
    public AppliedLineDiscount(String id, String name, String discountType, double value, double amountPerUnit) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(discountType, "discountType");
        this.id = id;
        this.name = name;
        this.discountType = discountType;
        this.value = value;
        this.amountPerUnit = amountPerUnit;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDiscountType() {
        return this.discountType;
    }

    public final double getValue() {
        return this.value;
    }

    public final double getAmountPerUnit() {
        return this.amountPerUnit;
    }

    /**
     * Writes all five elements every time, with no defaults skipped, so each encoded form carries
     * the full record in index order.
     */
    public static final void write$Self$app_release(AppliedLineDiscount self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeStringElement(serialDesc, 2, self.discountType);
        output.encodeDoubleElement(serialDesc, 3, self.value);
        output.encodeDoubleElement(serialDesc, 4, self.amountPerUnit);
    }

    public final AppliedLineDiscount copy(String id, String name, String discountType, double value, double amountPerUnit) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(discountType, "discountType");
        return new AppliedLineDiscount(id, name, discountType, value, amountPerUnit);
    }

    /**
     * A set bit keeps the receiver's current field and ignores the argument. For example, mask 15
     * keeps id, name, discountType and value and takes only the new amountPerUnit. A null string
     * passed without its bit set reaches copy and fails its null check.
     */
    public static AppliedLineDiscount copy$default(AppliedLineDiscount appliedLineDiscount, String id, String name, String discountType, double value, double amountPerUnit, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = appliedLineDiscount.id;
        }
        if ((mask & 2) != 0) {
            name = appliedLineDiscount.name;
        }
        if ((mask & 4) != 0) {
            discountType = appliedLineDiscount.discountType;
        }
        if ((mask & 8) != 0) {
            value = appliedLineDiscount.value;
        }
        if ((mask & 16) != 0) {
            amountPerUnit = appliedLineDiscount.amountPerUnit;
        }
        return appliedLineDiscount.copy(id, name, discountType, value, amountPerUnit);
    }

    @Override
    public String toString() {
        return "AppliedLineDiscount(id=" + this.id + ", name=" + this.name + ", discountType=" + this.discountType + ", value=" + this.value + ", amountPerUnit=" + this.amountPerUnit + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the five fields in declaration order.
        // Double.hashCode matches equals' use of Double.compare.
        int hash = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.discountType.hashCode()) * 31;
        return ((hash + Double.hashCode(this.value)) * 31) + Double.hashCode(this.amountPerUnit);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppliedLineDiscount)) {
            return false;
        }
        AppliedLineDiscount appliedLineDiscount = (AppliedLineDiscount) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Plain == would
        // do the opposite and break consistency with hashCode.
        return Intrinsics.areEqual(this.id, appliedLineDiscount.id) && Intrinsics.areEqual(this.name, appliedLineDiscount.name) && Intrinsics.areEqual(this.discountType, appliedLineDiscount.discountType) && Double.compare(this.value, appliedLineDiscount.value) == 0 && Double.compare(this.amountPerUnit, appliedLineDiscount.amountPerUnit) == 0;
    }
}
