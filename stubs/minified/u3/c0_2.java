package u3;

/** Compile-only alias of androidx.compose.ui.input.pointer.PointerId (see mapping.txt); deleted after the remap. */
public final class c0_2 {
    public static boolean b(long first, long second) { // -> equals-impl0
        return false;
    }
}
