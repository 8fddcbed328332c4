package zd;

/** Compile-only alias of okhttp3.ResponseBody (see mapping.txt); deleted after the remap. */
public abstract class h0_2 {
    /** string */
    public final String l() {
        throw new UnsupportedOperationException();
    }
}
