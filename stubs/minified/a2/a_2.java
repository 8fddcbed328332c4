package a2;

/** Compile-only alias of androidx.compose.material.icons.Icons$AutoMirrored$Filled (see mapping.txt); deleted after the remap. */
public final class a_2 {
    public static final androidx.compose.material.icons.Icons.AutoMirrored.Filled a = null; // -> INSTANCE
}
