/*
 * Hands out one random UUID per distinct stock transfer, so a resent request carries the same key.
 * keyFor fingerprints the supplier, branch and items; an unchanged fingerprint returns the
 * remembered key, and a new one stores a fresh UUID. onRequestFailed keeps the pair for a retry or
 * forgets it, depending on the failure.
 */
package app.remote;

import com.dalrorel.pos.data.remote.model.request.StockTransferItemRequest;

import java.util.List;
import java.util.UUID;

import gc.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdempotencyKeyStore {

    public String lastFingerprint;

    public String lastKey;

    /**
     * Renders one item as productId:quantity for the fingerprint.
     */
    public static CharSequence formatItem(StockTransferItemRequest stockTransferItemRequest) {
        return stockTransferItemRequest.getProductId() + ':' + stockTransferItemRequest.getQuantity();
    }

    public final void reset() {
        this.lastFingerprint = null;
        this.lastKey = null;
    }

    public final String keyFor(String supplierId, String branchId, List items) {
        // Fingerprint of the transfer: route plus items sorted by product id
        String fingerprint = supplierId + ">" + branchId + "|" + CollectionsKt.joinToString$default(
                CollectionsKt.sortedWith(items, new ProductIdComparator()), ",", null, null, 0, null,
                item -> formatItem((StockTransferItemRequest) item), 30, null);
        // Example: supplier A, branch B and items (p2, 1), (p1, 3) give "A>B|p1:3,p2:1"; the same
        // items in any order give the same fingerprint and so the same key.
        String key = this.lastKey;
        if (key != null && Intrinsics.areEqual(this.lastFingerprint, fingerprint)) {
            return key;
        }
        // Only one fingerprint is remembered, so switching to another transfer and back yields a
        // new key.
        String string = UUID.randomUUID().toString();
        this.lastFingerprint = fingerprint;
        this.lastKey = string;
        return string;
    }

    public final void onRequestFailed(int statusCode, String errorCode) {
        // Keep the key for retryable failures so the retry reuses it
        if (statusCode == 0 || gc.v_2.q(new Integer[]{Integer.valueOf(408), 502, 503, 504}).contains(Integer.valueOf(statusCode)) || Intrinsics.areEqual(errorCode, "IDEMPOTENCY_REPLAY")) {
            return;
        }
        // Any other failure forgets the pair, so the next keyFor call for the same transfer gets a
        // new UUID.
        reset();
    }

    public final void clear() {
        reset();
    }

    /**
     * The key of the transfer being prepared: the remembered one, or a new UUID when there is none
     * yet. Every attempt sends it until rotate is called.
     */
    public final String current() {
        if (this.lastKey == null) {
            this.lastKey = UUID.randomUUID().toString();
        }
        return this.lastKey;
    }

    /**
     * Called after a transfer went through: the next transfer gets a new key.
     */
    public final void rotate() {
        reset();
    }
}
