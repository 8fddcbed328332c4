/*
 * Pairs a device's general settings with the store and device they belong to and a pendingSync
 * flag, as an immutable value. deviceId and settings must be non-null while storeId may be null,
 * and changes go through copy or copyWithDefaults, which build new instances. equals and hashCode
 * cover all four fields in the same order.
 */
package app.pos.workspace;

import wc.t_2;

public final class DeviceGeneralSettingsRecord {
    public final boolean pendingSync;

    public final DeviceGeneralSettings settings;

    public final String deviceId;

    public final String storeId;

    public DeviceGeneralSettingsRecord(
            String storeId,
            String deviceId,
            DeviceGeneralSettings settings,
            boolean pendingSync
    ) {
        // getClass throws NullPointerException on null, so a null deviceId or settings is rejected
        // before assignment; storeId is not checked, which is why hashCode guards only storeId.
        deviceId.getClass();
        settings.getClass();
        this.storeId = storeId;
        this.deviceId = deviceId;
        this.settings = settings;
        this.pendingSync = pendingSync;
    }

    public final DeviceGeneralSettings getSettings() {
        return this.settings;
    }

    public final boolean getPendingSync() {
        return this.pendingSync;
    }

    public final DeviceGeneralSettingsRecord copy(
            String storeId,
            String deviceId,
            DeviceGeneralSettings settings,
            boolean pendingSync
    ) {
        deviceId.getClass();
        settings.getClass();
        return new DeviceGeneralSettingsRecord(storeId, deviceId, settings, pendingSync);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static DeviceGeneralSettingsRecord copyWithDefaults(
            DeviceGeneralSettingsRecord record,
            String str,
            String str2,
            DeviceGeneralSettings deviceGeneralSettings,
            boolean z,
            int i,
            Object obj
    ) {
        // For example i = 8 keeps pendingSync and takes storeId, deviceId and settings from the
        // arguments, while i = 15 yields a field-for-field copy of record. With bit 2 or 4 clear,
        // a null argument makes copy throw.
        return record.copy(
                (i & 1) != 0 ? record.storeId : str,
                (i & 2) != 0 ? record.deviceId : str2,
                (i & 4) != 0 ? record.settings : deviceGeneralSettings,
                (i & 8) != 0 ? record.pendingSync : z
        );
    }

    @Override
    public String toString() {
        return "DeviceGeneralSettingsRecord(storeId="
                + this.storeId
                + ", deviceId="
                + this.deviceId
                + ", settings="
                + this.settings
                + ", pendingSync="
                + this.pendingSync
                + ")";
    }

    @Override
    public int hashCode() {
        // Folds storeId, deviceId, settings and pendingSync in that order, multiplying by 31
        // before each addition, with a null storeId counting as 0.
        return ((((this.storeId == null ? 0 : this.storeId.hashCode()) * 31 + this.deviceId.hashCode()) * 31 + this.settings.hashCode()) * 31 + Boolean.hashCode(
                this.pendingSync
        ));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceGeneralSettingsRecord)) {
            return false;
        }
        DeviceGeneralSettingsRecord deviceGeneralSettingsRecord = (DeviceGeneralSettingsRecord) other;
        return t_2.c(this.storeId, deviceGeneralSettingsRecord.storeId)
                && t_2.c(this.deviceId, deviceGeneralSettingsRecord.deviceId)
                && t_2.c(this.settings, deviceGeneralSettingsRecord.settings)
                && this.pendingSync == deviceGeneralSettingsRecord.pendingSync;
    }
}
