package z7;

/** Compile-only alias of coil3.compose.SingletonAsyncImageKt (see mapping.txt); deleted after the remap. */
public final class AsyncImageKt {
    public static void a(Object model, String contentDescription, z2.Modifier modifier, kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function1 onState, z2.Alignment alignment, y3.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int filterQuality, boolean clipToBounds, i2.Composer composer, int changed, int changed1, int defaults) { // -> AsyncImage
    }
}
