/*
 * Holds one line of a stock transfer: the item response, its stock as a BigDecimal and the entered
 * quantity as a String. Equality, hashing and text output use all three fields. copyWithDefaults
 * builds a changed copy, using a bit mask to pick which fields come from the existing line.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.StockTransferItemResponse;

import java.math.BigDecimal;

import wc.t_2;

public final class StockTransferLine {
    public final StockTransferItemResponse item;
    public final BigDecimal stock;
    public final String quantity;

    public StockTransferLine(StockTransferItemResponse item, BigDecimal stock, String quantity) {
        this.item = item;
        this.stock = stock;
        this.quantity = quantity;
    }

    /**
     * For mask = 5 (bits 1 and 4), item and quantity come from line and only stock comes from the
     * argument; mask = 0 takes all three arguments.
     */
    public static StockTransferLine copyWithDefaults(StockTransferLine line, StockTransferItemResponse item, BigDecimal stock, String quantity, int mask, Object marker) {
        // Each set bit in mask keeps the line's current value for that field.
        if ((mask & 1) != 0) {
            item = line.item;
        }
        if ((mask & 2) != 0) {
            stock = line.stock;
        }
        if ((mask & 4) != 0) {
            quantity = line.quantity;
        }
        return line.copy(item, stock, quantity);
    }

    public final StockTransferLine copy(StockTransferItemResponse item, BigDecimal stock, String quantity) {
        return new StockTransferLine(item, stock, quantity);
    }

    public final StockTransferItemResponse getItem() {
        return this.item;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final BigDecimal getStock() {
        return this.stock;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StockTransferLine)) {
            return false;
        }
        StockTransferLine line = (StockTransferLine) other;
        return t_2.c(this.item, line.item) && t_2.c(this.stock, line.stock) && t_2.c(this.quantity, line.quantity);
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so all three must be non-null to hash. With field hashes 1,
        // 2 and 3, the result is (1*31 + 2)*31 + 3 = 1026. BigDecimal hashing includes scale, so
        // stock values 1.0 and 1.00 hash differently.
        return (((this.item.hashCode() * 31) + this.stock.hashCode()) * 31) + this.quantity.hashCode();
    }

    @Override
    public String toString() {
        StockTransferItemResponse item = this.item;
        BigDecimal stock = this.stock;
        String quantity = this.quantity;
        return "TransferLine(item=" + item + ", stock=" + stock + ", quantity=" + quantity + ")";
    }
}
