/*
 * Holds fourteen static composable lambdas for the displays screen's dialogs and buttons: the
 * discard-changes prompt, display deletion and removal, a kitchen display notice and a
 * display-not-reachable retry. Each field wraps one static method through
 * ComposableLambdaFactory.b with a fixed integer key, and the instance getters hand out those same
 * shared objects. Every method follows one shape: branch on composer.E, emit a single Text or Icon
 * call in the true branch, call C otherwise, and return Unit.a. No method keeps state or reads its
 * scope argument, so the only inputs are the composer and the changed flags.
 */
package app.pos.workspace;

import a2.Cancellable;

import c2.TicketLabelIcons;

import pos.ui.theme.PosThemeColors;

import e2.Icon;
import e2.Text;
import e2.Typography;

import f1.ComposableScope;
import f1.SizeModifiers;

import fc.Unit;

import i2.Composer;
import i2.ComposerTracing;

import l4.TextStyle;

import p4.ContentColor;

import s2.ComposableLambdaFactory;

import vc.Function2;
import kotlin.jvm.functions.Function3;

import x4.Dp;

import z2.Modifier;

/** Composable lambda singletons used by the displays screen dialogs and buttons. */
public final class DisplaysScreenKt {

    /**
     * Only the getters need this instance; they read static fields, so every caller receives the
     * same lambda objects whichever instance it goes through.
     */
    public static final DisplaysScreenKt instance = new DisplaysScreenKt();

