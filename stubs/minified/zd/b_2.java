package zd;

/** Compile-only alias of okhttp3.Authenticator (see mapping.txt); deleted after the remap. */
public interface b_2 extends okhttp3.Authenticator {
}
