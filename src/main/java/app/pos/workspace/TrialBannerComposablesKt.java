/*
 * Provides the trial banner's Dismiss text as a composable lambda built once in a static field and
 * read through INSTANCE.getDismissLabel. The content method emits the text only when shouldExecute
 * allows it for the flags, and otherwise calls skipToGroupEnd.
 */
package app.pos.workspace;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import graphics.SColor;

import lambdas.ComposableLambdaFactory;

import layout.ComposableScope;

import material.Text;

import runtime.Composer;
import runtime.ComposerTracing;

/** Composable lambdas of the trial banner, created once and shared. */
public final class TrialBannerComposablesKt {
    public static final TrialBannerComposablesKt INSTANCE = new TrialBannerComposablesKt();
    public static Function3 dismissLabel = ComposableLambdaFactory.composableLambdaInstance(1033856250, false,
            (Function3) (scope, composer, changed) -> dismissLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));

    /**
     * The colour is a copy of SColor.INSTANCE.getBase() with 0.8F as its first float argument,
     * computed each time the body runs. The trailing 390 and 262138 go with passing that colour
     * argument.
     */
    public static Unit dismissLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1033856250, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$TrialBannerKt.lambda$1033856250.<anonymous> (TrialBanner.kt:71)");
            }
            Text.text("Dismiss", null, SColor.copy(SColor.INSTANCE.getBase(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getDismissLabel() {
        return dismissLabel;
    }
}
