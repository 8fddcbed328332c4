/*
 * Adapts createOpenTicketState to the one-argument l_2 form: the three n2_2 values fixed in the
 * constructor go first, and the value passed to i goes last as a String.
 */
package app.pos.workspace;

import i2.n2_2;

import vc.l_2;

/** Passes a string together with three captured states to createOpenTicketState. */
public final class StringMapper implements l_2 {
  public final n2_2 first;

  public final n2_2 second;

  public final n2_2 third;

  public StringMapper(n2_2 first, n2_2 second, n2_2 third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public static StringMapper create(n2_2 first, n2_2 second, n2_2 third) {
    return new StringMapper(first, second, third);
  }

  @Override
  public final Object invoke(final Object value) {
    // A non-String argument throws ClassCastException here; null passes the cast unchanged.
    String text = (String) value;
    return PosWorkspaceScreenKt.createOpenTicketState(
        this.first,
        this.second,
        this.third,
        text
    );
  }
}
