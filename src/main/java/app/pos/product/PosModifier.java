/*
 * Describes a product modifier: a named group of options, with flags for whether a choice is
 * required and whether several options may be picked. It also carries its own
 * kotlinx.serialization support. Encoding goes through PosModifierSerializer.encode into
 * writeSelf, which skips fields still at their defaults. Decoding goes through deserialize, which
 * records each field it reads as a bit in seen and hands that mask to the serialization
 * constructor; there, id and name are enforced and missing optional fields fall back to an empty
 * list and false. The static serializers array supplies the options list serializer in both
 * directions.
 */
package app.pos.product;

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
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PosModifier {
    // Compose stability flags.
    public static final int $stable;

    public static final PosModifier.Companion Companion;

    /**
     * Indexed by element position in the descriptor. Only slot 2, options, needs a serializer
     * built on demand, so the other slots stay null.
     */
    public static final Lazy<?>[] serializers;

    /**
     * Rejects a null id, name or options through getClass; the options list is stored as passed.
     */
    public PosModifier(String id, String name, List<PosModifierOption> options, boolean required, boolean allowMultiple) {
        id.getClass();
        name.getClass();
        options.getClass();
        this.id = id;
        this.name = name;
        this.options = options;
        this.required = required;
        this.allowMultiple = allowMultiple;
    }

    public final boolean getAllowMultiple() {
        return allowMultiple;
    }

    // Used by the generated serializer; each bit of seen marks a field present in the input.
    public PosModifier(int seen, String id, String name, List options, boolean required, boolean allowMultiple, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1 and 2 stand for id and name, the only required fields, so both must be set. For
        // seen = 5 (id and options only), 5 & 3 = 1, which differs from 3 and triggers the
        // missing-field exception, with the descriptor used for the message.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PosModifierSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        // Bits 4, 8 and 16 mark options, required and allowMultiple. An absent field takes the
        // same default that writeSelf leaves out, so seen = 3 yields an empty options list and
        // both flags false.
        if ((seen & 4) == 0) {
            this.options = CollectionsKt.emptyList();
        } else {
            this.options = options;
        }
        if ((seen & 8) == 0) {
            this.required = false;
        } else {
            this.required = required;
        }
        if ((seen & 16) == 0) {
            this.allowMultiple = false;
        } else {
            this.allowMultiple = allowMultiple;
        }
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<PosModifierOption> getOptions() {
        return options;
    }

    public final boolean getRequired() {
        return required;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosModifier)) {
            return false;
        }
        PosModifier that = (PosModifier) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(options, that.options)) {
            return false;
        }
        if (required != that.required) {
            return false;
        }
        if (allowMultiple != that.allowMultiple) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.options.hashCode();
        result = 31 * result + Boolean.hashCode(this.required);
        result = 31 * result + Boolean.hashCode(this.allowMultiple);
        return result;
    }

    @Override
    public String toString() {
        return "PosModifier(id=" + this.id + ", name=" + this.name + ", options=" + this.options + ", required=" + this.required + ", allowMultiple=" + this.allowMultiple + ")";
    }

    public static final Lazy<?>[] getSerializers() {
        return serializers;
    }

    /**
     * Writes id and name unconditionally. Each optional element is written only when the encoder
     * asks for defaults or the value differs from its default, so a modifier with no options and
     * both flags false is encoded as just id and name.
     */
    public static final void writeSelf(PosModifier self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy<?>[] serializers = PosModifier.serializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        // The default check compares by list equality, so any empty options list counts as default
        // and is omitted, not only the shared empty list.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.options, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) serializers[2].getValue(), self.options);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.required) {
            output.encodeBooleanElement(serialDesc, 3, self.required);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.allowMultiple) {
            output.encodeBooleanElement(serialDesc, 4, self.allowMultiple);
        }
    }

    public final String id;

    public final String name;

    public final List<PosModifierOption> options;

    public final boolean required;

    public final boolean allowMultiple;

    static {
        Companion = new PosModifier.Companion(null);
        $stable = 8;
        // The options serializer is built on first use. PUBLICATION mode lets concurrent threads
        // each run createOptionsSerializer, but every thread then sees the first published value.
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PosModifier::createOptionsSerializer), null, null};
    }

    /**
     * Wraps the option serializer in a list serializer, so options travel as an ordered list of
     * PosModifierOption elements.
     */
    public static final KSerializer createOptionsSerializer() {
        return new ArrayListSerializer(PosModifierOption.PosModifierOptionSerializer.INSTANCE);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return PosModifier.PosModifierSerializer.INSTANCE;
        }
    }

    public static final class PosModifierSerializer implements GeneratedSerializer {
        public static final PosModifierSerializer INSTANCE = new PosModifierSerializer();

        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indices 0 to 4 used by writeSelf, deserialize,
            // childSerializers and the serializers array. The true flags mark options, required
            // and allowMultiple as optional, matching the defaults applied when they are absent.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.domain.model.PosModifier", INSTANCE, 5);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("options", true);
            generatedDescriptor.addElement("required", true);
            generatedDescriptor.addElement("allowMultiple", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (PosModifier) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PosModifier deserialize(Decoder decoder) {
            SerialDescriptor descriptor = PosModifierSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy<?>[] serializers = PosModifier.getSerializers();
            List options;
            String id;
            boolean required;
            boolean allowMultiple;
            int seen;
            String name;
            // A decoder that reads sequentially delivers all five elements in order, so every bit
            // is set: seen = 31 is 1 + 2 + 4 + 8 + 16.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                options = (List) input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
                required = input.decodeBooleanElement(descriptor, 3);
                allowMultiple = input.decodeBooleanElement(descriptor, 4);
                seen = 31;
            } else {
                // Otherwise elements arrive in any order and possibly incompletely. Locals start
                // at placeholders, and the loop reads until decodeElementIndex returns -1, the
                // end-of-structure marker.
                int reading = 1;
                required = false;
                seen = 0;
                id = null;
                name = null;
                options = null;
                allowMultiple = false;
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index == 0) {
                            id = input.decodeStringElement(descriptor, 0);
                            seen = seen | 1;
                        } else if (index == 1) {
                            name = input.decodeStringElement(descriptor, 1);
                            seen = seen | 2;
                        } else if (index == 2) {
                            // The previous options value is passed in, so a repeated options
                            // element is decoded against what was already read.
                            options = (List) input.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), options);
                            seen = seen | 4;
                        } else if (index == 3) {
                            required = input.decodeBooleanElement(descriptor, 3);
                            seen = seen | 8;
                        } else if (index != 4) {
                            // An index outside 0 to 4 goes to SerializationErrors.throwUnknownIndex,
                            // and the return after it means no PosModifier is built from such
                            // input.
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        } else {
                            allowMultiple = input.decodeBooleanElement(descriptor, 4);
                            seen = seen | 16;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }
            // endStructure runs before construction, so the missing-field check in the seen
            // constructor happens only after the whole structure has been consumed.
            input.endStructure(descriptor);
            return new PosModifier(seen, id, name, options, required, allowMultiple, null);
        }

        public final void encode(Encoder encoder, PosModifier value) {
            SerialDescriptor descriptor = PosModifierSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PosModifier.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers are listed in descriptor order and reuse the same lazily built
            // list serializer as encoding and decoding.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) PosModifier.getSerializers()[2].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
    }
}
