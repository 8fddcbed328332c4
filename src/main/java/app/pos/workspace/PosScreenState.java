/*
 * Captures every input of one ticket-screen build as final fields and replays them on demand. The
 * constructor or create stores the 27 values, and invoke passes them unchanged and in the same
 * order to PosWorkspaceScreenKt.access$buildTicketScreen, returning its result. Since no field is
 * ever reassigned, repeated invoke calls always forward the same references.
 */
package app.pos.workspace;

import android.content.Context;

import app.remote.SettingsRepository;

import hd.m0_2;

import i2.n2_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import w2.SaleCart;

public final class PosScreenState implements Function0 {
    /**
     * Field order mirrors the parameter order of the constructor, create and the
     * access$buildTicketScreen call. With eight n2_2 values, six doubles, four Strings and four
     * Lists, swapping two same-typed entries still compiles, so a reorder has to be made in all
     * four places together.
     */
    public final List lineItems;
    public final m0_2 scope;
    public final n2_2 hint;
    public final n2_2 title;
    public final n2_2 price;
    public final n2_2 taxes;
    public final SettingsRepository currency;
    public final String customer;
    public final SaleCart cart;
    public final GroupedItems label;
    public final String table;
    public final double subtitle;
    public final double price2;
    public final List payments;
    public final double icon;
    public final double serviceFee;
    public final double rounding;
    public final List discounts;
    public final String note;
    public final double taxExempt;
    public final List taxExemptions;
    public final String reference;
    public final Context context;
    public final n2_2 icon2;
    public final n2_2 title2;
    public final n2_2 hint2;
    public final n2_2 price3;

    /**
     * Arguments are neither null-checked nor copied here. Lists, the cart and the context are held
     * exactly as given, so invoke sees whatever state those objects have when it runs.
     */
    public PosScreenState(List lineItems, m0_2 scope, n2_2 hint, n2_2 title, n2_2 price, n2_2 taxes, SettingsRepository currency, String customer, SaleCart cart, GroupedItems label, String table, double subtitle, double price2, List payments, double icon, double serviceFee, double rounding, List discounts, String note, double taxExempt, List taxExemptions, String reference, Context context, n2_2 icon2, n2_2 title2, n2_2 hint2, n2_2 price3) {
        this.lineItems = lineItems;
        this.scope = scope;
        this.hint = hint;
        this.title = title;
        this.price = price;
        this.taxes = taxes;
        this.currency = currency;
        this.customer = customer;
        this.cart = cart;
        this.label = label;
        this.table = table;
        this.subtitle = subtitle;
        this.price2 = price2;
        this.payments = payments;
        this.icon = icon;
        this.serviceFee = serviceFee;
        this.rounding = rounding;
        this.discounts = discounts;
        this.note = note;
        this.taxExempt = taxExempt;
        this.taxExemptions = taxExemptions;
        this.reference = reference;
        this.context = context;
        this.icon2 = icon2;
        this.title2 = title2;
        this.hint2 = hint2;
        this.price3 = price3;
    }

    /**
     * Static factory with the same signature as the constructor and no extra logic, so both routes
     * produce identical objects.
     */
    public static PosScreenState create(List lineItems, m0_2 scope, n2_2 hint, n2_2 title, n2_2 price, n2_2 taxes, SettingsRepository currency, String customer, SaleCart cart, GroupedItems label, String table, double subtitle, double price2, List payments, double icon, double serviceFee, double rounding, List discounts, String note, double taxExempt, List taxExemptions, String reference, Context context, n2_2 icon2, n2_2 title2, n2_2 hint2, n2_2 price3) {
        return new PosScreenState(lineItems, scope, hint, title, price, taxes, currency, customer, cart, label, table, subtitle, price2, payments, icon, serviceFee, rounding, discounts, note, taxExempt, taxExemptions, reference, context, icon2, title2, hint2, price3);
    }

    @Override
    public final Object invoke() {
        // Fields are read when invoke runs, not when the object is built. The built value is
        // returned as a plain Object without inspection.
        return PosWorkspaceScreenKt.access$buildTicketScreen(this.lineItems, this.scope, this.hint, this.title, this.price, this.taxes, this.currency, this.customer, this.cart, this.label, this.table, this.subtitle, this.price2, this.payments, this.icon, this.serviceFee, this.rounding, this.discounts, this.note, this.taxExempt, this.taxExemptions, this.reference, this.context, this.icon2, this.title2, this.hint2, this.price3);
    }
}
