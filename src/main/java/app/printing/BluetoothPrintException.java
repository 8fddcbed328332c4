package app.printing;

public final class BluetoothPrintException extends RuntimeException {
    public final boolean retryable;

    public BluetoothPrintException(boolean retryable, Throwable cause) {
        super("Bluetooth printer connection was interrupted while sending data", cause);
        this.retryable = retryable;
    }

    public final boolean getRetryable() {
        return this.retryable;
    }
}
