/*
 * Builds eight fixed caption lambdas for the dry-cleaning screen, each wrapping one static method
 * that passes a string literal, and sometimes extra style arguments, to TextKt.h. The lambdas are
 * created once, when the class loads, and kept in static fields that callers reach directly or
 * through the get$ accessors on INSTANCE. Every method has the same shape. It asks the composer
 * whether to run, runs the body between optional trace start and end calls, otherwise skips to the
 * group end, and always returns Unit.INSTANCE. Seven lambdas take an f3_2 receiver plus composer
 * and flags; stepNameLambda takes only composer and flags.
 */
package app.pos.workspace;

import e2.TextKt;

import f1.f3_2;

import fc.Unit;

import h3.ColorKt;

import i2.Composer;
import i2.ComposerKt;

import p4.FontWeight;

import s2.ComposableLambdaKt;

import vc.Function2;
import kotlin.jvm.functions.Function3;

import x4.TextUnitKt;

/**
 * Text lambdas shared by the dry-cleaning screen.
 */
public final class DryCleaningComposables {
    /**
     * Shared holder for the instance get$ accessors; the lambdas themselves are static, so every
     * caller gets the same objects whether it reads a field or calls an accessor.
     */
    public static final DryCleaningComposables INSTANCE = new DryCleaningComposables();
    /**
     * Each int key given to composableLambdaInstance is the same key the wrapped method passes to
     * traceEventStart, so if one is changed the other must change with it. The adapter casts its
     * arguments and unboxes the Integer flag, so a null flag would throw NullPointerException from
     * intValue().
     */
    public static Function3 configureBoardLambda = ComposableLambdaKt.composableLambdaInstance(267656891, false, (Function3) (given1, given2, given3) ->
            configureBoard((f3_2) given1, (Composer) given2, ((Integer) given3).intValue()));
    public static Function3 cancelLambda = ComposableLambdaKt.composableLambdaInstance(382026096, false, (Function3) (given1, given2, given3) ->
            cancelButton((f3_2) given1, (Composer) given2, ((Integer) given3).intValue()));
    /**
     * Function2 rather than Function3, because stepName has no f3_2 receiver; for the same reason
     * its method tests two flag bits instead of the 0x11 mask.
     */
    public static Function2 stepNameLambda = ComposableLambdaKt.composableLambdaInstance(-1100204685, false, (Function2) (given1, given2) ->
            stepName((Composer) given1, ((Integer) given2).intValue()));
    public static Function3 arrowUpLambda = ComposableLambdaKt.composableLambdaInstance(1813733913, false, (Function3) (given1, given2, given3) ->
            arrowUp((f3_2) given1, (Composer) given2, ((Integer) given3).intValue()));
    public static Function3 arrowDownLambda = ComposableLambdaKt.composableLambdaInstance(727578242, false, (Function3) (given1, given2, given3) ->
            arrowDown((f3_2) given1, (Composer) given2, ((Integer) given3).intValue()));
    public static Function3 closeLambda = ComposableLambdaKt.composableLambdaInstance(2099061473, false, (Function3) (given1, given2, given3) ->
            closeIcon((f3_2) given1, (Composer) given2, ((Integer) given3).intValue()));
    public static Function3 addStepLambda = ComposableLambdaKt.composableLambdaInstance(105190338, false, (Function3) (given1, given2, given3) ->
            addProductionStep((f3_2) given1, (Composer) given2, ((Integer) given3).intValue()));
    public static Function3 readyForPickupLambda = ComposableLambdaKt.composableLambdaInstance(382352392, false, (Function3) (given1, given2, given3) ->
            readyForPickup((f3_2) given1, (Composer) given2, ((Integer) given3).intValue()));

