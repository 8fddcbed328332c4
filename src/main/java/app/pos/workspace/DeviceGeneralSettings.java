/*
 * Immutable value holding five device settings: two boolean flags, a ThemeMode, a LayoutStyle and
 * a language string. Changes go through copy or copy$default, which build a new instance and leave
 * the original untouched. Equality, hashing and toString cover all five fields in the same order,
 * so instances with equal values compare and hash alike.
 */
package app.pos.workspace;

import wc.t_2;

public final class DeviceGeneralSettings {
    public final boolean barcodeCameraEnabled;
    public final boolean customizableHomeLayoutEnabled;
    public final LayoutStyle homeLayoutPreference;
    public final String appLanguage;
    public final ThemeMode themePreference;

    /**
     * The mask i chooses which arguments are replaced by the source instance's values: 1 for
     * barcodeCameraEnabled, 2 for themePreference, 4 for homeLayoutPreference, 8 for
     * customizableHomeLayoutEnabled and 16 for appLanguage. For example, i=18 keeps the passed z,
     * layoutStyle and z2 but reuses the source theme and language. The obj argument is never read.
     */
    public static DeviceGeneralSettings copy$default(DeviceGeneralSettings deviceGeneralSettings, boolean z, ThemeMode themeMode, LayoutStyle layoutStyle, boolean z2, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            z = deviceGeneralSettings.barcodeCameraEnabled;
        }
        if ((i & 2) != 0) {
            themeMode = deviceGeneralSettings.themePreference;
        }
        if ((i & 4) != 0) {
            layoutStyle = deviceGeneralSettings.homeLayoutPreference;
        }
        if ((i & 8) != 0) {
            z2 = deviceGeneralSettings.customizableHomeLayoutEnabled;
        }
        if ((i & 16) != 0) {
            str = deviceGeneralSettings.appLanguage;
        }
        String str2 = str;
        LayoutStyle layoutStyle2 = layoutStyle;

        return deviceGeneralSettings.copy(z, themeMode, layoutStyle2, z2, str2);
    }

    public final boolean getBarcodeCameraEnabled() {
        return barcodeCameraEnabled;
    }

    public final boolean isCustomizableHomeLayoutEnabled() {
        return customizableHomeLayoutEnabled;
    }

    public final LayoutStyle getHomeLayoutPreference() {
        return homeLayoutPreference;
    }

    public final ThemeMode getThemePreference() {
        return themePreference;
    }

    /**
     * Calling getClass() on a null themeMode, layoutStyle or str throws NullPointerException
     * before any field is assigned. The two booleans need no check.
     */
    public DeviceGeneralSettings(boolean z, ThemeMode themeMode, LayoutStyle layoutStyle, boolean z2, String str) {
        themeMode.getClass();
        layoutStyle.getClass();
        str.getClass();

        barcodeCameraEnabled = z;
        themePreference = themeMode;
        homeLayoutPreference = layoutStyle;
        customizableHomeLayoutEnabled = z2;
        appLanguage = str;
    }

    /**
     * Repeats the constructor's null checks, so a null argument fails here before construction
     * starts.
     */
    public final DeviceGeneralSettings copy(boolean z, ThemeMode themeMode, LayoutStyle layoutStyle, boolean z2, String str) {
        themeMode.getClass();
        layoutStyle.getClass();
        str.getClass();
        return new DeviceGeneralSettings(z, themeMode, layoutStyle, z2, str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceGeneralSettings)) {
            return false;
        }
        DeviceGeneralSettings deviceGeneralSettings = (DeviceGeneralSettings) obj;

        if (barcodeCameraEnabled != deviceGeneralSettings.barcodeCameraEnabled) {
            return false;
        }

        // ThemeMode and LayoutStyle are compared by reference with !=. Two distinct objects
        // therefore make the instances unequal, even if those objects would themselves compare
        // equal.
        if (themePreference != deviceGeneralSettings.themePreference) {
            return false;
        }

        if (homeLayoutPreference != deviceGeneralSettings.homeLayoutPreference) {
            return false;
        }

        if (customizableHomeLayoutEnabled != deviceGeneralSettings.customizableHomeLayoutEnabled) {
            return false;
        }
        // Reached only when the four other fields match, so the result of t_2.c on the two
        // languages decides equality.
        return t_2.c(appLanguage, deviceGeneralSettings.appLanguage);
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31: ((((barcode*31 + theme)*31 +
        // layout)*31 + customizable)*31 + language). Boolean.hashCode gives 1231 for true and 1237
        // for false, and int overflow wraps silently.
        int hashCode = Boolean.hashCode(barcodeCameraEnabled);
        return (((((((hashCode * 31) + themePreference.hashCode()) * 31) + homeLayoutPreference.hashCode()) * 31) + Boolean.hashCode(customizableHomeLayoutEnabled)) * 31) + appLanguage.hashCode();
    }

    @Override
    public String toString() {
        boolean z = barcodeCameraEnabled;
        ThemeMode themeMode = themePreference;
        LayoutStyle layoutStyle = homeLayoutPreference;
        boolean z2 = customizableHomeLayoutEnabled;
        String str = appLanguage;
        return "DeviceGeneralSettings(barcodeCameraEnabled=" + z + ", themePreference=" + themeMode + ", homeLayoutPreference=" + layoutStyle + ", customizableHomeLayoutEnabled=" + z2 + ", appLanguage=" + str + ")";
    }
}
