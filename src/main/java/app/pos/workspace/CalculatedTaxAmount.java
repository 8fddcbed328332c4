/*
 * Immutable six-field value holder whose getters, equality, hash and text form all cover every
 * field set in the constructor.
 */
package app.pos.workspace;

import wc.t_2;

public final class CalculatedTaxAmount {
   public final double amount;
   public final String key;
   public final String name;
   public final double rate;
   public final String scope;
   public final String type;

   public CalculatedTaxAmount(String key, String name, String type, double rate, double amount, String scope) {
      super();
      this.key = key;
      this.name = name;
      this.type = type;
      this.rate = rate;
      this.amount = amount;
      this.scope = scope;
   }

   public final double getAmount() {
      return this.amount;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getName() {
      return this.name;
   }

   public final double getRate() {
      return this.rate;
   }

   public final String getScope() {
      return this.scope;
   }

   public final String getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof CalculatedTaxAmount)) {
         return false;
      } else {
         CalculatedTaxAmount other = (CalculatedTaxAmount)o;
         boolean equal;
         if(!t_2.c(this.key, other.key)) {
            equal = false;
         } else if(!t_2.c(this.name, other.name)) {
            equal = false;
         } else if(!t_2.c(this.type, other.type)) {
            equal = false;
         } else if(Double.compare(this.rate, other.rate) != 0) {
            equal = false;
         } else if(Double.compare(this.amount, other.amount) != 0) {
            equal = false;
         } else {
            equal = t_2.c(this.scope, other.scope);
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      // Folds the six field hashes with multiplier 31 in field order, calling hashCode on key,
      // name, type and scope directly, so those four must be non-null.
      return ((((this.key.hashCode() * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31 + Double.hashCode(this.rate)) * 31 + Double.hashCode(this.amount)) * 31 + this.scope.hashCode();
   }

   @Override
   public String toString() {
      String key = this.key;
      String name = this.name;
      String type = this.type;
      double rate = this.rate;
      double amount = this.amount;
      String scope = this.scope;
      return "CalculatedTaxAmount(key=" + key + ", name=" + name + ", type=" + type + ", rate=" + rate + ", amount=" + amount + ", scope=" + scope + ")";
   }
}
