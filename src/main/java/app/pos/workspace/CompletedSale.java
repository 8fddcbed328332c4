/*
 * Immutable summary of a finished sale. It holds the sale number, ticket total, tip, change with a
 * flag to show it, rounding adjustment, and optional strings for a dry-cleaning ticket number,
 * handover status, payment status and order name. There are no copy helpers: instances come from
 * either constructor, and the mask constructor fills in defaults. equals and hashCode span all ten
 * fields.
 */
package app.pos.workspace;

import wc.k_2;
import wc.t_2;

public final class CompletedSale {
   /**
    * hashCode dereferences this field without a null check, so it must be non-null.
    */
   public final String saleNumber;
   public final double ticketTotal;
   public final double tip;
   public final double change;
   /**
    * Defaults to true when mask bit 16 is set.
    */
   public final boolean showChange;
   public final double roundingAdjustment;
   public final String dryCleaningTicketNumber;
   public final String handoverStatus;
   public final String paymentStatus;
   public final String orderName;

   public CompletedSale(String saleNumber, double ticketTotal, double tip, double change, boolean showChange, double roundingAdjustment, String dryCleaningTicketNumber, String handoverStatus, String paymentStatus, String orderName) {
      super();
      this.saleNumber = saleNumber;
      this.ticketTotal = ticketTotal;
      this.tip = tip;
      this.change = change;
      this.showChange = showChange;
      this.roundingAdjustment = roundingAdjustment;
      this.dryCleaningTicketNumber = dryCleaningTicketNumber;
      this.handoverStatus = handoverStatus;
      this.paymentStatus = paymentStatus;
      this.orderName = orderName;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public CompletedSale(String saleNumber, double ticketTotal, double tip, double change, boolean showChange, double roundingAdjustment, String dryCleaningTicketNumber, String handoverStatus, String paymentStatus, String orderName, int mask, k_2 marker) {
      // Bits 1, 2 and 8 are never tested, so saleNumber, ticketTotal and change always come from
      // the caller. Example: mask 1012 (4+16+32+64+128+256+512) sets tip and roundingAdjustment to
      // 0.0, showChange to true and the four strings to null. The marker argument is never read.
      this(saleNumber,
              ticketTotal,
              (mask & 4) != 0 ? 0.0D : tip,
              change,
              (mask & 16) != 0 ? true : showChange,
              (mask & 32) != 0 ? 0.0D : roundingAdjustment,
              (mask & 64) != 0 ? null : dryCleaningTicketNumber,
              (mask & 128) != 0 ? null : handoverStatus,
              (mask & 256) != 0 ? null : paymentStatus,
              (mask & 512) != 0 ? null : orderName);
   }

   public final String getSaleNumber() {
      return this.saleNumber;
   }

   public final double getTicketTotal() {
      return this.ticketTotal;
   }

   public final double getTip() {
      return this.tip;
   }

   public final double getChange() {
      return this.change;
   }

   public final boolean getShowChange() {
      return this.showChange;
   }

   public final double getRoundingAdjustment() {
      return this.roundingAdjustment;
   }

   public final String getDryCleaningTicketNumber() {
      return this.dryCleaningTicketNumber;
   }

   public final String getHandoverStatus() {
      return this.handoverStatus;
   }

   public final String getPaymentStatus() {
      return this.paymentStatus;
   }

   public final String getOrderName() {
      return this.orderName;
   }

   @Override
   public String toString() {
      return "CompletedSale(saleNumber=" + this.saleNumber + ", ticketTotal=" + this.ticketTotal + ", tip=" + this.tip + ", change=" + this.change + ", showChange=" + this.showChange + ", roundingAdjustment=" + this.roundingAdjustment + ", dryCleaningTicketNumber=" + this.dryCleaningTicketNumber + ", handoverStatus=" + this.handoverStatus + ", paymentStatus=" + this.paymentStatus + ", orderName=" + this.orderName + ")";
   }

   @Override
   public int hashCode() {
      // The four trailing strings are nullable and add 0 when null. The doubles go through
      // Double.hashCode and showChange through Boolean.hashCode.
      int result = this.saleNumber.hashCode();
      result = result * 31 + Double.hashCode(this.ticketTotal);
      result = result * 31 + Double.hashCode(this.tip);
      result = result * 31 + Double.hashCode(this.change);
      result = result * 31 + Boolean.hashCode(this.showChange);
      result = result * 31 + Double.hashCode(this.roundingAdjustment);
      result = result * 31 + (this.dryCleaningTicketNumber == null ? 0 : this.dryCleaningTicketNumber.hashCode());
      result = result * 31 + (this.handoverStatus == null ? 0 : this.handoverStatus.hashCode());
      result = result * 31 + (this.paymentStatus == null ? 0 : this.paymentStatus.hashCode());
      result = result * 31 + (this.orderName == null ? 0 : this.orderName.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedSale)) {
         return false;
      } else {
         CompletedSale that = (CompletedSale)other;
         if (!t_2.c(this.saleNumber, that.saleNumber)) {
            return false;
         } else if (Double.compare(this.ticketTotal, that.ticketTotal) != 0) {
            return false;
         } else if (Double.compare(this.tip, that.tip) != 0) {
            return false;
         } else if (Double.compare(this.change, that.change) != 0) {
            return false;
         } else if (this.showChange != that.showChange) {
            return false;
         } else if (Double.compare(this.roundingAdjustment, that.roundingAdjustment) != 0) {
            return false;
         } else if (!t_2.c(this.dryCleaningTicketNumber, that.dryCleaningTicketNumber)) {
            return false;
         } else if (!t_2.c(this.handoverStatus, that.handoverStatus)) {
            return false;
         } else if (!t_2.c(this.paymentStatus, that.paymentStatus)) {
            return false;
         } else {
            return t_2.c(this.orderName, that.orderName);
         }
      }
   }
}
