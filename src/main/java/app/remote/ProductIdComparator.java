/*
 * Orders stock transfer items by product id with Kotlin's compareValues, which puts a null id
 * first; IdempotencyKeyStore sorts with it so item order cannot change a fingerprint.
 */
package app.remote;

import com.dalrorel.pos.data.remote.model.request.StockTransferItemRequest;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProductIdComparator implements Comparator {
    public ProductIdComparator() {
    }

    @Override
    public final int compare(Object a10, Object b10) {
        return ComparisonsKt.compareValues(((StockTransferItemRequest) a10).getProductId(), ((StockTransferItemRequest) b10).getProductId());
    }
}
