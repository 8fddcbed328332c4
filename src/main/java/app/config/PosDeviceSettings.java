package app.config;

import android.content.Context;

import java.util.List;

/**
 * This device's printing settings as the receipt printer reads them: the printers configured for
 * this POS device and the device's name.
 */
public final class PosDeviceSettings {
    private final Context context;

    public PosDeviceSettings(Context context) {
        this.context = context;
    }

    public List<DevicePrinterConfig> getPrinters() {
        return PrinterSettingsStore.loadPrinters(context);
    }

    public String getPosDeviceName() {
        return new SecureSessionStore(context).getPosDeviceName();
    }
}
