/*
 * Models a request made of three strings — a store id, a PIN digest and an action — with a
 * serializer that writes and reads them as a three-element structure. The wire order is storeId,
 * pinDigest, action (indices 0, 1, 2), which differs from the order in which the fields are
 * declared. The descriptor, childSerializers, deserialize, the marker constructor and writeSelf
 * all depend on that same index order. Decoding collects a three-bit presence mask, and the marker
 * constructor refuses any input that lacks one of the three. Serializer.INSTANCE and
 * Companion.serializer() share one stateless instance.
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
public final class AttendanceClockRequest {
    /**
     * Wire index 2, though declared first here. The declaration order has no effect on encoding,
     * which follows writeSelf.
     */
    public final String action;
    public final String pinDigest;
    public final String storeId;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final AttendanceClockRequest.Serializer INSTANCE = new AttendanceClockRequest.Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // All three children are plain, non-nullable Strings, in positions 0 to 2 of wire
            // order.
            KSerializer[] serializerArr = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializerArr[0] = stringSerializer;
            serializerArr[1] = stringSerializer;
            serializerArr[2] = stringSerializer;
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
        public AttendanceClockRequest deserialize(Decoder decoder) {
            boolean decoding;
            int seen;
            Object pinDigestValue;
            Object storeIdValue;
            Object actionValue;
            // getClass() throws NullPointerException for a null decoder, before the structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads indices 0, 1 and 2 strictly in order and sets seen = 7, which
            // is 1 | 2 | 4, meaning all three are present.
            if (compositeDecoder.decodeSequentially()) {
                String storeIdRead = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                String pinDigestRead = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                Object actionRead = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                pinDigestValue = pinDigestRead;
                storeIdValue = storeIdRead;
                seen = 7;
                actionValue = actionRead;
            } else {
                decoding = true;
                int seenInLoop = 0;
                Object storeIdRead = null;
                Object actionRead = null;
                Object pinDigestRead = null;
                // In index mode each index sets its own bit: 0 sets 1, 1 sets 2, and 2 sets 4. For
                // example, an input carrying only storeId and action ends with seenInLoop = 1 | 4
                // = 5, and pinDigestRead is still null.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        storeIdRead = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenInLoop |= 1;
                    } else if (index == 1) {
                        pinDigestRead = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenInLoop |= 2;
                    } else {
                        // Any index other than 0, 1 or 2 is passed to
                        // SerializationErrors.throwUnknownIndex.
                        if (index != 2) {
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        }
                        actionRead = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenInLoop |= 4;
                    }
                }
                pinDigestValue = pinDigestRead;
                storeIdValue = storeIdRead;
                actionValue = actionRead;
                seen = seenInLoop;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow wire order, not field declaration order. Because all three are
            // Strings, swapping them would compile but mix up the values.
            return new AttendanceClockRequest(seen, (String) storeIdValue, (String) pinDigestValue, (String) actionValue, (SerializationConstructorMarker) null);
        }

        public void serializeValue(Encoder encoder, AttendanceClockRequest attendanceClockRequest) {
            encoder.getClass();
            // Both arguments are null-checked via getClass() before the structure is opened.
            attendanceClockRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AttendanceClockRequest.writeSelf(attendanceClockRequest, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (AttendanceClockRequest) obj);
        }

        static {
            // The element count 3 and the three addElement calls must stay in step with the
            // indices used in deserialize and writeSelf. All three elements are non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceClockRequest", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("storeId", false);
            pluginGeneratedSerialDescriptor.addElement("pinDigest", false);
            pluginGeneratedSerialDescriptor.addElement("action", false);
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
     * Public constructor that rejects any null argument with NullPointerException, checking
     * storeId, then pinDigest, then action.
     */
    public AttendanceClockRequest(String storeId, String pinDigest, String action) {
        storeId.getClass();
        pinDigest.getClass();
        action.getClass();
        this.storeId = storeId;
        this.pinDigest = pinDigest;
        this.action = action;
    }

    /**
     * With seen = 5, 5 & 7 = 5, which is not 7, so throwMissingFieldException(5, 7, descriptor) is
     * called for the missing pinDigest. Only a mask with all of bits 1, 2 and 4 set passes.
     */
    public AttendanceClockRequest(int seen, String storeId, String pinDigest, String action, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.storeId = storeId;
        this.pinDigest = pinDigest;
        this.action = action;
    }

    /**
     * Writes all three elements in index order inside the structure opened by serializeValue. None
     * is skipped, since none has a default.
     */
    public static final void writeSelf(AttendanceClockRequest attendanceClockRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, attendanceClockRequest.storeId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, attendanceClockRequest.pinDigest);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, attendanceClockRequest.action);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendanceClockRequest)) {
            return false;
        }
        AttendanceClockRequest attendanceClockRequest = (AttendanceClockRequest)obj;
        // Fields are compared by value in wire order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.storeId, attendanceClockRequest.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinDigest, attendanceClockRequest.pinDigest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, attendanceClockRequest.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in wire order with multiplier 31. With storeId = 1, pinDigest
        // = 2 and action = 3, it gives (1*31 + 2)*31 + 3 = 1026. All three fields are dereferenced
        // directly.
        return this.action.hashCode() + ((this.pinDigest.hashCode() + (this.storeId.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "AttendanceClockRequest(storeId=" + this.storeId + ", pinDigest=" + this.pinDigest + ", action=" + this.action + ")";
    }

}
