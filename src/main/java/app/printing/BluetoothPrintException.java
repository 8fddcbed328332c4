package app.printing;

public final class BluetoothPrintException extends RuntimeException {
    // Set when part of the data may have reached the printer, so a retry could print it twice.
    public final boolean fatal;

    public BluetoothPrintException(boolean fatal, Throwable cause) {
        super("Bluetooth printer connection was interrupted while sending data", cause);
        this.fatal = fatal;
    }

    public final boolean isFatal() {
        return this.fatal;
    }
}
