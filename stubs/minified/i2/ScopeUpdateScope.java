package i2;

/** Compile-only alias of androidx.compose.runtime.ScopeUpdateScope (see mapping.txt); deleted after the remap. */
public interface ScopeUpdateScope extends androidx.compose.runtime.ScopeUpdateScope {
    void a(kotlin.jvm.functions.Function2 block);

    void updateScope(kotlin.jvm.functions.Function2 block);
}
