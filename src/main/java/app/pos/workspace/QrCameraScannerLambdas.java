/*
 * Holds two composable lambdas for the QR camera scanner. One renders the text "Allow camera"
 * inside a scope, and the other renders a close icon with the content description "Close". Each
 * lambda is built once, when the class is initialised, under a fixed key that matches the key in
 * its trace call. It forwards to a static content method, and the getters return the same shared
 * instances.
 */
package app.pos.workspace;

import a2.b_2;

import c2.x_2;

import e2.IconKt;
import e2.TextKt;

import f1.f3_2;

import fc.Unit;

import h3.Color;

import i2.Composer;
import i2.ComposerKt;

import s2.ComposableLambdaKt;

import vc.Function2;
import kotlin.jvm.functions.Function3;

public final class QrCameraScannerLambdas {

    public static final QrCameraScannerLambdas INSTANCE = new QrCameraScannerLambdas();

    /**
     * Key 747870798 is the same number passed to traceEventStart in allowCameraContent. The lambda
     * unpacks the scope, composer and change flags and forwards them.
     */
    public static Function3 allowCameraLambda = ComposableLambdaKt.composableLambdaInstance(747870798, false,
            (Function3) (scope, composer, changed) -> allowCameraContent((f3_2) scope, (Composer) composer, (Integer) changed));

    public static Function2 closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(1044017440, false,
            (Function2) (composer, changed) -> closeIconContent((Composer) composer, (Integer) changed));

    public static Unit allowCameraContent(f3_2 scope, Composer composer, int changed) {
        // Skips the body when the inputs are unchanged.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Tracing is paired: traceEventStart runs before the text and traceEventEnd after it,
            // both only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(747870798, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$QrCameraScannerKt.lambda$747870798.<anonymous> (QrCameraScanner.kt:81)");
            }
            TextKt.h("Allow camera", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the composer jumps past the group's recorded content, so the slot
            // table stays aligned with the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit closeIconContent(Composer composer, int changed) {
        // This lambda has no scope argument, so the test uses mask 3 instead of 0x11. The body may
        // be skipped only when (changed & 3) is 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1044017440, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$QrCameraScannerKt.lambda$1044017440.<anonymous> (QrCameraScanner.kt:86)");
            }
            // The icon is tinted with Color.Companion.h(). Its content description "Close" is the
            // text that accessibility services read for the button.
            IconKt.e(x_2.a(b_2.a), "Close", null, Color.Companion.h(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getCloseButtonLambda() {
        return closeButtonLambda;
    }

    public final Function3 getAllowCameraLambda() {
        return allowCameraLambda;
    }

}
