/*
 * Carries a single PIN digest string as a serializable value, together with a serializer that
 * writes it and reads it back as a one-element structure. Encoding runs Serializer.serialize, then
 * serializeValue, then writeSelf, all inside one beginStructure/endStructure pair. Decoding reads
 * element 0, either sequentially or by index, and records which elements arrived in a bitmask. The
 * marker constructor then rejects any input that lacks the digest. Companion.serializer() and
 * Serializer.INSTANCE return the same stateless instance, and the descriptor is built once in the
 * static block.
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
import vd.GeneratedSerializer;
import vd.PluginExceptionsKt;
import vd.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import vd.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

@Serializable
public final class AttendanceAccessRequest {
    /**
     * Element 0 on the wire. It is required, so decoding fails without it, and hashCode
     * dereferences it with no null check.
     */
    public final String pinDigest;

    public static final Companion Companion = new Companion(null);

    /**
     * Stateless singleton that maps AttendanceAccessRequest to and from the one-element structure
     * described by descriptor.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final AttendanceAccessRequest.Serializer INSTANCE = new AttendanceAccessRequest.Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializerArr = new KSerializer[1];
            serializerArr[0] = StringSerializer.INSTANCE;
            return serializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this simply defers to
            // GeneratedSerializer.DefaultImpls.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public AttendanceAccessRequest deserialize(Decoder decoder) {
            boolean decoding;
            Object pinDigestValue;
            String pinDigestRead;
            int seen;
            // Calling getClass() on a null decoder throws NullPointerException before any reading
            // starts, so this line acts as a null check.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder delivers elements in descriptor order. The digest is
            // read once and the mask is set straight to 1, without asking for indices.
            if (compositeDecoder.decodeSequentially()) {
                pinDigestValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            } else {
                decoding = true;
                int seenInLoop = 0;
                pinDigestRead = null;
                // In index mode, elements may arrive in any order or not at all. An index of -1
                // ends the loop, index 0 sets bit 1 of the mask, and any other index goes to
                // SerializationErrors.throwUnknownIndex. If the digest never arrives,
                // pinDigestRead stays null and seen stays 0.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        pinDigestRead = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenInLoop |= 1;
                    } else {
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                }
                pinDigestValue = pinDigestRead;
                seen = seenInLoop;
            }
            // The structure is closed before the object is built, so a missing-field error is
            // raised only after the whole structure has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new AttendanceAccessRequest(seen, (String) pinDigestValue, (SerializationConstructorMarker) null);
        }

        public void serializeValue(Encoder encoder, AttendanceAccessRequest attendanceAccessRequest) {
            encoder.getClass();
            // Both the encoder and the value are null-checked via getClass() before the structure
            // is opened.
            attendanceAccessRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AttendanceAccessRequest.writeSelf(attendanceAccessRequest, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (AttendanceAccessRequest) obj);
        }

        static {
            // One element, marked non-optional by false, so the decoded mask must have bit 1 set.
            // The serial name given here is what the format sees, not the Java class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceAccessRequest", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("pinDigest", false);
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
     * Public constructor for callers. It rejects a null digest with NullPointerException.
     */
    public AttendanceAccessRequest(String pinDigest) {
        pinDigest.getClass();
        this.pinDigest = pinDigest;
    }

    /**
     * Called by deserialize, where seen is the bitmask of elements present. With seen = 0, 0 & 1 =
     * 0, which is not 1, so throwMissingFieldException(0, 1, descriptor) is called. With seen = 1
     * the check passes and the decoded digest is stored without a further null check.
     */
    public AttendanceAccessRequest(int seen, String pinDigest, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.pinDigest = pinDigest;
    }

    /**
     * Static and stateless: it writes only element 0 into an encoder that serializeValue has
     * already opened, and it neither opens nor closes the structure itself.
     */
    public static final void writeSelf(AttendanceAccessRequest attendanceAccessRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, attendanceAccessRequest.pinDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendanceAccessRequest)) {
            return false;
        }
        String otherPinDigest = ((AttendanceAccessRequest)obj).pinDigest;
        String ownPinDigest = this.pinDigest;
        // Intrinsics.areEqual compares the two digests by value. hashCode keeps the same contract
        // by hashing only the digest.
        if (!Intrinsics.areEqual(ownPinDigest, otherPinDigest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.pinDigest.hashCode();
    }

    @Override
    public String toString() {
        return "AttendanceAccessRequest(pinDigest=" + this.pinDigest + ")";
    }

}
