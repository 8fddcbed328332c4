/*
 * Shows a string in a font size that is lowered step by step, down to a floor of minSize. fitText
 * resolves defaults for the optional parameters and hands a content lambda to f1.w_2.d. That
 * lambda, fitTextContent, keeps the current size in remembered state and passes it, with a layout
 * callback, to f7_2.h. The callback, shrinkToFit, lowers the stored size when the result's i() is
 * true, and the content runs again with the smaller size. A restart hook re-enters fitText with
 * the same arguments.
 */
package app.ui.components;

import bd.h_2;

import e2.f7_2;

import f1.x_2;

import fc.Unit;

import h3.q1_2;

import i2.Composer;
import i2.ComposerKt;
import androidx.compose.runtime.MutableState;
import i2.ScopeUpdateScope;
import i2.j5_2;
import i2.t3_2;

import l4.TextStyle;
import l4.s3_2;

import p4.r_2;

import s2.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import x4.b_2;
import x4.v_2;
import x4.w_2;

import z2.Modifier;

public abstract class FitTextKt {
    public static Unit fitTextRestart(String text,
              TextStyle style,
              Modifier modifier,
              long color,
              r_2 fontWeight,
              int maxLines,
              long minSize,
              int changed,
              int defaults,
              Composer composer,
              int force) {
        // Re-entry point for the restart scope. It passes the original changed flags, with bit 1
        // set, through t3_2.a, along with the original defaults mask, so omitted parameters are
        // defaulted again.
        fitText(text, style, modifier, color, fontWeight, maxLines, minSize, composer, t3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Adapter that gives the remembered callback a one-argument shape; it only forwards to
     * shrinkToFit.
     */
    public static Unit onTextLayout(long minSize, MutableState lastSizeState, s3_2 layoutResult) {
        return shrinkToFit(minSize, lastSizeState, layoutResult);
    }

    public static Unit fitTextContent(TextStyle style,
              String text,
              long color,
              r_2 fontWeight,
              int maxLines,
              long minSize,
              x_2 scope,
              Composer composer,
              int changed) {

        // A null scope throws NullPointerException here, before anything is remembered.
        scope.getClass();
        int dirty = changed;
        // If the caller supplied no change information about the scope, it is computed here and
        // merged into dirty before the skip check.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }

        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-305064534, dirty, -1, "com.example.pos.ui.components.FitText.<anonymous> (FitText.kt:34)");
            }

            // This int comes from b_2.l applied to the scope's d(). It is used only as a key for
            // the remembered size.
            int maxWidthPx = b_2.l(scope.d());
            long styleFontSize = style.l();
            boolean textChanged = composer.changed(text);
            boolean invalid = composer.changed(maxWidthPx) | textChanged | composer.changed(styleFontSize);
            // Remembered slots are read back in call order. This read must stay before the
            // callback's read below, or each slot would return the other's stored object.
            Object remembered = composer.rememberedValue();
            // The measured size starts over from the style's size whenever text, width or style size change
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Each reset wraps style.l() through v_2.b, so the size starts again from the
                // style's own value. For example, a style of 20 restarts at 20 even after
                // shrinking to 14.
                remembered = j5_2.j(v_2.b(style.l()), null, 2, null);
                composer.updateRememberedValue(remembered);
            }

            MutableState lastSizeState = (MutableState) remembered;
            // Reading the state here ties this content to it, so each setLastSize made by the
            // callback causes another pass with the new size.
            long fontSize = getLastSize(lastSizeState);
            int overflow = w4.v_2.a.b();
            // The callback captures both the state object and minSize, so it is rebuilt when
            // either changes; an old callback would keep writing to a discarded state.
            boolean callbackInvalid = composer.changed(lastSizeState) | composer.changed(minSize);
            Object callback = composer.rememberedValue();
            if (callbackInvalid || callback == Composer.Companion.getEmpty()) {
                callback = (Function1) layoutResult -> onTextLayout(minSize, lastSizeState, (s3_2) layoutResult);
                composer.updateRememberedValue(callback);
            }

