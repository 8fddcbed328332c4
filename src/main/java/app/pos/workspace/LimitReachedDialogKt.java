/*
 * Supplies the plan-limit dialog's content as static composable lambdas: a title, an OK label, and
 * a body that passes that label into CardComponents.g together with a click handler. Clicking runs
 * dismissLimitReached, which calls PlanNoticeStore.INSTANCE.clearPlanLimitMessage. The handler is
 * stored through the composer on first use, so later passes reuse the same object.
 */
package app.pos.workspace;

import app.config.PlanNoticeStore;

import e2.CardComponents;
import e2.Text;

import f1.ComposableScope;

import fc.Unit;

import i2.Composer;
import i2.ComposerTracing;

import s2.ComposableLambdaFactory;

import vc.Callback;
import vc.Function2;
import kotlin.jvm.functions.Function3;

/** Composable lambda singletons for the plan-limit dialog. */
public final class LimitReachedDialogKt {

    public static final LimitReachedDialogKt instance = new LimitReachedDialogKt();

    /**
     * This field has no getter. It is read directly by limitReachedDialog as the content argument
     * to CardComponents.g, at call time, after class initialization.
     */
    public static Function3 limitReachedOkButtonContent = ComposableLambdaFactory.b(-1716951544, false,
            (Function3) (scope, composer, changed) -> limitReachedOkButton((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 limitReachedDialogContent = ComposableLambdaFactory.b(-1101908123, false,
            (Function2) (composer, changed) -> limitReachedDialog((Composer) composer, (Integer) changed));
    public static Function2 limitReachedTitleContent = ComposableLambdaFactory.b(-540358175, false,
            (Function2) (composer, changed) -> limitReachedTitle((Composer) composer, (Integer) changed));

    public final Function2 getLimitReachedDialogContent() {
        return limitReachedDialogContent;
    }

    public final Function2 getLimitReachedTitleContent() {
        return limitReachedTitleContent;
    }

    public static Unit limitReachedOkButton(ComposableScope scope, Composer composer, int changed) {
        // Recompose only when the changed flags say so; otherwise skip the group.
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-1716951544, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LimitReachedDialogKt.lambda$-1716951544.<anonymous> (LimitReachedDialog.kt:23)");
            }
            Text.h("OK", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Unlike the plain label methods, this one builds a card: it fetches or creates the remembered
     * click handler, then passes it to CardComponents.g.
     */
    public static Unit limitReachedDialog(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-1101908123, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LimitReachedDialogKt.lambda$-1101908123.<anonymous> (LimitReachedDialog.kt:23)");
            }
            // Remember the click handler across recompositions.
            Object remembered = composer.f();
            // On the first pass, f yields Composer.a.a(), so a new Callback is built and handed to
            // M. Later passes get that stored Callback back, so the handler object stays the same
            // between passes.
            if (remembered == Composer.a.a()) {
                Callback callback = (Callback) () -> dismissLimitReached();
                remembered = callback;
                composer.M(remembered);
            }
            // The handler is the first argument and limitReachedOkButtonContent the tenth. The
            // cast back to Callback is needed because the stored value is typed Object.
            CardComponents.g((Callback) remembered, null, false, null, null, null, null, null, null, limitReachedOkButtonContent, composer, 805306374, 510);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Takes no input and touches only PlanNoticeStore.INSTANCE; it returns Unit.a to match the
     * Callback lambda's result.
     */
    public static final Unit dismissLimitReached() {
        PlanNoticeStore.INSTANCE.clearPlanLimitMessage();
        return Unit.a;
    }

    /**
     * Plain title label, using the same trailing integers as the OK label.
     */
    public static Unit limitReachedTitle(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-540358175, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$LimitReachedDialogKt.lambda$-540358175.<anonymous> (LimitReachedDialog.kt:21)");
            }
            Text.h("Plan limit reached", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
