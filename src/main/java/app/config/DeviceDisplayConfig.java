/*
 * Immutable record of one display device's settings, with value equality, a copy helper and a
 * kotlinx.serialization serializer. Six properties, id through serviceName, are required in
 * serialized form; the other nine are optional and have defaults. Writing goes through
 * DeviceDisplayConfigSerializer.write into writeSelf, which leaves out values equal to their
 * defaults. Reading goes through deserialize, which records in a bitmask which elements appeared
 * and passes it to the second constructor; there a missing required element throws and a missing
 * optional one gets its default. Element indices 0 to 14, and bit 1 << index, tie all of these
 * together and must stay aligned.
 */
package app.config;

import app.pos.product.SerializationErrors;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Display configuration of this device, stored in local preferences.
 */
@Serializable
public final class DeviceDisplayConfig {
    /**
     * Shared holder whose serializer() hands out the single serializer instance.
     */
    public static final DeviceDisplayConfigCompanion Companion = new DeviceDisplayConfigCompanion(null);
    /**
     * hashCode dereferences id, name, type, ipAddress, serviceName, screenType and posInstanceId
     * with no null check, so these are expected to be non-null.
     */
    public final String id;
    public final String name;
    public final String type;
    public final String serviceName;
    public final String ipAddress;
    public final int port;
    public final String cloudDisplayId;

    /**
     * Defaults to true when absent from serialized input.
     */
    public final boolean enabled;

    /**
     * Also defaults to true when absent from serialized input.
     */
    public final boolean includedInPlan;

    public final String screenType;    // defaults to "TABLET"

    /**
     * Nullable, like cloudDisplayId and the two kitchen printer group fields; when absent from
     * input it stays null.
     */
    public final String orientation;

    /**
     * Defaults to an empty string, not null, when absent from serialized input.
     */
    public final String posInstanceId;

    /**
     * Defaults to false when absent from serialized input.
     */
    public final boolean darkTheme;

    public final String kitchenPrinterGroupId;

    public final String kitchenPrinterGroupName;

    /**
     * Parameters follow the constructor order rather than the field order: ipAddress comes before
     * port, and darkTheme sits between enabled and screenType.
     */
    public final DeviceDisplayConfig copy(String id, String name, String type, String ipAddress, int port,
            String serviceName, boolean enabled, boolean darkTheme, String screenType, String orientation,
            String cloudDisplayId, String posInstanceId, String kitchenPrinterGroupId,
            String kitchenPrinterGroupName, boolean includedInPlan) {
        return new DeviceDisplayConfig(id, name, type, ipAddress, port, serviceName, enabled, darkTheme, screenType,
                orientation, cloudDisplayId, posInstanceId, kitchenPrinterGroupId, kitchenPrinterGroupName, includedInPlan);
    }

    /**
     * Bit n of mask, counting from 0 over the parameters after config, keeps config's current
     * value instead of the passed argument; bit 0 is id and bit 14 is includedInPlan. Example: to
     * change only port, pass mask 32767 - 16 = 32751, and every argument except port is ignored.
     */
    public static DeviceDisplayConfig copy$default(DeviceDisplayConfig config, String id, String name,
            String type, String ipAddress, int port, String serviceName, boolean enabled, boolean darkTheme, String screenType, String orientation, String cloudDisplayId,
            String posInstanceId, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean includedInPlan, int mask, Object marker) {
        return config.copy((mask & 1) != 0 ? config.id : id, (mask & 2) != 0 ? config.name : name,
                (mask & 4) != 0 ? config.type : type, (mask & 8) != 0 ? config.ipAddress : ipAddress,
                (mask & 16) != 0 ? config.port : port, (mask & 32) != 0 ? config.serviceName : serviceName,
                (mask & 64) != 0 ? config.enabled : enabled, (mask & 128) != 0 ? config.darkTheme : darkTheme,
                (mask & 256) != 0 ? config.screenType : screenType, (mask & 512) != 0 ? config.orientation : orientation,
                (mask & 1024) != 0 ? config.cloudDisplayId : cloudDisplayId, (mask & 2048) != 0 ? config.posInstanceId : posInstanceId,
                (mask & 4096) != 0 ? config.kitchenPrinterGroupId : kitchenPrinterGroupId, (mask & 8192) != 0 ? config.kitchenPrinterGroupName : kitchenPrinterGroupName,
                (mask & 16384) != 0 ? config.includedInPlan : includedInPlan);
    }


    public final boolean getDarkTheme() {
        return this.darkTheme;
    }

    public final String getOrientation() {
        return this.orientation;
    }

    public final String getPosInstanceId() {
        return this.posInstanceId;
    }

    public final String getCloudDisplayId() {
        return this.cloudDisplayId;
    }


    public final String getId() {
        return this.id;
    }