            // Receives the stored size, the remembered callback, the text, color, weight,
            // maxLines, overflow value and style. The callback is the only path by which the size
            // changes.
            f7_2.h(
                    text,
                    null,
                    color,
                    null,
                    fontSize,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    overflow,
                    false,
                    maxLines,
                    0,
                    (Function1) callback,
                    style,
                    composer,
                    0,
                    384,
                    44970
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    // Text that shrinks its font size until it no longer overflows, but not below minSize.
    public static final void fitText(String text,
              TextStyle style,
              Modifier modifier,
              long color,
              r_2 fontWeight,
              int maxLines,
              long minSize,
              Composer composer,
              int changed,
              int defaults) {

        int dirty = changed;
        // Both required parameters throw NullPointerException when null, before the restart group
        // is started.
        text.getClass();
        style.getClass();
        // Everything up to endRestartGroup belongs to one restart group. endRestartGroup below
        // runs on both the execute path and the skip path.
        Composer restartComposer = composer.startRestartGroup(-34094892);
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(text) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(style) ? 32 : 16;
        }

        // Each bit of defaults from 4 to 64 marks one optional parameter as omitted: modifier,
        // color, fontWeight, maxLines and minSize, in that order. An omitted parameter is not
        // compared, and its dirty slot gets a fixed value instead. For example, defaults 96 (32
        // plus 64) defaults only maxLines and minSize.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(color) ? 2048 : 1024;
        }

        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(fontWeight) ? 16384 : 8192;
        }

        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 131072 : 65536;
        }

        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(minSize) ? 1048576 : 524288;
        }

        // The body runs only when shouldExecute approves the combined dirty flags. Otherwise
        // skipToGroupEnd keeps the earlier output.
        if (restartComposer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Defaults are applied only inside this branch, so on the skip path the parameters
            // keep whatever the caller passed.
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }

            if ((defaults & 8) != 0) {
                color = q1_2.b.g();
            }

            if ((defaults & 16) != 0) {
                fontWeight = null;
            }

            if ((defaults & 32) != 0) {
                maxLines = 1;
            }

            if ((defaults & 64) != 0) {
                // With the default minSize of w_2.f(11) and maxLines of 1, the shortest call
                // shrinks a single line down to that floor.
                minSize = w_2.f(11);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-34094892, dirty, -1, "com.example.pos.ui.components.FitText (FitText.kt:32)");
            }

            // Java lambdas can capture only effectively final locals. color, fontWeight, maxLines
            // and minSize may be reassigned above, so their resolved values are copied first.
            long contentColor = color;
            r_2 contentFontWeight = fontWeight;
            int contentMaxLines = maxLines;
            long contentMinSize = minSize;
            // The content lambda is remembered under key -305064534, the same key fitTextContent
            // traces with. f1.w_2.d supplies the scope that fitTextContent reads.
            f1.w_2.d(modifier, null, false,
                    ComposableLambdaKt.rememberComposableLambda(-305064534, true,
                    (Function3) (scope, contentComposer, contentChanged) -> fitTextContent(style, text, contentColor,
                    contentFontWeight, contentMaxLines, contentMinSize, (x_2) scope, (Composer) contentComposer,
                    (Integer) contentChanged), restartComposer, 54),
                    restartComposer, dirty >> 6 & 14 | 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // calls fitText again through fitTextRestart with the values resolved in this pass.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = modifier;
            long restartColor = color;
            r_2 restartFontWeight = fontWeight;
            int restartMaxLines = maxLines;
            long restartMinSize = minSize;
            // The original changed and defaults values are passed back, not dirty, so the next
            // call recomputes its own change flags.
            updateScope.updateScope((nextComposer, force) -> fitTextRestart(
                    text,
                    style,
                    restartModifier,
                    restartColor,
                    restartFontWeight,
                    restartMaxLines,
                    restartMinSize,
                    changed,
                    defaults,
                    (Composer) nextComposer,
                    (Integer) force
            ));
        }
    }

    /**
     * Unwraps the state's v_2 value to a long with l(); setLastSize does the reverse with v_2.b.
     */
    public static final long getLastSize(MutableState lastSizeState) {
        return ((v_2) lastSizeState.getValue()).l();
    }

    public static final void setLastSize(MutableState lastSizeState, long value) {
        lastSizeState.setValue(v_2.b(value));
    }

    // On overflow, lowers the font size by 8%, never below minSize.
    public static final Unit shrinkToFit(long minSize, MutableState lastSizeState, s3_2 layoutResult) {
        layoutResult.getClass();
        // Nothing changes unless the result's i() is true, so a result that reports false leaves
        // the stored size as it is and stops the shrinking.
        if (layoutResult.i()) {
            boolean unspecified;
            // A stored size whose v_2.f value is zero is never shrunk.
            if (v_2.f(getLastSize(lastSizeState)) != 0L) {
                unspecified = false;
            } else {
                unspecified = true;
            }

            if (!unspecified) {
                long currentSize = getLastSize(lastSizeState);
                w_2.c(currentSize, minSize);
                // Shrinks only while the stored size is strictly above minSize as a float. With 20
                // and 11, the next value comes from 20 × 0.92 = 18.4 combined with 11 through
                // h_2.d, then 18.4 × 0.92 ≈ 16.93, and so on. Once the size reaches 11 the
                // comparison fails and no further write happens.
                if (Float.compare(v_2.h(currentSize), v_2.h(minSize)) > 0) {
                    setLastSize(lastSizeState, w_2.e(h_2.d(v_2.h(getLastSize(lastSizeState)) * 0.92F, v_2.h(minSize))));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
