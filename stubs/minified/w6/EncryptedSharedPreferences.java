package w6;

/** Compile-only alias of androidx.security.crypto.EncryptedSharedPreferences (see mapping.txt); deleted after the remap. */
public final class EncryptedSharedPreferences {
    /**
     * Throws instead of opening encrypted preferences; the scheme constants below are null, not
     * enum values.
     */
    public static android.content.SharedPreferences create(android.content.Context context, String fileName, MasterKey masterKey, PrefKeyEncryptionScheme prefKeyEncryptionScheme, PrefValueEncryptionScheme prefValueEncryptionScheme) {
        throw new UnsupportedOperationException();
    }

    /** androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme */
    public static final class PrefKeyEncryptionScheme {
        public static final PrefKeyEncryptionScheme AES256_SIV = null;
    }

    /** androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme */
    public static final class PrefValueEncryptionScheme {
        public static final PrefValueEncryptionScheme AES256_GCM = null;
    }
}
