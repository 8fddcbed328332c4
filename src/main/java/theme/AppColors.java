package theme;

import androidx.compose.runtime.Composer;
import pos.ui.theme.PosThemeColors;

/** The palette colours that Java screens read as {@code AppColors.x(composer, changed)}. */
public final class AppColors {
    public static long accentColor(Composer $composer, int $changed) { return PosThemeColors.getPosBlueAccent($composer, $changed); }
    public static long secondaryTextColor(Composer $composer, int $changed) { return PosThemeColors.getPosSlate($composer, $changed); }
}
