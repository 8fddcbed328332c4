/*
 * Holds one printer's settings as an immutable value, and turns that value into and back from a
 * kotlinx.serialization structure of 24 indexed elements. Serializer.serialize opens a structure
 * and hands the fields to writeSelf. writeSelf always writes id, name, model and interfaceType,
 * and writes every other field only when it differs from its default or the format asks for
 * defaults. Serializer.deserialize reads elements by index into locals, records each one as a flag
 * in an int mask, and passes that mask to the seen1 constructor, which fails when any of the first
 * four is absent and fills the rest with defaults. The same defaults appear in writeSelf, in the
 * mask constructor and in the seen1 constructor, and all three must agree so that a value written
 * and read back comes out equal.
 */
package app.config;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pos.product.SerializationErrors;

@Serializable
public final class DevicePrinterConfig {
    /**
     * Element 0, with flag 1 in every mask. It is one of the four fields without a default, so the
     * seen1 constructor rejects input that lacks it.
     */
    @NotNull
    public final String id;
    @NotNull
    public final String name;

    @NotNull
    public final String model;
    @NotNull
    public final String interfaceType;
    /**
     * Defaults to the empty string. writeSelf leaves it out while it is still empty, and a read
     * without it restores "".
     */
    @NotNull
    public final String ipAddress;

    /**
     * Kept as a String, not a number, and defaults to "9100". The class does not check that the
     * text parses as a port.
     */
    @NotNull
    public final String port;

    /**
     * Defaults to the empty string, in the same way as ipAddress. Element 6, flag 64.
     */
    @NotNull
    public final String deviceIdentifier;

    /**
     * Null by default. While it is null, writeSelf omits element 7 unless the format forces
     * defaults.
     */
    @Nullable
    public final Integer paperWidthMm;

    /**
     * Defaults to true, unlike printOrders and printLabels. So writeSelf writes it only when it is
     * false.
     */
    public final boolean printReceipts;
    public final boolean printOrders;
    public final boolean printLabels;

    /**
     * Defaults to "TSPL". Element 11, flag 2048.
     */
    @NotNull
    public final String labelCommandLanguage;

    /**
     * Defaults to false. Element 12, flag 4096.
     */
    public final boolean automaticReceipt;

    public final boolean singleItemPerOrderTicket;
    /**
     * Defaults to true, like printReceipts, enabled and includedInPlan. So it is written only when
     * it is false.
     */
    public final boolean groupIdenticalItems;
    public final boolean isKitchenPrinter;

    /**
     * Nullable and stored on its own. Nothing in this class ties it to isKitchenPrinter, so a
     * group may be set while isKitchenPrinter is false, or the reverse.
     */
    @Nullable
    public final String kitchenPrinterGroupId;

    @Nullable
    public final String kitchenPrinterGroupName;
    /**
     * enabled and includedInPlan default to true, and onlineStoreEnabled defaults to false. They
     * are elements 18, 19 and 20, with flags 262144, 524288 and 1048576.
     */
    public final boolean enabled;
    public final boolean includedInPlan;
    public final boolean onlineStoreEnabled;

    /**
     * Null until a value is given. This field and the two below are independent nullable elements
     * 21 to 23, and the class sets or clears none of them on its own.
     */
    @Nullable
    public final Long lastTestedAt;

    @Nullable
    public final Boolean lastTestSucceeded;

    @Nullable
    public final String lastTestError;
    public static final int VERSION = 0;

    /**
     * The single Companion instance. Its serializer() always returns the shared
     * Serializer.INSTANCE, so every caller uses the same descriptor.
     */
    @NotNull
    public static final DevicePrinterConfig.Companion Companion = new DevicePrinterConfig.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        /**
         * The marker argument only separates this signature from the no-argument constructor, to
         * which it forwards.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same object on every call; no new serializer is built.
         */
        public final KSerializer serializer() {
            return DevicePrinterConfig.Serializer.INSTANCE;
        }

