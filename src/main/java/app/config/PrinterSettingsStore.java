/*
 * Persists the configured printers as one JSON list per registered POS device and applies a
 * paper-width migration when reading. The key is derived from the POS device id in
 * SecureSessionStore, and without a registration nothing is read or written. Saving also deletes
 * the old unscoped entry, so after the first save only the per-device list remains.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import ed.StringsKt;

import fc.Result;
import fc.ResultKt;
import fc.Unit;

import gc.v_2;
import gc.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vd.ArrayListSerializer;

import wd.Json;
import wd.JsonBuilder;
import wd.JsonKt;

public final class PrinterSettingsStore {
    public static final app.config.PrinterSettingsStore INSTANCE = new app.config.PrinterSettingsStore();
    private static final String PREFS_NAME = "acme_register_printers";
    private static final String KEY_CONFIGURED_PRINTERS = "configured_printers";
    public static final Json json = JsonKt.Json$default(null, builder -> json$lambda$0((JsonBuilder) builder), 1, null);

    // Printers are stored per registered POS device; no key without a registration
    public final String getConfiguredPrintersKey(Context context) {
        SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
        String posDeviceRegistrationId = secureSessionStore.getPosDeviceId();
        if (posDeviceRegistrationId != null) {
            // The id is trimmed, so " 7 " gives "configured_printers:7"; an id that trims to empty
            // counts as no registration and the method returns null.
            String trim = StringsKt.trim(posDeviceRegistrationId).toString();
            if (trim != null) {
                if (trim.length() <= 0) {
                    trim = null;
                }
                if (trim != null) {
                    return "configured_printers:" + trim;
                }
            }
        }
        return null;
    }

    public static List<app.config.DevicePrinterConfig> loadPrinters(Context context) {
        String key = INSTANCE.getConfiguredPrintersKey(context);
        // No registration means an empty list; the unscoped entry is never consulted here.
        if (key == null) return v_2.emptyList();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String raw = prefs.getString(key, null);
        if (raw == null) return v_2.emptyList();
        String payload = raw;
        Object value3;
        // Any Throwable from decoding is caught so a bad payload never reaches the caller; the
        // loop below then walks either the decoded list or the empty fallback.
        try {
            Result.Companion companion = Result.Companion;
            Json json = app.config.PrinterSettingsStore.json;
            json.a();
            value3 = Result.b((List) json.decodeFromString(new ArrayListSerializer(DevicePrinterConfig.Companion.serializer()), payload));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            value3 = Result.b(ResultKt.createFailure(th));
        }
        List fallback = v_2.emptyList();
        Iterable printers = (Iterable) (Result.g(value3) ? fallback : value3);
        // Builds a new list in the original order, where each printer is either passed through
        // unchanged or replaced by a migrated copy.
        ArrayList destination = new ArrayList(w_2.collectionSizeOrDefault(printers, 10));
        for (Object item : printers) {
            DevicePrinterConfig printer = (DevicePrinterConfig) item;
            if (!printer.getPrintLabels()) {
                destination.add(printer);
                continue;
            }
            Integer paperWidth = printer.getPaperWidthMm();
            // Only label printers whose width is exactly 40 are migrated; a null width, any other
            // width or a non-label printer is kept. Example: a non-label printer at 80 and a label
            // printer at 40 come back as 80 and 58.
            if (paperWidth == null || paperWidth != 40) {
                destination.add(printer);
                continue;
            }
            // Label printers stored with 40 mm paper are moved to 58 mm
            destination.add(DevicePrinterConfig.copy$default(printer, null, null, null, null, null, null, null, 58, false, false, false, null, false, false, false, false, null, null, false, false, false, null, null, null, 16777087, null));
        }
        // The migrated width exists only in the returned list; the stored JSON still says 40 until
        // savePrinters writes the list back.
        return destination;
    }

    public static void savePrinters(Context context, List printers) {
        String key = INSTANCE.getConfiguredPrintersKey(context);
        // With no registration the printers are not saved at all.
        if (key == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        Json json = app.config.PrinterSettingsStore.json;
        json.a();
        String payload = json.encodeToString(new ArrayListSerializer(DevicePrinterConfig.Companion.serializer()), printers);
        // Drop the legacy unscoped entry
        prefs.edit().putString(key, payload).remove(KEY_CONFIGURED_PRINTERS).apply();
    }

    /**
     * Builder callback for the Json instance shared by loading and saving.
     */
    public static Unit json$lambda$0(JsonBuilder jsonBuilder) {
        jsonBuilder.c(true);
        return Unit.INSTANCE;
    }
}
