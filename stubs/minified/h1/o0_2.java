package h1;

/** Compile-only alias of androidx.compose.foundation.lazy.LazyListScope (see mapping.txt); deleted after the remap. */
public interface o0_2 extends androidx.compose.foundation.lazy.LazyListScope {
    void g(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent);
}
