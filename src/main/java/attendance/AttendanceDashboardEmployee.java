/*
 * Carries an employee's id and full name, together with an optional clock-in string and a
 * worked-seconds count, as four serialized elements. The wire names are id, full_name,
 * clocked_in_at and worked_seconds; they differ from the Java field names, and toString prints the
 * wire names. Deserialization records a four-bit presence mask. The marker constructor requires
 * the first two elements and fills in null and 0.0 for the other two when they are absent.
 * writeSelf leaves those two out when they hold those defaults, unless the encoder asks for
 * defaults. Serializer.INSTANCE and Companion.serializer() are one shared instance.
 */
package attendance;

import kotlinx.serialization.KSerializer;
import rd.Serializable;
import serialization.BuiltinSerializersKt;
import app.pos.product.SerializationErrors;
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
public final class AttendanceDashboardEmployee {
    /**
     * Wire index 2, nullable. It is null both when the input carries an explicit null and when the
     * element is absent.
     */
    public final String clockedInAt;
    public final String employeeId;
    public final String fullName;
    /**
     * Wire index 3. It is 0.0 when absent.
     */
    public final double workedSeconds;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final AttendanceDashboardEmployee.Serializer INSTANCE = new AttendanceDashboardEmployee.Serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 wraps the String serializer with getNullable so an explicit null is accepted
            // there. The other two String children are non-nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), DoubleSerializer.INSTANCE};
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
        public AttendanceDashboardEmployee deserialize(Decoder decoder) {
            boolean decoding;
            int seen;
            // Initialised to null because the index-mode loop may never set it. The constructor's
            // mask check then stops a missing id from producing an object.
            String employeeIdValue = null;
            String fullNameValue;
            String clockedInAtValue;
            double workedSecondsValue;
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads all four elements in order and sets seen = 15, which is 1 | 2
            // | 4 | 8.
            if (compositeDecoder.decodeSequentially()) {
                employeeIdValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                fullNameValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                clockedInAtValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, (Object)null);
                workedSecondsValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                seen = 15;
            } else {
                decoding = true;
                seen = 0;
                // These are placeholders. They matter only if the matching bit stays clear, and in
                // that case the constructor replaces them with its own defaults.
                workedSecondsValue = 0.0;
                fullNameValue = null;
                clockedInAtValue = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // Unlike the other types, this loop writes seen directly, with no separate
                        // loop variable. Index 0 sets bit 1.
                        employeeIdValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        fullNameValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The current value is passed in as the previous one, null the first time.
                        // Bit 4 is set even when the decoded value is null.
                        clockedInAtValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, clockedInAtValue);
                        seen |= 4;
                    } else {
                        // Any index above 3 is passed to SerializationErrors.throwUnknownIndex.
                        if (index != 3) {
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        }
                        // Index 3 sets bit 8.
                        workedSecondsValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        seen |= 8;
                    }
                }
            }
            // The structure is closed before the constructor applies its checks and defaults.
            compositeDecoder.endStructure(serialDescriptor);
            return new AttendanceDashboardEmployee(seen, employeeIdValue, fullNameValue, clockedInAtValue, workedSecondsValue, (SerializationConstructorMarker) null);
        }

        public void serializeValue(Encoder encoder, AttendanceDashboardEmployee attendanceDashboardEmployee) {
            encoder.getClass();
            // Both arguments are null-checked via getClass() before the structure is opened.
            attendanceDashboardEmployee.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AttendanceDashboardEmployee.writeSelf(attendanceDashboardEmployee, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (AttendanceDashboardEmployee) obj);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceDashboardEmployee", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("full_name", false);
            // The flag true marks clocked_in_at and worked_seconds as optional, while id and
            // full_name, marked false, are required.
            pluginGeneratedSerialDescriptor.addElement("clocked_in_at", true);
            pluginGeneratedSerialDescriptor.addElement("worked_seconds", true);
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
     * Only bits 1 and 2 are required. With seen = 3 (id and full_name only) the check passes, then
     * (3 & 4) == 0 sets clockedInAt = null and (3 & 8) == 0 sets workedSeconds = 0.0. With seen =
     * 13 (full_name missing), 13 & 3 = 1, so the constructor throws.
     */
    public AttendanceDashboardEmployee(int seen, String employeeId, String fullName, String clockedInAt, double workedSeconds, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.employeeId = employeeId;
        this.fullName = fullName;
        if ((seen & 4) == 0) {
            this.clockedInAt = null;
        } else {
            this.clockedInAt = clockedInAt;
        }
        if ((seen & 8) == 0) {
            this.workedSeconds = 0.0;
        } else {
            this.workedSeconds = workedSeconds;
        }
    }

    public static final void writeSelf(AttendanceDashboardEmployee attendanceDashboardEmployee, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // id and full_name are always written, since they have no default.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, attendanceDashboardEmployee.employeeId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, attendanceDashboardEmployee.fullName);
        // A null clockedInAt is skipped unless defaults are requested, so both null and absent
        // decode back to null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || attendanceDashboardEmployee.clockedInAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, attendanceDashboardEmployee.clockedInAt);
        }
        // Double.compare, not !=, decides what counts as the default. It places -0.0 below 0.0 and
        // NaN above it, so both are written, and only positive zero is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(attendanceDashboardEmployee.workedSeconds, 0.0d) != 0) {
            compositeEncoder.encodeDoubleElement(serialDescriptor, 3, attendanceDashboardEmployee.workedSeconds);
        }
    }

    public final String getClockedInAt() {
        return this.clockedInAt;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final double getWorkedSeconds() {
        return this.workedSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendanceDashboardEmployee)) {
            return false;
        }
        AttendanceDashboardEmployee attendanceDashboardEmployee = (AttendanceDashboardEmployee)obj;
        if (!Intrinsics.areEqual(this.employeeId, attendanceDashboardEmployee.employeeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, attendanceDashboardEmployee.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clockedInAt, attendanceDashboardEmployee.clockedInAt)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Double.hashCode in hashCode.
        if (Double.compare(this.workedSeconds, attendanceDashboardEmployee.workedSeconds) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the hashes in wire order with multiplier 31, and a null clockedInAt contributes
        // 0. For example, with id = 1, full_name = 2, clocked_in_at null and a worked_seconds hash
        // of 0, the result is ((1*31 + 2)*31 + 0)*31 + 0 = 31713.
        int partialHash = (this.fullName.hashCode() + (this.employeeId.hashCode() * 31)) * 31;
        String clockedInAt = this.clockedInAt;
        return Double.hashCode(this.workedSeconds) + ((partialHash + (clockedInAt == null ? 0 : clockedInAt.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "AttendanceDashboardEmployee(id=" + this.employeeId + ", full_name=" + this.fullName + ", clocked_in_at=" + this.clockedInAt + ", worked_seconds=" + this.workedSeconds + ")";
    }

}
