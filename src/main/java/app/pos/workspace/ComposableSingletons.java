/*
 * Holds a fixed set of small UI fragments for an online store screen: a search placeholder, button
 * labels, dialog text, and back and refresh icons. Each fragment is a static content method
 * wrapped once by composableLambdaInstance and stored in a static field. The integer key given to
 * composableLambdaInstance is the same one the matching method passes to traceEventStart. Callers
 * reach the lambdas either through the static fields or through the getters on INSTANCE. Every
 * content method follows one pattern: ask the composer whether to run, emit inside optional trace
 * markers or skip the group, then return Unit.
 */
package app.pos.workspace;

import a2.a_2;
import a2.b_2;

import c2.q_2;
import c2.r1_2;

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

/**
 * The class has no instance fields, so all of its state lives in the static lambdas; INSTANCE
 * serves only as a receiver for the getters.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    // Composable lambdas of the online store screen, created once and shared.
    public static Function2 searchPlaceholder = ComposableLambdaKt.composableLambdaInstance(137475672, false,
            (Function2) (composer, changed) -> searchPlaceholderContent((Composer) composer, (Integer) changed));
    /**
     * Function3 fields take a RowScope first and cast each argument before delegating. The
     * (Integer) cast is unboxed into the int parameter, so the runtime must pass a non-null
     * Integer or unboxing throws. No content method reads the scope.
     */
    public static Function3 searchButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1339867986, false,
            (Function3) (scope, composer, changed) -> searchButtonLabelContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 customerMessagesButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1396279888, false,
            (Function3) (scope, composer, changed) -> customerMessagesButtonLabelContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 refreshIcon = ComposableLambdaKt.composableLambdaInstance(710131548, false,
            (Function2) (composer, changed) -> refreshIconContent((Composer) composer, (Integer) changed));
    /**
     * The wrapped method emits no UI, so passing this lambda fills a slot with an empty composable
     * group.
     */
    public static Function2 emptyDialogContent = ComposableLambdaKt.composableLambdaInstance(1932856670, false,
            (Function2) (composer, changed) -> emptyDialogContentContent((Composer) composer, (Integer) changed));
    public static Function3 closeButtonLabel = ComposableLambdaKt.composableLambdaInstance(482747933, false,
            (Function3) (scope, composer, changed) -> closeButtonLabelContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 confirmButtonLabel = ComposableLambdaKt.composableLambdaInstance(958070154, false,
            (Function3) (scope, composer, changed) -> confirmButtonLabelContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 cancelButtonLabel = ComposableLambdaKt.composableLambdaInstance(1171687240, false,
            (Function3) (scope, composer, changed) -> cancelButtonLabelContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 changeOrderStatusTitle = ComposableLambdaKt.composableLambdaInstance(1046799139, false,
            (Function2) (composer, changed) -> changeOrderStatusTitleContent((Composer) composer, (Integer) changed));
    public static Function2 messagesBackIcon = ComposableLambdaKt.composableLambdaInstance(-1865453541, false,
            (Function2) (composer, changed) -> messagesBackIconContent((Composer) composer, (Integer) changed));
    /**
     * Uses the same icon source and tint as refreshIcon. Only the description string and the key
     * differ, so the two remain separate groups in the composition.
     */
    public static Function2 refreshMessagesIcon = ComposableLambdaKt.composableLambdaInstance(199052804, false,
            (Function2) (composer, changed) -> refreshMessagesIconContent((Composer) composer, (Integer) changed));
    public static Function2 replyLabel = ComposableLambdaKt.composableLambdaInstance(-713023102, false,
            (Function2) (composer, changed) -> replyLabelContent((Composer) composer, (Integer) changed));
    public static Function3 changeStatusButtonLabel = ComposableLambdaKt.composableLambdaInstance(640013907, false,
            (Function3) (scope, composer, changed) -> changeStatusButtonLabelContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 orderDetailBackIcon = ComposableLambdaKt.composableLambdaInstance(1962994715, false,
            (Function2) (composer, changed) -> orderDetailBackIconContent((Composer) composer, (Integer) changed));

    /**
     * Each getter reads its static field at call time and returns whatever that field currently
     * holds; no value is cached in the instance.
     */
    public final Function2 getSearchPlaceholder() {
        return searchPlaceholder;
    }

    public final Function3 getSearchButtonLabel() {
        return searchButtonLabel;
    }

    public final Function3 getCustomerMessagesButtonLabel() {
        return customerMessagesButtonLabel;
    }

    public final Function2 getRefreshIcon() {
        return refreshIcon;
    }

    public final Function2 getEmptyDialogContent() {
        return emptyDialogContent;
    }

    public final Function3 getCloseButtonLabel() {
        return closeButtonLabel;
    }

    public final Function3 getConfirmButtonLabel() {
        return confirmButtonLabel;
    }

    public final Function3 getCancelButtonLabel() {
        return cancelButtonLabel;
    }

    public final Function2 getChangeOrderStatusTitle() {
        return changeOrderStatusTitle;
    }

    public final Function2 getMessagesBackIcon() {
        return messagesBackIcon;
    }

    public final Function2 getRefreshMessagesIcon() {
        return refreshMessagesIcon;
    }

    public final Function2 getReplyLabel() {
        return replyLabel;
    }

    public final Function3 getChangeStatusButtonLabel() {
        return changeStatusButtonLabel;
    }

    public final Function2 getOrderDetailBackIcon() {
        return orderDetailBackIcon;
    }

    /**
     * Emits the search placeholder text. The Function2 skip check masks changed with 3: changed =
     * 2 gives (2 & 3) == 2, so the first argument is false and the composer may skip, while
     * changed = 0 or 3 gives true and the text is emitted.
     */
    public static Unit searchPlaceholderContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key must stay equal to the key given to composableLambdaInstance for
                // searchPlaceholder. Change both together or neither.
                ComposerKt.traceEventStart(137475672, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$137475672.<anonymous> (OnlineStoreScreen.kt:287)");
            }
            TextKt.h("Search order, customer or email", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the composer decides to skip, skipToGroupEnd moves past this group so the text
            // emitted earlier is kept rather than emitted again. Leaving this call out would
            // unbalance the group.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned because the field stores this method as a Kotlin function
        // type, which has to produce a value.
        return Unit.INSTANCE;
    }

    /**
     * Emits the "Search" label. The RowScope skip check masks changed with 17, so only bits 0 and
     * 4 count. For example, changed = 16 gives 16 == 16 and allows skipping, while changed = 17 or
     * 0 gives a mismatch and forces execution.
     */
    public static Unit searchButtonLabelContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1339867986, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$-1339867986.<anonymous> (OnlineStoreScreen.kt:292)");
            }
            TextKt.h("Search", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits three children in order: an icon, a spacer, then the text. Reordering these calls
     * reorders them in the receiving row.
     */
    public static Unit customerMessagesButtonLabelContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1396279888, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$-1396279888.<anonymous> (OnlineStoreScreen.kt:294)");
            }
            // Passes null where the standalone icons further down pass a description string. In
            // this row, the following "Customer messages" text is the only text.
            IconKt.e(q_2.a(b_2.a), null, null, 0L, composer, 48, 12);
            // The spacer sits between the icon and the text. Its modifier is built by SizeKt.u
            // from Modifier.Companion and a Dp value of 6.
            SpacerKt.Spacer(SizeKt.u(Modifier.Companion, Dp.g(6)), composer, 6);
            TextKt.h("Customer messages", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the refresh icon tinted with the navy theme color. That color is looked up through the
     * composer, so the lookup happens only inside the executing branch, never on a skipped pass.
     */
    public static Unit refreshIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(710131548, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$710131548.<anonymous> (OnlineStoreScreen.kt:299)");
            }
            IconKt.e(r1_2.a(b_2.a), "Refresh", null, PosThemeColors.getPosNavy(composer, 0), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Emits nothing; only the tracing and skipping of a composable group.
    public static Unit emptyDialogContentContent(Composer composer, int changed) {
        // The skip check and trace markers are kept even though the branch emits nothing, so this
        // group behaves like the others when skipped or traced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1932856670, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$1932856670.<anonymous> (OnlineStoreScreen.kt:417)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the "Close" label. It uses the same mask-17 RowScope check as the other button labels
     * and ignores the scope.
     */
    public static Unit closeButtonLabelContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(482747933, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$482747933.<anonymous> (OnlineStoreScreen.kt:419)");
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
     * Emits the "Confirm" label. It is a Function3 like the other button labels, so its skip check
     * masks changed with 17, not 3.
     */
    public static Unit confirmButtonLabelContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(958070154, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$958070154.<anonymous> (OnlineStoreScreen.kt:447)");
            }
            TextKt.h("Confirm", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the "Cancel" label. Apart from the string and the trace key, it matches
     * confirmButtonLabelContent exactly, so a style change meant for both must be made in each.
     */
    public static Unit cancelButtonLabelContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1171687240, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$1171687240.<anonymous> (OnlineStoreScreen.kt:438)");
            }
            TextKt.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the status change question as text. As a Function2 it receives no RowScope, and its
     * skip check masks changed with 3.
     */
    public static Unit changeOrderStatusTitleContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1046799139, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$1046799139.<anonymous> (OnlineStoreScreen.kt:427)");
            }
            TextKt.h("Change order status?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a back icon with the description "Back" and the navy tint. orderDetailBackIconContent
     * emits the same icon under a different key.
     */
    public static Unit messagesBackIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1865453541, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$-1865453541.<anonymous> (OnlineStoreScreen.kt:518)");
            }
            // b2.a_2 is written fully qualified because the simple name a_2 is already imported
            // from package a2. Inside this file, the bare a_2 always refers to the a2 class.
            IconKt.e(b2.a_2.a(a_2.a), "Back", null, PosThemeColors.getPosNavy(composer, 0), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the same icon source and tint as refreshIconContent. Only the description string
     * "Refresh messages" differs, so editing one refresh icon does not change the other.
     */
    public static Unit refreshMessagesIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(199052804, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$199052804.<anonymous> (OnlineStoreScreen.kt:523)");
            }
            IconKt.e(r1_2.a(b_2.a), "Refresh messages", null, PosThemeColors.getPosNavy(composer, 0), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the "Reply" text. Unlike the button labels it is a Function2, so its skip check uses
     * mask 3 and it has no scope parameter.
     */
    public static Unit replyLabelContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-713023102, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$-713023102.<anonymous> (OnlineStoreScreen.kt:563)");
            }
            TextKt.h("Reply", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the "Change status" label with the mask-17 RowScope check. Changed = 16 lets the
     * composer skip, and any value with bit 0 set forces the text to be emitted.
     */
    public static Unit changeStatusButtonLabelContent(RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(640013907, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$640013907.<anonymous> (OnlineStoreScreen.kt:644)");
            }
            TextKt.h("Change status", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the same back icon as messagesBackIconContent. It has its own key 1962994715, shared
     * with orderDetailBackIcon's composableLambdaInstance call, so its group is tracked apart from
     * the messages one.
     */
    public static Unit orderDetailBackIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1962994715, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$OnlineStoreScreenKt.lambda$1962994715.<anonymous> (OnlineStoreScreen.kt:689)");
            }
            // Same fully qualified b2.a_2 call and navy tint as the messages back icon. Keep the
            // two in step if the back icon's look should match across both views.
            IconKt.e(b2.a_2.a(a_2.a), "Back", null, PosThemeColors.getPosNavy(composer, 0), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Like every content method here, it returns Unit whether the group ran or was skipped, so
        // callers cannot tell from the result which path was taken.
        return Unit.INSTANCE;
    }
}
