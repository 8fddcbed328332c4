/*
 * Holds an id and a name, both required strings, and converts them to and from a
 * kotlinx.serialization format as elements 0 and 1. Serializer.serialize passes the field writes
 * to writeSelf, which always writes both fields because neither has a default.
 * Serializer.deserialize reads the fields in order or by index and sets one bit per field. The
 * marker constructor rejects the result unless both bits are set.
 */
package attendance;

import app.pos.product.SerializationErrors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class EmployeeResponse {
    @NotNull
    public final String id;
    @NotNull
    public final String name;
    /**
     * One shared instance handles both directions; its indices 0 and 1 must match writeSelf, the
     * descriptor and the mask check in the marker constructor.
     */
    public final static class Serializer implements GeneratedSerializer {
        @NotNull
        public static final Serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        public final void serialize(@NotNull Encoder encoder, EmployeeResponse value) {
            SerialDescriptor desc;
            desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            EmployeeResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final EmployeeResponse deserialize(@NotNull Decoder decoder) {
            SerialDescriptor desc;
            desc = descriptor;
            // Kept as Object until the end; a field that is never read stays null and makes the
            // constructor throw rather than store null.
            Object id = null, name = null;
            int flag = 0;
            boolean complete = false;

            CompositeDecoder input = decoder.beginStructure(desc);

            // Sequential mode reads both elements in descriptor order, so flag always ends at 3 on
            // this path.
            if (input.decodeSequentially()) {
                id    = input.decodeStringElement(desc, 0);
                flag |= 0x01;
                name  = input.decodeStringElement(desc, 1);
                flag |= 0x02;
            } else {
                while (!complete) {
                    // -1 ends the loop; 0 is id and 1 is name, as set by addElement, and a
                    // repeated index overwrites the earlier value.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            complete = true;
                            break;
                        case 0:
                            id        = input.decodeStringElement(desc, 0);
                            flag     |= 0x01;
                            break;
                        case 1:
                            name      = input.decodeStringElement(desc, 1);
                            flag     |= 0x02;
                            break;
                        default:
                            // Any other index is handed to SerializationErrors.unknownField, and
                            // decoding stops without building an object.
                            SerializationErrors.unknownField(index);
                            return null;
                    }
                }
            }
            input.endStructure(desc);

            return new EmployeeResponse(flag,
                    (String) id,
                    (String) name, null);
        }

		@Override
		@NotNull
        public final KSerializer[] childSerializers() {
            // Both entries are plain string serializers, so neither element is declared nullable.
            return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            serialize(encoder, (EmployeeResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            INSTANCE = new Serializer();

            PluginGeneratedSerialDescriptor serialDescriptor;
            serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceEmployeeResponse", INSTANCE, 2);
            // Both elements are marked required, which matches the mask 3 checked in the marker
            // constructor.
            serialDescriptor.addElement("id",   false);
            serialDescriptor.addElement("name", false);
            
            descriptor = serialDescriptor;
        }
    }

    /**
     * Writes both elements every time, in index order; with no default to compare against, nothing
     * is skipped.
     */
    public static void writeSelf(EmployeeResponse self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeStringElement(desc, 0, self.id);
        output.encodeStringElement(desc, 1, self.name);
    }

    /** Used by the serializer; both fields are required. */
    public EmployeeResponse(int seen, String id, String name, SerializationConstructorMarker marker) {
        // Mask 3 covers bit 0 (id) and bit 1 (name). Example: seen = 1 means only id arrived; 1 &
        // 3 = 1 is not 3, so the missing-field exception reports name as absent.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(@Nullable Object other0) {
        if (this == other0) {
            return true;
        }
        if (!(other0 instanceof EmployeeResponse)) {
            return false;
        }
        EmployeeResponse other = (EmployeeResponse)other0;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id and name with the 31 multiplier; these are the same fields equals compares,
        // so equal objects hash alike.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "AttendanceEmployeeResponse(id=" + this.id + ", name=" + this.name + ")";
    }

    /**
     * Returns the shared Serializer.INSTANCE instead of building a new serializer on each call.
     */
    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        @NotNull
        public final KSerializer serializer() {
            return EmployeeResponse.Serializer.INSTANCE;
        }
    }
}
