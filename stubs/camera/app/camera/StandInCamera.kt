// Stand-in for the device's camera, which gives no frames under Robolectric: a picture of a code, made with
// zxing's encoder from a given text, that the camera scanner shows as its preview and reads as its frames.
package app.camera

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import app.pos.workspace.scannerCamera
import com.google.zxing.BarcodeFormat
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatWriter
import com.google.zxing.PlanarYUVLuminanceSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object StandInCamera {
    /** From now on the scanner's camera sees [text] as a [format] code, a frame every 100 ms (the luminance plane a camera gives). */
    fun show(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) {
        val matrix = MultiFormatWriter().encode(text, format, 480, if (format == BarcodeFormat.QR_CODE) 480 else 240)
        val (width, height) = matrix.width to matrix.height
        val luminance = ByteArray(width * height) { i -> if (matrix[i % width, i / width]) 0 else 255.toByte() }
        val picture = Bitmap.createBitmap(IntArray(width * height) { i -> if (luminance[i] == 0.toByte()) 0xFF000000.toInt() else -1 }, width, height, Bitmap.Config.ARGB_8888)
        scannerCamera = { modifier, onFrame -> Frames(picture, PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false), modifier, onFrame) }
    }

    @Composable
    private fun Frames(picture: Bitmap, frame: LuminanceSource, modifier: Modifier, onFrame: (LuminanceSource) -> Unit) {
        val frames by rememberUpdatedState(onFrame)
        Image(picture.asImageBitmap(), "Camera", modifier)
        LaunchedEffect(frame) {
            while (true) {
                withContext(Dispatchers.Default) { frames(frame) }
                delay(100)
            }
        }
    }
}
