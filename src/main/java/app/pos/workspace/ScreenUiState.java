/*
 * A no-argument callback that captures forty-five values and, each time it is invoked, passes all
 * of them in the same order to PosWorkspaceScreenKt.buildPosWorkspace, returning that call's
 * result. The values include n2_2 holders, three repositories, a SurchargeStore, a Context,
 * strings, doubles and lists. The class has no logic of its own: the constructor and create store
 * references, and invoke forwards them. The argument list is positional, so adding, removing or
 * reordering a value means changing the fields, the constructor, create and invoke together.
 */
package app.pos.workspace;

import android.content.Context;

import app.remote.SalesRepository;
import app.remote.SettingsRepository;
import app.remote.ShiftRepository;

import hd.m0_2;

import i2.n2_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import w0.d_2;

import w2.f0_2;

public final class ScreenUiState implements Function0 {
    public final String title;
    public final d_2 colors;
    public final m0_2 cartUnit;
    public final n2_2 primaryColor;
    public final n2_2 secondaryColor;
    public final n2_2 surfaceColor;
    public final n2_2 errorColor;
    public final n2_2 onPrimaryColor;
    public final n2_2 onSecondaryColor;
    public final n2_2 onSurfaceColor;
    public final n2_2 borderColor;
    public final n2_2 dividerColor;
    public final f0_2 shape;
    public final f0_2 elevation;
    /**
     * widthFraction and heightFraction are adjacent doubles. Swapping them anywhere along the path
     * would still compile, so their order has to be checked by hand.
     */
    public final double widthFraction;
    public final double heightFraction;
    /**
     * Go by the declared types rather than the names here: textStyle holds a ShiftRepository,
     * iconSet a SurchargeStore and icon a SalesRepository.
     */
    public final ShiftRepository textStyle;
    public final SurchargeStore iconSet;
    public final String label;
    public final String hint;
    public final SalesRepository icon;
    /**
     * marginStart and marginEnd are also adjacent doubles that a reordering would swap silently.
     */
    public final double marginStart;
    public final double marginEnd;
    public final String subtitle;
    public final String caption;
    public final List items;
    public final String tagline;
    public final String footer;
    public final List options;
    public final String placeholder;
    /**
     * The stored Context stays reachable for as long as this callback is referenced.
     */
    public final Context context;
    public final SettingsRepository settings;
    public final n2_2 leadingIcon;
    public final List rows;
    public final n2_2 trailingIcon;
    public final List sections;
    public final f0_2 padding;
    public final n2_2 iconTint;
    public final n2_2 labelColor;
    public final n2_2 borderWidth;
    public final n2_2 cornerRadius;
    public final n2_2 elevationShadow;
    public final n2_2 spacing;
    public final List chips;
    public final n2_2 divider;

    /**
     * Stores every argument exactly as given, without null checks or copies. The lists are the
     * caller's own, so later changes made through them are seen by invoke.
     */
    public ScreenUiState(String title, d_2 colors, m0_2 cartUnit, n2_2 primaryColor, n2_2 secondaryColor, n2_2 surfaceColor, n2_2 errorColor, n2_2 onPrimaryColor, n2_2 onSecondaryColor, n2_2 onSurfaceColor, n2_2 borderColor, n2_2 dividerColor, f0_2 shape, f0_2 elevation, double widthFraction, double heightFraction, ShiftRepository textStyle, SurchargeStore iconSet, String label, String hint, SalesRepository icon, double marginStart, double marginEnd, String subtitle, String caption, List items, String tagline, String footer, List options, String placeholder, Context context, SettingsRepository settings, n2_2 leadingIcon, List rows, n2_2 trailingIcon, List sections, f0_2 padding, n2_2 iconTint, n2_2 labelColor, n2_2 borderWidth, n2_2 cornerRadius, n2_2 elevationShadow, n2_2 spacing, List chips, n2_2 divider) {
        this.title = title;
        this.colors = colors;
        this.cartUnit = cartUnit;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.surfaceColor = surfaceColor;
        this.errorColor = errorColor;
        this.onPrimaryColor = onPrimaryColor;
        this.onSecondaryColor = onSecondaryColor;
        this.onSurfaceColor = onSurfaceColor;
        this.borderColor = borderColor;
        this.dividerColor = dividerColor;
        this.shape = shape;
        this.elevation = elevation;
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.textStyle = textStyle;
        this.iconSet = iconSet;
        this.label = label;
        this.hint = hint;
        this.icon = icon;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.subtitle = subtitle;
        this.caption = caption;
        this.items = items;
        this.tagline = tagline;
        this.footer = footer;
        this.options = options;
        this.placeholder = placeholder;
        this.context = context;
        this.settings = settings;
        this.leadingIcon = leadingIcon;
        this.rows = rows;
        this.trailingIcon = trailingIcon;
        this.sections = sections;
        this.padding = padding;
        this.iconTint = iconTint;
        this.labelColor = labelColor;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.elevationShadow = elevationShadow;
        this.spacing = spacing;
        this.chips = chips;
        this.divider = divider;
    }

