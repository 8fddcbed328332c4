/*
 * Keeps five n2_2 references and, on every a() call, passes them unchanged and in order to
 * PosWorkspaceScreenKt.createSummaryItem, returning its result.
 */
package app.pos.workspace;

import i2.n2_2;

import vc.a_2;

// Holds five states and builds the summary item from them when invoked
public final class Quintuple implements a_2 {
   public final n2_2 f$0;
   public final n2_2 f$1;
   public final n2_2 f$2;
   public final n2_2 f$3;
   public final n2_2 f$4;

   public Quintuple(n2_2 f$0, n2_2 f$1, n2_2 f$2, n2_2 f$3, n2_2 f$4) {
      this.f$0 = f$0;
      this.f$1 = f$1;
      this.f$2 = f$2;
      this.f$3 = f$3;
      this.f$4 = f$4;
   }

   /**
    * Static factory equivalent to the constructor; its argument order must match
    * createSummaryItem's.
    */
   public static Quintuple create(n2_2 f$0, n2_2 f$1, n2_2 f$2, n2_2 f$3, n2_2 f$4) {
      return new Quintuple(f$0, f$1, f$2, f$3, f$4);
   }

   @Override
   public final Object invoke() {
      return PosWorkspaceScreenKt.createSummaryItem(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
   }
}
