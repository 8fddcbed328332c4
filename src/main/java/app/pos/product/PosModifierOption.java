/*
 * Describes one selectable option of a modifier: an optional id, a name and a price, with value
 * equality and its own kotlinx.serialization support. Encoding goes through
 * PosModifierOptionSerializer.encode into writeSelf, which always writes all three fields.
 * Decoding goes through deserialize, which tracks each field read as a bit in seen and passes the
 * mask to the serialization constructor. Unlike PosModifier, no field has a default, so an input
 * lacking any of the three fields is rejected, even though id itself may be null.
 */
package app.pos.product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PosModifierOption {
    // Compose stability flags.
    public static final int $stable;

    public static final PosModifierOption.Companion Companion;

    /**
     * Only name is checked for null; id may be null, matching its nullable serializer.
     */
    public PosModifierOption(String id, String name, double price) {
        name.getClass();
        this.id = id;
        this.name = name;
        this.price = price;
    }

    // Used by the generated serializer; each bit of seen marks a field present in the input.
    public PosModifierOption(int seen, String id, String name, double price, SerializationConstructorMarker serializationConstructorMarker) {
        // All three bits must be set, id included. An input with id and name but no price gives
        // seen = 3, and 3 & 7 = 3 differs from 7, so the missing-field exception is thrown. A
        // present id whose value is null still sets its bit and passes.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PosModifierOptionSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.price = price;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final double getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosModifierOption)) {
            return false;
        }
        PosModifierOption that = (PosModifierOption) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike comparing with ==.
        // This agrees with the Double.hashCode used below.
        if (Double.compare(price, that.price) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String optionId = this.id;
        // id is the nullable field, so a null id hashes as 0.
        int result = optionId == null ? 0 : optionId.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + Double.hashCode(this.price);
        return result;
    }

    @Override
    public String toString() {
        return "PosModifierOption(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ")";
    }

    /**
     * No element is skipped as a default here. id goes through the nullable string serializer, so
     * a null id is written as an explicit null rather than left out, and its bit is set again when
     * the value is read back.
     */
    public static final void writeSelf(PosModifierOption self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeDoubleElement(serialDesc, 2, self.price);
    }

    public final String id;

    public final String name;

    public final double price;

    static {
        $stable = 0;
        Companion = new PosModifierOption.Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return PosModifierOption.PosModifierOptionSerializer.INSTANCE;
        }
    }

    public static final class PosModifierOptionSerializer implements GeneratedSerializer {
        public static final PosModifierOptionSerializer INSTANCE = new PosModifierOptionSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 2 for writeSelf, deserialize and childSerializers.
            // Every element is marked non-optional, which is why the constructor demands all three
            // bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.domain.model.PosModifierOption", INSTANCE, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("price", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (PosModifierOption) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PosModifierOption deserialize(Decoder decoder) {
            SerialDescriptor descriptor = PosModifierOptionSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            String id = null;
            int seen;
            String name;
            double price;
            // Sequential decoding reads all three elements in order, so seen = 7 marks every field
            // as present.
            if (sequential) {
                id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                name = input.decodeStringElement(descriptor, 1);
                price = input.decodeDoubleElement(descriptor, 2);
                seen = 7;
            } else {
                // price starts at 0.0 and name at null only as placeholders. If either is never
                // read, its bit stays clear and the constructor's missing-field check rejects the
                // input.
                price = 0.0;
                int reading = 1;
                seen = 0;
                name = null;
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // The current id is passed as the previous value, so a repeated id
                            // element is decoded against what was already read.
                            id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                            seen = seen | 1;
                        } else if (index == 1) {
                            name = input.decodeStringElement(descriptor, 1);
                            seen = seen | 2;
                        } else if (index != 2) {
                            // Any index other than 0, 1 or 2 goes to
                            // SerializationErrors.throwUnknownIndex, and the return after it means no
                            // option is built.
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        } else {
                            price = input.decodeDoubleElement(descriptor, 2);
                            seen = seen | 4;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }
            input.endStructure(descriptor);
            return new PosModifierOption(seen, id, name, price, null);
        }

        public final void encode(Encoder encoder, PosModifierOption value) {
            SerialDescriptor descriptor = PosModifierOptionSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PosModifierOption.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // id's serializer is the nullable form of the string serializer, matching writeSelf
            // and deserialize, while name reuses the same non-null instance.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, DoubleSerializer.INSTANCE};
        }
    }
}
