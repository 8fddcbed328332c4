/*
 * Adapts PosWorkspaceScreenKt.filterItems to the two-argument p interface. It captures weight,
 * spacing, items and state when built, so each call to q supplies only the two text arguments.
 */
package app.pos.workspace;

import i2.n2_2;

import java.util.List;

import vc.p;

public final class FilterItemsFunction implements p {

    public final double weight;

    public final double spacing;

    public final List items;

    public final n2_2 state;

    public FilterItemsFunction(double weight, double spacing, List items, n2_2 state) {
        super();
        this.weight = weight;
        this.spacing = spacing;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both arguments are cast to String before the call, so a null passes through but any
        // other type throws ClassCastException.
        return PosWorkspaceScreenKt.filterItems(weight, spacing, items, state, (String) object, (String) object2);
    }

    public static FilterItemsFunction create(double weight, double spacing, List items, n2_2 state) {
        return new FilterItemsFunction(weight, spacing, items, state);
    }
}
