/*
 * Wraps a list of AttendanceDashboardEmployee values and converts it to and from a
 * kotlinx.serialization format as one element, index 0, named "employees". The list serializer is
 * built on first use through the lazy serializers array. deserialize, childSerializers and
 * writeSelf all take it from there, so they share one ArrayListSerializer over
 * AttendanceDashboardEmployee.Serializer. On decode, a bit mask records whether the list was seen,
 * and the marker constructor puts an empty list in place of a missing one. On encode, writeSelf
 * leaves out an empty list unless the format asks for defaults, so an absent field and an empty
 * list read back the same.
 */
package attendance;

import app.pos.product.SerializationErrors;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class EmployeeListResponse {
    
    public static final int MAX_SIZE = 8;
    
    /**
     * Element 0; after the marker constructor it is never null, because a missing list becomes an
     * empty one.
     */
    @NotNull
    public final List<AttendanceDashboardEmployee> employees;
    public final static class Serializer implements GeneratedSerializer {
        @NotNull
        public static final Serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        public final void serialize(@NotNull Encoder encoder, EmployeeListResponse value) {
            SerialDescriptor desc;
            desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);

            EmployeeListResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final EmployeeListResponse deserialize(@NotNull Decoder decoder) {
            SerialDescriptor desc;
            desc = descriptor;
            Object employees = null;
            int flag = 0;
            boolean complete = false;

            CompositeDecoder input = decoder.beginStructure(desc);
            // Fetching the array builds nothing yet; the first getValue call below creates the
            // list serializer.
            Lazy<KSerializer<Object>>[] serializers = EmployeeListResponse.getSerializers();

            // In sequential mode the decoder supplies element 0 directly, so bit 0 is always set
            // on this path.
            if (input.decodeSequentially()) {
                employees = input.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), employees);
                flag     |= 0x01;
            } else {
                while (!complete) {
                    // -1 ends the loop; input with no list leaves flag at 0 and employees null.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            complete = true;
                            break;
                        case 0:
                            employees = input.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), employees);
                            flag     |= 0x01;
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

            // Example: input without an employees key gives flag 0, and the constructor stores an
            // empty list instead of null.
            return new EmployeeListResponse(flag, (List) employees, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same lazily built serializer that deserialize and writeSelf use, so the
            // reported child serializer matches the one that does the work.
            Lazy<KSerializer<Object>>[] serializers = EmployeeListResponse.getSerializers();
            return new KSerializer[] {
                (KSerializer) serializers[0].getValue()
            };
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, Object value) {
            serialize(encoder, (EmployeeListResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            INSTANCE = new Serializer();

            PluginGeneratedSerialDescriptor serialDescriptor;
            serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.remote.api.AttendanceEmployeeListResponse", INSTANCE, 1);
            // Marking the element optional lets the marker constructor supply a default rather
            // than report a missing field.
            serialDescriptor.addElement("employees",  true);
            
            descriptor = serialDescriptor;
        }
    }

    /** An empty list is written only when the format asks for defaults. */
    public static void writeSelf(EmployeeListResponse self, CompositeEncoder output, SerialDescriptor desc) {
        Lazy<KSerializer<Object>>[] serializers = EmployeeListResponse.getSerializers();
        // Intrinsics.areEqual compares list contents, so any list with no items is skipped, not
        // just the shared empty instance.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.employees, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(desc, 0, (SerializationStrategy) serializers[0].getValue(), self.employees);
        }
    }

    /** Used by the serializer; a missing list becomes empty. */
    public EmployeeListResponse(int seen, List<AttendanceDashboardEmployee> employees, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.employees = CollectionsKt.emptyList();
        } else {
            this.employees = employees;
        }
    }

    @NotNull
    public final List<AttendanceDashboardEmployee> getEmployees() {
        return this.employees;
    }

    /**
     * PUBLICATION mode may run the initializer on more than one thread at once but publishes only
     * one result, so every caller gets the same serializer.
     */
    public static final Lazy<KSerializer<Object>>[] serializers = new Lazy[] {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> employeeSerializer())
        };

    /**
     * Builds a new ArrayListSerializer on every call; the lazy array means it normally runs only
     * once.
     */
    public static final KSerializer employeeSerializer() {
        return new ArrayListSerializer(AttendanceDashboardEmployee.Serializer.INSTANCE);
    }

    public static final Lazy<KSerializer<Object>>[] getSerializers() {
        return serializers;
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(@Nullable Object other0) {
        if (this == other0) {
            return true;
        }
        if (!(other0 instanceof EmployeeListResponse)) {
            return false;
        }
        EmployeeListResponse other = (EmployeeListResponse)other0;
        // List equality compares elements in order, so the same employees in a different order
        // make the two responses unequal.
        if (!Intrinsics.areEqual(this.employees, other.employees)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.employees.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AttendanceEmployeeListResponse(employees=" + this.employees + ")";
    }

    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        @NotNull
        public final KSerializer serializer() {
            return EmployeeListResponse.Serializer.INSTANCE;
        }
    }
}
