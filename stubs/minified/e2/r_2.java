package e2;

/** Compile-only alias of androidx.compose.material3.ButtonColors (see mapping.txt); deleted after the remap. */
public final class r_2 {
}
