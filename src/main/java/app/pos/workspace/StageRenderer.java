/*
 * Bundles a fixed set of screen inputs so they can be passed around as a Function1. Each call to i
 * receives a String and forwards it, together with every captured value, to
 * PosWorkspaceScreen.access$PaginationResponse. All fields are final and set once in the
 * constructor, so every call sees the same list, view model and MutableState holders. Any change
 * between calls comes only from the state objects themselves.
 */
package app.pos.workspace;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import w0.Arrangement;

public final class StageRenderer implements Function1 {

    public final List stages;

    public final Arrangement arrangement;

    /**
     * scale and offset are copied in by value; unlike the MutableState fields, they cannot change
     * after construction.
     */
    public final double scale;

    public final double offset;

    public final MutableState leftPanel;

    public final MutableState rightPanel;

    public final MutableState topPanel;

    public final MutableState bottomPanel;

    public final DonationPaymentViewModel viewModel;

    public final String title;

    public final MutableState headerPanel;

    public final MutableState footerPanel;

    public final MutableState sidePanel;

    public final MutableState overlayPanel;

    public final MutableState chartPanel;

    public final MutableState legendPanel;

    public final MutableState summaryPanel;

    public StageRenderer(List stages, Arrangement arrangement, double scale, double offset, MutableState leftPanel, MutableState rightPanel, MutableState topPanel, MutableState bottomPanel, DonationPaymentViewModel viewModel, String title, MutableState headerPanel, MutableState footerPanel, MutableState sidePanel, MutableState overlayPanel, MutableState chartPanel, MutableState legendPanel, MutableState summaryPanel) {
        this.stages = stages;
        this.arrangement = arrangement;
        this.scale = scale;
        this.offset = offset;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.viewModel = viewModel;
        this.title = title;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.sidePanel = sidePanel;
        this.overlayPanel = overlayPanel;
        this.chartPanel = chartPanel;
        this.legendPanel = legendPanel;
        this.summaryPanel = summaryPanel;
    }

    public static StageRenderer create(List stages, Arrangement arrangement, double scale, double offset, MutableState leftPanel, MutableState rightPanel, MutableState topPanel, MutableState bottomPanel, DonationPaymentViewModel viewModel, String title, MutableState headerPanel, MutableState footerPanel, MutableState sidePanel, MutableState overlayPanel, MutableState chartPanel, MutableState legendPanel, MutableState summaryPanel) {
        // Behaves exactly like the constructor. The argument order must match the constructor's
        // parameters, because most neighbouring parameters share a type, so a swap would still
        // compile.
        return new StageRenderer(stages, arrangement, scale, offset, leftPanel, rightPanel, topPanel, bottomPanel, viewModel, title, headerPanel, footerPanel, sidePanel, overlayPanel, chartPanel, legendPanel, summaryPanel);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so any other type throws ClassCastException, while null
        // passes the cast unchanged. Fields are forwarded in constructor order, with the String
        // last.
        return PosWorkspaceScreen.access$PaginationResponse(this.stages, this.arrangement, this.scale, this.offset, this.leftPanel, this.rightPanel, this.topPanel, this.bottomPanel, this.viewModel, this.title, this.headerPanel, this.footerPanel, this.sidePanel, this.overlayPanel, this.chartPanel, this.legendPanel, this.summaryPanel, (String) obj);
    }
}
