/*
 * Loads and saves the product-label printing settings as one JSON object per POS device
 * registration, falling back to a shared "unclaimed" key when the device has none. Loading decodes
 * the stored JSON, then rewrites some older stored values before returning: specific old label
 * sizes and the old upper-case price captions are replaced. These rewrites exist only in the
 * returned object. The stored JSON keeps the old values until saveLabelSettings writes the object
 * back.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import ed.StringsKt;

import fc.Result;
import fc.ResultKt;
import fc.Unit;

import gc.SetsKt;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

import wd.Json;
import wd.JsonBuilder;
import wd.JsonKt;

public final class ProductLabelSettingsStore {
    public static final app.config.ProductLabelSettingsStore INSTANCE = new app.config.ProductLabelSettingsStore();
    private static final String PREFS_NAME = "acme_register_label_settings";
    public static final Json json = JsonKt.Json$default(null, builder -> json$lambda$0((JsonBuilder) builder), 1, null);

    // Settings are stored per registered POS device, or under "unclaimed" without one
    public final String getProductLabelKey(Context context) {
        // A fresh SecureSessionStore is opened on every call to read the current registration id.
        SecureSessionStore secureSessionStore = new SecureSessionStore(Objects.requireNonNull(context.getApplicationContext()));
        String posDeviceRegistrationId = secureSessionStore.getPosDeviceId();
        String tail = posDeviceRegistrationId;
        if (tail != null) {
            String trim = StringsKt.trim(tail).toString();
            if (trim != null) {
                if (trim.length() <= 0) {
                    trim = null;
                }
                // A null id and an id such as "   " both give "product_label:unclaimed", so every
                // unregistered device shares one entry; " P7 " gives "product_label:P7".
                if (trim == null) trim = "unclaimed";
                tail = trim;
            } else {
                tail = "unclaimed";
            }
        } else {
            tail = "unclaimed";
        }
        return "product_label:" + tail;
    }

    public final ProductLabelSettings loadLabelSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String key = this.getProductLabelKey(context);
        String raw = prefs.getString(key, null);
        // A missing entry returns the default object at once and skips the migration and caption
        // rules below. An entry that fails to decode falls back to the same defaults but still
        // passes through those rules.
        if (raw == null) return new ProductLabelSettings((int)0, (int)0, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (String)null, (int)0, (int)0, 0.0f, 0.0f, 0.0f, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (int)0, (int)0, (int)0, (int)0, (String)null, (int)0, (int)0, (String)null, (int)0, (int)0, (int)-1, (int)31, (DefaultConstructorMarker)null);
        String payload = raw;
        Object value3;
        // Any Throwable from decoding is caught here, so malformed JSON never reaches the caller.
        try {
            Result.Companion companion = Result.Companion;
            Json json = app.config.ProductLabelSettingsStore.json;
            json.a();
            value3 = Result.b((ProductLabelSettings) json.decodeFromString(ProductLabelSettings.Companion.serializer(), payload));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            value3 = Result.b(ResultKt.createFailure(th));
        }
        ProductLabelSettings defaults = new ProductLabelSettings((int)0, (int)0, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (String)null, (int)0, (int)0, 0.0f, 0.0f, 0.0f, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (int)0, (int)0, (int)0, (int)0, (String)null, (int)0, (int)0, (String)null, (int)0, (int)0, (int)-1, (int)31, (DefaultConstructorMarker)null);
        ProductLabelSettings safe = (ProductLabelSettings) (Result.g(value3) ? defaults : value3);
        // Migrate older stored label sizes to the current ones
        if (safe.getWidthMm() == 40 && SetsKt.setOf(new Integer[]{25, 30}).contains(safe.getHeightMm())) {
            // The two checks are exclusive. When the width is 40 and the height is 25 or 30, only
            // this rewrite runs and the dry-cleaning check is skipped even if it would also match.
            // A width of 40 with another height, for example 50, is left as is.
            safe = ProductLabelSettings.copy$default(safe, (int)48, (int)30, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (String)null, (int)0, (int)0, 0.0f, 0.0f, 0.0f, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (int)0, (int)0, (int)0, (int)0, (String)null, (int)0, (int)0, (String)null, (int)0, (int)0, (int)-4, (int)31, (Object)null);
        } else if (safe.getDryCleaningWidthMm() == 58 && safe.getDryCleaningHeightMm() == 30 && safe.getDryCleaningPrintableWidthMm() == 40) {
            safe = ProductLabelSettings.copy$default(safe, (int)0, (int)0, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (String)null, (int)0, (int)0, 0.0f, 0.0f, 0.0f, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (int)0, (int)0, (int)25, (int)48, "FIT_TO_PRINT_AREA", (int)2, (int)1, (String)null, (int)0, (int)0, (int)536870911, (int)28, (Object)null);
        }
        // Old upper-case label texts are replaced by the current wording
        String currentPriceLabelText = safe.getPriceLabelText();
        // Only the exact upper-case caption is replaced. A null caption also becomes "Our Price",
        // while other text such as "Sale" is kept.
        String normalizedPriceLabelText = Intrinsics.areEqual(currentPriceLabelText, "OUR PRICE") ? null : currentPriceLabelText;
        if (normalizedPriceLabelText == null) normalizedPriceLabelText = "Our Price";
        String currentOriginalPriceLabelText = safe.getOriginalPriceLabelText();
        // Same rule for the original-price caption: "ORIGINAL PRICE" or null becomes "Original
        // Price". Any other text is kept, including a lower-case "original price", because the
        // match is exact.
        String normalizedOriginalPriceLabelText = Intrinsics.areEqual(currentOriginalPriceLabelText, "ORIGINAL PRICE") ? null : currentOriginalPriceLabelText;
        if (normalizedOriginalPriceLabelText == null) normalizedOriginalPriceLabelText = "Original Price";
        // Both normalized captions go into a copy of the already migrated object, not of the
        // freshly decoded one, so the size rewrite above is preserved.
        return ProductLabelSettings.copy$default(safe, (int)0, (int)0, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, normalizedPriceLabelText, normalizedOriginalPriceLabelText, (int)0, (int)0, 0.0f, 0.0f, 0.0f, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (boolean)false, (String)null, (int)0, (int)0, (int)0, (int)0, (String)null, (int)0, (int)0, (String)null, (int)0, (int)0, (int)-24577, (int)31, (Object)null);
    }

    /**
     * Writes under the same key loadLabelSettings reads. Unlike the printer and display stores
     * there is no legacy key to remove, and without a registration the settings go under the
     * "unclaimed" key.
     */
    public final void saveLabelSettings(Context context, ProductLabelSettings settings) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String key = this.getProductLabelKey(context);
        Json json = app.config.ProductLabelSettingsStore.json;
        json.a();
        String payload = json.encodeToString(ProductLabelSettings.Companion.serializer(), settings);
        prefs.edit().putString(key, payload).apply();
    }

    /**
     * Builder callback for the Json instance shared by loading and saving.
     */
    public static Unit json$lambda$0(JsonBuilder jsonBuilder) {
        jsonBuilder.c(true);
        return Unit.INSTANCE;
    }
}
