package zd;

/** Compile-only alias of okhttp3.Interceptor (see mapping.txt); deleted after the remap. */
public interface x_2 extends okhttp3.Interceptor {
    /** okhttp3.Interceptor.Chain */
    interface a_2 extends okhttp3.Interceptor.Chain {
        /** proceed */
        g0_2 a(e0_2 request);

        /** request */
        e0_2 d();
    }
}
