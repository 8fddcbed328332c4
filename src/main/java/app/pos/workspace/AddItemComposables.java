/*
 * Holds labels, message text and icon-plus-label rows as composable lambdas, each created once in
 * a static field so every caller receives the same instance. Each lambda forwards to a static
 * *Content method, which either emits its content or tells the composer to skip the group. The
 * getters on INSTANCE hand the fields out. Function3 fields take a RowScope, while Function2
 * fields take only the composer and the change flags.
 */
package app.pos.workspace;

import c2.c_2;
import c2.n_2;

import font.FontWeight;

import functions.Function2;
import kotlin.jvm.functions.Function3;

import internal.ComposableLambdaKt;

import kotlin.Unit;

import layout.RowScope;
import layout.SizeKt;
import layout.SpacerKt;

import material3.IconKt;
import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import pos.ui.theme.PosThemeColors;

import ui.Modifier;

import unit.Dp;

import vector.ImageVector;

public final class AddItemComposables {
    /**
     * This is the singleton through which the getters are reached; the lambda fields themselves
     * are static and shared.
     */
    public static final AddItemComposables INSTANCE = new AddItemComposables();
    /**
     * Each lambda is built once at class load with an integer key, and the matching *Content
     * method passes the same key to traceEventStart, tying trace events to the lambda. The lambda
     * unboxes its Integer flags, so a null would throw.
     */
    public static Function3 addVariant = ComposableLambdaKt.composableLambdaInstance(-745176087, false,
            (Function3) (scope, composer, changed) -> addVariantContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 takePhoto = ComposableLambdaKt.composableLambdaInstance(193177889, false,
            (Function3) (scope, composer, changed) -> takePhotoContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 remove = ComposableLambdaKt.composableLambdaInstance(-328940731, false,
            (Function3) (scope, composer, changed) -> removeContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 cancel = ComposableLambdaKt.composableLambdaInstance(-619463186, false,
            (Function3) (scope, composer, changed) -> cancelContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 discard = ComposableLambdaKt.composableLambdaInstance(1393414488, false,
            (Function3) (scope, composer, changed) -> discardContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 keepEditing = ComposableLambdaKt.composableLambdaInstance(423523990, false,
            (Function3) (scope, composer, changed) -> keepEditingContent((RowScope) scope, (Composer) composer, (Integer) changed));
    /**
     * Function2 lambdas have no RowScope parameter, and their content methods test the flags with
     * a mask of 3 against 2 instead of 17 against 16.
     */
    public static Function2 discardChanges = ComposableLambdaKt.composableLambdaInstance(-557484239, false,
            (Function2) (composer, changed) -> discardChangesContent((Composer) composer, (Integer) changed));
    public static Function2 unsavedChanges = ComposableLambdaKt.composableLambdaInstance(-1042429488, false,
            (Function2) (composer, changed) -> unsavedChangesContent((Composer) composer, (Integer) changed));
    public static Function3 saveAsVariablePrice = ComposableLambdaKt.composableLambdaInstance(-1931749233, false,
            (Function3) (scope, composer, changed) -> saveAsVariablePriceContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 addPrice = ComposableLambdaKt.composableLambdaInstance(-1988614579, false,
            (Function3) (scope, composer, changed) -> addPriceContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 saveWithoutPrice = ComposableLambdaKt.composableLambdaInstance(155282472, false,
            (Function2) (composer, changed) -> saveWithoutPriceContent((Composer) composer, (Integer) changed));
    public static Function3 close = ComposableLambdaKt.composableLambdaInstance(-1206932378, false,
            (Function3) (scope, composer, changed) -> closeContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 category = ComposableLambdaKt.composableLambdaInstance(-1382581228, false,
            (Function2) (composer, changed) -> categoryContent((Composer) composer, (Integer) changed));

    /**
     * Emits the label "Add a price". The RowScope argument is unused; it only fixes the lambda's
     * signature.
     */
    public static Unit addPriceContent(RowScope scope, Composer composer, int changed) {
        // shouldExecute decides from the change flags whether anything needs emitting. When it
        // returns false, the else branch calls skipToGroupEnd so the composer keeps what it
        // emitted before.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The tracing calls are paired: traceEventEnd runs only under the same
            // isTraceInProgress check that guarded traceEventStart.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1988614579, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-1988614579.<anonymous> (AddItemScreen.kt:1192)");
            }
            TextKt.Text("Add a price", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the message that edits to the item are lost on leaving. It is reached through
     * getUnsavedChangesMessage, not through a getter named after the field.
     */
    public static Unit unsavedChangesContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1042429488, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-1042429488.<anonymous> (AddItemScreen.kt:1173)");
            }
            TextKt.Text("Your changes to this item will be lost if you leave now.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit keepEditingContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(423523990, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$423523990.<anonymous> (AddItemScreen.kt:1174)");
            }
            TextKt.Text("Keep editing", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the label "Cancel". PosDonationsComposables holds its own Cancel lambda under a
     * different key, so the two are separate instances.
     */
    public static Unit cancelContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-619463186, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-619463186.<anonymous> (AddItemScreen.kt:1157)");
            }
            TextKt.Text("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the title text "Discard changes?"; it has no scope, so it fits a Function2 slot.
     */
    public static Unit discardChangesContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-557484239, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-557484239.<anonymous> (AddItemScreen.kt:1172)");
            }
            TextKt.Text("Discard changes?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other labels, this Text gets a colour from PosThemeColors.getPosNavy and a weight
     * from FontWeight.Companion.f(), both read on each execution.
     */
    public static Unit categoryContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1382581228, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-1382581228.<anonymous> (AddItemScreen.kt:1327)");
            }
            TextKt.Text("Category", null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an icon, a spacer and the "Take photo" label in sequence inside the row. The icon's
     * null second argument leaves it without a content description, since the label names the
     * action.
     */
    public static Unit takePhotoContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(193177889, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$193177889.<anonymous> (AddItemScreen.kt:1051)");
            }
            // The ImageVector comes from n_2.a applied to a2.b_2.a; addVariantContent passes the
            // same argument to c_2.a instead.
            ImageVector icon = n_2.a(a2.b_2.a);
            Modifier.Companion companion = Modifier.Companion;
            // The modifiers start from Modifier.Companion, using 18 dp for the icon and 8 dp for
            // the spacer. addVariantContent repeats this layout.
            IconKt.Icon(icon, null, SizeKt.p(companion, Dp.g(18)), 0L, composer, 432, 8);
            SpacerKt.Spacer(SizeKt.u(companion, Dp.g(8)), composer, 6);
            TextKt.Text("Take photo", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit removeContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-328940731, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-328940731.<anonymous> (AddItemScreen.kt:1057)");
            }
            TextKt.Text("Remove", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same icon, spacer and label pattern as takePhotoContent, with the label "Add
     * variant".
     */
    public static Unit addVariantContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-745176087, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-745176087.<anonymous> (AddItemScreen.kt:968)");
            }
            ImageVector icon = c_2.a(a2.b_2.a);
            Modifier.Companion companion = Modifier.Companion;
            IconKt.Icon(icon, null, SizeKt.p(companion, Dp.g(18)), 0L, composer, 432, 8);
            SpacerKt.Spacer(SizeKt.u(companion, Dp.g(8)), composer, 6);
            TextKt.Text("Add variant", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit closeContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1206932378, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-1206932378.<anonymous> (AddItemScreen.kt:1379)");
            }
            TextKt.Text("Close", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit saveWithoutPriceContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(155282472, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$155282472.<anonymous> (AddItemScreen.kt:1184)");
            }
            TextKt.Text("Save without a price?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the label "Discard", which is separate from the discardChanges title text.
     */
    public static Unit discardContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1393414488, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$1393414488.<anonymous> (AddItemScreen.kt:1176)");
            }
            TextKt.Text("Discard", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit saveAsVariablePriceContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1931749233, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AddItemScreenKt.lambda$-1931749233.<anonymous> (AddItemScreen.kt:1196)");
            }
            TextKt.Text("Save as variable price", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the unsavedChanges field; the getter name and the field name differ.
     */
    public final Function2 getUnsavedChangesMessage() {
        return unsavedChanges;
    }

    /**
     * Each getter returns a static field, so the instance adds no state and every call yields the
     * same lambda.
     */
    public final Function3 getClose() {
        return close;
    }

    public final Function2 getCategory() {
        return category;
    }

    public final Function3 getSaveAsVariablePrice() {
        return saveAsVariablePrice;
    }

    public final Function3 getAddPrice() {
        return addPrice;
    }

    public final Function3 getRemove() {
        return remove;
    }

    public final Function2 getDiscardChanges() {
        return discardChanges;
    }

    public final Function3 getCancel() {
        return cancel;
    }

    public final Function3 getAddVariant() {
        return addVariant;
    }

    public final Function3 getDiscard() {
        return discard;
    }

    public final Function2 getSaveWithoutPrice() {
        return saveWithoutPrice;
    }

    public final Function3 getTakePhoto() {
        return takePhoto;
    }

    public final Function3 getKeepEditing() {
        return keepEditing;
    }
}
