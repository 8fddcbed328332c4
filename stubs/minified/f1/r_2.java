package f1;

/** Compile-only alias of androidx.compose.foundation.layout.BoxScope (see mapping.txt); deleted after the remap. */
public interface r_2 extends androidx.compose.foundation.layout.BoxScope {
    z2.m_2 a(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment p1);
}
