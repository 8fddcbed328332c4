/*
 * Provides five fixed pieces of Compose content for deleting a tax: a title and a message text,
 * "Delete" and "Cancel" labels, and a delete button body built from three calls in sequence. Each
 * is a static composable lambda created once, so the getLambda accessors always hand out the same
 * instance. Every body checks the composer's change flags to decide whether to run, brackets its
 * work in trace calls while tracing is active, and otherwise skips to the end of its group.
 */
package app.pos.workspace;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import pos.ui.theme.PosThemeColors;

import e2.b2_2;
import e2.f7_2;
import e2.j2_2;

import f1.f3_2;
import f1.i3_2;
import f1.l3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l4.a4_2;

import x4.h_2;

public final class TaxesScreenKt {
    public static final TaxesScreenKt INSTANCE = new TaxesScreenKt();
    /**
     * Each key here reappears in the traceEventStart call of the matching body and identifies that
     * lambda's group.
     */
    public static Function3 lambda$1291465690 = ComposableLambdaKt.composableLambdaInstance(1291465690, false,
            (Function3) (scope, composer, changed) -> deleteText((f3_2) scope, (Composer) composer, (Integer) changed));
    public static Function3 lambda$_1190480930 = ComposableLambdaKt.composableLambdaInstance(-1190480930, false,
            (Function3) (scope, composer, changed) -> cancelText((f3_2) scope, (Composer) composer, (Integer) changed));
    public static Function2 lambda$_1642740498 = ComposableLambdaKt.composableLambdaInstance(-1642740498, false,
            (Function2) (composer, changed) -> deleteTaxTitle((Composer) composer, (Integer) changed));
    public static Function2 lambda$1828545327 = ComposableLambdaKt.composableLambdaInstance(1828545327, false,
            (Function2) (composer, changed) -> deleteTaxMessage((Composer) composer, (Integer) changed));
    public static Function3 lambda$474398655 = ComposableLambdaKt.composableLambdaInstance(474398655, false,
            (Function3) (scope, composer, changed) -> deleteButtonContent((f3_2) scope, (Composer) composer, (Integer) changed));

    public static Unit deleteText(f3_2 dialogButton, Composer $composer, int $changed) {
        // Receiver-scope lambdas mask the flags with 17; a masked value of 16 lets the composer
        // skip and reuse the earlier output.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1291465690, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$TaxesScreenKt.lambda$1291465690.<anonymous> (TaxesScreen.kt:1345)");
            }
            f7_2.h("Delete", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit cancelText(f3_2 dialogButton, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1190480930, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$TaxesScreenKt.lambda$-1190480930.<anonymous> (TaxesScreen.kt:1356)");
            }
            f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit deleteTaxTitle(Composer $composer, int $changed) {
        // The title and message take no scope, so only bits 0 and 1 matter; ($changed & 3) == 2
        // permits a skip.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1642740498, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$TaxesScreenKt.lambda$-1642740498.<anonymous> (TaxesScreen.kt:1323)");
            }
            // The style comes from j2_2.a.e(...).y(), read through the composer, and goes in the
            // last argument slot along with the navy theme color and the value from p4.r_2.n.c().
            a4_2 textStyle = j2_2.a.e($composer, 6).y();
            f7_2.h("Delete Tax?", null, PosThemeColors.getPosNavy($composer, 0), null, 0L, null, p4.r_2.n.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 1572870, 0, 131002);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit deleteTaxMessage(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1828545327, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$TaxesScreenKt.lambda$1828545327.<anonymous> (TaxesScreen.kt:1331)");
            }
            // Same pattern with the a() style and the slate color; the seventh argument stays
            // null, so the flag value differs from the title's.
            a4_2 textStyle = j2_2.a.e($composer, 6).a();
            f7_2.h("This tax will be removed from all linked items.", null, PosThemeColors.getPosSlate($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 6, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Three calls in a fixed order: b2_2.e with a modifier from i3_2.p and h_2.g(20), then l3_2.a
     * with i3_2.u and h_2.g(8), then the "Delete" text. Reordering them changes the order of the
     * content inside the caller's scope.
     */
    public static Unit deleteButtonContent(f3_2 use, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(474398655, $changed, -1, "com.example.pos.ui.screens.ComposableSingletons$TaxesScreenKt.lambda$474398655.<anonymous> (TaxesScreen.kt:1530)");
            }
            b2_2.e(c2.b0_2.a(a2.b_2.a), null, i3_2.p(z2.m_2.c, h_2.g(20)), 0L, $composer, 432, 8);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), $composer, 6);
            a4_2 textStyle = j2_2.a.e($composer, 6).A();
            // Uses the A() style and the same p4.r_2.n.f() value that the measured-item
            // add-to-cart label passes.
            f7_2.h("Delete", null, 0L, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 1572870, 0, 131006);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field, so every call yields the same lambda object.
     */
    public final Function3 getLambda$_1190480930() {
        return lambda$_1190480930;
    }

    public final Function2 getLambda$_1642740498() {
        return lambda$_1642740498;
    }

    public final Function3 getLambda$1291465690() {
        return lambda$1291465690;
    }

    public final Function2 getLambda$1828545327() {
        return lambda$1828545327;
    }

    public final Function3 getLambda$474398655() {
        return lambda$474398655;
    }
}
