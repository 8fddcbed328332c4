package y3;

/** Compile-only alias of androidx.compose.ui.layout.OnGloballyPositionedModifierKt (see mapping.txt); deleted after the remap. */
public final class z0_2 {
    public static z2.m_2 a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onGloballyPositioned) { return null; }
}
