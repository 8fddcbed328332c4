package app.ui.components;

import a2.b_2;

import c2.x_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;

import fc.Unit;

import i2.Composer;
import i2.ComposerKt;

import pos.ui.theme.PosThemeColors;

import s2.ComposableLambdaKt;

import vc.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final app.ui.components.ComposableSingletons INSTANCE = new app.ui.components.ComposableSingletons();
    /**
     * Created once at class load and shared by every caller. Its integer key is the same one
     * closeIcon passes to traceEventStart, so keep the two equal if either changes. As a Function2
     * it receives only the composer and the changed flags.
     */
    public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-1676918249, false,
            (Function2) (composer, changed) -> closeIcon((Composer) composer, (Integer) changed));

    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    /**
     * In the Function3 form the first argument is cast to f3_2 and passed on as the scope. The key
     * 12424359 reappears in the trace call of tryAgainButtonText.
     */
    public static Function3 tryAgainButtonLambda = ComposableLambdaKt.composableLambdaInstance(12424359, false,
            (Function3) (scope, composer, changed) -> tryAgainButtonText((f3_2) scope, (Composer) composer, (Integer) changed));

    public final Function3 getTryAgainButtonLambda() {
        return tryAgainButtonLambda;
    }

    /**
     * Same pattern as above; the key -1280633054 matches the trace key in closeButtonText.
     */
    public static Function3 closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1280633054, false,
            (Function3) (scope, composer, changed) -> closeButtonText((f3_2) scope, (Composer) composer, (Integer) changed));

    public final Function3 getCloseButtonLambda() {
        return closeButtonLambda;
    }

    public static Function3 agreeButtonLambda = ComposableLambdaKt.composableLambdaInstance(1810665723, false,
            (Function3) (scope, composer, changed) -> agreeButtonText((f3_2) scope, (Composer) composer, (Integer) changed));

    public final Function3 getAgreeButtonLambda() {
        return agreeButtonLambda;
    }

    /**
     * When shouldExecute returns false the composer skips to the group's end, so the call below
     * runs only when the composer asks for it. The tracing calls bracket it only while a trace is
     * in progress.
     */
    public static Unit tryAgainButtonText(f3_2 scope, Composer composer, int changed) {
        // Dereferences the scope so that a null scope throws NullPointerException before the
        // composer is touched; the scope is not used otherwise.
        scope.getClass();
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(12424359, changed, -1, "com.example.pos.ui.components.ComposableSingletons$LegalDocumentDialogKt.lambda$12424359.<anonymous> (LegalDocumentDialog.kt:158)");
            }

            // Apart from this string, the call is identical in all three button methods.
            f7_2.h("Try again", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Follows the same skip and trace steps as tryAgainButtonText; only the key and the string
     * differ.
     */
    public static Unit agreeButtonText(f3_2 scope, Composer composer, int changed) {
        scope.getClass();
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1810665723, changed, -1, "com.example.pos.ui.components.ComposableSingletons$LegalDocumentDialogKt.lambda$1810665723.<anonymous> (LegalDocumentDialog.kt:171)");
            }

            f7_2.h("I agree", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Follows the same steps again, with key -1280633054 and the string "Close".
     */
    public static Unit closeButtonText(f3_2 scope, Composer composer, int changed) {
        scope.getClass();
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1280633054, changed, -1, "com.example.pos.ui.components.ComposableSingletons$LegalDocumentDialogKt.lambda$-1280633054.<anonymous> (LegalDocumentDialog.kt:169)");
            }

            f7_2.h("Close", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    public static Unit closeIcon(Composer composer, int changed) {
        // Tests changed with mask 3 against 2, rather than 17 against 16 as in the scope-taking
        // methods, and has no scope to check.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1676918249, changed, -1, "com.example.pos.ui.components.ComposableSingletons$LegalDocumentDialogKt.lambda$-1676918249.<anonymous> (LegalDocumentDialog.kt:103)");
            }

            // The "Close" string and the color read from PosThemeColors with the current composer
            // are the only values specific to this call.
            b2_2.e(x_2.a(b_2.a), "Close", null, PosThemeColors.getPosSlate(composer, 0), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
