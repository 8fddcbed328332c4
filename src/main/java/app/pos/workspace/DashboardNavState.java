/*
 * Immutable pair of a required top-level key and an optional child key, with value equality, hash
 * and text form over both.
 */
package app.pos.workspace;

import wc.k_2;
import wc.t_2;

public final class DashboardNavState {
   public final String activeChild;
   public final String activeTopLevel;

   public DashboardNavState(String activeTopLevel, String activeChild) {
      super();
      this.activeTopLevel = activeTopLevel;
      this.activeChild = activeChild;
   }

   // Uses the defaults for the arguments whose bits are set in the mask
   public DashboardNavState(String activeTopLevel, String activeChild, int mask, k_2 marker) {
      this((mask & 1) != 0 ? "POS" : activeTopLevel, (mask & 2) != 0 ? null : activeChild);
   }

   public final String getActiveChild() {
      return this.activeChild;
   }

   public final String getActiveTopLevel() {
      return this.activeTopLevel;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof DashboardNavState)) {
         return false;
      } else {
         DashboardNavState other = (DashboardNavState)o;
         if(!t_2.c(this.activeTopLevel, other.activeTopLevel)) {
            return false;
         } else {
            return t_2.c(this.activeChild, other.activeChild);
         }
      }
   }

   @Override
   public int hashCode() {
      // activeTopLevel is dereferenced and must be non-null, while a null activeChild contributes
      // 0, so ("POS", null) hashes to "POS".hashCode() * 31.
      int result = this.activeTopLevel.hashCode() * 31;
      String child = this.activeChild;
      int childHash;
      if(child == null) {
         childHash = 0;
      } else {
         childHash = child.hashCode();
      }

      return result + childHash;
   }

   @Override
   public String toString() {
      return "DashboardNavState(activeTopLevel=" + this.activeTopLevel + ", activeChild=" + this.activeChild + ")";
   }
}
