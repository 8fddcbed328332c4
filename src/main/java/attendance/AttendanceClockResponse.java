/*
 * Represents a response made of a status string and a nested EmployeeResponse, with a serializer
 * that handles both as a two-element structure. The status is a plain String at index 0. The
 * employee, at index 1, is delegated to EmployeeResponse.Serializer.INSTANCE for both reading and
 * writing. Deserialization builds a two-bit presence mask, and the marker constructor rejects
 * input lacking either element. The only constructor is that marker one, which deserialize calls.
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
public final class AttendanceClockResponse {
    /**
     * Index 1, read and written through EmployeeResponse.Serializer.INSTANCE. It is not wrapped as
     * nullable.
     */
    public final EmployeeResponse employee;
    public final String status;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final AttendanceClockResponse.Serializer INSTANCE = new AttendanceClockResponse.Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // The order must match the descriptor: the String status at 0, then the nested
            // employee serializer at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, EmployeeResponse.Serializer.INSTANCE};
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
        public AttendanceClockResponse deserialize(Decoder decoder) {
            boolean decoding;
            int seen;
            String status;
            EmployeeResponse employeeResponse;
            // getClass() throws NullPointerException for a null decoder before decoding starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads status, then employee, passing null as the previous value
            // since nothing has been decoded yet. It sets seen = 3, which is 1 | 2.
            if (compositeDecoder.decodeSequentially()) {
                status = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                employeeResponse = (EmployeeResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, EmployeeResponse.Serializer.INSTANCE, (Object)null);
                seen = 3;
            } else {
                decoding = true;
                int seenInLoop = 0;
                String statusRead = null;
                EmployeeResponse employeeRead = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        statusRead = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenInLoop |= 1;
                    } else {
                        // Any index other than 0 or 1 goes to
                        // SerializationErrors.throwUnknownIndex.
                        if (index != 1) {
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        }
                        // The employee decoded so far, or null the first time, is passed in as the
                        // old value, so a repeated index 1 hands the decoder the earlier object.
                        // Bit 2 marks the employee as present.
                        employeeRead = (EmployeeResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, EmployeeResponse.Serializer.INSTANCE, employeeRead);
                        seenInLoop |= 2;
                    }
                }
                status = statusRead;
                employeeResponse = employeeRead;
                seen = seenInLoop;
            }
            // The structure is closed before the constructor's presence check runs.
            compositeDecoder.endStructure(serialDescriptor);
            return new AttendanceClockResponse(seen, status, employeeResponse, (SerializationConstructorMarker) null);
        }

        public void serializeValue(Encoder encoder, AttendanceClockResponse attendanceClockResponse) {
            encoder.getClass();
            // Both arguments are null-checked via getClass() before encoding.
            attendanceClockResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AttendanceClockResponse.writeSelf(attendanceClockResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (AttendanceClockResponse) obj);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceClockResponse", INSTANCE, 2);
            // Both elements are non-optional, and the order status then employee fixes the indices
            // used throughout this file.
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("employee", false);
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
     * A body with only status gives seen = 1, and 1 & 3 = 1, which is not 3, so
     * throwMissingFieldException(1, 3, descriptor) is called. With seen = 3 both values are
     * stored.
     */
    public AttendanceClockResponse(int seen, String status, EmployeeResponse employee, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.status = status;
        this.employee = employee;
    }

    /**
     * Writes status, then the nested employee via its own serializer, both unconditionally.
     */
    public static final void writeSelf(AttendanceClockResponse attendanceClockResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, attendanceClockResponse.status);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, EmployeeResponse.Serializer.INSTANCE, attendanceClockResponse.employee);
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendanceClockResponse)) {
            return false;
        }
        AttendanceClockResponse attendanceClockResponse = (AttendanceClockResponse)obj;
        if (!Intrinsics.areEqual(this.status, attendanceClockResponse.status)) {
            return false;
        }
        // The employee is compared through its own equals via Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.employee, attendanceClockResponse.employee)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes status hash times 31 plus the employee's hash. It relies on
        // EmployeeResponse.hashCode, which stays consistent with equals comparing the employee by
        // value.
        return this.employee.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AttendanceClockResponse(status=" + this.status + ", employee=" + this.employee + ")";
    }

}
