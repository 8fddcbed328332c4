/*
 * Draws a one-row trial banner from a TrialState, and builds that state from an onboarding
 * response. toTrialState maps the response to Active, to Ended or to null. The TrialBanner
 * composable turns the state into a message and picks a background: one of two fixed colors, or
 * the theme banner color. It then lays out the text, a 6 dp spacer, an optional verify-email
 * button and a dismiss button in a row. TrialBanner$lambda$2$lambda$1, reached through
 * verifyEmailButtonContent, draws the verify button's label. TrialBanner$lambda$6 calls
 * TrialBanner again with the same arguments when the composer restarts the scope registered at its
 * end.
 */
package app.pos.workspace;

import a4.ComposeUiNode;

import b8.h_2;

import com.dalrorel.pos.data.remote.model.response.OnboardingResponse;

import e2.ButtonKt;
import e2.MaterialTheme;
import e2.TextKt;

import f1.Arrangement;
import f1.PaddingKt;
import f1.RowKt;
import f1.RowScope;
import f1.RowScopeInstance;
import f1.SizeKt;
import f1.SpacerKt;

import fc.Unit;

import h3.Color;
import h3.ColorKt;

import i2.ComposablesKt;
import i2.Composer;
import i2.ComposerKt;
import i2.CompositionLocalMap;
import i2.RecomposeScopeImplKt;
import i2.ScopeUpdateScope;
import i2.Updater;

import l4.TextStyle;

import p4.FontWeight;

import s2.ComposableLambdaKt;

import pos.ui.theme.PosThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import wc.Intrinsics;

import x4.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import z0.BackgroundKt;

import z2.Alignment;
import z2.ComposedModifierKt;
import z2.Modifier;

public abstract class TrialBannerKt {
    /**
     * Restart entry. It passes the arguments captured at the end of TrialBanner straight back in,
     * with bit 0 of $changed set through RecomposeScopeImplKt.a. $force is not read.
     */
    public static Unit TrialBanner$lambda$6(TrialState trialState, Function0 onDismiss, Modifier modifier, Function0 onVerifyEmail, int $changed, int i, Composer $composer, int $force) {
        TrialBanner(trialState, onDismiss, modifier, onVerifyEmail, $composer, RecomposeScopeImplKt.a($changed | 1), i);
        return Unit.a;
    }

    /**
     * Gives the composable lambda built for the verify button a typed call into
     * TrialBanner$lambda$2$lambda$1.
     */
    public static Unit verifyEmailButtonContent(TrialState trialState, RowScope scope, Composer $composer, int $changed) {
        return TrialBanner$lambda$2$lambda$1(trialState, scope, $composer, $changed);
    }

