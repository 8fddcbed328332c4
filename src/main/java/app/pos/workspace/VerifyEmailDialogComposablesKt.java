/*
 * Holds the fixed text labels of the email verification dialog as shared composable lambdas: a
 * title, a code field label, and three button labels (Done, Send again, Not now). Each static
 * field wraps one of the static methods in a composable lambda instance that is created once, when
 * the class loads, so callers reuse the same lambda object instead of building a new one on every
 * recomposition. The three-argument lambdas take a RowScope, which suits button content slots, and
 * the two-argument ones take no scope. Each method either emits a single Text or skips its group
 * when the composer reports that nothing changed.
 */
package app.pos.workspace;

import androidx.compose.foundation.layout.RowScope;
import material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VerifyEmailDialogComposablesKt {

    /**
     * The getters below are instance methods, so callers reach the shared static lambdas through
     * this single instance.
     */
    public static final VerifyEmailDialogComposablesKt INSTANCE = new VerifyEmailDialogComposablesKt();

    // Shared composable lambdas for the labels of the verify email dialog.
    public static Function3 doneLabelLambda = ComposableLambdaKt.composableLambdaInstance(-422605179, false,
            (Function3) (scope, composer, changed) -> doneLabel((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 sendAgainLabelLambda = ComposableLambdaKt.composableLambdaInstance(1500577413, false,
            (Function3) (scope, composer, changed) -> sendAgainLabel((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 notNowLabelLambda = ComposableLambdaKt.composableLambdaInstance(1443352348, false,
            (Function3) (scope, composer, changed) -> notNowLabel((RowScope) scope, (Composer) composer, (Integer) changed));
    /**
     * The title and code label take no RowScope, so they are Function2 lambdas that receive only
     * the composer and the change flags.
     */
    public static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(200643798, false,
            (Function2) (composer, changed) -> titleText((Composer) composer, (Integer) changed));
    public static Function2 codeLabelLambda = ComposableLambdaKt.composableLambdaInstance(2070095044, false,
            (Function2) (composer, changed) -> codeLabel((Composer) composer, (Integer) changed));

    /**
     * Emits the Done text; the row scope is accepted for the slot's signature but never read. The
     * change flags decide whether work is done: with num = 16, num & 0x11 is 16, so the first test
     * is false and the composer may skip; with num = 17 it is 17, the test is true and the text is
     * emitted.
     */
    public static Unit doneLabel(RowScope rowScope, Composer composer, int num) {
        if (composer.shouldExecute((num & 0x11) != 16, num & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The key passed here equals the key used to create doneLabelLambda, which ties
                // the trace event to that lambda.
                ComposerKt.traceEventStart(-422605179, num, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$VerifyEmailDialogKt.lambda$-422605179.<anonymous> (VerifyEmailDialog.kt:93)");
            }
            // Only the label text and the composer carry meaning here; every other Text argument
            // is given a zero, null or false value.
            TextKt.Text("Done", null, 0L, null,
                    0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            // The end event is sent only under the same tracing check as the start, so start and
            // end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping is allowed, the whole group is skipped and the text emitted earlier
            // stays on screen.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as doneLabel but emits Send again; the skip test and the trace pairing work the
     * same way.
     */
    public static Unit sendAgainLabel(RowScope rowScope, Composer composer, int num) {
        if (composer.shouldExecute((num & 0x11) != 16, num & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500577413, num, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$VerifyEmailDialogKt.lambda$1500577413.<anonymous> (VerifyEmailDialog.kt:100)");
            }
            TextKt.Text("Send again", null, 0L, null,
                    0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as doneLabel but emits Not now.
     */
    public static Unit notNowLabel(RowScope rowScope, Composer composer, int num) {
        if (composer.shouldExecute((num & 0x11) != 16, num & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1443352348, num, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$VerifyEmailDialogKt.lambda$1443352348.<anonymous> (VerifyEmailDialog.kt:101)");
            }
            TextKt.Text("Not now", null, 0L, null,
                    0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Without a RowScope, the change flags are tested with mask 3 instead of 0x11: num = 2 gives
     * num & 3 == 2, so the composer may skip, while num = 3 gives 3 and forces the text to be
     * emitted.
     */
    public static Unit titleText(Composer composer, int num) {
        if (composer.shouldExecute((num & 3) != 2, num & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(200643798, num, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$VerifyEmailDialogKt.lambda$200643798.<anonymous> (VerifyEmailDialog.kt:70)");
            }
            TextKt.Text("Verify your email", null, 0L, null,
                    0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the Code label with the same two-bit skip test as titleText.
     */
    public static Unit codeLabel(Composer composer, int num) {
        if (composer.shouldExecute((num & 3) != 2, num & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2070095044, num, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$VerifyEmailDialogKt.lambda$2070095044.<anonymous> (VerifyEmailDialog.kt:81)");
            }
            TextKt.Text("Code", null, 0L, null,
                    0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field, so all callers share one lambda object per label.
     */
    public final Function3 getDoneLabelLambda() {
        return doneLabelLambda;
    }

    public final Function3 getNotNowLabelLambda() {
        return notNowLabelLambda;
    }

    public final Function3 getSendAgainLabelLambda() {
        return sendAgainLabelLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    public final Function2 getCodeLabelLambda() {
        return codeLabelLambda;
    }
}
