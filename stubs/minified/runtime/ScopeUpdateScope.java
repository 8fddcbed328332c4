package runtime;

/** Compile-only alias of androidx.compose.runtime.ScopeUpdateScope (see mapping.txt); deleted after the remap. */
public interface ScopeUpdateScope extends i2.ScopeUpdateScope {
    void a(kotlin.jvm.functions.Function2 block);

    void updateScope(kotlin.jvm.functions.Function2 block);
}
