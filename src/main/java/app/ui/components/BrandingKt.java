package app.ui.components;

import filledicons.CloudSyncIcon;
import filledicons.PerformanceIcon;
import filledicons.RegisterIcon;
import filledicons.SecureTerminalIcon;

import font.FontWeight;

import foundation.Background;
import foundation.BorderModifiers;
import foundation.ClickModifiers;
import foundation.Images;

import functions.Callback;
import functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.ColorScheme;

import icons.ArrowIcons;
import icons.Cancellable;

import lambda.ComposableLambdaFactory;

import lang.Unit;

import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayoutScopes;
import layout.BoxLayouts;
import layout.BoxScopeInstance;
import layout.ColumnScopes;
import layout.ComposableScope;
import layout.IconBoxAlign;
import layout.PaddingModifier;
import layout.SizeModifiers;
import layout.SpacerKt;

import app.main.AppDimens;

import material.CardComponents;
import material.ContentColors;
import material.DialogDefaults;
import material.Icon;
import material.Text;
import material.Theme;

import androidx.compose.ui.layout.MeasurePolicy;

import mirroredicons.SignInIcon;

import node.ComposeNode;

import painter.ImagePainter;

import resource.PainterResources;

import runtime.ChangedFlagsUtil;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionLocal;
import runtime.CompositionLocalProviders;
import androidx.compose.runtime.MutableState;
import runtime.ProvidedValue;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import shape.Border;
import shape.Shape;

import style.TextAlign;

import text.TextStyle;

import pos.ui.theme.PosThemeColors;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierHelpers;

import unit.Dp;

import vector.Painter;

/**
 * Holds only static methods and declares no fields, so everything a call needs arrives through its
 * arguments and the `Composer`; being abstract, it is never instantiated itself.
 */
public abstract class BrandingKt {

