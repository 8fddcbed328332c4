/*
 * Describes one discount shown on a display: its name, a preformatted value label and the numeric
 * amount, as an immutable value compared by all three.
 */
package app.cinema;

import wc.t_2;

public final class CustomerDisplayDiscount {
   public final String name;
   /**
    * Display text is kept separately from amount; nothing here derives one from the other.
    */
   public final String valueLabel;
   public final double amount;

   public CustomerDisplayDiscount(String name, String valueLabel, double amount) {
      super();
      this.name = name;
      this.valueLabel = valueLabel;
      this.amount = amount;
   }

   public final double getAmount() {
      return this.amount;
   }

   public final String getName() {
      return this.name;
   }

   public final String getValueLabel() {
      return this.valueLabel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerDisplayDiscount)) {
         return false;
      } else {
         CustomerDisplayDiscount discount = (CustomerDisplayDiscount) other;
         if (!t_2.c(this.name, discount.name)) {
            return false;
         } else if (!t_2.c(this.valueLabel, discount.valueLabel)) {
            return false;
         } else {
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which is consistent
            // with Double.hashCode in hashCode.
            return Double.compare(this.amount, discount.amount) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // name and valueLabel are hashed without null checks, so both must be non-null to hash.
      return (this.name.hashCode() * 31 + this.valueLabel.hashCode()) * 31 + Double.hashCode(this.amount);
   }

   @Override
   public String toString() {
      String name = this.name;
      String valueLabel = this.valueLabel;
      double amount = this.amount;
      return "CustomerDisplayDiscount(name=" + name + ", valueLabel=" + valueLabel + ", amount=" + amount + ")";
   }
}
