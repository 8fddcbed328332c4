/*
 * Holds thirty-one values fixed at construction and, when invoked as a Function0, passes all of
 * them in one positional call to PosWorkspaceScreenKt.buildTicketRow, returning whatever that call
 * returns. Values enter through the constructor or the static create factory, which forwards its
 * arguments unchanged in the same order. Most of the values are MutableState references, so the
 * object shares those state holders with its creator and does not hold snapshots of their
 * contents. Correctness depends entirely on argument order, because many neighbouring parameters
 * have the same type.
 */
package app.pos.workspace;

import hd.m0_2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.remote.a0_2;
import app.remote.z_2;

import kotlin.jvm.functions.Function0;

import w0.d_2;

import w2.f0_2;

/**
 * Captured screen state that builds the content when invoked.
 */
public final class ScreenState implements Function0 {
    /**
     * Filled from the constructor's first parameter, called name. The field called name is filled
     * from the later parameter name1, so keep the two apart when editing.
     */
    public final String caption;
    public final d_2 textStyle;
    public final List entries;
    public final m0_2 shape;
    public final MutableState labelStyle;
    public final MutableState valueStyle;
    public final MutableState headerStyle;
    public final MutableState footerStyle;
    public final MutableState borderStyle;
    public final MutableState paddingStyle;
    public final f0_2 startSpacing;
    public final f0_2 endSpacing;
    /**
     * width and height are primitives copied at construction. The MutableState, List and other
     * reference fields keep the very objects the caller passed in.
     */
    public final double width;
    public final double height;
    public final MutableState iconStyle;
    public final MutableState iconTint;
    public final MutableState hintStyle;
    /**
     * Field name and type do not match; it is the eighteenth argument both in and out.
     */
    public final SurchargeStore dimension;
    public final z_2 clickAction;
    public final String subtitle;
    public final a0_2 shadow;
    public final GlobalPaymentState icon;
    public final String name;
    public final MutableState colorPrimary;
    public final MutableState colorSecondary;
    public final MutableState colorAccent;
    public final MutableState colorMuted;
    public final MutableState colorError;
    public final MutableState colorSuccess;
    public final MutableState colorWarning;
    public final MutableState colorDisabled;

    /**
     * Purely positional: three String parameters and runs of up to eight adjacent MutableState
     * parameters mean a swapped argument still compiles, so any reordering here must be matched in
     * create and in invoke.
     */
    public ScreenState(String name, d_2 textStyle, List entries, m0_2 shape,
                       MutableState labelStyle, MutableState valueStyle,
                       MutableState headerStyle, MutableState footerStyle, MutableState borderStyle, MutableState paddingStyle,
                       f0_2 startSpacing, f0_2 endSpacing, double width, double height, MutableState iconStyle,
                       MutableState iconTint, MutableState hintStyle, SurchargeStore dimension, z_2 clickAction, String subtitle, a0_2 shadow, GlobalPaymentState icon, String name1, MutableState colorPrimary, MutableState colorSecondary, MutableState colorAccent, MutableState colorMuted, MutableState colorError, MutableState colorSuccess, MutableState colorWarning, MutableState colorDisabled) {
        this.caption = name;
        this.textStyle = textStyle;
        this.entries = entries;
        this.shape = shape;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.headerStyle = headerStyle;
        this.footerStyle = footerStyle;
        this.borderStyle = borderStyle;
        this.paddingStyle = paddingStyle;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.width = width;
        this.height = height;
        this.iconStyle = iconStyle;
        this.iconTint = iconTint;
        this.hintStyle = hintStyle;
        this.dimension = dimension;
        this.clickAction = clickAction;
        this.subtitle = subtitle;
        this.shadow = shadow;
        this.icon = icon;
        this.name = name1;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorAccent = colorAccent;
        this.colorMuted = colorMuted;
        this.colorError = colorError;
        this.colorSuccess = colorSuccess;
        this.colorWarning = colorWarning;
        this.colorDisabled = colorDisabled;
    }

    /**
     * Forwards argument by argument in declaration order: str becomes caption, str2 becomes
     * subtitle, and str3 becomes name.
     */
    public static ScreenState create(String str, d_2 textStyle, List list, m0_2 shape, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, f0_2 startSpacing, f0_2 endSpacing, double d, double d2, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, SurchargeStore surchargeStore, z_2 clickAction, String str2, a0_2 shadow, GlobalPaymentState globalPaymentState, String str3, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17) {
        return new ScreenState(str, textStyle, list, shape,
                mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, startSpacing, endSpacing, d, d2, mutableState7,
                mutableState8, mutableState9, surchargeStore, clickAction, str2, shadow, globalPaymentState, str3, mutableState10,
                mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17);
    }

    /**
     * Each call reads the final fields again. It therefore passes the same references every time,
     * and any change visible to buildTicketRow comes from the shared state holders themselves.
     */
    @Override
    public final Object invoke() {
        // The first twenty-three fields are copied into locals; the last eight colour states are
        // read inline at the call. Both routes give the same values.
        String $this$component1$iv = this.caption;
        d_2 $this$component2$iv = this.textStyle;
        List list = this.entries;
        m0_2 $this$component4$iv = this.shape;
        MutableState mutableState = this.labelStyle;
        MutableState mutableState6 = this.valueStyle;
        MutableState mutableState7 = this.headerStyle;
        MutableState mutableState8 = this.footerStyle;
        MutableState mutableState9 = this.borderStyle;
        MutableState mutableState10 = this.paddingStyle;
        f0_2 spacingComponent10 = this.startSpacing;
        f0_2 spacingComponent11 = this.endSpacing;
        double dComponent12 = this.width;
        double dComponent13 = this.height;
        MutableState mutableState11 = this.iconStyle;
        MutableState mutableState12 = this.iconTint;
        MutableState mutableState13 = this.hintStyle;
        // These local names do not describe their types. Go by position: rectangle holds
        // dimension, color holds clickAction, image holds subtitle, number holds shadow, and
        // animate holds icon.
        SurchargeStore rectangle = this.dimension;
        z_2 color = this.clickAction;
        String image = this.subtitle;
        a0_2 number = this.shadow;
        GlobalPaymentState animate = this.icon;
        String value = this.name;
        // The argument order matches the constructor's parameter order exactly, from caption
        // through colorDisabled.
        return PosWorkspaceScreenKt.buildTicketRow(
                $this$component1$iv,
                $this$component2$iv,
                list,
                $this$component4$iv,
                mutableState,
                mutableState6,
                mutableState7,
                mutableState8,
                mutableState9,
                mutableState10,
                spacingComponent10,
                spacingComponent11,
                dComponent12,
                dComponent13,
                mutableState11,
                mutableState12,
                mutableState13,
                rectangle,
                color,
                image,
                number,
                animate,
                value,
                this.colorPrimary,
                this.colorSecondary,
                this.colorAccent,
                this.colorMuted,
                this.colorError,
                this.colorSuccess,
                this.colorWarning,
                this.colorDisabled
        );
    }
}
