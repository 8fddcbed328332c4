/*
 * Holds an immutable snapshot of one printer's settings for editing; Companion.fromRequest builds
 * it from a stored DevicePrinterConfig and toRequest turns it back into one. Edits are made with
 * copy, which always builds a new instance, and copy$default lets callers replace only the fields
 * whose mask bits are clear. fromRequest normalizes the config on the way in: an unknown interface
 * name becomes ETHERNET, a missing paper width is derived by PrintersScreenKt.getPaperWidth, and
 * the receipt, order and ticket options are forced off when label printing is on. toRequest trims
 * the text fields and assigns a random UUID when the form has no id yet.
 */
package app.pos.workspace;

import app.config.DevicePrinterConfig;

import java.util.Iterator;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrinterForm {

    public static final Companion Companion = new Companion(null);
    public final boolean automaticReceipt;
    public final String deviceIdentifier;
    public final boolean groupIdenticalItems;
    /**
     * Null for a printer that has not been saved yet; toRequest then creates a new id.
     */
    public final String id;
    public final PrinterInterface interfaceType;
    public final String ipAddress;
    public final boolean isKitchenPrinter;
    /**
     * Both kitchen group fields may be null, and equals, hashCode and toRequest accept that.
     */
    public final String kitchenPrinterGroupId;
    public final String kitchenPrinterGroupName;
    public final String labelCommandLanguage;
    public final String model;
    public final String name;
    public final boolean onlineStoreEnabled;
    /**
     * Paper width in whole millimetres; the defaulting constructor uses 80.
     */
    public final int paperWidthMm;
    public final String port;
    public final boolean printLabels;
    public final boolean printOrders;
    public final boolean printReceipts;
    public final boolean singleItemPerOrderTicket;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Builds a form from a stored config, copying most values as they are and normalizing the
         * interface type, the paper width and the options that conflict with label printing.
         */
        public final PrinterForm fromRequest(DevicePrinterConfig devicePrinterConfig) {
            String id = devicePrinterConfig.getId();
            String name = devicePrinterConfig.getName();
            String model = devicePrinterConfig.getModel();
            // Match the stored interface type by enum name, falling back to Ethernet.
            Iterator it = PrinterInterface.getEntries().iterator();
            // Linear search over all enum entries. The name() comparison is exact and
            // case-sensitive, so a stored "ethernet" would not match, and a null interface type
            // matches nothing; both cases end with the ETHERNET fallback below.
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((PrinterInterface) obj).name(), devicePrinterConfig.getInterfaceType())) {
                    break;
                }
            }
            PrinterInterface printerInterface = (PrinterInterface) obj;
            if (printerInterface == null) {
                printerInterface = PrinterInterface.ETHERNET;
            }
            String ipAddress = devicePrinterConfig.getIpAddress();
            String port = devicePrinterConfig.getPort();
            String deviceIdentifier = devicePrinterConfig.getDeviceIdentifier();
            Integer paperWidthMm = devicePrinterConfig.getPaperWidthMm();
            // A stored width always wins; only when it is null is the width derived from the
            // config by getPaperWidth.
            int paperWidth = paperWidthMm != null ? paperWidthMm.intValue() : PrintersScreenKt.getPaperWidth(devicePrinterConfig);
            // Receipt and ticket options are turned off for label printers.
            boolean printReceipts = devicePrinterConfig.getPrintReceipts() && !devicePrinterConfig.getPrintLabels();
            boolean printOrders = devicePrinterConfig.getPrintOrders() && !devicePrinterConfig.getPrintLabels();
            // printLabels itself is kept as stored, since it is the flag that switches off the
            // options around it.
            boolean printLabels = devicePrinterConfig.getPrintLabels();
            String labelCommandLanguage = devicePrinterConfig.getLabelCommandLanguage();
            // Example: a config with printLabels true and automaticReceipt true yields
            // automaticReceipt false, while with printLabels false the stored value passes through
            // unchanged.
            boolean automaticReceipt = devicePrinterConfig.getAutomaticReceipt() && !devicePrinterConfig.getPrintLabels();
            boolean singleItemPerOrderTicket = devicePrinterConfig.getSingleItemPerOrderTicket() && !devicePrinterConfig.getPrintLabels();
            boolean groupIdenticalItems = devicePrinterConfig.getGroupIdenticalItems() && !devicePrinterConfig.getPrintLabels();
            // The kitchen printer flag, the kitchen group fields and onlineStoreEnabled pass
            // through unchanged, even for label printers.
            boolean isKitchenPrinter = devicePrinterConfig.isKitchenPrinter();
            String kitchenPrinterGroupId = devicePrinterConfig.getKitchenPrinterGroupId();
            return new PrinterForm(id, name, model, printerInterface, ipAddress, port, deviceIdentifier, paperWidth, printReceipts, printOrders, printLabels, labelCommandLanguage, automaticReceipt, singleItemPerOrderTicket, groupIdenticalItems, isKitchenPrinter, kitchenPrinterGroupId, devicePrinterConfig.getKitchenPrinterGroupName(), devicePrinterConfig.getOnlineStoreEnabled());
        }

        public Companion() {
        }
    }

    /**
     * Defaulting constructor: each set mask bit swaps in a default, namely null id, empty name,
     * model Generic ESC/POS, ETHERNET, empty IP, port 9100, empty device identifier, 80 mm paper,
     * receipts on, orders and labels off, TSPL, automatic receipt and single-item tickets off,
     * grouping on, kitchen printer off, null group fields and online store off. Example: mask 160
     * (32 | 128) uses port 9100 and width 80 and keeps every other argument.
     */
    public PrinterForm(String id, String name, String model, PrinterInterface interfaceType, String ipAddress, String port, String deviceIdentifier, int paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean onlineStoreEnabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "Generic ESC/POS" : model, (mask & 8) != 0 ? PrinterInterface.ETHERNET : interfaceType, (mask & 16) != 0 ? "" : ipAddress, (mask & 32) != 0 ? "9100" : port, (mask & 64) == 0 ? deviceIdentifier : "", (mask & 128) != 0 ? 80 : paperWidthMm, (mask & 256) != 0 ? true : printReceipts, (mask & 512) != 0 ? false : printOrders, (mask & 1024) != 0 ? false : printLabels, (mask & 2048) != 0 ? "TSPL" : labelCommandLanguage, (mask & 4096) != 0 ? false : automaticReceipt, (mask & 8192) != 0 ? false : singleItemPerOrderTicket, (mask & 16384) != 0 ? true : groupIdenticalItems, (mask & 32768) != 0 ? false : isKitchenPrinter, (mask & 65536) != 0 ? null : kitchenPrinterGroupId, (mask & 131072) != 0 ? null : kitchenPrinterGroupName, (mask & 262144) != 0 ? false : onlineStoreEnabled);
    }

    /**
     * The mask works the opposite way to the constructor's: a set bit keeps the current field and
     * a clear bit takes the argument. Example: with all 19 bits set the mask is 524287, so a mask
     * of 524285 (every bit except 2) yields a copy in which only the name is replaced.
     */
    public static PrinterForm copy$default(PrinterForm printerForm, String id, String name, String model, PrinterInterface interfaceType, String ipAddress, String port, String deviceIdentifier, int paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean onlineStoreEnabled, int mask, Object unused) {
        String newId = (mask & 1) != 0 ? printerForm.id : id;
        String newName = (mask & 2) != 0 ? printerForm.name : name;
        String newModel = (mask & 4) != 0 ? printerForm.model : model;
        PrinterInterface newInterfaceType = (mask & 8) != 0 ? printerForm.interfaceType : interfaceType;
        String newIpAddress = (mask & 16) != 0 ? printerForm.ipAddress : ipAddress;
        String newPort = (mask & 32) != 0 ? printerForm.port : port;
        String newDeviceIdentifier = (mask & 64) != 0 ? printerForm.deviceIdentifier : deviceIdentifier;
        int newPaperWidthMm = (mask & 128) != 0 ? printerForm.paperWidthMm : paperWidthMm;
        boolean newPrintReceipts = (mask & 256) != 0 ? printerForm.printReceipts : printReceipts;
        boolean newPrintOrders = (mask & 512) != 0 ? printerForm.printOrders : printOrders;
        boolean newPrintLabels = (mask & 1024) != 0 ? printerForm.printLabels : printLabels;
        String newLabelCommandLanguage = (mask & 2048) != 0 ? printerForm.labelCommandLanguage : labelCommandLanguage;
        boolean newAutomaticReceipt = (mask & 4096) != 0 ? printerForm.automaticReceipt : automaticReceipt;
        boolean newSingleItemPerOrderTicket = (mask & 8192) != 0 ? printerForm.singleItemPerOrderTicket : singleItemPerOrderTicket;
        boolean newGroupIdenticalItems = (mask & 16384) != 0 ? printerForm.groupIdenticalItems : groupIdenticalItems;
        boolean newIsKitchenPrinter = (mask & 32768) != 0 ? printerForm.isKitchenPrinter : isKitchenPrinter;
        String newKitchenPrinterGroupId = (mask & 65536) != 0 ? printerForm.kitchenPrinterGroupId : kitchenPrinterGroupId;
        String newKitchenPrinterGroupName = (mask & 131072) != 0 ? printerForm.kitchenPrinterGroupName : kitchenPrinterGroupName;
        // The last field, onlineStoreEnabled (bit 262144), is resolved inline in the call.
        return printerForm.copy(newId, newName, newModel, newInterfaceType, newIpAddress, newPort, newDeviceIdentifier, newPaperWidthMm, newPrintReceipts, newPrintOrders, newPrintLabels, newLabelCommandLanguage, newAutomaticReceipt, newSingleItemPerOrderTicket, newGroupIdenticalItems, newIsKitchenPrinter, newKitchenPrinterGroupId, newKitchenPrinterGroupName, (mask & 262144) != 0 ? printerForm.onlineStoreEnabled : onlineStoreEnabled);
    }

    /**
     * Always returns a new instance and leaves the receiver unchanged.
     */
    public final PrinterForm copy(String id, String name, String model, PrinterInterface interfaceType, String ipAddress, String port, String deviceIdentifier, int paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean onlineStoreEnabled) {
        return new PrinterForm(id, name, model, interfaceType, ipAddress, port, deviceIdentifier, paperWidthMm, printReceipts, printOrders, printLabels, labelCommandLanguage, automaticReceipt, singleItemPerOrderTicket, groupIdenticalItems, isKitchenPrinter, kitchenPrinterGroupId, kitchenPrinterGroupName, onlineStoreEnabled);
    }

    /**
     * Compares all 19 fields: the interface enum by identity and the strings with the null-aware
     * areEqual, so two null ids count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrinterForm)) {
            return false;
        }
        PrinterForm printerForm = (PrinterForm) other;
        if (!Intrinsics.areEqual(this.id, printerForm.id) || !Intrinsics.areEqual(this.name, printerForm.name) || !Intrinsics.areEqual(this.model, printerForm.model) || this.interfaceType != printerForm.interfaceType || !Intrinsics.areEqual(this.ipAddress, printerForm.ipAddress) || !Intrinsics.areEqual(this.port, printerForm.port) || !Intrinsics.areEqual(this.deviceIdentifier, printerForm.deviceIdentifier) || this.paperWidthMm != printerForm.paperWidthMm || this.printReceipts != printerForm.printReceipts || this.printOrders != printerForm.printOrders || this.printLabels != printerForm.printLabels || !Intrinsics.areEqual(this.labelCommandLanguage, printerForm.labelCommandLanguage) || this.automaticReceipt != printerForm.automaticReceipt || this.singleItemPerOrderTicket != printerForm.singleItemPerOrderTicket || this.groupIdenticalItems != printerForm.groupIdenticalItems || this.isKitchenPrinter != printerForm.isKitchenPrinter || !Intrinsics.areEqual(this.kitchenPrinterGroupId, printerForm.kitchenPrinterGroupId) || !Intrinsics.areEqual(this.kitchenPrinterGroupName, printerForm.kitchenPrinterGroupName) || this.onlineStoreEnabled != printerForm.onlineStoreEnabled) {
            return false;
        }
        return true;
    }

    public final boolean getAutomaticReceipt() {
        return this.automaticReceipt;
    }

    public final String getDeviceIdentifier() {
        return this.deviceIdentifier;
    }

    public final boolean getGroupIdenticalItems() {
        return this.groupIdenticalItems;
    }

    public final String getId() {
        return this.id;
    }

    public final PrinterInterface getInterfaceType() {
        return this.interfaceType;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getKitchenPrinterGroupId() {
        return this.kitchenPrinterGroupId;
    }

    public final String getKitchenPrinterGroupName() {
        return this.kitchenPrinterGroupName;
    }

    public final String getLabelCommandLanguage() {
        return this.labelCommandLanguage;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPaperWidthMm() {
        return this.paperWidthMm;
    }

    public final String getPort() {
        return this.port;
    }

    public final boolean getPrintLabels() {
        return this.printLabels;
    }

    public final boolean getPrintOrders() {
        return this.printOrders;
    }

    public final boolean getPrintReceipts() {
        return this.printReceipts;
    }

    public final boolean getSingleItemPerOrderTicket() {
        return this.singleItemPerOrderTicket;
    }

    /**
     * Folds the fields in declaration order with a factor of 31. Name, model, ipAddress, port,
     * deviceIdentifier and labelCommandLanguage are dereferenced directly, so they must be
     * non-null here, while id and the two kitchen group fields count as 0 when null.
     */
    public int hashCode() {
        String id = this.id;
        int result = ((((((((((((((((id == null ? 0 : id.hashCode()) * 31 + this.name.hashCode()) * 31 + this.model.hashCode()) * 31
                + this.interfaceType.hashCode()) * 31 + this.ipAddress.hashCode()) * 31 + this.port.hashCode()) * 31
                + this.deviceIdentifier.hashCode()) * 31 + Integer.hashCode(this.paperWidthMm)) * 31
                + Boolean.hashCode(this.printReceipts)) * 31 + Boolean.hashCode(this.printOrders)) * 31
                + Boolean.hashCode(this.printLabels)) * 31 + this.labelCommandLanguage.hashCode()) * 31
                + Boolean.hashCode(this.automaticReceipt)) * 31 + Boolean.hashCode(this.singleItemPerOrderTicket)) * 31
                + Boolean.hashCode(this.groupIdenticalItems)) * 31 + Boolean.hashCode(this.isKitchenPrinter)) * 31;
        String kitchenPrinterGroupId = this.kitchenPrinterGroupId;
        int result2 = (result + (kitchenPrinterGroupId == null ? 0 : kitchenPrinterGroupId.hashCode())) * 31;
        String kitchenPrinterGroupName = this.kitchenPrinterGroupName;
        return (result2 + (kitchenPrinterGroupName != null ? kitchenPrinterGroupName.hashCode() : 0)) * 31 + Boolean.hashCode(this.onlineStoreEnabled);
    }

    public final boolean isKitchenPrinter() {
        return this.isKitchenPrinter;
    }

    public String toString() {
        return "PrinterForm(id=" + this.id + ", name=" + this.name + ", model=" + this.model + ", interfaceType=" + this.interfaceType + ", ipAddress=" + this.ipAddress + ", port=" + this.port + ", deviceIdentifier=" + this.deviceIdentifier + ", paperWidthMm=" + this.paperWidthMm + ", printReceipts=" + this.printReceipts + ", printOrders=" + this.printOrders + ", printLabels=" + this.printLabels + ", labelCommandLanguage=" + this.labelCommandLanguage + ", automaticReceipt=" + this.automaticReceipt + ", singleItemPerOrderTicket=" + this.singleItemPerOrderTicket + ", groupIdenticalItems=" + this.groupIdenticalItems + ", isKitchenPrinter=" + this.isKitchenPrinter + ", kitchenPrinterGroupId=" + this.kitchenPrinterGroupId + ", kitchenPrinterGroupName=" + this.kitchenPrinterGroupName + ", onlineStoreEnabled=" + this.onlineStoreEnabled + ")";
    }

    /**
     * Converts the form back into a DevicePrinterConfig ready to be stored.
     */
    public final DevicePrinterConfig toRequest() {
        String id = this.id;
        if (id == null) {
            // An unsaved form gets a fresh random UUID on every call, so calling toRequest twice
            // on the same form without an id yields two different ids.
            id = UUID.randomUUID().toString();
        }
        // Name, IP, port and device identifier are trimmed, for example " Bar " becomes "Bar",
        // while model and label language go out as they are. The interface is sent as its enum
        // name, which is the form fromRequest matches on. The two false values, the three nulls
        // and the final integer are fixed and never taken from the form.
        return new DevicePrinterConfig(id, StringsKt.trim(this.name).toString(), this.model, this.interfaceType.name(), StringsKt.trim(this.ipAddress).toString(), StringsKt.trim(this.port).toString(), StringsKt.trim(this.deviceIdentifier).toString(), Integer.valueOf(this.paperWidthMm), this.printReceipts, this.printOrders, this.printLabels, this.labelCommandLanguage, this.automaticReceipt, this.singleItemPerOrderTicket, this.groupIdenticalItems, this.isKitchenPrinter, this.kitchenPrinterGroupId, this.kitchenPrinterGroupName, false, false, this.onlineStoreEnabled, null, null, null, 15466496, null);
    }

    /**
     * Stores the arguments as given, with no validation or trimming; normalization happens only in
     * fromRequest and toRequest.
     */
    public PrinterForm(String id, String name, String model, PrinterInterface interfaceType, String ipAddress, String port, String deviceIdentifier, int paperWidthMm, boolean printReceipts, boolean printOrders, boolean printLabels, String labelCommandLanguage, boolean automaticReceipt, boolean singleItemPerOrderTicket, boolean groupIdenticalItems, boolean isKitchenPrinter, String kitchenPrinterGroupId, String kitchenPrinterGroupName, boolean onlineStoreEnabled) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.interfaceType = interfaceType;
        this.ipAddress = ipAddress;
        this.port = port;
        this.deviceIdentifier = deviceIdentifier;
        this.paperWidthMm = paperWidthMm;
        this.printReceipts = printReceipts;
        this.printOrders = printOrders;
        this.printLabels = printLabels;
        this.labelCommandLanguage = labelCommandLanguage;
        this.automaticReceipt = automaticReceipt;
        this.singleItemPerOrderTicket = singleItemPerOrderTicket;
        this.groupIdenticalItems = groupIdenticalItems;
        this.isKitchenPrinter = isKitchenPrinter;
        this.kitchenPrinterGroupId = kitchenPrinterGroupId;
        this.kitchenPrinterGroupName = kitchenPrinterGroupName;
        this.onlineStoreEnabled = onlineStoreEnabled;
    }
}
