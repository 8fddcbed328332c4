/*
 * Holds three shared content lambdas for the setup wizard. Each is built once into a static field
 * under its own int key and wraps backContent, skipForNowContent or closeContent, and the INSTANCE
 * getters hand them out. All three share one guard: composer.E receives a test on bits 0 and 4 of
 * the changed flags. On false only composer.C runs; on true the text is emitted through f7_2.h.
 * The bodies differ only in the text, except that skip-for-now also passes a colour taken from
 * PosThemeColors.
 */
package app.pos.workspace;

import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import pos.ui.theme.PosThemeColors;

import vc.q_2;

/** Composable content lambdas used by the setup wizard screen. */
public final class SetupWizardSingletons {
    public static final SetupWizardSingletons INSTANCE = new SetupWizardSingletons();

    /**
     * Each key given to m_2.b is the same int that its wrapped method passes to t_2.m. If one is
     * changed, the other must be changed with it so the two stay equal.
     */
    public static q_2 lambda_neg538616909 = m_2.b(-538616909, false,
            (q_2) (scope, composer, changed) -> backContent((f3_2) scope, (r_2) composer, (Integer) changed));
    public static q_2 lambda_neg37948068 = m_2.b(-37948068, false,
            (q_2) (scope, composer, changed) -> skipForNowContent((f3_2) scope, (r_2) composer, (Integer) changed));
    public static q_2 lambda_88292580 = m_2.b(88292580, false,
            (q_2) (scope, composer, changed) -> closeContent((f3_2) scope, (r_2) composer, (Integer) changed));

    public static f0_2 backContent(f3_2 scope, r_2 composer, int i) {
        scope.getClass();
        // Example: i=16 gives (16 & 17) == 16, which is false, so composer.C runs. i=17 gives 17
        // != 16, which is true, so "Back" is emitted.
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-538616909, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$SetupWizardScreenKt.lambda$-538616909.<anonymous> (SetupWizardScreen.kt:388)");
            }
            // This call is identical to the one in closeContent apart from the text. The third
            // argument is left at 0L and the last int is 262142.
            f7_2.h("Back", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 closeContent(f3_2 scope, r_2 composer, int i) {
        scope.getClass();
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(88292580, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$SetupWizardScreenKt.lambda$88292580.<anonymous> (SetupWizardScreen.kt:560)");
            }
            f7_2.h("Close", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 skipForNowContent(f3_2 scope, r_2 composer, int i) {
        scope.getClass();
        if (composer.E((i & 17) != 16, i & 1)) {
            if (t_2.j()) {
                t_2.m(-37948068, i, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$SetupWizardScreenKt.lambda$-37948068.<anonymous> (SetupWizardScreen.kt:392)");
            }
            // The colour is read through the same composer inside the guarded block, so it is
            // fetched only when the body runs. The last int here is 262138, which is 4 less than
            // in the other two lambdas; that matches the non-zero third argument.
            f7_2.h("Skip for now", null, PosThemeColors.secondaryTextColor(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Each getter returns the same static instance on every call, never a fresh lambda.
     */
    public final q_2 getBackLambda() {
        return lambda_neg538616909;
    }

    public final q_2 getSkipForNowLambda() {
        return lambda_neg37948068;
    }

    public final q_2 getCloseLambda() {
        return lambda_88292580;
    }
}
