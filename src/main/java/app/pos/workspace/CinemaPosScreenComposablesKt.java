/*
 * Holds the fixed parts of the cinema POS screen as composable lambdas: button and tab labels,
 * plus navigation and quantity icons. Each lambda is built once in a static initialiser and handed
 * out through getters on INSTANCE. Each field wraps one static content method through
 * ComposableLambdaFactory.composableLambdaInstance. When a lambda runs, its method checks the
 * changed flags with Composer.shouldExecute, emits one Text or Icon, and brackets that with trace
 * events only while tracing is active. Function2 fields take a composer and flags; Function3
 * fields also take a ComposableScope, which the content methods accept but never read.
 */
package app.pos.workspace;

import kotlin.Unit;

import fonts.TextWeights;

import functions.Function2;
import kotlin.jvm.functions.Function3;

import icons.AddIcons;
import icons.BackIcons;
import icons.MenuIcons;
import icons.RemoveIcons;

import iconset.DefaultIcons;

import lambdas.ComposableLambdaFactory;

import layout.ComposableScope;

import material.Icon;
import material.Text;

import runtime.Composer;
import runtime.ComposerTracing;

import pos.ui.theme.PosThemeColors;

/** Composable lambdas of the cinema POS screen, created once and shared. */
public final class CinemaPosScreenComposablesKt {
    /**
     * Singleton through which the instance getters at the end are reached; those getters only
     * return the static fields, so callers get the same lambda objects whichever way they read
     * them.
     */
    public static final CinemaPosScreenComposablesKt INSTANCE = new CinemaPosScreenComposablesKt();
    /**
     * Each composableLambdaInstance call gets a numeric key equal to the one its content method
     * passes to traceEventStart, for example 351024410 here and in menuIconContent; if a key is
     * changed, change it in both places. The false argument is the same for every field in this
     * file.
     */
    public static Function2 menuIcon = ComposableLambdaFactory.composableLambdaInstance(351024410, false,
            (Function2) (composer, changed) -> menuIconContent((Composer) composer, (Integer) changed));
    /**
     * Differs from backIcon only in that its content method passes the POS navy colour to
     * Icon.icon.
     */
    public static Function2 tintedBackIcon = ComposableLambdaFactory.composableLambdaInstance(-1584796107, false,
            (Function2) (composer, changed) -> tintedBackIconContent((Composer) composer, (Integer) changed));
    /**
     * Function3 lambdas receive the scope first; the casts to ComposableScope, Composer and
     * Integer throw ClassCastException for other types, and unboxing a null flags value throws
     * NullPointerException.
     */
    public static Function3 cancelSaleLabel = ComposableLambdaFactory.composableLambdaInstance(109386827, false,
            (Function3) (scope, composer, changed) -> cancelSaleLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    /**
     * itemsTabLabel and moviesTabLabel use the same tab weight and differ in text and colour,
     * slate for items and blue for movies.
     */
    public static Function3 itemsTabLabel = ComposableLambdaFactory.composableLambdaInstance(-2129307664, false,
            (Function3) (scope, composer, changed) -> itemsTabLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 moviesTabLabel = ComposableLambdaFactory.composableLambdaInstance(1132942951, false,
            (Function3) (scope, composer, changed) -> moviesTabLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 refreshLabel = ComposableLambdaFactory.composableLambdaInstance(-1628050321, false,
            (Function3) (scope, composer, changed) -> refreshLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    /**
     * The only text label built as a Function2, so its content method tests the flags with mask 3
     * rather than 0x11 and takes no scope.
     */
    public static Function2 cinemaAdmissionLabel = ComposableLambdaFactory.composableLambdaInstance(108249504, false,
            (Function2) (composer, changed) -> cinemaAdmissionLabelContent((Composer) composer, (Integer) changed));
    public static Function3 holdSeatsLabel = ComposableLambdaFactory.composableLambdaInstance(-1391347372, false,
            (Function3) (scope, composer, changed) -> holdSeatsLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 skipConcessionsLabel = ComposableLambdaFactory.composableLambdaInstance(437343474, false,
            (Function3) (scope, composer, changed) -> skipConcessionsLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 continueLabel = ComposableLambdaFactory.composableLambdaInstance(107367024, false,
            (Function3) (scope, composer, changed) -> continueLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 reprintTicketsLabel = ComposableLambdaFactory.composableLambdaInstance(-414118274, false,
            (Function3) (scope, composer, changed) -> reprintTicketsLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 reprintReceiptLabel = ComposableLambdaFactory.composableLambdaInstance(-1164729483, false,
            (Function3) (scope, composer, changed) -> reprintReceiptLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 newSaleLabel = ComposableLambdaFactory.composableLambdaInstance(1236599932, false,
            (Function3) (scope, composer, changed) -> newSaleLabelContent((ComposableScope) scope, (Composer) composer, (Integer) changed));
    /**
     * backIcon, removeIcon and addIcon are the untinted icons; they share the same trailing
     * arguments and differ only in the icon and its description.
     */
    public static Function2 backIcon = ComposableLambdaFactory.composableLambdaInstance(444715001, false,
            (Function2) (composer, changed) -> backIconContent((Composer) composer, (Integer) changed));
    public static Function2 removeIcon = ComposableLambdaFactory.composableLambdaInstance(1773738703, false,
            (Function2) (composer, changed) -> removeIconContent((Composer) composer, (Integer) changed));
    public static Function2 addIcon = ComposableLambdaFactory.composableLambdaInstance(1825424184, false,
            (Function2) (composer, changed) -> addIconContent((Composer) composer, (Integer) changed));

    /**
     * Emits the plain Refresh label. The first shouldExecute argument is false only when the bits
     * under 0x11 equal exactly 16: i = 16 gives 16 & 0x11 = 16, so false, while i = 17 gives 17
     * and i = 0 gives 0, both true. The second argument is always i & 1.
     */
    public static Unit refreshLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            // Trace start and end are each guarded by isTraceInProgress, so with tracing off
            // neither call is made; the start key matches this lambda's field key.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1628050321, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$-1628050321.<anonymous> (CinemaPosScreen.kt:388)");
            }
            // With no colour or weight given, the trailing int arguments are 6, 0 and 262142. The
            // styled labels below pass other values alongside their extra arguments, so change
            // these ints together with the argument list.
            Text.text("Refresh", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Taken when shouldExecute returns false; no Text is emitted in this call.
            composer.skipToGroupEnd();
        }
        // Returned so the method fits the lambda signature used at its field.
        return Unit.INSTANCE;
    }

    /**
     * Emits Continue with the buttonLabel weight in the seventh argument; every weighted label in
     * this file pairs that argument with the trailing ints 1572870 and 262078 instead of 6 and
     * 262142.
     */
    public static Unit continueLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(107367024, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$107367024.<anonymous> (CinemaPosScreen.kt:449)");
            }
            Text.text("Continue", null, 0L, null, 0L, null, TextWeights.Companion.buttonLabel(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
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
     * Uses TextWeights emphasis instead of buttonLabel. Only the weight value differs, so the
     * trailing ints are the same as the buttonLabel labels.
     */
    public static Unit holdSeatsLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1391347372, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$-1391347372.<anonymous> (CinemaPosScreen.kt:428)");
            }
            Text.text("Hold seats and continue", null, 0L, null, 0L, null, TextWeights.Companion.emphasis(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Function2 variant: the flags are masked with 3 and compared to 2, so i = 2 makes the first
     * argument false (2 & 3 = 2), while i = 3 or i = 0 make it true.
     */
    public static Unit cinemaAdmissionLabelContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(108249504, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$108249504.<anonymous> (CinemaPosScreen.kt:408)");
            }
            Text.text("Cinema admission", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain New sale label; apart from the string, the arguments are the same as in
     * refreshLabelContent.
     */
    public static Unit newSaleLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1236599932, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$1236599932.<anonymous> (CinemaPosScreen.kt:466)");
            }
            Text.text("New sale", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the back icon from DefaultIcons with the content description Back, 0L in the colour
     * slot and trailing ints 48 and 12. tintedBackIconContent instead passes a colour and 4.
     */
    public static Unit backIconContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(444715001, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$444715001.<anonymous> (CinemaPosScreen.kt:467)");
            }
            Icon.icon(BackIcons.backIcon(DefaultIcons.INSTANCE), "Back", null, 0L, composer, 48, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the navy colour from PosThemeColors through the composer on every execution, then
     * draws the menu icon with it and the description Menu.
     */
    public static Unit menuIconContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(351024410, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$351024410.<anonymous> (CinemaPosScreen.kt:303)");
            }
            Icon.icon(MenuIcons.menuIcon(DefaultIcons.INSTANCE), "Menu", null, PosThemeColors.getPosNavy(composer, 0), composer, 48, 4);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same arguments as continueLabelContent apart from the text: buttonLabel weight, 1572870 and
     * 262078.
     */
    public static Unit skipConcessionsLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(437343474, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$437343474.<anonymous> (CinemaPosScreen.kt:448)");
            }
            Text.text("Skip concessions", null, 0L, null, 0L, null, TextWeights.Companion.buttonLabel(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1572870, 0, 262078);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Colours the text navy through the third argument. Because no weight is passed, the 6 stays
     * and only the last int changes, to 262138.
     */
    public static Unit cancelSaleLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(109386827, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$109386827.<anonymous> (CinemaPosScreen.kt:303)");
            }
            Text.text("Cancel sale", null, PosThemeColors.getPosNavy(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 262138);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes both a colour (POS blue) and the tabLabel weight, which gives 1572870 and 262074;
     * itemsTabLabelContent is the same apart from its text and slate colour.
     */
    public static Unit moviesTabLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1132942951, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$1132942951.<anonymous> (CinemaPosScreen.kt:319)");
            }
            Text.text("Movies", null, PosThemeColors.getPosBlue(composer, 0), null, 0L, null, TextWeights.Companion.tabLabel(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1572870, 0, 262074);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tab label drawn in the POS slate colour with the tabLabel weight.
     */
    public static Unit itemsTabLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-2129307664, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$-2129307664.<anonymous> (CinemaPosScreen.kt:317)");
            }
            Text.text("Items", null, PosThemeColors.getPosSlate(composer, 0), null, 0L, null, TextWeights.Companion.tabLabel(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1572870, 0, 262074);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same icon and description as backIconContent, but drawn with the navy colour and therefore
     * with 4 as its last argument instead of 12.
     */
    public static Unit tintedBackIconContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1584796107, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$-1584796107.<anonymous> (CinemaPosScreen.kt:303)");
            }
            Icon.icon(BackIcons.backIcon(DefaultIcons.INSTANCE), "Back", null, PosThemeColors.getPosNavy(composer, 0), composer, 48, 4);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain Reprint receipt label with the default trailing ints 6, 0 and 262142.
     */
    public static Unit reprintReceiptLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1164729483, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$-1164729483.<anonymous> (CinemaPosScreen.kt:466)");
            }
            Text.text("Reprint receipt", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Untinted add icon described as Add; apart from the icon and description, its arguments match
     * removeIconContent and backIconContent.
     */
    public static Unit addIconContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1825424184, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$1825424184.<anonymous> (CinemaPosScreen.kt:468)");
            }
            Icon.icon(AddIcons.addIcon(DefaultIcons.INSTANCE), "Add", null, 0L, composer, 48, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain Reprint tickets label with the same arguments as reprintReceiptLabelContent apart from
     * the string.
     */
    public static Unit reprintTicketsLabelContent(ComposableScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-414118274, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$-414118274.<anonymous> (CinemaPosScreen.kt:466)");
            }
            Text.text("Reprint tickets", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Untinted remove icon described as Remove; it is paired with addIconContent.
     */
    public static Unit removeIconContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1773738703, i, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$CinemaPosScreenKt.lambda$1773738703.<anonymous> (CinemaPosScreen.kt:468)");
            }
            Icon.icon(RemoveIcons.removeIcon(DefaultIcons.INSTANCE), "Remove", null, 0L, composer, 48, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Instance accessors for the static fields, reached through INSTANCE; each returns the field's
     * current value.
     */
    public final Function3 getNewSaleLabel() {
        return newSaleLabel;
    }

    public final Function2 getRemoveIcon() {
        return removeIcon;
    }

    public final Function2 getAddIcon() {
        return addIcon;
    }

    public final Function2 getMenuIcon() {
        return menuIcon;
    }

    public final Function3 getSkipConcessionsLabel() {
        return skipConcessionsLabel;
    }

    public final Function2 getBackIcon() {
        return backIcon;
    }

    public final Function3 getReprintReceiptLabel() {
        return reprintReceiptLabel;
    }

    public final Function3 getHoldSeatsLabel() {
        return holdSeatsLabel;
    }

    public final Function2 getTintedBackIcon() {
        return tintedBackIcon;
    }

    public final Function3 getRefreshLabel() {
        return refreshLabel;
    }

    public final Function3 getItemsTabLabel() {
        return itemsTabLabel;
    }

    public final Function3 getReprintTicketsLabel() {
        return reprintTicketsLabel;
    }

    public final Function3 getContinueLabel() {
        return continueLabel;
    }

    public final Function2 getCinemaAdmissionLabel() {
        return cinemaAdmissionLabel;
    }

    public final Function3 getCancelSaleLabel() {
        return cancelSaleLabel;
    }

    public final Function3 getMoviesTabLabel() {
        return moviesTabLabel;
    }
}
