package checks;

/** The cast check left where the encoder reads a hint whose type this build does not hold. */
public final class Checks {
   // A present value can't be the removed type, so it fails the cast; null passes.
   public static void check(Object value) {
      if (value != null) {
         throw new ClassCastException(value.getClass().getName());
      }
   }
}
