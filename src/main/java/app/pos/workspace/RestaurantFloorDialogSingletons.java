/*
 * Holds prebuilt Compose lambdas for the restaurant floor dialog. Each static field wraps one
 * static method through ComposableLambdaKt.composableLambdaInstance when the class initializes, so
 * every caller that uses the getters gets the same lambda object. Three of the label methods take
 * a RowScope they never read, while the other label and the empty slot take only the composer and
 * the change flags. Every method has the same shape: it tests the change bits, then either skips
 * the group or runs its body between trace events, and it returns Unit.
 */
package app.pos.workspace;

import e2.TextKt;

import f1.RowScope;

import fc.Unit;

import i2.Composer;
import i2.ComposerKt;

import s2.ComposableLambdaKt;

import vc.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: RestaurantFloorDialog.kt */
public final class RestaurantFloorDialogSingletons {
    /**
     * This is the Kotlin object instance. The lambdas are static fields, so the getters below
     * return the same values whichever instance is used.
     */
    public static final RestaurantFloorDialogSingletons INSTANCE = new RestaurantFloorDialogSingletons();

    /**
     * The integer key given here is reused as the trace key inside closeLabel, and each of the
     * other fields pairs with its method in the same way.
     */
    public static Function3 closeLambda = ComposableLambdaKt.composableLambdaInstance(1486625525, false,
            (Function3) (scope, composer, changed) -> closeLabel((RowScope) scope, (Composer) composer, (Integer) changed));

    public static Function3 refreshLambda = ComposableLambdaKt.composableLambdaInstance(-1745246772, false,
            (Function3) (scope, composer, changed) -> refreshLabel((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * This field is a Function2 because addPageLabel has no RowScope parameter, unlike the three
     * Function3 labels.
     */
    public static Function2 addPageLambda = ComposableLambdaKt.composableLambdaInstance(-890451417, false,
            (Function2) (composer, changed) -> addPageLabel((Composer) composer, (Integer) changed));

    public static Function3 cancelLambda = ComposableLambdaKt.composableLambdaInstance(896534220, false,
            (Function3) (scope, composer, changed) -> cancelLabel((RowScope) scope, (Composer) composer, (Integer) changed));

    public static Function2 emptySlotLambda = ComposableLambdaKt.composableLambdaInstance(-361156437, false,
            (Function2) (composer, changed) -> emptySlot((Composer) composer, (Integer) changed));

    // Content slot that renders nothing; only traces when tracing is active.
    public static Unit emptySlot(Composer composer, int changed) {
        // This is the two-argument form of the skip test. With changed = 2, 2 & 3 == 2 makes the
        // first argument false, so the composer may skip to the group end. With changed = 3 the
        // first argument is true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-361156437, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$RestaurantFloorDialogKt.lambda$-361156437.<anonymous> (RestaurantFloorDialog.kt:343)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The method returns Unit.INSTANCE because the wrapping Function2 and Function3 types need
        // an object result.
        return Unit.INSTANCE;
    }

    public static Unit refreshLabel(RowScope scope, Composer composer, int changed) {
        // The three-argument form masks with 0x11 instead of 3. With changed = 16, 16 & 0x11 ==
        // 16, so the first argument is false and the group may be skipped. With changed = 17 the
        // masked value is 17, which differs from 16, so the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1745246772, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$RestaurantFloorDialogKt.lambda$-1745246772.<anonymous> (RestaurantFloorDialog.kt:106)");
            }
            // The literal label goes to TextKt.h along with the composer and the fixed trailing
            // arguments 6, 0 and 262142. Every other argument is left at null or zero.
            TextKt.h("Refresh", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit cancelLabel(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(896534220, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$RestaurantFloorDialogKt.lambda$896534220.<anonymous> (RestaurantFloorDialog.kt:344)");
            }
            // This is the same call as in refreshLabel with only the literal changed, and the
            // scope argument is unused here too.
            TextKt.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit addPageLabel(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-890451417, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$RestaurantFloorDialogKt.lambda$-890451417.<anonymous> (RestaurantFloorDialog.kt:317)");
            }
            TextKt.h("Add page", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit closeLabel(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1486625525, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$RestaurantFloorDialogKt.lambda$1486625525.<anonymous> (RestaurantFloorDialog.kt:107)");
            }
            TextKt.h("Close", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the shared static fields, so every caller receives the same lambda
     * instance.
     */
    public final Function3 getCloseLambda() {
        return closeLambda;
    }

    public final Function3 getRefreshLambda() {
        return refreshLambda;
    }

    public final Function2 getAddPageLambda() {
        return addPageLambda;
    }

    public final Function3 getCancelLambda() {
        return cancelLambda;
    }

    public final Function2 getEmptySlotLambda() {
        return emptySlotLambda;
    }
}
