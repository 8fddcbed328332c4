/*
 * The camera scanner, written from QrCameraScannerLambdas' pieces: without the camera permission it asks for
 * it ("Allow camera"); with it, it shows the camera's picture and reads each frame with zxing until a QR code
 * or barcode is found, hands that first code to its caller and closes. "Close" leaves without a code. The
 * camera is the device's (zxing-android-embedded's CameraPreview: its picture, and its preview frames as
 * luminance); scannerCamera is where a stand-in camera goes in its place (stubs/camera).
 */
package app.pos.workspace

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.SourceData
import com.journeyapps.barcodescanner.camera.PreviewCallback

/** The camera behind the scanner: it shows its picture in the modifier's bounds and hands each frame to the callback, off the main thread. */
var scannerCamera: @Composable (Modifier, (LuminanceSource) -> Unit) -> Unit = { modifier, onFrame -> DeviceCamera(modifier, onFrame) }

/** The text of the first QR code or barcode that zxing finds in [frame], or null. */
fun decodeCameraFrame(frame: LuminanceSource): String? =
    runCatching { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(frame))).text }.getOrNull()

/** Scans one code with the camera: [onCode] gets the first one found (on the main thread), [onClose] a close without one. */
@Composable
fun QrCameraScanner(onCode: (String) -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    val granted = { ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED }
    var allowed by remember { mutableStateOf(granted()) }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { allowed = it }
    val handOn by rememberUpdatedState(onCode)
    val main = remember { Handler(Looper.getMainLooper()) }
    var found by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        if (allowed) {
            scannerCamera(Modifier.fillMaxSize()) { frame ->
                // Frames after the first code are not read; the code is handed on once, on the main thread.
                if (!found) decodeCameraFrame(frame)?.let { code -> main.post { if (!found) { found = true; handOn(code) } } }
            }
        } else {
            Button(onClick = { ask.launch(Manifest.permission.CAMERA) }, modifier = Modifier.align(Alignment.Center)) {
                QrCameraScannerLambdas.allowCameraLambda(this, currentComposer, 0)
            }
        }
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            QrCameraScannerLambdas.closeButtonLambda(currentComposer, 0)
        }
    }
}

/** The device's camera: CameraPreview shows the picture while the screen is resumed; each preview frame, within the framing rect, goes to [onFrame]. */
@Composable
private fun DeviceCamera(modifier: Modifier, onFrame: (LuminanceSource) -> Unit) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val frames by rememberUpdatedState(onFrame)
    val preview = remember { CameraPreview(context) }
    DisposableEffect(preview, lifecycle) {
        val next = object : PreviewCallback {
            override fun onPreview(sourceData: SourceData) {
                sourceData.cropRect = preview.previewFramingRect ?: Rect(0, 0, sourceData.dataWidth, sourceData.dataHeight)
                frames(sourceData.createSource())
                preview.cameraInstance?.requestPreview(this)
            }
            override fun onPreviewError(e: Exception) { preview.cameraInstance?.requestPreview(this) }
        }
        preview.addStateListener(object : CameraPreview.StateListener {
            override fun previewSized() = Unit
            override fun previewStarted() { preview.cameraInstance?.requestPreview(next) }
            override fun previewStopped() = Unit
            override fun cameraError(error: Exception) = Unit
            override fun cameraClosed() = Unit
        })
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) preview.resume() else if (event == Lifecycle.Event.ON_PAUSE) preview.pause()
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer); preview.pause() }
    }
    AndroidView(factory = { preview }, modifier = modifier)
}
