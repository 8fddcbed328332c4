/*
 * Releases the held ToneGenerator when the Compose effect is disposed.
 */
package app.pos.workspace

internal class ToneReleaseEffect(private val generator: android.media.ToneGenerator) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        generator.release()
    }

}
