package oe;

/** The shared throw for an operation this target doesn't support. */
public final class j_2 {
   public static void a(String message) {
      throw new UnsupportedOperationException(message);
   }
}