    /**
     * A static factory with the same parameter order as the constructor. It returns a new instance
     * on every call.
     */
    public static ScreenUiState create(String title, d_2 colors, m0_2 cartUnit, n2_2 primaryColor, n2_2 secondaryColor, n2_2 surfaceColor, n2_2 errorColor, n2_2 onPrimaryColor, n2_2 onSecondaryColor, n2_2 onSurfaceColor, n2_2 borderColor, n2_2 dividerColor, f0_2 shape, f0_2 elevation, double widthFraction, double heightFraction, ShiftRepository textStyle, SurchargeStore iconSet, String label, String hint, SalesRepository icon, double marginStart, double marginEnd, String subtitle, String caption, List items, String tagline, String footer, List options, String placeholder, Context context, SettingsRepository settings, n2_2 leadingIcon, List rows, n2_2 trailingIcon, List sections, f0_2 padding, n2_2 iconTint, n2_2 labelColor, n2_2 borderWidth, n2_2 cornerRadius, n2_2 elevationShadow, n2_2 spacing, List chips, n2_2 divider) {
        return new ScreenUiState(title, colors, cartUnit, primaryColor, secondaryColor, surfaceColor, errorColor, onPrimaryColor, onSecondaryColor, onSurfaceColor, borderColor, dividerColor, shape, elevation, widthFraction, heightFraction, textStyle, iconSet, label, hint, icon, marginStart, marginEnd, subtitle, caption, items, tagline, footer, options, placeholder, context, settings, leadingIcon, rows, trailingIcon, sections, padding, iconTint, labelColor, borderWidth, cornerRadius, elevationShadow, spacing, chips, divider);
    }

    /**
     * Each invocation calls buildPosWorkspace again with the captured values, and no result is
     * cached between calls. Many neighbouring parameters share the type n2_2, f0_2 or double, so
     * the order here must match buildPosWorkspace's parameter list exactly.
     */
    @Override
    public final Object invoke() {
        return PosWorkspaceScreenKt.buildPosWorkspace(this.title, this.colors, this.cartUnit, this.primaryColor, this.secondaryColor, this.surfaceColor, this.errorColor, this.onPrimaryColor, this.onSecondaryColor, this.onSurfaceColor, this.borderColor, this.dividerColor, this.shape, this.elevation, this.widthFraction, this.heightFraction, this.textStyle, this.iconSet, this.label, this.hint, this.icon, this.marginStart, this.marginEnd, this.subtitle, this.caption, this.items, this.tagline, this.footer, this.options, this.placeholder, this.context, this.settings, this.leadingIcon, this.rows, this.trailingIcon, this.sections, this.padding, this.iconTint, this.labelColor, this.borderWidth, this.cornerRadius, this.elevationShadow, this.spacing, this.chips, this.divider);
    }
}
