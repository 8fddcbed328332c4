package zd;

/** Compile-only alias of okhttp3.Route (see mapping.txt); deleted after the remap. */
public class i0_2 {
}
