package s2;

/** Compile-only alias of androidx.compose.runtime.internal.ComposableLambdaKt (see mapping.txt); deleted after the remap. */
public final class ComposableLambdaFactory {
    public static <L extends androidx.compose.runtime.internal.ComposableLambda> L b(int key, boolean tracked, Object block) {
        throw new UnsupportedOperationException();
    }
}
