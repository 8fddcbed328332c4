package z0;

/** Compile-only alias of androidx.compose.foundation.BorderStroke (see mapping.txt); deleted after the remap. */
public final class x_2 {
}
