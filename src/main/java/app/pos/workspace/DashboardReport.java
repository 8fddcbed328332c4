/*
 * Carries the values for one dashboard report: seven doubles, a title, a GroupedItems legend and
 * nine lists. All are set once in the constructor and exposed through plain getters. Nothing is
 * computed or checked here; each getter returns exactly what was passed in, including the same
 * list objects.
 */
package app.pos.workspace;

import java.util.List;

public final class DashboardReport {
    public final double minValue;
    public final double topMargin;
    public final double bottomMargin;
    public final List xLabels;
    public final double barWidth;
    public final String title;
    public final List seriesColors;
    public final double gapWidth;
    public final List yLabels;
    public final List gridLines;
    public final GroupedItems legend;
    public final List tooltips;
    public final List axisValues;
    public final double maxValue;
    public final double maxLabel;
    public final List footerItems;
    public final List headerItems;
    public final List extraItems;

    /**
     * Parameters are positional, and the seven doubles are interleaved with lists and other types.
     * Swapping two double arguments at a call site therefore compiles without error.
     */
    public DashboardReport(double minValue, double topMargin, double bottomMargin, List xLabels, double barWidth, String title, List seriesColors, double gapWidth, List yLabels, List gridLines, GroupedItems legend, List tooltips, List axisValues, double maxValue, double maxLabel, List footerItems, List headerItems, List extraItems) {
        this.minValue = minValue;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        // The list references are stored as given, not copied, so later changes made through the
        // caller's list are visible through the getters.
        this.xLabels = xLabels;
        this.barWidth = barWidth;
        this.title = title;
        this.seriesColors = seriesColors;
        this.gapWidth = gapWidth;
        this.yLabels = yLabels;
        this.gridLines = gridLines;
        // legend is the only GroupedItems field; nothing here checks it, so it holds null if the
        // caller passes null.
        this.legend = legend;
        this.tooltips = tooltips;
        this.axisValues = axisValues;
        this.maxValue = maxValue;
        this.maxLabel = maxLabel;
        this.footerItems = footerItems;
        this.headerItems = headerItems;
        this.extraItems = extraItems;
    }

    /**
     * Getter order differs from constructor order, so match a getter to its parameter by name, not
     * by position.
     */
    public final double getMaxValue() {
        return this.maxValue;
    }

    public final List getFooterItems() {
        return this.footerItems;
    }

    public final List getHeaderItems() {
        return this.headerItems;
    }

    public final List getAxisValues() {
        return this.axisValues;
    }

    public final double getBarWidth() {
        return this.barWidth;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getGridLines() {
        return this.gridLines;
    }

    public final double getTopMargin() {
        return this.topMargin;
    }

    public final double getBottomMargin() {
        return this.bottomMargin;
    }

    public final GroupedItems getLegend() {
        return this.legend;
    }

    public final List getExtraItems() {
        return this.extraItems;
    }

    public final List getTooltips() {
        return this.tooltips;
    }

    public final List getXLabels() {
        return this.xLabels;
    }

    public final double getMinValue() {
        return this.minValue;
    }

    public final double getMaxLabel() {
        return this.maxLabel;
    }

    public final List getYLabels() {
        return this.yLabels;
    }

    public final double getGapWidth() {
        return this.gapWidth;
    }

    public final List getSeriesColors() {
        return this.seriesColors;
    }
}
