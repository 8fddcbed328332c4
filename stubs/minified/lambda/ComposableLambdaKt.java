package lambda;

/** Compile-only alias of androidx.compose.runtime.internal.ComposableLambdaKt (see mapping.txt); deleted after the remap. */
public final class ComposableLambdaKt {
    public static <L extends androidx.compose.runtime.internal.ComposableLambda> L composableLambdaInstance(int key, boolean tracked, Object block) {
        throw new UnsupportedOperationException();
    }
}
