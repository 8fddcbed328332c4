package u3;

/** Compile-only alias of androidx.compose.ui.input.pointer.PointerInputChange (see mapping.txt); deleted after the remap. */
public final class d0_2 {
    public final long f() { // -> getId-J3iCeTQ
        return 0;
    }
    public final long i() { // -> getPosition-F1C5BW0
        return 0;
    }
    public final boolean j() { // -> getPressed
        return false;
    }
}
