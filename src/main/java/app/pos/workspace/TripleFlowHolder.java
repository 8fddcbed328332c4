/*
 * Captures three n2_2 values and, when a() is called, passes them in constructor order to
 * PosWorkspaceScreenKt.bindTripleState$lambda$1 and returns its result.
 */
package app.pos.workspace;

import i2.n2_2;

import vc.a_2;

public final class TripleFlowHolder implements a_2 {
   public final n2_2 first;
   public final n2_2 second;
   public final n2_2 third;

   public TripleFlowHolder(n2_2 first, n2_2 second, n2_2 third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Behaves the same as the constructor, with no caching; each call allocates a new instance.
    */
   public static TripleFlowHolder create(n2_2 first, n2_2 second, n2_2 third) {
      return new TripleFlowHolder(first, second, third);
   }

   @Override
   public final Object invoke() {
      return PosWorkspaceScreenKt.bindTripleState$lambda$1(this.first, this.second, this.third);
   }
}
