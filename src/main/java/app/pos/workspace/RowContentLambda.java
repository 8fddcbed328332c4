/*
 * Captures two doubles, a list and two n2_2 states, then forwards them to
 * PosWorkspaceScreenKt.onAmountChanged whenever it is invoked as a two-argument p callback.
 */
package app.pos.workspace;

import i2.n2_2;

import java.util.List;

import q4.u0_2;

import vc.p;

public final class RowContentLambda implements p {
   public final double value;
   public final double otherValue;
   public final List entries;
   public final n2_2 state;
   public final n2_2 otherState;

   public RowContentLambda(double value, double otherValue, List entries, n2_2 state, n2_2 otherState) {
      this.value = value;
      this.otherValue = otherValue;
      this.entries = entries;
      this.state = state;
      this.otherState = otherState;
   }

   public static RowContentLambda create(double value, double otherValue, List entries, n2_2 state, n2_2 otherState) {
      return new RowContentLambda(value, otherValue, entries, state, otherState);
   }

   @Override
   public final Object invoke(Object text, Object textValue) {
      // Casts the arguments to String and u0_2, so other types throw ClassCastException; the
      // captured fields are passed in constructor order.
      return PosWorkspaceScreenKt.onAmountChanged(this.value, this.otherValue, this.entries, this.state, this.otherState, (String) text, (u0_2) textValue);
   }
}
