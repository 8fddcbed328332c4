/*
 * Captures 46 values at construction and, when a() is called, passes all of them unchanged and in
 * the same order to PosWorkspaceScreenKt.onPaymentMethodSelected, returning whatever that call
 * returns. The class does no work of its own: a() is its only behaviour, and it implements a_2
 * through that method. The repositories, context, view model, state holders and lists are held by
 * reference, while the three amounts are copied as primitive values. Instances come from the
 * constructor or from create, which produce the same result, and because every field is final one
 * instance always forwards the same objects.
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

/**
 * Fields are declared in the same order as the constructor parameters and the arguments of
 * onPaymentMethodSelected; since most carry ordinal names, it is position, not name, that ties
 * each field to its parameter.
 */
public final class PaymentMethodConfig implements a_2 {
    public final PaymentMethodResponse paymentMethod;
    public final String firstText;
    public final String secondText;
    public final m0_2 scope;
    public final DonationPaymentViewModel donationPaymentViewModel;
    /**
     * firstAmount, secondAmount and thirdAmount are primitive doubles fixed at construction, so
     * a() always forwards the values seen then, whereas objects held by the reference fields may
     * have changed state by the time a() runs.
     */
    public final double firstAmount;
    public final n2_2 firstState;
    public final n2_2 secondState;
    public final n2_2 thirdState;
    public final n2_2 fourthState;
    public final n2_2 fifthState;
    public final n2_2 sixthState;
    public final n2_2 seventhState;
    public final f0_2 firstHandle;
    public final f0_2 secondHandle;
    public final double secondAmount;
    public final ShiftRepository shiftRepository;
    public final SurchargeStore surchargeStore;
    public final String thirdText;
    public final String fourthText;
    public final SalesRepository salesRepository;
    public final double thirdAmount;
    public final String fifthText;
    public final List firstList;
    public final String sixthText;
    public final String seventhText;
    public final List secondList;
    public final String eighthText;
    public final Context context;
    public final SettingsRepository settingsRepository;
    public final n2_2 eighthState;
    public final TicketPaymentHandler ticketPaymentHandler;
    public final n2_2 ninthState;
    public final n2_2 tenthState;
    public final n2_2 eleventhState;
    public final n2_2 twelfthState;
    public final n2_2 thirteenthState;
    public final List thirdList;
    public final f0_2 thirdHandle;
    public final n2_2 fourteenthState;
    public final n2_2 fifteenthState;
    public final n2_2 sixteenthState;
    public final n2_2 seventeenthState;
    public final n2_2 eighteenthState;
    public final List fourthList;
    public final n2_2 nineteenthState;

    /**
     * Performs no null checks, so any null argument is stored and forwarded as is. Many
     * neighbouring parameters share a type, such as String, double, n2_2, f0_2 or List, so
     * swapping two of them still compiles but delivers each value to the wrong slot downstream.
     */
    public PaymentMethodConfig(PaymentMethodResponse paymentMethod, String firstText, String secondText, m0_2 scope, DonationPaymentViewModel donationPaymentViewModel, double firstAmount, n2_2 firstState, n2_2 secondState, n2_2 thirdState, n2_2 fourthState, n2_2 fifthState, n2_2 sixthState, n2_2 seventhState, f0_2 firstHandle, f0_2 secondHandle, double secondAmount, ShiftRepository shiftRepository, SurchargeStore surchargeStore, String thirdText, String fourthText, SalesRepository salesRepository, double thirdAmount, String fifthText, List firstList, String sixthText, String seventhText, List secondList, String eighthText, Context context, SettingsRepository settingsRepository, n2_2 eighthState, TicketPaymentHandler ticketPaymentHandler, n2_2 ninthState, n2_2 tenthState, n2_2 eleventhState, n2_2 twelfthState, n2_2 thirteenthState, List thirdList, f0_2 thirdHandle, n2_2 fourteenthState, n2_2 fifteenthState, n2_2 sixteenthState, n2_2 seventeenthState, n2_2 eighteenthState, List fourthList, n2_2 nineteenthState) {
        this.paymentMethod = paymentMethod;
        this.firstText = firstText;
        this.secondText = secondText;
        this.scope = scope;
        this.donationPaymentViewModel = donationPaymentViewModel;
        this.firstAmount = firstAmount;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.firstHandle = firstHandle;
        this.secondHandle = secondHandle;
        this.secondAmount = secondAmount;
        this.shiftRepository = shiftRepository;
        this.surchargeStore = surchargeStore;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.salesRepository = salesRepository;
        this.thirdAmount = thirdAmount;
        this.fifthText = fifthText;
        this.firstList = firstList;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.secondList = secondList;
        this.eighthText = eighthText;
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.eighthState = eighthState;
        this.ticketPaymentHandler = ticketPaymentHandler;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.thirdList = thirdList;
        this.thirdHandle = thirdHandle;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
        this.sixteenthState = sixteenthState;
        this.seventeenthState = seventeenthState;
        this.eighteenthState = eighteenthState;
        this.fourthList = fourthList;
        this.nineteenthState = nineteenthState;
    }