    /**
     * Shows the image resource `imageRes` with a fixed description through `PainterResources.c`
     * and `Images.c`. In `changed` and `dirty`, each argument owns a three-bit slot: `imageRes`
     * uses 0xe and `modifier` uses 0x70, while bit 0 is the extra flag given to `E`. A `defaults`
     * value with 2 set replaces `modifier` with `Modifier.c`.
     */
    public static final void brandMark(int imageRes, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restarted = composer.q(130701227);
        int dirty;
        // `imageRes` is compared through `h` only when the caller left its slot empty: 4 is stored
        // when `h` returns true and 2 otherwise. A slot the caller already filled is kept as it
        // came.
        if ((changed & 6) == 0) {
            dirty = (restarted.h(imageRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When `modifier` is omitted, its slot is forced to 0x30 so `V` is never called on it, and
        // the argument is replaced inside the drawing branch further down.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.V(modifier) ? 32 : 16;
        }
        // The test given to `E` is false only when `dirty & 0x13` equals 18, meaning the
        // `imageRes` slot holds 2, the `modifier` slot holds 16 and bit 0 is clear. For example,
        // `changed` 0 with `h` and `V` both false gives 2|16 = 18, so `C` runs instead of the
        // image.
        if (restarted.E((dirty & 0x13) != 18, dirty & 1)) {
            // The default is applied only after the comparisons above, so an omitted `modifier`
            // never reaches `V` and the value drawn is always `Modifier.c`.
            if (modifierDefault != 0) {
                modifier = Modifier.c;
            }
            if (ComposerTracing.j()) {
                ComposerTracing.m(130701227, dirty, -1, "com.dalrorel.pos.ui.components.BrandMark (Branding.kt:66)");
            }
            // `dirty & 0xe` passes the `imageRes` slot on to `PainterResources.c`. `dirty << 3 &
            // 0x380` moves the `modifier` slot from 0x70 up to 0x380, because `modifier` is the
            // third argument of `Images.c`; for example, 0x20 becomes 0x100. The 0x30 fills the
            // slot of the constant description string.
            Images.c(PainterResources.c(imageRes, restarted, dirty & 0xe), "Example Till brand mark", modifier, null, null,
                    0.0F, null, restarted, ImagePainter.s | 0x30 | dirty << 3 & 0x380, 120);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        // `y()` may return null, in which case nothing is registered. Otherwise the lambda keeps
        // the modifier as it stands after defaulting, plus the original `changed` and `defaults`,
        // and leads back here through `brandMarkRetained`.
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            // Copied into an effectively final local, because `modifier` is reassigned above and a
            // Java lambda can only capture effectively final variables.
            Modifier restartModifier = modifier;
            scope.a((nextComposer, force) -> brandMarkRetained(imageRes, restartModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws `brandMark` with the `AppDimens.dimenFirst` resource and two sizes chained through
     * `SizeModifiers.u` and then `SizeModifiers.i`: 92 and 56 when `compact` is true, 112 and 68
     * otherwise. `compact` is the only argument and uses slot 0x6; a `defaults` value with 1 set
     * makes it false.
     */
    public static final void logoBadge(boolean compact, Composer composer, int changed, int defaults) {
        Composer restarted = composer.q(1082065815);
        int compactDefault = defaults & 1;
        int dirty;
        // An omitted `compact` fills its slot with 6, so `c` is never asked to compare it.
        if (compactDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.c(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single argument, the test checks `dirty & 3` against 2. If `c` returned false the
        // slot holds 2, and with bit 0 clear the test comes out false.
        if (restarted.E((dirty & 3) != 2, dirty & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            if (ComposerTracing.j()) {
                ComposerTracing.m(1082065815, dirty, -1, "com.dalrorel.pos.ui.components.LogoBadge (Branding.kt:53)");
            }
            // Passes `changed` 0 and `defaults` 0, so `brandMark` compares both its arguments
            // itself on every call. The size chain is rebuilt from `Modifier.c` each time this
            // branch runs.
            brandMark(AppDimens.dimenFirst,
                    SizeModifiers.i(SizeModifiers.u(Modifier.c, Dp.g(compact ? 92 : 112)), Dp.g(compact ? 56 : 68)),
                    restarted, 0, 0);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            boolean restartCompact = compact;
            scope.a((nextComposer, force) -> logoBadgeRetained(restartCompact, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Chooses one of three layouts for the same three feature labels. `widePanel` is checked
     * first, so when both flags are true the wide layout is used. `compact` alone gives a column;
     * neither flag gives a row with dividers. `compact` (slot 0xe) has no default, while
     * `widePanel` (slot 0x70) falls back to false when `defaults` has 2 set.
     */
    public static final void featureHighlights(boolean compact, boolean widePanel, Composer composer, int changed, int defaults) {
        Composer restarted = composer.q(178596798);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.c(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int widePanelDefault = defaults & 2;
        if (widePanelDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.c(widePanel) ? 32 : 16;
        }
        // The 0x13 mask and the value 18 work exactly as in `brandMark`: both slots hold their
        // "comparison false" values 2 and 16, and bit 0 is clear.
        if (restarted.E((dirty & 0x13) != 18, dirty & 1)) {
            if (widePanelDefault != 0) {
                widePanel = false;
            }
            if (ComposerTracing.j()) {
                ComposerTracing.m(178596798, dirty, -1, "com.dalrorel.pos.ui.components.FeatureHighlights (Branding.kt:187)");
            }
            // Wide layout: a row built from `BoxLayout.b(Arrangement.a.g(), Alignment.a.i())`. Its
            // items take `Painter`s from the filled icon set and go through `featureIconItem`
            // instead of the prebuilt lambdas used by the other two layouts.
            if (widePanel) {
                // Each of the three branches passes its own key to `W` and ends with `T` followed
                // by `L`. Switching layouts therefore never hands one branch's key to another.
                restarted.W(-887158087);
                Modifier rowModifier = SizeModifiers.w(SizeModifiers.h(Modifier.c, 0.0F, 1, null), 0.0F, Dp.g(380), 1, null);
                MeasurePolicy rowPolicy = BoxLayout.b(Arrangement.a.g(), Alignment.a.i(), restarted, 54);
                // This sequence appears for every row, column and box in the file. It takes a
                // measure policy, a hash from `ComposeRuntime.b`, locals from `I()` and a modifier
                // from `ModifierHelpers.e`, then runs the node setup. Five `Updater` calls then
                // bind the policy, locals, hash and modifier against the factory's `d`, `f`, `c`
                // and `e` entries, with a call through `a` between them. The matching `T` always
                // follows the node's last child.
                int rowHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal rowLocals = restarted.I();
                Modifier rowMaterialized = ModifierHelpers.e(restarted, rowModifier);
                ComposeNode.Companion nodeFactory = ComposeNode.a_5;
                Callback rowConstructor = nodeFactory.b();
                // The `w()` check before `t()` appears in front of every node in this file; the
                // file does nothing with the result of `ComposeRuntime.d()`.
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                // `m()` chooses between passing the factory's constructor callback to `X` and
                // calling `K`. The `Updater` block after this runs on both paths, so the bound
                // values are re-sent every time.
                if (restarted.m()) {
                    restarted.X(rowConstructor);
                } else {
                    restarted.K();
                }
                Composer rowUpdater = Updater.b(restarted);
                Updater.e(rowUpdater, rowPolicy, nodeFactory.d());
                Updater.e(rowUpdater, rowLocals, nodeFactory.f());
                Updater.e(rowUpdater, rowHash, nodeFactory.c());
                Updater.d(rowUpdater, nodeFactory.a());
                Updater.e(rowUpdater, rowMaterialized, nodeFactory.e());
                BoxLayoutScopes rowScope = BoxLayoutScopes.a;
                Cancellable filledIcons = Cancellable.a;
                Painter cloudIcon = CloudSyncIcon.a(filledIcons);
                // All three wide items share one width of 104. `changed` 432 (0x1b0) fills the
                // title and width slots of `featureIconItem`, so only the painter slot is left for
                // it to compare.
                float itemWidth = 104;
                featureIconItem(cloudIcon, "Cloud Sync", Dp.g(itemWidth), restarted, 432);
                featureIconItem(SecureTerminalIcon.a(filledIcons), "Secure Terminal", Dp.g(itemWidth), restarted, 432);
                featureIconItem(PerformanceIcon.a(filledIcons), "High Performance", Dp.g(itemWidth), restarted, 432);
                restarted.T();
                restarted.L();
            } else if (compact) {
                // Compact layout: a column limited by `SizeModifiers.w` with 260, with children
                // centered through `Alignment.a.g()` and spaced by 18.
                restarted.W(-886657189);
                Modifier columnModifier = SizeModifiers.w(Modifier.c, 0.0F, Dp.g(260), 1, null);
                Alignment.Horizontal centerHorizontally = Alignment.a.g();
                MeasurePolicy columnPolicy = BoxLayouts.a(Arrangement.a.p(Dp.g(18)), centerHorizontally, restarted, 54);
                int columnHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal columnLocals = restarted.I();
                Modifier columnMaterialized = ModifierHelpers.e(restarted, columnModifier);
                ComposeNode.Companion nodeFactory = ComposeNode.a_5;
                Callback columnConstructor = nodeFactory.b();
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                if (restarted.m()) {
                    restarted.X(columnConstructor);
                } else {
                    restarted.K();
                }
                Composer columnUpdater = Updater.b(restarted);
                Updater.e(columnUpdater, columnPolicy, nodeFactory.d());
                Updater.e(columnUpdater, columnLocals, nodeFactory.f());
                Updater.e(columnUpdater, columnHash, nodeFactory.c());
                Updater.d(columnUpdater, nodeFactory.a());
                Updater.e(columnUpdater, columnMaterialized, nodeFactory.e());
                ColumnScopes columnScopes = ColumnScopes.a;
                BrandingComposables instance1 = BrandingComposables.INSTANCE;
                // `changed` 54 (0x36) fills the icon and title slots. `defaults` 4 makes
                // `featureItem` discard the 0.0F and use 140, so every item in the compact and
                // default layouts ends up with width 140.
                featureItem(instance1.getIconOne(), "Cloud Sync", 0.0F, restarted, 54, 4);
                featureItem(instance1.getIconTwo(), "Secure Terminal", 0.0F, restarted, 54, 4);
                featureItem(instance1.getIconThree(), "High Performance", 0.0F, restarted, 54, 4);
                restarted.T();
                restarted.L();
            } else {
                restarted.W(-885840897);
                // Default layout: a row limited by 520 and arranged by `Arrangement.a.d()`, with a
                // `featureDivider` between each pair of neighbouring items, two dividers in all.
                Modifier rowModifier = SizeModifiers.w(Modifier.c, 0.0F, Dp.g(520), 1, null);
                MeasurePolicy rowPolicy = BoxLayout.b(Arrangement.a.d(), Alignment.a.i(), restarted, 54);
                int rowHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal rowLocals = restarted.I();
                Modifier rowMaterialized = ModifierHelpers.e(restarted, rowModifier);
                ComposeNode.Companion nodeFactory = ComposeNode.a_5;
                Callback rowConstructor = nodeFactory.b();
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                if (restarted.m()) {
                    restarted.X(rowConstructor);
                } else {
                    restarted.K();
                }
                Composer rowUpdater = Updater.b(restarted);
                Updater.e(rowUpdater, rowPolicy, nodeFactory.d());
                Updater.e(rowUpdater, rowLocals, nodeFactory.f());
                Updater.e(rowUpdater, rowHash, nodeFactory.c());
                Updater.d(rowUpdater, nodeFactory.a());
                Updater.e(rowUpdater, rowMaterialized, nodeFactory.e());
                BoxLayoutScopes boxLayoutScopes = BoxLayoutScopes.a;
                BrandingComposables instance = BrandingComposables.INSTANCE;
                featureItem(instance.getIconFour(), "Cloud Sync", 0.0F, restarted, 54, 4);
                // Called with `changed` 0, so the test `featureDivider` passes to `E` (`changed !=
                // 0`) is false here. It becomes true only when `featureDividerRetained` calls it
                // again.
                featureDivider(restarted, 0);
                featureItem(instance.getIconFive(), "Secure Terminal", 0.0F, restarted, 54, 4);
                featureDivider(restarted, 0);
                featureItem(instance.getIconSix(), "High Performance", 0.0F, restarted, 54, 4);
                restarted.T();
                restarted.L();
            }
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        // `widePanel` is copied because it may have been reassigned by its default. `compact` is
        // never reassigned, so the lambda captures it directly.
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            boolean restartWidePanel = widePanel;
            scope.a((nextComposer, force) -> featureHighlightsRetained(compact, restartWidePanel, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws a column whose size comes from `SizeModifiers.u(width)`. The column holds a box sized
     * by `SizeModifiers.p(28)` with `iconContent` in it, a spacer of 10, then `title` centered in
     * PosSlateLight. Slots: `iconContent` 0xe (compared with `k`), `title` 0x70 (`V`), `width`
     * 0x380 (`g`). A `defaults` value with 4 set replaces `width` with 140.
     */
    public static final void featureItem(Function2 iconContent, String title, float width, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restarted = composer.q(-560668152);
        if ((changed & 6) == 0) {
            dirty = (restarted.k(iconContent) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.V(title) ? 32 : 16;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.g(width) ? 256 : 128;
        }
        // 0x93 keeps the low check bit of each of the three slots plus bit 0. 146 is 2|16|128:
        // what remains when `k`, `V` and `g` all returned false and bit 0 is clear.
        if (restarted.E((dirty & 0x93) != 146, dirty & 1)) {
            if (widthDefault != 0) {
                width = Dp.g(140);
            }
            if (ComposerTracing.j()) {
                ComposerTracing.m(-560668152, dirty, -1, "com.dalrorel.pos.ui.components.FeatureItem (Branding.kt:255)");
            }
            // Starting the icon box and the spacer from `empty` instead of `sized` keeps the
            // column's width out of their sizes.
            Modifier.Companion empty = Modifier.c;
            Modifier sized = SizeModifiers.u(empty, width);
            Alignment.Companion companion = Alignment.a;
            Alignment.Horizontal centerHorizontally = companion.g();
            MeasurePolicy columnPolicy = BoxLayouts.a(Arrangement.a.i(), centerHorizontally, restarted, 48);
            int columnHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
            CompositionLocal columnLocals = restarted.I();
            Modifier columnMaterialized = ModifierHelpers.e(restarted, sized);
            ComposeNode.Companion nodeFactory = ComposeNode.a_5;
            Callback columnConstructor = nodeFactory.b();
            if (restarted.w() == null) {
                ComposeRuntime.d();
            }
            restarted.t();
            if (restarted.m()) {
                restarted.X(columnConstructor);
            } else {
                restarted.K();
            }
            Composer columnUpdater = Updater.b(restarted);
            Updater.e(columnUpdater, columnPolicy, nodeFactory.d());
            Updater.e(columnUpdater, columnLocals, nodeFactory.f());
            Updater.e(columnUpdater, columnHash, nodeFactory.c());
            Updater.d(columnUpdater, nodeFactory.a());
            Updater.e(columnUpdater, columnMaterialized, nodeFactory.e());
            ColumnScopes columnScopes = ColumnScopes.a;
            Modifier iconModifier = SizeModifiers.p(empty, Dp.g(28));
            // The box policy comes from `IconBoxAlign.h` with `companion.e()` and false, so the
            // icon lambda is placed inside the 28 box by that alignment.
            MeasurePolicy boxPolicy = IconBoxAlign.h(companion.e(), false);
            int boxHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
            CompositionLocal boxLocals = restarted.I();
            Modifier boxMaterialized = ModifierHelpers.e(restarted, iconModifier);
            Callback boxConstructor = nodeFactory.b();
            if (restarted.w() == null) {
                ComposeRuntime.d();
            }
            restarted.t();
            if (restarted.m()) {
                restarted.X(boxConstructor);
            } else {
                restarted.K();
            }
            Composer boxUpdater = Updater.b(restarted);
            Updater.e(boxUpdater, boxPolicy, nodeFactory.d());
            Updater.e(boxUpdater, boxLocals, nodeFactory.f());
            Updater.e(boxUpdater, boxHash, nodeFactory.c());
            Updater.d(boxUpdater, nodeFactory.a());
            Updater.e(boxUpdater, boxMaterialized, nodeFactory.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The icon content is drawn with the theme's light slate as its content color.
            CompositionLocalProviders.c(ContentColors.a().d(ColorScheme.i(PosThemeColors.getPosSlateLight(restarted, 0))),
                    ComposableLambdaFactory.d(1198879052, true,
                    (Function2) (contentComposer, contentChanged) -> invokeFeatureContent(iconContent,
                            (Composer) contentComposer, (Integer) contentChanged), restarted, 54), restarted,
                    ProvidedValue.i | 0x30);
            // This `T` follows the icon box and its provider-wrapped content. The column's own `T`
            // comes later, after the title.
            restarted.T();
            // The 10 between the icon box and the title comes from `SizeModifiers.i` on `empty`.
            SpacerKt.a(SizeModifiers.i(empty, Dp.g(10)), restarted, 6);
            TextStyle style = Theme.a.e(restarted, 6).c();
            long textColor = PosThemeColors.getPosSlateLight(restarted, 0);
            int centerAlign = TextAlign.b.a();
            // `dirty >> 3 & 0xe` moves the `title` slot from 0x70 down to `Text.h`'s first slot;
            // for example, 0x20 becomes 0x4. 0x180000 fills the slot of the seventh argument,
            // where the fixed `FontWeight.n.d()` value is passed.
            Text.h(title, null, textColor, null, 0L, null, FontWeight.n.d(), null, 0L, null, TextAlign.h(centerAlign), 0L, 0,
                    false, 0, 0, null, style, restarted, dirty >> 3 & 0xe | 0x180000, 0, 129978);
            restarted.T();
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            // `width` may have been replaced by 140, so the lambda captures that value; on a
            // restart, `defaults` still carries bit 4, so the default is applied again anyway.
            float restartWidth = width;
            scope.a((nextComposer, force) -> featureItemRetained(iconContent, title, restartWidth, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Wraps `painter` in an icon lambda backed by `featureItemIcon`, then delegates to
     * `featureItem` with the given `title` and `width`. There is no `defaults` parameter, so
     * `width` always comes from the caller. The slots sit at the same positions as in
     * `featureItem`.
     */
    public static final void featureIconItem(Painter painter, String title, float width, Composer composer, int changed) {
        Composer restarted = composer.q(-909853963);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.V(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.V(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.g(width) ? 256 : 128;
        }
        // Same mask and value as in `featureItem`. Here the 0x6 slot was compared with `V` on the
        // painter, not with `k` on a lambda.
        if (restarted.E((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-909853963, dirty, -1, "com.dalrorel.pos.ui.components.FeatureItem (Branding.kt:242)");
            }
            // `dirty & 0x70` and `dirty & 0x380` pass the title and width slots through unchanged,
            // because `featureItem` reads them at the same positions. 6 fills the slot of the
            // freshly wrapped lambda so `featureItem` never compares it, and `defaults` 0 keeps
            // the caller's width. The lambda key matches the trace key in `featureItemIcon`.
            featureItem(ComposableLambdaFactory.d(1354175031, true,
                    (Function2) (contentComposer, contentChanged) -> featureItemIcon(painter, (Composer) contentComposer,
                            (Integer) contentChanged), restarted, 54), title, width,
                    restarted, dirty & 0x70 | 6 | dirty & 0x380, 0);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> featureIconItemRetained(painter, title, width, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws a spacer sized 30 through `SizeModifiers.i` and 1 through `SizeModifiers.u`, filled
     * with PosLine by `Background.d`. With no arguments, its only input is `changed`, and any
     * nonzero value makes its test for `E` true.
     */
    public static final void featureDivider(Composer composer, int changed) {
        Composer restarted = composer.q(-1980950646);
        if (restarted.E(changed != 0, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-1980950646, changed, -1, "com.dalrorel.pos.ui.components.FeatureDivider (Branding.kt:282)");
            }
            SpacerKt.a(Background.d(SizeModifiers.u(SizeModifiers.i(Modifier.c, Dp.g(30)), Dp.g(1)),
                    PosThemeColors.getPosLine(restarted, 0), null, 2, null), restarted, 0);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> featureDividerRetained(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Places a filled "Sign In" button and an outlined "Register" button: stacked in a column when
     * `compact` is true, side by side in a row otherwise. Slots: `compact` 0xe (`c`),
     * `onSignInClick` 0x70 and `onRegisterClick` 0x380 (both compared with `k`). There is no
     * `defaults` parameter, so every argument is required.
     */
    public static final void actionButtonsRow(boolean compact, Callback onSignInClick, Callback onRegisterClick, Composer composer, int changed) {
        int dirty = changed;
        Composer restarted = composer.q(-961411188);
        if ((changed & 6) == 0) {
            dirty = (restarted.c(compact) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.k(onSignInClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.k(onRegisterClick) ? 256 : 128;
        }
        // 0x93 against 146 means all three comparisons returned false and bit 0 is clear, the same
        // shape as `featureItem`'s test.
        if (restarted.E((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(-961411188, dirty, -1, "com.dalrorel.pos.ui.components.ActionButtonsRow (Branding.kt:79)");
            }
            if (compact) {
                restarted.W(1736358068);
                Modifier.Companion empty = Modifier.c;
                // Compact column: `SizeModifiers.w` with 210, then `SizeModifiers.h`, with
                // children spaced by 16 and aligned by `Alignment.a.k()`.
                Modifier columnModifier = SizeModifiers.h(SizeModifiers.w(empty, 0.0F, Dp.g(210), 1, null), 0.0F, 1, null);
                MeasurePolicy columnPolicy = BoxLayouts.a(Arrangement.a.p(Dp.g(16)), Alignment.a.k(), restarted, 6);
                int columnHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal columnLocals = restarted.I();
                Modifier columnMaterialized = ModifierHelpers.e(restarted, columnModifier);
                ComposeNode.Companion nodeFactory = ComposeNode.a_5;
                Callback columnConstructor = nodeFactory.b();
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                if (restarted.m()) {
                    restarted.X(columnConstructor);
                } else {
                    restarted.K();
                }
                Composer columnUpdater = Updater.b(restarted);
                Updater.e(columnUpdater, columnPolicy, nodeFactory.d());
                Updater.e(columnUpdater, columnLocals, nodeFactory.f());
                Updater.e(columnUpdater, columnHash, nodeFactory.c());
                Updater.d(columnUpdater, nodeFactory.a());
                Updater.e(columnUpdater, columnMaterialized, nodeFactory.e());
                ColumnScopes columnScopes = ColumnScopes.a;
                // `dirty << 9 & 0xe000` moves the `onSignInClick` slot from 0x70 to 0xe000, the
                // `onClick` slot of `landingPrimaryButton`; for example, 0x20 << 9 = 0x4000. 0xd86
                // fills the label, filled and modifier slots, leaving only the icon and `onClick`
                // for that method to compare.
                landingPrimaryButton("Sign In", SignInIcon.a(ArrowIcons.a), true, SizeModifiers.h(empty, 0.0F, 1, null),
                        onSignInClick, restarted, dirty << 9 & 0xe000 | 0xd86, 0);
                // `onRegisterClick` sits at 0x380, so a shift of 6 brings it to 0xe000; for
                // example, 0x100 << 6 = 0x4000. The third argument is false, which selects the
                // outlined branch of `landingPrimaryButton`.
                landingPrimaryButton("Register", RegisterIcon.a(Cancellable.a), false, SizeModifiers.h(empty, 0.0F, 1, null),
                        onRegisterClick, restarted, dirty << 6 & 0xe000 | 0xd86, 0);
                restarted.T();
                restarted.L();
            } else {
                restarted.W(1737095837);
                Modifier.Companion empty = Modifier.c;
                // Row layout: the same `SizeModifiers.w`/`h` chain but with 340, spacing 24 and
                // `Alignment.a.l()`.
                Modifier rowModifier = SizeModifiers.h(SizeModifiers.w(empty, 0.0F, Dp.g(340), 1, null), 0.0F, 1, null);
                MeasurePolicy rowPolicy = BoxLayout.b(Arrangement.a.p(Dp.g(24)), Alignment.a.l(), restarted, 6);
                int rowHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal rowLocals = restarted.I();
                Modifier rowMaterialized = ModifierHelpers.e(restarted, rowModifier);
                ComposeNode.Companion nodeFactory = ComposeNode.a_5;
                Callback rowConstructor = nodeFactory.b();
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                if (restarted.m()) {
                    restarted.X(rowConstructor);
                } else {
                    restarted.K();
                }
                Composer rowUpdater = Updater.b(restarted);
                Updater.e(rowUpdater, rowPolicy, nodeFactory.d());
                Updater.e(rowUpdater, rowLocals, nodeFactory.f());
                Updater.e(rowUpdater, rowHash, nodeFactory.c());
                Updater.d(rowUpdater, nodeFactory.a());
                Updater.e(rowUpdater, rowMaterialized, nodeFactory.e());
                BoxLayoutScopes boxLayoutScopes = BoxLayoutScopes.a;
                // Each button gets `ComposableScope.b(boxLayoutScopes, empty, 1.0F, ...)` as its
                // modifier. 0x186 leaves the modifier slot empty, unlike 0xd86 in the column, so
                // `landingPrimaryButton` compares that modifier with `V`.
                landingPrimaryButton("Sign In", SignInIcon.a(ArrowIcons.a), true,
                        ComposableScope.b(boxLayoutScopes, empty, 1.0F, false, 2, null), onSignInClick, restarted,
                        dirty << 9 & 0xe000 | 0x186, 0);
                landingPrimaryButton("Register", RegisterIcon.a(Cancellable.a), false,
                        ComposableScope.b(boxLayoutScopes, empty, 1.0F, false, 2, null), onRegisterClick, restarted,
                        dirty << 6 & 0xe000 | 0x186, 0);
                restarted.T();
                restarted.L();
            }
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> actionButtonsRowRetained(compact, onSignInClick, onRegisterClick, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    public static final void footerBar(Modifier modifier, boolean expanded, boolean compact, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restarted = composer.q(1683674772);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // `modifier2` carries the argument through every branch, so it can be replaced with
        // `Modifier.c` later and still be captured by the restart lambda.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (restarted.V(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.c(expanded) ? 32 : 16;
        }
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.c(compact) ? 256 : 128;
        }
        if (restarted.E((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.c;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (ComposerTracing.j()) {
                ComposerTracing.m(1683674772, dirty, -1, "com.dalrorel.pos.ui.components.FooterBar (Branding.kt:296)");
            }
            // Remembered state holding the legal document currently shown in a dialog, if any.
            Object remembered = restarted.f();
            Composer.Companion companion = Composer.a;
            // A new state is built through `SnapshotStateKt.j(null, ...)` and passed to `M` only
            // when `f()` returned the marker from `companion.a()`. Otherwise the object `f()`
            // returned is used as is, and every callback below closes over that one object.
            if (remembered == companion.a()) {
                remembered = SnapshotStateKt.j(null, null, 2, null);
                restarted.M(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            // A null value means no dialog. Any other value goes to
            // `LegalDocumentDialog.showLegalDocumentDialog` before the footer layout is built.
            LegalDocument activeDialog = getActiveDialog(mutableState);
            if (activeDialog == null) {
                // The two branches pass keys to `W` that differ by one, and the single `L` after
                // the `if` pairs with whichever branch ran.
                restarted.W(1727359407);
            } else {
                restarted.W(1727359408);
                // Cached with the same `f`/`M` pattern as the state. Once this callback has run,
                // the state holds null and `getActiveDialog` returns null the next time
                // `footerBar` runs, so the dialog branch is skipped.
                Object onDismiss = restarted.f();
                if (onDismiss == companion.a()) {
                    onDismiss = (Callback) () -> clearActiveDialog(mutableState);
                    restarted.M(onDismiss);
                }
                // `changed` 48 fills the second slot, where the cached dismiss callback goes.
                // `defaults` 4 marks the third argument, which is passed as null.
                LegalDocumentDialog.showLegalDocumentDialog(activeDialog, (kotlin.jvm.functions.Function0) onDismiss, null, restarted, 48, 4);
                Unit shown = Unit.a;
            }
            restarted.L();
            if (expanded) {
                restarted.W(1727525599);
                // The padding given to `PaddingModifier.n` is 14 and 8 when `compact` is true, 20
                // and 18 otherwise. It wraps the background and border, which wrap
                // `SizeModifiers.h` on the incoming modifier.
                Modifier padded = PaddingModifier.n(BorderModifiers.i(Background.d(SizeModifiers.h(modifier2, 0.0F, 1, null),
                        ColorScheme.m(PosThemeColors.getPosCard(restarted, 0), 0.95F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                        Dp.g(1), ColorScheme.m(PosThemeColors.getPosLine(restarted, 0), 0.85F, 0.0F, 0.0F, 0.0F, 14, null), null,
                        4, null), Dp.g(compact ? (float) 14 : 20), Dp.g(compact ? (float) 8 : 18));
                Alignment.Companion alignments = Alignment.a;
                Alignment.Horizontal centerHorizontally = alignments.g();
                Arrangement arrangement = Arrangement.a;
                // Column spacing is 5 when `compact` is true and 12 otherwise.
                MeasurePolicy columnPolicy = BoxLayouts.a(arrangement.p(Dp.g(compact ? 5 : 12)), centerHorizontally, restarted, 48);
                int columnHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal columnLocals = restarted.I();
                Modifier columnMaterialized = ModifierHelpers.e(restarted, padded);
                ComposeNode.Companion nodeFactory = ComposeNode.a_5;
                Callback columnConstructor = nodeFactory.b();
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                if (restarted.m()) {
                    restarted.X(columnConstructor);
                } else {
                    restarted.K();
                }
                Composer columnUpdater = Updater.b(restarted);
                Updater.e(columnUpdater, columnPolicy, nodeFactory.d());
                Updater.e(columnUpdater, columnLocals, nodeFactory.f());
                Updater.e(columnUpdater, columnHash, nodeFactory.c());
                Updater.d(columnUpdater, nodeFactory.a());
                Updater.e(columnUpdater, columnMaterialized, nodeFactory.e());
                ColumnScopes columnScopes = ColumnScopes.a;
                long textColor = PosThemeColors.getPosSlate(restarted, 0);
                TextStyle style;
                // The text style comes from `Theme.a.e`: `w()` when compact, `e()` otherwise. Each
                // read gets its own `W` key, and the following `L` pairs with either.
                if (compact) {
                    restarted.W(-1703895057);
                    style = Theme.a.e(restarted, 6).w();
                } else {
                    restarted.W(-1703893746);
                    style = Theme.a.e(restarted, 6).e();
                }
                restarted.L();
                Text.h("\u00a9 2026 Example Till by Example Software. All rights reserved.", null, textColor, null, 0L,
                        null, FontWeight.n.f(), null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null,
                        style, restarted, 1572870, 0, 129978);
                // The test is written inverted: 18 when not compact, 14 when compact.
                Arrangement.Horizontal linkSpacing = arrangement.p(Dp.g(!compact ? 18 : 14));
                Alignment.Vertical centerVertically = alignments.i();
                Modifier.Companion empty = Modifier.c;
                MeasurePolicy rowPolicy = BoxLayout.b(linkSpacing, centerVertically, restarted, 48);
                int rowHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal rowLocals = restarted.I();
                Modifier rowMaterialized = ModifierHelpers.e(restarted, empty);
                Callback rowConstructor = nodeFactory.b();
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                if (restarted.m()) {
                    restarted.X(rowConstructor);
                } else {
                    restarted.K();
                }
                Composer rowUpdater = Updater.b(restarted);
                Updater.e(rowUpdater, rowPolicy, nodeFactory.d());
                Updater.e(rowUpdater, rowLocals, nodeFactory.f());
                Updater.e(rowUpdater, rowHash, nodeFactory.c());
                Updater.d(rowUpdater, nodeFactory.a());
                Updater.e(rowUpdater, rowMaterialized, nodeFactory.e());
                BoxLayoutScopes boxLayoutScopes = BoxLayoutScopes.a;
                // The "Website" link is drawn highlighted and without a click handler. 54 fills
                // its text and highlighted slots, and `defaults` 4 turns `onClick` into null
                // inside `footerLink`.
                footerLink("Website", true, null, restarted, 54, 4);
                // The Privacy and Terms callbacks are cached through `f`/`M` and set the state to
                // PRIVACY or TERMS. 390 (0x186) fills all three slots, and `defaults` 2 makes
                // `highlighted` false.
                Object onPrivacy = restarted.f();
                if (onPrivacy == companion.a()) {
                    onPrivacy = (Callback) () -> openPrivacyDialog(mutableState);
                    restarted.M(onPrivacy);
                }
                footerLink("Privacy", false, (Callback) onPrivacy, restarted, 390, 2);
                Object onTerms = restarted.f();
                if (onTerms == companion.a()) {
                    onTerms = (Callback) () -> openTermsDialog(mutableState);
                    restarted.M(onTerms);
                }
                footerLink("Terms", false, (Callback) onTerms, restarted, 390, 2);
                restarted.T();
                // Placed after the link row but still inside the column, so the chip comes below
                // the links rather than beside them.
                statusChip(restarted, 0);
                restarted.T();
                restarted.L();
            } else {
                restarted.W(1728879989);
                // Same background and border chain as the expanded shape, followed by a padding of
                // 28 and 18 instead of the values that depend on `compact`.
                Modifier bordered = BorderModifiers.i(Background.d(SizeModifiers.h(modifier2, 0.0F, 1, null),
                        ColorScheme.m(PosThemeColors.getPosCard(restarted, 0), 0.95F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                        Dp.g(1), ColorScheme.m(PosThemeColors.getPosLine(restarted, 0), 0.85F, 0.0F, 0.0F, 0.0F, 14, null), null,
                        4, null);
                // `horizontalPadding` also sets the spacing of the link row further down, so
                // changing it changes both.
                float horizontalPadding = 28;
                Modifier padded = PaddingModifier.n(bordered, Dp.g(horizontalPadding), Dp.g(18));
                Alignment.Companion alignments = Alignment.a;
                Alignment.Vertical centerVertically = alignments.i();
                Arrangement arrangement = Arrangement.a;
                // Holds the text, a spacer, the link row, a second spacer and the chip. Both
                // spacers use the same `ComposableScope.b(..., 1.0F, ...)` modifier.
                MeasurePolicy rowPolicy = BoxLayout.b(arrangement.h(), centerVertically, restarted, 48);
                int rowHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal rowLocals = restarted.I();
                Modifier rowMaterialized = ModifierHelpers.e(restarted, padded);
                ComposeNode.Companion nodeFactory = ComposeNode.a_5;
                Callback rowConstructor = nodeFactory.b();
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                if (restarted.m()) {
                    restarted.X(rowConstructor);
                } else {
                    restarted.K();
                }
                Composer rowUpdater = Updater.b(restarted);
                Updater.e(rowUpdater, rowPolicy, nodeFactory.d());
                Updater.e(rowUpdater, rowLocals, nodeFactory.f());
                Updater.e(rowUpdater, rowHash, nodeFactory.c());
                Updater.d(rowUpdater, nodeFactory.a());
                Updater.e(rowUpdater, rowMaterialized, nodeFactory.e());
                BoxLayoutScopes boxLayoutScopes = BoxLayoutScopes.a;
                long textColor = PosThemeColors.getPosSlate(restarted, 0);
                TextStyle style = Theme.a.e(restarted, 6).c();
                // Unlike the expanded copy, no `TextAlign` is passed here, and the last mask is
                // 131002 instead of 129978.
                Text.h("\u00a9 2026 Example Till by Example Software. All rights reserved.", null, textColor, null, 0L,
                        null, FontWeight.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restarted, 1572870, 0,
                        131002);
                Modifier.Companion empty = Modifier.c;
                SpacerKt.a(ComposableScope.b(boxLayoutScopes, empty, 1.0F, false, 2, null), restarted, 0);
                MeasurePolicy linksPolicy = BoxLayout.b(arrangement.p(Dp.g(horizontalPadding)), alignments.i(), restarted, 54);
                int linksHash = Long.hashCode(ComposeRuntime.b(restarted, 0));
                CompositionLocal linksLocals = restarted.I();
                Modifier linksMaterialized = ModifierHelpers.e(restarted, empty);
                Callback linksConstructor = nodeFactory.b();
                if (restarted.w() == null) {
                    ComposeRuntime.d();
                }
                restarted.t();
                if (restarted.m()) {
                    restarted.X(linksConstructor);
                } else {
                    restarted.K();
                }
                Composer linksUpdater = Updater.b(restarted);
                Updater.e(linksUpdater, linksPolicy, nodeFactory.d());
                Updater.e(linksUpdater, linksLocals, nodeFactory.f());
                Updater.e(linksUpdater, linksHash, nodeFactory.c());
                Updater.d(linksUpdater, nodeFactory.a());
                Updater.e(linksUpdater, linksMaterialized, nodeFactory.e());
                // In this shape the first link shows the literal URL string as its text. It uses
                // the same highlighted, no-click flags as the expanded "Website" link.
                footerLink("https://vendor.example/", true, null, restarted, 54, 4);
                // `openPrivacyPage` and `openTermsPage` write the same PRIVACY and TERMS values as
                // the expanded callbacks, so both footer shapes lead to the same dialog.
                Object onPrivacy = restarted.f();
                if (onPrivacy == companion.a()) {
                    onPrivacy = (Callback) () -> openPrivacyPage(mutableState);
                    restarted.M(onPrivacy);
                }
                footerLink("Privacy Policy", false, (Callback) onPrivacy, restarted, 390, 2);
                Object onTerms = restarted.f();
                if (onTerms == companion.a()) {
                    onTerms = (Callback) () -> openTermsPage(mutableState);
                    restarted.M(onTerms);
                }
                footerLink("Terms of Service", false, (Callback) onTerms, restarted, 390, 2);
                restarted.T();
                SpacerKt.a(ComposableScope.b(boxLayoutScopes, empty, 1.0F, false, 2, null), restarted, 0);
                statusChip(restarted, 0);
                restarted.T();
                restarted.L();
            }
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            // `modifier2` and `compact` are copied because both may be replaced by defaults above;
            // `expanded` is never reassigned.
            Modifier modifier3 = modifier2;
            boolean restartCompact = compact;
            scope.a((nextComposer, force) -> footerBarRetained(modifier3, expanded, restartCompact, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws `text` as a link: in PosAccent when `highlighted` is true, in PosSlate otherwise.
     * `ClickModifiers.n` is attached only when a callback is present. Slots: `text` 0xe,
     * `highlighted` 0x70 (default false with 2), `onClick` 0x380 (default null with 4, compared
     * with `k`).
     */
    public static final void footerLink(String text, boolean highlighted, Callback onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restarted = composer.q(-1763205949);
        if ((changed & 6) == 0) {
            dirty = (restarted.V(text) ? 4 : 2) | changed;
        }
        int highlightedDefault = defaults & 2;
        if (highlightedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.c(highlighted) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        Callback onClick2;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            onClick2 = onClick;
        } else if ((changed & 0x180) == 0) {
            onClick2 = onClick;
            dirty |= restarted.k(onClick) ? 256 : 128;
        } else {
            onClick2 = onClick;
        }
        // The test for `E` is false only when all three comparisons returned false and bit 0 is
        // clear: 2|16|128 = 146 after the 0x93 mask.
        if (restarted.E((dirty & 0x93) != 146, dirty & 1)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            if (ComposerTracing.j()) {
                ComposerTracing.m(-1763205949, dirty, -1, "com.dalrorel.pos.ui.components.FooterLink (Branding.kt:371)");
            }
            Modifier linkModifier;
            // Without a callback, plain `Modifier.c` is used, so a link without `onClick` carries
            // no click modifier at all.
            if (onClick2 != null) {
                linkModifier = ClickModifiers.n(Modifier.c, false, null, null, null, onClick2, 15, null);
            } else {
                linkModifier = Modifier.c;
            }
            long color;
            // The two color reads get separate `W` keys, and the `L` after them pairs with either.
            if (highlighted) {
                restarted.W(2071172592);
                color = PosThemeColors.getPosAccent(restarted, 0);
            } else {
                restarted.W(2071173195);
                color = PosThemeColors.getPosSlate(restarted, 0);
            }
            restarted.L();
            TextStyle style = Theme.a.e(restarted, 6).c();
            // `dirty & 0xe` passes the text slot through unchanged; 0x180000 fills the font weight
            // slot, as in the other labels.
            Text.h(text, linkModifier, color, null, 0L, null, FontWeight.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, restarted, dirty & 0xe | 0x180000, 0, 131000);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            boolean restartHighlighted = highlighted;
            Callback restartOnClick = onClick2;
            scope.a((nextComposer, force) -> footerLinkRetained(text, restartHighlighted, restartOnClick, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws one fixed label in PosSlate with the `c()` style. It has no arguments, so, as in
     * `featureDivider`, the test is simply `changed != 0`.
     */
    public static final void statusChip(Composer composer, int changed) {
        Composer restarted = composer.q(1178836069);
        if (restarted.E(changed != 0, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(1178836069, changed, -1, "com.dalrorel.pos.ui.components.StatusChip (Branding.kt:361)");
            }
            long textColor = PosThemeColors.getPosSlate(restarted, 0);
            TextStyle style = Theme.a.e(restarted, 6).c();
            Text.h("v1.0", null, textColor, null, 0L, null, FontWeight.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, restarted, 1572870, 0, 131002);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> statusChipRetained(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws a button sized through `SizeModifiers.i` with 62, using a shape from `Border.c(14)`.
     * When `filled` is true, `CardComponents.e` gets PosBlue colors from `DialogDefaults.a.b`.
     * Otherwise `CardComponents.f` gets a 1.5 PosBlue border and PosCard/PosBlue colors from
     * `DialogDefaults.a.p`. Slots: `label` 0xe, `icon` 0x70, `filled` 0x380, `modifier` 0x1c00
     * (default with 8), `onClick` 0xe000.
     */
    public static final void landingPrimaryButton(String label, Painter icon, boolean filled, Modifier modifier, Callback onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restarted = composer.q(-288603954);
        if ((changed & 6) == 0) {
            dirty = (restarted.V(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.V(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.c(filled) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= restarted.V(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restarted.k(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps the low check bit of all five slots plus bit 0. 9362 is 2|16|128|1024|8192:
        // what remains when every comparison returned false and bit 0 is clear.
        if (restarted.E((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.c;
            }
            if (ComposerTracing.j()) {
                ComposerTracing.m(-288603954, dirty, -1, "com.dalrorel.pos.ui.components.LandingPrimaryButton (Branding.kt:134)");
            }
            // One shape object is shared by the button itself and, in the outlined branch, by its
            // border.
            Shape shape = Border.c(Dp.g(14));
            if (filled) {
                restarted.W(724369603);
                // `dirty >> 12 & 0xe` brings the `onClick` slot from 0xe000 down to the first
                // slot, where `onClick` is passed; for example, 0x4000 >> 12 = 0x4. 0x30000000
                // fills the slot of the tenth argument, the content lambda.
                CardComponents.e(
                        onClick,
                        SizeModifiers.i(modifier2, Dp.g(62)),
                        false,
                        shape,
                        DialogDefaults.a.b(PosThemeColors.getPosBlue(restarted, 0), ColorScheme.b.h(), 0L, 0L, restarted, 24624, 12),
                        null,
                        null,
                        null, null,
                        ComposableLambdaFactory.d(
                                473714905,
                                true,
                                (Function3) (scope, contentComposer, contentChanged) -> landingPrimaryButtonLabelLight(icon, label,
                                        (ComposableScope) scope, (Composer) contentComposer, (Integer) contentChanged),
                                restarted,
                                54),
                        restarted,
                        dirty >> 12 & 0xe | 0x30000000,
                        484);
                restarted.L();
            } else {
                restarted.W(725061616);
                // The border comes from `BorderModifiers.h`, added after the 62 size modifier and
                // using the same shape and PosBlue as the filled branch's container.
                CardComponents.f(
                        onClick,
                        BorderModifiers.h(SizeModifiers.i(modifier2, Dp.g(62)), Dp.g((float) 1.5), PosThemeColors.getPosBlue(restarted, 0), shape),
                        false,
                        shape,
                        DialogDefaults.a.p(
                                PosThemeColors.getPosCard(restarted, 0),
                                PosThemeColors.getPosBlue(restarted, 0),
                                0L,
                                0L,
                                restarted,
                                24576,
                                12
                        ),
                        null,
                        null,
                        null, null,
                        ComposableLambdaFactory.d(
                                406672228,
                                true,
                                (Function3) (scope, contentComposer, contentChanged) -> landingPrimaryButtonLabel(icon, label,
                                        (ComposableScope) scope, (Composer) contentComposer, (Integer) contentChanged),
                                restarted,
                                54),
                        restarted,
                        dirty >> 12 & 0xe | 0x30000000,
                        484
                );
                restarted.L();
            }

            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            restarted.C();
        }

        ScopeUpdateScope scope = restarted.y();
        if (scope != null) {
            // `modifier2` is copied because the default may have replaced it; the other arguments
            // are never reassigned.
            Modifier restartModifier = modifier2;
            scope.a((nextComposer, force) -> landingPrimaryButtonRetained(label, icon, filled, restartModifier, onClick,
                    changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Runs the icon content that `featureItem` received, inside the content-color provider set up
     * there. In this file it is reached only through `invokeFeatureContent`, which the lambda with
     * key 1198879052 calls. The test checks `changed & 3` against 2, and `content.q` always
     * receives `changed` 0.
     */
    public static final Unit drawFeatureContent(Function2 content, Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(1198879052, changed, -1, "com.dalrorel.pos.ui.components.FeatureItem.<anonymous>.<anonymous>.<anonymous> (Branding.kt:267)");
            }
            content.q(composer, 0);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Plain forwarder, used as the call target of the provider lambda in `featureItem`.
     */
    public static Unit invokeFeatureContent(Function2 content, Composer composer, int changed) {
        return drawFeatureContent(content, composer, changed);
    }

    /**
     * Every `*Retained` method is what a restart lambda calls. It passes the captured arguments
     * back with `changed | 1` run through `ChangedFlagsUtil.a`, and with the original `defaults`,
     * so omitted arguments are defaulted again on each restart.
     */
    public static Unit footerBarRetained(Modifier modifier, boolean expanded, boolean compact, int changed, int defaults, Composer composer, int force) {
        footerBar(modifier, expanded, compact, composer, ChangedFlagsUtil.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * `onClick` here is the value after defaulting and may be null. With bit 4 still set in
     * `defaults`, `footerLink` sets it to null again anyway.
     */
    public static Unit footerLinkRetained(String text, boolean highlighted, Callback onClick, int changed, int defaults, Composer composer, int force) {
        footerLink(text, highlighted, onClick, composer, ChangedFlagsUtil.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * `statusChip` has no arguments, so only the flags from `ChangedFlagsUtil.a(changed | 1)`
     * decide its test.
     */
    public static Unit statusChipRetained(int changed, Composer composer, int force) {
        statusChip(composer, ChangedFlagsUtil.a(changed | 1));
        return Unit.a;
    }

    /**
     * `modifier` is the value captured after defaulting; `imageRes` was never reassigned.
     */
    public static Unit brandMarkRetained(int imageRes, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        brandMark(imageRes, modifier, composer, ChangedFlagsUtil.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * `width` may already be 140 here. If bit 4 is set in `defaults`, `featureItem` replaces it
     * with 140 again before drawing.
     */
    public static Unit featureItemRetained(Function2 iconContent, String title, float width, int changed, int defaults, Composer composer, int force) {
        featureItem(iconContent, title, width, composer, ChangedFlagsUtil.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Carries all five arguments back, including the same `onClick` object, so a restart keeps the
     * caller's callback.
     */
    public static Unit landingPrimaryButtonRetained(String label, Painter icon, boolean filled, Modifier modifier, Callback onClick, int changed, int defaults, Composer composer, int force) {
        landingPrimaryButton(label, icon, filled, modifier, onClick, composer, ChangedFlagsUtil.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * `featureDivider` takes no arguments, so its restart passes only the new flags from `changed
     * | 1`.
     */
    public static Unit featureDividerRetained(int changed, Composer composer, int force) {
        featureDivider(composer, ChangedFlagsUtil.a(changed | 1));
        return Unit.a;
    }

    /**
     * `compact` passes back as received, and `widePanel` as captured after its default.
     */
    public static Unit featureHighlightsRetained(boolean compact, boolean widePanel, int changed, int defaults, Composer composer, int force) {
        featureHighlights(compact, widePanel, composer, ChangedFlagsUtil.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Draws `painter` with `Icon.e`, sized by `SizeModifiers.p(21)` and with no description, so it
     * fits inside `featureItem`'s 28 box. 432 (0x1b0) fills the slots of the null description and
     * the modifier, leaving the painter slot empty.
     */
    public static Unit featureItemIcon(Painter painter, Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(1354175031, changed, -1, "com.dalrorel.pos.ui.components.FeatureItem.<anonymous> (Branding.kt:244)");
            }
            Icon.e(painter, null, SizeModifiers.p(Modifier.c, Dp.g(21)), 0L, composer, 432, 8);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Has no `defaults` to pass, matching `featureIconItem`, which takes none.
     */
    public static Unit featureIconItemRetained(Painter painter, String title, float width, int changed, Composer composer, int force) {
        featureIconItem(painter, title, width, composer, ChangedFlagsUtil.a(changed | 1));
        return Unit.a;
    }

    /**
     * Content for the outlined button: the icon sized 22 through `SizeModifiers.p`, a 12 spacer
     * through `SizeModifiers.u`, then `label` with the `A()` style and `FontWeight.n.b()`. The
     * test checks `changed & 0x11` against 16. 1572864 fills only the font weight slot, leaving
     * the label slot empty.
     */
    public static Unit landingPrimaryButtonLabel(Painter painter, String label, ComposableScope rowScope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(406672228, changed, -1, "com.dalrorel.pos.ui.components.LandingPrimaryButton.<anonymous> (Branding.kt:171)");
            }
            Modifier.Companion empty = Modifier.c;
            Icon.e(painter, null, SizeModifiers.p(empty, Dp.g(22)), 0L, composer, 432, 8);
            SpacerKt.a(SizeModifiers.u(empty, Dp.g(12)), composer, 6);
            TextStyle style = Theme.a.e(composer, 6).A();
            Text.h(label, null, 0L, null, 0L, null, FontWeight.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 1572864, 0, 131006);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Content for the filled button. Its body matches `landingPrimaryButtonLabel` step for step;
     * only the lambda key in its trace call differs, so a change to one label needs the same
     * change in the other.
     */
    public static Unit landingPrimaryButtonLabelLight(Painter painter, String label, ComposableScope rowScope, Composer composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (ComposerTracing.j()) {
                ComposerTracing.m(473714905, changed, -1, "com.dalrorel.pos.ui.components.LandingPrimaryButton.<anonymous> (Branding.kt:147)");
            }
            Modifier.Companion empty = Modifier.c;
            Icon.e(painter, null, SizeModifiers.p(empty, Dp.g(22)), 0L, composer, 432, 8);
            SpacerKt.a(SizeModifiers.u(empty, Dp.g(12)), composer, 6);
            TextStyle style = Theme.a.e(composer, 6).A();
            Text.h(label, null, 0L, null, 0L, null, FontWeight.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 1572864, 0, 131006);
            if (ComposerTracing.j()) {
                ComposerTracing.l();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * `compact` is captured after its default; with bit 1 set in `defaults`, `logoBadge` sets it
     * to false again.
     */
    public static Unit logoBadgeRetained(boolean compact, int changed, int defaults, Composer composer, int force) {
        logoBadge(compact, composer, ChangedFlagsUtil.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * The cast means the state may hold only a `LegalDocument` or null; any other value would
     * throw `ClassCastException` here.
     */
    public static final LegalDocument getActiveDialog(MutableState mutableState) {
        return (LegalDocument) mutableState.getValue();
    }

    /**
     * The only writer of the dialog state in this file; every open and clear helper below goes
     * through it.
     */
    public static final void setActiveDialog(MutableState mutableState, LegalDocument mutableStateValue) {
        mutableState.setValue(mutableStateValue);
    }

    /**
     * Writing null closes the dialog, because `footerBar` shows it only for a non-null value.
     */
    public static final Unit clearActiveDialog(MutableState mutableState) {
        setActiveDialog(mutableState, null);
        return Unit.a;
    }

    /**
     * Set by the expanded footer's "Privacy" link.
     */
    public static final Unit openPrivacyDialog(MutableState mutableState) {
        setActiveDialog(mutableState, LegalDocument.PRIVACY);
        return Unit.a;
    }

    /**
     * Set by the expanded footer's "Terms" link.
     */
    public static final Unit openTermsDialog(MutableState mutableState) {
        setActiveDialog(mutableState, LegalDocument.TERMS);
        return Unit.a;
    }

    /**
     * Set by the single-row footer's "Privacy Policy" link; it writes the same value as
     * `openPrivacyDialog`, so both links show the same document.
     */
    public static final Unit openPrivacyPage(MutableState mutableState) {
        setActiveDialog(mutableState, LegalDocument.PRIVACY);
        return Unit.a;
    }

    /**
     * Set by the single-row footer's "Terms of Service" link; it writes TERMS exactly as
     * `openTermsDialog` does.
     */
    public static final Unit openTermsPage(MutableState mutableState) {
        setActiveDialog(mutableState, LegalDocument.TERMS);
        return Unit.a;
    }

    /**
     * Passes both callbacks back unchanged, so a restart keeps the same objects `k` compared
     * before.
     */
    public static Unit actionButtonsRowRetained(boolean compact, Callback onSignInClick, Callback onRegisterClick, int changed, Composer composer, int force) {
        actionButtonsRow(compact, onSignInClick, onRegisterClick, composer, ChangedFlagsUtil.a(changed | 1));
        return Unit.a;
    }
}
