package x4;

/** Compile-only alias of androidx.compose.ui.unit.Density (see mapping.txt); deleted after the remap. */
public interface d_2 extends androidx.compose.ui.unit.Density {
    float Q0(int px);
}
