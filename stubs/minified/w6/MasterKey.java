package w6;

/** Compile-only alias of androidx.security.crypto.MasterKey (see mapping.txt); deleted after the remap. */
public final class MasterKey {
    /** androidx.security.crypto.MasterKey.Builder */
    public static final class Builder {
        public Builder(android.content.Context context) {
        }

        /**
         * Throws here, and build does too; the library returns the builder.
         */
        public Builder setKeyScheme(KeyScheme keyScheme) {
            throw new UnsupportedOperationException();
        }

        public MasterKey build() {
            throw new UnsupportedOperationException();
        }
    }

    /** androidx.security.crypto.MasterKey.KeyScheme */
    public static final class KeyScheme {
        public static final KeyScheme AES256_GCM = null;
    }
}
