/*
 * Disposal result returned by the registering effect; disposing it calls c on the shared holder.
 */
package d;

import androidx.compose.runtime.DisposableEffectResult;

// Unregisters the held launcher when the effect leaves the composition.
public final class e_2$a implements DisposableEffectResult {
    public final a_2 val$a;

    public e_2$a(a_2 holder) {
        val$a = holder;
    }

    @Override
    public void a() {
        val$a.c();
    }
}
