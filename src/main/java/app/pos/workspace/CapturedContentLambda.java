/*
 * Wraps six captured values as an l_2 so they can be passed around as one object and later applied
 * to an index. Each call to i forwards the two bounds, the list and the three n2_2 delegates, in
 * constructor order, to PosWorkspaceScreenKt.onQuantityChanged together with the index.
 */
package app.pos.workspace;

import i2.n2_2;

import java.util.List;

import vc.l_2;

public final class CapturedContentLambda implements l_2 {

    public final double leftBound;
    public final double topBound;
    public final List items;
    public final n2_2 startBrush$delegate;
    public final n2_2 middleBrush$delegate;
    public final n2_2 endBrush$delegate;

    public CapturedContentLambda(double leftBound, double topBound, List items, n2_2 startBrush$delegate, n2_2 middleBrush$delegate, n2_2 endBrush$delegate) {
        this.leftBound = leftBound;
        this.topBound = topBound;
        this.items = items;
        this.startBrush$delegate = startBrush$delegate;
        this.middleBrush$delegate = middleBrush$delegate;
        this.endBrush$delegate = endBrush$delegate;
    }

    /**
     * Static factory that does nothing beyond the constructor.
     */
    public static CapturedContentLambda create(double leftBound, double topBound, List items, n2_2 startBrush$delegate, n2_2 middleBrush$delegate, n2_2 endBrush$delegate) {
        return new CapturedContentLambda(leftBound, topBound, items, startBrush$delegate, middleBrush$delegate, endBrush$delegate);
    }

    /**
     * The argument must be an Integer; any other type fails the cast with ClassCastException
     * before onQuantityChanged runs.
     */
    @Override
    public final Object invoke(Object index) {
        return PosWorkspaceScreenKt.onQuantityChanged(leftBound, topBound, items, startBrush$delegate, middleBrush$delegate, endBrush$delegate, (Integer) index);
    }
}
