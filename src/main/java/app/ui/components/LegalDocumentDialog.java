/*
 * Shows one legal document in a modal dialog. Its page loads into a WebView, and two shared
 * Boolean states switch the view between loading, loaded and failed. showLegalDocumentDialog
 * remembers the base address, the page URL and both states, then passes them to dialogContent,
 * which draws the card. createWebView connects a LegalWebViewClient to those same states, so the
 * page callbacks control the progress indicator and the error view. retry resets the states so the
 * WebView comes back. In this document, only the client callbacks and retry write the states after
 * they are created.
 */
package app.ui.components;

import a4.ComposeUiNode;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import android.content.Context;
import android.webkit.WebView;

import b5.AndroidDialog_androidKt;
import b5.DialogProperties;

import e2.ButtonKt;
import e2.IconButtonKt;
import e2.MaterialTheme;
import e2.ProgressIndicatorKt;
import e2.TextKt;

import ed.MatchResult;
import ed.Regex;
import ed.d0_2;

import f1.Arrangement;
import f1.BoxKt;
import f1.BoxScope;
import f1.BoxScopeInstance;
import f1.ColumnKt;
import f1.ColumnScope;
import f1.ColumnScopeInstance;
import f1.PaddingKt;
import f1.RowKt;
import f1.RowScope;
import f1.RowScopeInstance;
import f1.SizeKt;

import fc.Unit;

import i2.ComposablesKt;
import i2.Composer;
import i2.ComposerKt;
import i2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import i2.RecomposeScopeImplKt;
import i2.ScopeUpdateScope;
import i2.SnapshotStateKt;
import i2.Updater;

import l4.TextStyle;

import m1.RoundedCornerShapeKt;

import p4.FontWeight;

import pos.ui.theme.PosThemeColors;

import s2.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import vc.Function2;

import w4.TextAlign;

import x4.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import z0.BackgroundKt;
import z0.BorderKt;

import z2.Alignment;
import z2.ComposedModifierKt;
import z2.Modifier;

/**
 * Has only static members, and the abstract modifier keeps it from being instantiated.
 */
