/*
 * Shows an alert dialog with the pending plan-limit message from PlanNoticeStore and asks the
 * store to clear it when the dialog is dismissed. showLimitReachedDialog collects the store's flow
 * as state and emits nothing when the value is null. Otherwise it builds the dialog from
 * LimitReachedDialogKt's title and confirm button and a remembered lambda holding the
 * message. Every exit closes the restart group and registers a lambda that calls
 * showLimitReachedDialog again.
 */
package app.pos.workspace;

import kotlin.Unit;

import app.config.PlanNoticeStore;

import functions.Callback;
import functions.Function2;

import lambdas.ComposableLambdaFactory;

import material.AlertDialogKt;
import material.Text;

import runtime.ChangedFlagsUtil;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.FlowStateKt;
import runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

/**
 * Declared abstract and holds only static helpers, so no instance of it can be created directly.
 */
public abstract class LimitReachedDialogKt2 {
    /**
     * Restart entry used on the null-message path: it re-runs showLimitReachedDialog with the
     * original flags or'd with 1, so 0 becomes 1. The i passed by the composer is ignored.
     */
    public static Unit limitReachedDialogLambda(int changed, Composer composer, int i) {
        showLimitReachedDialog(composer, ChangedFlagsUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Dialog body: shows the captured message as plain text. It skips when the flags under mask 3
     * equal 2.
     */
    public static Unit limitReachedMessageContent(String str, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1473712512, i, -1,
                        "com.dalrorel.pos.ui.screens.LimitReachedDialog.<anonymous> (LimitReachedDialog.kt:22)");
            }
            Text.text(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the normal path; its body is the same as limitReachedDialogLambda.
     */
    public static Unit limitReachedDialogPreview(int changed, Composer composer, int i) {
        showLimitReachedDialog(composer, ChangedFlagsUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** Shows the plan limit message in an alert dialog while one is pending. */
    public static final void showLimitReachedDialog(Composer composer, int i) {
        // Opens a restart group under the same key later passed to traceEventStart; every path
        // below must reach endRestartGroup so the group is closed.
        Composer restartGroup = composer.startRestartGroup(-416261971);
        ScopeUpdateScope endRestartGroup;
        Function2 restartLambda;
        // With i = 0 the first argument is false, so shouldExecute may skip the whole body.
        if (restartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-416261971, i, -1, "com.dalrorel.pos.ui.screens.LimitReachedDialog (LimitReachedDialog.kt:16)");
            }
            String message = unwrapString(FlowStateKt.collectAsState(PlanNoticeStore.INSTANCE.getPlanLimitFlow(), null, restartGroup, 0, 1));
            // No message: end tracing and the restart group here and register a restart lambda, so
            // this early return leaves the group balanced.
            if (message == null) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd();
                }
                endRestartGroup = restartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    restartLambda = (scopeComposer, changed) -> limitReachedDialogLambda(i, (Composer) scopeComposer, (Integer) changed);
                    endRestartGroup.updateScope(restartLambda);
                    return;
                }
                return;
            }
            Object rememberedValue = restartGroup.rememberedValue();
            // The dismiss callback is created on the first composition only and reused afterwards,
            // so alertDialog gets the same instance each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Callback) () -> dismissLimitReached();
                restartGroup.updateRememberedValue(rememberedValue);
            }
            Callback onDismiss = (Callback) rememberedValue;
            LimitReachedDialogKt dialogComposables = LimitReachedDialogKt.instance;
            // The message lambda is remembered under the key that limitReachedMessageContent
            // traces with, and it captures the message read in this composition.
            AlertDialogKt.alertDialog(onDismiss, dialogComposables.getLimitReachedDialogContent(), null, null, null, dialogComposables.getLimitReachedTitleContent(),
                    ComposableLambdaFactory.rememberComposableLambda(-1473712512, true,
                            (Function2) (textComposer, changed) -> limitReachedMessageContent(message, (Composer) textComposer, (Integer) changed),
                            restartGroup, 54),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, restartGroup, 1769526, 0, 16284);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        endRestartGroup = restartGroup.endRestartGroup();
        // No scope to update, so nothing is registered for restart.
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = (scopeComposer, changed) -> limitReachedDialogPreview(i, (Composer) scopeComposer, (Integer) changed);
        endRestartGroup.updateScope(restartLambda);
    }

    /**
     * Casts without checking the type: a non-String value throws ClassCastException, while null
     * passes through to the caller.
     */
    public static final String unwrapString(State state) {
        return (String) state.getValue();
    }

    /**
     * Called only from the remembered dismiss callback.
     */
    public static final Unit dismissLimitReached() {
        PlanNoticeStore.INSTANCE.clearPlanLimitMessage();
        return Unit.INSTANCE;
    }
}
