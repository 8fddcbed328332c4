package i2;

/** Compile-only alias of androidx.compose.runtime.Composer (see mapping.txt); deleted after the remap. */
public interface r_2 extends Composer {
    a_2 a = null;

    /** Compile-only alias of androidx.compose.runtime.Composer.Companion (see mapping.txt); deleted after the remap. */
    final class a_2 {
        public Object a() {
            return null;
        }
    }

    r_2 q(int key);

    p4_2 y();

    boolean E(boolean shouldExecute, int parameters);

    void C();

    boolean V(Object value);

    boolean c(boolean value);

    boolean h(int value);

    boolean i(long value);

    boolean l(double value);

    boolean k(Object value);

    Object f();

    void M(Object value);

    void W(int key);

    void L();

    e0_2 I();

    androidx.compose.runtime.Applier<?> w();

    void t();

    boolean m();

    void X(kotlin.jvm.functions.Function0<?> factory);

    void K();

    void T();

    <V> V n(androidx.compose.runtime.CompositionLocal<V> local);
}
