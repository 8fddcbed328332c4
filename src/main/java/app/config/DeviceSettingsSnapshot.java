/*
 * Immutable value holding one device's local settings: the barcode camera switch, theme, home
 * layout, customizable-layout switch and app language. DeviceSettingsStore builds it from
 * SharedPreferences and writes its fields back. Equality, hashing and toString cover all five
 * fields, so two snapshots with the same values compare equal and a changed setting can be told
 * from an unchanged one.
 */
package app.config;

import wc.Intrinsics;

public final class DeviceSettingsSnapshot {
    public final boolean barcodeCameraEnabled;
    public final String themePreference;
    public final String homeLayoutPreference;
    public final boolean customizableHomeLayoutEnabled;
    public final String appLanguage;

    /**
     * Stores the values exactly as given, with no defaults or checks;
     * DeviceSettingsStore.loadSettings is where defaults are supplied.
     */
    public DeviceSettingsSnapshot(boolean barcodeCameraEnabled, String themePreference, String homeLayoutPreference, boolean customizableHomeLayoutEnabled, String appLanguage) {
        super();
        this.barcodeCameraEnabled = barcodeCameraEnabled;
        this.themePreference = themePreference;
        this.homeLayoutPreference = homeLayoutPreference;
        this.customizableHomeLayoutEnabled = customizableHomeLayoutEnabled;
        this.appLanguage = appLanguage;
    }
    public final boolean getBarcodeCameraEnabled() { return barcodeCameraEnabled; }
    public final String getThemePreference() { return themePreference; }
    public final String getHomeLayoutPreference() { return homeLayoutPreference; }
    public final boolean getCustomizableHomeLayoutEnabled() { return customizableHomeLayoutEnabled; }

    /**
     * Compares field by field and stops at the first difference; the string fields go through
     * Intrinsics.areEqual, so two null strings count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSettingsSnapshot)) {
            return false;
        }
        DeviceSettingsSnapshot that = (DeviceSettingsSnapshot) other;
        if (barcodeCameraEnabled != that.barcodeCameraEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(themePreference, that.themePreference)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeLayoutPreference, that.homeLayoutPreference)) {
            return false;
        }
        if (customizableHomeLayoutEnabled != that.customizableHomeLayoutEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(appLanguage, that.appLanguage)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in declaration order with multiplier 31, consistent with equals.
     * Flipping only barcodeCameraEnabled moves the result by 6 × 31^4, since Boolean.hashCode
     * gives 1231 for true and 1237 for false.
     */
    @Override
    public int hashCode() {
        return (((Boolean.hashCode(barcodeCameraEnabled) * 31 + themePreference.hashCode()) * 31 + homeLayoutPreference.hashCode()) * 31 + Boolean.hashCode(customizableHomeLayoutEnabled)) * 31
                + appLanguage.hashCode();
    }

    /**
     * Prints every field, appLanguage included, even though that field has no getter of its own.
     */
    @Override
    public String toString() {
        return "DeviceSettingsSnapshot(barcodeCameraEnabled=" + barcodeCameraEnabled + ", themePreference=" + themePreference + ", homeLayoutPreference="
                + homeLayoutPreference + ", customizableHomeLayoutEnabled=" + customizableHomeLayoutEnabled + ", appLanguage=" + appLanguage + ")";
    }
}
