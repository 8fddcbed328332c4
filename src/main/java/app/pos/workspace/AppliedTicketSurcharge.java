/*
 * Holds four required values, id, name, surchargeType and a double value, and makes them
 * serializable through kotlinx.serialization. The nested serializer builds a static descriptor
 * with those four elements at indices 0 to 3. Serialize begins a structure and hands off to
 * write$Self$app. Deserialize collects the elements into locals and a bit mask, then calls the
 * mask-checking constructor. Companion.serializer exposes the single serializer instance, and
 * equality and hashing cover all four fields.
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
import vd.PluginExceptionsKt;
import vd.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import vd.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

@Serializable
public final class AppliedTicketSurcharge {
    public static final Companion Companion = new Companion(null);
    public final String id;

    public final String name;
    public final String surchargeType;
    public final double value;

    // Used by the generated serializer; fails when any of the four fields was not present.
    public AppliedTicketSurcharge(int seen, String id, String name, String surchargeType, double value, SerializationConstructorMarker marker) {
        // Each decoded element sets one bit: id 1, name 2, surchargeType 4 and value 8, so all
        // four together give 15. Input that lacks value yields mask 7, and since 7 & 15 is not 15,
        // the missing-field exception is thrown with the descriptor.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, AppliedTicketSurchargeSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.surchargeType = surchargeType;
        this.value = value;
    }

    public static final void write$Self$app(AppliedTicketSurcharge self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Elements are written in a fixed index order that matches the descriptor. The indices
        // here, in childSerializers and in deserialize must stay aligned.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeStringElement(serialDesc, 2, self.surchargeType);
        output.encodeDoubleElement(serialDesc, 3, self.value);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSurchargeType() {
        return this.surchargeType;
    }

    public final double getValue() {
        return this.value;
    }

    public int hashCode() {
        // Double.hashCode keeps hashing consistent with equals below, which compares value through
        // Double.compare.
        return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.surchargeType.hashCode()) * 31) + Double.hashCode(this.value);
    }

    public String toString() {
        String id = this.id;
        String name = this.name;
        return "AppliedTicketSurcharge(id=" + id + ", name=" + name + ", surchargeType=" + this.surchargeType + ", value=" + this.value + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedTicketSurcharge)) {
            return false;
        }
        AppliedTicketSurcharge appliedTicketSurcharge = (AppliedTicketSurcharge) obj;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==. This
        // matches the behaviour of Double.hashCode.
        return Intrinsics.areEqual(this.id, appliedTicketSurcharge.id) && Intrinsics.areEqual(this.name, appliedTicketSurcharge.name) && Intrinsics.areEqual(this.surchargeType, appliedTicketSurcharge.surchargeType) && Double.compare(this.value, appliedTicketSurcharge.value) == 0;
    }

    /**
     * This direct constructor performs no field checks, unlike the serializer constructor above.
     */
    public AppliedTicketSurcharge(String id, String name, String surchargeType, double value) {
        this.id = id;
        this.name = name;
        this.surchargeType = surchargeType;
        this.value = value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the singleton created in the serializer's static block.
         */
        public final KSerializer serializer() {
            return AppliedTicketSurchargeSerializer.INSTANCE;
        }
    }

    public static final class AppliedTicketSurchargeSerializer implements GeneratedSerializer {
        public static final AppliedTicketSurchargeSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // There is one serializer per element in index order: three strings, then the double.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AppliedTicketSurcharge value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            AppliedTicketSurcharge.write$Self$app(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppliedTicketSurcharge) value);
        }

        static {
            AppliedTicketSurchargeSerializer appliedTicketSurchargeSerializer = new AppliedTicketSurchargeSerializer();
            INSTANCE = appliedTicketSurchargeSerializer;
            // The serial name is a fixed string that does not depend on this class's package.
            // Moving or renaming the class therefore leaves the encoded data unchanged.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.ui.screens.AppliedTicketSurcharge", appliedTicketSurchargeSerializer, 4);
            // Passing false marks each element as not optional, which is why the constructor
            // demands mask 15.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("surchargeType", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final AppliedTicketSurcharge deserialize(Decoder decoder) {
            String id;
            String name;
            String surchargeType;
            int mask;
            int seenMask;
            double value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the format reports sequential decoding, all four elements are read in index
            // order. The mask is then set straight to 15 instead of being tracked per element.
            if (input.decodeSequentially()) {
                String decodedId = input.decodeStringElement(serialDescriptor, 0);
                String decodedName = input.decodeStringElement(serialDescriptor, 1);
                String decodedType = input.decodeStringElement(serialDescriptor, 2);
                id = decodedId;
                name = decodedName;
                surchargeType = decodedType;
                value = input.decodeDoubleElement(serialDescriptor, 3);
                mask = 15;
            } else {
                boolean reading = true;
                String readId = null;
                String readName = null;
                String readType = null;
                // These defaults stand only until a matching index arrives. Any element that stays
                // unset leaves its bit clear, and the constructor rejects the result.
                double readValue = 0.0d;
                mask = 0;
                while (reading) {
                    // An index of -1 means no more elements and ends the loop. Other indices may
                    // arrive in any order, and each one sets its own bit.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            mask |= 1;
                            readId = input.decodeStringElement(serialDescriptor, 0);
                        } else if (index == 1) {
                            mask |= 2;
                            readName = input.decodeStringElement(serialDescriptor, 1);
                        } else if (index == 2) {
                            mask |= 4;
                            readType = input.decodeStringElement(serialDescriptor, 2);
                        } else {
                            if (index != 3) {
                                // Any other index goes to SerializationErrors.throwUnknownIndex,
                                // and decoding of this object stops there.
                                SerializationErrors.throwUnknownIndex(index);
                                return null;
                            }
                            readValue = input.decodeDoubleElement(serialDescriptor, 3);
                            mask |= 8;
                        }
                    } else {
                        reading = false;
                    }
                }
                id = readId;
                name = readName;
                surchargeType = readType;
                value = readValue;
                seenMask = mask;
                // In both branches, endStructure is called after the last element is read and
                // before the object is built.
                input.endStructure(serialDescriptor);
                return new AppliedTicketSurcharge(seenMask, id, name, surchargeType, value, (SerializationConstructorMarker) null);
            }
            seenMask = mask;
            input.endStructure(serialDescriptor);
            return new AppliedTicketSurcharge(seenMask, id, name, surchargeType, value, (SerializationConstructorMarker) null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
