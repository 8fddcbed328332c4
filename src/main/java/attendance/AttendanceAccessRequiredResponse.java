/*
 * Wraps a single boolean flag that is taken as true when absent from the input, together with the
 * serializer that reads and writes it. Decoding fills a one-bit presence mask and leaves the
 * default to the marker constructor. On output, writeSelf omits the flag when it equals that
 * default, unless the encoder asks for defaults. Serializer.INSTANCE and Companion.serializer()
 * return the same instance, and the descriptor is built once in the static block.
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
import vd.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class AttendanceAccessRequiredResponse {
    /**
     * Element 0 on the wire. It is true unless the input explicitly carried false.
     */
    public final boolean required;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final AttendanceAccessRequiredResponse.Serializer INSTANCE = new AttendanceAccessRequiredResponse.Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializerArr = new KSerializer[1];
            // Index 0 is a primitive boolean, matching the single element added to the descriptor.
            serializerArr[0] = BooleanSerializer.INSTANCE;
            return serializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to
            // GeneratedSerializer.DefaultImpls.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public AttendanceAccessRequiredResponse deserialize(Decoder decoder) {
            boolean decoding;
            int seen;
            boolean requiredValue;
            // getClass() on a null decoder throws NullPointerException, which serves as the null
            // check.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the one element is read directly and marked present with mask 1.
            if (compositeDecoder.decodeSequentially()) {
                requiredValue = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                seen = 1;
            } else {
                decoding = true;
                int seenInLoop = 0;
                // False here is only a placeholder. If index 0 never arrives, the mask stays 0 and
                // the constructor substitutes true, so this value is never stored.
                boolean requiredRead = false;
                // An index of -1 ends the loop, and index 0 reads the boolean and sets bit 1. Any
                // other index goes to SerializationErrors.throwUnknownIndex before an object is
                // built.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        }
                        requiredRead = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seenInLoop |= 1;
                    }
                }
                requiredValue = requiredRead;
                seen = seenInLoop;
            }
            // The structure is closed before construction, so the whole input is consumed before
            // the default is applied.
            compositeDecoder.endStructure(serialDescriptor);
            return new AttendanceAccessRequiredResponse(seen, requiredValue, (SerializationConstructorMarker) null);
        }

        public void serializeValue(Encoder encoder, AttendanceAccessRequiredResponse attendanceAccessRequiredResponse) {
            encoder.getClass();
            // Both arguments are null-checked via getClass() before the structure is opened.
            attendanceAccessRequiredResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AttendanceAccessRequiredResponse.writeSelf(attendanceAccessRequiredResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (AttendanceAccessRequiredResponse) obj);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceAccessRequiredResponse", INSTANCE, 1);
            // The second argument, true, marks the element optional. That is why a mask of 0 is
            // accepted and the constructor has no missing-field check.
            pluginGeneratedSerialDescriptor.addElement("required", true);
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
     * Marker constructor used by deserialize. Unlike the other response types, it never throws for
     * a missing element. An input with no fields gives seen = 0, so (0 & 1) == 0 and required
     * becomes true. An input carrying false gives seen = 1 and required = false.
     */
    public AttendanceAccessRequiredResponse(int seen, boolean required, SerializationConstructorMarker serializationConstructorMarker) {
        // An absent field defaults to true
        if ((seen & 1) == 0) {
            this.required = true;
        } else {
            this.required = required;
        }
    }

    /**
     * Writes element 0 only when the encoder wants defaults or the value differs from the default
     * true. For example, required = true with shouldEncodeElementDefault false writes nothing, and
     * decoding that empty structure yields true again, so the round trip holds. The value false is
     * always written.
     */
    public static final void writeSelf(AttendanceAccessRequiredResponse attendanceAccessRequiredResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !attendanceAccessRequiredResponse.required) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, attendanceAccessRequiredResponse.required);
        }
    }

    public final boolean getRequired() {
        return this.required;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendanceAccessRequiredResponse)) {
            return false;
        }
        // Equality and hashCode depend only on the flag, so two instances with the same value are
        // interchangeable.
        if (this.required != ((AttendanceAccessRequiredResponse)obj).required) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.required);
    }

    @Override
    public String toString() {
        return "AttendanceAccessRequiredResponse(required=" + this.required + ")";
    }

}
