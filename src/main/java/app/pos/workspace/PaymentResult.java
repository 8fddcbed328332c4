/*
 * Models a payment outcome as one of three cases: the shared Idle instance, Approved with the
 * transaction response, or Failed with a message. Approved and Failed compare, hash and print by
 * their single field, so two results with equal payloads are equal.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.GlobalPaymentTransactionResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

public abstract class PaymentResult {

    /**
     * Rejects a null transaction through getClass, so every Approved holds one. getTransaction
     * returns that stored reference.
     */
    public static final class Approved extends PaymentResult {
        public final GlobalPaymentTransactionResponse transaction;
        public static final int $stable = GlobalPaymentTransactionResponse.$stable;

        public Approved(GlobalPaymentTransactionResponse transaction) {
            super(null);
            transaction.getClass();
            this.transaction = transaction;
        }

        public final GlobalPaymentTransactionResponse getTransaction() {
            return transaction;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Approved)) {
                return false;
            }
            Approved approved = (Approved) other;
            if (!Intrinsics.c(this.transaction, approved.transaction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.transaction.hashCode();
        }

        @Override
        public String toString() {
            return "Approved(transaction=" + this.transaction + ")";
        }
    }

    /**
     * A null message is rejected the same way as in Approved. An empty message is accepted.
     */
    public static final class Failed extends PaymentResult {
        public final String message;

        public Failed(String message) {
            super(null);
            message.getClass();
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) other;
            if (!Intrinsics.c(this.message, failed.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(message=" + this.message + ")";
        }
    }

    public PaymentResult() {
    }

    /**
     * Subclass constructors pass null for the marker, which is ignored here.
     */
    public PaymentResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Idle overrides neither equals nor hashCode, so it compares by identity. A separately built
     * new Idle() is not equal to INSTANCE.
     */
    public static final class Idle extends PaymentResult {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
