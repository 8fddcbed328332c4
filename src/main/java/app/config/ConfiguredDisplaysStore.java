/*
 * Persists the list of customer-display configurations as one JSON string per registered POS
 * device. The key comes from the POS device id in SecureSessionStore, so changing the registration
 * switches to another list and clearing it leaves no list at all. loadDisplays and saveDisplays
 * share one Json instance and the same list serializer, so what one writes the other can read.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import ed.StringsKt;

import fc.Result;
import fc.ResultKt;
import fc.Unit;

import gc.v_2;

import java.util.List;
import java.util.Objects;

import vd.ArrayListSerializer;

import wd.Json;
import wd.JsonBuilder;
import wd.JsonKt;

public final class ConfiguredDisplaysStore {
    public static final app.config.ConfiguredDisplaysStore INSTANCE = new app.config.ConfiguredDisplaysStore();
    private static final String PREFS_NAME = "acme_register_displays";
    private static final String KEY_CONFIGURED_DISPLAYS = "configured_displays";
    public static final Json json = JsonKt.Json$default(null, builder -> json$lambda$0((JsonBuilder) builder), 1, null);

    // Displays are stored per registered POS device; no key without a registration
    public final String getConfiguredDisplaysKey(Context context) {
        // Each call opens a fresh SecureSessionStore on the application context to read the
        // current registration id.
        SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
        String posDeviceRegistrationId = secureSessionStore.getPosDeviceId();
        if (posDeviceRegistrationId != null) {
            // Surrounding whitespace is dropped, so " 42 " and "42" both map to
            // "configured_displays:42"; an id that trims to empty is treated as no registration.
            String trim = StringsKt.trim(posDeviceRegistrationId).toString();
            if (trim != null) {
                if (trim.length() <= 0) {
                    trim = null;
                }
                if (trim != null) {
                    return "configured_displays:" + trim;
                }
            }
        }
        return null;
    }

    public final List<app.config.DeviceDisplayConfig> loadDisplays(Context context) {
        String key = this.getConfiguredDisplaysKey(context);
        // Without a registration an empty list comes back; the unscoped entry is never read here.
        if (key == null) return v_2.emptyList();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String raw = prefs.getString(key, null);
        if (raw == null) return v_2.emptyList();
        String payload = raw;
        Object value3;
        // Any Throwable from decoding is caught here instead of reaching the caller, so the method
        // returns either the decoded list or the empty fallback.
        try {
            Result.Companion companion = Result.Companion;
            Json json = app.config.ConfiguredDisplaysStore.json;
            json.a();
            value3 = Result.b((List) json.decodeFromString(new ArrayListSerializer(DeviceDisplayConfig.Companion.serializer()), payload));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            value3 = Result.b(ResultKt.createFailure(th));
        }
        List fallback = v_2.emptyList();
        return (List) (Result.g(value3) ? fallback : value3);
    }

    public final void saveDisplays(Context context, List displays) {
        String key = this.getConfiguredDisplaysKey(context);
        // With no registration the list is not saved at all and the call returns quietly.
        if (key == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        Json json = app.config.ConfiguredDisplaysStore.json;
        json.a();
        String payload = json.encodeToString(new ArrayListSerializer(DeviceDisplayConfig.Companion.serializer()), displays);
        // Drop the legacy unscoped entry
        prefs.edit().putString(key, payload).remove(KEY_CONFIGURED_DISPLAYS).apply();
    }

    /**
     * Builder callback for the shared Json instance, so loading and saving both use this one
     * configuration.
     */
    public static Unit json$lambda$0(JsonBuilder jsonBuilder) {
        jsonBuilder.c(true);
        return Unit.INSTANCE;
    }
}
