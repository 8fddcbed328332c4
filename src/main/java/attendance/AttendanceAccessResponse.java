/*
 * Holds one boolean result, valid, which must be present in every input, and supplies its
 * serializer. Serialization runs serialize, then serializeValue, then writeSelf, inside one
 * structure. Deserialization reads element 0, tracks its presence in a one-bit mask, and lets the
 * marker constructor reject input without it. Unlike the optional flag in the required-response
 * type, this element has no default, so it is written every time.
 */
package attendance;

import kotlinx.serialization.KSerializer;
import rd.Serializable;
import app.pos.product.SerializationErrors;
import kotlinx.serialization.descriptors.SerialDescriptor;
import ud.CompositeDecoder;
import ud.CompositeEncoder;
import ud.Decoder;
import ud.Encoder;
import vd.BooleanSerializer;
import vd.GeneratedSerializer;
import vd.PluginExceptionsKt;
import vd.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class AttendanceAccessResponse {
    /**
     * Element 0 on the wire. It has no default and is always encoded.
     */
    public final boolean valid;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final AttendanceAccessResponse.Serializer INSTANCE = new AttendanceAccessResponse.Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializerArr = new KSerializer[1];
            // A single primitive boolean child, in the same position as the descriptor's only
            // element.
            serializerArr[0] = BooleanSerializer.INSTANCE;
            return serializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the default from GeneratedSerializer.DefaultImpls
            // is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public AttendanceAccessResponse deserialize(Decoder decoder) {
            boolean decoding;
            int seen;
            boolean validValue;
            // getClass() throws NullPointerException for a null decoder before anything is read.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the one element is read directly and marked present with mask 1.
            if (compositeDecoder.decodeSequentially()) {
                validValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                seen = 1;
            } else {
                decoding = true;
                int seenInLoop = 0;
                // Placeholder only. If element 0 never arrives, seen stays 0 and the constructor
                // throws, so this false is never kept.
                boolean validRead = false;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // An index of -1 ends decoding, and index 0 reads the value and sets bit 1.
                    // Any other index is passed to SerializationErrors.throwUnknownIndex.
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        }
                        validRead = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seenInLoop |= 1;
                    }
                }
                validValue = validRead;
                seen = seenInLoop;
            }
            // The structure is closed before the presence check in the constructor runs.
            compositeDecoder.endStructure(serialDescriptor);
            return new AttendanceAccessResponse(seen, validValue, (SerializationConstructorMarker) null);
        }

        public void serializeValue(Encoder encoder, AttendanceAccessResponse attendanceAccessResponse) {
            encoder.getClass();
            // Both arguments are null-checked via getClass() before encoding starts.
            attendanceAccessResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AttendanceAccessResponse.writeSelf(attendanceAccessResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (AttendanceAccessResponse) obj);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceAccessResponse", INSTANCE, 1);
            // Non-optional (false): the mask must contain bit 1, or construction fails.
            pluginGeneratedSerialDescriptor.addElement("valid", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * An empty structure yields seen = 0, and 1 != (0 & 1), so throwMissingFieldException(0, 1,
     * descriptor) is called. With seen = 1 the decoded value is stored.
     */
    public AttendanceAccessResponse(int seen, boolean valid, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.valid = valid;
    }

    /**
     * Always writes element 0, ignoring shouldEncodeElementDefault, because this element has no
     * default that could be omitted.
     */
    public static final void writeSelf(AttendanceAccessResponse attendanceAccessResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, attendanceAccessResponse.valid);
    }

    public final boolean getValid() {
        return this.valid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendanceAccessResponse)) {
            return false;
        }
        // Equality and hashCode use only the flag.
        if (this.valid != ((AttendanceAccessResponse)obj).valid) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.valid);
    }

    @Override
    public String toString() {
        return "AttendanceAccessResponse(valid=" + this.valid + ")";
    }

}
