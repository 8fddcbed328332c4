/*
 * Holds one printed cash movement as an immutable value. storeName, posName, employeeName,
 * eventType and amount are required text, while comment, expenseTypeName and paidBy are optional,
 * plus a creation time in epoch milliseconds. Equality and hashing cover all nine fields, so two
 * otherwise identical movements created in different milliseconds are unequal.
 */
package app.printing;

import wc.k_2;
import wc.t_2;

public final class PrintedCashMovement {
	public final String storeName;
	public final String posName;
	public final String employeeName;
	public final String eventType;
	public final String amount;
	public final String comment;
	public final String expenseTypeName;
	public final String paidBy;
	/**
	 * Milliseconds since the epoch; the defaulting constructor fills it from
	 * System.currentTimeMillis().
	 */
	public final long createdAtMillis;

	public PrintedCashMovement(String storeName, String posName, String employeeName, String eventType, String amount, String comment, String expenseTypeName, String paidBy, long createdAtMillis) {
		// These calls throw NullPointerException for any of the five required strings, which lets
		// hashCode use them directly; comment, expenseTypeName and paidBy stay nullable.
		storeName.getClass();
		posName.getClass();
		employeeName.getClass();
		eventType.getClass();
		amount.getClass();
		this.storeName = storeName;
		this.posName = posName;
		this.employeeName = employeeName;
		this.eventType = eventType;
		this.amount = amount;
		this.comment = comment;
		this.expenseTypeName = expenseTypeName;
		this.paidBy = paidBy;
		this.createdAtMillis = createdAtMillis;
	}

	public final String getAmount() {
		return this.amount;
	}

	public final String getComment() {
		return this.comment;
	}

	public final long getCreatedAtMillis() {
		return this.createdAtMillis;
	}

	public final String getEmployeeName() {
		return this.employeeName;
	}

	public final String getEventType() {
		return this.eventType;
	}

	public final String getExpenseTypeName() {
		return this.expenseTypeName;
	}

	public final String getPaidBy() {
		return this.paidBy;
	}

	public final String getPosName() {
		return this.posName;
	}

	public final String getStoreName() {
		return this.storeName;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PrintedCashMovement other2)) {
			return false;
		}
		if (!t_2.c(this.storeName, other2.storeName)) {
			return false;
		}
		if (!t_2.c(this.posName, other2.posName)) {
			return false;
		}
		if (!t_2.c(this.employeeName, other2.employeeName)) {
			return false;
		}
		if (!t_2.c(this.eventType, other2.eventType)) {
			return false;
		}
		// amount is a string compared as text, so "5.0" and "5.00" count as different movements.
		if (!t_2.c(this.amount, other2.amount)) {
			return false;
		}
		if (!t_2.c(this.comment, other2.comment)) {
			return false;
		}
		if (!t_2.c(this.expenseTypeName, other2.expenseTypeName)) {
			return false;
		}
		if (!t_2.c(this.paidBy, other2.paidBy)) {
			return false;
		}
		if (this.createdAtMillis != other2.createdAtMillis) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the nine fields with multiplier 31. Null optional strings add 0, and the timestamp
		// adds Long.hashCode, which xors its high and low 32 bits.
		return ((((((((this.storeName.hashCode() * 31 + this.posName.hashCode()) * 31 + this.employeeName.hashCode()) * 31 + this.eventType.hashCode()) * 31 + this.amount.hashCode()) * 31 + (this.comment == null ? 0 : this.comment.hashCode())) * 31 + (this.expenseTypeName == null ? 0 : this.expenseTypeName.hashCode())) * 31 + (this.paidBy != null ? this.paidBy.hashCode() : 0)) * 31 + Long.hashCode(this.createdAtMillis));
	}

	@Override
	public String toString() {
		return "PrintedCashMovement(storeName=" + this.storeName + ", posName=" + this.posName + ", employeeName=" + this.employeeName + ", eventType=" + this.eventType + ", amount=" + this.amount + ", comment=" + this.comment + ", expenseTypeName=" + this.expenseTypeName + ", paidBy=" + this.paidBy + ", createdAtMillis=" + this.createdAtMillis + ")";
	}

	public PrintedCashMovement(String storeName, String posName, String employeeName, String eventType, String amount, String comment, String expenseTypeName, String paidBy, long createdAtMillis, int i, k_2 defaultConstructorMarker) {
		// Bits 0x20, 0x40 and 0x80 of i null out comment, expenseTypeName and paidBy, and bit
		// 0x100 replaces createdAtMillis with the current time. For example, i=0x100 keeps all
		// strings but stamps the record at construction.
		this(storeName, posName, employeeName, eventType, amount, (i & 0x20) != 0 ? null : comment, (i & 0x40) != 0 ? null : expenseTypeName, (i & 0x80) != 0 ? null : paidBy, (i & 0x100) != 0 ? System.currentTimeMillis() : createdAtMillis);
	}
}