    /**
     * trialState and onDismiss must be non-null, because getClass throws on null. When i & 4 is
     * set, modifier falls back to Modifier.c; when i & 8 is set, onVerifyEmail falls back to a
     * no-op lambda. $changed holds a 3-bit slot for each parameter: trialState in bits 1-3,
     * onDismiss in bits 4-6, modifier in bits 7-9 and onVerifyEmail in bits 10-12.
     */
    public static final void TrialBanner(TrialState trialState, Function0 onDismiss, Modifier modifier, Function0 onVerifyEmail, Composer $composer, int $changed, int i) {
        int $dirty = $changed;
        trialState.getClass();
        onDismiss.getClass();
        Composer $composer2 = $composer.q(2092962363);
        // If the caller left trialState's slot empty (mask 6 is zero), it is checked here and
        // records 4 when the check returns true or 2 when false. Bit 3 of $changed (value 8)
        // chooses whether V or k makes the check.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.V(trialState) : $composer2.k(trialState)) ? 4 : 2) | $changed;
        }
        // Same pattern for onDismiss one slot up: 32 or 16 under mask 48.
        if ((48 & $changed) == 0) {
            $dirty |= $composer2.k(onDismiss) ? 32 : 16;
        }
        int modifierDefault = i & 4;
        Modifier modifier2;
        // A defaulted modifier is marked 384, filling both slot bits so it is not checked. Its
        // real default, Modifier.c, is only put in inside the body branch.
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if ((384 & $changed) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.V(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int onVerifyEmailDefault = i & 8;
        Function0 onVerifyEmail2;
        // Same treatment for onVerifyEmail, whose slot mask is 3072; when checked it records 2048
        // or 1024.
        if (onVerifyEmailDefault != 0) {
            $dirty |= 3072;
            onVerifyEmail2 = onVerifyEmail;
        } else if ((3072 & $changed) == 0) {
            onVerifyEmail2 = onVerifyEmail;
            $dirty |= $composer2.k(onVerifyEmail) ? 2048 : 1024;
        } else {
            onVerifyEmail2 = onVerifyEmail;
        }
        // 1171 keeps bit 0 plus the low bit of each slot (1, 2, 16, 128, 1024), and 1170 is those
        // four low bits alone. The test is therefore false only when bit 0 is clear and every slot
        // holds its lower value, as with $dirty = 1170. In that case the whole body is passed over
        // and $composer2.C() runs instead.
        if ($composer2.E(($dirty & 1171) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.c;
            }
            // The no-op default is created only when f() returns the value of Composer.a.a(), and
            // the new lambda is then handed to M. Otherwise the object f() returned is cast and
            // used.
            if (onVerifyEmailDefault != 0) {
                Object it$iv$iv = $composer2.f();
                if (it$iv$iv == Composer.a.a()) {
                    it$iv$iv = (Function0) () -> TrialBanner$lambda$5$lambda$4();
                    $composer2.M(it$iv$iv);
                }
                onVerifyEmail2 = (Function0) it$iv$iv;
            }
            if (ComposerKt.j()) {
                ComposerKt.m(2092962363, $dirty, -1, "com.dalrorel.pos.ui.screens.TrialBanner (TrialBanner.kt:49)");
            }
            boolean isEnded = trialState instanceof TrialState.Ended;
            // Urgent when the trial has ended or at most 7 days are left
            boolean isUrgent = isEnded || (trialState instanceof TrialState.Active && ((TrialState.Active) trialState).getDaysLeft() <= 7);
            // isActive decides both the message and whether the verify button is added.
            boolean isActive = trialState instanceof TrialState.Active;
            String message;
            // Example: Active with 3 days left gives "Free trial: 3 days left", and with 1 it
            // gives "Free trial: 1 day left".
            if (isActive) {
                message = "Free trial: " + daysLabel(((TrialState.Active) trialState).getDaysLeft()) + " left";
            } else {
                // A state that is neither Active nor Ended reaches h_2.a(), which throws
                // NoWhenBranchMatchedException like Kotlin's exhaustive when.
                if (!Intrinsics.c(trialState, TrialState.Ended.INSTANCE)) {
                    h_2.a();
                    return;
                }
                message = "Your free trial has ended. Some advanced features are switched off.";
            }
            Modifier modifierH = SizeKt.h(modifier2, 0.0f, 1, null);
            long backgroundColor;
            // Ended and urgent Active each get a fixed color from ColorKt.d. Only non-urgent
            // Active reads PosThemeColors.bannerBackground, e.g. 7 days left takes the second
            // fixed color and 8 days takes the theme color. Each branch sits in its own W/L pair
            // with a distinct key, and the theme read happens between its pair.
            if (isEnded) {
                $composer2.W(1292156332);
                $composer2.L();
                backgroundColor = ColorKt.d(4289930782L);
            } else if (!isUrgent) {
                $composer2.W(1292158178);
                backgroundColor = PosThemeColors.bannerBackground($composer2, 0);
                $composer2.L();
            } else {
                $composer2.W(1292157452);
                $composer2.L();
                backgroundColor = ColorKt.d(4290007817L);
            }
            // Modifier order is the caller's modifier, then the size call, then the background,
            // then 16 and 4 dp of padding. The background therefore covers the padded area.
            Modifier paddingModifier = PaddingKt.n(BackgroundKt.d(modifierH, backgroundColor, null, 2, null), Dp.g(16), Dp.g(4));
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.d(), verticalAlignment, $composer2, 54);
            // The row node is emitted by hand, with its factory taken from companion2.b(). The
            // measure policy, composition locals, key hash and padded modifier are then written
            // through Updater in this order, before any child is added.
            int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap$iv$iv = $composer2.I();
            Modifier modifier$iv$iv2 = ComposedModifierKt.e($composer2, paddingModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.a_5;
            Function0 f$iv$iv = companion2.b();
            if ($composer2.w() == null) {
                ComposablesKt.d();
            }
            $composer2.t();
            if ($composer2.m()) {
                $composer2.X(f$iv$iv);
            } else {
                $composer2.K();
            }
            Composer rowComposer = Updater.b($composer2);
            Updater.e(rowComposer, measurePolicy, companion2.d());
            Updater.e(rowComposer, localMap$iv$iv, companion2.f());
            Updater.e(rowComposer, compositeKeyHash, companion2.c());
            Updater.d(rowComposer, companion2.a());
            Updater.e(rowComposer, modifier$iv$iv2, companion2.e());
            RowScopeInstance rowScope = RowScopeInstance.a;
            long textColor = Color.b.h();
            // The message gets the style from MaterialTheme.a.e(...).c() and the fixed Color.b.h()
            // color. The verify label later uses the same color with a different weight and no
            // style.
            TextStyle textStyle = MaterialTheme.a.e($composer2, 6).c();
            TextKt.h(message, null, textColor, null, 0L, null, FontWeight.n.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 1573248, 0, 131002);
            SpacerKt.a(PaddingKt.o(Modifier.c, Dp.g(6), 0.0f, 2, null), $composer2, 6);
            // The verify button appears only for Active with verifyEmailToExtend true. $dirty >> 9
            // & 14 moves onVerifyEmail's slot values 2048/1024 down to 4/2, the first-parameter
            // slot of the button call.
            if (isActive && ((TrialState.Active) trialState).getVerifyEmailToExtend()) {
                $composer2.W(1245750984);
                ButtonKt.g(onVerifyEmail2, null, false, null, null, null, null, null, null, ComposableLambdaKt.d(-21788161, true, (Function3) (scope, $composer4, num) -> verifyEmailButtonContent(trialState, (RowScope) scope, (Composer) $composer4, (Integer) num), $composer2, 54), $composer2, $dirty >> 9 & 14 | 805306368, 510);
                $composer2.L();
            } else {
                $composer2.W(1245938379);
                $composer2.L();
            }
            // The dismiss button is always added, after the optional verify button. $dirty >> 3 &
            // 14 moves onDismiss's 32/16 down to 4/2 in the same way.
            ButtonKt.g(onDismiss, null, false, null, null, null, null, null, null, TrialBannerComposablesKt.INSTANCE.getDismissLabel(), $composer2, $dirty >> 3 & 14 | 805306368, 510);
            // Closes the row that t() opened before its children.
            $composer2.T();
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer2.C();
        }
        // The restart lambda captures the resolved modifier and onVerifyEmail, with defaults
        // already applied, plus the original $changed and i. The copies into modifier3 and
        // onVerifyEmail3 exist because a Java lambda can only capture effectively final locals.
        ScopeUpdateScope endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Function0 onVerifyEmail3 = onVerifyEmail2;
            endRestartGroup.a((restartComposer, force) -> TrialBanner$lambda$6(trialState, onDismiss, modifier3, onVerifyEmail3, $changed, i, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Default onVerifyEmail action: does nothing and returns Unit.a.
     */
    public static final Unit TrialBanner$lambda$5$lambda$4() {
        return Unit.a;
    }

    /**
     * Builds "Verify email for N days" from fullTrialDays. It always says "days", so 1 gives
     * "Verify email for 1 days", unlike daysLabel. The cast to Active holds because this content
     * is built only in the Active branch. 17 is bit 0 plus bit 4, so the text is skipped only when
     * bit 0 is clear and bit 4 is set.
     */
    public static final Unit TrialBanner$lambda$2$lambda$1(TrialState $trialState, RowScope it, Composer $composer, int $changed) {
        it.getClass();
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(-21788161, $changed, -1, "com.dalrorel.pos.ui.screens.TrialBanner.<anonymous>.<anonymous> (TrialBanner.kt:68)");
            }
            TextKt.h("Verify email for " + ((TrialState.Active) $trialState).getFullTrialDays() + " days", null, Color.b.h(), null, 0L, null, FontWeight.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1573248, 0, 262074);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Only 1 is singular. Any other value, including 0 and negatives, gets "days", e.g. "0 days"
     * or "-2 days".
     */
    public static final String daysLabel(int i) {
        return i == 1 ? "1 day" : i + " days";
    }

    /**
     * The receiver must be non-null. The result is null when selfService is false or the trial's
     * endsAt is null, and trial.active is not read in that case. An active trial gives
     * Active(daysLeft, verifyEmailToExtend, fullTrialDays); otherwise the result is the shared
     * Ended.INSTANCE. Example: selfService true, endsAt set and active false gives Ended.
     */
    public static final TrialState toTrialState(OnboardingResponse $this$toTrialState) {
        $this$toTrialState.getClass();
        return (!$this$toTrialState.getSelfService() || $this$toTrialState.getTrial().getEndsAt() == null) ? null : $this$toTrialState.getTrial().getActive() ? new TrialState.Active($this$toTrialState.getTrial().getDaysLeft(), $this$toTrialState.getTrial().getVerifyEmailToExtend(), $this$toTrialState.getTrial().getFullTrialDays()) : TrialState.Ended.INSTANCE;
    }
}
