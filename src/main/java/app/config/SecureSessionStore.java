/*
 * Wraps an encrypted SharedPreferences file that holds the account session, the employee session,
 * device and POS-registration ids, receipt numbering and per-employee PIN digests. Every instance
 * opens the same file, so the other stores create one on demand just to read the POS device id.
 * Most members are get/set pairs that return null for missing keys. The clear methods remove fixed
 * groups of keys, and the receipt methods keep a prefix plus a running counter.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import ed.StringsKt;
import ed.y_2;

import fc.Result;
import fc.ResultKt;

import gc.SetsKt;

import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import w6.EncryptedSharedPreferences;
import w6.MasterKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SecureSessionStore {
    public static final app.config.SecureSessionStore.Companion Companion = new app.config.SecureSessionStore.Companion(null);
    public final Context appContext;
    public final MasterKey masterKey;
    public final SharedPreferences prefs;

    /**
     * The master key and the preferences file are both set up here, so any failure to build or
     * open them is thrown from the constructor.
     */
    public SecureSessionStore(Context context) {
        super();
        this.appContext = context.getApplicationContext();
        MasterKey keyDsl = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        this.masterKey = keyDsl;
        SharedPreferences sharedPreferencesCreate = EncryptedSharedPreferences.create(context, "acme_register_secure_prefs", this.masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        this.prefs = sharedPreferencesCreate;
    }

    public final String generateInstallId() {
        String string = UUID.randomUUID().toString();
        // Produces "ins-" followed by the UUID's 32 hex digits with the dashes removed, a new
        // random value on every call.
        return "ins-" + y_2.replace$default(string, "-", "", false, 4, (Object)null);
    }

    /**
     * The first call creates and persists an id and later calls return the stored one;
     * clearSession leaves "device_id" in place, so the id survives it.
     */
    public final String getOrCreateDeviceId() {
        String currentDeviceId = this.getDeviceId();
        if (currentDeviceId == null) {
            String androidId = this.generateInstallId();
            this.setDeviceId(androidId);
            return androidId;
        }
        return currentDeviceId;
    }

    // Uses the user-set device name, else "Manufacturer Model"
    public final String getDeviceName() {
        Object value2;
        try {
            Result.Companion companion = Result.Companion;
            // Any Throwable from reading the global setting is caught, and the code then falls
            // back to the build-based name.
            value2 = Result.b(Settings.Global.getString(this.appContext.getContentResolver(), "device_name"));
        }
        catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            value2 = Result.b(ResultKt.createFailure(th));
        }
        String raw = Result.g(value2) ? null : (String)value2;
        String trimmed = raw == null ? null : StringsKt.trim(raw).toString();
        if (trimmed != null && trimmed.length() != 0) return trimmed;
        {
            // Fallback example: manufacturer "zeta" and model " T10 " give "Zeta T10". An empty
            // manufacturer with model "T10" gives "T10" after the outer trim, and both empty give
            // "POS Tablet".
            String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
            manufacturer = StringsKt.trim(manufacturer).toString();
            String brand = manufacturer;
            if (brand.length() > 0) {
                String firstChar = String.valueOf(manufacturer.charAt(0));
                // Locale.ROOT keeps the capitalization the same whatever language the device uses.
                Locale locale = Locale.ROOT;
                String capitalizedFirstChar = firstChar.toUpperCase(locale);
                capitalizedFirstChar = capitalizedFirstChar + manufacturer.substring(1);
                brand = capitalizedFirstChar;
            }
            String model = Build.MODEL == null ? "" : Build.MODEL;
            String combined = StringsKt.trim(brand + " " + StringsKt.trim(model).toString()).toString();
            return combined.length() == 0 ? "POS Tablet" : combined;
        }
    }

    /**
     * After this the printer and display stores have no key and return empty lists, and the label
     * store falls back to its "unclaimed" key.
     */
    public final void clearPosDeviceRegistration() {
        this.clearPosDevice();
    }

    /**
     * This getter and the ones below return null when the key was never set or has been removed by
     * one of the clear methods.
     */
    public final String getAccessToken() {
        return this.prefs.getString("access_token", null);
    }

    public final void setAccessToken(String accessToken) {
        this.prefs.edit().putString("access_token", accessToken).apply();
    }

    public final String getRefreshToken() {
        return this.prefs.getString("refresh_token", null);
    }

    public final void setRefreshToken(String refreshToken) {
        this.prefs.edit().putString("refresh_token", refreshToken).apply();
    }

    public final String getBusinessId() {
        return this.prefs.getString("business_id", null);
    }

    public final void setBusinessId(String businessId) {
        this.prefs.edit().putString("business_id", businessId).apply();
    }

    public final String getUserId() {
        return this.prefs.getString("user_id", null);
    }

    public final void setUserId(String userId) {
        this.prefs.edit().putString("user_id", userId).apply();
    }

    public final String getEmail() {
        return this.prefs.getString("email", null);
    }

    public final void setEmail(String email) {
        this.prefs.edit().putString("email", email).apply();
    }

    public final String getDisplayName() {
        return this.prefs.getString("display_name", null);
    }

    public final void setDisplayName(String displayName) {
        this.prefs.edit().putString("display_name", displayName).apply();
    }

    public final String getBusinessName() {
        return this.prefs.getString("business_name", null);
    }

    public final void setBusinessName(String businessName) {
        this.prefs.edit().putString("business_name", businessName).apply();
    }

    public final String getCurrency() {
        return this.prefs.getString("currency", null);
    }

    public final void setCurrency(String currency) {
        this.prefs.edit().putString("currency", currency).apply();
    }

    public final String getDeviceId() {
        return this.prefs.getString("device_id", null);
    }

    public final void setDeviceId(String deviceId) {
        this.prefs.edit().putString("device_id", deviceId).apply();
    }

    public final String getPosDeviceId() {
        return this.prefs.getString("pos_device_id", null);
    }

    public final void setPosDeviceId(String posDeviceId) {
        this.prefs.edit().putString("pos_device_id", posDeviceId).apply();
    }

    public final String getPosDeviceName() {
        return this.prefs.getString("pos_device_name", null);
    }

    public final void setPosDeviceName(String posDeviceName) {
        this.prefs.edit().putString("pos_device_name", posDeviceName).apply();
    }

    public final String getPosDeviceUserId() {
        return this.prefs.getString("pos_device_user_id", null);
    }

    public final void setPosDeviceUserId(String posDeviceUserId) {
        this.prefs.edit().putString("pos_device_user_id", posDeviceUserId).apply();
    }

    /**
     * Removes only the three POS registration keys; account and employee data stay.
     */
    public final void clearPosDevice() {
        this.prefs.edit().remove("pos_device_id").remove("pos_device_name").remove("pos_device_user_id").apply();
    }

    public final String getStoreId() {
        return this.prefs.getString("store_id", null);
    }

    public final void setStoreId(String storeId) {
        this.prefs.edit().putString("store_id", storeId).apply();
    }

    public final String getRole() {
        return this.prefs.getString("role", null);
    }

    public final void setRole(String role) {
        this.prefs.edit().putString("role", role).apply();
    }

    public final String getStatus() {
        return this.prefs.getString("status", null);
    }

    public final void setStatus(String status) {
        this.prefs.edit().putString("status", status).apply();
    }

    public final void setOnboardingComplete(boolean onboardingComplete) {
        this.prefs.edit().putBoolean("onboarding_complete", onboardingComplete).apply();
    }

    public final String getEmployeeId() {
        return this.prefs.getString("employee_id", null);
    }

    public final void setEmployeeId(String employeeId) {
        this.prefs.edit().putString("employee_id", employeeId).apply();
    }

    public final String getEmployeeName() {
        return this.prefs.getString("employee_name", null);
    }

    public final void setEmployeeName(String employeeName) {
        this.prefs.edit().putString("employee_name", employeeName).apply();
    }

    public final String getEmployeeRoleName() {
        return this.prefs.getString("employee_role_name", null);
    }

    public final void setEmployeeRoleName(String employeeRoleName) {
        this.prefs.edit().putString("employee_role_name", employeeRoleName).apply();
    }

    /**
     * Never returns null: a missing key, or a null from getStringSet, yields an empty set.
     */
    public final Set getEmployeePermissions() {
        Set<String> stringSet = this.prefs.getStringSet("employee_permissions", SetsKt.emptySet());
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    public final void setEmployeePermissions(Set permissions) {
        this.prefs.edit().putStringSet("employee_permissions", permissions).apply();
    }

    /**
     * Removes the account, store and employee keys. device_id, the POS registration,
     * onboarding_complete, the receipt prefix and counter, and the PIN digests all stay.
     */
    public final void clearSession() {
        this.prefs.edit().remove("access_token").remove("refresh_token").remove("business_id").remove("user_id").remove("email").remove("display_name").remove("business_name").remove("currency").remove("store_id").remove("role").remove("status").remove("employee_id").remove("employee_name").remove("employee_role_name").remove("employee_permissions").apply();
    }

    /**
     * Removes only the four employee keys, leaving tokens and account data in place.
     */
    public final void clearEmployeeSession() {
        this.prefs.edit().remove("employee_id").remove("employee_name").remove("employee_role_name").remove("employee_permissions").apply();
    }

    /**
     * 0 is the default and means no prefix is set, which makes allocateReceiptNumber return null.
     */
    public final int getReceiptPrefix() {
        return this.prefs.getInt("receipt_prefix", 0);
    }

    // Keeps the counter when the prefix is unchanged, never moving it backwards
    public final synchronized void setReceiptSequence(int prefix, long nextNumber) {
        // Example: with prefix 12 stored and a counter of 1050, setReceiptSequence(12, 1020) keeps
        // 1050, while setReceiptSequence(13, 1020) restarts from 1000 and stores max(1000, 1020) =
        // 1020. The lock is this instance, so only calls made on the same object are serialized.
        long existing = this.getReceiptPrefix() == prefix ? this.prefs.getLong("next_receipt_number", 1000L) : 1000L;
        this.prefs.edit().putInt("receipt_prefix", prefix).putLong("next_receipt_number", Math.max(existing, nextNumber)).apply();
    }

    // Returns "prefix-number" and advances the counter, or null without a prefix
    public final synchronized String allocateReceiptNumber() {
        String receiptNumber = null;
        Integer prefix = this.getReceiptPrefix();
        // A prefix of 0 or below means numbering is not set up, so no number is consumed and null
        // is returned.
        Integer num = (prefix != null) && (prefix <= 0) ? null : prefix;
        if (num == null) return receiptNumber;
        int resolvedPrefix = num;
        long next = this.prefs.getLong("next_receipt_number", 1000L);
        // commit() writes synchronously, so the advanced counter is persisted before the number is
        // handed out. Example: prefix 12 with 1000 stored returns "12-1000" and leaves 1001.
        this.prefs.edit().putLong("next_receipt_number", next + 1L).commit();
        return resolvedPrefix + "-" + next;
    }

    public final void saveEmployeePinDigest(String employeeId, String scope, String digest) {
        // Digests are keyed by employee and scope, so employee "e1" with scope "pos" uses
        // "employee_pin_digest:e1:pos"; neither clearSession nor clearEmployeeSession removes
        // them.
        this.prefs.edit().putString("employee_pin_digest:" + employeeId + ":" + scope, digest).apply();
    }

    public final String getEmployeePinDigest(String employeeId, String scope) {
        // Returns null when no digest was saved for that employee and scope pair.
        return this.prefs.getString("employee_pin_digest:" + employeeId + ":" + scope, null);
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
