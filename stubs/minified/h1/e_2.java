package h1;

/** Compile-only alias of androidx.compose.foundation.lazy.LazyItemScope (see mapping.txt); deleted after the remap. */
public interface e_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
