/*
 * Immutable row in a split payment. It holds an id, a payment method id, the editable amount text,
 * a paid flag, base and charged amounts, an optional terminal transaction, and a pendingClear
 * flag. The mask constructor creates new rows with a random UUID id and defaults for the flags and
 * amounts. copy$default performs partial updates that keep the source's value for each masked
 * field. equals and hashCode cover all eight fields, including id, so two rows with the same
 * payment data but different ids are unequal.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.GlobalPaymentTransactionResponse;

import java.util.UUID;

import q4.u0_2;

import wc.k_2;
import wc.t_2;

public final class SplitPaymentRow {
   /**
    * With mask bit 1 set, each construction draws a fresh UUID. Two rows created that way
    * therefore never share an id unless copied.
    */
   public final String id;
   public final String paymentMethodId;
   public final u0_2 amountText;
   public final boolean isPaid;
   public final double baseAmount;
   public final double chargedAmount;
   /**
    * Nullable; it is the only field hashCode checks for null.
    */
   public final GlobalPaymentTransactionResponse terminalTransaction;
   /**
    * Defaults to true when mask bit 128 is set. Note that isPaid defaults to false.
    */
   public final boolean pendingClear;

   public SplitPaymentRow(String id, String paymentMethodId, u0_2 amountText, boolean isPaid, double baseAmount, double chargedAmount, GlobalPaymentTransactionResponse terminalTransaction, boolean pendingClear) {
      super();
      this.id = id;
      this.paymentMethodId = paymentMethodId;
      this.amountText = amountText;
      this.isPaid = isPaid;
      this.baseAmount = baseAmount;
      this.chargedAmount = chargedAmount;
      this.terminalTransaction = terminalTransaction;
      this.pendingClear = pendingClear;
   }

   // Uses the default value for every argument whose bit is set in mask; the default id is a fresh random UUID.
   public SplitPaymentRow(String id, String paymentMethodId, u0_2 amountText, boolean isPaid, double baseAmount, double chargedAmount, GlobalPaymentTransactionResponse terminalTransaction, boolean pendingClear, int mask, k_2 marker) {
      // Bits 2 and 4 are never tested, so paymentMethodId and amountText always come from the
      // caller. Example: mask 249 (1+8+16+32+64+128) yields a row with a random id, isPaid false,
      // both amounts 0.0, no terminal transaction and pendingClear true.
      this((mask & 1) != 0 ? UUID.randomUUID().toString() : id,
              paymentMethodId,
              amountText,
              (mask & 8) != 0 ? false : isPaid,
              (mask & 16) != 0 ? 0.0D : baseAmount,
              (mask & 32) != 0 ? 0.0D : chargedAmount,
              (mask & 64) != 0 ? null : terminalTransaction,
              (mask & 128) != 0 ? true : pendingClear);
   }

   public final String getId() {
      return this.id;
   }

   public final String getPaymentMethodId() {
      return this.paymentMethodId;
   }

   public final u0_2 getAmountText() {
      return this.amountText;
   }

   public final boolean isPaid() {
      return this.isPaid;
   }

   public final double getBaseAmount() {
      return this.baseAmount;
   }

   public final double getChargedAmount() {
      return this.chargedAmount;
   }

   public final GlobalPaymentTransactionResponse getTerminalTransaction() {
      return this.terminalTransaction;
   }

   public final boolean isPendingClear() {
      return this.pendingClear;
   }

   public final SplitPaymentRow copy(String id, String paymentMethodId, u0_2 amountText, boolean isPaid, double baseAmount, double chargedAmount, GlobalPaymentTransactionResponse terminalTransaction, boolean pendingClear) {
      return new SplitPaymentRow(id, paymentMethodId, amountText, isPaid, baseAmount, chargedAmount, terminalTransaction, pendingClear);
   }

   // Keeps the source's value for every argument whose bit is set in mask.
   public static SplitPaymentRow copy$default(SplitPaymentRow source, String id, String paymentMethodId, u0_2 amountText, boolean isPaid, double baseAmount, double chargedAmount, GlobalPaymentTransactionResponse terminalTransaction, boolean pendingClear, int mask, Object unused) {
      // Bits follow parameter order, from 1 for id up to 128 for pendingClear. Example: mask 247
      // (255 without bit 8) keeps everything from source but isPaid. If bit 1 is clear, the
      // caller's id replaces the source's id.
      if ((mask & 1) != 0) {
         id = source.id;
      }

      if ((mask & 2) != 0) {
         paymentMethodId = source.paymentMethodId;
      }

      if ((mask & 4) != 0) {
         amountText = source.amountText;
      }

      if ((mask & 8) != 0) {
         isPaid = source.isPaid;
      }

      if ((mask & 16) != 0) {
         baseAmount = source.baseAmount;
      }

      if ((mask & 32) != 0) {
         chargedAmount = source.chargedAmount;
      }

      if ((mask & 64) != 0) {
         terminalTransaction = source.terminalTransaction;
      }

      if ((mask & 128) != 0) {
         pendingClear = source.pendingClear;
      }

      return source.copy(id, paymentMethodId, amountText, isPaid, baseAmount, chargedAmount, terminalTransaction, pendingClear);
   }

   @Override
   public String toString() {
      return "SplitPaymentRow(id=" + this.id + ", paymentMethodId=" + this.paymentMethodId + ", amountText=" + this.amountText + ", isPaid=" + this.isPaid + ", baseAmount=" + this.baseAmount + ", chargedAmount=" + this.chargedAmount + ", terminalTransaction=" + this.terminalTransaction + ", pendingClear=" + this.pendingClear + ")";
   }

   @Override
   public int hashCode() {
      // id, paymentMethodId and amountText are dereferenced without null checks, so they must be
      // non-null for hashing.
      int result = this.id.hashCode();
      result = result * 31 + this.paymentMethodId.hashCode();
      result = result * 31 + this.amountText.hashCode();
      result = result * 31 + Boolean.hashCode(this.isPaid);
      result = result * 31 + Double.hashCode(this.baseAmount);
      result = result * 31 + Double.hashCode(this.chargedAmount);
      result = result * 31 + (this.terminalTransaction == null ? 0 : this.terminalTransaction.hashCode());
      result = result * 31 + Boolean.hashCode(this.pendingClear);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SplitPaymentRow)) {
         return false;
      } else {
         SplitPaymentRow that = (SplitPaymentRow)other;
         if (!t_2.c(this.id, that.id)) {
            return false;
         } else if (!t_2.c(this.paymentMethodId, that.paymentMethodId)) {
            return false;
         } else if (!t_2.c(this.amountText, that.amountText)) {
            return false;
         } else if (this.isPaid != that.isPaid) {
            return false;
         } else if (Double.compare(this.baseAmount, that.baseAmount) != 0) {
            return false;
         } else if (Double.compare(this.chargedAmount, that.chargedAmount) != 0) {
            return false;
         } else if (!t_2.c(this.terminalTransaction, that.terminalTransaction)) {
            return false;
         } else {
            return this.pendingClear == that.pendingClear;
         }
      }
   }
}
