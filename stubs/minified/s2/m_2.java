/*
 * Both methods throw; Compose returns a composable lambda.
 */
package s2;

/** Compile-only alias of androidx.compose.runtime.internal.ComposableLambdaKt (see mapping.txt); deleted after the remap. */
public final class m_2 {
    public static <L extends androidx.compose.runtime.internal.ComposableLambda> L b(int key, boolean tracked, Object block) {
        throw new UnsupportedOperationException();
    }

    public static <L extends androidx.compose.runtime.internal.ComposableLambda> L d(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
