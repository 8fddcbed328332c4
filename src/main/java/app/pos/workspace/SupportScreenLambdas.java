/*
 * Supplies composable lambdas for the support screen. contactSupportLambda renders a single
 * header. supportOverviewLambda renders a header and a 16 dp gap, then hands contactDetailsLambda
 * to s0_2.h to place two fact entries, then adds a 14 dp gap and a tinted, rounded guidance card.
 * The card is emitted by hand as a layout node holding an icon and guidance text. Each lambda is
 * built once under a fixed key that matches its trace key, and each content method skips its body
 * when the composer says nothing changed. contactDetailsLambda has no getter and is reached only
 * through supportOverviewContent.
 */
package app.pos.workspace;

import a2.b_2;

import a4.ComposeUiNode;

import c2.f0_2;
import c2.l0_2;
import c2.p0_2;

import e2.IconKt;
import e2.MaterialTheme;
import e2.TextKt;

import f1.Arrangement;
import f1.PaddingKt;
import f1.SizeKt;
import f1.SpacerKt;
import f1.c0_2;
import f1.c3_2;
import f1.e1_2;
import f1.f3_2;
import f1.g3_2;
import f1.s0_2;

import fc.Unit;

import h3.Color;

import i2.ComposablesKt;
import i2.Composer;
import i2.ComposerKt;
import i2.CompositionLocalMap;
import i2.Updater;

import m1.RoundedCornerShapeKt;

import s2.ComposableLambdaKt;

import theme.AppColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import x4.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import z0.BackgroundKt;

import z2.Alignment;
import z2.ComposedModifierKt;
import z2.Modifier;

public final class SupportScreenLambdas {

    public static final SupportScreenLambdas INSTANCE = new SupportScreenLambdas();

    /**
     * The key 2027483304 matches the traceEventStart key in contactSupportContent, and likewise
     * for the other two lambdas below.
     */
    public static Function3 contactSupportLambda = ComposableLambdaKt.composableLambdaInstance(2027483304, false,
            (Function3) (scope, composer, changed) -> contactSupportContent((c0_2) scope, (Composer) composer, (Integer) changed));

    public static Function3 contactDetailsLambda = ComposableLambdaKt.composableLambdaInstance(-1858555942, false,
            (Function3) (scope, composer, changed) -> contactDetailsContent((e1_2) scope, (Composer) composer, (Integer) changed));

    public static Function3 supportOverviewLambda = ComposableLambdaKt.composableLambdaInstance(-944037345, false,
            (Function3) (scope, composer, changed) -> supportOverviewContent((c0_2) scope, (Composer) composer, (Integer) changed));

