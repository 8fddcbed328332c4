/*
 * Raises an IllegalArgumentException with a concatenated message. For example, ("E", 4, "x", 2)
 * yields "E4x2".
 */
package errors;

public final class ErrorThrower {
   // Always throws; the message is the four values joined together.
   public static void throwWithMessage(String message, int code, Object data, int status) {
      throw new IllegalArgumentException(new StringBuilder(message).append(code).append(data).append(status).toString());
   }
}
