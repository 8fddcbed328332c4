/*
 * Wraps a replaceable ActivityResultLauncher so callers can hold one object while the underlying
 * launcher is set by b and later released through c.
 */
package d;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import oe.o0_2;

// Holds the launcher registered for the current composition.
public final class a_2 {
    public ActivityResultLauncher a;

    /**
     * Launching before b has supplied a launcher hands an error message to o0_2.a instead of
     * launching.
     */
    public final void a(Object input, ActivityOptionsCompat options) {
        ActivityResultLauncher launcher = a;
        if (launcher != null) {
            launcher.launch(input, options);
            return;
        }
        o0_2.a("Launcher has not been initialized");
    }

    public final void b(ActivityResultLauncher launcher) {
        a = launcher;
    }

    public final void c() {
        ActivityResultLauncher launcher = a;
        if (launcher != null) {
            launcher.unregister();
            return;
        }
        o0_2.a("Launcher has not been initialized");
    }
}
