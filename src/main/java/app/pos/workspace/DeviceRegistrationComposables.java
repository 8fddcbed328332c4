/*
 * Holds the two content lambdas used inside buttons on the device-registration screen, one showing
 * "Try again" and one showing "Sign out". Each is created once in a static field through m_2.b,
 * with the same key its render method passes to t_2.m. The getters on INSTANCE hand out those
 * shared instances instead of building new ones.
 */
package app.pos.workspace;

import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.q_2;

public final class DeviceRegistrationComposables {
    public static final DeviceRegistrationComposables INSTANCE = new DeviceRegistrationComposables();
    public static q_2 tryAgainButton = m_2.b(-2147614, false,
            (q_2) (scope, composer, changed) -> renderTryAgain((f3_2) scope, (r_2) composer, (Integer) changed));
    public static q_2 signOutButton = m_2.b(1421298592, false,
            (q_2) (scope, composer, changed) -> renderSignOut((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * The $this$Button scope is only null-checked. The body runs unless (changed & 0x11) equals
     * 16, meaning bit 4 is set and bit 0 is clear; in that case composer.C() is called and nothing
     * is drawn.
     */
    public static f0_2 renderTryAgain(f3_2 $this$Button, r_2 composer, int changed) {
        $this$Button.getClass();
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-2147614, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DeviceRegistrationScreenKt.lambda$-2147614.<anonymous> (DeviceRegistrationScreen.kt:93)");
            }
            // Only the label is set; color, weight and style are all passed as unset values.
            f7_2.h("Try again", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Same structure as renderTryAgain, with the label "Sign out" and the key 1421298592.
     */
    public static f0_2 renderSignOut(f3_2 $this$Button, r_2 composer, int changed) {
        $this$Button.getClass();
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1421298592, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DeviceRegistrationScreenKt.lambda$1421298592.<anonymous> (DeviceRegistrationScreen.kt:94)");
            }
            f7_2.h("Sign out", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public final q_2 getTryAgainButton() {
        return tryAgainButton;
    }

    public final q_2 getSignOutButton() {
        return signOutButton;
    }
}
