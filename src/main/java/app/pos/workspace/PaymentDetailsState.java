/*
 * Captures 41 values at construction and replays them into PosWorkspaceScreenKt.createPaymentRow
 * each time a() is invoked. The values are plain doubles and strings, fifteen n2_2 holders, lists,
 * three repositories, a Context and a PaymentMethodResponse. Implementing a_2 lets the object be
 * handed around as a no-argument callback, and it has no logic beyond storing and forwarding. All
 * fields are final, so every call forwards the same references. Any difference between calls can
 * only come from state inside those referenced objects, such as the n2_2 holders.
 */
package app.pos.workspace;

import android.content.Context;

import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse;

import hd.m0_2;

import i2.n2_2;

import java.util.List;

import app.remote.SalesRepository;
import app.remote.SettingsRepository;
import app.remote.ShiftRepository;

import vc.a_2;

import w2.f0_2;

/** Holds the captured arguments and passes them on to createPaymentRow when invoked. */
public final class PaymentDetailsState implements a_2 {
    /**
     * Several field names do not describe their contents, and the constructor shows the real
     * mapping. paymentType takes the m0_2 argument, tenderType the SalesRepository, splitMode the
     * ShiftRepository and displayMode the SettingsRepository. headerText, footerText and
     * currencyFormat take the three f0_2 arguments.
     */
    public final n2_2 amountDue;
    public final n2_2 amountField;
    public final n2_2 balanceField;
    public final double cashTendered;
    public final double changeDue;
    public final n2_2 changeField;
    public final String customerName;
    public final String customerPhone;
    public final f0_2 currencyFormat;
    public final m0_2 paymentType;
    public final RequestHelper paymentStatus;
    public final String reference;
    public final n2_2 feeField;
    public final n2_2 discountField;
    public final n2_2 taxField;
    public final n2_2 tipField;
    public final SalesRepository tenderType;
    public final n2_2 roundingStep;
    public final f0_2 headerText;
    public final f0_2 footerText;
    public final n2_2 maximumAmount;
    public final PaymentMethodResponse paymentMethod;
    public final n2_2 minimumAmount;
    public final ShiftRepository splitMode;
    public final String receiptNote;
    public final List history;
    public final double subtotal;
    public final n2_2 surchargeRate;
    public final List validationErrors;
    public final n2_2 tenderField;
    public final double total;
    public final n2_2 fixedFee;
    public final n2_2 lastError;
    public final String cardHolder;
    public final List items;
    public final String memo;
    public final Context context;
    public final SettingsRepository displayMode;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final List lineItems;

    /**
     * Calls createPaymentRow afresh on every invocation and returns its result as Object; nothing
     * is cached between calls.
     */
    @Override
    public final Object invoke() {
        // Arguments follow the constructor's parameter order, not the field declaration order.
        // Many neighbours share a type, such as the seven consecutive n2_2 fields from amountField
        // to balanceField. Swapping two of them would still compile, so any edit must keep this
        // list, the constructor and create aligned.
        return PosWorkspaceScreenKt.createPaymentRow(this.subtotal, this.total, this.reference, this.paymentType, this.amountField, this.feeField, this.discountField, this.taxField, this.changeField, this.tipField, this.balanceField, this.headerText, this.footerText, this.paymentMethod, this.cashTendered, this.splitMode, this.paymentStatus, this.customerName, this.customerPhone, this.tenderType, this.changeDue, this.receiptNote, this.cardHolder, this.items, this.primaryLabel, this.secondaryLabel, this.lineItems, this.memo, this.context, this.displayMode, this.amountDue, this.tenderField, this.history, this.currencyFormat, this.minimumAmount, this.maximumAmount, this.roundingStep, this.fixedFee, this.surchargeRate, this.validationErrors, this.lastError);
    }

    /**
     * Assigns each argument to exactly one field with no checks, so null values are stored as
     * given. The four doubles land in subtotal (d), total (d2), cashTendered (d3) and changeDue
     * (d4).
     */
    public PaymentDetailsState(double d, double d2, String str, m0_2 coroutineScope, n2_2 mutableState, n2_2 mutableState2, n2_2 mutableState3, n2_2 mutableState4, n2_2 mutableState5, n2_2 mutableState6, n2_2 mutableState7, f0_2 saleCart, f0_2 saleCart2, PaymentMethodResponse paymentMethodResponse, double d3, ShiftRepository shiftRepository, RequestHelper requestHelper, String str2, String str3, SalesRepository salesRepository, double d4, String str4, String str5, List list, String str6, String str7, List list2, String str8, Context context, SettingsRepository settingsRepository, n2_2 mutableState8, n2_2 mutableState9, List list3, f0_2 saleCart3, n2_2 mutableState10, n2_2 mutableState11, n2_2 mutableState12, n2_2 mutableState13, n2_2 mutableState14, List list4, n2_2 mutableState15) {
        this.subtotal = d;
        this.total = d2;
        this.reference = str;
        this.paymentType = coroutineScope;
        this.amountField = mutableState;
        this.feeField = mutableState2;
        this.discountField = mutableState3;
        this.taxField = mutableState4;
        this.changeField = mutableState5;
        this.tipField = mutableState6;
        this.balanceField = mutableState7;
        this.headerText = saleCart;
        this.footerText = saleCart2;
        this.paymentMethod = paymentMethodResponse;
        this.cashTendered = d3;
        this.splitMode = shiftRepository;
        this.paymentStatus = requestHelper;
        this.customerName = str2;
        this.customerPhone = str3;
        this.tenderType = salesRepository;
        this.changeDue = d4;
        this.receiptNote = str4;
        this.cardHolder = str5;
        this.items = list;
        this.primaryLabel = str6;
        this.secondaryLabel = str7;
        this.lineItems = list2;
        this.memo = str8;
        this.context = context;
        this.displayMode = settingsRepository;
        this.amountDue = mutableState8;
        this.tenderField = mutableState9;
        this.history = list3;
        this.currencyFormat = saleCart3;
        this.minimumAmount = mutableState10;
        this.maximumAmount = mutableState11;
        this.roundingStep = mutableState12;
        this.fixedFee = mutableState13;
        this.surchargeRate = mutableState14;
        this.validationErrors = list4;
        this.lastError = mutableState15;
    }

    /**
     * This static factory takes exactly the constructor's parameters and forwards them unchanged,
     * adding no defaults or validation.
     */
    public static PaymentDetailsState create(double d, double d2, String str, m0_2 coroutineScope, n2_2 mutableState, n2_2 mutableState2, n2_2 mutableState3, n2_2 mutableState4, n2_2 mutableState5, n2_2 mutableState6, n2_2 mutableState7, f0_2 saleCart, f0_2 saleCart2, PaymentMethodResponse paymentMethodResponse, double d3, ShiftRepository shiftRepository, RequestHelper requestHelper, String str2, String str3, SalesRepository salesRepository, double d4, String str4, String str5, List list, String str6, String str7, List list2, String str8, Context context, SettingsRepository settingsRepository, n2_2 mutableState8, n2_2 mutableState9, List list3, f0_2 saleCart3, n2_2 mutableState10, n2_2 mutableState11, n2_2 mutableState12, n2_2 mutableState13, n2_2 mutableState14, List list4, n2_2 mutableState15) {
        return new PaymentDetailsState(d, d2, str, coroutineScope, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, saleCart, saleCart2, paymentMethodResponse, d3, shiftRepository, requestHelper, str2, str3, salesRepository, d4, str4, str5, list, str6, str7, list2, str8, context, settingsRepository, mutableState8, mutableState9, list3, saleCart3, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, list4, mutableState15);
    }
}
