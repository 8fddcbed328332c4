package l;

import checks.Checks;

/** The cast check on a value whose class this build no longer holds. */
public final class i_2 {
   public static void a(Object value) {
      Checks.check(value);
   }
}