public abstract class LegalDocumentDialog {
    // Dialog card: header with title and close icon, the document (or an error with retry), and the button row.
    public static Unit dialogContent(Function0 onClose, LegalDocument document, String url, MutableState<Boolean> error, String baseUrl, MutableState<Boolean> loading, Function0 callback, Composer composer2, int i5) {
        // The body runs unless the changed flags in i5 allow a skip. In the else branch,
        // skipToGroupEnd keeps the composer aligned with the previous composition's slots.
        if (composer2.shouldExecute((i5 & 3) != 2, i5 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-143664737, i5, -1, "com.dalrorel.pos.ui.components.LegalDocumentDialog.<anonymous> (LegalDocumentDialog.kt:87)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardPadding = PaddingKt.m(SizeKt.f(companion, 0.0F, 1, null), Dp.g(24));
            long cardColor = PosThemeColors.getPosCard(composer2, 0);
            Modifier cardModifier = BorderKt.h(BackgroundKt.c(cardPadding, cardColor, RoundedCornerShapeKt.c(Dp.g(20))), Dp.g(1), PosThemeColors.getPosLine(composer2, 0), RoundedCornerShapeKt.c(Dp.g(20)));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.i();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.k(), composer2, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, cardModifier);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Every layout node below follows the same sequence: start a reusable node, create it
            // on first insertion or reuse the existing one, then push the measure policy,
            // composition locals, key hash and modifier. Each startReusableNode needs exactly one
            // matching endNode. This card node is closed last, after the button row.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.b(composer2);
            Updater.e(updater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.e(updater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Updater.e(updater, currentCompositeKeyHash, companion3.getSetCompositeKeyHash());
            Updater.d(updater, companion3.a());
            Updater.e(updater, materializedModifier, companion3.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), Dp.g(24), Dp.g(12), Dp.g(12), Dp.g(4));
            Alignment.Vertical verticalAlignment = companion2.i();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.h(), verticalAlignment, composer2, 48);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer2, headerModifier);
            Function0 constructor2 = companion3.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer updater2 = Updater.b(composer2);
            Updater.e(updater2, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.e(updater2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Updater.e(updater2, currentCompositeKeyHash2, companion3.getSetCompositeKeyHash());
            Updater.d(updater2, companion3.a());
            Updater.e(updater2, materializedModifier2, companion3.getSetModifier());
            // A weight of 1 gives the title column the row's spare width, so the close icon keeps
            // its own size at the end of the row.
            Modifier titleModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.i(), companion2.k(), composer2, 0);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer2, titleModifier);
            Function0 constructor3 = companion3.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }
            Composer updater3 = Updater.b(composer2);
            Updater.e(updater3, columnMeasurePolicy2, companion3.getSetMeasurePolicy());
            Updater.e(updater3, currentCompositionLocalMap3, companion3.getSetResolvedCompositionLocals());
            Updater.e(updater3, currentCompositeKeyHash3, companion3.getSetCompositeKeyHash());
            Updater.d(updater3, companion3.a());
            Updater.e(updater3, materializedModifier3, companion3.getSetModifier());
            String title = document.getTitle();
            long titleColor = PosThemeColors.getPosNavy(composer2, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            TextStyle titleStyle = materialTheme.getTypography(composer2, 6).y();
            TextKt.h(title, null, titleColor, null, 0L, null, FontWeight.Companion.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 1572864, 0, 131002);
            TextKt.h("Scroll to read. You can close this at any time.", null, PosThemeColors.getPosSlate(composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer2, 6).e(), composer2, 6, 0, 131066);
            // Closes the title column. The endNode after the icon button closes the header row, so
            // the icon sits inside the row, after the column.
            composer2.endNode();
            ComposableSingletons singletons = ComposableSingletons.INSTANCE;
            // The header icon calls onClose directly, the same as the Close button in the bottom
            // row.
            IconButtonKt.g(onClose, null, false, null, null, null, singletons.getCloseIconLambda(), composer2, 1572864, 62);
            composer2.endNode();
            // A weight of 1 in the card column gives this box the height left over after the
            // header and the button row.
            Modifier contentModifier = PaddingKt.o(SizeKt.h(ColumnScope.weight$default(columnScopeInstance, companion, 1.0F, false, 2, null), 0.0F, 1, null), Dp.g(12), 0.0F, 2, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.h(companion2.o(), false);
            int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(composer2, contentModifier);
            Function0 constructor4 = companion3.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor4);
            } else {
                composer2.useNode();
            }
            Composer updater4 = Updater.b(composer2);
            Updater.e(updater4, boxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.e(updater4, currentCompositionLocalMap4, companion3.getSetResolvedCompositionLocals());
            Updater.e(updater4, currentCompositeKeyHash4, companion3.getSetCompositeKeyHash());
            Updater.d(updater4, companion3.a());
            Updater.e(updater4, materializedModifier4, companion3.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Error takes priority over loading. When error is true the WebView branch is not
            // composed, so its AndroidView leaves the composition. The loading flag is only read
            // in the non-error branch.
            if (!isError(error)) {
                // Each branch has its own replace-group key, so switching between the WebView and
                // the error view replaces that branch's remembered slots instead of reusing them.
                composer2.startReplaceGroup(-911853680);
                Modifier webViewModifier = SizeKt.f(companion, 0.0F, 1, null);
                boolean changed = composer2.changed(url);
                Object rememberedFactory = composer2.rememberedValue();
                // The factory is remembered and rebuilt only when url changes, so ordinary
                // recompositions reuse it. It captures baseUrl and both states, which are the
                // caller's remembered objects and stay the same for the dialog's life.
                if (changed || rememberedFactory == Composer.Companion.getEmpty()) {
                    rememberedFactory = (Function1) context -> createWebView(url, baseUrl, loading, error, (Context) context);
                    composer2.updateRememberedValue(rememberedFactory);
                }
                Function1 factory = (Function1) rememberedFactory;
                boolean changed2 = composer2.changed(url);
                Object rememberedUpdate = composer2.rememberedValue();
                if (changed2 || rememberedUpdate == Composer.Companion.getEmpty()) {
                    // updateWebView loads url only when the view reports no URL. For a view that
                    // already has one, updates leave its navigation as it is.
                    rememberedUpdate = (Function1) webView -> updateWebView(url, (WebView) webView);
                    composer2.updateRememberedValue(rememberedUpdate);
                }
                AndroidView_androidKt.AndroidView(factory, webViewModifier, (Function1) rememberedUpdate, composer2, 48, 0);
                // The indicator shows over the WebView only while loading is true. loading starts
                // true, and the client's page callbacks set it. The empty group in the else branch
                // keeps the same group structure when the indicator is gone.
                if (isLoading(loading)) {
                    composer2.startReplaceGroup(-909913979);
                    ProgressIndicatorKt.t(SizeKt.p(boxScope.align(companion, companion2.e()), Dp.g(36)), 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 62);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-909789049);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-909718400);
                Modifier messageModifier = SizeKt.w(boxScope.align(companion, companion2.e()), 0.0F, Dp.g(420), 1, null);
                Alignment.Horizontal horizontalAlignment = companion2.g();
                MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.p(Dp.g(12)), horizontalAlignment, composer2, 54);
                int currentCompositeKeyHash5 = Long.hashCode(ComposablesKt.b(composer2, 0));
                CompositionLocalMap currentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
                Modifier materializedModifier5 = ComposedModifierKt.materializeModifier(composer2, messageModifier);
                Function0 constructor5 = companion3.getConstructor();
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor5);
                } else {
                    composer2.useNode();
                }
                Composer updater5 = Updater.b(composer2);
                Updater.e(updater5, columnMeasurePolicy3, companion3.getSetMeasurePolicy());
                Updater.e(updater5, currentCompositionLocalMap5, companion3.getSetResolvedCompositionLocals());
                Updater.e(updater5, currentCompositeKeyHash5, companion3.getSetCompositeKeyHash());
                Updater.d(updater5, companion3.a());
                Updater.e(updater5, materializedModifier5, companion3.getSetModifier());
                // For a document whose getTitle returned "Terms", the text would read "The Terms
                // could not be loaded. Check the internet connection and try again."
                String message = "The " + document.getTitle() + " could not be loaded. Check the internet connection and try again.";
                long messageColor = PosThemeColors.getPosSlate(composer2, 0);
                TextAlign.Companion textAlignCompanion = TextAlign.Companion;
                TextKt.h(message, null, messageColor, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 261114);
                long urlColor = PosThemeColors.getPosSlate(composer2, 0);
                TextStyle urlStyle = materialTheme.getTypography(composer2, 6).e();
                // The page URL that failed is shown under the message, in the smaller text style.
                TextKt.h(url, null, urlColor, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, urlStyle, composer2, 0, 0, 130042);
                // The retry lambda is remembered with no keys. This still works because error and
                // loading are the same remembered state objects for as long as the dialog is
                // composed.
                Object rememberedRetry = composer2.rememberedValue();
                if (rememberedRetry == Composer.Companion.getEmpty()) {
                    rememberedRetry = (Function0) () -> retry(error, loading);
                    composer2.updateRememberedValue(rememberedRetry);
                }
                ButtonKt.f((Function0) rememberedRetry, null, false, null, null, null, null, null, null, singletons.getTryAgainButtonLambda(), composer2, 805306374, 510);
                // Closes the error column. The endNode after the replace group closes the content
                // box in both branches.
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            Modifier buttonsModifier = PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), Dp.g(16));
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.q(Dp.g(12), companion2.j()), companion2.i(), composer2, 54);
            int currentCompositeKeyHash6 = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap6 = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier6 = ComposedModifierKt.materializeModifier(composer2, buttonsModifier);
            Function0 constructor6 = companion3.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor6);
            } else {
                composer2.useNode();
            }
            Composer updater6 = Updater.b(composer2);
            Updater.e(updater6, rowMeasurePolicy2, companion3.getSetMeasurePolicy());
            Updater.e(updater6, currentCompositionLocalMap6, companion3.getSetResolvedCompositionLocals());
            Updater.e(updater6, currentCompositeKeyHash6, companion3.getSetCompositeKeyHash());
            Updater.d(updater6, companion3.a());
            Updater.e(updater6, materializedModifier6, companion3.getSetModifier());
            // Close is always shown and only calls onClose.
            ButtonKt.f(onClose, null, false, null, null, null, null, null, null, singletons.getCloseButtonLambda(), composer2, 805306368, 510);
            // A second button appears only when callback is non-null. When the caller left
            // callback at its default, it was replaced by null earlier.
            if (callback != null) {
                composer2.startReplaceGroup(-109185463);
                // Bitwise OR, not ||, makes both changed() calls run on every pass. Each call
                // reads a slot, so skipping one would put later slot reads out of step.
                boolean changed3 = composer2.changed(callback) | composer2.changed(onClose);
                Object rememberedConfirm = composer2.rememberedValue();
                if (changed3 || rememberedConfirm == Composer.Companion.getEmpty()) {
                    // confirmAndClose runs callback before onClose, so the dialog closes only
                    // after callback returns.
                    rememberedConfirm = (Function0) () -> confirmAndClose(callback, onClose);
                    composer2.updateRememberedValue(rememberedConfirm);
                }
                ButtonKt.e((Function0) rememberedConfirm, null, false, null, null, null, null, null, null, singletons.getAgreeButtonLambda(), composer2, 805306368, 510);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-109084558);
                composer2.endReplaceGroup();
            }
            // These two endNode calls close the button row and then the card column, which ends
            // the node tree opened at the top.
            composer2.endNode();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called back when the dialog must be recomposed. updateChangedFlags(i | 1) sets bit 1, which
     * reaches shouldExecute as its second argument. The original i2 is passed again, so a callback
     * left at its default is again replaced by null.
     */
    public static Unit restartDialog(LegalDocument document, Function0 onClose, Function0 callback, int i, int i2, Composer composer2, int i5) {
        showLegalDocumentDialog(document, onClose, callback, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    // Shows the document in a WebView inside a dialog; a given callback adds a second button that runs it and then onClose.
    public static final void showLegalDocumentDialog(LegalDocument document, Function0 onClose, Function0 callback, Composer composer, int i, int i2) {
        int i3 = i;
        Composer startRestartGroup = composer.startRestartGroup(-1066180728);
        // The document is compared by ordinal: 4 means changed and 2 means the same. The check
        // runs only when the caller has not already supplied these bits in i.
        if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(document.ordinal()) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            // onClose uses bit values 32 for changed and 16 for the same.
            i3 |= startRestartGroup.changedInstance(onClose) ? 32 : 16;
        }
        // Bit 4 of i2 means the caller left callback at its default. 384 then marks that parameter
        // as static, so changedInstance is never called on it.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(callback) ? 256 : 128;
        }
        // 147 keeps bit 1 and the same/changed bits of all three parameters, and 146 is the
        // pattern where all three are "same". If all are unchanged, i3 & 147 is 2|16|128 = 146 and
        // the body may be skipped. Any changed parameter, such as onClose giving 32, makes it
        // differ and the body runs.
        if (startRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (i4 != 0) {
                callback = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1066180728, i3, -1, "com.dalrorel.pos.ui.components.LegalDocumentDialog (LegalDocumentDialog.kt:76)");
            }
            // The base address is remembered with no keys. It is computed once per composition of
            // this dialog, even if document changes later.
            Object rememberedBaseUrl = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedBaseUrl == companion.getEmpty()) {
                rememberedBaseUrl = defaultBaseUrl$feature_pos_releaseDefault(null, 1, null);
                startRestartGroup.updateRememberedValue(rememberedBaseUrl);
            }
            final String str = (String) rememberedBaseUrl;
            // The page URL is the base, then the document path, then "?embedded=1". For a base B
            // and a path P, that gives B + P + "?embedded=1".
            final String str2 = str + document.getPath() + "?embedded=1";
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == companion.getEmpty()) {
                // loading starts true, so the indicator shows before the WebView reports its first
                // page.
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState<Boolean> mutableState = (MutableState<Boolean>) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                // error starts false, so the first composition shows the WebView branch.
                rememberedValue2 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final MutableState<Boolean> mutableState2 = (MutableState<Boolean>) rememberedValue2;
            final Function0 callback2 = callback;
            // The Dialog receives onClose as its first argument. (i3 >> 3) & 14 moves onClose's
            // bits into the first-parameter position, so 32 becomes 4 and 16 becomes 2. The 432
            // adds fixed bits for the other arguments.
            AndroidDialog_androidKt.Dialog(onClose, new DialogProperties(false, false, false, 1, null), ComposableLambdaKt.rememberComposableLambda(-143664737, true,
                    (Function2) (composer2, i5) -> dialogContent(onClose, document, str2, mutableState2, str, mutableState, callback2, (Composer) composer2, (Integer) i5),
                    startRestartGroup, 54), startRestartGroup, ((i3 >> 3) & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs recomposing. Otherwise restartDialog is
        // registered, using the callback value as it is after defaulting.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 callback3 = callback;
            endRestartGroup.updateScope((composer2, i5) -> restartDialog(document, onClose, callback3, i, i2, (Composer) composer2, (Integer) i5));
        }
    }

    /**
     * Bit 0 of i means str was not supplied, and the built-in address is used instead. The only
     * caller here passes 1, so the fixed default is always used. The result is then passed through
     * normalizeBaseUrl.
     */
    public static String defaultBaseUrl$feature_pos_releaseDefault(String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "https://api.tab.vendor.example/";
        }
        return normalizeBaseUrl$feature_pos_release(str);
    }

    // Turns an "https://api.<host>" address into "https://<host>".
    public static final String normalizeBaseUrl$feature_pos_release(String baseUrl) {
        String str;
        // The pattern is anchored at the start of the input. Its group excludes slashes, so any
        // path or trailing slash after the host is dropped. A matched result never ends in "/", so
        // document paths must supply their own separator. The input first goes through d0_2.c1 and
        // then toString.
        MatchResult match = Regex.find$default(new Regex("^https://api\\.([^/]+)"), d0_2.c1(baseUrl).toString(), 0, 2, null);
        if (match != null) {
            str = "https://" + match.a().get(1);
        } else {
            // Any input that fails the pattern, for example one with a different scheme or without
            // the "api." prefix, gives this fixed address.
            str = "https://tab.vendor.example";
        }
        return str;
    }

    /**
     * Reading the state inside composition subscribes the caller, so a change to loading
     * recomposes the spinner branch. The state is created holding Boolean.TRUE, so unboxing never
     * sees null here.
     */
    public static final boolean isLoading(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Writing a new value notifies every composition that read the state.
     */
    public static final void setLoading(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * The body is the same as isLoading. Only the state passed in decides which flag is read, so a
     * swapped argument would still compile.
     */
    public static final boolean isError(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Setting error to true removes the WebView branch on the next recomposition.
     */
    public static final void setError(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Enables JavaScript and DOM storage for the page. The client receives the normalized base
     * (str2) for its link check, not the page URL. It is attached before loadUrl so the first
     * page's start, finish and error callbacks reach the shared states.
     */
    public static final WebView createWebView(String str, String str2, MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, Context context) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new LegalWebViewClient(str2, mutableState, mutableState2));
        webView.loadUrl(str);
        return webView;
    }

    public static final Unit updateWebView(String str, WebView webView) {
        // A view that already has a URL is left alone, so recompositions do not restart loading.
        if (webView.getUrl() == null) {
            webView.loadUrl(str);
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears error first so the WebView branch is composed again, and sets loading so the
     * indicator shows until the new page's callbacks update it.
     */
    public static final Unit retry(MutableState<Boolean> error, MutableState<Boolean> loading) {
        setError(error, false);
        setLoading(loading, true);
        return Unit.INSTANCE;
    }

    /**
     * If callback throws, onClose is not reached and the dialog stays open.
     */
    public static final Unit confirmAndClose(Function0 callback, Function0 onClose) {
        callback.invoke();
        onClose.invoke();
        return Unit.INSTANCE;
    }
}
