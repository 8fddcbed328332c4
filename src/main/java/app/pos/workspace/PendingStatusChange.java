/*
 * Value holder that pairs an online store order with the status action to apply to it and a flag
 * for telling the customer. The masked constructor lets callers leave notifyCustomer out and
 * delegates to the three-argument one, so both paths get the same null checks. equals, hashCode
 * and toString use all three fields.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.OnlineStoreOrderResponse;

import wc.k_2;
import wc.t_2;

public final class PendingStatusChange {

    public final OnlineStoreOrderResponse order;

    public final StatusAction action;
    public final boolean notifyCustomer;

    // Default-argument constructor: bit 4 of the mask means notifyCustomer falls back to false.
    public PendingStatusChange(OnlineStoreOrderResponse order, StatusAction action, boolean notifyCustomer, int mask, k_2 marker) {
        // Worked values: mask = 5 gives 5 & 4 = 4, so notifyCustomer becomes false whatever was
        // passed, while mask = 1 gives 0 and keeps the passed value. The marker argument is never
        // read.
        this(order, action, (mask & 4) != 0 ? false : notifyCustomer);
    }

    public final StatusAction getAction() {
        return this.action;
    }

    public final boolean getNotifyCustomer() {
        return this.notifyCustomer;
    }

    public final OnlineStoreOrderResponse getOrder() {
        return this.order;
    }

    public PendingStatusChange(OnlineStoreOrderResponse order, StatusAction action, boolean notifyCustomer) {
        // Throws NullPointerException for a null order or action; notifyCustomer is a primitive
        // and needs no check.
        order.getClass();
        action.getClass();
        this.order = order;
        this.action = action;
        this.notifyCustomer = notifyCustomer;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingStatusChange)) {
            return false;
        }
        PendingStatusChange that = (PendingStatusChange) other;
        return t_2.c(this.order, that.order) && t_2.c(this.action, that.action) && this.notifyCustomer == that.notifyCustomer;
    }

    public int hashCode() {
        return (((this.order.hashCode() * 31) + this.action.hashCode()) * 31) + Boolean.hashCode(this.notifyCustomer);
    }

    public String toString() {
        OnlineStoreOrderResponse onlineStoreOrderResponse = this.order;
        StatusAction statusAction = this.action;
        boolean notify = this.notifyCustomer;
        return "PendingStatusChange(order=" + onlineStoreOrderResponse + ", action=" + statusAction + ", notifyCustomer=" + notify + ")";
    }
}
