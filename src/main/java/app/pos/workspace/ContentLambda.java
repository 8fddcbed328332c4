/*
 * Acts as a two-argument function that captures nineteen values at construction. When invoked, it
 * passes those values, plus the composer and flags it receives, to
 * DashboardScreenKt.dashboardContent and returns that method's result. It keeps no state beyond
 * the final fields.
 */
package app.pos.workspace;

import androidx.compose.runtime.MutableState;
import i2.Composer;

import app.pos.product.c_2;

import vc.Function2;

import w2.f0_2;

/**
 * Content lambda that forwards its captured state to the dashboard content.
 */
public final class ContentLambda implements Function2 {
    /**
     * All fields are final and set only in the constructor, so every invocation forwards the same
     * captured references.
     */
    public final DashboardNavState host;
    public final boolean enabled;
    public final c_2 config;
    public final String tag;
    public final MutableState normalColor;
    public final MutableState activeColor;
    public final MutableState pressedColor;
    public final MutableState focusColor;
    public final MutableState borderColor;
    public final MutableState textColor;
    public final MutableState hintColor;
    public final MutableState iconColor;
    public final f0_2 spacing;
    public final MutableState padding;
    public final MutableState radius;
    public final MutableState elevation;
    public final MutableState opacity;
    public final MutableState scale;
    public final MutableState offset;

    /**
     * The hostProvider parameter is stored in config. Its parameters line up one-to-one with the
     * fields, in declaration order.
     */
    public ContentLambda(DashboardNavState dashboardNavState, boolean z10, c_2 hostProvider, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, f0_2 spacing, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
        this.host = dashboardNavState;
        this.enabled = z10;
        this.config = hostProvider;
        this.tag = str;
        this.normalColor = mutableState;
        this.activeColor = mutableState2;
        this.pressedColor = mutableState3;
        this.focusColor = mutableState4;
        this.borderColor = mutableState5;
        this.textColor = mutableState6;
        this.hintColor = mutableState7;
        this.iconColor = mutableState8;
        this.spacing = spacing;
        this.padding = mutableState9;
        this.radius = mutableState10;
        this.elevation = mutableState11;
        this.opacity = mutableState12;
        this.scale = mutableState13;
        this.offset = mutableState14;
    }

    @Override
    public final Object invoke(Object givenNull, Object givenNull2) {
        // The first argument is cast to Composer, so a value of another type throws
        // ClassCastException. The second is cast to Integer and passed boxed, not unboxed, so a
        // null flag is not rejected here.
        return DashboardScreenKt.dashboardContent(this.host, this.enabled, this.config, this.tag, this.normalColor, this.activeColor, this.pressedColor, this.focusColor, this.borderColor, this.textColor, this.hintColor, this.iconColor, this.spacing, this.padding, this.radius, this.elevation, this.opacity, this.scale, this.offset, (Composer) givenNull, (Integer) givenNull2);
    }
}
