/*
 * Holds a store id, an optional employee id, an optional PIN digest and an action string, and
 * converts them to and from a kotlinx.serialization format. Serializer.serialize opens a structure
 * and passes the fields to writeSelf, which leaves out optional fields still at their default
 * unless the format asks for defaults. Serializer.deserialize reads the fields either in fixed
 * order or by index, and sets one bit in a mask for each field it sees. The marker constructor
 * then turns that mask into defaults for the fields that were not seen. The descriptor built in
 * the static block fixes the element names and the indices 0 to 3 that both paths use.
 */
package attendance;

import app.pos.product.SerializationErrors;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class ClockRequest {

    /**
     * Element 0, and the only field the serializer requires; a decode that never sees it fails in
     * the marker constructor.
     */
    @NotNull
    public final String storeId;

    /**
     * Element 1; null is both its default and what a decode leaves when the field is absent, and
     * writeSelf skips it while null.
     */
    @Nullable
    public final String employeeId;

    @Nullable
    public final String pinDigest;

    /** Defaults to "TOGGLE". */
    @NotNull
    public final String action;

    /**
     * Stores the arguments as given; unlike the marker constructor it applies no default to
     * action, so callers must pass one.
     */
    public ClockRequest(@NotNull String storeId,
                        @Nullable String employeeId,
                        @Nullable String pinDigest,
                        @NotNull String action) {
        this.storeId    = storeId;
        this.employeeId = employeeId;
        this.pinDigest  = pinDigest;
        this.action     = action;
    }

    /** Used by the serializer; seen holds one bit per decoded field. */
    public ClockRequest(int seen,
                        String storeId,
                        String employeeId,
                        String pinDigest,
                        String action,
                        SerializationConstructorMarker marker) {
        // Bit 0 stands for storeId; if it is clear, throwMissingFieldException reports the missing
        // required element against the descriptor, so storeId is never left unset.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.storeId = storeId;
        if ((seen & 2) == 0) {
            this.employeeId = null;
        } else {
            this.employeeId = employeeId;
        }
        if ((seen & 4) == 0) {
            this.pinDigest = null;
        } else {
            this.pinDigest = pinDigest;
        }
        // Example: seen = 5 (binary 0101) keeps storeId and pinDigest, leaves employeeId null and
        // sets action to "TOGGLE".
        if ((seen & 8) == 0) {
            this.action = "TOGGLE";
        } else {
            this.action = action;
        }
    }

    /**
     * A single shared instance drives both directions; serialize and deserialize must agree with
     * writeSelf and the marker constructor on the element indices 0 to 3.
     */
    public final static class Serializer implements GeneratedSerializer {
        @NotNull
        public static final Serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        public final void serialize(@NotNull Encoder encoder, ClockRequest value) {
            SerialDescriptor desc;
            desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final ClockRequest deserialize(@NotNull Decoder decoder) {
            SerialDescriptor desc;
            desc = descriptor;
            // Decoded values wait here until the end; a field that is never read stays null, and
            // the constructor then either defaults it or rejects it.
            Object storeId = null, employeeId = null, pinDigest = null, action = null;
            int flag = 0;
            boolean complete = false;

            CompositeDecoder input = decoder.beginStructure(desc);

            // The decoder picks sequential mode when it will deliver every element in descriptor
            // order, so all four bits get set and no index lookup is needed.
            if (input.decodeSequentially()) {
                storeId    = input.decodeStringElement(desc, 0);
                flag      |= 0x01;
                employeeId = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, employeeId);
                flag      |= 0x02;
                pinDigest  = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, pinDigest);
                flag      |= 0x04;
                action     = input.decodeStringElement(desc, 3);
                flag      |= 0x08;
            } else {
                while (!complete) {
                    // -1 means no more elements; 0 to 3 match the addElement order in the static
                    // block, and a repeated index simply overwrites the earlier value.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            complete = true;
                            break;
                        case 0:
                            storeId = input.decodeStringElement(desc, 0);
                            flag   |= 0x01;
                            break;
                        case 1:
                            employeeId = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, employeeId);
                            flag      |= 0x02;
                            break;
                        case 2:
                            pinDigest = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, pinDigest);
                            flag     |= 0x04;
                            break;
                        case 3:
                            action  = input.decodeStringElement(desc, 3);
                            flag   |= 0x08;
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

            // The mask decides the defaults: for example, input holding only storeId gives flag 1,
            // so employeeId and pinDigest become null and action becomes "TOGGLE".
            return new ClockRequest(flag,
                    (String)  storeId,
                    (String)  employeeId,
                    (String)  pinDigest,
                    (String)  action, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the element indices; the two middle entries are nullable
            // because employeeId and pinDigest may be null.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
            };
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            serialize(encoder, (ClockRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // INSTANCE is assigned first because the descriptor below takes the serializer as an
            // argument.
            INSTANCE = new Serializer();

            PluginGeneratedSerialDescriptor serialDescriptor;
            serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceEmployeeClockRequest", INSTANCE, 4);
            // The boolean marks an element as optional; only storeId is required, which matches
            // the check on bit 0 in the marker constructor.
            serialDescriptor.addElement("storeId",    false);
            serialDescriptor.addElement("employeeId",  true);
            serialDescriptor.addElement("pinDigest",   true);
            serialDescriptor.addElement("action",      true);
            
            descriptor = serialDescriptor;
        }
    }

    /** Optional fields holding their default value are written only when the format asks for defaults. */
    public static void writeSelf(ClockRequest self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeStringElement(desc, 0, self.storeId);
        if (output.shouldEncodeElementDefault(desc, 1) || self.employeeId != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.employeeId);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || self.pinDigest != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.pinDigest);
        }
        // An action equal to "TOGGLE" is left out, and the marker constructor restores "TOGGLE"
        // when bit 3 is missing, so the value survives the round trip.
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(self.action, "TOGGLE")) {
            output.encodeStringElement(desc, 3, self.action);
        }
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(@Nullable Object other0) {
        if (this == other0) {
            return true;
        }
        if (!(other0 instanceof ClockRequest)) {
            return false;
        }
        ClockRequest other = (ClockRequest)other0;
        if (!Intrinsics.areEqual(this.storeId,    other.storeId))    return false;
        if (!Intrinsics.areEqual(this.employeeId, other.employeeId)) return false;
        if (!Intrinsics.areEqual(this.pinDigest,  other.pinDigest))  return false;
        return Intrinsics.areEqual(this.action, other.action);
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the 31 multiplier and counts a null optional field as 0;
        // it uses the same fields as equals, so equal objects hash alike.
        int result = this.storeId.hashCode();
        result = result * 31 + (this.employeeId == null ? 0 : this.employeeId.hashCode());
        result = result * 31 + (this.pinDigest  == null ? 0 : this.pinDigest.hashCode());
        result = result * 31 + this.action.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "AttendanceEmployeeClockRequest(storeId=" + this.storeId + ", employeeId=" + this.employeeId +
                ", pinDigest=" + this.pinDigest + ", action=" + this.action + ")";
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
            return ClockRequest.Serializer.INSTANCE;
        }
    }
}
