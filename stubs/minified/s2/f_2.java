package s2;

/** Compile-only alias of androidx.compose.runtime.internal.ComposableLambda (see mapping.txt); deleted after the remap. */
public interface f_2 extends androidx.compose.runtime.internal.ComposableLambda {
}
