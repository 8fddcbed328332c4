/*
 * Holds an immutable summary of one device: id, name, optional store id, pairing state and
 * optional last-seen time, with value equality over all five fields. The constructor rejects null
 * for id, name and pairingState, while storeId and lastSeenAt may stay null.
 */
package app.pos.product;

import kotlin.jvm.internal.Intrinsics;

public final class PosDeviceSummary {
    public final String id;

    public final String name;

    public final String pairingState;

    public final String lastSeenAt;

    public PosDeviceSummary(String id, String name, String storeId, String pairingState, String lastSeenAt) {
        // Calling getClass on each of these throws NullPointerException when the argument is null,
        // so a summary can never hold a null id, name or pairingState.
        id.getClass();
        name.getClass();
        pairingState.getClass();
        this.id = id;
        this.name = name;
        this.storeId = storeId;
        this.pairingState = pairingState;
        this.lastSeenAt = lastSeenAt;
    }

    public final String getStoreId() {
        return storeId;
    }

    public final String storeId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosDeviceSummary)) {
            return false;
        }
        PosDeviceSummary that = (PosDeviceSummary) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeId, that.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(pairingState, that.pairingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSeenAt, that.lastSeenAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        // storeId and lastSeenAt are the nullable fields, so a null value hashes as 0.
        // Intrinsics.areEqual in equals also treats two nulls as equal, which keeps equals and
        // hashCode consistent.
        result = 31 * result + (storeId == null ? 0 : this.storeId.hashCode());
        result = 31 * result + pairingState.hashCode();
        result = 31 * result + (lastSeenAt != null ? lastSeenAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PosDeviceSummary(id=" + this.id + ", name=" + this.name + ", storeId=" + this.storeId + ", pairingState=" + this.pairingState + ", lastSeenAt=" + this.lastSeenAt + ")";
    }
}
