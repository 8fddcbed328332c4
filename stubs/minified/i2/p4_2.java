package i2;

/** Compile-only alias of androidx.compose.runtime.ScopeUpdateScope (see mapping.txt); deleted after the remap. */
public interface p4_2 extends ScopeUpdateScope {
    void a(kotlin.jvm.functions.Function2 block);
}
