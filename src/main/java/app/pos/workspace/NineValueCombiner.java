/*
 * Wraps a call to PosWorkspaceScreenKt.buildAmountState as a no-argument a_2. The constructor or
 * create stores a double and eight n2_2 values, and each call to a passes them in the same order.
 * Nothing is cached, so every call runs buildAmountState again with the stored values.
 */
package app.pos.workspace;

import i2.n2_2;

import vc.a_2;

/** Captures a factor and eight states and hands them to buildAmountState when invoked. */
public final class NineValueCombiner implements a_2 {
  public final double factor;

  public final n2_2 first;

  public final n2_2 second;

  public final n2_2 third;

  public final n2_2 fourth;

  public final n2_2 fifth;

  public final n2_2 sixth;

  public final n2_2 seventh;

  public final n2_2 eighth;

  public NineValueCombiner(double factor, n2_2 first, n2_2 second, n2_2 third, n2_2 fourth, n2_2 fifth, n2_2 sixth, n2_2 seventh, n2_2 eighth) {
    this.factor = factor;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
  }

  public static NineValueCombiner create(double factor, n2_2 first, n2_2 second, n2_2 third, n2_2 fourth, n2_2 fifth, n2_2 sixth, n2_2 seventh, n2_2 eighth) {
    return new NineValueCombiner(factor, first, second, third, fourth, fifth, sixth, seventh, eighth);
  }

  @Override
  public final Object invoke() {
    // The argument order is the constructor's order. All eight n2_2 fields share one type, so
    // swapping two of them still compiles but changes which value lands in each slot.
    return PosWorkspaceScreenKt.buildAmountState(
        this.factor,
        this.first,
        this.second,
        this.third,
        this.fourth,
        this.fifth,
        this.sixth,
        this.seventh,
        this.eighth
    );
  }
}
