/*
 * Throws IllegalStateException whose message is message followed by value's string form.
 */
package app.printing;

public final class ErrorThrower {
    public static void fail(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }
}
