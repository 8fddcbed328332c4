/*
 * Both methods throw, whereas Compose returns a composable lambda from each.
 */
package lambdas;

/** Compile-only alias of androidx.compose.runtime.internal.ComposableLambdaKt (see mapping.txt); deleted after the remap. */
public final class ComposableLambdaFactory {
    public static <L extends androidx.compose.runtime.internal.ComposableLambda> L composableLambdaInstance(int key, boolean tracked, Object block) {
        throw new UnsupportedOperationException();
    }

    public static <L extends androidx.compose.runtime.internal.ComposableLambda> L rememberComposableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
