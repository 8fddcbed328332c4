/*
 * Supplies three button contents for the employee PIN screen as composable lambdas. They are built
 * once in static fields and read through getters on INSTANCE. Clock-in and clock-out each emit, in
 * order, a close-shift icon, a 7 dp spacer and a label in the buttonLabel weight, while OK emits
 * only the label. Each content method runs its body only when Composer.shouldExecute allows it for
 * the flags; otherwise it calls skipToGroupEnd. Trace events wrap the emission only while tracing
 * is on.
 */
package app.pos.workspace;

import kotlin.Unit;

import fonts.TextWeights;

import kotlin.jvm.functions.Function3;

import icons.CloseShiftIcons;

import iconset.DefaultIcons;

import lambdas.ComposableLambdaFactory;

import layout.ComposableScope;
import layout.SizeModifiers;
import layout.SpacerKt;

import material.Icon;
import material.Text;

import runtime.Composer;
import runtime.ComposerTracing;

import ui.Modifiers;

import units.Dimensions;

/** Composable lambdas of the employee PIN screen, created once and shared. */
public final class EmployeePinScreenComposablesKt {
    /**
     * Singleton through which the getters at the end return the static lambda fields.
     */
    public static final EmployeePinScreenComposablesKt INSTANCE = new EmployeePinScreenComposablesKt();
    /**
     * The key given here matches the key that clockInLabelContent passes to traceEventStart; the
     * other two fields follow the same pairing.
     */
    public static Function3 clockInLabel = ComposableLambdaFactory.composableLambdaInstance(-283228621, false,
            (Function3) (scope, composer, changed) -> clockInLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 clockOutLabel = ComposableLambdaFactory.composableLambdaInstance(-251049238, false,
            (Function3) (scope, composer, changed) -> clockOutLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 okLabel = ComposableLambdaFactory.composableLambdaInstance(-1262089370, false,
            (Function3) (scope, composer, changed) -> okLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Function3 content: the first shouldExecute argument is false only when i & 0x11 equals 16.
     * For example, i = 16 allows skipping, while i = 17 gives 17 and runs the body.
     */
    public static Unit clockOutLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-251049238, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$EmployeePinScreenKt.lambda$-251049238.<anonymous> (EmployeePinScreen.kt:203)");
            }
            // The icon gets a null content description, so the text below is the only label on
            // this button.
            Icon.icon(CloseShiftIcons.closeShiftIcon(DefaultIcons.INSTANCE), null, null, 0L, composer, 48, 12);
            // The spacer's height is set on Modifiers.DEFAULT to 7 dp and placed between the icon
            // and the text.
            SpacerKt.spacer(SizeModifiers.height(Modifiers.DEFAULT, Dimensions.dp(7)), composer, 6);
            Text.text("Clock out", null, 0L, null, 0L, null, TextWeights.Companion.buttonLabel(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1572870, 0, 262078);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text-only content; unlike the clock buttons, it emits no icon or spacer.
     */
    public static Unit okLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1262089370, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$EmployeePinScreenKt.lambda$-1262089370.<anonymous> (EmployeePinScreen.kt:288)");
            }
            Text.text("OK", null, 0L, null, 0L, null, TextWeights.Companion.buttonLabel(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1572870, 0, 262078);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same close-shift icon and spacer as clockOutLabelContent; only the text differs.
     */
    public static Unit clockInLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-283228621, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$EmployeePinScreenKt.lambda$-283228621.<anonymous> (EmployeePinScreen.kt:192)");
            }
            Icon.icon(CloseShiftIcons.closeShiftIcon(DefaultIcons.INSTANCE), null, null, 0L, composer, 48, 12);
            SpacerKt.spacer(SizeModifiers.height(Modifiers.DEFAULT, Dimensions.dp(7)), composer, 6);
            Text.text("Clock in", null, 0L, null, 0L, null, TextWeights.Companion.buttonLabel(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1572870, 0, 262078);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Instance accessors returning the static lambda fields.
     */
    public final Function3 getOkLabel() {
        return okLabel;
    }

    public final Function3 getClockOutLabel() {
        return clockOutLabel;
    }

    public final Function3 getClockInLabel() {
        return clockInLabel;
    }
}
