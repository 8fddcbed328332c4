package b8;

import kotlin.NoWhenBranchMatchedException;

/** The shared throw of an exhaustive `when` that met a value none of its branches names. */
public final class h_2 {
   public static void a() {
      throw new NoWhenBranchMatchedException();
   }
}