    public final int getPort() {
        return this.port;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getIncludedInPlan() {
        return this.includedInPlan;
    }

    public final String getKitchenPrinterGroupId() {
        return this.kitchenPrinterGroupId;
    }

    public final String getKitchenPrinterGroupName() {
        return this.kitchenPrinterGroupName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getScreenType() {
        return this.screenType;
    }

    public final String getType() {
        return this.type;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    /**
     * Checks the same fifteen properties hashCode uses. Intrinsics.areEqual treats two nulls as
     * equal, so the nullable properties need no separate null check.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceDisplayConfig)) {
            return false;
        }
        DeviceDisplayConfig that = (DeviceDisplayConfig) other;

        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipAddress, that.ipAddress)) {
            return false;
        }
        if (this.port != that.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.darkTheme != that.darkTheme) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenType, that.screenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orientation, that.orientation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudDisplayId, that.cloudDisplayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posInstanceId, that.posInstanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kitchenPrinterGroupId, that.kitchenPrinterGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kitchenPrinterGroupName, that.kitchenPrinterGroupName)) {
            return false;
        }
        return this.includedInPlan == that.includedInPlan;
    }

    @Override
    public int hashCode() {
        // Folds properties with multiplier 31 in the same order equals compares them, so equal
        // objects hash alike. Only the four nullable properties are null-guarded, and they count
        // as 0 when null.
        int result = ((((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31
                + this.ipAddress.hashCode()) * 31 + Integer.hashCode(this.port)) * 31 + this.serviceName.hashCode()) * 31
                + Boolean.hashCode(this.enabled)) * 31 + Boolean.hashCode(this.darkTheme)) * 31
                + this.screenType.hashCode()) * 31;
        result = (result + (this.orientation == null ? 0 : this.orientation.hashCode())) * 31;
        result = ((result + (this.cloudDisplayId == null ? 0 : this.cloudDisplayId.hashCode())) * 31
                + this.posInstanceId.hashCode()) * 31;
        result = (result + (this.kitchenPrinterGroupId == null ? 0 : this.kitchenPrinterGroupId.hashCode())) * 31;
        return (result + (this.kitchenPrinterGroupName != null ? this.kitchenPrinterGroupName.hashCode() : 0)) * 31
                + Boolean.hashCode(this.includedInPlan);
    }

    @Override
    public String toString() {
        // Lists every property in constructor order; nulls print as "null".
        return "DeviceDisplayConfig(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", ipAddress=" + this.ipAddress + ", port=" + this.port + ", serviceName=" + this.serviceName + ", enabled=" + this.enabled + ", darkTheme=" + this.darkTheme + ", screenType=" + this.screenType + ", orientation=" + this.orientation + ", cloudDisplayId=" + this.cloudDisplayId + ", posInstanceId=" + this.posInstanceId + ", kitchenPrinterGroupId=" + this.kitchenPrinterGroupId + ", kitchenPrinterGroupName=" + this.kitchenPrinterGroupName + ", includedInPlan=" + this.includedInPlan + ")";
    }

    /**
     * Stores the arguments as given with no checks; property defaults apply only on the
     * deserialization path through the other constructor.
     */
    public DeviceDisplayConfig(String id, String name, String type, String ipAddress, int port, String serviceName,
            boolean enabled, boolean darkTheme, String screenType, String orientation, String cloudDisplayId,
            String posInstanceId, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean includedInPlan) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.ipAddress = ipAddress;
        this.port = port;
        this.serviceName = serviceName;
        this.enabled = enabled;
        this.darkTheme = darkTheme;
        this.screenType = screenType;
        this.orientation = orientation;
        this.cloudDisplayId = cloudDisplayId;
        this.posInstanceId = posInstanceId;
        this.kitchenPrinterGroupId = kitchenPrinterGroupId;
        this.kitchenPrinterGroupName = kitchenPrinterGroupName;
        this.includedInPlan = includedInPlan;
    }

    // Optional properties are only written when they differ from their defaults.
    public static final void writeSelf(DeviceDisplayConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices 0 to 5 are required, so they are always written, in index order.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeStringElement(serialDesc, 2, self.type);
        output.encodeStringElement(serialDesc, 3, self.ipAddress);
        output.encodeIntElement(serialDesc, 4, self.port);
        output.encodeStringElement(serialDesc, 5, self.serviceName);
        // shouldEncodeElementDefault lets the output format demand defaults as well; otherwise
        // enabled is written only when false, since its default is true. Each test below must
        // match the default set in the seen constructor, or a value left out here would come back
        // different after a read.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !self.enabled) {
            output.encodeBooleanElement(serialDesc, 6, self.enabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.darkTheme) {
            output.encodeBooleanElement(serialDesc, 7, self.darkTheme);
        }
        // Written only when it differs from "TABLET", its default.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.screenType, "TABLET")) {
            output.encodeStringElement(serialDesc, 8, self.screenType);
        }
        // Null is the default for the four nullable properties, so they are written only when set,
        // through the nullable string serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.orientation != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.orientation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.cloudDisplayId != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.cloudDisplayId);
        }
        // The default here is the empty string, so any other value is written.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.posInstanceId, "")) {
            output.encodeStringElement(serialDesc, 11, self.posInstanceId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.kitchenPrinterGroupId != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.kitchenPrinterGroupId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.kitchenPrinterGroupName != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.kitchenPrinterGroupName);
        }
        // includedInPlan defaults to true, so without a format demand only false is written.
        if (output.shouldEncodeElementDefault(serialDesc, 14) || !self.includedInPlan) {
            output.encodeBooleanElement(serialDesc, 14, self.includedInPlan);
        }
    }

    /**
     * Singleton that both writes and reads DeviceDisplayConfig; its descriptor lists the fifteen
     * elements in index order.
     */
    public static final class DeviceDisplayConfigSerializer implements GeneratedSerializer {
        public static final DeviceDisplayConfigSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            DeviceDisplayConfigSerializer deviceDisplayConfigSerializer = new DeviceDisplayConfigSerializer();
            INSTANCE = deviceDisplayConfigSerializer;
            // 15 is the element count; the string is the serial name stored in the descriptor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.local.preferences.DeviceDisplayConfig", deviceDisplayConfigSerializer, 15);
            // The position of each addElement call is the element index used in writeSelf,
            // childSerializers, deserialize and the seen bits; the flag marks the element as
            // optional.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("ipAddress", false);
            pluginGeneratedSerialDescriptor.addElement("port", false);
            pluginGeneratedSerialDescriptor.addElement("serviceName", false);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            pluginGeneratedSerialDescriptor.addElement("darkTheme", true);
            pluginGeneratedSerialDescriptor.addElement("screenType", true);
            pluginGeneratedSerialDescriptor.addElement("orientation", true);
            pluginGeneratedSerialDescriptor.addElement("cloudDisplayId", true);
            pluginGeneratedSerialDescriptor.addElement("posInstanceId", true);
            pluginGeneratedSerialDescriptor.addElement("kitchenPrinterGroupId", true);
            pluginGeneratedSerialDescriptor.addElement("kitchenPrinterGroupName", true);
            pluginGeneratedSerialDescriptor.addElement("includedInPlan", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Any object other than a DeviceDisplayConfig fails this cast with ClassCastException.
            write(encoder, (DeviceDisplayConfig) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entry i serves element i; the four nullable properties get nullable wrappers and the
            // rest get plain serializers.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer orientationSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer cloudDisplayIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer kitchenPrinterGroupIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer kitchenPrinterGroupNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, orientationSerializer, cloudDisplayIdSerializer, stringSerializer, kitchenPrinterGroupIdSerializer, kitchenPrinterGroupNameSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public DeviceDisplayConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = DeviceDisplayConfigSerializer.descriptor;
            // Must be paired with the endStructure call below on the same descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Only id needs an initial value: the else branch assigns every other local before its
            // loop, but assigns id only when element 0 arrives.
            String id = null;
            String name;
            String type;
            String ipAddress;
            int port;
            String serviceName;
            boolean enabled;
            boolean darkTheme;
            String screenType;
            String orientation;
            String cloudDisplayId;
            String posInstanceId;
            String kitchenPrinterGroupId;
            String kitchenPrinterGroupName;
            boolean includedInPlan;
            int seen;
            // Sequential mode means the format supplies every element in index order, so all
            // fifteen are read and seen gets all bits, 32767 = 2^15 - 1, and the constructor keeps
            // every decoded value.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(descriptor, 0);
                name = compositeDecoder.decodeStringElement(descriptor, 1);
                type = compositeDecoder.decodeStringElement(descriptor, 2);
                ipAddress = compositeDecoder.decodeStringElement(descriptor, 3);
                port = compositeDecoder.decodeIntElement(descriptor, 4);
                serviceName = compositeDecoder.decodeStringElement(descriptor, 5);
                enabled = compositeDecoder.decodeBooleanElement(descriptor, 6);
                darkTheme = compositeDecoder.decodeBooleanElement(descriptor, 7);
                screenType = compositeDecoder.decodeStringElement(descriptor, 8);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                orientation = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                cloudDisplayId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                posInstanceId = compositeDecoder.decodeStringElement(descriptor, 11);
                kitchenPrinterGroupId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, stringSerializer, null);
                kitchenPrinterGroupName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, stringSerializer, null);
                includedInPlan = compositeDecoder.decodeBooleanElement(descriptor, 14);
                seen = 32767;
            } else {
                boolean reading = true;
                // Placeholders only: the constructor replaces any value whose bit stays clear with
                // the property default, or throws if it is required.
                seen = 0;
                includedInPlan = false;
                darkTheme = false;
                enabled = false;
                port = 0;
                cloudDisplayId = null;
                orientation = null;
                kitchenPrinterGroupName = null;
                kitchenPrinterGroupId = null;
                name = null;
                type = null;
                ipAddress = null;
                serviceName = null;
                screenType = null;
                posInstanceId = null;
                while (reading) {
                    // -1 ends the structure. A repeated element overwrites its earlier value, and
                    // its bit is already set.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            type = compositeDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            ipAddress = compositeDecoder.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            port = compositeDecoder.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            serviceName = compositeDecoder.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            enabled = compositeDecoder.decodeBooleanElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            darkTheme = compositeDecoder.decodeBooleanElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            screenType = compositeDecoder.decodeStringElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            // The value held so far is passed as the previous value for the
                            // nullable decode.
                            orientation = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, orientation);
                            seen |= 512;
                            break;
                        case 10:
                            cloudDisplayId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, cloudDisplayId);
                            seen |= 1024;
                            break;
                        case 11:
                            posInstanceId = compositeDecoder.decodeStringElement(descriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            kitchenPrinterGroupId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, kitchenPrinterGroupId);
                            seen |= 4096;
                            break;
                        case 13:
                            kitchenPrinterGroupName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, kitchenPrinterGroupName);
                            seen |= 8192;
                            break;
                        case 14:
                            includedInPlan = compositeDecoder.decodeBooleanElement(descriptor, 14);
                            seen |= 16384;
                            break;
                        default:
                            // Any other index goes to SerializationErrors.throwUnknownIndex, and
                            // no object is built.
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                    }
                }
            }
            // Required elements are checked only after this, inside the constructor.
            compositeDecoder.endStructure(descriptor);
            // Goes through the seen constructor so that defaults and the required-field check
            // apply.
            return new DeviceDisplayConfig(seen, id, name, type, ipAddress, port, serviceName, enabled, darkTheme, screenType, orientation, cloudDisplayId, posInstanceId, kitchenPrinterGroupId, kitchenPrinterGroupName, includedInPlan, null);
        }

        public void write(Encoder encoder, DeviceDisplayConfig value) {
            // writeSelf must run between beginStructure and endStructure, in this order.
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            DeviceDisplayConfig.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class DeviceDisplayConfigCompanion {
        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public DeviceDisplayConfigCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return DeviceDisplayConfigSerializer.INSTANCE;
        }

        public DeviceDisplayConfigCompanion() {
        }
    }

    // Used by the serializer; bits of seen mark which properties were present in the input.
    public DeviceDisplayConfig(int seen, String id, String name, String type, String ipAddress, int port, String serviceName, boolean enabled, boolean darkTheme, String screenType, String orientation, String cloudDisplayId, String posInstanceId, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean includedInPlan, SerializationConstructorMarker serializationConstructorMarker) {
        // 63 covers bits 0 to 5, the required id, name, type, ipAddress, port and serviceName.
        // Example: input without ipAddress gives seen & 63 = 55, so throwMissingFieldException
        // reports it and no object is built.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, DeviceDisplayConfigSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.type = type;
        this.ipAddress = ipAddress;
        this.port = port;
        this.serviceName = serviceName;
        // Each optional property takes its default when its bit, 1 << index, is clear. Bit 64 is
        // enabled, which defaults to true.
        if ((seen & 64) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 128) == 0) {
            this.darkTheme = false;
        } else {
            this.darkTheme = darkTheme;
        }
        if ((seen & 256) == 0) {
            this.screenType = "TABLET";
        } else {
            this.screenType = screenType;
        }
        if ((seen & 512) == 0) {
            this.orientation = null;
        } else {
            this.orientation = orientation;
        }
        if ((seen & 1024) == 0) {
            this.cloudDisplayId = null;
        } else {
            this.cloudDisplayId = cloudDisplayId;
        }
        // Bit 2048 is posInstanceId, which defaults to the empty string rather than null.
        if ((seen & 2048) == 0) {
            this.posInstanceId = "";
        } else {
            this.posInstanceId = posInstanceId;
        }
        if ((seen & 4096) == 0) {
            this.kitchenPrinterGroupId = null;
        } else {
            this.kitchenPrinterGroupId = kitchenPrinterGroupId;
        }
        if ((seen & 8192) == 0) {
            this.kitchenPrinterGroupName = null;
        } else {
            this.kitchenPrinterGroupName = kitchenPrinterGroupName;
        }
        if ((seen & 16384) == 0) {
            // Bit 16384 is includedInPlan, the last element, which defaults to true like enabled.
            this.includedInPlan = true;
        } else {
            this.includedInPlan = includedInPlan;
        }
    }
}
