/*
 * Keeps six composable lambdas that are created once when the class loads and handed out through
 * getters. Each lambda forwards to a static content method. Unless its changed flags allow a skip,
 * that method passes a fixed value and a modifier from SizeKt.p to IconKt.e, with no content
 * description. The six form three identical pairs: one and four use y_2.a, two and five use
 * n2_2.a, and three and six use d2_2.a, all applied to b_2.a.
 */
package app.ui.components;

import a2.b_2;

import c2.d2_2;
import c2.n2_2;
import c2.y_2;

import e2.IconKt;

import f1.SizeKt;

import fc.Unit;

import i2.Composer;
import i2.ComposerKt;

import s2.ComposableLambdaKt;

import vc.Function2;

import x4.Dp;

import z2.Modifier;

/* compiled from: Branding.kt */
public final class BrandingComposables {
    /**
     * Singleton used for the getters. The lambdas are static fields and exist without it.
     */
    public static final BrandingComposables INSTANCE = new BrandingComposables();
    /**
     * Each key given to composableLambdaInstance is also the trace key in the matching content
     * method, which ties trace events to the right lambda. The fields are not final, so other code
     * can replace them, and the getters then return the replacement.
     */
    public static Function2 iconOne = ComposableLambdaKt.composableLambdaInstance(-372587962, false, (Function2) (composer, changed) -> iconOneContent((Composer) composer, (Integer) changed));
    public static Function2 iconTwo = ComposableLambdaKt.composableLambdaInstance(471709679, false, (Function2) (composer, changed) -> iconTwoContent((Composer) composer, (Integer) changed));
    public static Function2 iconThree = ComposableLambdaKt.composableLambdaInstance(-1185296562, false, (Function2) (composer, changed) -> iconThreeContent((Composer) composer, (Integer) changed));
    public static Function2 iconFour = ComposableLambdaKt.composableLambdaInstance(-1365039240, false, (Function2) (composer, changed) -> iconFourContent((Composer) composer, (Integer) changed));
    public static Function2 iconFive = ComposableLambdaKt.composableLambdaInstance(378825825, false, (Function2) (composer, changed) -> iconFiveContent((Composer) composer, (Integer) changed));
    public static Function2 iconSix = ComposableLambdaKt.composableLambdaInstance(-282763648, false, (Function2) (composer, changed) -> iconSixContent((Composer) composer, (Integer) changed));

    /**
     * (i & 3) != 2 runs the body unless the caller reports nothing changed. With no parameters
     * besides the composer, there is nothing else to compare.
     */
    public static Unit iconFourContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1365039240, i, -1,
                        "com.dalrorel.pos.ui.components.ComposableSingletons$BrandingKt.lambda$-1365039240.<anonymous> (Branding.kt:224)");
            }
            // The arguments are the same as in iconOneContent. Changing one of this pair does not
            // change the other.
            IconKt.e(y_2.a(b_2.a), null, SizeKt.p(Modifier.Companion, Dp.g(24)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit iconFiveContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(378825825, i, -1,
                        "com.dalrorel.pos.ui.components.ComposableSingletons$BrandingKt.lambda$378825825.<anonymous> (Branding.kt:229)");
            }
            // The output is the same as iconTwoContent's. The two must be edited separately to
            // stay alike.
            IconKt.e(n2_2.a(b_2.a), null, SizeKt.p(Modifier.Companion, Dp.g(24)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit iconOneContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-372587962, i, -1,
                        "com.dalrorel.pos.ui.components.ComposableSingletons$BrandingKt.lambda$-372587962.<anonymous> (Branding.kt:205)");
            }
            // Draws the y_2.a value at size 24 through SizeKt.p. The 432 flags mark the arguments
            // after the first as fixed for this call.
            IconKt.e(y_2.a(b_2.a), null, SizeKt.p(Modifier.Companion, Dp.g(24)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit iconTwoContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(471709679, i, -1,
                        "com.dalrorel.pos.ui.components.ComposableSingletons$BrandingKt.lambda$471709679.<anonymous> (Branding.kt:209)");
            }
            // Uses n2_2.a. Apart from its key, this is the only difference from iconOneContent.
            IconKt.e(n2_2.a(b_2.a), null, SizeKt.p(Modifier.Companion, Dp.g(24)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit iconSixContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-282763648, i, -1,
                        "com.dalrorel.pos.ui.components.ComposableSingletons$BrandingKt.lambda$-282763648.<anonymous> (Branding.kt:234)");
            }
            // The output is the same as iconThreeContent's, since both pass d2_2.a(b_2.a).
            IconKt.e(d2_2.a(b_2.a), null, SizeKt.p(Modifier.Companion, Dp.g(24)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit iconThreeContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1185296562, i, -1,
                        "com.dalrorel.pos.ui.components.ComposableSingletons$BrandingKt.lambda$-1185296562.<anonymous> (Branding.kt:213)");
            }
            // Uses d2_2.a with the same size and flags as the other five.
            IconKt.e(d2_2.a(b_2.a), null, SizeKt.p(Modifier.Companion, Dp.g(24)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the current static field, so a field replaced after class loading is
     * what callers receive.
     */
    public final Function2 getIconFive() {
        return iconFive;
    }

    public final Function2 getIconFour() {
        return iconFour;
    }

    public final Function2 getIconOne() {
        return iconOne;
    }

    public final Function2 getIconSix() {
        return iconSix;
    }

    public final Function2 getIconThree() {
        return iconThree;
    }

    public final Function2 getIconTwo() {
        return iconTwo;
    }
}
