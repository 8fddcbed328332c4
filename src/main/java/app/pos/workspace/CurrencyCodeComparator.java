/*
 * Compares two o_2 pairs by passing their c() elements, the currency codes, to b_2.d.
 */
package app.pos.workspace;

import fc.o_2;

import java.util.Comparator;

import jc.b_2;

public final class CurrencyCodeComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    o_2 pair = (o_2) obj;
    o_2 pair2 = (o_2) obj2;
    return b_2.d((String) pair.c(), (String) pair2.c());
  }
}
