/*
 * Reads and writes the device settings snapshot in a private SharedPreferences file and publishes
 * a version counter for observers. Callers read with loadSettings, write with saveSettings, and
 * watch versionFlow. The flow carries only a counter, never the settings themselves, so an
 * observer that sees a new value calls loadSettings to get the current values.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import kd.FlowKt;
import kd.MutableStateFlow;
import kd.StateFlow;
import kd.StateFlowKt;

public final class DeviceSettingsStore {
    public static final app.config.DeviceSettingsStore INSTANCE = new app.config.DeviceSettingsStore();
    private static final String PREFS_NAME = "acme_register_device_settings";
    private static final String KEY_BARCODE_CAMERA_ENABLED = "barcode_camera_enabled";
    private static final String KEY_THEME_PREFERENCE = "theme_preference";
    private static final String KEY_HOME_LAYOUT_PREFERENCE = "home_layout_preference";
    private static final String KEY_CUSTOM_LAYOUT_ENABLED = "custom_layout_enabled";
    private static final String KEY_APP_LANGUAGE = "app_language";
    /**
     * Starts at 0 and only grows through saveSettings; it lives in memory, so it starts again at 0
     * in each new process.
     */
    public static final MutableStateFlow<Long> settingsVersion = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
    public static final StateFlow<Long> versionFlow = FlowKt.asStateFlow(settingsVersion);

    public final StateFlow<Long> getVersionFlow() { return versionFlow; }

    /**
     * Missing keys default to camera on, theme "DEVICE", home layout "GRID" and custom layout off.
     * Language is not read from the file: every snapshot carries "English".
     */
    public final DeviceSettingsSnapshot loadSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        boolean barcodeCameraEnabled = prefs.getBoolean(KEY_BARCODE_CAMERA_ENABLED, true);
        String themePreference = prefs.getString(KEY_THEME_PREFERENCE, "DEVICE");
        if (themePreference == null) {
            themePreference = "DEVICE";
        }
        String homeLayoutPreference = prefs.getString(KEY_HOME_LAYOUT_PREFERENCE, "GRID");
        boolean customizableHomeLayoutEnabled = prefs.getBoolean(KEY_CUSTOM_LAYOUT_ENABLED, false);
        String appLanguage = "English";
        return new DeviceSettingsSnapshot(barcodeCameraEnabled, themePreference, homeLayoutPreference, customizableHomeLayoutEnabled, appLanguage);
    }

    public final void saveSettings(Context context, DeviceSettingsSnapshot settings) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        // The language key is always written as "English", whatever the snapshot holds; the other
        // four fields are written from the snapshot.
        prefs.edit().putBoolean(KEY_BARCODE_CAMERA_ENABLED, settings.getBarcodeCameraEnabled()).putString(KEY_THEME_PREFERENCE, settings.getThemePreference()).putString(KEY_HOME_LAYOUT_PREFERENCE, settings.getHomeLayoutPreference()).putBoolean(KEY_CUSTOM_LAYOUT_ENABLED, settings.getCustomizableHomeLayoutEnabled()).putString(KEY_APP_LANGUAGE, "English").apply();
        // Bump the version so observers reload the settings
        MutableStateFlow<Long> mutableStateFlow = settingsVersion;
        // The bump comes after apply(), whose changes are already in memory, so a reload triggered
        // by the new version sees the saved values; for example a version of 3 becomes 4.
        mutableStateFlow.setValue(Long.valueOf(((Number)mutableStateFlow.getValue()).longValue() + 1L));
    }
}
