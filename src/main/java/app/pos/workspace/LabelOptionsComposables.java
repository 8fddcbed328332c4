/*
 * Builds seven fixed caption lambdas for the label options dialog, each wrapping a static method
 * that passes one string literal to TextKt.h. The lambdas are created once, when the class loads,
 * and exposed through public static fields and matching get$ accessors on INSTANCE. Each method
 * asks the composer whether to run, brackets the call with optional trace events, otherwise skips
 * to the group end, and returns Unit.INSTANCE. Only cancelLambda takes an f3_2 receiver; the
 * others take just the composer and flags.
 */
package app.pos.workspace;

import e2.TextKt;

import f1.f3_2;

import fc.Unit;

import i2.Composer;
import i2.ComposerKt;

import s2.ComposableLambdaKt;

import vc.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Text lambdas shared by the label options dialog.
 */
public final class LabelOptionsComposables {
    /**
     * Gives access to the instance get$ accessors; the lambda fields are static, so all callers
     * share the same lambda objects.
     */
    public static final LabelOptionsComposables INSTANCE = new LabelOptionsComposables();
    /**
     * The only Function3 here, so cancelButton uses the 0x11 mask while the Function2 methods use
     * a mask of 3.
     */
    public static Function3 cancelLambda = ComposableLambdaKt.composableLambdaInstance(563941195, false, (Function3) (given1, given2, given3) ->
            cancelButton((f3_2) given1, (Composer) given2, ((Integer) given3).intValue()));
    /**
     * Each key given to composableLambdaInstance is repeated in that method's traceEventStart
     * call, so the two must change together. Each adapter unboxes its Integer flag with
     * intValue(), so a null flag throws NullPointerException.
     */
    public static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(20265958, false, (Function2) (given1, given2) ->
            title((Composer) given1, ((Integer) given2).intValue()));
    public static Function2 labelCountLambda = ComposableLambdaKt.composableLambdaInstance(443643066, false, (Function2) (given1, given2) ->
            labelCount((Composer) given1, ((Integer) given2).intValue()));
    public static Function2 widthLambda = ComposableLambdaKt.composableLambdaInstance(-2046931823, false, (Function2) (given1, given2) ->
            widthLabel((Composer) given1, ((Integer) given2).intValue()));
    public static Function2 heightLambda = ComposableLambdaKt.composableLambdaInstance(-1540383174, false, (Function2) (given1, given2) ->
            heightLabel((Composer) given1, ((Integer) given2).intValue()));
    public static Function2 salePriceLambda = ComposableLambdaKt.composableLambdaInstance(-1045880128, false, (Function2) (given1, given2) ->
            salePriceText((Composer) given1, ((Integer) given2).intValue()));
    public static Function2 originalPriceLambda = ComposableLambdaKt.composableLambdaInstance(-561243297, false, (Function2) (given1, given2) ->
            originalPriceText((Composer) given1, ((Integer) given2).intValue()));

    /**
     * Two-bit check: $dirty = 2 makes the first argument false, while $dirty = 3 or 0 makes it
     * true. The low bit is passed as the second argument.
     */
    public static Unit salePriceText(Composer $composer, int $dirty) {
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1045880128, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelOptionsDialogKt.lambda$-1045880128.<anonymous> (LabelOptionsDialog.kt:206)");
            }
            // Every caption call passes flag 6 and trailing constant 262142, with all other slots
            // left at null, 0L, 0 or false; only the literal differs from method to method.
            TextKt.h("Sale price text (for example, SPECIAL SALE)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping branch: TextKt.h is not called, but Unit.INSTANCE is still returned, the
            // same as on the executing branch.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit originalPriceText(Composer $composer, int $dirty) {
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561243297, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelOptionsDialogKt.lambda$-561243297.<anonymous> (LabelOptionsDialog.kt:216)");
            }
            TextKt.h("Original price text", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * widthLabel and heightLabel follow the same pattern with different keys and literals.
     */
    public static Unit widthLabel(Composer $composer, int $dirty) {
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2046931823, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelOptionsDialogKt.lambda$-2046931823.<anonymous> (LabelOptionsDialog.kt:183)");
            }
            TextKt.h("Width (mm)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit heightLabel(Composer $composer, int $dirty) {
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1540383174, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelOptionsDialogKt.lambda$-1540383174.<anonymous> (LabelOptionsDialog.kt:184)");
            }
            TextKt.h("Height (mm)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern with key 443643066, which is shared with labelCountLambda.
     */
    public static Unit labelCount(Composer $composer, int $dirty) {
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(443643066, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelOptionsDialogKt.lambda$443643066.<anonymous> (LabelOptionsDialog.kt:174)");
            }
            TextKt.h("How many labels?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receiver variant: $dirty = 16 masks to 16, which gives false, while $dirty = 17 masks to 17,
     * which gives true.
     */
    public static Unit cancelButton(f3_2 it, Composer $composer, int $dirty) {
        if ($composer.shouldExecute(($dirty & 0x11) != 16, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(563941195, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelOptionsDialogKt.lambda$563941195.<anonymous> (LabelOptionsDialog.kt:327)");
            }
            // Without parentheses, << binds tighter than &, so this reads as (0 << 18) & 458752,
            // which is 0, and the value is 6, the same flag the other methods pass directly.
            int $changed$iv = 6 | (0 << 18 & 458752);
            TextKt.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, $changed$iv, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Key 20265958 is shared with titleLambda; the body is otherwise identical to the other
     * receiver-less captions.
     */
    public static Unit title(Composer $composer, int $dirty) {
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(20265958, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LabelOptionsDialogKt.lambda$20265958.<anonymous> (LabelOptionsDialog.kt:167)");
            }
            TextKt.h("Label options", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each accessor returns the current value of its public static field, so a reassigned field is
     * what later callers receive.
     */
    public final Function2 get$salePriceLambda() {
        return salePriceLambda;
    }

    public final Function2 get$heightLambda() {
        return heightLambda;
    }

    public final Function2 get$widthLambda() {
        return widthLambda;
    }

    public final Function2 get$originalPriceLambda() {
        return originalPriceLambda;
    }

    public final Function2 get$titleLambda() {
        return titleLambda;
    }

    public final Function2 get$labelCountLambda() {
        return labelCountLambda;
    }

    public final Function3 get$cancelLambda() {
        return cancelLambda;
    }
}
