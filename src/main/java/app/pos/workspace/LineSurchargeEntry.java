/*
 * Pairs an AppliedLineSurcharge with a double amount and builds display labels for it. Both label
 * methods format the surcharge's own type and value through
 * TicketSurcharges.formatSurchargeValue. They never use the stored amount, which only takes part
 * in equals, hashCode and toString.
 */
package app.pos.workspace;

import wc.t_2;

public final class LineSurchargeEntry {
   public final AppliedLineSurcharge surcharge;
   public final double amount;

   public LineSurchargeEntry(AppliedLineSurcharge surcharge, double amount) {
      super();
      this.surcharge = surcharge;
      this.amount = amount;
   }

   public final AppliedLineSurcharge getSurcharge() {
      return this.surcharge;
   }

   public final double getAmount() {
      return this.amount;
   }

   public final String labelWithAmount(String currencyCode) {
      // Returns the surcharge name followed by formatLabel's result in parentheses, built from the
      // same currencyCode.
      return this.surcharge.getName() + " (" + this.formatLabel(currencyCode) + ")";
   }

   public final String formatLabel(String currencyCode) {
      // Uses getSurchargeType and getValue of the surcharge, so the label reflects its configured
      // value rather than this entry's amount field.
      return TicketSurcharges.formatSurchargeValue(this.surcharge.getSurchargeType(), this.surcharge.getValue(), currencyCode);
   }

   @Override
   public String toString() {
      AppliedLineSurcharge surcharge = this.surcharge;
      double amount = this.amount;
      return "LineSurchargeEntry(surcharge=" + surcharge + ", amount=" + amount + ")";
   }

   @Override
   public int hashCode() {
      int result = this.surcharge.hashCode();
      // Double.hashCode pairs with the Double.compare test in equals, so the two stay consistent
      // for NaN and signed zero.
      result = result * 31 + Double.hashCode(this.amount);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineSurchargeEntry)) {
         return false;
      } else {
         LineSurchargeEntry that = (LineSurchargeEntry)other;
         if (!t_2.c(this.surcharge, that.surcharge)) {
            return false;
         } else {
            return Double.compare(this.amount, that.amount) == 0;
         }
      }
   }
}
