package i4;

/** Compile-only alias of androidx.compose.ui.semantics.SemanticsModifierKt (see mapping.txt); deleted after the remap. */
public final class t_2 {
    public static z2.m_2 d(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties, int mask, Object marker) { return null; }
}
