package f1;

/** Compile-only alias of androidx.compose.foundation.layout.PaddingValues (see mapping.txt); deleted after the remap. */
public interface t2_2 extends androidx.compose.foundation.layout.PaddingValues {
}
