package errors;

/** Argument checks shared by the encoders. */
public final class Preconditions {
   // Always throws; the message is the text followed by the offending value.
   public static void illegalArgument(String message, Object value) {
      throw new IllegalArgumentException(message + value);
   }
}