    /**
     * Function3 fields pass a scope, a composer and a changed value, but the scope is never read
     * by the target method. The changed value is cast to Integer and unboxed into an int
     * parameter, so a null there would throw NullPointerException. The key given to b matches the
     * key the target passes to ComposerTracing.m, so a changed key must be updated in both places.
     */
    public static Function3 discardButtonContent = ComposableLambdaFactory.b(660564607, false,
            (Function3) (scope, composer, changed) -> discardButton((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 continueEditingButtonContent = ComposableLambdaFactory.b(12547841, false,
            (Function3) (scope, composer, changed) -> continueEditingButton((ComposableScope) scope, (Composer) composer, (Integer) changed));
    /**
     * Function2 fields take no scope, and their targets test changed & 3 against 2 instead of
     * changed & 0x11 against 16.
     */
    public static Function2 discardChangesTitleContent = ComposableLambdaFactory.b(1206723270, false,
            (Function2) (composer, changed) -> discardChangesTitle((Composer) composer, (Integer) changed));
    public static Function2 unsavedChangesTextContent = ComposableLambdaFactory.b(882714887, false,
            (Function2) (composer, changed) -> unsavedChangesText((Composer) composer, (Integer) changed));
    /**
     * This field's name says button, but its target emits an Icon rather than a text label.
     */
    public static Function3 deleteDisplayButtonContent = ComposableLambdaFactory.b(333038756, false,
            (Function3) (scope, composer, changed) -> deleteDisplayIcon((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 okButtonContent = ComposableLambdaFactory.b(856059687, false,
            (Function3) (scope, composer, changed) -> okButton((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 kitchenUnavailableTitleContent = ComposableLambdaFactory.b(-1042901357, false,
            (Function2) (composer, changed) -> kitchenUnavailableTitle((Composer) composer, (Integer) changed));
    public static Function2 kitchenRoutingTextContent = ComposableLambdaFactory.b(-2029484046, false,
            (Function2) (composer, changed) -> kitchenRoutingText((Composer) composer, (Integer) changed));
    public static Function3 tryAgainButtonContent = ComposableLambdaFactory.b(-357713419, false,
            (Function3) (scope, composer, changed) -> tryAgainButton((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 cancelRemoveButtonContent = ComposableLambdaFactory.b(800130297, false,
            (Function3) (scope, composer, changed) -> cancelRemoveButton((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 displayNotReachableTitleContent = ComposableLambdaFactory.b(19268105, false,
            (Function2) (composer, changed) -> displayNotReachableTitle((Composer) composer, (Integer) changed));
    public static Function3 removeButtonContent = ComposableLambdaFactory.b(-683807579, false,
            (Function3) (scope, composer, changed) -> removeButton((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 cancelDeleteButtonContent = ComposableLambdaFactory.b(64755113, false,
            (Function3) (scope, composer, changed) -> cancelDeleteButton((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 removeDisplayTitleContent = ComposableLambdaFactory.b(-378795335, false,
            (Function2) (composer, changed) -> removeDisplayTitle((Composer) composer, (Integer) changed));

    /**
     * Each getter returns the public, non-final static field as it stands at call time, so
     * reassigning a field changes what every later getter call returns.
     */
    public final Function3 getDiscardButtonContent() {
        return discardButtonContent;
    }

    public final Function3 getContinueEditingButtonContent() {
        return continueEditingButtonContent;
    }

    public final Function2 getDiscardChangesTitleContent() {
        return discardChangesTitleContent;
    }

    public final Function2 getUnsavedChangesTextContent() {
        return unsavedChangesTextContent;
    }

    public final Function3 getDeleteDisplayButtonContent() {
        return deleteDisplayButtonContent;
    }

    public final Function3 getOkButtonContent() {
        return okButtonContent;
    }

    public final Function2 getKitchenUnavailableTitleContent() {
        return kitchenUnavailableTitleContent;
    }

    public final Function2 getKitchenRoutingTextContent() {
        return kitchenRoutingTextContent;
    }

    public final Function3 getTryAgainButtonContent() {
        return tryAgainButtonContent;
    }

    public final Function3 getCancelRemoveButtonContent() {
        return cancelRemoveButtonContent;
    }

    public final Function2 getDisplayNotReachableTitleContent() {
        return displayNotReachableTitleContent;
    }

    public final Function3 getRemoveButtonContent() {
        return removeButtonContent;
    }

    public final Function3 getCancelDeleteButtonContent() {
        return cancelDeleteButtonContent;
    }

    public final Function2 getRemoveDisplayTitleContent() {
        return removeDisplayTitleContent;
    }

    /**
     * Emits the single Discard label when E returns true; when E returns false, only C runs and
     * nothing is emitted. It always returns Unit.a so it can serve as the Function3 result.
     */
    public static Unit discardButton(ComposableScope scope, Composer composer, int changed) {
        // Recompose only when the changed flags say so; otherwise skip the group.
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            // The m call before the content and the l call after it sit behind identical j checks,
            // so a trace opened here is closed in the same branch.
            if (ComposerTracing.j()) {
                ComposerTracing.m(660564607, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$660564607.<anonymous> (DisplaysScreen.kt:846)");
            }
            // The trailing 6, 0, 262142 are identical in every plain-label call in this file; only
            // the string differs between those calls.
            Text.h("Discard", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Same shape as discardButton, emitting Continue Editing under key 12547841.
     */
    public static Unit continueEditingButton(ComposableScope scope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(12547841, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$12547841.<anonymous> (DisplaysScreen.kt:841)");
            }
            Text.h("Continue Editing", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * As a Function2 target this has no scope, so the guard masks changed with 3 and compares
     * against 2, while still forwarding changed & 1 as the second argument.
     */
    public static Unit discardChangesTitle(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(1206723270, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$1206723270.<anonymous> (DisplaysScreen.kt:837)");
            }
            Text.h("Discard changes?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Body text for the discard prompt; it follows the same unstyled Text pattern as the title
     * above it.
     */
    public static Unit unsavedChangesText(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(882714887, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$882714887.<anonymous> (DisplaysScreen.kt:838)");
            }
            Text.h("Your display changes will be lost if you leave now.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Emits an Icon instead of text. The image comes from TicketLabelIcons.a applied to
     * Cancellable.a, "Delete display" is the second argument, and the modifier is Modifier.c
     * passed through SizeModifiers.p with Dp.g(20). Because the argument list differs from Text.h,
     * the trailing integers become 432 and 8.
     */
    public static Unit deleteDisplayIcon(ComposableScope scope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(333038756, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$333038756.<anonymous> (DisplaysScreen.kt:1531)");
            }
            Icon.e(TicketLabelIcons.a(Cancellable.a), "Delete display", SizeModifiers.p(Modifier.c, Dp.g(20)), 0L, composer, 432, 8);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Plain OK label; the key differs from the OK label in LimitReachedDialogKt, so the two are
     * separate lambdas.
     */
    public static Unit okButton(ComposableScope scope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(856059687, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$856059687.<anonymous> (DisplaysScreen.kt:1602)");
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
     * Styled title: it passes a color from PosThemeColors.n, ContentColor.n.c() in the seventh
     * slot, and a TextStyle. Its trailing integers 1572870 and 131002 appear with exactly this
     * argument layout in displayNotReachableTitle and removeDisplayTitle as well, so supplying a
     * different set of arguments means changing those integers in step.
     */
    public static Unit kitchenUnavailableTitle(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-1042901357, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$-1042901357.<anonymous> (DisplaysScreen.kt:1580)");
            }
            // The style is read through the composer inside the true branch, so the skipping path
            // never reads typography.
            TextStyle style = Typography.a.e(composer, 6).y();
            Text.h("Kitchen Display is not available", null, PosThemeColors.n(composer, 0), null, 0L, null, ContentColor.n.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572870, 0, 131002);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Body text styled with .a() rather than .y() and colored with PosThemeColors.p. It leaves the
     * seventh slot null, and its last integer is 131066 rather than the 131002 used by the styled
     * titles.
     */
    public static Unit kitchenRoutingText(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-2029484046, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$-2029484046.<anonymous> (DisplaysScreen.kt:1588)");
            }
            TextStyle style = Typography.a.e(composer, 6).a();
            Text.h("Kitchen display order routing is not part of your current plan.", null, PosThemeColors.p(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Plain Try Again label, built in the same way as the other button labels.
     */
    public static Unit tryAgainButton(ComposableScope scope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-357713419, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$-357713419.<anonymous> (DisplaysScreen.kt:1640)");
            }
            Text.h("Try Again", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Emits Cancel, the same text as cancelDeleteButton. The two are kept as separate singletons
     * with distinct keys, so editing one label leaves the other unchanged.
     */
    public static Unit cancelRemoveButton(ComposableScope scope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(800130297, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$800130297.<anonymous> (DisplaysScreen.kt:1651)");
            }
            Text.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Same styled-title layout as kitchenUnavailableTitle: the same color source, the same seventh
     * argument, the .y() style and the same trailing integers, with only the string and key
     * differing.
     */
    public static Unit displayNotReachableTitle(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(19268105, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$19268105.<anonymous> (DisplaysScreen.kt:1618)");
            }
            TextStyle style = Typography.a.e(composer, 6).y();
            Text.h("Display Not Reachable", null, PosThemeColors.n(composer, 0), null, 0L, null, ContentColor.n.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572870, 0, 131002);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Plain Remove label under key -683807579.
     */
    public static Unit removeButton(ComposableScope scope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-683807579, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$-683807579.<anonymous> (DisplaysScreen.kt:1689)");
            }
            Text.h("Remove", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Second Cancel label. Its own key, 64755113, keeps it distinct from the Cancel in
     * cancelRemoveButton.
     */
    public static Unit cancelDeleteButton(ComposableScope scope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(64755113, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$64755113.<anonymous> (DisplaysScreen.kt:1700)");
            }
            Text.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Third title using the styled layout; the text is Remove Display?, and the other arguments
     * match kitchenUnavailableTitle exactly.
     */
    public static Unit removeDisplayTitle(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-378795335, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DisplaysScreenKt.lambda$-378795335.<anonymous> (DisplaysScreen.kt:1667)");
            }
            TextStyle style = Typography.a.e(composer, 6).y();
            Text.h("Remove Display?", null, PosThemeColors.n(composer, 0), null, 0L, null, ContentColor.n.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572870, 0, 131002);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
