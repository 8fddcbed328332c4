/*
 * Holds prebuilt label content for a cinema ticket scanner screen. Each public static field wraps
 * one render method in a lambda, which is passed to m_2.b with a fixed integer key, and the
 * getters hand those fields out through the shared INSTANCE. Every render method follows one
 * pattern. composer.E decides whether the body runs. Inside the body, t_2.m and t_2.l bracket the
 * work only when t_2.j() is true, and f7_2.h is called with a fixed label string. When E returns
 * false, the method calls composer.C() instead, and either way it returns f0_2.a.
 */
package app.pos.workspace;

import a2.b_2;

import c2.q1_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;
import f1.q2_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.p;
import vc.q_2;

import x4.h_2;

public final class CinemaScannerSingletons {
    public static final CinemaScannerSingletons INSTANCE = new CinemaScannerSingletons();

    /**
     * The key each field passes to m_2.b is the same number its render method passes to t_2.m,
     * here -95771212, so a field and its renderer can be matched by that number. Fields typed q_2
     * take a scope argument and fields typed p do not; each lambda casts its arguments to the
     * render method's parameter types.
     */
    public static q_2 scanWithCameraContent = m_2.b(-95771212, false,
            (q_2) (scope, composer, changed) -> renderScanWithCamera((f3_2) scope, (r_2) composer, (Integer) changed));
    public static p ticketTokenContent = m_2.b(438058462, false,
            (p) (composer, changed) -> renderTicketToken((r_2) composer, (Integer) changed));
    public static q_2 validateTicketContent = m_2.b(43719531, false,
            (q_2) (scope, composer, changed) -> renderValidateTicket((f3_2) scope, (r_2) composer, (Integer) changed));
    /**
     * This field renders through renderEmphasizedSignOut, the variant with the extra styling
     * arguments, not through renderSignOut.
     */
    public static q_2 signOutWithIconContent = m_2.b(1057292161, false,
            (q_2) (scope, composer, changed) -> renderEmphasizedSignOut((f3_2) scope, (r_2) composer, (Integer) changed));
    public static q_2 signOutContent = m_2.b(-1261986328, false,
            (q_2) (scope, composer, changed) -> renderSignOut((f3_2) scope, (r_2) composer, (Integer) changed));
    public static q_2 cancelContent = m_2.b(-1444428039, false,
            (q_2) (scope, composer, changed) -> renderCancel((f3_2) scope, (r_2) composer, (Integer) changed));
    public static p signOutPromptContent = m_2.b(-130083500, false,
            (p) (composer, changed) -> renderSignOutPrompt((r_2) composer, (Integer) changed));
    public static p reauthContent = m_2.b(-2072261965, false,
            (p) (composer, changed) -> renderReauth((r_2) composer, (Integer) changed));
    public static q_2 scanNextTicketContent = m_2.b(-198194161, false,
            (q_2) (scope, composer, changed) -> renderScanNextTicket((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * Renderers that take a scope test changed & 0x11 against 16, while the two-argument ones test
     * changed & 3 against 2. For changed = 0x10 the masked value is 16, so E receives false as its
     * first argument; for changed = 0x11 it is 17, so E receives true. The low bit, changed & 1,
     * is always passed as E's second argument.
     */
    public static f0_2 renderScanNextTicket(f3_2 scope, r_2 composer, int changed) {
        // The body runs unless the composer can skip this group.
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            // t_2.m and t_2.l are both guarded by t_2.j(), so they are called as a pair or not at
            // all.
            if (t_2.j()) {
                t_2.m(-198194161, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$-198194161.<anonymous> (CinemaScannerScreen.kt:143)");
            }
            // Calls that pass p4.r_2.n.b() in the seventh slot also use 1572870 and 262078 for the
            // trailing integers, where the plain label calls use 6 and 262142.
            f7_2.h("Scan next ticket", null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        // f0_2.a is returned on both the run path and the skip path.
        return f0_2.a;
    }

    /**
     * There is no scope parameter here, so only the low two bits of changed feed the check:
     * changed = 2 gives false for E's first argument, while 0, 1 or 3 give true.
     */
    public static f0_2 renderSignOutPrompt(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-130083500, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$-130083500.<anonymous> (CinemaScannerScreen.kt:103)");
            }
            f7_2.h("Sign out of scanner?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 renderTicketToken(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(438058462, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$438058462.<anonymous> (CinemaScannerScreen.kt:89)");
            }
            f7_2.h("Ticket token or scanner input", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 renderScanWithCamera(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-95771212, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$-95771212.<anonymous> (CinemaScannerScreen.kt:87)");
            }
            // An element from b2_2.e, built on q1_2.a(b_2.a), is emitted before the label, with
            // q2_2.q given h_2.g(10) as its fourth argument. This is the only renderer in the
            // class that emits anything besides label text.
            b2_2.e(q1_2.a(b_2.a), null, q2_2.q(z2.m_2.c, 0.0f, 0.0f, h_2.g(10), 0.0f, 11, null), 0L, composer, 432, 8);
            f7_2.h("Scan with camera", null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 renderCancel(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1444428039, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$-1444428039.<anonymous> (CinemaScannerScreen.kt:110)");
            }
            // renderCancel and renderEmphasizedSignOut pass
            // CinemaScannerScreenKt.getSurfaceColor() in the third slot, where the other labels
            // pass 0L, and their trailing integers (390 here) differ from the plain calls.
            f7_2.h("Cancel", null, CinemaScannerScreenKt.getSurfaceColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 renderEmphasizedSignOut(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1057292161, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$1057292161.<anonymous> (CinemaScannerScreen.kt:96)");
            }
            // Same text as renderSignOut, but this call adds both the surface color and
            // p4.r_2.n.b(), and its integer arguments, 1573254 and 262074, differ from every other
            // call.
            f7_2.h("Sign out", null, CinemaScannerScreenKt.getSurfaceColor(), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 renderSignOut(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1261986328, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$-1261986328.<anonymous> (CinemaScannerScreen.kt:107)");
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

    /**
     * renderReauth and renderSignOutPrompt are two-argument renderers held in p fields, so they
     * receive no scope.
     */
    public static f0_2 renderReauth(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-2072261965, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$-2072261965.<anonymous> (CinemaScannerScreen.kt:104)");
            }
            f7_2.h("You will need to enter your account credentials again to use this POS.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 renderValidateTicket(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(43719531, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaScannerScreenKt.lambda$43719531.<anonymous> (CinemaScannerScreen.kt:90)");
            }
            f7_2.h("Validate ticket", null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Getters read the static fields at call time, so they return whatever each field currently
     * holds.
     */
    public final q_2 getScanWithCameraContent() {
        return scanWithCameraContent;
    }

    public final p getTicketTokenContent() {
        return ticketTokenContent;
    }

    public final q_2 getValidateTicketContent() {
        return validateTicketContent;
    }

    public final q_2 getSignOutWithIconContent() {
        return signOutWithIconContent;
    }

    public final q_2 getSignOutContent() {
        return signOutContent;
    }

    public final q_2 getCancelContent() {
        return cancelContent;
    }

    public final p getSignOutPromptContent() {
        return signOutPromptContent;
    }

    public final p getReauthContent() {
        return reauthContent;
    }

    public final q_2 getScanNextTicketContent() {
        return scanNextTicketContent;
    }
}
