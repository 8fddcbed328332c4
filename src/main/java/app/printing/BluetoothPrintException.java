package app.printing;

public final class BluetoothPrintException extends RuntimeException {
    public final boolean retryable;

    public BluetoothPrintException(boolean retryable, Throwable cause) {
        super("Bluetooth printer connection was interrupted while sending data", cause);
        this.retryable = retryable;
    }

    // Set when part of the data may have reached the printer, so a retry could print it twice.
    public final boolean isFatal() {
        return this.retryable;
    }

    public final boolean getRetryable() {
        return this.retryable;
    }
}
