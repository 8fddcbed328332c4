package z2;

/** Compile-only alias of androidx.compose.ui.Modifier (see mapping.txt); deleted after the remap. */
public interface m_2 extends androidx.compose.ui.Modifier {
    a_2 c = null;

    m_2 c(androidx.compose.ui.Modifier other);

    m_2 then(androidx.compose.ui.Modifier other);

    /** Compile-only alias of androidx.compose.ui.Modifier.Companion (see mapping.txt); deleted after the remap. */
    abstract class a_2 implements m_2 {
    }
}
