package zd;

/** Compile-only alias of okhttp3.OkHttpClient (see mapping.txt); deleted after the remap. */
public class OkHttpClient {
}
