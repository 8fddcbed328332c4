package pos.ui.theme

import androidx.compose.material3.Typography

/** The typography that PosTheme hands to MaterialTheme: Material3's default type scale. */
object ImageUrlHelper {
    private val typography = Typography()

    @JvmStatic
    fun a(): Typography = typography
}