    /**
     * Static factory with exactly the constructor's parameter list; it only calls the constructor,
     * so both paths yield identical instances.
     */
    public static PaymentMethodConfig create(PaymentMethodResponse paymentMethod, String firstText, String secondText, m0_2 scope, DonationPaymentViewModel donationPaymentViewModel, double firstAmount, n2_2 firstState, n2_2 secondState, n2_2 thirdState, n2_2 fourthState, n2_2 fifthState, n2_2 sixthState, n2_2 seventhState, f0_2 firstHandle, f0_2 secondHandle, double secondAmount, ShiftRepository shiftRepository, SurchargeStore surchargeStore, String thirdText, String fourthText, SalesRepository salesRepository, double thirdAmount, String fifthText, List firstList, String sixthText, String seventhText, List secondList, String eighthText, Context context, SettingsRepository settingsRepository, n2_2 eighthState, TicketPaymentHandler ticketPaymentHandler, n2_2 ninthState, n2_2 tenthState, n2_2 eleventhState, n2_2 twelfthState, n2_2 thirteenthState, List thirdList, f0_2 thirdHandle, n2_2 fourteenthState, n2_2 fifteenthState, n2_2 sixteenthState, n2_2 seventeenthState, n2_2 eighteenthState, List fourthList, n2_2 nineteenthState) {
        return new PaymentMethodConfig(paymentMethod, firstText, secondText, scope, donationPaymentViewModel, firstAmount, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, firstHandle, secondHandle, secondAmount, shiftRepository, surchargeStore, thirdText, fourthText, salesRepository, thirdAmount, fifthText, firstList, sixthText, seventhText, secondList, eighthText, context, settingsRepository, eighthState, ticketPaymentHandler, ninthState, tenthState, eleventhState, twelfthState, thirteenthState, thirdList, thirdHandle, fourteenthState, fifteenthState, sixteenthState, seventeenthState, eighteenthState, fourthList, nineteenthState);
    }

    @Override
    public final Object invoke() {
        // Every call forwards the same final references and amounts, so repeated calls differ only
        // by whatever state those objects hold. When a value is added or removed, this argument
        // list, the constructor, create and the onPaymentMethodSelected signature must all change
        // together in the same order.
        return PosWorkspaceScreenKt.onPaymentMethodSelected(this.paymentMethod, this.firstText, this.secondText, this.scope, this.donationPaymentViewModel, this.firstAmount, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.firstHandle, this.secondHandle, this.secondAmount, this.shiftRepository, this.surchargeStore, this.thirdText, this.fourthText, this.salesRepository, this.thirdAmount, this.fifthText, this.firstList, this.sixthText, this.seventhText, this.secondList, this.eighthText, this.context, this.settingsRepository, this.eighthState, this.ticketPaymentHandler, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.thirdList, this.thirdHandle, this.fourteenthState, this.fifteenthState, this.sixteenthState, this.seventeenthState, this.eighteenthState, this.fourthList, this.nineteenthState);
    }
}
