/*
 * Represents one named tax line and its amount for a display, as an immutable value compared by
 * name and amount.
 */
package app.cinema;

import wc.t_2;

public final class CustomerDisplayTax {
   public final String name;
   public final double amount;

   public CustomerDisplayTax(String name, double amount) {
      super();
      this.name = name;
      this.amount = amount;
   }

   public final double getAmount() {
      return this.amount;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerDisplayTax)) {
         return false;
      } else {
         CustomerDisplayTax tax = (CustomerDisplayTax) other;
         if (!t_2.c(this.name, tax.name)) {
            return false;
         } else {
            // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, which
            // matches Double.hashCode below.
            return Double.compare(this.amount, tax.amount) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // name is dereferenced directly, so it must be non-null to hash.
      return this.name.hashCode() * 31 + Double.hashCode(this.amount);
   }

   @Override
   public String toString() {
      String name = this.name;
      double amount = this.amount;
      return "CustomerDisplayTax(name=" + name + ", amount=" + amount + ")";
   }
}
