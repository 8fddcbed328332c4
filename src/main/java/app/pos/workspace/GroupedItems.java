/*
 * Keeps a list of item groups and computes their totals once, at construction. Each group's summed
 * LineSurchargeEntry.getAmount goes through TicketSurcharges.roundCents into groupTotals. total is
 * then derived from those stored per-group values rather than from the raw item prices.
 */
package app.pos.workspace;

import gc.e0_2;
import gc.v_2;
import gc.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wc.Intrinsics;

public final class GroupedItems {
    public static final int DEFAULT_INDEX;
    public final List groupTotals;
    public final List groups;
    public final double total;

    static {
        DEFAULT_INDEX = 0;
    }

    public GroupedItems(List groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.groups = groups;
        ArrayList totals = new ArrayList(w_2.collectionSizeOrDefault(groups, 10));
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            Iterator itemIterator = ((List) groupIterator.next()).iterator();
            double totalPrice = 0.0;
            while (itemIterator.hasNext()) {
                // Every element of every group must be an LineSurchargeEntry, or this cast fails while the
                // object is being built. An empty group adds nothing and yields a total from 0.0.
                totalPrice += ((LineSurchargeEntry) itemIterator.next()).getAmount();
            }
            totals.add(TicketSurcharges.roundCents(totalPrice));
        }
        this.groupTotals = totals;
        // total is derived from already-processed group totals. For example, raw group sums of
        // 3.35 and 1.10 each go through access$roundCents before being combined and passed through
        // it again.
        this.total = TicketSurcharges.roundCents(e0_2.sumOfDouble(this.groupTotals));
    }

    public final List getGroup(int index) {
        // A negative or too-large index returns v_2.emptyList() instead of throwing. With three
        // groups, getGroup(3) and getGroup(-1) both take that path.
        return (index < 0 || index >= this.groups.size()) ? v_2.emptyList() : (List) this.groups.get(index);
    }

    public final List getGroupTotals() {
        return this.groupTotals;
    }

    public final List getGroups() {
        return this.groups;
    }

    public final double getTotal() {
        return this.total;
    }
}
