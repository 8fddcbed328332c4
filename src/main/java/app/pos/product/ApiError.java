/*
 * Error payload with a code, a message, an optional JSON detail and an integer status, plus its
 * serializer. Every property is optional and has a default: empty strings, null and 0.
 * ApiErrorSerializer writes through writeSelf, which skips values equal to their defaults. It
 * reads back by recording each element it decodes as a bit in a seen mask and passing that mask to
 * the mask-taking constructor, which fills the defaults for missing bits. Element indexes 0 to 3
 * are fixed by the order of addElement calls in the serializer's static block and must match
 * across writeSelf, deserialize and childSerializers.
 */
package app.pos.product;

import kotlinx.serialization.KSerializer;
import rd.Serializable;
import serialization.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import ud.CompositeDecoder;
import ud.CompositeEncoder;
import ud.Decoder;
import ud.Encoder;
import vd.GeneratedSerializer;
import vd.IntSerializer;
import vd.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import vd.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;
import wd.JsonElement;
import wd.JsonElementSerializer;

@Serializable
public final class ApiError {
    /**
     * Created once at class load; its serializer() returns the single ApiErrorSerializer instance.
     */
    public static final ApiErrorCompanion Companion = new ApiErrorCompanion(null);
    public final String code;
    public final String message;
    public final JsonElement detail;
    public final int status;
    public static final int MASK_BIT;
    static {
        MASK_BIT = 8;
    }

    // Used by the generated serializer; each bit of seen marks a property that was present in the input.
    public ApiError(int seen, String code, String message, JsonElement detail, int status, SerializationConstructorMarker marker) {
        // A missing code becomes an empty string rather than the loop's null placeholder, which
        // hashCode relies on because it calls code.hashCode() without a null guard.
        if ((seen & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }

        // message gets the same empty-string default, for the same hashCode reason.
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }

        // detail is the only property left null when missing; hashCode and writeSelf both allow
        // that.
        if ((seen & 4) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }

        // Bit value 8 marks status; when it is absent, status falls back to 0.
        if ((seen & (1 << 3)) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }

    }

    /**
     * Each property is written only if it differs from its constructor default or the encoder asks
     * for defaults. Example: code "", message "Not found", detail null, status 404 writes only
     * indexes 1 and 3; reading that back gives seen = 2 | 8 = 10, and the constructor restores ""
     * and null.
     */
    public static final void writeSelf(ApiError self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean shouldWriteCode = output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.code, "");
        if (shouldWriteCode) {
            output.encodeStringElement(serialDesc, 0, self.code);
        }

        boolean shouldWriteMessage = output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.message, "");
        if (shouldWriteMessage) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }

        boolean shouldWriteDetail = output.shouldEncodeElementDefault(serialDesc, 2) || self.detail != null;
        if (shouldWriteDetail) {
            output.B(serialDesc, 2, JsonElementSerializer.INSTANCE, self.detail);
        }

        boolean shouldWriteStatus = output.shouldEncodeElementDefault(serialDesc, 3) || self.status != 0;
        if (shouldWriteStatus) {
            output.encodeIntElement(serialDesc, 3, self.status);
        }

    }


    public final String getCode() {
        return this.code;
    }

    public final JsonElement getDetail() {
        return this.detail;
    }

    public final String getMessage() {
        return this.message;
    }

    
    @Override
    public String toString() {
        return "ApiError(code=" + this.code + ", message=" + this.message + ", detail=" + this.detail + ", status=" + this.status + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ApiError)) {
            return false;
        } else {
            ApiError other = (ApiError)obj;
            if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            } else {
                return this.status == other.status;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null detail as 0,
        // so objects equal under equals hash alike.
        int result = this.code.hashCode();
        result = (result * 31 + this.message.hashCode()) * 31;
        JsonElement detail = this.detail;
        return (result + (detail == null ? 0 : detail.hashCode())) * 31 + Integer.hashCode(this.status);
    }
    public static final class ApiErrorCompanion {

        public final KSerializer serializer() {
            return (KSerializer)ApiErrorSerializer.INSTANCE;
        }
        public ApiErrorCompanion() {
        }

        public ApiErrorCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
/**
 * Stateless singleton: serialize casts and calls writeBody, which opens the structure, delegates
 * to writeSelf and closes it; deserialize rebuilds the value through the seen-mask constructor.
 */
public static final class ApiErrorSerializer implements GeneratedSerializer {
    public static final ApiErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;


    public final void writeBody(Encoder encoder, ApiError value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ApiError.writeSelf(value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element indexes 0 to 3; only detail's entry is wrapped by
        // BuiltinSerializersKt.u.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.u(JsonElementSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor is
        // constructed with this serializer instance.
        ApiError.ApiErrorSerializer instance = new ApiError.ApiErrorSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.domain.model.ApiError", (GeneratedSerializer)instance, 4);
        // The second argument is true for all four elements, marking each optional to match the
        // defaults in the mask constructor.
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("detail", true);
        serialDescriptor.addElement("status", true);
        descriptor = (SerialDescriptor)serialDescriptor;
    }


    @Override
    public final ApiError deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String code;
        String message;
        JsonElement detail;
        int status;
        int seen;
        // Sequential decoding reads all four elements in index order, so every bit is set (1 | 2 |
        // 4 | 8 = 15).
        if (input.decodeSequentially()) {
            code = input.decodeStringElement(desc, 0);
            message = input.decodeStringElement(desc, 1);
            detail = (JsonElement)input.q(desc, 2, JsonElementSerializer.INSTANCE, null);
            status = input.decodeIntElement(desc, 3);
            seen = 1 | 2 | 4 | 8;
        } else {
            boolean reading = true;
            code = null;
            message = null;
            detail = null;
            status = 0;
            seen = 0;
            // Each case stores its value and sets its bit, and -1 ends the loop; a repeated
            // element overwrites the earlier one, and detail hands its previous value to input.q.
            while (reading) {
                int index = input.l(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        message = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        detail = (JsonElement)input.q(desc, 2, JsonElementSerializer.INSTANCE, detail);
                        seen |= 4;
                        break;
                    case 3:
                        status = input.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // throwUnknownIndex always throws, so the following return null is never
                        // reached.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }

        // endStructure runs after all reads and before the object is built.
        input.endStructure(desc);
        return new ApiError(seen, code, message, detail, status, (SerializationConstructorMarker)null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not an ApiError fails the cast with ClassCastException.
        this.writeBody(encoder, (ApiError)value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
    }
}
}