    /**
     * Runs only when the composer reports that the body must execute; otherwise it leaves the
     * previously emitted content in place.
     */
    public static Unit readyForPickup(f3_2 it, Composer composer, int changed) {
        // Flag check shared by every receiver method here: with changed = 16 the masked value is
        // 16, so the first argument is false; with changed = 17 it is 17, so it is true. The low
        // bit changed & 1 is passed along as the second argument.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(382352392, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningScreenKt.lambda$382352392.<anonymous> (DryCleaningScreen.kt:587)");
            }
            // 0 << 18 is 0 and 0 & 458752 is 0, so the value is exactly 1597446; the same pattern
            // elsewhere leaves 6 or 390 unchanged.
            int $changed$iv = 1597446 | ((0 << 18) & 458752);
            // Unlike the other captions, this one also fills the fifth and seventh slots, with
            // TextUnitKt.f(12) and FontWeight.n.b(), and ends with 262062 instead of 262142.
            TextKt.h("Ready for pickup", null, 0L, null, TextUnitKt.f(12), null, FontWeight.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $changed$iv, 0, 262062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping path: nothing is passed to TextKt.h, and Unit is still returned, so callers
            // see the same result on both branches.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit arrowDown(f3_2 it, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(727578242, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningScreenKt.lambda$727578242.<anonymous> (DryCleaningScreen.kt:393)");
            }
            // The literal is U+2193, the downward arrow. The flag is written directly as 6, which
            // is the same value the other methods compute through the 6 | 0 expression.
            TextKt.h("\u2193", null, 0L, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit closeIcon(f3_2 it, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2099061473, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningScreenKt.lambda$2099061473.<anonymous> (DryCleaningScreen.kt:394)");
            }
            // The value from ColorKt.d is passed in the third slot of TextKt.h, which every
            // uncoloured caption leaves at 0L.
            long jD = ColorKt.d(4291176488L);
            // Evaluates to 390, because the shifted zero adds nothing.
            int $changed$iv = 390 | ((0 << 18) & 458752);
            // The literal is U+00D7, the multiplication sign. The trailing constant 262138 is used
            // only by the two calls that pass a value from ColorKt.d.
            TextKt.h("\u00d7", null, jD, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, $changed$iv, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit addProductionStep(f3_2 it, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(105190338, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningScreenKt.lambda$105190338.<anonymous> (DryCleaningScreen.kt:399)");
            }
            TextKt.h("+ Add production step", null, 0L, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receiver-less variant. Its check is (changed & 3) != 2, so changed = 2 gives false and
     * changed = 3 gives true.
     */
    public static Unit stepName(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1100204685, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningScreenKt.lambda$-1100204685.<anonymous> (DryCleaningScreen.kt:382)");
            }
            int $changed$iv = 6 | ((0 << 18) & 458752);
            TextKt.h("Step name", null, 0L, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, $changed$iv, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit cancelButton(f3_2 it, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(382026096, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningScreenKt.lambda$382026096.<anonymous> (DryCleaningScreen.kt:403)");
            }
            // Same structure as closeIcon, with a different constant passed to ColorKt.d and a
            // different caption.
            long jD = ColorKt.d(4284839051L);
            int $changed$iv = 390 | ((0 << 18) & 458752);
            TextKt.h("Cancel", null, jD, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, $changed$iv, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit arrowUp(f3_2 it, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1813733913, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningScreenKt.lambda$1813733913.<anonymous> (DryCleaningScreen.kt:392)");
            }
            int $changed$iv = 6 | ((0 << 18) & 458752);
            // The literal is U+2191, the upward arrow, and it pairs with arrowDown's U+2193.
            TextKt.h("\u2191", null, 0L, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, $changed$iv, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Key 267656891 is shared with configureBoardLambda; the body passes the caption with all
     * other slots at their empty values and flag 6.
     */
    public static Unit configureBoard(f3_2 it, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(267656891, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningScreenKt.lambda$267656891.<anonymous> (DryCleaningScreen.kt:241)");
            }
            int $changed$iv = 6 | ((0 << 18) & 458752);
            TextKt.h("Configure production board", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $changed$iv, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each accessor returns the current value of its public static field, so any reassignment of
     * that field is what later callers see.
     */
    public final Function2 get$stepNameLambda() {
        return stepNameLambda;
    }

    public final Function3 get$addStepLambda() {
        return addStepLambda;
    }

    public final Function3 get$arrowUpLambda() {
        return arrowUpLambda;
    }

    public final Function3 get$closeLambda() {
        return closeLambda;
    }

    public final Function3 get$configureBoardLambda() {
        return configureBoardLambda;
    }

    public final Function3 get$cancelLambda() {
        return cancelLambda;
    }

    public final Function3 get$readyForPickupLambda() {
        return readyForPickupLambda;
    }

    public final Function3 get$arrowDownLambda() {
        return arrowDownLambda;
    }
}