        public Companion() {
        }
    }


    // Fields still holding their default values are skipped unless the format asks to encode defaults.
    public static final void writeSelf(@NotNull DevicePrinterConfig self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor desc) {
        // Elements 0 to 3 are written without a condition, because they have no default and the
        // reader rejects input that lacks any of them.
        output.encodeStringElement(desc, 0, self.id);
        output.encodeStringElement(desc, 1, self.name);
        output.encodeStringElement(desc, 2, self.model);
        output.encodeStringElement(desc, 3, self.interfaceType);
        // Each condition compares against the same default the constructors use. Here that default
        // is the empty string, so an ipAddress of "" is dropped on write and put back on read.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(self.ipAddress, "")) {
            output.encodeStringElement(desc, 4, self.ipAddress);
        }

        // Example: a port of "9100" is omitted, while "9101" fails the equality test and is
        // written as element 5.
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(self.port, "9100")) {
            output.encodeStringElement(desc, 5, self.port);
        }

        if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(self.deviceIdentifier, "")) {
            output.encodeStringElement(desc, 6, self.deviceIdentifier);
        }

        // IntSerializer wrapped as a nullable element writes either a number or an explicit null.
        // The null form only appears when shouldEncodeElementDefault is true.
        if (output.shouldEncodeElementDefault(desc, 7) || self.paperWidthMm != null) {
            output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, self.paperWidthMm);
        }

        // For fields whose default is true, the test is inverted: printReceipts is written only
        // when it is false.
        if (output.shouldEncodeElementDefault(desc, 8) || !self.printReceipts) {
            output.encodeBooleanElement(desc, 8, self.printReceipts);
        }

        // printOrders defaults to false, so it is written only when it is true. Elements 10, 12,
        // 13, 15 and 20 follow the same rule.
        if (output.shouldEncodeElementDefault(desc, 9) || self.printOrders) {
            output.encodeBooleanElement(desc, 9, self.printOrders);
        }

        if (output.shouldEncodeElementDefault(desc, 10) || self.printLabels) {
            output.encodeBooleanElement(desc, 10, self.printLabels);
        }

        // The label language is compared by value with Intrinsics.areEqual, so an equal but
        // different String instance still counts as the default.
        if (output.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(self.labelCommandLanguage, "TSPL")) {
            output.encodeStringElement(desc, 11, self.labelCommandLanguage);
        }

        if (output.shouldEncodeElementDefault(desc, 12) || self.automaticReceipt) {
            output.encodeBooleanElement(desc, 12, self.automaticReceipt);
        }

        if (output.shouldEncodeElementDefault(desc, 13) || self.singleItemPerOrderTicket) {
            output.encodeBooleanElement(desc, 13, self.singleItemPerOrderTicket);
        }

        // groupIdenticalItems defaults to true, so this is the inverted form again.
        if (output.shouldEncodeElementDefault(desc, 14) || !self.groupIdenticalItems) {
            output.encodeBooleanElement(desc, 14, self.groupIdenticalItems);
        }

        if (output.shouldEncodeElementDefault(desc, 15) || self.isKitchenPrinter) {
            output.encodeBooleanElement(desc, 15, self.isKitchenPrinter);
        }

        // The two kitchen group fields are written independently. Either can appear without the
        // other.
        if (output.shouldEncodeElementDefault(desc, 16) || self.kitchenPrinterGroupId != null) {
            output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, self.kitchenPrinterGroupId);
        }

        if (output.shouldEncodeElementDefault(desc, 17) || self.kitchenPrinterGroupName != null) {
            output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, self.kitchenPrinterGroupName);
        }

        // enabled and includedInPlan, just below, both default to true, so each is written only
        // when it is false.
        if (output.shouldEncodeElementDefault(desc, 18) || !self.enabled) {
            output.encodeBooleanElement(desc, 18, self.enabled);
        }

        if (output.shouldEncodeElementDefault(desc, 19) || !self.includedInPlan) {
            output.encodeBooleanElement(desc, 19, self.includedInPlan);
        }

        if (output.shouldEncodeElementDefault(desc, 20) || self.onlineStoreEnabled) {
            output.encodeBooleanElement(desc, 20, self.onlineStoreEnabled);
        }

        // The three test-result fields are nullable and are written only when set. A config that
        // was never tested carries none of them.
        if (output.shouldEncodeElementDefault(desc, 21) || self.lastTestedAt != null) {
            output.encodeNullableSerializableElement(desc, 21, LongSerializer.INSTANCE, self.lastTestedAt);
        }

        if (output.shouldEncodeElementDefault(desc, 22) || self.lastTestSucceeded != null) {
            output.encodeNullableSerializableElement(desc, 22, BooleanSerializer.INSTANCE, self.lastTestSucceeded);
        }

        if (output.shouldEncodeElementDefault(desc, 23) || self.lastTestError != null) {
            output.encodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, self.lastTestError);
        }
    }

    /**
     * Primary constructor. It rejects null for the eight non-null String parameters through
     * checkNotNullParameter before assigning anything, so a failed check leaves no instance.
     * Nullable parameters and booleans are stored as given, with no range checks, for example on
     * paperWidthMm.
     */
    public DevicePrinterConfig(@NotNull String id, @NotNull String name, @NotNull String model, @NotNull String interfaceType, @NotNull String ipAddress, @NotNull String port, @NotNull String deviceIdentifier, @Nullable Integer paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, @NotNull String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, @Nullable String kitchenPrinterGroupId, @Nullable String kitchenPrinterGroupName, boolean enabled, boolean includedInPlan, boolean onlineStoreEnabled, @Nullable Long lastTestedAt, @Nullable Boolean lastTestSucceeded, @Nullable String lastTestError) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(interfaceType, "interfaceType");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(port, "port");
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Intrinsics.checkNotNullParameter(labelCommandLanguage, "labelCommandLanguage");
        this.id = id;
        this.name = name;
        this.model = model;
        this.interfaceType = interfaceType;
        this.ipAddress = ipAddress;
        this.port = port;
        this.deviceIdentifier = deviceIdentifier;
        this.paperWidthMm = paperWidthMm;
        this.printReceipts = printReceipts;
        this.printOrders = printOrders;
        this.printLabels = printLabels;
        this.labelCommandLanguage = labelCommandLanguage;
        this.automaticReceipt = automaticReceipt;
        this.singleItemPerOrderTicket = singleItemPerOrderTicket;
        this.groupIdenticalItems = groupIdenticalItems;
        this.isKitchenPrinter = isKitchenPrinter;
        this.kitchenPrinterGroupId = kitchenPrinterGroupId;
        this.kitchenPrinterGroupName = kitchenPrinterGroupName;
        this.enabled = enabled;
        this.includedInPlan = includedInPlan;
        this.onlineStoreEnabled = onlineStoreEnabled;
        this.lastTestedAt = lastTestedAt;
        this.lastTestSucceeded = lastTestSucceeded;
        this.lastTestError = lastTestError;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DevicePrinterConfig(String id, String name, String model, String interfaceType, String ipAddress, String port, String deviceIdentifier, Integer paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean enabled, boolean includedInPlan, boolean onlineStoreEnabled, Long lastTestedAt, Boolean lastTestSucceeded, String lastTestError, int mask, DefaultConstructorMarker marker) {
        // Each flag is 1 shifted left by the parameter's position: 16 is ipAddress at position 4,
        // 2048 is labelCommandLanguage at 11, and 8388608 is lastTestError at 23. Flags 1, 2, 4
        // and 8 are never tested, so id, name, model and interfaceType always come from the
        // arguments. Example: a mask of 48 (16 + 32) yields ipAddress "" and port "9100", whatever
        // was passed for them.
        this(id, name, model, interfaceType,
                (mask & 16) != 0 ? "" : ipAddress,
                (mask & 32) != 0 ? "9100" : port,
                (mask & 64) != 0 ? "" : deviceIdentifier,
                (mask & 128) != 0 ? null : paperWidthMm,
                (mask & 256) != 0 ? true : printReceipts,
                (mask & 512) != 0 ? false : printOrders,
                (mask & 1024) != 0 ? false : printLabels,
                (mask & 2048) != 0 ? "TSPL" : labelCommandLanguage,
                (mask & 4096) != 0 ? false : automaticReceipt,
                (mask & 8192) != 0 ? false : singleItemPerOrderTicket,
                (mask & 16384) != 0 ? true : groupIdenticalItems,
                (mask & 32768) != 0 ? false : isKitchenPrinter,
                (mask & 65536) != 0 ? null : kitchenPrinterGroupId,
                (mask & 131072) != 0 ? null : kitchenPrinterGroupName,
                (mask & 262144) != 0 ? true : enabled,
                (mask & 524288) != 0 ? true : includedInPlan,
                (mask & 1048576) != 0 ? false : onlineStoreEnabled,
                (mask & 2097152) != 0 ? null : lastTestedAt,
                (mask & 4194304) != 0 ? null : lastTestSucceeded,
                (mask & 8388608) != 0 ? null : lastTestError);
    }

    // Used by the serializer; each set bit in seen1 marks a field that was present in the input.
    public DevicePrinterConfig(int seen1, @NotNull String id, @NotNull String name, @NotNull String model, @NotNull String interfaceType, @NotNull String ipAddress, @NotNull String port, @NotNull String deviceIdentifier, @Nullable Integer paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, @NotNull String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, @Nullable String kitchenPrinterGroupId, @Nullable String kitchenPrinterGroupName, boolean enabled, boolean includedInPlan, boolean onlineStoreEnabled, @Nullable Long lastTestedAt, @Nullable Boolean lastTestSucceeded, @Nullable String lastTestError, SerializationConstructorMarker seen) {
        // 15 is flags 1, 2, 4 and 8, which stand for id, name, model and interfaceType. Example: a
        // seen1 of 23 (16 + 4 + 2 + 1) gives 23 & 15 = 7. So interfaceType is reported missing,
        // through the serializer's descriptor, and no instance is built.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, DevicePrinterConfig.Serializer.INSTANCE.getDescriptor());
        }
        // These four are assigned without a null check. The mask test above is what guarantees the
        // decoder supplied them.
        this.id = id;
        this.name = name;
        this.model = model;
        this.interfaceType = interfaceType;
        // Every optional field follows the same pattern. A clear flag means the argument is only
        // deserialize's placeholder (null or false) and is replaced by the default. A set flag
        // keeps the decoded value, even when it equals the default.
        if ((seen1 & 16) == 0) {
            this.ipAddress = "";
        } else {
            this.ipAddress = ipAddress;
        }

        if ((seen1 & 32) == 0) {
            this.port = "9100";
        } else {
            this.port = port;
        }

        if ((seen1 & 64) == 0) {
            this.deviceIdentifier = "";
        } else {
            this.deviceIdentifier = deviceIdentifier;
        }

        if ((seen1 & 128) == 0) {
            this.paperWidthMm = null;
        } else {
            this.paperWidthMm = paperWidthMm;
        }

        // Here the default is true, so a missing printReceipts becomes true even though
        // deserialize passed false for it.
        if ((seen1 & 256) == 0) {
            this.printReceipts = true;
        } else {
            this.printReceipts = printReceipts;
        }

        if ((seen1 & 512) == 0) {
            this.printOrders = false;
        } else {
            this.printOrders = printOrders;
        }

        if ((seen1 & 1024) == 0) {
            this.printLabels = false;
        } else {
            this.printLabels = printLabels;
        }

        // A missing label language becomes "TSPL", which matches the value writeSelf skips.
        if ((seen1 & 2048) == 0) {
            this.labelCommandLanguage = "TSPL";
        } else {
            this.labelCommandLanguage = labelCommandLanguage;
        }

        if ((seen1 & 4096) == 0) {
            this.automaticReceipt = false;
        } else {
            this.automaticReceipt = automaticReceipt;
        }

        if ((seen1 & 8192) == 0) {
            this.singleItemPerOrderTicket = false;
        } else {
            this.singleItemPerOrderTicket = singleItemPerOrderTicket;
        }

        // Like printReceipts, an absent groupIdenticalItems is turned from the placeholder false
        // into true.
        if ((seen1 & 16384) == 0) {
            this.groupIdenticalItems = true;
        } else {
            this.groupIdenticalItems = groupIdenticalItems;
        }

        if ((seen1 & 32768) == 0) {
            this.isKitchenPrinter = false;
        } else {
            this.isKitchenPrinter = isKitchenPrinter;
        }

        if ((seen1 & 65536) == 0) {
            this.kitchenPrinterGroupId = null;
        } else {
            this.kitchenPrinterGroupId = kitchenPrinterGroupId;
        }

        if ((seen1 & 131072) == 0) {
            this.kitchenPrinterGroupName = null;
        } else {
            this.kitchenPrinterGroupName = kitchenPrinterGroupName;
        }

        // Example: input whose seen1 lacks 262144 produces enabled = true, so a stored config with
        // no enabled element reads as enabled.
        if ((seen1 & 262144) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }

        // An absent includedInPlan also becomes true.
        if ((seen1 & 524288) == 0) {
            this.includedInPlan = true;
        } else {
            this.includedInPlan = includedInPlan;
        }

        if ((seen1 & 1048576) == 0) {
            this.onlineStoreEnabled = false;
        } else {
            this.onlineStoreEnabled = onlineStoreEnabled;
        }

        if ((seen1 & 2097152) == 0) {
            this.lastTestedAt = null;
        } else {
            this.lastTestedAt = lastTestedAt;
        }

        if ((seen1 & 4194304) == 0) {
            this.lastTestSucceeded = null;
        } else {
            this.lastTestSucceeded = lastTestSucceeded;
        }

        // 8388608 is 1 shifted left by 23, the highest of the 24 flags. All 24 together make
        // 16777215.
        if ((seen1 & 8388608) == 0) {
            this.lastTestError = null;
        } else {
            this.lastTestError = lastTestError;
        }
    }

    /**
     * Plain accessors that return the stored final fields unchanged. The nullable ones return null
     * when the value was never set or was absent on read.
     */
    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getModel() {
        return this.model;
    }

    @NotNull
    public final String getInterfaceType() {
        return this.interfaceType;
    }

    @NotNull
    public final String getIpAddress() {
        return this.ipAddress;
    }

    @NotNull
    public final String getPort() {
        return this.port;
    }

    @NotNull
    public final String getDeviceIdentifier() {
        return this.deviceIdentifier;
    }

    /**
     * May be null, so callers must handle a missing width themselves.
     */
    @Nullable
    public final Integer getPaperWidthMm() {
        return this.paperWidthMm;
    }

    public final boolean getPrintReceipts() {
        return this.printReceipts;
    }

    public final boolean getPrintOrders() {
        return this.printOrders;
    }

    public final boolean getPrintLabels() {
        return this.printLabels;
    }

    @NotNull
    public final String getLabelCommandLanguage() {
        return this.labelCommandLanguage;
    }

    public final boolean getAutomaticReceipt() {
        return this.automaticReceipt;
    }

    public final boolean getSingleItemPerOrderTicket() {
        return this.singleItemPerOrderTicket;
    }

    public final boolean getGroupIdenticalItems() {
        return this.groupIdenticalItems;
    }

    /**
     * Named after the field, without a get prefix, unlike the other boolean accessors.
     */
    public final boolean isKitchenPrinter() {
        return this.isKitchenPrinter;
    }

    @Nullable
    public final String getKitchenPrinterGroupId() {
        return this.kitchenPrinterGroupId;
    }

    @Nullable
    public final String getKitchenPrinterGroupName() {
        return this.kitchenPrinterGroupName;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getIncludedInPlan() {
        return this.includedInPlan;
    }

    public final boolean getOnlineStoreEnabled() {
        return this.onlineStoreEnabled;
    }

    /**
     * Null whenever no test time was stored. No unit is fixed by this class.
     */
    @Nullable
    public final Long getLastTestedAt() {
        return this.lastTestedAt;
    }

    @Nullable
    public final Boolean getLastTestSucceeded() {
        return this.lastTestSucceeded;
    }

    @Nullable
    public final String getLastTestError() {
        return this.lastTestError;
    }

    /**
     * Builds a new instance through the primary constructor, so the same eight non-null checks
     * run. The receiver's fields are not read; every value comes from the arguments.
     */
    @NotNull
    public final DevicePrinterConfig copy(@NotNull String id, @NotNull String name, @NotNull String model, @NotNull String interfaceType, @NotNull String ipAddress, @NotNull String port, @NotNull String deviceIdentifier, @Nullable Integer paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, @NotNull String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, @Nullable String kitchenPrinterGroupId, @Nullable String kitchenPrinterGroupName, boolean enabled, boolean includedInPlan, boolean onlineStoreEnabled, @Nullable Long lastTestedAt, @Nullable Boolean lastTestSucceeded, @Nullable String lastTestError) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(interfaceType, "interfaceType");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(port, "port");
        Intrinsics.checkNotNullParameter(deviceIdentifier, "deviceIdentifier");
        Intrinsics.checkNotNullParameter(labelCommandLanguage, "labelCommandLanguage");
        return new DevicePrinterConfig(id, name, model, interfaceType, ipAddress, port, deviceIdentifier, paperWidthMm, printReceipts, printOrders, printLabels, labelCommandLanguage, automaticReceipt, singleItemPerOrderTicket, groupIdenticalItems, isKitchenPrinter, kitchenPrinterGroupId, kitchenPrinterGroupName, enabled, includedInPlan, onlineStoreEnabled, lastTestedAt, lastTestSucceeded, lastTestError);
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static DevicePrinterConfig copy$default(DevicePrinterConfig self, String id, String name, String model, String interfaceType, String ipAddress, String port, String deviceIdentifier, Integer paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean enabled, boolean includedInPlan, boolean onlineStoreEnabled, Long lastTestedAt, Boolean lastTestSucceeded, String lastTestError, int mask, Object unused) {
        // A mask of 0 takes every argument as passed, the same as calling copy directly. Example:
        // a mask of 16515071, which is every flag except 262144, keeps all current values except
        // enabled, so only the passed enabled differs from self.
        if ((mask & 1) != 0) {
            id = self.id;
        }

        if ((mask & 2) != 0) {
            name = self.name;
        }

        if ((mask & 4) != 0) {
            model = self.model;
        }

        if ((mask & 8) != 0) {
            interfaceType = self.interfaceType;
        }

        if ((mask & 16) != 0) {
            ipAddress = self.ipAddress;
        }

        if ((mask & 32) != 0) {
            port = self.port;
        }

        if ((mask & 64) != 0) {
            deviceIdentifier = self.deviceIdentifier;
        }

        if ((mask & 128) != 0) {
            paperWidthMm = self.paperWidthMm;
        }

        if ((mask & 256) != 0) {
            printReceipts = self.printReceipts;
        }

        if ((mask & 512) != 0) {
            printOrders = self.printOrders;
        }

        if ((mask & 1024) != 0) {
            printLabels = self.printLabels;
        }

        if ((mask & 2048) != 0) {
            labelCommandLanguage = self.labelCommandLanguage;
        }

        if ((mask & 4096) != 0) {
            automaticReceipt = self.automaticReceipt;
        }

        if ((mask & 8192) != 0) {
            singleItemPerOrderTicket = self.singleItemPerOrderTicket;
        }

        if ((mask & 16384) != 0) {
            groupIdenticalItems = self.groupIdenticalItems;
        }

        if ((mask & 32768) != 0) {
            isKitchenPrinter = self.isKitchenPrinter;
        }

        if ((mask & 65536) != 0) {
            kitchenPrinterGroupId = self.kitchenPrinterGroupId;
        }

        if ((mask & 131072) != 0) {
            kitchenPrinterGroupName = self.kitchenPrinterGroupName;
        }

        if ((mask & 262144) != 0) {
            enabled = self.enabled;
        }

        if ((mask & 524288) != 0) {
            includedInPlan = self.includedInPlan;
        }

        if ((mask & 1048576) != 0) {
            onlineStoreEnabled = self.onlineStoreEnabled;
        }

        if ((mask & 2097152) != 0) {
            lastTestedAt = self.lastTestedAt;
        }

        if ((mask & 4194304) != 0) {
            lastTestSucceeded = self.lastTestSucceeded;
        }

        if ((mask & 8388608) != 0) {
            lastTestError = self.lastTestError;
        }

        // Passes the merged values to copy rather than to the constructor, so the null checks
        // apply to the final values.
        return self.copy(id, name, model, interfaceType, ipAddress, port, deviceIdentifier, paperWidthMm, printReceipts, printOrders, printLabels, labelCommandLanguage, automaticReceipt, singleItemPerOrderTicket, groupIdenticalItems, isKitchenPrinter, kitchenPrinterGroupId, kitchenPrinterGroupName, enabled, includedInPlan, onlineStoreEnabled, lastTestedAt, lastTestSucceeded, lastTestError);
    }

    @NotNull
    @Override
    public String toString() {
        // Lists all 24 fields in declaration order. Nulls print as "null", and strings such as
        // ipAddress and lastTestError appear exactly as stored.
        return "DevicePrinterConfig(id=" + this.id + ", name=" + this.name + ", model=" + this.model + ", interfaceType=" + this.interfaceType + ", ipAddress=" + this.ipAddress + ", port=" + this.port + ", deviceIdentifier=" + this.deviceIdentifier + ", paperWidthMm=" + this.paperWidthMm + ", printReceipts=" + this.printReceipts + ", printOrders=" + this.printOrders + ", printLabels=" + this.printLabels + ", labelCommandLanguage=" + this.labelCommandLanguage + ", automaticReceipt=" + this.automaticReceipt + ", singleItemPerOrderTicket=" + this.singleItemPerOrderTicket + ", groupIdenticalItems=" + this.groupIdenticalItems + ", isKitchenPrinter=" + this.isKitchenPrinter + ", kitchenPrinterGroupId=" + this.kitchenPrinterGroupId + ", kitchenPrinterGroupName=" + this.kitchenPrinterGroupName + ", enabled=" + this.enabled + ", includedInPlan=" + this.includedInPlan + ", onlineStoreEnabled=" + this.onlineStoreEnabled + ", lastTestedAt=" + this.lastTestedAt + ", lastTestSucceeded=" + this.lastTestSucceeded + ", lastTestError=" + this.lastTestError + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same 24 fields that equals compares, in declaration order, with the usual
        // multiply-by-31 step, so equal configs always hash alike. Overflow of the int simply
        // wraps around. Null fields add 0, and Boolean.hashCode adds 1231 for true and 1237 for
        // false.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.model.hashCode();
        result = result * 31 + this.interfaceType.hashCode();
        result = result * 31 + this.ipAddress.hashCode();
        result = result * 31 + this.port.hashCode();
        result = result * 31 + this.deviceIdentifier.hashCode();
        result = result * 31 + (this.paperWidthMm == null ? 0 : this.paperWidthMm.hashCode());
        result = result * 31 + Boolean.hashCode(this.printReceipts);
        result = result * 31 + Boolean.hashCode(this.printOrders);
        result = result * 31 + Boolean.hashCode(this.printLabels);
        result = result * 31 + this.labelCommandLanguage.hashCode();
        result = result * 31 + Boolean.hashCode(this.automaticReceipt);
        result = result * 31 + Boolean.hashCode(this.singleItemPerOrderTicket);
        result = result * 31 + Boolean.hashCode(this.groupIdenticalItems);
        result = result * 31 + Boolean.hashCode(this.isKitchenPrinter);
        result = result * 31 + (this.kitchenPrinterGroupId == null ? 0 : this.kitchenPrinterGroupId.hashCode());
        result = result * 31 + (this.kitchenPrinterGroupName == null ? 0 : this.kitchenPrinterGroupName.hashCode());
        result = result * 31 + Boolean.hashCode(this.enabled);
        result = result * 31 + Boolean.hashCode(this.includedInPlan);
        result = result * 31 + Boolean.hashCode(this.onlineStoreEnabled);
        result = result * 31 + (this.lastTestedAt == null ? 0 : this.lastTestedAt.hashCode());
        result = result * 31 + (this.lastTestSucceeded == null ? 0 : this.lastTestSucceeded.hashCode());
        result = result * 31 + (this.lastTestError == null ? 0 : this.lastTestError.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check comes first. Then a type check that also rejects null. Then fields
        // are compared in declaration order, stopping at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof DevicePrinterConfig)) {
            return false;
        } else {
            DevicePrinterConfig otherConfig = (DevicePrinterConfig) other;
            // Intrinsics.areEqual handles null on either side, which the nullable fields need. The
            // boolean fields use plain !=.
            if (!Intrinsics.areEqual(this.id, otherConfig.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherConfig.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, otherConfig.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interfaceType, otherConfig.interfaceType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ipAddress, otherConfig.ipAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.port, otherConfig.port)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceIdentifier, otherConfig.deviceIdentifier)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paperWidthMm, otherConfig.paperWidthMm)) {
                return false;
            } else if (this.printReceipts != otherConfig.printReceipts) {
                return false;
            } else if (this.printOrders != otherConfig.printOrders) {
                return false;
            } else if (this.printLabels != otherConfig.printLabels) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelCommandLanguage, otherConfig.labelCommandLanguage)) {
                return false;
            } else if (this.automaticReceipt != otherConfig.automaticReceipt) {
                return false;
            } else if (this.singleItemPerOrderTicket != otherConfig.singleItemPerOrderTicket) {
                return false;
            } else if (this.groupIdenticalItems != otherConfig.groupIdenticalItems) {
                return false;
            } else if (this.isKitchenPrinter != otherConfig.isKitchenPrinter) {
                return false;
            } else if (!Intrinsics.areEqual(this.kitchenPrinterGroupId, otherConfig.kitchenPrinterGroupId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kitchenPrinterGroupName, otherConfig.kitchenPrinterGroupName)) {
                return false;
            } else if (this.enabled != otherConfig.enabled) {
                return false;
            } else if (this.includedInPlan != otherConfig.includedInPlan) {
                return false;
            } else if (this.onlineStoreEnabled != otherConfig.onlineStoreEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastTestedAt, otherConfig.lastTestedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastTestSucceeded, otherConfig.lastTestSucceeded)) {
                return false;
            } else {
                // Reached only when the first 23 fields match, so the last field alone decides the
                // result.
                return Intrinsics.areEqual(this.lastTestError, otherConfig.lastTestError);
            }
        }
    }

    /**
     * A stateless serializer held in INSTANCE. Its descriptor is built once in the static block
     * and shared by serialize, by deserialize and by the seen1 constructor's missing-field report.
     */
    public static final class Serializer implements GeneratedSerializer {
        @NotNull
        public static final DevicePrinterConfig.Serializer INSTANCE;
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            DevicePrinterConfig.Serializer serializer = new DevicePrinterConfig.Serializer();
            INSTANCE = serializer;
            // 24 is the element count. The order of the addElement calls fixes each field's index,
            // and that index must match writeSelf, deserialize, childSerializers and the flag
            // positions in both masks. The first argument is the serial name recorded in the
            // descriptor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.local.preferences.DevicePrinterConfig", serializer, 24);
            // The second argument marks whether the element is optional. It is false for the four
            // fields without defaults and true for the twenty that have them, matching the 15
            // check in the seen1 constructor.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("model", false);
            generatedDescriptor.addElement("interfaceType", false);
            generatedDescriptor.addElement("ipAddress", true);
            generatedDescriptor.addElement("port", true);
            generatedDescriptor.addElement("deviceIdentifier", true);
            generatedDescriptor.addElement("paperWidthMm", true);
            generatedDescriptor.addElement("printReceipts", true);
            generatedDescriptor.addElement("printOrders", true);
            generatedDescriptor.addElement("printLabels", true);
            generatedDescriptor.addElement("labelCommandLanguage", true);
            generatedDescriptor.addElement("automaticReceipt", true);
            generatedDescriptor.addElement("singleItemPerOrderTicket", true);
            generatedDescriptor.addElement("groupIdenticalItems", true);
            generatedDescriptor.addElement("isKitchenPrinter", true);
            generatedDescriptor.addElement("kitchenPrinterGroupId", true);
            generatedDescriptor.addElement("kitchenPrinterGroupName", true);
            generatedDescriptor.addElement("enabled", true);
            generatedDescriptor.addElement("includedInPlan", true);
            generatedDescriptor.addElement("onlineStoreEnabled", true);
            generatedDescriptor.addElement("lastTestedAt", true);
            generatedDescriptor.addElement("lastTestSucceeded", true);
            generatedDescriptor.addElement("lastTestError", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Opens a structure with the shared descriptor, lets writeSelf emit the elements, and then
         * closes it. endStructure must follow writeSelf so the format can finish the object.
         */
        public final void serialize(Encoder encoder, DevicePrinterConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            DevicePrinterConfig.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives one serializer per element index, in the descriptor's order. Indexes 7, 16,
            // 17, 21, 22 and 23 are wrapped with getNullable because those fields accept null; the
            // rest use the plain String or Boolean serializer.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @NotNull
        @Override
        public KSerializer[] typeParametersSerializers() {
            // Delegates to the interface's default implementation; the class has no type
            // parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @NotNull
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A bridge for callers that hold only the untyped interface. The cast throws
            // ClassCastException for any other type.
            serialize(encoder, (DevicePrinterConfig) value);
        }

        @Override
        public final DevicePrinterConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The locals start as placeholders, null or false. For fields that never appear, the
            // seen1 constructor decides the real default, not these values.
            String id = null;
            String name = null;
            String model = null;
            String interfaceType = null;
            String ipAddress = null;
            String port = null;
            String deviceIdentifier = null;
            Integer paperWidthMm = null;
            boolean printReceipts = false;
            boolean printOrders = false;
            boolean printLabels = false;
            String labelCommandLanguage = null;
            boolean automaticReceipt = false;
            boolean singleItemPerOrderTicket = false;
            boolean groupIdenticalItems = false;
            boolean isKitchenPrinter = false;
            String kitchenPrinterGroupId = null;
            String kitchenPrinterGroupName = null;
            boolean enabled = false;
            boolean includedInPlan = false;
            boolean onlineStoreEnabled = false;
            Long lastTestedAt = null;
            Boolean lastTestSucceeded = null;
            String lastTestError = null;
            boolean reading = true;
            int seen = 0;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the decoder reports sequential decoding, all 24 elements are read in index
            // order without an index lookup. seen is then set to 16777215, all 24 flags, so no
            // default is substituted.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                model = input.decodeStringElement(descriptor, 2);
                interfaceType = input.decodeStringElement(descriptor, 3);
                ipAddress = input.decodeStringElement(descriptor, 4);
                port = input.decodeStringElement(descriptor, 5);
                deviceIdentifier = input.decodeStringElement(descriptor, 6);
                // Passes the current local as the previous value that
                // decodeNullableSerializableElement accepts. Here that is always the null
                // placeholder.
                paperWidthMm = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, paperWidthMm);
                printReceipts = input.decodeBooleanElement(descriptor, 8);
                printOrders = input.decodeBooleanElement(descriptor, 9);
                printLabels = input.decodeBooleanElement(descriptor, 10);
                labelCommandLanguage = input.decodeStringElement(descriptor, 11);
                automaticReceipt = input.decodeBooleanElement(descriptor, 12);
                singleItemPerOrderTicket = input.decodeBooleanElement(descriptor, 13);
                groupIdenticalItems = input.decodeBooleanElement(descriptor, 14);
                isKitchenPrinter = input.decodeBooleanElement(descriptor, 15);
                kitchenPrinterGroupId = (String) input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, kitchenPrinterGroupId);
                kitchenPrinterGroupName = (String) input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, kitchenPrinterGroupName);
                enabled = input.decodeBooleanElement(descriptor, 18);
                includedInPlan = input.decodeBooleanElement(descriptor, 19);
                onlineStoreEnabled = input.decodeBooleanElement(descriptor, 20);
                lastTestedAt = (Long) input.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, lastTestedAt);
                lastTestSucceeded = (Boolean) input.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, lastTestSucceeded);
                lastTestError = (String) input.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, lastTestError);
                seen = 16777215;
            } else {
                while (reading) {
                    // Otherwise the elements may arrive in any order and as any subset. The
                    // decoder returns -1 once the structure has no more elements, which ends the
                    // loop.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Each case stores the value and ORs in 1 shifted left by the index. A
                            // repeated element overwrites the earlier value and leaves its flag
                            // set.
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            model = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            interfaceType = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            ipAddress = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            port = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            deviceIdentifier = input.decodeStringElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            paperWidthMm = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, paperWidthMm);
                            seen |= 128;
                            break;
                        case 8:
                            printReceipts = input.decodeBooleanElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            printOrders = input.decodeBooleanElement(descriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            printLabels = input.decodeBooleanElement(descriptor, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            labelCommandLanguage = input.decodeStringElement(descriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            automaticReceipt = input.decodeBooleanElement(descriptor, 12);
                            seen |= 4096;
                            break;
                        case 13:
                            singleItemPerOrderTicket = input.decodeBooleanElement(descriptor, 13);
                            seen |= 8192;
                            break;
                        case 14:
                            groupIdenticalItems = input.decodeBooleanElement(descriptor, 14);
                            seen |= 16384;
                            break;
                        case 15:
                            isKitchenPrinter = input.decodeBooleanElement(descriptor, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            kitchenPrinterGroupId = (String) input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, kitchenPrinterGroupId);
                            seen |= 65536;
                            break;
                        case 17:
                            kitchenPrinterGroupName = (String) input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, kitchenPrinterGroupName);
                            seen |= 131072;
                            break;
                        case 18:
                            enabled = input.decodeBooleanElement(descriptor, 18);
                            seen |= 262144;
                            break;
                        case 19:
                            includedInPlan = input.decodeBooleanElement(descriptor, 19);
                            seen |= 524288;
                            break;
                        case 20:
                            onlineStoreEnabled = input.decodeBooleanElement(descriptor, 20);
                            seen |= 1048576;
                            break;
                        case 21:
                            lastTestedAt = (Long) input.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, lastTestedAt);
                            seen |= 2097152;
                            break;
                        case 22:
                            lastTestSucceeded = (Boolean) input.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, lastTestSucceeded);
                            seen |= 4194304;
                            break;
                        case 23:
                            lastTestError = (String) input.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, lastTestError);
                            seen |= 8388608;
                            break;
                        default:
                            // An index outside 0 to 23 goes to
                            // SerializationErrors.throwUnknownIndex. The null return that follows
                            // leaves the method without calling endStructure.
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                    }
                }
            }

            // endStructure runs before the instance is built. So the seen1 constructor's
            // missing-field failure is raised only after the decoder has taken in the whole
            // structure.
            input.endStructure(serialDescriptor);
            // The seen mask carries every flag gathered above. The null marker only selects the
            // seen1 constructor and is not read by it.
            return new DevicePrinterConfig(seen, id, name, model, interfaceType, ipAddress, port, deviceIdentifier, paperWidthMm, printReceipts, printOrders, printLabels, labelCommandLanguage, automaticReceipt, singleItemPerOrderTicket, groupIdenticalItems, isKitchenPrinter, kitchenPrinterGroupId, kitchenPrinterGroupName, enabled, includedInPlan, onlineStoreEnabled, lastTestedAt, lastTestSucceeded, lastTestError, (SerializationConstructorMarker) null);
        }
    }
}
