package u3;

/** Compile-only alias of androidx.compose.ui.input.pointer.PointerInputScope (see mapping.txt); deleted after the remap. */
public interface m0_2 extends androidx.compose.ui.input.pointer.PointerInputScope {
}
