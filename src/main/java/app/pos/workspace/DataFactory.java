/*
 * Defers one call to PosWorkspaceScreenKt.renderOpenTicketPanel. The constructor or create stores
 * six values, and invoke later passes them back in the order they were given.
 */
package app.pos.workspace;

import app.remote.SalesRepository;

import hd.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DataFactory implements Function0 {
    /**
     * The field names do not follow the argument order. firstSource holds showSurchargeDialog and
     * config holds scope, then secondSource, thirdSource and fourthSource hold anyWorking,
     * orderSurcharges and total.
     */
    public final MutableState firstSource;
    public final SalesRepository fifthSource;
    public final MutableState fourthSource;
    public final MutableState secondSource;
    public final MutableState thirdSource;
    public final CoroutineScope config;

    public DataFactory(final MutableState showSurchargeDialog, final CoroutineScope scope, final MutableState anyWorking, MutableState orderSurcharges, final MutableState total, final SalesRepository repo) {
        this.firstSource = showSurchargeDialog;
        this.config = scope;
        this.secondSource = anyWorking;
        this.thirdSource = orderSurcharges;
        this.fourthSource = total;
        this.fifthSource = repo;
    }

    public static DataFactory create(MutableState showSurchargeDialog, CoroutineScope scope, MutableState anyWorking, MutableState orderSurcharges, MutableState total, SalesRepository repo) {
        return new DataFactory(showSurchargeDialog, scope, anyWorking, orderSurcharges, total, repo);
    }

    @Override
    public final Object invoke() {
        // Only the stored references are passed on, so each invoke works on the same state objects
        // the caller created.
        return PosWorkspaceScreenKt.renderOpenTicketPanel(this.firstSource, this.config, this.secondSource, this.thirdSource, this.fourthSource, this.fifthSource);
    }
}
