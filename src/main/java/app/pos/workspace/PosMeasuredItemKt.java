/*
 * Holds six fixed pieces of Compose content for the measured-item screen, each wrapped once in a
 * static composable lambda so every caller gets the same instance and recomposition can compare it
 * by identity. Two lambdas take a receiver scope (Function3) and four take only the composer and
 * change flags (Function2); callers obtain them through the getLambda accessors. Every body
 * follows the same pattern: ask the composer whether it must run, open a trace section if tracing
 * is active, emit one fixed string or glyph with theme colors, and otherwise skip to the end of
 * the group.
 */
package app.pos.workspace;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import pos.ui.theme.PosThemeColors;

import c2.x_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PosMeasuredItemKt {
    /**
     * Single shared instance; the lambdas are static fields, so the getters on this instance only
     * forward to them.
     */
    public static final PosMeasuredItemKt INSTANCE = new PosMeasuredItemKt();
    /**
     * The int key given to composableLambdaInstance identifies this lambda's group to the runtime
     * and is repeated in the matching traceEventStart; false means the lambda is not tracked for
     * captured state, as it captures nothing.
     */
    public static Function3 lambda$1494619117 = ComposableLambdaKt.composableLambdaInstance(1494619117, false,
            (Function3) (scope, composer, changed) -> cancelText((f3_2) scope, (Composer) composer, (Integer) changed));
    public static Function3 lambda$_1889990677 = ComposableLambdaKt.composableLambdaInstance(-1889990677, false,
            (Function3) (scope, composer, changed) -> addToCartText((f3_2) scope, (Composer) composer, (Integer) changed));
    public static Function2 lambda$890322092 = ComposableLambdaKt.composableLambdaInstance(890322092, false,
            (Function2) (composer, changed) -> closeIcon((Composer) composer, (Integer) changed));
    public static Function2 lambda$1698329076 = ComposableLambdaKt.composableLambdaInstance(1698329076, false,
            (Function2) (composer, changed) -> amountPlaceholder((Composer) composer, (Integer) changed));
    public static Function2 lambda$_60696635 = ComposableLambdaKt.composableLambdaInstance(-60696635, false,
            (Function2) (composer, changed) -> weightError((Composer) composer, (Integer) changed));
    public static Function2 lambda$256531353 = ComposableLambdaKt.composableLambdaInstance(256531353, false,
            (Function2) (composer, changed) -> weightPlaceholder((Composer) composer, (Integer) changed));

    public static Unit cancelText(f3_2 dialogButton, Composer $composer, int $changed) {
        // Masking with 17 keeps bits 0 and 4; a masked value of exactly 16 reports the inputs as
        // unchanged, so the composer may skip. For example $changed = 16 gives 16 & 17 = 16 and a
        // skip is allowed, while $changed = 17 gives 17 and the body runs; bit 0 is also passed on
        // separately.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Tracing is only done while a trace is active, and each traceEventStart must be
            // matched by the traceEventEnd below or the trace nesting breaks.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1494619117, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$PosMeasuredItemKt.lambda$1494619117.<anonymous> (PosMeasuredItem.kt:345)");
            }
            // Emits the fixed label "Cancel"; every other positional argument is left at null or
            // zero.
            f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer keeps what this group emitted on its previous run
            // instead of emitting it again.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit addToCartText(f3_2 dialogButton, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1889990677, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$PosMeasuredItemKt.lambda$-1889990677.<anonymous> (PosMeasuredItem.kt:359)");
            }
            // Same call shape as cancelText except that the seventh argument carries the value
            // from p4.r_2.n.f() instead of null, with the trailing int flags changed to match.
            f7_2.h("Add to cart", null, 0L, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572870, 0, 262078);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit closeIcon(Composer $composer, int $changed) {
        // Function2 lambdas have no scope parameter, so only bits 0 and 1 are checked: ($changed &
        // 3) == 2 marks the inputs as unchanged. For example $changed = 2 allows a skip, while
        // $changed = 3 forces the body to run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(890322092, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$PosMeasuredItemKt.lambda$890322092.<anonymous> (PosMeasuredItem.kt:239)");
            }
            // Passes the value built from x_2.a(a2.b_2.a) together with the "Close" string and the
            // slate color, which PosThemeColors reads inside this composition.
            b2_2.e(x_2.a(a2.b_2.a), "Close", null, PosThemeColors.getPosSlate($composer, 0), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit amountPlaceholder(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1698329076, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$PosMeasuredItemKt.lambda$1698329076.<anonymous> (PosMeasuredItem.kt:276)");
            }
            // Two decimal places, unlike the three-place "0.000" used by weightPlaceholder.
            f7_2.h("0.00", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit weightError(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-60696635, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$PosMeasuredItemKt.lambda$-60696635.<anonymous> (PosMeasuredItem.kt:296)");
            }
            // Only this text passes a color, the error color from PosThemeColors, in the third
            // position; the final flag value differs from the plain-text calls to match.
            f7_2.h("Weight must be greater than 0", null, PosThemeColors.getPosError($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit weightPlaceholder(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(256531353, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$PosMeasuredItemKt.lambda$256531353.<anonymous> (PosMeasuredItem.kt:291)");
            }
            // Three decimal places, unlike the two-place amount placeholder.
            f7_2.h("0.000", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static lambda fields unchanged, so repeated calls return the same
     * object.
     */
    public final Function3 getLambda$1494619117() {
        return lambda$1494619117;
    }

    public final Function3 getLambda$_1889990677() {
        return lambda$_1889990677;
    }

    public final Function2 getLambda$890322092() {
        return lambda$890322092;
    }

    public final Function2 getLambda$1698329076() {
        return lambda$1698329076;
    }

    public final Function2 getLambda$_60696635() {
        return lambda$_60696635;
    }

    public final Function2 getLambda$256531353() {
        return lambda$256531353;
    }
}
