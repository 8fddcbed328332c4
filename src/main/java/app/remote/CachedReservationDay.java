/*
 * Pairs a ReservationListResponse with a saved-at time in milliseconds so the pair can be written
 * and read through kotlinx.serialization. Serializer writes the two fields as elements 0 and 1. It
 * reads them back either in one sequential pass or by looping over element indices, recording each
 * field seen as a bit in a mask. The mask goes to the marker constructor, which raises a
 * missing-field error unless both bits are set.
 */
package app.remote;

import com.dalrorel.pos.data.remote.model.response.ReservationListResponse;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CachedReservationDay {
    /**
     * Gives callers Serializer.INSTANCE through serializer().
     */
    public static final Companion Companion = new Companion(null);

    public final long savedAtMillis;

    public final ReservationListResponse response;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * This marker overload lets the static field above be built with a null argument; it only
         * runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        /**
         * A single shared instance, which the descriptor initialiser below registers as the
         * descriptor's owning serializer.
         */
        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Both elements are added as required (false means not optional), and their order
            // fixes the indices 0 and 1 used by every read and write below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.repository.CachedReservationDay", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("savedAtMillis", false);
            pluginGeneratedSerialDescriptor.addElement("response", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Opens a structure, lets writeSelf write the fields, then closes it; endStructure must
         * come after the writes.
         */
        public final void serialize(Encoder encoder, CachedReservationDay cachedReservationDay) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CachedReservationDay.writeSelf(cachedReservationDay, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * An untyped bridge for the serializer interface; a value of another type fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CachedReservationDay) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indices: a long for savedAtMillis, then the
            // ReservationListResponse serializer.
            return new KSerializer[]{LongSerializer.INSTANCE, ReservationListResponse.Companion.serializer()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CachedReservationDay deserialize(Decoder decoder) {
            long savedAt;
            ReservationListResponse response = null;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seenMask;
            // Sequential mode reads both elements in order without asking for indices, so both
            // count as present (mask 3).
            if (compositeDecoder.decodeSequentially()) {
                savedAt = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                response = (ReservationListResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ReservationListResponse.Companion.serializer(), null);
                seenMask = 3;
            } else {
                // Fields start at defaults; a field never read stays 0 or null and its mask bit
                // stays clear.
                savedAt = 0;
                seenMask = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's signal that no elements remain.
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        savedAt = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        // Passes any response already read as the previous value, so a repeated
                        // element is decoded with that value available.
                        response = (ReservationListResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ReservationListResponse.Companion.serializer(), response);
                        seenMask |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to SerializationErrors.unknownField.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding only savedAtMillis leaves the mask at 1, and the constructor
            // reports response as missing.
            return new CachedReservationDay(seenMask, savedAt, response, (SerializationConstructorMarker) null);
        }
    }

    /**
     * Writes the fields in descriptor order, index 0 then index 1, matching what deserialize
     * expects.
     */
    public static final void writeSelf(CachedReservationDay cachedReservationDay, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeLongElement(serialDescriptor, 0, cachedReservationDay.savedAtMillis);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ReservationListResponse.Companion.serializer(), cachedReservationDay.response);
    }

    public final ReservationListResponse getResponse() {
        return this.response;
    }

    public final long getSavedAtMillis() {
        return this.savedAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedReservationDay)) {
            return false;
        }
        CachedReservationDay cachedReservationDay = (CachedReservationDay) other;
        return this.savedAtMillis == cachedReservationDay.savedAtMillis && Intrinsics.areEqual(this.response, cachedReservationDay.response);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.savedAtMillis) * 31) + this.response.hashCode();
    }

    @Override
    public String toString() {
        return "CachedReservationDay(savedAtMillis=" + this.savedAtMillis + ", response=" + this.response + ')';
    }

    /**
     * Used on the deserialization path. Bit 1 marks savedAtMillis and bit 2 marks response, and
     * seenMask & 3 must equal 3, so a mask of 2 throws a missing-field exception.
     */
    public CachedReservationDay(int seenMask, long savedAtMillis, ReservationListResponse reservationListResponse, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.savedAtMillis = savedAtMillis;
        this.response = reservationListResponse;
    }

    /**
     * The plain constructor for code that builds an entry directly; it does no presence check.
     */
    public CachedReservationDay(long savedAtMillis, ReservationListResponse reservationListResponse) {
        this.savedAtMillis = savedAtMillis;
        this.response = reservationListResponse;
    }
}