    public static Unit supportOverviewContent(c0_2 scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-944037345, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$SupportScreenKt.lambda$-944037345.<anonymous> (SupportScreen.kt:220)");
            }
            SupportScreenKt.renderHeaderEntry(p0_2.a(b_2.a), "Support overview", "Quick guidance before submitting your issue.", composer, 432);
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.i(companion, Dp.g(16)), composer, 6);
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 12;
            // contactDetailsLambda is passed as the content, with the same 12 dp arrangement in
            // both arrangement positions, so the contact entries are spaced evenly in both
            // directions.
            s0_2.h(null, arrangement.p(Dp.g(spacing)), arrangement.p(Dp.g(spacing)), null, 0, 0, contactDetailsLambda, composer, 1573296, 57);
            // 14 dp is reused three times: as the gap above the card, as the card's corner radius
            // and as its inner padding.
            float cardSpacing = 14;
            SpacerKt.Spacer(SizeKt.i(companion, Dp.g(cardSpacing)), composer, 6);
            // The chain fills the width, paints the accent colour at alpha 0.08 clipped to 14 dp
            // rounded corners, and then pads the content by 14 dp. Because the padding comes after
            // the background, the tint covers the padded area.
            Modifier insightCardModifier = PaddingKt.m(BackgroundKt.c(SizeKt.h(companion, 0.0F, 1, null), Color.m(AppColors.accentColor(composer, 0), 0.08F, 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.c(Dp.g(cardSpacing))), Dp.g(cardSpacing));
            // The column's measure policy spaces its children 12 dp apart and aligns them with
            // Alignment.Companion.l().
            MeasurePolicy columnMeasurePolicy = c3_2.b(arrangement.p(Dp.g(spacing)), Alignment.Companion.l(), composer, 6);
            // The composer's current key is hashed into an int, which is later written onto the
            // node so that saved state can be matched to it.
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, insightCardModifier);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = composeNodeCompanion.b();

            // Emits the guidance card as a layout node.
            if (composer.getApplier() == null) {
                // Emitting a node requires an applier. The check runs before any node is started.
                ComposablesKt.invalidApplier();
            }

            // Starts the node that endNode later closes. The icon and text emitted in between
            // become its children.
            composer.startReusableNode();

            // On first composition a new node is created from nodeConstructor. On recomposition
            // the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Composer nodeUpdater = Updater.b(composer);
            // Writes the measure policy, composition locals and key hash onto the node, then
            // applies Updater.d, and finally sets the materialised modifier, in that order.
            Updater.e(nodeUpdater, columnMeasurePolicy, composeNodeCompanion.d());
            Updater.e(nodeUpdater, localMap, composeNodeCompanion.f());
            Updater.e(nodeUpdater, compositeKeyHash, composeNodeCompanion.c());
            Updater.d(nodeUpdater, composeNodeCompanion.a());
            Updater.e(nodeUpdater, columnModifier, composeNodeCompanion.e());

            g3_2 scopeInstance = g3_2.a;
            // The content description is null, so the icon is treated as decorative and the text
            // beside it carries the meaning.
            IconKt.e(f0_2.a(b_2.a), null, null, AppColors.accentColor(composer, 0), composer, 48, 4);
            // The guidance text uses the secondary text colour and a text style taken from
            // MaterialTheme.INSTANCE.e(composer, 6).
            TextKt.h("For urgent interruptions, include the affected store, device or printer name, and the expected behavior.", null, AppColors.secondaryTextColor(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.e(composer, 6).c(), composer, 6, 0, 131066);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit contactSupportContent(c0_2 scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2027483304, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$SupportScreenKt.lambda$2027483304.<anonymous> (SupportScreen.kt:213)");
            }
            // Renders the header with an icon, a title and a subtitle. Nothing else is emitted, so
            // this lambda only varies when its change flags do.
            SupportScreenKt.renderHeaderEntry(l0_2.a(b_2.a), "Contact Support", "Get help with operational, billing, hardware, catalog, or sync-related issues.", composer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit contactDetailsContent(e1_2 scope, Composer composer, int changed) {
        // Records whether the receiver scope changed.
        if ((changed & 6) == 0) {
            // When the caller has not already encoded the scope's state, composer.V(scope) decides
            // it: 4 means the scope changed and 2 means it is the same. For example, changed 16
            // with an unchanged scope becomes 18, which meets the 18 test below, so the body may
            // be skipped. A changed scope gives 20, and the body runs.
            changed = (composer.V(scope) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1858555942, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$SupportScreenKt.lambda$-1858555942.<anonymous> (SupportScreen.kt:223)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Both entries get a modifier built the same way from scope, with factor 1.0, so
            // neither entry is given more room than the other. The text values are literal and
            // never change.
            SupportScreenKt.renderFactEntry("Email", "support@vendor.example", f3_2.b(scope, companion, 1.0F, false, 2, null), composer, 54, 0);
            SupportScreenKt.renderFactEntry("Availability", "24/7 assistance", f3_2.b(scope, companion, 1.0F, false, 2, null), composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getSupportOverviewLambda() {
        return supportOverviewLambda;
    }

    public final Function3 getContactSupportLambda() {
        return contactSupportLambda;
    }

}
