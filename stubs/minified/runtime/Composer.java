package runtime;

/** Compile-only alias of androidx.compose.runtime.Composer (see mapping.txt); deleted after the remap. */
public interface Composer extends i2.Composer {
    /**
     * Both Companion fields are null, unlike the real object.
     */
    Companion a = null;

    Companion Companion = null;

    /** Compile-only alias of androidx.compose.runtime.Composer.Companion (see mapping.txt); deleted after the remap. */
    final class Companion {
        public Object a() {
            return null;
        }

        /**
         * Returns null, while the real Composer.Empty is a non-null sentinel object.
         */
        public Object getEmpty() {
            return null;
        }
    }

    Composer q(int key);

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    CompositionLocalMap getCurrentCompositionLocalMap();

    boolean changedInt(int value);

    ScopeUpdateScope y();

    boolean E(boolean shouldExecute, int parameters);

    void C();

    boolean V(Object value);

    boolean c(boolean value);

    boolean h(int value);

    boolean g(float value);

    boolean k(Object value);

    Object f();

    void M(Object value);

    void W(int key);

    void L();

    CompositionLocal I();

    androidx.compose.runtime.Applier<?> w();

    void t();

    boolean m();

    void X(kotlin.jvm.functions.Function0<?> factory);

    void K();

    void T();

}
