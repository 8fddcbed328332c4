/*
 * Process-wide broadcast channels that let one part of the app ask others to resync, refresh, or
 * reload printers, labels or displays. Each request method pushes a Unit into its own
 * MutableSharedFlow, and consumers collect the read-only SharedFlow view. Events carry no data, so
 * collectors must reload whatever they depend on themselves.
 */
package app.config;

import app.remote.ReservationCache;

import fc.Unit;

import jd.BufferOverflow;

import kd.FlowKt;
import kd.MutableSharedFlow;
import kd.SharedFlow;
import kd.SharedFlowKt;

public final class SettingsSyncHub {
    public static final SettingsSyncHub INSTANCE = new SettingsSyncHub();
    public static final MutableSharedFlow<Unit> syncEvents;
    public static final MutableSharedFlow<Unit> refreshEvents;
    public static final MutableSharedFlow<Unit> printerEvents;
    public static final MutableSharedFlow<Unit> labelEvents;
    public static final MutableSharedFlow<Unit> displayEvents;
    public static final SharedFlow<Unit> syncFlow;
    public static final SharedFlow<Unit> refreshFlow;
    public static final SharedFlow<Unit> printerFlow;
    public static final SharedFlow<Unit> labelFlow;
    public static final SharedFlow<Unit> displayFlow;

    static {
        // Every flow gets no replay and a one-slot buffer that drops the oldest event, so tryEmit
        // never fails or suspends. Several quick requests collapse into one pending signal for a
        // slow collector, and a request made while nothing is collecting is lost.
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        syncEvents = SharedFlowKt.MutableSharedFlow$default(0, 1, overflow, 1, null);
        syncFlow = FlowKt.asSharedFlow(syncEvents);
        printerEvents = SharedFlowKt.MutableSharedFlow$default(0, 1, overflow, 1, null);
        printerFlow = FlowKt.asSharedFlow(printerEvents);
        displayEvents = SharedFlowKt.MutableSharedFlow$default(0, 1, overflow, 1, null);
        displayFlow = FlowKt.asSharedFlow(displayEvents);
        labelEvents = SharedFlowKt.MutableSharedFlow$default(0, 1, overflow, 1, null);
        labelFlow = FlowKt.asSharedFlow(labelEvents);
        refreshEvents = SharedFlowKt.MutableSharedFlow$default(0, 1, overflow, 1, null);
        refreshFlow = FlowKt.asSharedFlow(refreshEvents);
    }

    public final SharedFlow<Unit> getSyncFlow() { return syncFlow; }
    public final SharedFlow<Unit> getRefreshFlow() { return refreshFlow; }
    public final SharedFlow<Unit> getPrinterFlow() { return printerFlow; }
    public final SharedFlow<Unit> getLabelFlow() { return labelFlow; }
    public final SharedFlow<Unit> getDisplayFlow() { return displayFlow; }

    public final void requestSync() {
        // The cache is cleared before the event goes out, so any collector reacting to it already
        // finds the cache empty.
        ReservationCache.INSTANCE.clear();
        syncEvents.tryEmit(Unit.INSTANCE);
    }

    public final void requestRefresh() {
        refreshEvents.tryEmit(Unit.INSTANCE);
    }

    public final void requestPrinters() {
        printerEvents.tryEmit(Unit.INSTANCE);
    }

    public final void requestLabels() {
        labelEvents.tryEmit(Unit.INSTANCE);
    }

    public final void requestDisplays() {
        displayEvents.tryEmit(Unit.INSTANCE);
    }
}
