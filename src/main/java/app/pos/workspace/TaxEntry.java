/*
 * Describes one configured tax: an id, a display name, a rate kept as a string, a TaxMode, the
 * store ids it is assigned to, the item ids it applies to, and a flag for applying it to every
 * item. It is an immutable value whose equals and hashCode cover all seven fields.
 */
package app.pos.workspace;

import java.util.Set;

import wc.t_2;

public final class TaxEntry {
   public final String id;
   public final String name;
   /**
    * Kept as text; nothing in this class parses or range-checks it.
    */
   public final String rate;
   public final TaxMode type;
   public final Set assignedStoreIds;
   public final Set appliedItemIds;
   /**
    * This flag is stored alongside appliedItemIds; the class itself does not reconcile the two.
    */
   public final boolean appliesToAllItems;

   public TaxEntry(String id, String name, String rate, TaxMode type, Set assignedStoreIds, Set appliedItemIds, boolean appliesToAllItems) {
      super();
      this.id = id;
      this.name = name;
      this.rate = rate;
      this.type = type;
      this.assignedStoreIds = assignedStoreIds;
      this.appliedItemIds = appliedItemIds;
      this.appliesToAllItems = appliesToAllItems;
   }

   public final Set getAppliedItemIds() {
      return this.appliedItemIds;
   }

   public final boolean getAppliesToAllItems() {
      return this.appliesToAllItems;
   }

   public final Set getAssignedStoreIds() {
      return this.assignedStoreIds;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getRate() {
      return this.rate;
   }

   public final TaxMode getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaxEntry)) {
         return false;
      } else {
         TaxEntry entry = (TaxEntry) other;
         // Checks run in declaration order and stop at the first mismatch.
         if (!t_2.c(this.id, entry.id)) {
            return false;
         } else if (!t_2.c(this.name, entry.name)) {
            return false;
         } else if (!t_2.c(this.rate, entry.rate)) {
            return false;
         } else if (this.type != entry.type) {
            return false;
         } else if (!t_2.c(this.assignedStoreIds, entry.assignedStoreIds)) {
            return false;
         } else if (!t_2.c(this.appliedItemIds, entry.appliedItemIds)) {
            return false;
         } else {
            return this.appliesToAllItems == entry.appliesToAllItems;
         }
      }
   }

   @Override
   public int hashCode() {
      // Every field is dereferenced, so all reference fields must be non-null to hash. The fold
      // runs through id, name, rate, type, the store set, the item set and the flag, multiplying
      // by 31 at each step. Each set contributes its own hashCode, which by the Set contract does
      // not depend on element order.
      return (((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.rate.hashCode()) * 31 + this.type.hashCode()) * 31 + this.assignedStoreIds.hashCode()) * 31 + this.appliedItemIds.hashCode()) * 31 + Boolean.hashCode(this.appliesToAllItems);
   }

   @Override
   public String toString() {
      String id = this.id;
      String name = this.name;
      String rate = this.rate;
      TaxMode type = this.type;
      Set assignedStoreIds = this.assignedStoreIds;
      Set appliedItemIds = this.appliedItemIds;
      boolean appliesToAllItems = this.appliesToAllItems;
      return "TaxEntry(id=" + id + ", name=" + name + ", rate=" + rate + ", type=" + type + ", assignedStoreIds=" + assignedStoreIds + ", appliedItemIds=" + appliedItemIds + ", appliesToAllItems=" + appliesToAllItems + ")";
   }
}
