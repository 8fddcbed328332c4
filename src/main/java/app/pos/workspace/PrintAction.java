/*
 * Describes a print option with a label, an action string and an optional copy type, as an
 * immutable value compared and hashed by all three.
 */
package app.pos.workspace;

import wc.k_2;
import wc.t_2;

public final class PrintAction {
   public final String label;
   public final String action;
   /**
    * May be null, as the masked constructor and the null check in hashCode show.
    */
   public final String copyType;

   public PrintAction(String label, String action, String copyType) {
      super();
      this.label = label;
      this.action = action;
      this.copyType = copyType;
   }

   // Default-arguments constructor: bit 4 leaves copyType null.
   public PrintAction(String label, String action, String copyType, int defaultMask, k_2 marker) {
      // Only bit 4 is read, and marker is ignored; defaultMask 4 discards any copyType passed,
      // while 0 keeps it.
      this(label, action, (defaultMask & 4) != 0 ? null : copyType);
   }

   public final String getAction() {
      return this.action;
   }

   public final String getCopyType() {
      return this.copyType;
   }

   public final String getLabel() {
      return this.label;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrintAction)) {
         return false;
      } else {
         PrintAction printAction = (PrintAction) other;
         if (!t_2.c(this.label, printAction.label)) {
            return false;
         } else if (!t_2.c(this.action, printAction.action)) {
            return false;
         } else {
            return t_2.c(this.copyType, printAction.copyType);
         }
      }
   }

   @Override
   public int hashCode() {
      // label and action are dereferenced directly and must be non-null to hash. A null copyType
      // adds 0, so the result is then (label.hashCode() * 31 + action.hashCode()) * 31.
      int result = (this.label.hashCode() * 31 + this.action.hashCode()) * 31;
      String copy = this.copyType;
      int copyHash;
      if (copy == null) {
         copyHash = 0;
      } else {
         copyHash = copy.hashCode();
      }

      return result + copyHash;
   }

   @Override
   public String toString() {
      String label = this.label;
      String action = this.action;
      String copyType = this.copyType;
      return "PrintAction(label=" + label + ", action=" + action + ", copyType=" + copyType + ")";
   }
}
