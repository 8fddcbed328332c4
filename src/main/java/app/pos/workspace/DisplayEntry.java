/*
 * Immutable record describing one configured external display: identity, network endpoint,
 * connection status, theme and layout options, optional kitchen printer group and cloud links. The
 * full constructor null-checks the required fields. A second constructor fills defaults for
 * parameters flagged in a bit mask. copy$default uses the same bit-per-parameter scheme to keep
 * selected current values. equals and hashCode cover all sixteen fields, treating the four
 * optional strings as possibly null.
 */
package app.pos.workspace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

public final class DisplayEntry {
    /**
     * orientation, kitchenPrinterGroupId, kitchenPrinterGroupName and cloudDisplayId may be null.
     * Every other reference field is null-checked in the constructor and copy.
     */
    public final String cloudDisplayId;
    public final boolean darkTheme;
    public final boolean enabled;
    public final String id;
    public final boolean includedInPlan;
    public final String ipAddress;
    public final String kitchenPrinterGroupId;
    public final String kitchenPrinterGroupName;
    public final String name;
    public final String orientation;
    public final int port;
    public final String posInstanceId;
    public final String screenType;
    public final String serviceName;
    public final ConnectionState status;
    public final DisplayType type;

    /**
     * Port is taken as given with no range check. Empty strings pass the null checks, so only null
     * is rejected.
     */
    public DisplayEntry(String id, String name, DisplayType type, String ipAddress, int port, String serviceName, ConnectionState status, boolean enabled, boolean darkTheme, String screenType, String orientation, String kitchenPrinterGroupId, String kitchenPrinterGroupName, String cloudDisplayId, String posInstanceId, boolean includedInPlan) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        Intrinsics.checkNotNullParameter(posInstanceId, "posInstanceId");
        this.id = id;
        this.name = name;
        this.type = type;
        this.ipAddress = ipAddress;
        this.port = port;
        this.serviceName = serviceName;
        this.status = status;
        this.enabled = enabled;
        this.darkTheme = darkTheme;
        this.screenType = screenType;
        this.orientation = orientation;
        this.kitchenPrinterGroupId = kitchenPrinterGroupId;
        this.kitchenPrinterGroupName = kitchenPrinterGroupName;
        this.cloudDisplayId = cloudDisplayId;
        this.posInstanceId = posInstanceId;
        this.includedInPlan = includedInPlan;
    }

    /**
     * Bit n of the mask corresponds to the n-th parameter, from 1 for id up to 32768 for
     * includedInPlan. A set bit keeps this entry's value. For example, to change only status, pass
     * 65535 - 64 = 65471 so every other field is kept.
     */
    public static DisplayEntry copy$default(DisplayEntry displayEntry, String id, String name, DisplayType type, String ipAddress, int port, String serviceName, ConnectionState status, boolean enabled, boolean darkTheme, String screenType, String orientation, String kitchenPrinterGroupId, String kitchenPrinterGroupName, String cloudDisplayId, String posInstanceId, boolean includedInPlan, int mask, Object unused) {
        return displayEntry.copy(
                (mask & 1) != 0 ? displayEntry.id : id,
                (mask & 2) != 0 ? displayEntry.name : name,
                (mask & 4) != 0 ? displayEntry.type : type,
                (mask & 8) != 0 ? displayEntry.ipAddress : ipAddress,
                (mask & 16) != 0 ? displayEntry.port : port,
                (mask & 32) != 0 ? displayEntry.serviceName : serviceName,
                (mask & 64) != 0 ? displayEntry.status : status,
                (mask & 128) != 0 ? displayEntry.enabled : enabled,
                (mask & 256) != 0 ? displayEntry.darkTheme : darkTheme,
                (mask & 512) != 0 ? displayEntry.screenType : screenType,
                (mask & 1024) != 0 ? displayEntry.orientation : orientation,
                (mask & 2048) != 0 ? displayEntry.kitchenPrinterGroupId : kitchenPrinterGroupId,
                (mask & 4096) != 0 ? displayEntry.kitchenPrinterGroupName : kitchenPrinterGroupName,
                (mask & 8192) != 0 ? displayEntry.cloudDisplayId : cloudDisplayId,
                (mask & 16384) != 0 ? displayEntry.posInstanceId : posInstanceId,
                (mask & 32768) != 0 ? displayEntry.includedInPlan : includedInPlan);
    }

    /**
     * Repeats the constructor's null checks before building, so copying cannot produce an entry
     * with a missing required field.
     */
    public final DisplayEntry copy(String id, String name, DisplayType type, String ipAddress, int port, String serviceName, ConnectionState status, boolean enabled, boolean darkTheme, String screenType, String orientation, String kitchenPrinterGroupId, String kitchenPrinterGroupName, String cloudDisplayId, String posInstanceId, boolean includedInPlan) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        Intrinsics.checkNotNullParameter(posInstanceId, "posInstanceId");
        return new DisplayEntry(id, name, type, ipAddress, port, serviceName, status, enabled, darkTheme, screenType, orientation, kitchenPrinterGroupId, kitchenPrinterGroupName, cloudDisplayId, posInstanceId, includedInPlan);
    }

    public final String getCloudDisplayId() {
        return this.cloudDisplayId;
    }

    public final boolean getDarkTheme() {
        return this.darkTheme;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getIncludedInPlan() {
        return this.includedInPlan;
    }

    public final String getIpAddress() {
        return this.ipAddress;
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

    public final String getOrientation() {
        return this.orientation;
    }

    public final int getPort() {
        return this.port;
    }

    public final String getPosInstanceId() {
        return this.posInstanceId;
    }

    public final String getScreenType() {
        return this.screenType;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final ConnectionState getStatus() {
        return this.status;
    }

    public final DisplayType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        DisplayType displayType = this.type;
        String ipAddress = this.ipAddress;
        int port = this.port;
        String serviceName = this.serviceName;
        ConnectionState connectionState = this.status;
        boolean enabled = this.enabled;
        boolean darkTheme = this.darkTheme;
        String screenType = this.screenType;
        String orientation = this.orientation;
        String kitchenPrinterGroupId = this.kitchenPrinterGroupId;
        String kitchenPrinterGroupName = this.kitchenPrinterGroupName;
        String cloudDisplayId = this.cloudDisplayId;
        String posInstanceId = this.posInstanceId;
        boolean includedInPlan = this.includedInPlan;
        // StringBuilder.append writes null optional fields as the text "null", so an absent
        // orientation shows as orientation=null.
        StringBuilder sb = new StringBuilder("DisplayEntry(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", type=");
        sb.append(displayType);
        sb.append(", ipAddress=");
        sb.append(ipAddress);
        sb.append(", port=");
        sb.append(port);
        sb.append(", serviceName=");
        sb.append(serviceName);
        sb.append(", status=");
        sb.append(connectionState);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", darkTheme=");
        sb.append(darkTheme);
        sb.append(", screenType=");
        sb.append(screenType);
        sb.append(", orientation=");
        sb.append(orientation);
        sb.append(", kitchenPrinterGroupId=");
        sb.append(kitchenPrinterGroupId);
        sb.append(", kitchenPrinterGroupName=");
        sb.append(kitchenPrinterGroupName);
        sb.append(", cloudDisplayId=");
        sb.append(cloudDisplayId);
        sb.append(", posInstanceId=");
        sb.append(posInstanceId);
        sb.append(", includedInPlan=");
        sb.append(includedInPlan);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Default-filling constructor using the same bit layout as copy$default, but a set bit here
     * means use the built-in default instead of the argument.
     */
    public DisplayEntry(String id, String name, DisplayType type, String ipAddress, int port, String serviceName, ConnectionState status, boolean enabled, boolean darkTheme, String screenType, String orientation, String kitchenPrinterGroupId, String kitchenPrinterGroupName, String cloudDisplayId, String posInstanceId, boolean includedInPlan, int mask, DefaultConstructorMarker marker) {
        // Defaults: port 9100, empty serviceName and posInstanceId, enabled and includedInPlan
        // true, screenType "TABLET", and null for the four optional strings. Bits 1, 2, 4, 8, 64
        // and 256 have no default, so id, name, type, ipAddress, status and darkTheme always come
        // from the arguments. For example, mask 48 (16 | 32) gives port 9100 and an empty
        // serviceName.
        this(id, name, type, ipAddress, (mask & 16) != 0 ? 9100 : port, (mask & 32) != 0 ? "" : serviceName, status, (mask & 128) != 0 ? true : enabled, darkTheme, (mask & 512) != 0 ? "TABLET" : screenType, (mask & 1024) != 0 ? null : orientation, (mask & 2048) != 0 ? null : kitchenPrinterGroupId, (mask & 4096) != 0 ? null : kitchenPrinterGroupName, (mask & 8192) != 0 ? null : cloudDisplayId, (mask & 16384) != 0 ? "" : posInstanceId, (mask & 32768) != 0 ? true : includedInPlan);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. The first part covers the
        // always-present fields up to enabled.
        int result = ((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31) + this.ipAddress.hashCode()) * 31) + Integer.hashCode(this.port)) * 31) + this.serviceName.hashCode()) * 31) + this.status.hashCode()) * 31) + Boolean.hashCode(this.enabled)) * 31;
        int result2 = (((result + Boolean.hashCode(this.darkTheme)) * 31) + this.screenType.hashCode()) * 31;
        String orientation = this.orientation;
        // Each nullable string contributes 0 when null, so a null field and one whose hash is 0
        // hash the same; equals still tells them apart.
        int result3 = (result2 + (orientation == null ? 0 : orientation.hashCode())) * 31;
        String kitchenPrinterGroupId = this.kitchenPrinterGroupId;
        int result4 = (result3 + (kitchenPrinterGroupId == null ? 0 : kitchenPrinterGroupId.hashCode())) * 31;
        String kitchenPrinterGroupName = this.kitchenPrinterGroupName;
        int result5 = (result4 + (kitchenPrinterGroupName == null ? 0 : kitchenPrinterGroupName.hashCode())) * 31;
        String cloudDisplayId = this.cloudDisplayId;
        return ((((result5 + (cloudDisplayId != null ? cloudDisplayId.hashCode() : 0)) * 31) + this.posInstanceId.hashCode()) * 31) + Boolean.hashCode(this.includedInPlan);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayEntry)) {
            return false;
        }
        DisplayEntry displayEntry = (DisplayEntry) other;
        // type and status are compared with ==, so they must be the same instances. Strings and
        // the nullable fields are compared by value, with two nulls counting as equal.
        return Intrinsics.areEqual(this.id, displayEntry.id) && Intrinsics.areEqual(this.name, displayEntry.name) && this.type == displayEntry.type && Intrinsics.areEqual(this.ipAddress, displayEntry.ipAddress) && this.port == displayEntry.port && Intrinsics.areEqual(this.serviceName, displayEntry.serviceName) && this.status == displayEntry.status && this.enabled == displayEntry.enabled && this.darkTheme == displayEntry.darkTheme && Intrinsics.areEqual(this.screenType, displayEntry.screenType) && Intrinsics.areEqual(this.orientation, displayEntry.orientation) && Intrinsics.areEqual(this.kitchenPrinterGroupId, displayEntry.kitchenPrinterGroupId) && Intrinsics.areEqual(this.kitchenPrinterGroupName, displayEntry.kitchenPrinterGroupName) && Intrinsics.areEqual(this.cloudDisplayId, displayEntry.cloudDisplayId) && Intrinsics.areEqual(this.posInstanceId, displayEntry.posInstanceId) && this.includedInPlan == displayEntry.includedInPlan;
    }
}
