/*
 * Marks stored printers and displays as in or out of a kitchen plan, based on the plan's excluded
 * id lists. applyPlan loads each list from its store and passes it through the matching exclusion
 * method. It saves the list back only when the result differs from what was loaded, and returns
 * true if either list was saved. Both exclusion methods return a new list in the original order,
 * copying an entry only when its includedInPlan flag must flip.
 */
package app.printing;

import android.content.Context;

import app.config.ConfiguredDisplaysStore;
import app.config.DeviceDisplayConfig;
import app.config.DevicePrinterConfig;
import app.config.PrinterSettingsStore;

import com.dalrorel.pos.data.remote.model.response.KitchenPlanResponse;

import gc.CollectionsKt__IterablesKt;
import gc.CollectionsKt___CollectionsKt;
import wc.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class KitchenPlanApplier {
    public static final KitchenPlanApplier INSTANCE = new KitchenPlanApplier();

    public final boolean applyPlan(Context context, KitchenPlanResponse plan) {
        PrinterSettingsStore printerSettingsStore = PrinterSettingsStore.INSTANCE;
        List<DevicePrinterConfig> loadedPrinters = printerSettingsStore.loadPrinters(context);
        List<DevicePrinterConfig> updatedPrinters = applyPrinterExclusions(loadedPrinters, plan);
        // Saving is skipped when every config compares equal to the loaded one, so an unchanged
        // plan causes no write.
        boolean printersChanged = !Intrinsics.areEqual(updatedPrinters, loadedPrinters);
        if (printersChanged) {
            printerSettingsStore.savePrinters(context, updatedPrinters);
        }
        ConfiguredDisplaysStore configuredDisplaysStore = ConfiguredDisplaysStore.INSTANCE;
        List<DeviceDisplayConfig> loadedDisplays = configuredDisplaysStore.loadDisplays(context);
        List<DeviceDisplayConfig> updatedDisplays = applyDisplayExclusions(loadedDisplays, plan);
        boolean displaysChanged = !Intrinsics.areEqual(updatedDisplays, loadedDisplays);
        if (displaysChanged) {
            configuredDisplaysStore.saveDisplays(context, updatedDisplays);
        }
        return printersChanged || displaysChanged;
    }

    public final List<DeviceDisplayConfig> applyDisplayExclusions(List<DeviceDisplayConfig> raw, KitchenPlanResponse plan) {
        // Excluded ids are put in a set for lookup; an id that matches no display has no effect.
        Set excludedIds = CollectionsKt___CollectionsKt.toSet(plan.getExcludedDisplayIds());
        List<DeviceDisplayConfig> displays = raw;
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(displays, 10));
        for (DeviceDisplayConfig deviceDisplayConfig : displays) {
            // Any display not listed is included, so an empty exclusion list includes every
            // display.
            boolean included = !excludedIds.contains(deviceDisplayConfig.getId());
            if (deviceDisplayConfig.getIncludedInPlan() != included) {
                // Mask 16383 sets the fourteen low bits, covering every parameter before included,
                // so only includedInPlan takes the new value and the nulls and zeros here are
                // ignored.
                deviceDisplayConfig = DeviceDisplayConfig.copy$default(deviceDisplayConfig, null, null, null, null, 0, null, false, false, null, null, null, null, null, null, included, 16383, null);
            }
            arrayList.add(deviceDisplayConfig);
        }
        return arrayList;
    }

    public final List<DevicePrinterConfig> applyPrinterExclusions(List<DevicePrinterConfig> raw, KitchenPlanResponse plan) {
        Set excludedIds = CollectionsKt___CollectionsKt.toSet(plan.getExcludedPrinterIds());
        List<DevicePrinterConfig> printers = raw;
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(printers, 10));
        for (DevicePrinterConfig devicePrinterConfig : printers) {
            // Same rule as for displays: a printer is included unless its id is excluded.
            boolean included = !excludedIds.contains(devicePrinterConfig.getId());
            if (devicePrinterConfig.getIncludedInPlan() != included) {
                // Mask 16252927 has every one of the 24 low bits set except bit 19, the position
                // of included, so only includedInPlan changes.
                devicePrinterConfig = DevicePrinterConfig.copy$default(devicePrinterConfig, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, false, included, false, null, null, null, 16252927, null);
            }
            arrayList.add(devicePrinterConfig);
        }
        return arrayList;
    }
}
