/*
 * Holds two account-level notices, a payment-failure message and a plan-limit message, each as a
 * StateFlow whose value is null when no notice is set. The show methods set the text, falling back
 * to a built-in message, and the clear methods reset it to null. A separate refresh flow carries
 * bare Unit signals sent through emitRefresh.
 */
package app.config;

import ed.StringsKt;

import fc.Unit;

import jd.BufferOverflow;

import kd.FlowKt;
import kd.MutableSharedFlow;
import kd.MutableStateFlow;
import kd.SharedFlow;
import kd.SharedFlowKt;
import kd.StateFlow;
import kd.StateFlowKt;

public final class PlanNoticeStore {
    public static final app.config.PlanNoticeStore INSTANCE = new app.config.PlanNoticeStore();
    /**
     * No replay and a single slot that drops the oldest event, so emitRefresh never blocks and
     * back-to-back calls merge into one pending signal.
     */
    public static final MutableSharedFlow<Unit> refreshEvents = SharedFlowKt.MutableSharedFlow$default(0, 1, BufferOverflow.DROP_OLDEST, 1, null);
    public static final SharedFlow<Unit> refreshFlow = FlowKt.asSharedFlow(refreshEvents);
    /**
     * Null is the cleared state, set by clearPaymentFailureMessage; any other value is the current
     * message text.
     */
    public static final MutableStateFlow<String> paymentFailureState = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow<String> paymentFailureFlow = FlowKt.asStateFlow(paymentFailureState);
    public static final MutableStateFlow<String> planLimitState = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow<String> planLimitFlow = FlowKt.asStateFlow(planLimitState);
    private static final String PAYMENT_FAILURE_MESSAGE = "Payment failed. This account has been disabled and cannot be used until the payment is resolved. Please contact support.";
    private static final String PLAN_LIMIT_MESSAGE = "Your current plan does not allow adding more of this. The account owner can manage the plan in the back office.";

    public final SharedFlow<Unit> getRefreshFlow() { return refreshFlow; }
    public final StateFlow<String> getPaymentFailureFlow() { return paymentFailureFlow; }
    public final StateFlow<String> getPlanLimitFlow() { return planLimitFlow; }

    public static void emitRefresh() {
        refreshEvents.tryEmit(Unit.INSTANCE);
    }

    // A null or blank message falls back to the default text
    public static void showPaymentFailure(String message) {
        // Non-blank text is stored as given, surrounding spaces included: "Card declined" is kept,
        // while null or "  " stores the default message. StateFlow skips a value equal to the
        // current one, so showing the same text twice notifies collectors only once.
        String resolved = message;
        if (resolved != null) {
            String trimmed = StringsKt.isBlank(resolved) ? null : resolved;
            if (trimmed == null) resolved = PAYMENT_FAILURE_MESSAGE;
        } else {
            resolved = PAYMENT_FAILURE_MESSAGE;
        }
        paymentFailureState.setValue(resolved);
    }

    public static void clearPaymentFailureMessage() {
        paymentFailureState.setValue(null);
    }

    /**
     * Same fallback rule as showPaymentFailure, using the plan-limit default text instead.
     */
    public final void showPlanLimitMessage(String message) {
        String resolved = message;
        if (resolved != null) {
            String trimmed = StringsKt.isBlank(resolved) ? null : resolved;
            if (trimmed == null) resolved = PLAN_LIMIT_MESSAGE;
        } else {
            resolved = PLAN_LIMIT_MESSAGE;
        }
        planLimitState.setValue(resolved);
    }

    public final void clearPlanLimitMessage() {
        planLimitState.setValue(null);
    }
}
