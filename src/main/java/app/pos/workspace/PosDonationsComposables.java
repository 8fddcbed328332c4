/*
 * Holds three fixed text pieces as static composable lambdas: "Add to cart" and "Cancel" labels
 * that take a RowScope, and an "Amount" label that takes none. Each lambda forwards to a *Content
 * method, which emits a single Text when the change flags require it and otherwise skips its
 * group. The getters on INSTANCE return the shared fields.
 */
package app.pos.workspace;

import functions.Function2;
import kotlin.jvm.functions.Function3;

import internal.ComposableLambdaKt;

import kotlin.Unit;

import layout.RowScope;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

public final class PosDonationsComposables {
    public static final PosDonationsComposables INSTANCE = new PosDonationsComposables();
    /**
     * The key given to composableLambdaInstance reappears in the matching method's traceEventStart
     * call, tying trace output to the lambda.
     */
    public static Function3 addToCart = ComposableLambdaKt.composableLambdaInstance(-1730472385, false,
            (Function3) (scope, composer, changed) -> addToCartContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 cancel = ComposableLambdaKt.composableLambdaInstance(716419536, false,
            (Function3) (scope, composer, changed) -> cancelContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 amount = ComposableLambdaKt.composableLambdaInstance(-1777021446, false,
            (Function2) (composer, changed) -> amountContent((Composer) composer, (Integer) changed));

    /**
     * Row-scoped content tests the flags with 17 against 16, while amountContent, which has no
     * scope parameter, uses 3 against 2.
     */
    public static Unit cancelContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(716419536, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$PosDonationsKt.lambda$716419536.<anonymous> (PosDonations.kt:156)");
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

    public static Unit addToCartContent(RowScope scope, Composer composer, int changed) {
        // When shouldExecute returns false, skipToGroupEnd keeps the previously emitted Text in
        // place.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1730472385, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$PosDonationsKt.lambda$-1730472385.<anonymous> (PosDonations.kt:154)");
            }
            TextKt.Text("Add to cart", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called through the Function2 amount lambda, so it receives only the composer and its flags.
     */
    public static Unit amountContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1777021446, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$PosDonationsKt.lambda$-1777021446.<anonymous> (PosDonations.kt:143)");
            }
            TextKt.Text("Amount", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These getters return the static lambdas, so every caller shares one instance.
     */
    public final Function3 getAddToCart() {
        return addToCart;
    }

    public final Function2 getAmount() {
        return amount;
    }

    public final Function3 getCancel() {
        return cancel;
    }
}
